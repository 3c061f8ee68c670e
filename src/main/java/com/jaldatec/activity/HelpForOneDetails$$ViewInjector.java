/*
 * Binds the order detail screen's views to fields of a HelpForOneDetails target and routes their
 * clicks to the target's handler methods. inject walks a fixed list of layout ids. For each id it
 * asks the finder for that view inside source and casts it into the matching target field. For
 * clickable ids it also wraps the target's handler in a debouncing listener. reset undoes the
 * field side only, setting each bound field back to null. inject must run after the target's
 * layout is set, because every lookup here is required.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

/**
 * The type bound on HelpForOneDetails lets every assignment below reach the target's
 * package-private fields and public handlers directly.
 */
public class HelpForOneDetails$$ViewInjector<T extends HelpForOneDetails> implements ButterKnife.Injector<T> {
  /**
   * source is the object the finder searches; when the activity calls ButterKnife.inject(this),
   * the activity is both target and source. Each findRequiredView fails if the id is absent from
   * the layout, and its error text is built from the description string, so bindings after a
   * missing id are never reached.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached to the view just found,
    // before the next findRequiredView overwrites the variable.
    View view;
    view = finder.findRequiredView(source, R.id.help_state_name, "field 'mState_Name'");
    target.mState_Name = finder.castView(view, R.id.help_state_name, "field 'mState_Name'");
    view = finder.findRequiredView(source, R.id.money_name, "field 'mCoin_Nmae'");
    target.mCoin_Nmae = finder.castView(view, R.id.money_name, "field 'mCoin_Nmae'");
    view = finder.findRequiredView(source, R.id.help_title_name, "field 'mTitle_Name'");
    target.mTitle_Name = finder.castView(view, R.id.help_title_name, "field 'mTitle_Name'");
    view = finder.findRequiredView(source, R.id.help_content_name, "field 'mContent_Name'");
    target.mContent_Name = finder.castView(view, R.id.help_content_name, "field 'mContent_Name'");
    view = finder.findRequiredView(source, R.id.one_gridview, "field 'mGrdiview_Name'");
    target.mGrdiview_Name = finder.castView(view, R.id.one_gridview, "field 'mGrdiview_Name'");
    view = finder.findRequiredView(source, R.id.help_circle_name, "field 'mCircle_Name'");
    target.mCircle_Name = finder.castView(view, R.id.help_circle_name, "field 'mCircle_Name'");
    view = finder.findRequiredView(source, R.id.help_people_name, "field 'mPeople_Name'");
    target.mPeople_Name = finder.castView(view, R.id.help_people_name, "field 'mPeople_Name'");
    // The description names both the field and the handler, so an error for a missing view points
    // at both bindings.
    view = finder.findRequiredView(source, R.id.help_tel_name, "field 'mTel_Name' and method 'onetel'");
    target.mTel_Name = finder.castView(view, R.id.help_tel_name, "field 'mTel_Name'");
    // DebouncingOnClickListener swallows clicks fired in quick succession, so a rapid double tap
    // runs onetel once rather than opening the dialer twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the clicked view itself, passed straight through to the handler.
          target.onetel(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.help_finish_name, "field 'mFinish_Name' and method 'finish_help'");
    target.mFinish_Name = finder.castView(view, R.id.help_finish_name, "field 'mFinish_Name'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.finish_help(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.help_payment, "field 'mPayment' and method 'payment'");
    target.mPayment = finder.castView(view, R.id.help_payment, "field 'mPayment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.payment(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.help_comment, "field 'mComment' and method 'comment'");
    target.mComment = finder.castView(view, R.id.help_comment, "field 'mComment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.comment(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.help_comment1, "field 'mComment1' and method 'comment1'");
    target.mComment1 = finder.castView(view, R.id.help_comment1, "field 'mComment1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.comment1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.help_demand_Id, "field 'mDemand_Id'");
    target.mDemand_Id = finder.castView(view, R.id.help_demand_Id, "field 'mDemand_Id'");
    view = finder.findRequiredView(source, R.id.help_order_Id, "field 'mOrder_Id'");
    target.mOrder_Id = finder.castView(view, R.id.help_order_Id, "field 'mOrder_Id'");
    view = finder.findRequiredView(source, R.id.help_release_time, "field 'mRelease_Time'");
    target.mRelease_Time = finder.castView(view, R.id.help_release_time, "field 'mRelease_Time'");
    view = finder.findRequiredView(source, R.id.help_finish_time, "field 'mFinish_Time'");
    target.mFinish_Time = finder.castView(view, R.id.help_finish_time, "field 'mFinish_Time'");
    view = finder.findRequiredView(source, R.id.help_address_name, "field 'mAddress_Name'");
    target.mAddress_Name = finder.castView(view, R.id.help_address_name, "field 'mAddress_Name'");
    view = finder.findRequiredView(source, R.id.help_detail_image, "field 'mDetail_image'");
    target.mDetail_image = finder.castView(view, R.id.help_detail_image, "field 'mDetail_image'");
    view = finder.findRequiredView(source, R.id.help_about, "field 'mAbout' and method 'about'");
    target.mAbout = finder.castView(view, R.id.help_about, "field 'mAbout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.about(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.help_fouse, "field 'mFouse'");
    target.mFouse = finder.castView(view, R.id.help_fouse, "field 'mFouse'");
    view = finder.findRequiredView(source, R.id.help_see_payment, "field 'mSee_payment' and method 'see_payment'");
    target.mSee_payment = finder.castView(view, R.id.help_see_payment, "field 'mSee_payment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.see_payment(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.help_see_payment1, "field 'mSee_payment1' and method 'see_payment1'");
    target.mSee_payment1 = finder.castView(view, R.id.help_see_payment1, "field 'mSee_payment1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.see_payment1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.call_center, "field 'mCall_center' and method 'call'");
    target.mCall_center = finder.castView(view, R.id.call_center, "field 'mCall_center'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.call(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.state_item, "field 'mState_Time'");
    target.mState_Time = finder.castView(view, R.id.state_item, "field 'mState_Time'");
    view = finder.findRequiredView(source, R.id.one_tel_, "field 'mOne_tel_'");
    target.mOne_tel_ = finder.castView(view, R.id.one_tel_, "field 'mOne_tel_'");
    // The activity also hides this view on first start; its click runs framgnent_demanddsas, which
    // hides it and mOne_tel_ together.
    view = finder.findRequiredView(source, R.id.framgnent_demandds, "field 'mFramgnent_demandds' and method 'framgnent_demanddsas'");
    target.mFramgnent_demandds = finder.castView(view, R.id.framgnent_demandds, "field 'mFramgnent_demandds'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.framgnent_demanddsas(p0);
        }
      });
    // The back view gets a listener but no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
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
   * Only field references are cleared; the click listeners set in inject stay on the views and
   * still reach target through the captured final parameter.
   */
  @Override public void reset(T target) {
    target.mState_Name = null;
    target.mCoin_Nmae = null;
    target.mTitle_Name = null;
    target.mContent_Name = null;
    target.mGrdiview_Name = null;
    target.mCircle_Name = null;
    target.mPeople_Name = null;
    target.mTel_Name = null;
    target.mFinish_Name = null;
    target.mPayment = null;
    target.mComment = null;
    target.mComment1 = null;
    target.mDemand_Id = null;
    target.mOrder_Id = null;
    target.mRelease_Time = null;
    target.mFinish_Time = null;
    target.mAddress_Name = null;
    target.mDetail_image = null;
    target.mAbout = null;
    target.mFouse = null;
    target.mSee_payment = null;
    target.mSee_payment1 = null;
    target.mCall_center = null;
    target.mState_Time = null;
    target.mOne_tel_ = null;
    target.mFramgnent_demandds = null;
  }
}
