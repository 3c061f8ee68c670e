/*
 * Binds AllDetailPublicActivity's view fields to the views of a layout, wires three click
 * handlers, and clears those fields again on reset. Each lookup goes through the ButterKnife
 * Finder, which fails with the quoted description when an id is missing or the view has another
 * type. inject therefore either binds every field or stops at the first bad id, leaving only the
 * earlier fields set.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.jaldatec.util.MyGridView;

/**
 * Holds no state of its own; the target and the source view tree arrive on each call, so one
 * instance can bind any number of activities.
 */
public class AllDetailPublicActivity$$ViewInjector<T extends AllDetailPublicActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView returns the view or throws with this description, and castView then casts
    // it to the field's declared type, so a layout id that points at a different widget class
    // fails here rather than on first use.
    view = finder.findRequiredView(source, R.id.help_state_name, "field 'mState_Name'");
    target.mState_Name = finder.castView(view, R.id.help_state_name, "field 'mState_Name'");
    view = finder.findRequiredView(source, R.id.money_name, "field 'mOney_Name'");
    target.mOney_Name = finder.castView(view, R.id.money_name, "field 'mOney_Name'");
    view = finder.findRequiredView(source, R.id.help_title_name, "field 'mHelp_Name'");
    target.mHelp_Name = finder.castView(view, R.id.help_title_name, "field 'mHelp_Name'");
    view = finder.findRequiredView(source, R.id.help_content_name, "field 'mContent_Name'");
    target.mContent_Name = finder.castView(view, R.id.help_content_name, "field 'mContent_Name'");
    view = finder.findRequiredView(source, R.id.one_gridview, "field 'myGridView_Name'");
    target.myGridView_Name = finder.castView(view, R.id.one_gridview, "field 'myGridView_Name'");
    view = finder.findRequiredView(source, R.id.demand_contents, "field 'mLin'");
    target.mLin = finder.castView(view, R.id.demand_contents, "field 'mLin'");
    view = finder.findRequiredView(source, R.id.demand_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.demand_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.help_demand_Id, "field 'mDemand_id'");
    target.mDemand_id = finder.castView(view, R.id.help_demand_Id, "field 'mDemand_id'");
    view = finder.findRequiredView(source, R.id.help_order_Id, "field 'mOrder_id'");
    target.mOrder_id = finder.castView(view, R.id.help_order_Id, "field 'mOrder_id'");
    view = finder.findRequiredView(source, R.id.help_release_time, "field 'mRelease_Time'");
    target.mRelease_Time = finder.castView(view, R.id.help_release_time, "field 'mRelease_Time'");
    view = finder.findRequiredView(source, R.id.help_finish_time, "field 'mFinish_Time'");
    target.mFinish_Time = finder.castView(view, R.id.help_finish_time, "field 'mFinish_Time'");
    view = finder.findRequiredView(source, R.id.help_address_name, "field 'mAddress_Name'");
    target.mAddress_Name = finder.castView(view, R.id.help_address_name, "field 'mAddress_Name'");
    view = finder.findRequiredView(source, R.id.help_tel_name, "field 'mTel'");
    target.mTel = finder.castView(view, R.id.help_tel_name, "field 'mTel'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.call_center, "field 'mCall_center' and method 'cancelsaprise'");
    target.mCall_center = finder.castView(view, R.id.call_center, "field 'mCall_center'");
    // ButterKnife's debouncing listener drops further clicks until it re-enables itself on the
    // main thread, so a quick double tap opens one cancel dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.cancelsaprise(p0);
      }
    });
    // Same pattern as above: the view is kept as mCdmand and its click runs call, the help-demand
    // cancel flow.
    view = finder.findRequiredView(source, R.id.call_cdemand, "field 'mCdmand' and method 'call'");
    target.mCdmand = finder.castView(view, R.id.call_cdemand, "field 'mCdmand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.call(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail, "field 'mDetail'");
    target.mDetail = finder.castView(view, R.id.detail, "field 'mDetail'");
    view = finder.findRequiredView(source, R.id.time_state, "field 'mTime_stae'");
    target.mTime_stae = finder.castView(view, R.id.time_state, "field 'mTime_stae'");
    view = finder.findRequiredView(source, R.id.names, "field 'mNames'");
    target.mNames = finder.castView(view, R.id.names, "field 'mNames'");
    // Only a click handler is bound for this id, with no field, so reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back(p0);
      }
    });
  }

  /**
   * Nulls every injected field so the activity stops holding the views; the click listeners set in
   * inject stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.mState_Name = null;
    target.mOney_Name = null;
    target.mHelp_Name = null;
    target.mContent_Name = null;
    target.myGridView_Name = null;
    target.mLin = null;
    target.mBack = null;
    target.mDemand_id = null;
    target.mOrder_id = null;
    target.mRelease_Time = null;
    target.mFinish_Time = null;
    target.mAddress_Name = null;
    target.mTel = null;
    target.mCall_center = null;
    target.mCdmand = null;
    target.mDetail = null;
    target.mTime_stae = null;
    target.mNames = null;
  }
}
