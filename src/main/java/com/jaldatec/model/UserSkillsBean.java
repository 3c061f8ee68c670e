/*
 * Wraps a skills response: a validity flag, a message string and a nested UserSkillsResultBean
 * under "Result", each filled by Gson from its quoted key.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSkillsBean implements Serializable {
    @SerializedName("IsValidate")
    private boolean IsValidate;
    @SerializedName("Message")
    private String Message;
    @SerializedName("Result")
    private UserSkillsResultBean Result;

    /**
     * The getter is named isValidate while the setter is setIsValidate; both use the IsValidate
     * field, which is false when the key is absent.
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

    public UserSkillsResultBean getResult() {
        return Result;
    }

    public void setResult(UserSkillsResultBean result) {
        Result = result;
    }
}
