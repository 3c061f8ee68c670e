/*
 * Binds the activity's layout views to its fields and routes their clicks to its handler methods,
 * in the shape ButterKnife's Injector interface expects. inject looks up each view by id in the
 * given source through the Finder and casts it into the matching field on the target. For views
 * that act as buttons, it also attaches a listener that calls one target method. reset clears
 * those same fields again. inject must run after the layout has been set, because every lookup
 * here is required.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.jaldatec.util.MyGridView;
import com.pkmmte.view.CircularImageView;

/**
 * @see com.jaldatec.activity.AllCancelActivity
 */
public class AllCancelActivity$$ViewInjector<T extends com.jaldatec.activity.AllCancelActivity> implements ButterKnife.Injector<T> {
  /**
   * Each block follows the same pattern: find the view, store it in the field, then optionally
   * attach a click forwarder. The quoted description is only text for an error message.
   * findRequiredView throws when the id is absent from the source, so a layout missing any of
   * these ids fails here at start-up rather than leaving a null field for later code.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    //引导图
    View view = finder.findRequiredView(source, R.id.one_tel_, "field 'mOne_tel_' and method 'framgnent_demanddsas_'");
    // castView checks the found view against the field's type and, on a mismatch, fails with the
    // same descriptive message instead of a bare ClassCastException later.
    target.mOne_tel_ = finder.castView(view, R.id.one_tel_, "field 'mOne_tel_'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap runs the target method once. doClick receives the tapped view and
    // passes it straight to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.framgnent_demanddsas_(p0);
      }
    });

    // Both guide images close the guide: one_tel_ goes to framgnent_demanddsas_ and
    // framgnent_demandds goes to framgnent_demanddsas, two handlers with identical bodies.
    view = finder.findRequiredView(source, R.id.framgnent_demandds, "field 'mFramgnent_demandds' and method 'framgnent_demanddsas'");
    target.mFramgnent_demandds = finder.castView(view, R.id.framgnent_demandds, "field 'mFramgnent_demandds'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.framgnent_demanddsas(p0);
      }
    });
// 物业的取消订单
    view = finder.findRequiredView(source, R.id.call_cdemand, "field 'mDemand_d' and method 'cancelad'");
    target.mDemand_d = finder.castView(view, R.id.call_cdemand, "field 'mDemand_d'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.cancelad(p0);
      }
    });

    // The views from here down to the phone icon are display only; they get a field but no click
    // handling.
    view = finder.findRequiredView(source, R.id.help_state_name, "field 'mState_Name'");
    target.mState_Name = finder.castView(view, R.id.help_state_name, "field 'mState_Name'");

    view = finder.findRequiredView(source, R.id.money_name, "field 'mOney_Name'");
    target.mOney_Name = finder.castView(view, R.id.money_name, "field 'mOney_Name'");

    view = finder.findRequiredView(source, R.id.help_title_name, "field 'mHelp_Name'");
    target.mHelp_Name = finder.castView(view, R.id.help_title_name, "field 'mHelp_Name'");

    view = finder.findRequiredView(source, R.id.help_content_name, "field 'mContent_Name'");
    target.mContent_Name = finder.castView(view, R.id.help_content_name, "field 'mContent_Name'");

    // The grid gets its adapter and its item-click handler later, from the activity's network
    // callbacks, not here.
    view = finder.findRequiredView(source, R.id.one_gridview, "field 'myGridView_Name'");
    target.myGridView_Name = finder.castView(view, R.id.one_gridview, "field 'myGridView_Name'");

    view = finder.findRequiredView(source, R.id.demand_contents, "field 'mLin'");
    target.mLin = finder.castView(view, R.id.demand_contents, "field 'mLin'");

    view = finder.findRequiredView(source, R.id.demand_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.demand_back, "field 'mBack'");

    // These text fields receive the request id or its code, and the order id, once the activity's
    // detail request returns.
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

    // The phone icon calls one(), which dials the helper's number only after the detail response
    // has supplied it.
    view = finder.findRequiredView(source, R.id.help_tel_name, "field 'mTel' and method 'one'");
    target.mTel = finder.castView(view, R.id.help_tel_name, "field 'mTel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.one(p0);
      }
    });
//联系客服
    view = finder.findRequiredView(source, R.id.call_center, "field 'mCall_center' and method 'call'");
    // The customer-service text keeps this listener in every mode; the activity only hides or
    // shows the view.
    target.mCall_center = finder.castView(view, R.id.call_center, "field 'mCall_center'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.call(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.help_circle_name, "field 'mCircle_Name'");
    target.mCircle_Name = finder.castView(view, R.id.help_circle_name, "field 'mCircle_Name'");

    view = finder.findRequiredView(source, R.id.help_people_name, "field 'mPeople_Name'");
    target.mPeople_Name = finder.castView(view, R.id.help_people_name, "field 'mPeople_Name'");

    // This routes to the activity's finish(View) overload, the confirm-completion handler, and not
    // to the no-argument Activity.finish().
    view = finder.findRequiredView(source, R.id.demand_finish, "field 'mDemand_finish' and method 'finish'");
    target.mDemand_finish = finder.castView(view, R.id.demand_finish, "field 'mDemand_finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.finish(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.demand_comment, "field 'mDemand_Comment' and method 'comment'");
    target.mDemand_Comment = finder.castView(view, R.id.demand_comment, "field 'mDemand_Comment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.comment(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.demand_comment1, "field 'mDemand_Comment1' and method 'comment1'");
    target.mDemand_Comment1 = finder.castView(view, R.id.demand_comment1, "field 'mDemand_Comment1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.comment1(p0);
      }
    });

    // The image (demand_look_comment) and the button (demand_look_comment_look) both open the
    // comment-viewing screen, through look and look_demand, which differ only in the idname they
    // send.
    view = finder.findRequiredView(source, R.id.demand_look_comment, "field 'mLook_comment' and method 'look'");
    target.mLook_comment = finder.castView(view, R.id.demand_look_comment, "field 'mLook_comment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.look(p0);
      }
    });
    //订单的查评论
    view = finder.findRequiredView(source, R.id.demand_look_comment_look, "field 'mLook_comment_look' and method 'look_demand'");
    target.mLook_comment_look = finder.castView(view, R.id.demand_look_comment_look, "field 'mLook_comment_look'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.look_demand(p0);
      }
    });
//关注-取消关注
    view = finder.findRequiredView(source, R.id.help_about, "field 'mAbout' and method 'fouse'");
    // The wiring is crossed by name. help_about, stored in mAbout, calls fouse, which follows the
    // helper. help_fouse, stored in mFouse, calls about, which unfollows. Each success hides the
    // pressed icon and shows the other one.
    target.mAbout = finder.castView(view, R.id.help_about, "field 'mAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.fouse(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.help_fouse, "field 'mFouse' and method 'about'");
    target.mFouse = finder.castView(view, R.id.help_fouse, "field 'mFouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.about(p0);
      }
    });
      //物业的完成按钮
    view = finder.findRequiredView(source, R.id.demand_submit_finish, "field 'mProperFInish' and method 'submit_finish'");
    // The completion, comment and view-comment buttons below are turned on only in the activity's
    // property-repair callback, each for particular states.
    target.mProperFInish = finder.castView(view, R.id.demand_submit_finish, "field 'mProperFInish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.submit_finish(p0);
      }
    });
//评论
    view = finder.findRequiredView(source, R.id.demand_for_every, "field 'mEvery' and method 'for_every'");
    target.mEvery = finder.castView(view, R.id.demand_for_every, "field 'mEvery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.for_every(p0);
      }
    });
      //查看评论
    view = finder.findRequiredView(source, R.id.demand_ask_every, "field 'mAsk_every' and method 'property_look'");
    target.mAsk_every = finder.castView(view, R.id.demand_ask_every, "field 'mAsk_every'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.property_look(p0);
      }
    });

    // mDfidi and mTime_stae are plain images; the activity only changes their visibility or
    // background.
    view = finder.findRequiredView(source, R.id.dfjdi, "field 'mDfidi'");
    target.mDfidi = finder.castView(view, R.id.dfjdi, "field 'mDfidi'");

    view = finder.findRequiredView(source, R.id.time_state, "field 'mTime_stae'");
    target.mTime_stae = finder.castView(view, R.id.time_state, "field 'mTime_stae'");

    view = finder.findRequiredView(source, R.id.detail, "field 'mDetail'");
    target.mDetail = finder.castView(view, R.id.detail, "field 'mDetail'");

    view = finder.findRequiredView(source, R.id.names, "field 'mName'");
    target.mName = finder.castView(view, R.id.names, "field 'mName'");
    // login_for_back is bound for its click alone. No field stores it, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.back(p0);
      }
    });
  }

  /**
   * Sets every field injected above back to null, in the same order. The click listeners are left
   * attached to the views; only the target's references to the views are dropped.
   */
  @Override public void reset(T target) {
    target.mOne_tel_ = null;
    target.mFramgnent_demandds = null;
    target.mDemand_d = null;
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
    target.mCircle_Name = null;
    target.mPeople_Name = null;
    target.mDemand_finish = null;
    target.mDemand_Comment = null;
    target.mDemand_Comment1 = null;
    target.mLook_comment = null;
    target.mLook_comment_look = null;
    target.mAbout = null;
    target.mFouse = null;
    target.mProperFInish = null;
    target.mEvery = null;
    target.mAsk_every = null;
    target.mDfidi = null;
    target.mTime_stae = null;
    target.mDetail = null;
    target.mName = null;
  }
}
