/*
 * Binds MyInfoFragment's basic and expert tab labels from the inflated layout and sends clicks on
 * the back-name view to toggle. Each lookup is required, so a layout without one of the three ids
 * fails with a message naming the field or method. reset nulls both label fields.
 */
package com.jaldatec.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class MyInfoFragment$$ViewInjector<T extends MyInfoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.basic_info_tv, "field 'mBasicInfoTv'");
    target.mBasicInfoTv = finder.castView(view, R.id.basic_info_tv, "field 'mBasicInfoTv'");
    view = finder.findRequiredView(source, R.id.expert_info_tv, "field 'mExpertInfoTv'");
    target.mExpertInfoTv = finder.castView(view, R.id.expert_info_tv, "field 'mExpertInfoTv'");
    view = finder.findRequiredView(source, R.id.my_info_backName, "method 'toggle'");
    // Debounced, so a quick double tap runs toggle once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toggle(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mBasicInfoTv = null;
    target.mExpertInfoTv = null;
  }
}
