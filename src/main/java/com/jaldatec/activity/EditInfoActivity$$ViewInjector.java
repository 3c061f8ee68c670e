/*
 * Binds the four tab and title TextViews of EditInfoActivity from the view hierarchy into its
 * package-visible fields, and clears them again in reset.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class EditInfoActivity$$ViewInjector<T extends com.jaldatec.activity.EditInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, which throws if the id is absent from source, and the
   * quoted description names the field in that error; castView then converts the view to the
   * field's declared type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.basic_info_tv, "field 'mBasicInfoTv'");
    target.mBasicInfoTv = finder.castView(view, R.id.basic_info_tv, "field 'mBasicInfoTv'");
    view = finder.findRequiredView(source, R.id.expert_info_tv, "field 'mExpertInfoTv'");
    target.mExpertInfoTv = finder.castView(view, R.id.expert_info_tv, "field 'mExpertInfoTv'");
    view = finder.findRequiredView(source, R.id.my_info_backName, "field 'mY_info_backName'");
    target.mY_info_backName = finder.castView(view, R.id.my_info_backName, "field 'mY_info_backName'");
    view = finder.findRequiredView(source, R.id.self_over, "field 'expertSelfOver'");
    target.expertSelfOver = finder.castView(view, R.id.self_over, "field 'expertSelfOver'");
  }

  /**
   * Nulls every bound view so the target no longer holds references to them.
   */
  @Override public void reset(T target) {
    target.mBasicInfoTv = null;
    target.mExpertInfoTv = null;
    target.mY_info_backName = null;
    target.expertSelfOver = null;
  }
}
