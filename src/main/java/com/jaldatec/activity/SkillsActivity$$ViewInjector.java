/*
 * Binds the views of a SkillsActivity layout to that activity's fields, and clears them again.
 * inject looks up each id in source through the Finder, which fails with an error naming the
 * quoted field if the view is missing. It then casts the view to the field's declared type. reset
 * sets all twelve fields back to null, so the activity no longer holds its views.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class SkillsActivity$$ViewInjector<T extends SkillsActivity> implements ButterKnife.Injector<T> {
  /**
   * The single view variable is reused for every lookup. Each lookup is required, so a layout
   * missing any of these ids stops injection at that lookup, and every field after it stays
   * unassigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wallet_detail_backName, "field 'back'");
    target.back = finder.castView(view, R.id.wallet_detail_backName, "field 'back'");
    view = finder.findRequiredView(source, R.id.other_rl, "field 'mOther_rl'");
    target.mOther_rl = finder.castView(view, R.id.other_rl, "field 'mOther_rl'");
    view = finder.findRequiredView(source, R.id.other_go, "field 'mOther_go'");
    target.mOther_go = finder.castView(view, R.id.other_go, "field 'mOther_go'");
    view = finder.findRequiredView(source, R.id.other_text, "field 'mOther_text'");
    target.mOther_text = finder.castView(view, R.id.other_text, "field 'mOther_text'");
    view = finder.findRequiredView(source, R.id.other_cancle, "field 'mOther_cancle'");
    target.mOther_cancle = finder.castView(view, R.id.other_cancle, "field 'mOther_cancle'");
    view = finder.findRequiredView(source, R.id.skills_chose, "field 'mSkillTrue'");
    target.mSkillTrue = finder.castView(view, R.id.skills_chose, "field 'mSkillTrue'");
    view = finder.findRequiredView(source, R.id.skills_ll, "field 'mSkills_LL'");
    target.mSkills_LL = finder.castView(view, R.id.skills_ll, "field 'mSkills_LL'");
    // The field name does not follow the id here: new_account_other_address fills mIgnore.
    // Renaming either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.new_account_other_address, "field 'mIgnore'");
    target.mIgnore = finder.castView(view, R.id.new_account_other_address, "field 'mIgnore'");
    view = finder.findRequiredView(source, R.id.new_account_next, "field 'mNextToGo'");
    target.mNextToGo = finder.castView(view, R.id.new_account_next, "field 'mNextToGo'");
    view = finder.findRequiredView(source, R.id.new_account_get_ll, "field 'mNewAccountLL'");
    target.mNewAccountLL = finder.castView(view, R.id.new_account_get_ll, "field 'mNewAccountLL'");
    view = finder.findRequiredView(source, R.id.skill_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.skill_gridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.skill_all, "field 'tv_0'");
    target.tv_0 = finder.castView(view, R.id.skill_all, "field 'tv_0'");
  }

  /**
   * Clears exactly the fields that inject sets, one for one. A field added to inject must also be
   * nulled here.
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
