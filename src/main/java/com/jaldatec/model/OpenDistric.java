package com.jaldatec.model;

/**
 * SameUnionAreaBy* 返回的小区：与 CountryBean 是同一个接口的同一种数据，这里只多了 getId()。
 */
public class OpenDistric extends CountryBean {
    public long getId() {
        return getID();
    }
}
