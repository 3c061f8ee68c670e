/*
 * Binds the Complaint activity's views and click handlers to its inflated layout. inject looks up
 * each required view by id in source, casts it into the matching field of target, and gives the
 * back and submit views debouncing click listeners that call target.back and target.submit. reset
 * sets the four view fields back to null. The quoted strings name the field or method in the error
 * raised when a view is missing.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class Complaint$$ViewInjector<T extends com.jaldatec.activity.Complaint> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent from source, so every id bound here must exist
    // in the layout.
    View view = finder.findRequiredView(source, R.id.new_complaint, "field 'mComplaint_NEW'");
    target.mComplaint_NEW = finder.castView(view, R.id.new_complaint, "field 'mComplaint_NEW'");
    view = finder.findRequiredView(source, R.id.replied, "field 'mReplied'");
    target.mReplied = finder.castView(view, R.id.replied, "field 'mReplied'");
    view = finder.findRequiredView(source, R.id.cin_l, "field 'mLin'");
    target.mLin = finder.castView(view, R.id.cin_l, "field 'mLin'");
    view = finder.findRequiredView(source, R.id.is_tourist, "field 'mIsTou'");
    target.mIsTou = finder.castView(view, R.id.is_tourist, "field 'mIsTou'");
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.complaint_submit, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners attached in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.mComplaint_NEW = null;
    target.mReplied = null;
    target.mLin = null;
    target.mIsTou = null;
  }
}
