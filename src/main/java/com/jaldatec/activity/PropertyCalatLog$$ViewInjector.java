/*
 * Binds the catalog grid into mGridview and wires the view with id login_for_back to call
 * target.back. The click goes through DebouncingOnClickListener, which drops clicks that follow
 * one another too closely. reset clears only mGridview, because the click binding stores no field.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class PropertyCalatLog$$ViewInjector<T extends com.jaldatec.activity.PropertyCalatLog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridvie, "field 'mGridview'");
    target.mGridview = finder.castView(view, R.id.gridvie, "field 'mGridview'");
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    // The anonymous listener captures target, so each click calls back on the injected activity.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mGridview = null;
  }
}
