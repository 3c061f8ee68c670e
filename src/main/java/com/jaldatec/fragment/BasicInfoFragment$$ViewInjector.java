/*
 * Binds the twenty views of BasicInfoFragment. inject looks up each view by its resource id in the
 * given source, casts it to the type of the field and stores it on the target. reset sets every
 * one of those fields back to null, so the two methods must list the same fields.
 */
package com.jaldatec.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;
import com.jaldatec.util.MyGridView;

/**
 * Fields are written through T, so the same binder serves BasicInfoFragment and any subclass. The
 * fields must not be private for these direct assignments to compile.
 */
public class BasicInfoFragment$$ViewInjector<T extends com.jaldatec.fragment.BasicInfoFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the object the views are searched in; for the fragment it is the inflated root view
   * passed to ButterKnife.inject. One local view variable is reused, and each pair of lines is a
   * lookup followed by a cast.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the searched layout, and castView fails
    // when the view is not of the field's type. The quoted string names the field in that error,
    // so a layout change that drops or retypes a view breaks injection here.
    view = finder.findRequiredView(source, R.id.info_add_address, "field 'mButAdd'");
    target.mButAdd = finder.castView(view, R.id.info_add_address, "field 'mButAdd'");
    view = finder.findRequiredView(source, R.id.basic_brithday_text, "field 'mBrithdayText'");
    target.mBrithdayText = finder.castView(view, R.id.basic_brithday_text, "field 'mBrithdayText'");
    view = finder.findRequiredView(source, R.id.basic_brithday, "field 'mBrithday'");
    target.mBrithday = finder.castView(view, R.id.basic_brithday, "field 'mBrithday'");
    view = finder.findRequiredView(source, R.id.basic_brithday_month, "field 'mBrithday_month'");
    target.mBrithday_month = finder.castView(view, R.id.basic_brithday_month, "field 'mBrithday_month'");
    view = finder.findRequiredView(source, R.id.basic_brithday_day, "field 'mBrithday_day'");
    target.mBrithday_day = finder.castView(view, R.id.basic_brithday_day, "field 'mBrithday_day'");
    view = finder.findRequiredView(source, R.id.basic_brithday_ll, "field 'mBrithday_ll'");
    target.mBrithday_ll = finder.castView(view, R.id.basic_brithday_ll, "field 'mBrithday_ll'");
    view = finder.findRequiredView(source, R.id.basic_man, "field 'mMan'");
    target.mMan = finder.castView(view, R.id.basic_man, "field 'mMan'");
    view = finder.findRequiredView(source, R.id.basic_woman, "field 'mWoman'");
    target.mWoman = finder.castView(view, R.id.basic_woman, "field 'mWoman'");
    view = finder.findRequiredView(source, R.id.basic_my_text, "field 'mMyText'");
    target.mMyText = finder.castView(view, R.id.basic_my_text, "field 'mMyText'");
    view = finder.findRequiredView(source, R.id.basic_my_text_text, "field 'mMyTextText'");
    target.mMyTextText = finder.castView(view, R.id.basic_my_text_text, "field 'mMyTextText'");
    view = finder.findRequiredView(source, R.id.basic_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.basic_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.basic_my_name_text, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.basic_my_name_text, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.basic_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.basic_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.basic_realaddress_state, "field 'mRealAddress'");
    target.mRealAddress = finder.castView(view, R.id.basic_realaddress_state, "field 'mRealAddress'");
    view = finder.findRequiredView(source, R.id.basic_realname_state, "field 'mRealName'");
    target.mRealName = finder.castView(view, R.id.basic_realname_state, "field 'mRealName'");
    view = finder.findRequiredView(source, R.id.basic_id_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.basic_id_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.basic_info_tv, "field 'basicInfoTv'");
    target.basicInfoTv = finder.castView(view, R.id.basic_info_tv, "field 'basicInfoTv'");
    view = finder.findRequiredView(source, R.id.expert_info_tv, "field 'expertInfoTv'");
    target.expertInfoTv = finder.castView(view, R.id.expert_info_tv, "field 'expertInfoTv'");
    view = finder.findRequiredView(source, R.id.my_info_backName, "field 'my_info_backName'");
    target.my_info_backName = finder.castView(view, R.id.my_info_backName, "field 'my_info_backName'");
    view = finder.findRequiredView(source, R.id.self_over, "field 'expertSelfOver'");
    target.expertSelfOver = finder.castView(view, R.id.self_over, "field 'expertSelfOver'");
  }

  /**
   * Clearing every injected field drops the references to views of a released layout. After this,
   * any handler that reads these fields sees null until inject runs again.
   */
  @Override public void reset(T target) {
    target.mButAdd = null;
    target.mBrithdayText = null;
    target.mBrithday = null;
    target.mBrithday_month = null;
    target.mBrithday_day = null;
    target.mBrithday_ll = null;
    target.mMan = null;
    target.mWoman = null;
    target.mMyText = null;
    target.mMyTextText = null;
    target.mName = null;
    target.mNameText = null;
    target.mPhone = null;
    target.mRealAddress = null;
    target.mRealName = null;
    target.mListView = null;
    target.basicInfoTv = null;
    target.expertInfoTv = null;
    target.my_info_backName = null;
    target.expertSelfOver = null;
  }
}
