/*
 * Binds HelpFragment's list, empty panel and repair tab to views by id, and attaches debouncing
 * click listeners that forward to the fragment. The repair tab goes to tab_fix and the back
 * control to toggle. The main, property and orders tabs go to clickMain, clickhelp and
 * onClickOrdersTab. reset nulls only the three bound fields; the click listeners stay on the
 * views.
 */
package com.jaldatec.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.jaldatec.component.xlistview.XListView;

public class HelpFragment$$ViewInjector<T extends HelpFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lstv, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lstv, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.framgent_1, "field 'mFramgent_1'");
    target.mFramgent_1 = finder.castView(view, R.id.framgent_1, "field 'mFramgent_1'");
    // This view is both stored in mTab_FIx and given a listener, so its description names the
    // field and the method for the error raised when the id is missing.
    view = (View) finder.findRequiredView(source, R.id.tab_fix, "field 'mTab_FIx' and method 'tab_fix'");
    target.mTab_FIx = finder.castView(view, R.id.tab_fix, "field 'mTab_FIx'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a quick double
    // tap runs tab_fix once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.tab_fix(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.login_for_back, "method 'toggle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.toggle(p0);
      }
    });
    // The three bottom tabs below are only clicked, never stored, so reset has nothing to clear
    // for them.
    view = (View) finder.findRequiredView(source, R.id.tab_main, "method 'clickMain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickMain(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tab_property, "method 'clickhelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickhelp(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tab_orders, "method 'onClickOrdersTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickOrdersTab(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.mFramgent_1 = null;
    target.mTab_FIx = null;
  }
}
