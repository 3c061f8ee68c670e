/*
 * When ButterKnife.inject runs, binds InformActivity's list view and out_inform image, and routes
 * clicks on out_inform to outs and on login_for_back to back. Each lookup fails if its view is
 * missing. reset clears only the two fields, so the click listeners stay attached.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class InformActivity$$ViewInjector<T extends com.jaldatec.activity.InformActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.listView, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.out_inform, "field 'out_inform' and method 'outs'");
    target.out_inform = finder.castView(view, R.id.out_inform, "field 'out_inform'");
    // A debouncing listener keeps a quick double tap from running outs twice, which would open two
    // report dialogs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.outs(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mListview = null;
    target.out_inform = null;
  }
}
