/*
 * Rewrites a URL's scheme, host and port to the jaldatec.server system property when that property
 * is set, and returns the URL unchanged otherwise or when the URL is null.
 */
package com.jaldatec.util;

/**
 * 服务器地址设置：系统属性 jaldatec.server（如 http://127.0.0.1:18080）设置后，
 * 代码里各个地址的协议、主机和端口都换成它；未设置时地址不变
 */
public class ServerSetting {

    public static String of(String url) {
        String server = System.getProperty("jaldatec.server");
        if (server == null || url == null) {
            return url;
        }
        return url.replaceFirst("^https?://[^/]+", server);
    }
}
