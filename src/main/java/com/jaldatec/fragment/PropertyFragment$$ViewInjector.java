/*
 * Binds the property fragment's views. For each id it finds the view in source, casts it to the
 * field's type and stores it on the target. For ids tied to a handler it also installs a
 * debouncing click listener that passes the clicked view to that fragment method. inject must run
 * after the layout exists and before the fields are read, and reset later clears the same fields.
 * The description strings only label a binding in the error raised when a required view is absent.
 */
package com.jaldatec.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

/**
 * Implements the library's Injector contract for any PropertyFragment subtype T, so subclasses
 * that keep these fields can use the same binder.
 */
public class PropertyFragment$$ViewInjector<T extends com.jaldatec.fragment.PropertyFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener below is attached to whatever view
    // it holds at that moment. The find, cast and setOnClickListener steps for one id must
    // therefore stay together and in that order.
    View view;
    // findRequiredView fails when R.id.vp is absent from source instead of returning null, so
    // every field bound here is non-null once inject completes.
    view = finder.findRequiredView(source, R.id.vp, "field 'mNotices'");
    // castView converts to the declared field type, here ViewPager. A layout that uses a different
    // widget class for this id fails at this point, with the same description in the message.
    target.mNotices = finder.castView(view, R.id.vp, "field 'mNotices'");
    view = finder.findRequiredView(source, R.id.vp_indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.vp_indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.supman, "field 'mSupman'");
    target.mSupman = finder.castView(view, R.id.supman, "field 'mSupman'");
    view = finder.findRequiredView(source, R.id.temperature_, "field 'mEmperature_'");
    target.mEmperature_ = finder.castView(view, R.id.temperature_, "field 'mEmperature_'");
    view = finder.findRequiredView(source, R.id.temperature_1, "field 'mTemperature_1'");
    target.mTemperature_1 = finder.castView(view, R.id.temperature_1, "field 'mTemperature_1'");
    // This id carries both a field and a handler, so the description names both, and one view
    // instance receives the field value and the click listener.
    view = finder.findRequiredView(source, R.id.distarc, "field 'mDistrac' and method 'dis'");
    target.mDistrac = finder.castView(view, R.id.distarc, "field 'mDistrac'");
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, so a fast double tap reaches dis once rather than opening the address picker twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is the final parameter captured by the listener, so the click reaches the same
          // fragment instance that was passed to this inject call.
          target.dis(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_main_avatar, "field 'user_img' and method 'toggle'");
    target.user_img = finder.castView(view, R.id.fragment_main_avatar, "field 'user_img'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toggle(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.point, "field 'mPoint'");
    target.mPoint = finder.castView(view, R.id.point, "field 'mPoint'");
    view = finder.findRequiredView(source, R.id.red_circle, "field 'mRed'");
    target.mRed = finder.castView(view, R.id.red_circle, "field 'mRed'");
    view = finder.findRequiredView(source, R.id.name1, "field 'mName1'");
    target.mName1 = finder.castView(view, R.id.name1, "field 'mName1'");
    view = finder.findRequiredView(source, R.id.name2, "field 'mName2'");
    target.mName2 = finder.castView(view, R.id.name2, "field 'mName2'");
    view = finder.findRequiredView(source, R.id.name3, "field 'mName3'");
    target.mName3 = finder.castView(view, R.id.name3, "field 'mName3'");
    view = finder.findRequiredView(source, R.id.gones, "field 'mGones'");
    target.mGones = finder.castView(view, R.id.gones, "field 'mGones'");
    view = finder.findRequiredView(source, R.id.heros, "field 'mHeros'");
    target.mHeros = finder.castView(view, R.id.heros, "field 'mHeros'");
    view = finder.findRequiredView(source, R.id.server_main_pro, "field 'mService_main_Pro' and method 'pro'");
    target.mService_main_Pro = finder.castView(view, R.id.server_main_pro, "field 'mService_main_Pro'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.pro(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.server_main_promoney, "field 'mServer_main_promoney' and method 'promoney'");
    target.mServer_main_promoney = finder.castView(view, R.id.server_main_promoney, "field 'mServer_main_promoney'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.promoney(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.server_main_advice, "field 'mServer_Advice' and method 'advice'");
    target.mServer_Advice = finder.castView(view, R.id.server_main_advice, "field 'mServer_Advice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.advice(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.jjj, "field 'mDfd'");
    target.mDfd = finder.castView(view, R.id.jjj, "field 'mDfd'");
    view = finder.findRequiredView(source, R.id.jiantous, "field 'mJs'");
    target.mJs = finder.castView(view, R.id.jiantous, "field 'mJs'");
    view = finder.findRequiredView(source, R.id.login_for, "field 'mLogin_FOr'");
    target.mLogin_FOr = finder.castView(view, R.id.login_for, "field 'mLogin_FOr'");
    // The four tab ids are bound only for clicks and have no fields, so reset has nothing of them
    // to clear.
    view = finder.findRequiredView(source, R.id.tab_main, "method 'clickMain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickMain(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tab_denmand_need, "method 'clickNeed'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickNeed(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tab_demand_neighbor, "method 'clickNeighbor'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickNeighbor(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tab_property, "method 'clickProperty'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickProperty(
            p0
          );
        }
      });
  }

  /**
   * Nulls the twenty view fields that inject set, so the fragment drops its references to the old
   * view hierarchy. The click listeners stay on the old views and are not removed.
   */
  @Override public void reset(T target) {
    target.mNotices = null;
    target.mIndicator = null;
    target.mSupman = null;
    target.mEmperature_ = null;
    target.mTemperature_1 = null;
    target.mDistrac = null;
    target.user_img = null;
    target.mPoint = null;
    target.mRed = null;
    target.mName1 = null;
    target.mName2 = null;
    target.mName3 = null;
    target.mGones = null;
    target.mHeros = null;
    target.mService_main_Pro = null;
    target.mServer_main_promoney = null;
    target.mServer_Advice = null;
    target.mDfd = null;
    target.mJs = null;
    target.mLogin_FOr = null;
  }
}
