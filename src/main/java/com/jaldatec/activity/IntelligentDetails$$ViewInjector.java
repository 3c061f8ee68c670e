/*
 * Binds each annotated view field of IntelligentDetails to its view in the layout and connects
 * five click targets to the activity's handler methods; reset later clears the same fields. inject
 * finds each id with findRequiredView, whose quoted description names the field or method in the
 * error raised when the id is absent. It then casts the view with castView to the field's declared
 * type. Clicks pass through DebouncingOnClickListener, which drops rapid repeat taps before
 * doClick forwards the View to the handler.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class IntelligentDetails$$ViewInjector<T extends com.jaldatec.activity.IntelligentDetails> implements ButterKnife.Injector<T> {
  /**
   * The single local `view` is reused for every lookup, so a listener must be attached right after
   * its own lookup, before `view` is reassigned. target is final because the anonymous listeners
   * capture it and call its handler methods later.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.help_, "field 'mHelp_'");
    target.mHelp_ = finder.castView(view, R.id.help_, "field 'mHelp_'");
    view = finder.findRequiredView(source, R.id.help_me, "field 'mHelp_Me'");
    target.mHelp_Me = finder.castView(view, R.id.help_me, "field 'mHelp_Me'");
    view = finder.findRequiredView(source, R.id.w, "field 'mW'");
    target.mW = finder.castView(view, R.id.w, "field 'mW'");
    view = finder.findRequiredView(source, R.id.inteldetail_gr, "field 'mIntel_Help'");
    target.mIntel_Help = finder.castView(view, R.id.inteldetail_gr, "field 'mIntel_Help'");
    view = finder.findRequiredView(source, R.id.intel_item_handler, "field 'mCircle'");
    target.mCircle = finder.castView(view, R.id.intel_item_handler, "field 'mCircle'");
    view = finder.findRequiredView(source, R.id.intel_item_help, "field 'mHelp'");
    target.mHelp = finder.castView(view, R.id.intel_item_help, "field 'mHelp'");
    view = finder.findRequiredView(source, R.id.skill_my_or_other, "field 'mSkills_or'");
    target.mSkills_or = finder.castView(view, R.id.skill_my_or_other, "field 'mSkills_or'");
    view = finder.findRequiredView(source, R.id.intel_item_good, "field 'mGood'");
    target.mGood = finder.castView(view, R.id.intel_item_good, "field 'mGood'");
    view = finder.findRequiredView(source, R.id.intelligent_user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.intelligent_user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.intel_item_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.intel_item_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.intel_item_gridview, "field 'mItem_gridview'");
    target.mItem_gridview = finder.castView(view, R.id.intel_item_gridview, "field 'mItem_gridview'");
    view = finder.findRequiredView(source, R.id.intel_item_share, "field 'share'");
    target.share = finder.castView(view, R.id.intel_item_share, "field 'share'");
    view = finder.findRequiredView(source, R.id.intel_item_name, "field 'mIntel_item_name'");
    target.mIntel_item_name = finder.castView(view, R.id.intel_item_name, "field 'mIntel_item_name'");
    view = finder.findRequiredView(source, R.id.intel_item_deg_1, "field 'mDeg_1'");
    target.mDeg_1 = finder.castView(view, R.id.intel_item_deg_1, "field 'mDeg_1'");
    view = finder.findRequiredView(source, R.id.intel_item_deg_2, "field 'mDeg_2'");
    target.mDeg_2 = finder.castView(view, R.id.intel_item_deg_2, "field 'mDeg_2'");
    view = finder.findRequiredView(source, R.id.intel_item_deg_3, "field 'mDeg_3'");
    target.mDeg_3 = finder.castView(view, R.id.intel_item_deg_3, "field 'mDeg_3'");
    view = finder.findRequiredView(source, R.id.intel_item_deg_4, "field 'mDeg_4'");
    target.mDeg_4 = finder.castView(view, R.id.intel_item_deg_4, "field 'mDeg_4'");
    view = finder.findRequiredView(source, R.id.intel_item_deg_5, "field 'mDeg_5'");
    target.mDeg_5 = finder.castView(view, R.id.intel_item_deg_5, "field 'mDeg_5'");
    view = finder.findRequiredView(source, R.id.intel_item_deg_6, "field 'mDeg_6'");
    target.mDeg_6 = finder.castView(view, R.id.intel_item_deg_6, "field 'mDeg_6'");
    view = finder.findRequiredView(source, R.id.intel_item_deg_7, "field 'mDeg_7'");
    target.mDeg_7 = finder.castView(view, R.id.intel_item_deg_7, "field 'mDeg_7'");
    // intel_item_3 is both a field and a click target: the same View cast into linearLayout gets a
    // listener that forwards each tap to linner.
    view = finder.findRequiredView(source, R.id.intel_item_3, "field 'linearLayout' and method 'linner'");
    target.linearLayout = finder.castView(view, R.id.intel_item_3, "field 'linearLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.linner(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.intel_item_shim, "field 'mShim'");
    target.mShim = finder.castView(view, R.id.intel_item_shim, "field 'mShim'");
    view = finder.findRequiredView(source, R.id.intel_item_da, "field 'mDaren'");
    target.mDaren = finder.castView(view, R.id.intel_item_da, "field 'mDaren'");
    view = finder.findRequiredView(source, R.id.intel_item_house, "field 'mHouse'");
    target.mHouse = finder.castView(view, R.id.intel_item_house, "field 'mHouse'");
    view = finder.findRequiredView(source, R.id.main_goodlife, "field 'main_goodlife'");
    target.main_goodlife = finder.castView(view, R.id.main_goodlife, "field 'main_goodlife'");
    // The follow button is stored in mInte_user_focus, and its taps go to focus, which sends the
    // follow request.
    view = finder.findRequiredView(source, R.id.inte_user_focus, "field 'mInte_user_focus' and method 'focus'");
    target.mInte_user_focus = finder.castView(view, R.id.inte_user_focus, "field 'mInte_user_focus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.focus(p0);
      }
    });
    // The unfollow button is stored in mInte_user_about, and its taps go to about; focus and about
    // toggle which of these two buttons is visible.
    view = finder.findRequiredView(source, R.id.inte_user_about, "field 'mInte_user_about' and method 'about'");
    target.mInte_user_about = finder.castView(view, R.id.inte_user_about, "field 'mInte_user_about'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.about(p0);
      }
    });
    // Taps on the more button go to mores, which advances the page counter and loads the next
    // batch of help items.
    view = finder.findRequiredView(source, R.id.intel_more, "field 'mIntel_more' and method 'mores'");
    target.mIntel_more = finder.castView(view, R.id.intel_more, "field 'mIntel_more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.mores(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.about_intel, "field 'mAbout_Intel'");
    target.mAbout_Intel = finder.castView(view, R.id.about_intel, "field 'mAbout_Intel'");
    view = finder.findRequiredView(source, R.id.info_bg_image, "field 'backimg'");
    target.backimg = finder.castView(view, R.id.info_bg_image, "field 'backimg'");
    view = finder.findRequiredView(source, R.id.intel_item_invitation, "field 'mInvitation'");
    target.mInvitation = finder.castView(view, R.id.intel_item_invitation, "field 'mInvitation'");
    view = finder.findRequiredView(source, R.id.intel_item_focus, "field 'mFans'");
    target.mFans = finder.castView(view, R.id.intel_item_focus, "field 'mFans'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'mScroll'");
    target.mScroll = finder.castView(view, R.id.scroll, "field 'mScroll'");
    view = finder.findRequiredView(source, R.id.dfdif, "field 'mDedif'");
    target.mDedif = finder.castView(view, R.id.dfdif, "field 'mDedif'");
    // login_for_back is bound only to the back handler and has no field, so reset has nothing to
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
   * Nulls all 34 fields that inject assigned, so the target no longer references the views; the
   * click listeners set on those views are not removed here.
   */
  @Override public void reset(T target) {
    target.mHelp_ = null;
    target.mHelp_Me = null;
    target.mW = null;
    target.mIntel_Help = null;
    target.mCircle = null;
    target.mHelp = null;
    target.mSkills_or = null;
    target.mGood = null;
    target.mUserName = null;
    target.mContent = null;
    target.mItem_gridview = null;
    target.share = null;
    target.mIntel_item_name = null;
    target.mDeg_1 = null;
    target.mDeg_2 = null;
    target.mDeg_3 = null;
    target.mDeg_4 = null;
    target.mDeg_5 = null;
    target.mDeg_6 = null;
    target.mDeg_7 = null;
    target.linearLayout = null;
    target.mShim = null;
    target.mDaren = null;
    target.mHouse = null;
    target.main_goodlife = null;
    target.mInte_user_focus = null;
    target.mInte_user_about = null;
    target.mIntel_more = null;
    target.mAbout_Intel = null;
    target.backimg = null;
    target.mInvitation = null;
    target.mFans = null;
    target.mScroll = null;
    target.mDedif = null;
  }
}
