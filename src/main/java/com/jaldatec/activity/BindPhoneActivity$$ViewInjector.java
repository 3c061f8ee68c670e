/*
 * Binds three views from a BindPhoneActivity's layout into its fields: inject looks up each id
 * with the finder, casts the view to the field's type and assigns it, and reset sets the same
 * three fields back to null.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class BindPhoneActivity$$ViewInjector<T extends com.jaldatec.activity.BindPhoneActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, naming the field in its message.
    view = finder.findRequiredView(source, R.id.set_bing_tel, "field 'mSet_bing_tel'");
    target.mSet_bing_tel = finder.castView(view, R.id.set_bing_tel, "field 'mSet_bing_tel'");
    view = finder.findRequiredView(source, R.id.set_bing_code, "field 'set_bing_code'");
    target.set_bing_code = finder.castView(view, R.id.set_bing_code, "field 'set_bing_code'");
    view = finder.findRequiredView(source, R.id.set_bing_text, "field 'mGetValidationCode'");
    target.mGetValidationCode = finder.castView(view, R.id.set_bing_text, "field 'mGetValidationCode'");
  }

  @Override public void reset(T target) {
    target.mSet_bing_tel = null;
    target.set_bing_code = null;
    target.mGetValidationCode = null;
  }
}
