/*
 * Binds the views of an ExpressSureFragment's layout to that fragment's fields and wires two
 * buttons to its methods. inject fills four view fields and sets click listeners that call back or
 * submit. reset clears those fields again.
 */
package com.jaldatec.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class ExpressSureFragment$$ViewInjector<T extends com.jaldatec.fragment.ExpressSureFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: findRequiredView fails when the id is missing from source, and the
    // quoted text names the field or method in that error.
    view = finder.findRequiredView(source, R.id.basic_info_tv, "field 'mBasicInfoTv'");
    target.mBasicInfoTv = finder.castView(view, R.id.basic_info_tv, "field 'mBasicInfoTv'");
    view = finder.findRequiredView(source, R.id.expert_info_tv, "field 'expertInfoTv'");
    target.expertInfoTv = finder.castView(view, R.id.expert_info_tv, "field 'expertInfoTv'");
    view = finder.findRequiredView(source, R.id.is_tourist, "field 'mIsTou'");
    target.mIsTou = finder.castView(view, R.id.is_tourist, "field 'mIsTou'");
    view = finder.findRequiredView(source, R.id.framgent_1, "field 'mFramgent_1'");
    target.mFramgent_1 = finder.castView(view, R.id.framgent_1, "field 'mFramgent_1'");
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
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
    // Debounced like the back button, so a quick double tap calls submit only once.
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
    target.mBasicInfoTv = null;
    target.expertInfoTv = null;
    target.mIsTou = null;
    target.mFramgent_1 = null;
  }
}
