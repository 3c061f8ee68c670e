/*
 * Carries the form data of an upload: one string that Gson reads from the JSON key "imgtitle" into
 * the field imagtitle.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadFormData implements Serializable {
    public String getImagtitle() {
        return imagtitle;
    }

    public void setImagtitle(String imagtitle) {
        this.imagtitle = imagtitle;
    }

    @SerializedName("imgtitle")
    private String imagtitle;
}
