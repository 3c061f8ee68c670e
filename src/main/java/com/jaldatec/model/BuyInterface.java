package com.jaldatec.model;

import java.io.Serializable;

/** 商城接口 */
public class BuyInterface implements Serializable{
}
