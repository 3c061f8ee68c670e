package com.jaldatec.model;

/**
 * Customer/Contracts 列表的一项：与 GetUserAddressBean 是同一个接口的同一种数据。
 */
public class Contrace extends GetUserAddressBean {
}
