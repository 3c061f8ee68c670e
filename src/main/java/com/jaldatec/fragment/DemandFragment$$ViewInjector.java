/*
 * Binds the views and click handlers that DemandFragment declares with Butter Knife annotations.
 * inject looks up each required view in source by resource ID, casts three of them into the
 * fragment's fields, and attaches debounced click listeners to five views that call the matching
 * fragment methods. reset clears only the three view fields; it does not detach the listeners.
 * inject has to run before the fragment uses mListView, framgent_1 or mTab_FIx, and DemandFragment
 * calls it in onCreateView.
 */
package com.jaldatec.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.jaldatec.component.xlistview.XListView;

public class DemandFragment$$ViewInjector<T extends DemandFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lstv, "field 'mListView'");
    target.mListView = (XListView) finder.castView(view, R.id.lstv, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.framgent_1, "field 'framgent_1'");
    target.framgent_1 = (LinearLayout) finder.castView(view, R.id.framgent_1, "field 'framgent_1'");
    // The tab_fix view is used twice: it is stored as mTab_FIx and it also receives a click
    // listener. Its description string names both uses, so a missing view reports both.
    view = (View) finder.findRequiredView(source, R.id.tab_fix, "field 'mTab_FIx' and method 'tab_fix'");
    target.mTab_FIx = (LinearLayout) finder.castView(view, R.id.tab_fix, "field 'mTab_FIx'");
    // DebouncingOnClickListener passes a click to doClick only when no other debounced click is in
    // progress, so quick repeated taps do not call the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tab_fix(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.login_for_back, "method 'toggle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toggle(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tab_main, "method 'clickMain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickMain(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tab_property, "method 'clickhelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickhelp(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tab_orders, "method 'onClickOrdersTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickOrdersTab(p0);
      }
    });
  }

  /**
   * Only the fields are set to null here. Listeners stay attached to views that the fragment no
   * longer references.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.framgent_1 = null;
    target.mTab_FIx = null;
  }
}
