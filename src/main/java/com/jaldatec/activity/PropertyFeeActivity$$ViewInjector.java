/*
 * Connects PropertyFeeActivity's layout views to its fields and click methods, and later releases
 * them. inject finds each id in the source, casts the view to the field's type, and for the two
 * tab images and the back button installs a DebouncingOnClickListener that passes the tapped view
 * to the matching activity method; reset clears the four view fields.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class PropertyFeeActivity$$ViewInjector<T extends com.jaldatec.activity.PropertyFeeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing; the quoted text names the field and method
    // that required it, for that error message.
    view = (View) finder.findRequiredView(source, R.id.unpaid, "field 'mUnpaid' and method 'unpaid_button'");
    target.mUnpaid = finder.castView(view, R.id.unpaid, "field 'mUnpaid'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.unpaid_button(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.paid_in, "field 'mPaid_in' and method 'paid_in_button'");
    target.mPaid_in = finder.castView(view, R.id.paid_in, "field 'mPaid_in'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.paid_in_button(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.propertyfee_1, "field 'mPropertyfee_1'");
    target.mPropertyfee_1 = finder.castView(view, R.id.propertyfee_1, "field 'mPropertyfee_1'");
    view = (View) finder.findRequiredView(source, R.id.is_tourist, "field 'mIsTou'");
    target.mIsTou = finder.castView(view, R.id.is_tourist, "field 'mIsTou'");
    // No field holds the back button, so reset has nothing of it to clear.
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

  @Override public void reset(T target) {
    target.mUnpaid = null;
    target.mPaid_in = null;
    target.mPropertyfee_1 = null;
    target.mIsTou = null;
  }
}
