/*
 * Holds one record as Gson fills it from a JSON object, with keys such as ID, MsgID, Title and
 * AttachFiles bound to fields. Accessors only read and write fields, toString prints them, and
 * equals treats two records as the same when their ID matches.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class InformationBean implements Serializable{

    @SerializedName("ID")
    private long ID;
    @SerializedName("MsgID")
    private long MsgID;
    @SerializedName("UserID")
    private int UserID;
    @SerializedName("Title")
    private String Title;

    @SerializedName("Ext")
    private String Ext;

    @SerializedName("CreateDate")
    private String CreateDate;

    /**
     * An int, not a boolean, so the JSON number is kept exactly as given; an absent key leaves 0.
     */
    @SerializedName("IsRead")
    private int IsRead;
    @SerializedName("AttachFiles")
    private String[] AttachFiles;

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int isRead) {
        IsRead = isRead;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getAttachFiles() {
        return AttachFiles;
    }

    public void setAttachFiles(String[] attachFiles) {
        AttachFiles = attachFiles;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public long getMsgID() {
        return MsgID;
    }

    public void setMsgID(long msgID) {
        MsgID = msgID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String toJsonString() {
        return "";
    }

    @Override
    public String toString() {
        return "InformationBean{" +
                "ID=" + ID +
                ", MsgID=" + MsgID +
                ", UserID=" + UserID +
                ", Title='" + Title + '\'' +
                ", Ext=" + Ext +
                ", CreateDate='" + CreateDate + '\'' +
                ", AttachFiles=" + Arrays.toString(AttachFiles) +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Object.equals is identity, so the same instance matches at once; otherwise any
        // InformationBean, subclasses included, matches when its ID is equal, e.g. two records
        // with ID 42 and different titles are equal, while null or another type gives false.
        if (super.equals(obj)) {
            return true;
        } else {
            if (obj != null && obj instanceof InformationBean) {
                InformationBean item = (InformationBean) obj;
                return ID == item.ID;
            }
            return false;
        }
    }
}
