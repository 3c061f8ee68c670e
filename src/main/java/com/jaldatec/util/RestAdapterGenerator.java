/*
 * Builds Retrofit RestAdapters for two hosts: the api host through generate and the admin host
 * through generateRE. Each adapter uses an OkHttp client with 60-second timeouts and an
 * interceptor that runs on every request. The interceptor picks the Content-Type from whether a
 * content type string was given. It also adds a Bearer Authorization header from the ticket of the
 * UserInfo stored in Hawk under "user". Endpoint strings pass through ServerSetting.of before use,
 * and the no-argument methods pass null, so their requests go out form-urlencoded.
 */
package com.jaldatec.util;

import android.text.TextUtils;

import com.jaldatec.model.UserInfo;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class RestAdapterGenerator {
    /**
     * Milliseconds, used for the connect, read and write timeouts and for the keep-alive duration
     * property: 60 * 1000 = 60000.
     */
    private static final int TIMEOUT = 60 * 1000;

    public RestAdapterGenerator() {
    }

    public static RestAdapter generate() {
        return generate(null);
    }

    /**
     * The case differs: generateRe delegates to generateRE with a null content type, giving an
     * admin-host adapter whose requests are form-urlencoded.
     */
    public static RestAdapter generateRe() {
        return generateRE(null);
    }

    /**
     * The Hawk switch is read first, but with demand_type fixed at 1 the method returns from the
     * first branch, so every call gets the api-host adapter.
     */
    public static RestAdapter generate(final String contentType) {
        boolean http_switch = Hawk.get("direct_into_demand_sdk_", false);//测试或者正试切换：正式TRUE，测试false

        int demand_type = 1;

        if (demand_type == 1) {
            return new RestAdapter.Builder().setEndpoint(ServerSetting.of("http://api.app.example"))
                    .setClient(createOkHttpClient())
                    .setRequestInterceptor(new RequestInterceptor() {
                        @Override
                        public void intercept(RequestFacade request) {
                            // Only whether contentType is empty matters, not its value: passing
                            // "text/plain" still yields application/json, while null or "" yields
                            // application/x-www-form-urlencoded.
                            if (!TextUtils.isEmpty(contentType))
                                request.addHeader("Content-Type", "application/json");
                            else
                                request.addHeader("Content-Type", "application/x-www-form-urlencoded");
                            // The user is read from Hawk inside intercept, on every request, so a
                            // ticket saved or cleared after the adapter was built takes effect on
                            // the next call without rebuilding the adapter.
                            UserInfo info = (UserInfo) Hawk.get("user");
                            // The header is skipped when there is no stored user or its ticket is
                            // null or empty, so such requests carry no Authorization header.
                            if (info != null && info.getTicket() != null && !TextUtils.isEmpty(info.getTicket())) {
                                request.addHeader("Authorization", "Bearer " + info.getTicket());
                            }
                        }
                    })
                    .build();
        }

        // Reached only when demand_type is not 1. With the switch false, the adapter is built only
        // for demand_type 0 and null is returned otherwise. With the switch true, the api-host
        // adapter is built as in the first branch.
        if (!http_switch) {


            if (demand_type == 0) {
                return new RestAdapter.Builder().setEndpoint(ServerSetting.of("http://api.app.example"))
                        .setClient(createOkHttpClient())
                        .setRequestInterceptor(new RequestInterceptor() {
                            @Override
                            public void intercept(RequestFacade request) {
                                if (!TextUtils.isEmpty(contentType))
                                    request.addHeader("Content-Type", "application/json");
                                else
                                    request.addHeader("Content-Type", "application/x-www-form-urlencoded");
                                UserInfo info = (UserInfo) Hawk.get("user");
                                if (info != null && info.getTicket() != null && !TextUtils.isEmpty(info.getTicket())) {
                                    request.addHeader("Authorization", "Bearer " + info.getTicket());
                                }
                            }
                        })
                        .build();
            } else
                return null;

        }
        else {
            return new RestAdapter.Builder().setEndpoint(ServerSetting.of("http://api.app.example"))
                    .setClient(createOkHttpClient())
                    .setRequestInterceptor(new RequestInterceptor() {
                        @Override
                        public void intercept(RequestFacade request) {
                            if (!TextUtils.isEmpty(contentType))
                                request.addHeader("Content-Type", "application/json");
                            else
                                request.addHeader("Content-Type", "application/x-www-form-urlencoded");
                            UserInfo info = (UserInfo) Hawk.get("user");
                            if (info != null && info.getTicket() != null && !TextUtils.isEmpty(info.getTicket())) {
                                request.addHeader("Authorization", "Bearer " + info.getTicket());
                            }
                        }
                    })
                    .build();
        }
    }

    public static RestAdapter generateRE(final String contentType) {
        boolean http_switch = Hawk.get("direct_into_demand_sdk_", false);//测试或者正试切换：正式TRUE，测试false

        int demand_type = 1;

        if (demand_type == 1) {

            // The admin host on port 8080; the switch-off branch below uses port 8082 instead.
            return new RestAdapter.Builder().setEndpoint(ServerSetting.of("http://admin.app.example:8080"))
                    .setClient(createOkHttpClient())
                    .setRequestInterceptor(new RequestInterceptor() {
                        @Override
                        public void intercept(RequestFacade request) {
                            if (!TextUtils.isEmpty(contentType))
                                request.addHeader("Content-Type", "application/json");
                            else
                                request.addHeader("Content-Type", "application/x-www-form-urlencoded");
                            UserInfo info = (UserInfo) Hawk.get("user");
                            if (info != null && info.getTicket() != null && !TextUtils.isEmpty(info.getTicket())) {
                                request.addHeader("Authorization", "Bearer " + info.getTicket());
                            }
                        }
                    })
                    .build();
        }

        // Same switch logic as generate: reached only if demand_type is not 1, and null is
        // returned when the switch is false and demand_type is not 0.
        if (!http_switch) {
            if (demand_type == 0) {
                return new RestAdapter.Builder().setEndpoint(ServerSetting.of("http://admin.app.example:8082"))
                        .setClient(createOkHttpClient())
                        .setRequestInterceptor(new RequestInterceptor() {
                            @Override
                            public void intercept(RequestFacade request) {
                                if (!TextUtils.isEmpty(contentType))
                                    request.addHeader("Content-Type", "application/json");
                                else
                                    request.addHeader("Content-Type", "application/x-www-form-urlencoded");
                                UserInfo info = (UserInfo) Hawk.get("user");
                                if (info != null && info.getTicket() != null && !TextUtils.isEmpty(info.getTicket())) {
                                    request.addHeader("Authorization", "Bearer " + info.getTicket());
                                }
                            }
                        })
                        .build();
            } else
                return null;

        }
        else {
            return new RestAdapter.Builder().setEndpoint(ServerSetting.of("http://admin.app.example:8080"))
                    .setClient(createOkHttpClient())
                    .setRequestInterceptor(new RequestInterceptor() {
                        @Override
                        public void intercept(RequestFacade request) {
                            if (!TextUtils.isEmpty(contentType))
                                request.addHeader("Content-Type", "application/json");
                            else
                                request.addHeader("Content-Type", "application/x-www-form-urlencoded");
                            UserInfo info = (UserInfo) Hawk.get("user");
                            if (info != null && info.getTicket() != null && !TextUtils.isEmpty(info.getTicket())) {
                                request.addHeader("Authorization", "Bearer " + info.getTicket());
                            }
                        }
                    })
                    .build();
        }
    }

    /**
     * A new OkHttpClient is created on each call, so every adapter built here gets its own client
     * instance with the same three timeouts.
     */
    private static OkClient createOkHttpClient() {
        // System properties are global to the process, so these keep-alive values are set again on
        // every call and are visible beyond this client.
        System.setProperty("http.keepAlive", "true");
        System.setProperty("http.keepAliveDuration", String.valueOf(TIMEOUT));
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setConnectTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        okHttpClient.setReadTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        okHttpClient.setWriteTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        return new OkClient(okHttpClient);
    }

}
