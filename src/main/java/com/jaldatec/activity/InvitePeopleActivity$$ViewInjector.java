/*
 * Binds the views of an InvitePeopleActivity layout to that activity's fields by resource id, and
 * clears them again. inject looks up each id in the source through the ButterKnife finder, then
 * casts the view to the field's type. The finder raises an error naming the quoted field when a
 * required view is absent or has the wrong type. reset sets the same twelve fields back to null,
 * in the same order as they were bound.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class InvitePeopleActivity$$ViewInjector<T extends com.jaldatec.activity.InvitePeopleActivity> implements ButterKnife.Injector<T> {
  /**
   * Each find and cast pair must use the same id. The quoted string only labels the field in the
   * error for a missing or wrongly typed view. Adding a field means adding both calls here and a
   * matching null assignment in reset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.already_invite, "field 'mAlready_ListView'");
    target.mAlready_ListView = finder.castView(view, R.id.already_invite, "field 'mAlready_ListView'");
    view = finder.findRequiredView(source, R.id.interested_listview, "field 'mInterest_ListView'");
    target.mInterest_ListView = finder.castView(view, R.id.interested_listview, "field 'mInterest_ListView'");
    view = finder.findRequiredView(source, R.id.invite_listview, "field 'mChoose_Already_ListView'");
    target.mChoose_Already_ListView = finder.castView(view, R.id.invite_listview, "field 'mChoose_Already_ListView'");
    view = finder.findRequiredView(source, R.id.invite_interest_listview, "field 'mChoose_Interest_ListView'");
    target.mChoose_Interest_ListView = finder.castView(view, R.id.invite_interest_listview, "field 'mChoose_Interest_ListView'");
    view = finder.findRequiredView(source, R.id.interest_next, "field 'mInterest_Next'");
    target.mInterest_Next = finder.castView(view, R.id.interest_next, "field 'mInterest_Next'");
    view = finder.findRequiredView(source, R.id.focus_next, "field 'mFocus_Next'");
    target.mFocus_Next = finder.castView(view, R.id.focus_next, "field 'mFocus_Next'");
    view = finder.findRequiredView(source, R.id.main_pop_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.main_pop_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.finish_over, "field 'mOver'");
    target.mOver = finder.castView(view, R.id.finish_over, "field 'mOver'");
    view = finder.findRequiredView(source, R.id.about_goodelife, "field 'mAbout_Life'");
    target.mAbout_Life = finder.castView(view, R.id.about_goodelife, "field 'mAbout_Life'");
    view = finder.findRequiredView(source, R.id.inter_goodlie, "field 'mInter_Goodelife'");
    target.mInter_Goodelife = finder.castView(view, R.id.inter_goodlie, "field 'mInter_Goodelife'");
    view = finder.findRequiredView(source, R.id.no_nei_note, "field 'mNoNeiNote'");
    target.mNoNeiNote = finder.castView(view, R.id.no_nei_note, "field 'mNoNeiNote'");
    view = finder.findRequiredView(source, R.id.select_invite, "field 'mSelect_invite'");
    target.mSelect_invite = finder.castView(view, R.id.select_invite, "field 'mSelect_invite'");
  }

  /**
   * Drops every reference that inject set, so the target no longer holds the views. It touches no
   * view itself and does no lookup.
   */
  @Override public void reset(T target) {
    target.mAlready_ListView = null;
    target.mInterest_ListView = null;
    target.mChoose_Already_ListView = null;
    target.mChoose_Interest_ListView = null;
    target.mInterest_Next = null;
    target.mFocus_Next = null;
    target.mBack = null;
    target.mOver = null;
    target.mAbout_Life = null;
    target.mInter_Goodelife = null;
    target.mNoNeiNote = null;
    target.mSelect_invite = null;
  }
}
