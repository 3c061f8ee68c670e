/*
 * One static synchronous GET with a new OkHttpClient; the URL passes through ServerSetting.of
 * first.
 */
package com.jaldatec.util;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

/**
 * 同步 GET（须在子线程调用），失败返回 null
 */
public class HttpUtil {

    public static String getGet(String url) {
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(ServerSetting.of(url)).build()).execute();
            // Non-2xx replies and any exception, including a network call on the main thread, all
            // return null.
            return response.isSuccessful() ? response.body().string() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
