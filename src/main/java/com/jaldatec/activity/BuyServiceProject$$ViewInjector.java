/*
 * Looks up each annotated view of a BuyServiceProject by resource id, casts it into the matching
 * field, and attaches debounced click listeners that forward taps on the ask, buy and back views
 * to asks, buy and back. ButterKnife.inject runs inject once the layout is set, and reset later
 * clears the stored view fields.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class BuyServiceProject$$ViewInjector<T extends BuyServiceProject> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails with the given description when the id is absent from source,
   * so every listed id must exist in the inflated layout. The ask and buy views are both stored
   * and listened to, while login_for_back only gets a listener and no field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.money, "field 'mOney'");
    target.mOney = finder.castView(view, R.id.money, "field 'mOney'");
    view = finder.findRequiredView(source, R.id.handler_circle, "field 'mCircle'");
    target.mCircle = finder.castView(view, R.id.handler_circle, "field 'mCircle'");
    view = finder.findRequiredView(source, R.id.detail_name, "field 'mDetail_Name'");
    target.mDetail_Name = finder.castView(view, R.id.detail_name, "field 'mDetail_Name'");
    view = finder.findRequiredView(source, R.id.service_Name, "field 'mSerName'");
    target.mSerName = finder.castView(view, R.id.service_Name, "field 'mSerName'");
    view = finder.findRequiredView(source, R.id.ask, "field 'mAsk' and method 'asks'");
    target.mAsk = finder.castView(view, R.id.ask, "field 'mAsk'");
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a quick double tap does not fire asks twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.asks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.buy, "field 'mBuy' and method 'buy'");
    target.mBuy = finder.castView(view, R.id.buy, "field 'mBuy'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.buy(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.detail_image, "field 'mImageview'");
    target.mImageview = finder.castView(view, R.id.detail_image, "field 'mImageview'");
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back(p0);
        }
      });
  }

  /**
   * login_for_back has no field, so nothing is cleared for it here.
   */
  @Override public void reset(T target) {
    target.mName = null;
    target.mContent = null;
    target.mOney = null;
    target.mCircle = null;
    target.mDetail_Name = null;
    target.mSerName = null;
    target.mAsk = null;
    target.mBuy = null;
    target.mImageview = null;
  }
}
