/*
 * Binds the fragment's list and empty-state panel to their layout ids and routes clicks on the
 * back button and four tab buttons to the matching fragment methods. ButterKnife calls inject once
 * the layout is inflated, and reset clears the two view fields again.
 */
package com.jaldatec.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class PropertyFixFragment$$ViewInjector<T extends PropertyFixFragment> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up as required, so a layout without one of these ids fails here instead of
   * leaving a null field. The same local is reused for every lookup, because each listener
   * captures target, not the view.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lstv, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lstv, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.framgent_1, "field 'mFramgent_1'");
    target.mFramgent_1 = finder.castView(view, R.id.framgent_1, "field 'mFramgent_1'");
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'toggle'");
    // DebouncingOnClickListener holds back rapid repeat clicks, so a double tap runs the fragment
    // method only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toggle(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_main, "method 'clickMain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickMain(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_property, "method 'clickhelp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickhelp(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_fix, "method 'tab_fix'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tab_fix(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_orders, "method 'onClickOrdersTab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickOrdersTab(p0);
        }
      });
  }

  /**
   * Only the two view fields are cleared; the click listeners stay on views that leave along with
   * the old layout.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mFramgent_1 = null;
  }
}
