/*
 * Binds MainFragment's annotated fields and click handlers to views in its inflated layout, in the
 * manner of ButterKnife's generated injectors. inject looks up each id in the source view through
 * the Finder, casts it to the field's declared type and stores it on the target. For click
 * bindings it attaches a debouncing listener that forwards the clicked view to the target's
 * method. reset nulls the same fields afterwards. MainFragment.onCreateView triggers inject
 * through ButterKnife.inject, so the fields are usable only after that call.
 */
package com.jaldatec.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class MainFragment$$ViewInjector<T extends com.jaldatec.fragment.MainFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required. The quoted description names the field or method that needed the id
   * and is used in the error raised when the layout lacks it, so one missing id stops the whole
   * binding. The single View variable is reused for each id, and each listener captures the final
   * target, not the variable.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_main, "field 'mContainer'");
    target.mContainer = view;
    view = finder.findRequiredView(source, R.id.flipper, "field 'mWeatherFlipper'");
    // castView converts the found view to the field's declared type, here the flipper the fragment
    // fills with weather and title lines.
    target.mWeatherFlipper = finder.castView(view, R.id.flipper, "field 'mWeatherFlipper'");
    view = finder.findRequiredView(source, R.id.temperature_info, "field 'mTemperatureInfo'");
    target.mTemperatureInfo = finder.castView(view, R.id.temperature_info, "field 'mTemperatureInfo'");
    view = finder.findRequiredView(source, R.id.temperature_info_, "field 'mTemperatureInfo_'");
    target.mTemperatureInfo_ = finder.castView(view, R.id.temperature_info_, "field 'mTemperatureInfo_'");
    view = finder.findRequiredView(source, R.id.regards_info, "field 'mRegard_info'");
    target.mRegard_info = finder.castView(view, R.id.regards_info, "field 'mRegard_info'");
    // This id carries both a field and a click method, so the same view is cast into mHero and
    // then given the listener below.
    view = finder.findRequiredView(source, R.id.main_eye, "field 'mHero' and method 'cliclBoy'");
    target.mHero = finder.castView(view, R.id.main_eye, "field 'mHero'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.cliclBoy(p0);
        }
      });
    // The three splash images each get a field and a handler; their handlers in MainFragment hide
    // one guide step and show the next.
    view = finder.findRequiredView(source, R.id.mainsplash_1, "field 'mAinsplash_1' and method 'mains'");
    target.mAinsplash_1 = finder.castView(view, R.id.mainsplash_1, "field 'mAinsplash_1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.mains(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainsplash_2, "field 'mAinsplash_2' and method 'mains_2'");
    target.mAinsplash_2 = finder.castView(view, R.id.mainsplash_2, "field 'mAinsplash_2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.mains_2(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainsplash_3, "field 'mAinsplash_3' and method 'main_3'");
    target.mAinsplash_3 = finder.castView(view, R.id.mainsplash_3, "field 'mAinsplash_3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.main_3(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainss, "field 'mAinss'");
    target.mAinss = finder.castView(view, R.id.mainss, "field 'mAinss'");
    view = finder.findRequiredView(source, R.id.fragment_main_avatar, "field 'user_img'");
    target.user_img = finder.castView(view, R.id.fragment_main_avatar, "field 'user_img'");
    view = finder.findRequiredView(source, R.id.red_circle, "field 'mRed'");
    target.mRed = finder.castView(view, R.id.red_circle, "field 'mRed'");
    view = finder.findRequiredView(source, R.id.point, "field 'mPoint'");
    target.mPoint = finder.castView(view, R.id.point, "field 'mPoint'");
    // The tab and button ids from here on bind only methods, so no field is stored and reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tab_main, "method 'clickMain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickMain(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_denmand_need, "method 'clickNeed'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickNeed(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_demand_neighbor, "method 'clickNeighbor'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickNeighbor(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_property, "method 'clickProperty'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickProperty(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.call_service, "method 'dial'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.dial(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_list, "method 'toggle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.toggle(p0);
        }
      });
  }

  /**
   * Clears only the field references; the views keep the listeners set in inject, and those
   * listeners still hold the target.
   */
  @Override public void reset(T target) {
    target.mContainer = null;
    target.mWeatherFlipper = null;
    target.mTemperatureInfo = null;
    target.mTemperatureInfo_ = null;
    target.mRegard_info = null;
    target.mHero = null;
    target.mAinsplash_1 = null;
    target.mAinsplash_2 = null;
    target.mAinsplash_3 = null;
    target.mAinss = null;
    target.user_img = null;
    target.mRed = null;
    target.mPoint = null;
  }
}
