/*
 * Binds OrdersFragment's order list, empty-state layout and repair-tab layout. It also routes
 * clicks on five views to the fragment's back, main, help, repair and orders handlers. Each lookup
 * is required, so a missing id fails with a message naming the field or method. reset clears the
 * three bound fields but leaves the listeners set on the views.
 */
package com.jaldatec.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.jaldatec.component.xlistview.XListView;

public class OrdersFragment$$ViewInjector<T extends OrdersFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lstv, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lstv, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.framgent_1, "field 'framgent_1'");
    target.framgent_1 = finder.castView(view, R.id.framgent_1, "field 'framgent_1'");
    // The repair tab is both a field, whose visibility onCreateView sets from the user's roles,
    // and a click target, so the same view is cast and also gets a listener.
    view = finder.findRequiredView(source, R.id.tab_fix, "field 'mTab_FIx' and method 'tab_fix'");
    target.mTab_FIx = finder.castView(view, R.id.tab_fix, "field 'mTab_FIx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tab_fix(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'toggle'");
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
    // The id and handler names differ here: the tab_property view runs clickhelp.
    view = finder.findRequiredView(source, R.id.tab_property, "method 'clickhelp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickhelp(p0);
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

  @Override public void reset(T target) {
    target.mListView = null;
    target.framgent_1 = null;
    target.mTab_FIx = null;
  }
}
