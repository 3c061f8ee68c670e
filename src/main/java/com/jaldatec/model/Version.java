/*
 * IVersion.checkUpgrade delivers this holder of an Android update description, URL and version
 * string. Without SerializedName annotations, Retrofit's Gson converter matches JSON keys to the
 * capitalized field names exactly. The version stays a String, so no comparison happens here.
 */
package com.jaldatec.model;

public class Version {
    private String AndroidDescribe;
    private String AndroidUrl;
    private String AndroidVersion;

    public String getAndroidDescribe() {
        return AndroidDescribe;
    }

    public void setAndroidDescribe(String androidDescribe) {
        AndroidDescribe = androidDescribe;
    }

    public String getAndroidUrl() {
        return AndroidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        AndroidUrl = androidUrl;
    }

    public String getAndroidVersion() {
        return AndroidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        AndroidVersion = androidVersion;
    }
}
