package com.jaldatec.model;

/**
 * GetUserInfor 里的 DefaultContract（默认地址合同），与 GetUserAddressBean 是同一种数据。
 */
public class GetUserinforDefault extends GetUserAddressBean {
}
