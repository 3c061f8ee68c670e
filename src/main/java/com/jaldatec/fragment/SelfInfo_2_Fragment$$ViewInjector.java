/*
 * Binds the profile fragment's view fields to the views of an inflated layout and wires its back
 * control. inject looks up each view by its resource id in the source, casts it to the type of the
 * matching field and assigns it. It also attaches a click listener that forwards to the fragment's
 * toggle method. reset drops every field reference that inject set, so the fragment no longer
 * holds views once they are discarded. inject must run on a source whose layout already contains
 * all the listed ids.
 */
package com.jaldatec.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

/**
 * Typed to the fragment class so each field assignment below is checked against that fragment's
 * declared field types.
 */
public class SelfInfo_2_Fragment$$ViewInjector<T extends com.jaldatec.fragment.SelfInfo_2_Fragment> implements ButterKnife.Injector<T> {

  /**
   * The finder hides what kind of object source is, so the same lookups serve any container it can
   * search. The quoted description strings are only used to build error messages naming the
   * missing or mistyped field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with an exception naming the field if the id is absent, so every id
    // listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.edit_info_tv, "field 'mEdit_info_tv'");
    // castView converts to the declared field type; a view of an incompatible class makes it fail
    // with the same field description.
    target.mEdit_info_tv = finder.castView(view, R.id.edit_info_tv, "field 'mEdit_info_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'mName_tv'");
    target.mName_tv = finder.castView(view, R.id.name_tv, "field 'mName_tv'");
    view = finder.findRequiredView(source, R.id.user_img, "field 'mUser_img'");
    target.mUser_img = finder.castView(view, R.id.user_img, "field 'mUser_img'");
    view = finder.findRequiredView(source, R.id.my_account, "field 'mAccount'");
    target.mAccount = finder.castView(view, R.id.my_account, "field 'mAccount'");
    view = finder.findRequiredView(source, R.id.my_bron_day, "field 'mBronDay'");
    target.mBronDay = finder.castView(view, R.id.my_bron_day, "field 'mBronDay'");
    view = finder.findRequiredView(source, R.id.self_help_num, "field 'mHelpNum'");
    target.mHelpNum = finder.castView(view, R.id.self_help_num, "field 'mHelpNum'");
    view = finder.findRequiredView(source, R.id.self_apv, "field 'mApv'");
    target.mApv = finder.castView(view, R.id.self_apv, "field 'mApv'");
    view = finder.findRequiredView(source, R.id.my_used_address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.my_used_address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.my_realname_light, "field 'mReal_Name'");
    target.mReal_Name = finder.castView(view, R.id.my_realname_light, "field 'mReal_Name'");
    view = finder.findRequiredView(source, R.id.my_master_light, "field 'mReal_Master'");
    target.mReal_Master = finder.castView(view, R.id.my_master_light, "field 'mReal_Master'");
    view = finder.findRequiredView(source, R.id.my_address_light, "field 'mReal_Address'");
    target.mReal_Address = finder.castView(view, R.id.my_address_light, "field 'mReal_Address'");
    view = finder.findRequiredView(source, R.id.change_user_img, "field 'change_user_img'");
    target.change_user_img = finder.castView(view, R.id.change_user_img, "field 'change_user_img'");
    view = finder.findRequiredView(source, R.id.self_skills_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.self_skills_gridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.no_skills_image, "field 'mNoSkill'");
    target.mNoSkill = finder.castView(view, R.id.no_skills_image, "field 'mNoSkill'");
    view = finder.findRequiredView(source, R.id.no_medal_image, "field 'mNoMedal'");
    target.mNoMedal = finder.castView(view, R.id.no_medal_image, "field 'mNoMedal'");
    view = finder.findRequiredView(source, R.id.medal_1, "field 'mMaster_1'");
    target.mMaster_1 = finder.castView(view, R.id.medal_1, "field 'mMaster_1'");
    view = finder.findRequiredView(source, R.id.medal_2, "field 'mMaster_2'");
    target.mMaster_2 = finder.castView(view, R.id.medal_2, "field 'mMaster_2'");
    view = finder.findRequiredView(source, R.id.medal_3, "field 'mMaster_3'");
    target.mMaster_3 = finder.castView(view, R.id.medal_3, "field 'mMaster_3'");
    view = finder.findRequiredView(source, R.id.medal_4, "field 'mMaster_4'");
    target.mMaster_4 = finder.castView(view, R.id.medal_4, "field 'mMaster_4'");
    view = finder.findRequiredView(source, R.id.medal_5, "field 'mMaster_5'");
    target.mMaster_5 = finder.castView(view, R.id.medal_5, "field 'mMaster_5'");
    view = finder.findRequiredView(source, R.id.medal_6, "field 'mMaster_6'");
    target.mMaster_6 = finder.castView(view, R.id.medal_6, "field 'mMaster_6'");
    view = finder.findRequiredView(source, R.id.medal_7, "field 'mMaster_7'");
    target.mMaster_7 = finder.castView(view, R.id.medal_7, "field 'mMaster_7'");
    // The two medal rows use different id prefixes but are bound the same way as the other views.
    view = finder.findRequiredView(source, R.id.self_ll_medal, "field 'mMaster_ll_1'");
    target.mMaster_ll_1 = finder.castView(view, R.id.self_ll_medal, "field 'mMaster_ll_1'");
    view = finder.findRequiredView(source, R.id.expert_ll_medal_2, "field 'mMaster_ll_2'");
    target.mMaster_ll_2 = finder.castView(view, R.id.expert_ll_medal_2, "field 'mMaster_ll_2'");
    view = finder.findRequiredView(source, R.id.go_to_master_detial, "field 'mGoToMasterDetial'");
    target.mGoToMasterDetial = finder.castView(view, R.id.go_to_master_detial, "field 'mGoToMasterDetial'");
    view = finder.findRequiredView(source, R.id.my_works, "field 'mMyWords'");
    target.mMyWords = finder.castView(view, R.id.my_works, "field 'mMyWords'");
    // This view is looked up only to receive the listener; it is not kept in any field.
    view = finder.findRequiredView(source, R.id.info_backName, "method 'toggle'");
    // The debouncing base class drops rapid repeat taps, so toggle runs once per tap burst rather
    // than once per touch.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toggle(p0);
        }
      });
  }

  /**
   * Clears the same 26 fields that inject assigned. The listener on the back view is left attached
   * to that view.
   */
  @Override public void reset(T target) {
    target.mEdit_info_tv = null;
    target.mName_tv = null;
    target.mUser_img = null;
    target.mAccount = null;
    target.mBronDay = null;
    target.mHelpNum = null;
    target.mApv = null;
    target.mAddress = null;
    target.mReal_Name = null;
    target.mReal_Master = null;
    target.mReal_Address = null;
    target.change_user_img = null;
    target.mGridView = null;
    target.mNoSkill = null;
    target.mNoMedal = null;
    target.mMaster_1 = null;
    target.mMaster_2 = null;
    target.mMaster_3 = null;
    target.mMaster_4 = null;
    target.mMaster_5 = null;
    target.mMaster_6 = null;
    target.mMaster_7 = null;
    target.mMaster_ll_1 = null;
    target.mMaster_ll_2 = null;
    target.mGoToMasterDetial = null;
    target.mMyWords = null;
  }
}
