/*
 * Binds the views of an ExpressIngFragment's layout to that fragment's fields and wires two
 * buttons to its methods. inject fills four view fields and sets click listeners that call back or
 * submit. reset clears those fields again.
 */
package com.jaldatec.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class ExpressIngFragment$$ViewInjector<T extends com.jaldatec.fragment.ExpressIngFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: findRequiredView fails when the id is missing from source, and the
    // quoted text names the field or method in that error.
    view = finder.findRequiredView(source, R.id.basic_info_tv, "field 'basicInfoTv'");
    target.basicInfoTv = finder.castView(view, R.id.basic_info_tv, "field 'basicInfoTv'");
    view = finder.findRequiredView(source, R.id.expert_info_tv, "field 'mExpertInfoTv'");
    target.mExpertInfoTv = finder.castView(view, R.id.expert_info_tv, "field 'mExpertInfoTv'");
    view = finder.findRequiredView(source, R.id.is_tourist, "field 'mIsTou'");
    target.mIsTou = finder.castView(view, R.id.is_tourist, "field 'mIsTou'");
    view = finder.findRequiredView(source, R.id.framgent_1, "field 'mFramgent_1'");
    target.mFramgent_1 = finder.castView(view, R.id.framgent_1, "field 'mFramgent_1'");
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    // The debouncing listener drops further taps until its posted re-enable runs, so a quick
    // double tap reaches back only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.complaint_submit, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit(
            p0
          );
        }
      });
  }

  /**
   * Only the four view fields are cleared; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.basicInfoTv = null;
    target.mExpertInfoTv = null;
    target.mIsTou = null;
    target.mFramgent_1 = null;
  }
}
