/*
 * Binds the badge grid and the two tab labels of BadgeActivity. It connects clicks on those tabs
 * to takess and all, and a back control to back. Each listener is debounced. reset clears the
 * three fields; the listeners stay on their views.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class BadgeActivity$$ViewInjector<T extends BadgeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.badge_all_3, "field 'Mbadge_all_3'");
    target.Mbadge_all_3 = finder.castView(view, R.id.badge_all_3, "field 'Mbadge_all_3'");
    // The "taken" tab is both stored as Mtake and given the takess click handler from one lookup.
    view = finder.findRequiredView(source, R.id.badge_all_take, "field 'Mtake' and method 'takess'");
    target.Mtake = finder.castView(view, R.id.badge_all_take, "field 'Mtake'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.takess(p0);
      }
    });
    // The "all" tab likewise serves as the Mall field and triggers all.
    view = finder.findRequiredView(source, R.id.badge_all_all, "field 'Mall' and method 'all'");
    target.Mall = finder.castView(view, R.id.badge_all_all, "field 'Mall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.all(p0);
      }
    });
    // backName is used only for its click handler, so no field is bound.
    view = finder.findRequiredView(source, R.id.backName, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.back(p0);
      }
    });
  }

  /**
   * Only the three bound fields are cleared.
   */
  @Override public void reset(T target) {
    target.Mbadge_all_3 = null;
    target.Mtake = null;
    target.Mall = null;
  }
}
