/*
 * Serializable holder for prepayment details. Only notifyUrl and prepayid have accessors, so the
 * other fields stay at their defaults unless set by reflection or deserialization. toString prints
 * the fields in one line.
 */
package com.jaldatec.model;

import java.io.Serializable;

public class AliPrePayModel implements Serializable {
    private String notifyUrl;

    private String prepayid;

    private String name;

    private String detail;

    private double price;

    private int productType;

    private int refID;


    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    @Override
    public String toString(){
        return "AliPrePayModel{"+"notifyUrl='"+notifyUrl+"', prepayid='"+prepayid+"',name='" + name + "',detail='" + detail + "',price='"
                + price+"',productType='" + "" + "',refID='"
                + refID+"'}";
    }
}
