/*
 * Binds MyservicePageFourActivity's two buttons by resource id and sends their clicks to open and
 * later through ButterKnife's debouncing listener. inject fails if either id is missing from
 * source. reset clears both fields but leaves the listeners on the views.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class MyservicePageFourActivity$$ViewInjector<T extends com.jaldatec.activity.MyservicePageFourActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These are the same ids as on the first intro page, but they are looked up in this activity's
    // own layout and bound to different methods.
    view = finder.findRequiredView(source, R.id.oragen_one, "field 'mOoragen' and method 'open'");
    target.mOoragen = finder.castView(view, R.id.oragen_one, "field 'mOoragen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.open(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.green_two, "field 'mGreen' and method 'later'");
    target.mGreen = finder.castView(view, R.id.green_two, "field 'mGreen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.later(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mOoragen = null;
    target.mGreen = null;
  }
}
