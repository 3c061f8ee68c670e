/*
 * Binds MySkillsActivity's five views by resource id: the back label, the master badge text, the
 * add-skill text, the skills grid and the empty-state container. inject requires every id to be
 * present in source and casts each view into the field of its declared type. reset sets the same
 * five fields back to null. No click listeners are attached here; the activity sets up its own.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class MySkillsActivity$$ViewInjector<T extends com.jaldatec.activity.MySkillsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wallet_detail_backName, "field 'back'");
    target.back = finder.castView(view, R.id.wallet_detail_backName, "field 'back'");
    view = finder.findRequiredView(source, R.id.master_image, "field 'mMasterImage'");
    target.mMasterImage = finder.castView(view, R.id.master_image, "field 'mMasterImage'");
    view = finder.findRequiredView(source, R.id.image_skill_new, "field 'mMoreSkill'");
    target.mMoreSkill = finder.castView(view, R.id.image_skill_new, "field 'mMoreSkill'");
    // castView casts to the field's declared type, so the view with id expert_gridview must be a
    // MyGridView.
    view = finder.findRequiredView(source, R.id.expert_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.expert_gridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.expert_ll_skills, "field 'mSkills_LL'");
    target.mSkills_LL = finder.castView(view, R.id.expert_ll_skills, "field 'mSkills_LL'");
  }

  @Override public void reset(T target) {
    target.back = null;
    target.mMasterImage = null;
    target.mMoreSkill = null;
    target.mGridView = null;
    target.mSkills_LL = null;
  }
}
