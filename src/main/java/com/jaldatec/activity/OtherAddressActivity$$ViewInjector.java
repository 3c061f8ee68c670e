/*
 * Binds the four views of the address screen onto an OtherAddressActivity's fields, and clears
 * them again. inject looks up each id in the source with findRequiredView, which fails with the
 * quoted field text when the id is absent, and then casts the view to the field's declared type.
 * reset nulls the same four fields so the activity keeps no reference to the views.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class OtherAddressActivity$$ViewInjector<T extends com.jaldatec.activity.OtherAddressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wallet_detail_backName, "field 'back'");
    target.back = finder.castView(view, R.id.wallet_detail_backName, "field 'back'");
    view = finder.findRequiredView(source, R.id.other_address_city, "field 'mCity'");
    target.mCity = finder.castView(view, R.id.other_address_city, "field 'mCity'");
    view = finder.findRequiredView(source, R.id.other_go_away, "field 'mGoAway'");
    target.mGoAway = finder.castView(view, R.id.other_go_away, "field 'mGoAway'");
    view = finder.findRequiredView(source, R.id.other_address_country, "field 'mCountry'");
    target.mCountry = finder.castView(view, R.id.other_address_country, "field 'mCountry'");
  }

  /**
   * Clears only the fields that inject set, in the same set of four.
   */
  @Override public void reset(T target) {
    target.back = null;
    target.mCity = null;
    target.mGoAway = null;
    target.mCountry = null;
  }
}
