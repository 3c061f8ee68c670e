/*
 * Binds ExpressActivity's two tab views, its back view and the is_tourist view into its fields,
 * and also routes clicks on the back view to the activity's back method.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class ExpressActivity$$ViewInjector<T extends com.jaldatec.activity.ExpressActivity> implements ButterKnife.Injector<T> {
  /**
   * Lookups throw through findRequiredView if an id is missing; the description strings name the
   * field and method for that error.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.basic_info_tv, "field 'basicInfoTv'");
    target.basicInfoTv = finder.castView(view, R.id.basic_info_tv, "field 'basicInfoTv'");
    view = finder.findRequiredView(source, R.id.expert_info_tv, "field 'expertInfoTv'");
    target.expertInfoTv = finder.castView(view, R.id.expert_info_tv, "field 'expertInfoTv'");
    view = finder.findRequiredView(source, R.id.login_for_back, "field 'mBack' and method 'back'");
    target.mBack = finder.castView(view, R.id.login_for_back, "field 'mBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling back with the
    // clicked view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.is_tourist, "field 'mIsTou'");
    target.mIsTou = finder.castView(view, R.id.is_tourist, "field 'mIsTou'");
  }

  /**
   * Clears the bound views; the click listener set on the back view stays attached to it.
   */
  @Override public void reset(T target) {
    target.basicInfoTv = null;
    target.expertInfoTv = null;
    target.mBack = null;
    target.mIsTou = null;
  }
}
