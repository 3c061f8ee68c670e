/*
 * Gson reads only ID and ReceiverID from one order record.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 需求详情 Need.Orders 里的一条接单记录。
 */
public class DemandItemOrders implements Serializable {
    @SerializedName("ID")
    private Long ID;
    @SerializedName("ReceiverID")
    private int ReceiverID;

    /**
     * The field is a boxed Long, so this returns null when ID is absent.
     */
    public Long getID() {
        return ID;
    }

    /**
     * The field is a primitive int, so this returns zero when ReceiverID is absent.
     */
    public int getReceiverID() {
        return ReceiverID;
    }
}
