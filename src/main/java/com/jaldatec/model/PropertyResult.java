/*
 * Gson maps the page's Content array into a list of repair records.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 物业报修分页结果：Content 为 PropertyModel 列表。
 */
public class PropertyResult implements Serializable {
    @SerializedName("Content")
    private List<PropertyModel> propertyModels;

    /**
     * Returns null when the response has no Content key.
     */
    public List<PropertyModel> getPropertyModels() {
        return propertyModels;
    }
}
