/*
 * Turns a picture path into a full URL. A null, empty or already absolute path comes back
 * unchanged. Any other path is appended to the api host prefix, and that string is passed through
 * ServerSetting.of, whose result is returned.
 */
package com.jaldatec.util;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

public class PictureUtil {
    public static final String PIC_PREFIX = "http://203.0.113.10:8013/";
    private static String Ips;

    public static String fillPicturePath(String path) {

        String url = path;
        if (!TextUtils.isEmpty(path)) {
            if (!path.toLowerCase().contains("http://") && !path.toLowerCase().contains("https://")) {

                // 固定为 1，只有为 0 时才读取开关
                int demand_type = 1;

                if (demand_type == 1) {
                    Ips = "http://api.app.example/" + path;
                }

                if (demand_type == 0) {

                    boolean http_switch = Hawk.get("direct_into_demand_sdk_", false);//测试或者正试切换：正式TRUE，测试false

                    if (http_switch) {
                        Ips = "http://api.app.example/" + path;//正式
                    } else {
                        Ips = "http://api.app.example/" + path;//测试
                    }

                }

                url = ServerSetting.of(Ips);
            }
        }
        return url;
    }
}
