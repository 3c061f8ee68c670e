/*
 * Binds the ComplaintaProMain fragment's notice pager, indicator, notice areas and district label,
 * and five click handlers. inject looks up each view in the fragment's inflated view, casts it and
 * stores it. It then attaches debouncing listeners that forward to dis, pro, promoney, toggle and
 * advice. reset nulls the six view fields and leaves the listeners in place.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class ComplaintaProMain$$ViewInjector<T extends com.jaldatec.activity.ComplaintaProMain> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The source here is the view returned by inflate, passed in by the fragment.
    view = finder.findRequiredView(source, R.id.vp, "field 'mNotices'");
    target.mNotices = finder.castView(view, R.id.vp, "field 'mNotices'");
    view = finder.findRequiredView(source, R.id.vp_indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.vp_indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.supman, "field 'mSupman'");
    target.mSupman = finder.castView(view, R.id.supman, "field 'mSupman'");
    view = finder.findRequiredView(source, R.id.temperature_, "field 'mEmperature_'");
    target.mEmperature_ = finder.castView(view, R.id.temperature_, "field 'mEmperature_'");
    view = finder.findRequiredView(source, R.id.temperature_1, "field 'mTemperature_1'");
    target.mTemperature_1 = finder.castView(view, R.id.temperature_1, "field 'mTemperature_1'");
    // One lookup serves both the mDistrac field and the dis click handler, so the description
    // names both.
    view = finder.findRequiredView(source, R.id.distarc, "field 'mDistrac' and method 'dis'");
    target.mDistrac = finder.castView(view, R.id.distarc, "field 'mDistrac'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.dis(p0);
        }
      });
    // The parcel service entry only has a click binding, with no field.
    view = finder.findRequiredView(source, R.id.server_main_pro, "method 'pro'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.pro(p0);
        }
      });
    // The property fee entry, forwarded to promoney.
    view = finder.findRequiredView(source, R.id.server_main_promoney, "method 'promoney'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.promoney(p0);
        }
      });
    // The back control is looked up by the id matching @OnClick(R.id.login_for_back) in
    // the fragment.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'toggle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toggle(p0);
        }
      });
    // The advice entry, whose handler checks for a logged-in user first.
    view = finder.findRequiredView(source, R.id.server_main_advice, "method 'advice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.advice(p0);
        }
      });
  }

  /**
   * Clearing these fields does not detach the five listeners.
   */
  @Override public void reset(T target) {
    target.mNotices = null;
    target.mIndicator = null;
    target.mSupman = null;
    target.mEmperature_ = null;
    target.mTemperature_1 = null;
    target.mDistrac = null;
  }
}
