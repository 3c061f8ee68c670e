/*
 * Looks up an InformationFragment's list and empty-info views from a source and assigns them to
 * its fields, then routes clicks on the action bar's left action to the fragment's toggle method;
 * reset clears the two field references.
 */
package com.jaldatec.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.jaldatec.component.xlistview.XListView;

public class InformationFragment$$ViewInjector<T extends com.jaldatec.fragment.InformationFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string only names the field in the error ButterKnife raises when a required view
    // id is missing.
    view = finder.findRequiredView(source, R.id.information_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.information_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.no_info_show, "field 'mNoInfoShow'");
    target.mNoInfoShow = finder.castView(view, R.id.no_info_show, "field 'mNoInfoShow'");
    view = finder.findRequiredView(source, R.id.action_bar_left_action, "method 'toggle'");
    // Debouncing drops repeated clicks that arrive before the previous one has been handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.toggle(p0);
        }
      });
  }

  @Override public void reset(T target) {
    // Only the view fields are nulled; the click listener set during injection stays attached.
    target.mListView = null;
    target.mNoInfoShow = null;
  }
}
