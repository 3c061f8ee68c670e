/*
 * Binds the custom-service screen's views and clicks. inject looks up the edit text, the grid and
 * the submit button by resource id and casts each into the target's fields. It routes clicks on
 * submit and on the back control to the target's submits and back methods through debouncing
 * listeners. reset nulls the three fields so the views are no longer held.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.jaldatec.component.SuperGridView;

public class CustomServiceActivity$$ViewInjector<T extends CustomServiceActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wantthing, "field 'mThing'");
    target.mThing = finder.castView(view, R.id.wantthing, "field 'mThing'");
    view = finder.findRequiredView(source, R.id.listview_custom, "field 'mCustom'");
    target.mCustom = finder.castView(view, R.id.listview_custom, "field 'mCustom'");
    // The same view is stored as the field and used as the click source, so the listener goes on
    // the view just cast.
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submits'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submits(p0);
      }
    });
    // The back control has no field; only its click is bound.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mThing = null;
    target.mCustom = null;
    target.mSubmit = null;
  }
}
