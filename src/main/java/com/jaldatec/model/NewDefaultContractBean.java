package com.jaldatec.model;

/**
 * NewUserInfoBean 里的 DefaultContract（默认地址合同），与 GetUserAddressBean 是同一种数据。
 */
public class NewDefaultContractBean extends GetUserAddressBean {
}
