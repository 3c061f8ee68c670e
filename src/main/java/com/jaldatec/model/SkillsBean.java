/*
 * Skill record holding ID, Name and Description; UserSkillsResultBean reuses it for the result of
 * adding a skill.
 */
package com.jaldatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 技能（GET Users/Skills 的一项）。自定义技能的 ID 为 0。
 */
public class SkillsBean implements Serializable {
    /**
     * Primitive long, so a missing ID also reads as 0, the same value a custom skill has.
     */
    @SerializedName("ID")
    private long ID;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Description")
    private String Description;

    public long getID() {
        return ID;
    }

    /**
     * Lets callers assign an ID to a skill they build by hand, such as a custom one with 0.
     */
    public void setID(long ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Returns null when Description is absent.
     */
    public String getDescription() {
        return Description;
    }
}
