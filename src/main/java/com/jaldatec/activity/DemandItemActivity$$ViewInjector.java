/*
 * Binds DemandItemActivity's views during injection: it stores the states image in mStates and
 * gives the back button, the circle name and the phone icon click handlers that call back, ciecle
 * and demand_s on the target. Every lookup uses findRequiredView, so a missing id makes injection
 * fail, and the quoted text names the field or method the view was wanted for.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class DemandItemActivity$$ViewInjector<T extends DemandItemActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.states, "field 'mStates'");
        target.mStates = finder.castView(view, R.id.states, "field 'mStates'");
        view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
        // Clicks go through DebouncingOnClickListener, which ignores further clicks that come in
        // quick succession after one has been taken.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.back(p0);
              }
            });
        view = finder.findRequiredView(source, R.id.demand_item_cirlcename, "method 'ciecle'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.ciecle(p0);
              }
            });
        view = finder.findRequiredView(source, R.id.tel, "method 'demand_s'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.demand_s(p0);
              }
            });
      }
  /**
   * Only mStates is cleared here; the click listeners that inject attached stay on their views.
   */
  @Override public void reset(T target) {
    target.mStates = null;
  }
}
