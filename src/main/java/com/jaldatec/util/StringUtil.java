/*
 * String helpers: an emptiness test that also treats the text "null" as empty, and elapsed-time
 * and countdown formatting from second counts. Also holds URL validation with the platform web URL
 * pattern and a shared Handler that logs a time string.
 */
package com.jaldatec.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Patterns;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {


    /**
     * Trims before comparing, so "  ", "null" and " null " count as empty while "NULL" does not.
     */
    public static boolean isEmpty(String str) {

        if (str == null || "".equals(str.trim()) || "null".equals(str.trim())) {

            return true;
        }
        return false;
    }

    /**
     * @param publicTime 发表时间(yyyy-MM-dd HH:mm:ss)
     * @param nowTime    现在时间
     */
    public static String getTimeInterval(String publicTime, String nowTime) {
        try {
            long intervalTime = 0;
            long publicTimeL = 0;
            String getimes = "";
            // 计算间隔时间
            intervalTime = getSecond(publicTime, nowTime);

            // The interval is split into days, hours and minutes, and only the largest non-zero
            // unit is shown, padded to two digits below 10. For example, 90000 s gives "01天" and
            // 7200 s gives "02小时". Under a minute yields "00分钟", as does a parse failure, since
            // getSecond then returns 0.
            publicTimeL = intervalTime / 86400;
            long hour = (intervalTime % 86400) / 3600;
            long minute = (intervalTime % 3600) / 60;
            long second = intervalTime % 60;
            if (publicTimeL != 0) {
                if (publicTimeL < 10) {
                    getimes = "0" + publicTimeL + "天";
                } else {
                    getimes = publicTimeL + "天";
                }

            } else if (hour != 0) {
                if (hour < 10) {
                    getimes = "0" + hour + "小时";
                } else {
                    getimes = hour + "小时";
                }
            } else {
                if (minute < 10) {
                    getimes = "0" + minute + "分钟";
                } else {
                    getimes = minute + "分钟";
                }
            }
            return getimes;

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Every unit is shown without padding; for example, 90061 seconds gives 1 day, 1 hour, 1
     * minute and 1 second.
     */
    public static String getTimeCountdown(long intevalTime) {
        long publicTimeL = intevalTime / 86400;
        long hour = (intevalTime % 86400) / 3600;
        long minute = (intevalTime % 3600) / 60;
        long second = intevalTime % 60;
        return publicTimeL + "天" + hour + "小时" + minute + "分" + second
                + "秒";
    }

    /**
     * Both strings must use yyyy-MM-dd HH:mm:ss. The millisecond difference is divided by 1000,
     * and any exception, including a null or badly formatted date, yields 0.
     */
    public static long getSecond(String startDate, String endDate) {
        long second = 0;
        try {
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date begin = dfs.parse(startDate);
            Date end = dfs.parse(endDate);

            second = (end.getTime() - begin.getTime()) / 1000;

        } catch (Exception e) {
        }
        return second;
    }

    /**
     * Created when the class loads, using the no-argument Handler constructor, so it is bound to
     * the Looper of that thread; it logs the "time" string from each message's data bundle under
     * the tag devlog.
     */
    public static Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            String time = msg.getData().getString("time");
            Log.i("devlog", time);
        }

    };

    /**
     * 是否为正确的地址
     */
    public static boolean isUrlValid(String linkUrl) {
        // matches requires the whole string to be a URL, not just to contain one.
        Pattern pattern = Patterns.WEB_URL;
        Matcher matcher = pattern.matcher(linkUrl);
        return matcher.matches();
    }
}
