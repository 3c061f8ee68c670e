/*
 * Binds the skills registration screen's views into the fields of a SkillsRegisterActivity, and
 * unbinds them again. inject must run before the activity uses any of these fields, and reset
 * clears the same twelve fields that inject sets.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;
import com.jaldatec.util.MyGridView;

public class SkillsRegisterActivity$$ViewInjector<T extends com.jaldatec.activity.SkillsRegisterActivity> implements ButterKnife.Injector<T>{

  /**
   * Each field is filled in two steps. The view is found by its id in source, then cast to the
   * field's declared type. The quoted text names the field, so if a required view is missing or
   * has the wrong type, ButterKnife's error says which field failed. Several field names differ
   * from their ids: for example, mIgnore is bound to new_account_other_address and back to
   * wallet_detail_backName.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wallet_detail_backName, "field 'back'");
    target.back = (TextView) finder.castView(view, R.id.wallet_detail_backName, "field 'back'");
    view = finder.findRequiredView(source, R.id.other_rl, "field 'mOther_rl'");
    target.mOther_rl = (RelativeLayout) finder.castView(view, R.id.other_rl, "field 'mOther_rl'");
    view = finder.findRequiredView(source, R.id.other_go, "field 'mOther_go'");
    target.mOther_go = (TextView) finder.castView(view, R.id.other_go, "field 'mOther_go'");
    view = finder.findRequiredView(source, R.id.other_text, "field 'mOther_text'");
    target.mOther_text = (EditText) finder.castView(view, R.id.other_text, "field 'mOther_text'");
    view = finder.findRequiredView(source, R.id.other_cancle, "field 'mOther_cancle'");
    target.mOther_cancle = (TextView) finder.castView(view, R.id.other_cancle, "field 'mOther_cancle'");
    view = finder.findRequiredView(source, R.id.skills_chose, "field 'mSkillTrue'");
    target.mSkillTrue = (TextView) finder.castView(view, R.id.skills_chose, "field 'mSkillTrue'");
    view = finder.findRequiredView(source, R.id.skills_ll, "field 'mSkills_LL'");
    target.mSkills_LL = (LinearLayout) finder.castView(view, R.id.skills_ll, "field 'mSkills_LL'");
    view = finder.findRequiredView(source, R.id.new_account_other_address, "field 'mIgnore'");
    target.mIgnore = (TextView) finder.castView(view, R.id.new_account_other_address, "field 'mIgnore'");
    view = finder.findRequiredView(source, R.id.new_account_next, "field 'mNextToGo'");
    target.mNextToGo = (TextView) finder.castView(view, R.id.new_account_next, "field 'mNextToGo'");
    view = finder.findRequiredView(source, R.id.new_account_get_ll, "field 'mNewAccountLL'");
    target.mNewAccountLL = (LinearLayout) finder.castView(view, R.id.new_account_get_ll, "field 'mNewAccountLL'");
    view = finder.findRequiredView(source, R.id.skill_gridview, "field 'mGridView'");
    target.mGridView = (MyGridView) finder.castView(view, R.id.skill_gridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.skill_all, "field 'tv_0'");
    target.tv_0 = (TextView) finder.castView(view, R.id.skill_all, "field 'tv_0'");
  }

  /**
   * Sets every field that inject filled back to null, so the target no longer holds references to
   * the old view hierarchy.
   */
  @Override public void reset(T target) {
    target.back = null;
    target.mOther_rl = null;
    target.mOther_go = null;
    target.mOther_text = null;
    target.mOther_cancle = null;
    target.mSkillTrue = null;
    target.mSkills_LL = null;
    target.mIgnore = null;
    target.mNextToGo = null;
    target.mNewAccountLL = null;
    target.mGridView = null;
    target.tv_0 = null;
  }
}
