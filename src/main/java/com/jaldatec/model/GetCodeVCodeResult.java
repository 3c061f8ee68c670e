/*
 * Holds a three-key response: "Result", parsed into a VcodeResultResult, an IsValidate flag that
 * defaults to false when absent, and a Message string.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetCodeVCodeResult implements Serializable {

    /*"Result": "0",
    "IsValidate": false,
    "Message": "设置成功", //这里的Message仅仅做调试使用*/
    @SerializedName("Result") private VcodeResultResult result;
    @SerializedName("IsValidate") private boolean IsValidate;
    @SerializedName("Message") private String Message;

    public VcodeResultResult getResult() {
        return result;
    }

    public void setResult(VcodeResultResult result) {
        this.result = result;
    }

    /**
     * The getter is named isValidate while the setter is setIsValidate; both use the IsValidate
     * field.
     */
    public boolean isValidate() {
        return IsValidate;
    }

    public void setIsValidate(boolean isValidate) {
        IsValidate = isValidate;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
