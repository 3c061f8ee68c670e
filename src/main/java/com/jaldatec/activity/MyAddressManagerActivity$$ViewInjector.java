/*
 * Binds the back text, the add button and the address grid to the activity's fields by id, each as
 * a required view cast to the field's type. No click listeners are set here, and reset nulls all
 * three fields.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;
import com.jaldatec.util.MyGridView;

public class MyAddressManagerActivity$$ViewInjector<T extends MyAddressManagerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wallet_detail_backName, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.wallet_detail_backName, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.my_address_add, "field 'mAdd'");
    target.mAdd = finder.castView(view, R.id.my_address_add, "field 'mAdd'");
    // The activity's onCreate later points mGridView at a different id, real_address_list,
    // replacing this binding.
    view = finder.findRequiredView(source, R.id.my_address_list, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.my_address_list, "field 'mGridView'");
  }

  @Override public void reset(T target) {
    target.mBack = null;
    target.mAdd = null;
    target.mGridView = null;
  }
}
