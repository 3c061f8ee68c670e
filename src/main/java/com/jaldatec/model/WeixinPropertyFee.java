package com.jaldatec.model;

/**
 * WeixinFeeInterface 的应答：与 TenpayInfo 是同一个接口（GetUnifiedOrderResult）的应答。
 */
public class WeixinPropertyFee extends TenpayInfo {
}
