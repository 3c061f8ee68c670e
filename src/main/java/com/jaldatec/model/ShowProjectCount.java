package com.jaldatec.model;

/**
 * 服务站的一个服务项目（ServiceStationProductEntity），与 BuyDetail 是同一种数据；
 * ID 为字符串（BuyServiceProject 用 getStringExtra 读 projectid）。
 */
public class ShowProjectCount extends BuyDetail {
    public int getIsAcailable() {
        return getIsAvailable();
    }

    public int getShopId() {
        return getShopID();
    }
}
