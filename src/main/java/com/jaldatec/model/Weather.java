/*
 * Holds weather fields parsed by Gson and turns them into display text. Two builders return
 * SpannableStrings with absolute text sizes in dip, and a plain-string method joins the city,
 * today's short weekday name and the status. The JSON key temperature2 lands in endTemp and
 * temperature1 in startTemp, so the range reads temperature2~temperature1.
 */
package com.jaldatec.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class Weather implements Serializable {
    @SerializedName("city")
    private String city;
    @SerializedName("temperature2")
    private String endTemp;
    @SerializedName("temperature1")
    private String startTemp;
    @SerializedName("ssd_s")
    private String description;
    @SerializedName("status1")
    private String status;
    @SerializedName("quality")
    private String quality;
    @SerializedName("pm2_5")
    private String pm2_5;

    public SpannableString getTemperatueInfo() {
        String result = endTemp + "~" + startTemp;
        SpannableString span = new SpannableString(result);
        // Recomputes the same text as result, so the 70 dip size covers all of it. For example,
        // "30" and "22" give "30~22", a span over 0..5. A null temperature prints as "null"
        // instead of failing.
        int eighty_length = (endTemp + "~" + startTemp).length();
        span.setSpan(new AbsoluteSizeSpan(70, true), 0, eighty_length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public String getTemperatueInfo_() {
        return city + " " + getWeekDay() + " " + status;
    }

    public SpannableString getPmInfo() {
        String result = pm2_5 + "\npm2.5 指数 " + quality;
        SpannableString span = new SpannableString(result);
        // A null pm2_5 throws here, since its length bounds the large span. For example, pm2_5
        // "75" and quality "good" give "75\npm2.5 指数 good": 80 dip covers indices 0..2, and 20 dip
        // runs from the first "pm" at index 3 to the end.
        span.setSpan(new AbsoluteSizeSpan(80, true), 0, pm2_5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(20, true ), result.indexOf("pm"), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and getShortWeekdays is indexed by those
     * same constants with index 0 unused, so the value indexes it directly. The names come from
     * the default locale, not from the China locale given to Calendar.
     */
    private String getWeekDay() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int week_day = calendar.get(Calendar.DAY_OF_WEEK);
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        return weekdays[week_day];
    }
}
