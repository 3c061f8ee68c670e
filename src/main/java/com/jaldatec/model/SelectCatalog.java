/*
 * Need category record. Gson fills it from JSON, and the setters let callers build entries by
 * hand. Only ID and Name can be read back.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 需求类别（GET NeedCatalogs 的一项）。
 */
public class SelectCatalog implements Serializable {
    @SerializedName("ID")
    private int id;
    @SerializedName("Name")
    private String Name;
    /**
     * The JSON key Description maps to the field desption.
     */
    @SerializedName("Description")
    private String desption;
    @SerializedName("Level")
    private int Level;
    /**
     * A missing ParentID reads as 0.
     */
    @SerializedName("ParentID")
    private int parentid;

    /**
     * Returns zero when ID is absent.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setDesption(String desption) {
        this.desption = desption;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }
}
