package com.jaldatec.model;

/**
 * POST UserSkills 应答里的 Result：新加的用户技能，与 SkillsBean 是同一种数据。
 */
public class UserSkillsResultBean extends SkillsBean {
}
