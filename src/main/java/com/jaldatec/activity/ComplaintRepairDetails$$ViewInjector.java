/*
 * Binds the complaint form's three view fields and two back controls for ComplaintRepairDetails.
 * inject looks up and casts the content box, length label and submit icon. It then wires
 * com_repair_back to back and com_repair_backName to backName through debouncing listeners. reset
 * nulls only the three fields.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class ComplaintRepairDetails$$ViewInjector<T extends com.jaldatec.activity.ComplaintRepairDetails> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing or wrongly typed view fails injection with the quoted description.
    view = finder.findRequiredView(source, R.id.add_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.add_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.textlength, "field 'mTextLength'");
    target.mTextLength = finder.castView(view, R.id.textlength, "field 'mTextLength'");
    view = finder.findRequiredView(source, R.id.submit_area, "field 'mSubmit_area'");
    target.mSubmit_area = finder.castView(view, R.id.submit_area, "field 'mSubmit_area'");
    // The submit icon has no click binding here; the activity attaches its own listener after
    // injection.
    view = finder.findRequiredView(source, R.id.com_repair_back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back(p0);
        }
      });
    // A second, separate view also closes the screen, through backName.
    view = finder.findRequiredView(source, R.id.com_repair_backName, "method 'backName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backName(p0);
        }
      });
  }

  /**
   * The two click listeners are left on their views.
   */
  @Override public void reset(T target) {
    target.mContent = null;
    target.mTextLength = null;
    target.mSubmit_area = null;
  }
}
