/*
 * Connects PropertyFeePairDetails's layout to its five text fields and its back method. inject
 * looks up each id with findRequiredView, which throws when the id is absent, casts the view into
 * the field, and attaches a DebouncingOnClickListener to the back button that calls back; reset
 * nulls the five fields.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class PropertyFeePairDetails$$ViewInjector<T extends com.jaldatec.activity.PropertyFeePairDetails> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.code_text, "field 'mCode'");
    target.mCode = finder.castView(view, R.id.code_text, "field 'mCode'");
    view = (View) finder.findRequiredView(source, R.id.money, "field 'mOney'");
    target.mOney = finder.castView(view, R.id.money, "field 'mOney'");
    view = (View) finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = (View) finder.findRequiredView(source, R.id.addree, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.addree, "field 'mAddress'");
    view = (View) finder.findRequiredView(source, R.id.fee_time, "field 'mFee_time'");
    target.mFee_time = finder.castView(view, R.id.fee_time, "field 'mFee_time'");
    // The back button is bound only for its click, so reset leaves it alone.
    view = (View) finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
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
   * Only fields are cleared; the listener stays on the back button view.
   */
  @Override public void reset(T target) {
    target.mCode = null;
    target.mOney = null;
    target.mTime = null;
    target.mAddress = null;
    target.mFee_time = null;
  }
}
