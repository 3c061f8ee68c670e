/*
 * Binds FansFragment's two text labels and its empty-state panel to views looked up by id. It also
 * routes clicks on the back control to the fragment's toggle through a debouncing listener. reset
 * clears the three view fields, so the fragment keeps no views after teardown.
 */
package com.jaldatec.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class FansFragment$$ViewInjector<T extends FansFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the inflated layout, so every view bound here
    // must exist in that layout.
    view = (View) finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = (View) finder.findRequiredView(source, R.id.gones, "field 'mGon'");
    target.mGon = finder.castView(view, R.id.gones, "field 'mGon'");
    view = (View) finder.findRequiredView(source, R.id.name1, "field 'mName1'");
    target.mName1 = finder.castView(view, R.id.name1, "field 'mName1'");
    view = (View) finder.findRequiredView(source, R.id.login_for_back, "method 'toggle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.toggle(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mName = null;
    target.mGon = null;
    target.mName1 = null;
  }
}
