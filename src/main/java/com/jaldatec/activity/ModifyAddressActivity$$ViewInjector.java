/*
 * Binds the activity's view fields to their layout views, and clears them again. inject runs one
 * find-then-cast step per field. Each step looks up a required view by its resource ID and casts
 * it to the field's declared type. It then stores the view on the target activity. reset sets the
 * same fields back to null. The fields are package-private, so this class has to stay in
 * com.jaldatec.activity.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;

/**
 * The bound T must be ModifyAddressActivity or a subclass, so every field assigned below exists on
 * the target.
 */
public class ModifyAddressActivity$$ViewInjector<T extends ModifyAddressActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted description (for example "field 'back'") when the ID is
   * absent from source. castView reports the same description when the view is not of the field's
   * type. An error therefore names the field that could not be bound.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each view is found and then cast before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.wallet_detail_backName, "field 'back'");
    target.back = finder.castView(view, R.id.wallet_detail_backName, "field 'back'");
    view = finder.findRequiredView(source, R.id.add_city, "field 'mCity'");
    target.mCity = finder.castView(view, R.id.add_city, "field 'mCity'");
    view = finder.findRequiredView(source, R.id.add_country, "field 'mCountry'");
    target.mCountry = finder.castView(view, R.id.add_country, "field 'mCountry'");
    view = finder.findRequiredView(source, R.id.add_detial, "field 'mDetial'");
    target.mDetial = finder.castView(view, R.id.add_detial, "field 'mDetial'");
    view = finder.findRequiredView(source, R.id.add_room_card, "field 'mRoom'");
    target.mRoom = finder.castView(view, R.id.add_room_card, "field 'mRoom'");
    view = finder.findRequiredView(source, R.id.new_account_other_address, "field 'mOther_address'");
    target.mOther_address = finder.castView(view, R.id.new_account_other_address, "field 'mOther_address'");
    view = finder.findRequiredView(source, R.id.add_sure, "field 'mTrue'");
    target.mTrue = finder.castView(view, R.id.add_sure, "field 'mTrue'");
    view = finder.findRequiredView(source, R.id.add_pro, "field 'mAdd_pro'");
    target.mAdd_pro = finder.castView(view, R.id.add_pro, "field 'mAdd_pro'");
    view = finder.findRequiredView(source, R.id.add_address_title, "field 'mAdd_title'");
    target.mAdd_title = finder.castView(view, R.id.add_address_title, "field 'mAdd_title'");
    view = finder.findRequiredView(source, R.id.address_layout_id, "field 'mLayoutId'");
    target.mLayoutId = finder.castView(view, R.id.address_layout_id, "field 'mLayoutId'");
    view = finder.findRequiredView(source, R.id.code_address_image_text, "field 'mImage_'");
    target.mImage_ = finder.castView(view, R.id.code_address_image_text, "field 'mImage_'");
    view = finder.findRequiredView(source, R.id.new_account_get_ll, "field 'mNewAccountLL'");
    target.mNewAccountLL = finder.castView(view, R.id.new_account_get_ll, "field 'mNewAccountLL'");
    view = finder.findRequiredView(source, R.id.code_address, "field 'mImage_address'");
    target.mImage_address = finder.castView(view, R.id.code_address, "field 'mImage_address'");
    view = finder.findRequiredView(source, R.id.default_image, "field 'mDefault_image'");
    target.mDefault_image = finder.castView(view, R.id.default_image, "field 'mDefault_image'");
  }

  /**
   * Clears all fourteen fields that inject assigns, so the target no longer holds references to
   * its views after unbinding. A field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.back = null;
    target.mCity = null;
    target.mCountry = null;
    target.mDetial = null;
    target.mRoom = null;
    target.mOther_address = null;
    target.mTrue = null;
    target.mAdd_pro = null;
    target.mAdd_title = null;
    target.mLayoutId = null;
    target.mImage_ = null;
    target.mNewAccountLL = null;
    target.mImage_address = null;
    target.mDefault_image = null;
  }
}
