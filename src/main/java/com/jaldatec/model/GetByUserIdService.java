/*
 * Record of one service station and its counts, filled by Gson. Every field is read-only except
 * OrderCount, which callers can overwrite on this object. Primitive fields read as zero when their
 * keys are missing.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户的服务站（ServiceStations/GetByUserID 列表的一项）。
 * State 0 = 营业中，1 = 暂停；DistrictIDs 为逗号分隔的小区 ID，如 "3,8,15"。
 */
public class GetByUserIdService implements Serializable {
    @SerializedName("ID")
    private int id;
    @SerializedName("UserID")
    private int userid;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Description")
    private String Description;
    /**
     * A missing State reads as 0, so such a station appears to be open.
     */
    @SerializedName("State")
    private int State;
    /**
     * Kept as the raw string; callers split it themselves. An empty or null value means no
     * districts are parsed from here.
     */
    @SerializedName("DistrictIDs")
    private String DistrictIDs;
    /**
     * Each count reads as zero when its key is absent from the JSON.
     */
    @SerializedName("ProductCount")
    private int ProductCount;
    @SerializedName("OrderCount")
    private int OrderCount;
    @SerializedName("CommentCount")
    private int CommentCount;

    public int getId() {
        return id;
    }

    public int getUserid() {
        return userid;
    }

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
    }

    public int getState() {
        return State;
    }

    public String getDistrictIDs() {
        return DistrictIDs;
    }

    public int getProductCount() {
        return ProductCount;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * The only setter in the class; it changes this object alone and sends nothing to the server.
     */
    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }
}
