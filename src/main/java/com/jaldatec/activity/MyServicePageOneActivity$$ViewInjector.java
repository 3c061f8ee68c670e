/*
 * Binds MyServicePageOneActivity's views by resource id and connects its three buttons to the
 * activity's click methods. inject looks up each required view in source and casts it into the
 * matching field. For the three buttons it also attaches a listener that passes the clicked view
 * to one, two or three. reset sets all nine fields back to null so the activity no longer holds
 * the views. inject must run after the layout holding these ids is in place, because
 * findRequiredView fails when an id is absent.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class MyServicePageOneActivity$$ViewInjector<T extends com.jaldatec.activity.MyServicePageOneActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what findRequiredView reports when the id is missing, and it names
    // both the field and the method that depend on that view.
    view = finder.findRequiredView(source, R.id.oragen_one, "field 'mOoragen' and method 'one'");
    target.mOoragen = finder.castView(view, R.id.oragen_one, "field 'mOoragen'");
    // ButterKnife's debouncing listener ignores clicks that come in right after one it has just
    // handled, so a quick double tap does not run one twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.one(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.green_two, "field 'mGreen' and method 'two'");
    target.mGreen = finder.castView(view, R.id.green_two, "field 'mGreen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.two(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.green_three, "field 'mBule' and method 'three'");
    target.mBule = finder.castView(view, R.id.green_three, "field 'mBule'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.three(p0);
        }
      });
    // The remaining six views are bound to fields only and get no click handler here.
    view = finder.findRequiredView(source, R.id.title, "field 'mTItle'");
    target.mTItle = finder.castView(view, R.id.title, "field 'mTItle'");
    view = finder.findRequiredView(source, R.id.content, "field 'mCount'");
    target.mCount = finder.castView(view, R.id.content, "field 'mCount'");
    view = finder.findRequiredView(source, R.id.or1, "field 'mOr1'");
    target.mOr1 = finder.castView(view, R.id.or1, "field 'mOr1'");
    view = finder.findRequiredView(source, R.id.or2, "field 'mOr2'");
    target.mOr2 = finder.castView(view, R.id.or2, "field 'mOr2'");
    view = finder.findRequiredView(source, R.id.or3, "field 'mOr3'");
    target.mOr3 = finder.castView(view, R.id.or3, "field 'mOr3'");
    view = finder.findRequiredView(source, R.id.backgrag, "field 'mBackGrag'");
    target.mBackGrag = finder.castView(view, R.id.backgrag, "field 'mBackGrag'");
  }

  /**
   * Only the field references are cleared; the click listeners attached in inject stay on the
   * views.
   */
  @Override public void reset(T target) {
    target.mOoragen = null;
    target.mGreen = null;
    target.mBule = null;
    target.mTItle = null;
    target.mCount = null;
    target.mOr1 = null;
    target.mOr2 = null;
    target.mOr3 = null;
    target.mBackGrag = null;
  }
}
