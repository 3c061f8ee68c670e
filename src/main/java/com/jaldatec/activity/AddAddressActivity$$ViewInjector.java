/*
 * Binds nineteen view fields of the address activity to their views by resource id, and clears
 * them again. inject looks up each id in source through the finder and casts the view to the type
 * of the field it is assigned to. reset nulls the same fields so the activity no longer holds its
 * views. The target fields must stay non-private so this class, in the same package, can assign
 * them directly.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;

/**
 * ButterKnife injector for AddAddressActivity or any subclass. The quoted field name in each call
 * is used only in the error message when a lookup or cast fails.
 */
public class AddAddressActivity$$ViewInjector<T extends AddAddressActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView fails rather than returning null when source has no view
        // with the id, so every id listed here must exist in the layout.
        view = finder.findRequiredView(source, R.id.wallet_detail_backName, "field 'mBack'");
        // castView casts to the type of the assigned field, here TextView. A view of another type
        // in the layout fails at this step, and the message names the field.
        target.mBack = finder.castView(view, R.id.wallet_detail_backName, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.add_city, "field 'mCity'");
        target.mCity = finder.castView(view, R.id.add_city, "field 'mCity'");
        view = finder.findRequiredView(source, R.id.code_address_image_text, "field 'mImage_'");
        target.mImage_ = finder.castView(view, R.id.code_address_image_text, "field 'mImage_'");
        view = finder.findRequiredView(source, R.id.new_account_other_address, "field 'mOther_address'");
        target.mOther_address = finder.castView(view, R.id.new_account_other_address, "field 'mOther_address'");
        view = finder.findRequiredView(source, R.id.new_account_next, "field 'mNextToGo'");
        target.mNextToGo = finder.castView(view, R.id.new_account_next, "field 'mNextToGo'");
        view = finder.findRequiredView(source, R.id.new_account_get_ll, "field 'mNewAccountLL'");
        target.mNewAccountLL = finder.castView(view, R.id.new_account_get_ll, "field 'mNewAccountLL'");
        view = finder.findRequiredView(source, R.id.address_layout_id, "field 'mLayoutId'");
        target.mLayoutId = finder.castView(view, R.id.address_layout_id, "field 'mLayoutId'");
        view = finder.findRequiredView(source, R.id.add_country, "field 'mCountry'");
        target.mCountry = finder.castView(view, R.id.add_country, "field 'mCountry'");
        view = finder.findRequiredView(source, R.id.code_address_text, "field 'mAddress_code_text'");
        target.mAddress_code_text = finder.castView(view, R.id.code_address_text, "field 'mAddress_code_text'");
        view = finder.findRequiredView(source, R.id.add_pro, "field 'mAdd_pro'");
        target.mAdd_pro = finder.castView(view, R.id.add_pro, "field 'mAdd_pro'");
        view = finder.findRequiredView(source, R.id.code_address, "field 'mImage_address'");
        target.mImage_address = finder.castView(view, R.id.code_address, "field 'mImage_address'");
        // mRoom and mDetial are cast to EditText; the activity attaches its text watchers to them
        // in onCreate.
        view = finder.findRequiredView(source, R.id.add_room_card, "field 'mRoom'");
        target.mRoom = finder.castView(view, R.id.add_room_card, "field 'mRoom'");
        view = finder.findRequiredView(source, R.id.image_all, "field 'mImage_all'");
        target.mImage_all = finder.castView(view, R.id.image_all, "field 'mImage_all'");
        view = finder.findRequiredView(source, R.id.add_detial, "field 'mDetial'");
        target.mDetial = finder.castView(view, R.id.add_detial, "field 'mDetial'");
        view = finder.findRequiredView(source, R.id.default_image, "field 'mDefault_image'");
        target.mDefault_image = finder.castView(view, R.id.default_image, "field 'mDefault_image'");
        // mTrue is the only Button field; the others are TextView, EditText, ImageView or layout
        // types.
        view = finder.findRequiredView(source, R.id.add_sure, "field 'mTrue'");
        target.mTrue = finder.castView(view, R.id.add_sure, "field 'mTrue'");
        view = finder.findRequiredView(source, R.id.add_country_lin, "field 'mAdd_country_lin'");
        target.mAdd_country_lin = finder.castView(view, R.id.add_country_lin, "field 'mAdd_country_lin'");
        view = finder.findRequiredView(source, R.id.add_address_title, "field 'mAdd_title'");
        target.mAdd_title = finder.castView(view, R.id.add_address_title, "field 'mAdd_title'");
        view = finder.findRequiredView(source, R.id.default_chose, "field 'mDefault_chose'");
        target.mDefault_chose = finder.castView(view, R.id.default_chose, "field 'mDefault_chose'");
    }

    @Override
    public void reset(T target) {
        target.mBack = null;
        target.mCity = null;
        target.mImage_ = null;
        target.mOther_address = null;
        target.mNextToGo = null;
        target.mNewAccountLL = null;
        target.mLayoutId = null;
        target.mCountry = null;
        target.mAddress_code_text = null;
        target.mAdd_pro = null;
        target.mImage_address = null;
        target.mRoom = null;
        target.mImage_all = null;
        target.mDetial = null;
        target.mDefault_image = null;
        target.mTrue = null;
        target.mAdd_country_lin = null;
        target.mAdd_title = null;
        target.mDefault_chose = null;
    }
}
