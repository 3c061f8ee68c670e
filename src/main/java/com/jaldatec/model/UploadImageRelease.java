/*
 * Describes an upload as one JSON object: the UploadDir string, a nested UploadFormData under
 * "FormData" and an UploadFile under "Files", each filled by Gson through its annotated key.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadImageRelease implements Serializable{
    public String getUploadDir() {
        return UploadDir;
    }

    public void setUploadDir(String uploadDir) {
        UploadDir = uploadDir;
    }

    public UploadFormData getData() {
        return data;
    }

    public void setData(UploadFormData data) {
        this.data = data;
    }

    public UploadFile getFiles() {
        return files;
    }

    public void setFiles(UploadFile files) {
        this.files = files;
    }

    @SerializedName("UploadDir")
    private String UploadDir;
    @SerializedName("FormData")
    private UploadFormData data;
    /**
     * Holds a single UploadFile object, not a list.
     */
    @SerializedName("Files")
    private UploadFile files;
}
