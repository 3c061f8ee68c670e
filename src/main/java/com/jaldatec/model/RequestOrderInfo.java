/*
 * Represents one order record that arrives as JSON through Gson annotations, moves between Android
 * components as Intent string extras, and is kept in sorted lists. Identity is the pair orderId
 * and needId: equals compares that pair, and updateFrom refreshes every other field from a newer
 * copy. dumpToIntent and createFromIntent use matching extra keys, so they must be changed
 * together. getComparator builds one shared Comparator on first use, and it orders records newest
 * first by createDate.
 */
package com.jaldatec.model;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class RequestOrderInfo implements Serializable {
    /**
     * Shared by every comparison; Locale.US makes the pattern parse the same way regardless of the
     * device locale.
     */
    static SimpleDateFormat sFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static Comparator<RequestOrderInfo> sComparator;

    /**
     * Has no SerializedName annotation, so Gson uses the key userId; updateFrom does not copy it
     * and it is not carried through an Intent.
     */
    public String userId;

    @SerializedName("OrderID")
    public String orderId;
    @SerializedName("NeedID")
    public String needId;
    @SerializedName("Code")
    public String code;
    @SerializedName(value = "CreateDate")
    public String createDate;
    @SerializedName("NeedState")
    public String needState;
    @SerializedName("State")
    public String state;
    @SerializedName(value = "FinishDate")
    public String finishDate;
    @SerializedName("Title")
    public String title;
    @SerializedName("Content")
    public String content;
    @SerializedName("Price")
    public String price;

    @SerializedName("SellerPic")
    public String salesPic;
    @SerializedName("SellerNickName")
    public String salesNickName;
    @SerializedName("StationName")
    public String stationName;
    @SerializedName("BuyerPic")
    public String portrait;

    @SerializedName("BuyerNickName")
    public String customerName;
    @SerializedName("BuyerAddress")
    public String customerAddress;

    @SerializedName("Msg2Friend")
    public String customerMessage;
    @SerializedName("Msg2Me")
    public String salesmanMessage;
    /**
     * Returns true for the same instance. Otherwise the other object must be a RequestOrderInfo,
     * and this object's orderId and needId must be non-null and equal to the other's. For example,
     * orderId "A" and needId "B" on both sides gives true, but a null needId on this side gives
     * false even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) {
            return true;
        } else if (o instanceof RequestOrderInfo) {
            RequestOrderInfo other = (RequestOrderInfo)o;
            if (orderId != null && needId != null) {
                if (orderId.equals(other.orderId) && needId.equals(other.needId)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Copies every field except orderId, needId and userId, so the record keeps its identity while
     * its contents follow the newer copy; a null in the source overwrites the value here too.
     */
    public void updateFrom(RequestOrderInfo orderInfo) {
        code = orderInfo.code;
        createDate = orderInfo.createDate;
        needState = orderInfo.needState;
        state = orderInfo.state;
        finishDate = orderInfo.finishDate;
        title = orderInfo.title;
        content = orderInfo.content;
        price = orderInfo.price;
        salesPic = orderInfo.salesPic;
        salesNickName = orderInfo.salesNickName;
        stationName = orderInfo.stationName;
        portrait = orderInfo.portrait;
        customerName = orderInfo.customerName;
        customerAddress = orderInfo.customerAddress;

        customerMessage = orderInfo.customerMessage;
        salesmanMessage = orderInfo.salesmanMessage;
    }

    /**
     * Writes sixteen fields as String extras and ignores a null Intent. userId, customerMessage
     * and salesmanMessage are not written, so createFromIntent returns them as null.
     */
    public void dumpToIntent(Intent i) {
        if (i != null) {
            i.putExtra("OrderID", orderId);
            i.putExtra("NeedID", needId);
            i.putExtra("Code", code);
            i.putExtra("CreateDate", createDate);
            i.putExtra("NeedState", needState);
            i.putExtra("State", state);
            i.putExtra("FinishDate", finishDate);
            i.putExtra("Title", title);
            i.putExtra("Content", content);
            i.putExtra("Price", price);
            i.putExtra("SellerPic", salesPic);
            i.putExtra("SellerNickName", salesNickName);
            i.putExtra("StationName", stationName);
            // The extra key here is "portrait" rather than the JSON key BuyerPic; createFromIntent
            // reads the same key, so the two must change together.
            i.putExtra("portrait", portrait);
            i.putExtra("BuyerNickName", customerName);
            i.putExtra("BuyerAddress", customerAddress);
        }
    }

    /**
     * True only when orderId is neither null nor empty.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(orderId);
    }

    /**
     * Always returns a new object; with a null Intent, or an Intent that lacks a key, the matching
     * fields stay null.
     */
    public static RequestOrderInfo createFromIntent(Intent i) {
        RequestOrderInfo orderInfo = new RequestOrderInfo();
        if (i != null) {
            orderInfo.orderId   = i.getStringExtra("OrderID");
            orderInfo.needId    = i.getStringExtra("NeedID");
            orderInfo.code      = i.getStringExtra("Code");
            orderInfo.createDate = i.getStringExtra("CreateDate");
            orderInfo.needState = i.getStringExtra("NeedState");
            orderInfo.state     = i.getStringExtra("State");
            orderInfo.finishDate = i.getStringExtra("FinishDate");
            orderInfo.title     = i.getStringExtra("Title");
            orderInfo.content   = i.getStringExtra("Content");
            orderInfo.price     = i.getStringExtra("Price");
            orderInfo.salesPic  = i.getStringExtra("SellerPic");
            orderInfo.salesNickName = i.getStringExtra("SellerNickName");
            orderInfo.stationName = i.getStringExtra("StationName");
            orderInfo.portrait  = i.getStringExtra("portrait");
            orderInfo.customerName = i.getStringExtra("BuyerNickName");
            orderInfo.customerAddress = i.getStringExtra("BuyerAddress");
        }
        return orderInfo;
    }

    /**
     * Creates the comparator on the first call and returns that same instance afterwards.
     * Comparing d2 to d1 puts later createDate values first. A createDate that fails to parse is
     * logged, and that pair compares as 0.
     */
    public static Comparator<RequestOrderInfo> getComparator() {
        if (sComparator == null) {
            sComparator = new Comparator<RequestOrderInfo>() {
                @Override
                public int compare(RequestOrderInfo orderInfo, RequestOrderInfo orderInfo2) {
                    try {
                        Date d1 = sFormatter.parse(orderInfo.createDate);
                        Date d2 = sFormatter.parse(orderInfo2.createDate);
                        // Equal dates return 0, so two orders with the same createDate
                        // compare as equal.
                        return d2.compareTo(d1);
                    } catch (ParseException e) {
                        Log.e("RequestOrderInfo", "parse createDate error", e);
                    }
                    return 0;
                }
            };
        }
        return sComparator;
    }
}
