/*
 * Skill tag record that Gson fills from JSON. Callers can also build one by hand through the
 * setters. Only ID and Name have getters, so the other fields are write-only from outside the
 * class.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户技能标签（GET Users/Skills 的一项，与 SkillsBean 同一接口）。
 */
public class Level implements Serializable {
    /**
     * Boxed Long, so getId returns null when ID is absent.
     */
    @SerializedName("ID")
    private Long id;
    @SerializedName("Code")
    private String Code;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Description")
    private String Description;
    @SerializedName("SortNum")
    private String SortNum;
    @SerializedName("Level")
    private int Level;

    public Long getId() {
        return id;
    }

    /**
     * Takes a primitive long and autoboxes it, so this setter cannot reset the ID to null.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setSortNum(String sortNum) {
        SortNum = sortNum;
    }

    public void setLevel(int level) {
        Level = level;
    }
}
