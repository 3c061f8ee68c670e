/*
 * Binds the views of a LookCommentActivity layout to the activity's fields and wires up its back
 * button. inject looks up each id in source, casts the view to the field's declared type and
 * stores it on the target. The quoted description names the field in the failure message when a
 * view is missing or has the wrong type. reset clears the same sixteen view fields so the target
 * stops holding them, but the click listener set in inject stays on its view. Every lookup is
 * required, so inject can only run once a layout holding all of these ids is in place.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.pkmmte.view.CircularImageView;

public class LookCommentActivity$$ViewInjector<T extends com.jaldatec.activity.LookCommentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup. Whichever of the two layouts the activity chose must contain this id and
    // every id below it, or injection stops here and the later fields are never set.
    view = finder.findRequiredView(source, R.id.help_circle_name, "field 'mCircle_Name'");
    target.mCircle_Name = (CircularImageView) finder.castView(view, R.id.help_circle_name, "field 'mCircle_Name'");
    view = finder.findRequiredView(source, R.id.help_people_name, "field 'mPeople_Name'");
    target.mPeople_Name = (TextView) finder.castView(view, R.id.help_people_name, "field 'mPeople_Name'");
    view = finder.findRequiredView(source, R.id.look_comment_content, "field 'mLook_comment'");
    target.mLook_comment = (TextView) finder.castView(view, R.id.look_comment_content, "field 'mLook_comment'");
    view = finder.findRequiredView(source, R.id.look_comment_time, "field 'mLook_Time'");
    target.mLook_Time = (TextView) finder.castView(view, R.id.look_comment_time, "field 'mLook_Time'");
    view = finder.findRequiredView(source, R.id.help_circle_name_shi, "field 'mCircle_Name_shi'");
    target.mCircle_Name_shi = (CircularImageView) finder.castView(view, R.id.help_circle_name_shi, "field 'mCircle_Name_shi'");
    view = finder.findRequiredView(source, R.id.help_people_name_shi, "field 'mPeople_Name_shi'");
    target.mPeople_Name_shi = (TextView) finder.castView(view, R.id.help_people_name_shi, "field 'mPeople_Name_shi'");
    view = finder.findRequiredView(source, R.id.look_comment_content_shi, "field 'mLook_comment_shi'");
    target.mLook_comment_shi = (TextView) finder.castView(view, R.id.look_comment_content_shi, "field 'mLook_comment_shi'");
    view = finder.findRequiredView(source, R.id.look_comment_time_shi, "field 'mLook_Time_shi'");
    target.mLook_Time_shi = (TextView) finder.castView(view, R.id.look_comment_time_shi, "field 'mLook_Time_shi'");
    view = finder.findRequiredView(source, R.id.demand, "field 'mDemand'");
    target.mDemand = (TextView) finder.castView(view, R.id.demand, "field 'mDemand'");
    view = finder.findRequiredView(source, R.id.help, "field 'mHelp'");
    target.mHelp = (TextView) finder.castView(view, R.id.help, "field 'mHelp'");
    view = finder.findRequiredView(source, R.id.demand_name, "field 'mDemand_Name'");
    target.mDemand_Name = (TextView) finder.castView(view, R.id.demand_name, "field 'mDemand_Name'");
    view = finder.findRequiredView(source, R.id.help_name, "field 'mHelp_Name'");
    target.mHelp_Name = (TextView) finder.castView(view, R.id.help_name, "field 'mHelp_Name'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContnet'");
    target.mContnet = (TextView) finder.castView(view, R.id.content, "field 'mContnet'");
    view = finder.findRequiredView(source, R.id.help_otehr, "field 'mHelp_Other'");
    // castView checks against RelativeLayout here and for demand_on, so those two ids must resolve
    // to that class or a subclass in both layouts.
    target.mHelp_Other = (RelativeLayout) finder.castView(view, R.id.help_otehr, "field 'mHelp_Other'");
    view = finder.findRequiredView(source, R.id.demand_on, "field 'mDemand_On'");
    target.mDemand_On = (RelativeLayout) finder.castView(view, R.id.demand_on, "field 'mDemand_On'");
    view = finder.findRequiredView(source, R.id.oer, "field 'mOer'");
    target.mOer = (TextView) finder.castView(view, R.id.oer, "field 'mOer'");
    // This is the only binding to a method rather than a field. The button view itself is not kept
    // on the target, which is why reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    // The debouncing listener swallows repeat taps that arrive before the first one is handled, so
    // back is not called twice in quick succession.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back(p0);
        }
      });
  }

  /**
   * Clears exactly the fields inject assigned, in the same order, leaving the target with no
   * references to the released views.
   */
  @Override public void reset(T target) {
    target.mCircle_Name = null;
    target.mPeople_Name = null;
    target.mLook_comment = null;
    target.mLook_Time = null;
    target.mCircle_Name_shi = null;
    target.mPeople_Name_shi = null;
    target.mLook_comment_shi = null;
    target.mLook_Time_shi = null;
    target.mDemand = null;
    target.mHelp = null;
    target.mDemand_Name = null;
    target.mHelp_Name = null;
    target.mContnet = null;
    target.mHelp_Other = null;
    target.mDemand_On = null;
    target.mOer = null;
  }
}
