/*
 * Wraps a JSON response holding a nested "VCodeResult" object and a "Result" flag, both bound by
 * Gson annotations; Result reads false when its key is absent.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetVoResult implements Serializable {

    @SerializedName("VCodeResult")
    private GetCodeVCodeResult VCodeResult;

    public GetCodeVCodeResult getVCodeResult() {
        return VCodeResult;
    }

    public void setVCodeResult(GetCodeVCodeResult VCodeResult) {
        this.VCodeResult = VCodeResult;
    }

    @SerializedName("Result")
    private boolean Result;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }
}
