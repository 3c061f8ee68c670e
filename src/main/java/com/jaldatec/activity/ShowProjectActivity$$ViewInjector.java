/*
 * Binds ShowProjectActivity's list and empty-state text fields and wires its back and add buttons
 * to the activity's back and add methods. Clicks go through a DebouncingOnClickListener, which
 * passes the clicked view on to the target method. reset clears only the two fields; the click
 * listeners stay attached to the views.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.jaldatec.component.xlistview.XListView;

public class ShowProjectActivity$$ViewInjector<T extends ShowProjectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list field is bound to the view with id project_item, not to an id of its own name.
    view = (View) finder.findRequiredView(source, R.id.project_item, "field 'project_Listview'");
    target.project_Listview = (XListView) finder.castView(view, R.id.project_item, "field 'project_Listview'");
    view = (View) finder.findRequiredView(source, R.id.name3, "field 'mName3'");
    target.mName3 = (TextView) finder.castView(view, R.id.name3, "field 'mName3'");
    view = (View) finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    // Filters out repeated taps fired in quick succession, so back or add runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.add_project, "method 'add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.add(p0);
      }
    });
  }

  /**
   * The two button views have no field, so there is nothing else to clear here.
   */
  @Override public void reset(T target) {
    target.project_Listview = null;
    target.mName3 = null;
  }
}
