/*
 * Binds DemandActivity's views and click handlers for ButterKnife. inject looks up each id in the
 * given source and stores the cast view in the activity's field. It then attaches a debouncing
 * click listener that calls the matching activity method. reset clears the same fields afterwards.
 * inject must run before any of these fields are read, and reset drops only the field references,
 * leaving the listeners on the views.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

/**
 * 需求
 */

public class DemandActivity$$ViewInjector<T extends DemandActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error, so a missing view fails here at inject time rather than on the
    // first click.
    view = finder.findRequiredView(source, R.id.demand_button, "field 'mDemand' and method 'demand_button'");
    target.mDemand = finder.castView(view, R.id.demand_button, "field 'mDemand'");
    // The debouncing listener drops a repeat tap that arrives before the first tap's click has
    // been fully dispatched, so one double tap does not enter demand_button twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.demand_button(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.intelligent_button, "field 'mIntelligent' and method 'intelligent_button'");
    target.mIntelligent = finder.castView(view, R.id.intelligent_button, "field 'mIntelligent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.intelligent_button(p0);
        }
      });
    // mGones gets a field but no click listener; the activity only toggles its visibility as the
    // placeholder for an empty list.
    view = finder.findRequiredView(source, R.id.gones, "field 'mGones'");
    target.mGones = finder.castView(view, R.id.gones, "field 'mGones'");
    view = finder.findRequiredView(source, R.id.main_list_add, "field 'mAin_add' and method 'add'");
    target.mAin_add = finder.castView(view, R.id.main_list_add, "field 'mAin_add'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.add(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_list_circle, "field 'mAin_list_circle' and method 'circles'");
    target.mAin_list_circle = finder.castView(view, R.id.main_list_circle, "field 'mAin_list_circle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.circles(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainsplash_4, "field 'mAinsplash_4' and method 'mainsplas'");
    target.mAinsplash_4 = finder.castView(view, R.id.mainsplash_4, "field 'mAinsplash_4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.mainsplas(p0);
        }
      });
    // The back view is wired to a click handler only and has no field in the activity, so reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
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
   * Sets exactly the six fields assigned in inject back to null; the click listeners stay attached
   * to their views.
   */
  @Override public void reset(T target) {
    target.mDemand = null;
    target.mIntelligent = null;
    target.mGones = null;
    target.mAin_add = null;
    target.mAin_list_circle = null;
    target.mAinsplash_4 = null;
  }
}
