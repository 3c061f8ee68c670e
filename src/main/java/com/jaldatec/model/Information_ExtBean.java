/*
 * Holds one detailed record as Gson fills it, including an ext value of any JSON shape. getExt
 * turns an ext that Gson parsed from a JSON object, a LinkedTreeMap, into brace text of key:value
 * pairs, and toJsonString builds a data-wrapped block from the fields with that getExt text inside
 * it. toString instead prints ext through its own toString.
 */
package com.jaldatec.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

public class Information_ExtBean implements Serializable {

    @SerializedName("Title")
    private String Title;
    @SerializedName("ID")
    private long ID;

    @SerializedName("Content")
    private String Content;

    @SerializedName("Type")
    private long Type;

    @SerializedName("CreateDate")
    private String CreateDate;

    @SerializedName("SenderID")
    private long SenderID;

    @SerializedName("SenderType")
    private long SenderType;

    @SerializedName("ReceiverType")
    private long ReceiverType;

    @SerializedName("RefID")
    private long RefID;

    @SerializedName("AttachPics")
    private String[] AttachPics;

    @SerializedName("SenderUserPic")
    private String SenderUserPic;
    /**
     * Bound to the key "RefState" despite the lowercase field name; it has no getter or setter,
     * and toJsonString is the only method here that reads it.
     */
    @SerializedName("RefState")
    private int refState;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @SerializedName("SenderName")
    private String SenderName;

    @SerializedName("ContentType")
    private long ContentType;

    /**
     * Declared as Object, so Gson picks the type from the JSON: an object becomes a LinkedTreeMap,
     * a string a String, a number a Double, and JSON null leaves null. Its key is lowercase "ext",
     * unlike the others.
     */
    @SerializedName("ext")
    private Object ext;

    public Object getExt() {

        // Only a map is rewritten; any other value, including null, a string or a list, is
        // returned as stored.
        if (ext != null && ext instanceof LinkedTreeMap) {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            LinkedTreeMap<?, ?> map = (LinkedTreeMap<?, ?>) ext;
            // Skipping an empty map keeps the trailing-comma removal below from deleting the
            // opening brace, so an empty map gives {} rather than }.
            if (!map.entrySet().isEmpty()) {
                for (Map.Entry<?, ?> item : map.entrySet()) {
                    sb.append(String.valueOf(item.getKey()));
                    sb.append(":");
                    // A null value, or one whose text is empty, prints as the bare word null, e.g.
                    // a map of a to "x" and b to "" yields {a:x,b:null}.
                    if (item.getValue() == null || TextUtils.isEmpty(String.valueOf(item.getValue()))) {
                        sb.append("null");
                    } else {
                        // Other values print through their own toString with no quotes, so a
                        // number parsed as the Double 3.0 shows as 3.0 and a nested map shows as
                        // {k=v}.
                        sb.append(item.getValue());
                    }
                    sb.append(",");
                }
                // drop the trailing comma
                sb.replace(sb.length() - 1, sb.length(), "");
            }
            sb.append("}");
            return sb.toString();
        }

        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public long getType() {
        return Type;
    }

    public void setType(long type) {
        Type = type;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public long getSenderID() {
        return SenderID;
    }

    public void setSenderID(long senderID) {
        SenderID = senderID;
    }

    public long getSenderType() {
        return SenderType;
    }

    public void setSenderType(long senderType) {
        SenderType = senderType;
    }

    public long getReceiverType() {
        return ReceiverType;
    }

    public void setReceiverType(long receiverType) {
        ReceiverType = receiverType;
    }

    public long getRefID() {
        return RefID;
    }

    public void setRefID(long refID) {
        RefID = refID;
    }

    public String[] getAttachPics() {
        return AttachPics;
    }

    public void setAttachPics(String[] attachPics) {
        AttachPics = attachPics;
    }

    public String getSenderUserPic() {
        return SenderUserPic;
    }

    public void setSenderUserPic(String senderUserPic) {
        SenderUserPic = senderUserPic;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public long getContentType() {
        return ContentType;
    }

    public void setContentType(long contentType) {
        ContentType = contentType;
    }

    /**
     * ext is printed straight from the field, so a map here shows in its own {key=value} form, not
     * the {key:value} text from getExt.
     */
    @Override
    public String toString() {
        return "Information_ExtBean{" +
                "Title='" + Title + '\'' +
                ", ID=" + ID +
                ", Content='" + Content + '\'' +
                ", Type=" + Type +
                ", CreateDate='" + CreateDate + '\'' +
                ", SenderID=" + SenderID +
                ", SenderType=" + SenderType +
                ", ReceiverType=" + ReceiverType +
                ", RefID=" + RefID +
                ", AttachPics=" + Arrays.toString(AttachPics) +
                ", SenderUserPic='" + SenderUserPic + '\'' +
                ", SenderName='" + SenderName + '\'' +
                ", ContentType=" + ContentType +
                ", ext=" + ext +
                '}';
    }

    /**
     * Builds a text block shaped like {data:[{...}]} with unquoted keys. String fields are quoted
     * and escaped by JSONObject.quote (a null string prints as ""), and AttachPics prints as its
     * Arrays.toString text, quoted.
     */
    public String toJsonString() {
        // ext is inserted as whatever getExt returns: map text as built there, a string raw and
        // unquoted, null as null. AttachPics is quoted after Arrays.toString, so {"p.png"} gives
        // "[p.png]" and a null array gives "null".
        return "{data:[{" +
                "  Title:" + JSONObject.quote(Title) +
                ", ID:" + ID +
                ", Content:" + JSONObject.quote(Content) +
                ", Type:" + Type +
                ", CreateDate:" + JSONObject.quote(CreateDate) +
                ", SenderID:" + SenderID +
                ", SenderType:" + SenderType +
                ", ReceiverType:" + ReceiverType +
                ", RefID:" + RefID +
                ", AttachPics:" + JSONObject.quote(Arrays.toString(AttachPics)) +
                ", SenderUserPic:" + JSONObject.quote(SenderUserPic) +
                ", RefState:" + refState +
                ", SenderName:" + JSONObject.quote(SenderName) +
                ", ContentType:" + ContentType +
                ", ext:" + getExt() +
                "}]}";
    }
}
