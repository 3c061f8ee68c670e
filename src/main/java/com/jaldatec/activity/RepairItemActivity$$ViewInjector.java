/*
 * Binds each view field of a RepairItemActivity to the view with the matching resource id, and
 * routes clicks on seven views to the activity's handler methods. For each id, inject looks the
 * view up in the source through the finder, casts it to the field's declared type and stores it in
 * the field. For clickable ids it also attaches a listener that passes the clicked view to the
 * handler. reset nulls the same nineteen fields that inject sets, but leaves the click listeners
 * on the views.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class RepairItemActivity$$ViewInjector<T extends RepairItemActivity> implements ButterKnife.Injector<T> {
  /**
   * If a view is missing, findRequiredView fails with the description string, which names the
   * field and method tied to the id. The local view is reused for every lookup, so each
   * setOnClickListener attaches to the view found just before it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.help_state_name, "field 'mState_Name'");
    target.mState_Name = finder.castView(view, R.id.help_state_name, "field 'mState_Name'");
    view = (View) finder.findRequiredView(source, R.id.help_title_name, "field 'mTitle_Name'");
    target.mTitle_Name = finder.castView(view, R.id.help_title_name, "field 'mTitle_Name'");
    view = (View) finder.findRequiredView(source, R.id.help_content_name, "field 'mContent_Name'");
    target.mContent_Name = finder.castView(view, R.id.help_content_name, "field 'mContent_Name'");
    view = (View) finder.findRequiredView(source, R.id.one_gridview, "field 'mGrdiview_Name'");
    target.mGrdiview_Name = finder.castView(view, R.id.one_gridview, "field 'mGrdiview_Name'");
    view = (View) finder.findRequiredView(source, R.id.help_circle_name, "field 'mCircle_Name'");
    target.mCircle_Name = finder.castView(view, R.id.help_circle_name, "field 'mCircle_Name'");
    view = (View) finder.findRequiredView(source, R.id.help_people_name, "field 'mPeople_Name'");
    target.mPeople_Name = finder.castView(view, R.id.help_people_name, "field 'mPeople_Name'");
    // The dial icon is both a field and a click target, so one lookup serves both.
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap reaches tel only
    // once.
    view = (View) finder.findRequiredView(source, R.id.help_tel_name, "field 'mTel_Name' and method 'tel'");
    target.mTel_Name = finder.castView(view, R.id.help_tel_name, "field 'mTel_Name'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.tel(p0);
        }
      });
    // Clicks on the finish button go to repair, which opens the confirm-order dialog.
    view = (View) finder.findRequiredView(source, R.id.help_finish_name, "field 'mFinish_Name' and method 'repair'");
    target.mFinish_Name = finder.castView(view, R.id.help_finish_name, "field 'mFinish_Name'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.repair(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.help_demand_Id, "field 'mDemand_Id'");
    target.mDemand_Id = finder.castView(view, R.id.help_demand_Id, "field 'mDemand_Id'");
    view = (View) finder.findRequiredView(source, R.id.help_order_Id, "field 'mOrder_Id'");
    target.mOrder_Id = finder.castView(view, R.id.help_order_Id, "field 'mOrder_Id'");
    view = (View) finder.findRequiredView(source, R.id.help_release_time, "field 'mRelease_Time'");
    target.mRelease_Time = finder.castView(view, R.id.help_release_time, "field 'mRelease_Time'");
    view = (View) finder.findRequiredView(source, R.id.help_finish_time, "field 'mFinish_Time'");
    target.mFinish_Time = finder.castView(view, R.id.help_finish_time, "field 'mFinish_Time'");
    view = (View) finder.findRequiredView(source, R.id.help_address_name, "field 'mAddress_Name'");
    target.mAddress_Name = finder.castView(view, R.id.help_address_name, "field 'mAddress_Name'");
    // The pairing is by id and crosses the names: help_about calls focus, which shows the follow
    // prompt, and help_fouse calls about, which shows the unfollow prompt.
    view = (View) finder.findRequiredView(source, R.id.help_about, "field 'mAbout' and method 'focus'");
    target.mAbout = finder.castView(view, R.id.help_about, "field 'mAbout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.focus(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.help_fouse, "field 'mFouse' and method 'about'");
    target.mFouse = finder.castView(view, R.id.help_fouse, "field 'mFouse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.about(p0);
        }
      });
    // mSee_payment routes to que_lo, the confirm-finish dialog. mLook routes to look, which opens
    // the comment screen.
    view = (View) finder.findRequiredView(source, R.id.help_see_payment, "field 'mSee_payment' and method 'que_lo'");
    target.mSee_payment = finder.castView(view, R.id.help_see_payment, "field 'mSee_payment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.que_lo(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.help_see_look, "field 'mLook' and method 'look'");
    target.mLook = finder.castView(view, R.id.help_see_look, "field 'mLook'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.look(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.finish_text, "field 'mFinish_Text'");
    target.mFinish_Text = finder.castView(view, R.id.finish_text, "field 'mFinish_Text'");
    view = (View) finder.findRequiredView(source, R.id.state, "field 'mState'");
    target.mState = finder.castView(view, R.id.state, "field 'mState'");
    // The back button has only a click handler and no field, so reset has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back(p0);
        }
      });
  }

  /**
   * This method nulls the fields in the same order inject assigns them. It doesn't touch the views
   * themselves or their listeners.
   */
  @Override public void reset(T target) {
    target.mState_Name = null;
    target.mTitle_Name = null;
    target.mContent_Name = null;
    target.mGrdiview_Name = null;
    target.mCircle_Name = null;
    target.mPeople_Name = null;
    target.mTel_Name = null;
    target.mFinish_Name = null;
    target.mDemand_Id = null;
    target.mOrder_Id = null;
    target.mRelease_Time = null;
    target.mFinish_Time = null;
    target.mAddress_Name = null;
    target.mAbout = null;
    target.mFouse = null;
    target.mSee_payment = null;
    target.mLook = null;
    target.mFinish_Text = null;
    target.mState = null;
  }
}
