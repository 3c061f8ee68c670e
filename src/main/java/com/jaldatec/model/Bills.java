/*
 * Gson model of a bill line with amount, order ID, status text, title and update time, plus a
 * shared comparator that orders bills newest first and a field-by-field equals. The comparator
 * parses UpdateTime with the shared yyyy-MM-dd HH:mm:ss formatter on every comparison, so a list
 * can be sorted with Collections.sort(list, Bills.getComparator()).
 */
package com.jaldatec.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class Bills implements Serializable {
    /**
     * Created lazily by getComparator on first use and then returned for every later call.
     */
    static Comparator<Bills> sComparator;
    /**
     * Locale.US keeps the parsing of the pattern's digits independent of the device locale; every
     * comparison uses this one instance.
     */
    static SimpleDateFormat sFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    @SerializedName("Amount")
    private double	Amount;


    @SerializedName("OrderID")
    private String	OrderID;

    @SerializedName("StatusText")
    private String	StatusText;

    @SerializedName("Title")
    private String	Title;

    @SerializedName("UpdateTime")
    private String UpdateTime;

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public static Comparator<Bills> getComparator() {
        // The first call builds the anonymous comparator and stores it in the static field, so
        // later calls reuse the same object.
        if (sComparator == null) {
            sComparator = new Comparator<Bills>() {
                @Override
                public int compare(Bills lhs, Bills rhs) {
                    Date lhsDate, rhsDate;

                    // Both times are parsed before any comparison, so a failure on either side
                    // goes to the same catch block.
                    try {
                        lhsDate = sFormatter.parse(lhs.UpdateTime);
                        rhsDate = sFormatter.parse(rhs.UpdateTime);

                    } catch (ParseException e) {
                        Log.e("RequestOrderInfo", "parse createDate error", e);
                        return 0;
                    }
                    // newest first
                    return rhsDate.compareTo(lhsDate);
                }
            };
        }
        return sComparator;
    }

    /**
     * True when both strings are null or both hold equal text; a null lhs with a non-null rhs, or
     * the reverse, gives false.
     */
    boolean isParameterEquals(String lhs, String rhs) {
        return (lhs == null && rhs == null) || (lhs != null && lhs.equals(rhs));
    }

    @Override
    public boolean equals(Object o) {
        // Object.equals is identity, so the same instance returns true at once, before any field
        // is checked.
        boolean equals = super.equals(o);
        if (equals) {
            return equals;
        }
        if (o == null || !(o instanceof Bills)) {
            return false;
        }
        Bills another = (Bills) o;
        boolean updateTimeEquals = isParameterEquals(UpdateTime, another.UpdateTime);
        boolean titleEquals = isParameterEquals(Title, another.Title);
        boolean statusTextEquals = isParameterEquals(StatusText, another.StatusText);
        boolean orderIDEquals = isParameterEquals(OrderID, another.OrderID);
        // Amount is compared with ==, so the two doubles must match exactly.
        boolean amountEquals = Amount == another.Amount;
        // Two distinct bills are equal only when all five fields match.
        return updateTimeEquals && titleEquals && statusTextEquals && orderIDEquals && amountEquals;
    }
}
