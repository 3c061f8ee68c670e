/*
 * Binds every annotated view field of an ExpertInfoFragment to the view with the matching resource
 * id inside a source, and clears those fields again in reset. Each field takes the same two steps:
 * findRequiredView looks the id up in the source, then castView converts the result to the field's
 * declared type. The quoted string names the field, so a failure can say which binding broke.
 * inject has to run after the layout is inflated, because every lookup reads that hierarchy, and
 * reset undoes it when the views are released.
 */
package com.jaldatec.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;
import com.jaldatec.util.MyGridView;

/**
 * Generic in T so a subclass of ExpertInfoFragment can reuse these bindings; the fields are
 * assigned directly from this separate class, so in the fragment they cannot be private.
 */
public class ExpertInfoFragment$$ViewInjector<T extends com.jaldatec.fragment.ExpertInfoFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup here is required: ButterKnife's Finder throws when an id is absent, so the view
   * passed as source must contain all eighteen ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expert_ll_skills, "field 'mSkills_LL'");
    target.mSkills_LL = finder.castView(view, R.id.expert_ll_skills, "field 'mSkills_LL'");
    view = finder.findRequiredView(source, R.id.expert_ll_medal, "field 'mAw_1'");
    target.mAw_1 = finder.castView(view, R.id.expert_ll_medal, "field 'mAw_1'");
    view = finder.findRequiredView(source, R.id.expert_ll_medal_2, "field 'mAw_2'");
    target.mAw_2 = finder.castView(view, R.id.expert_ll_medal_2, "field 'mAw_2'");
    view = finder.findRequiredView(source, R.id.expert_help_num, "field 'mHelp_tv'");
    target.mHelp_tv = finder.castView(view, R.id.expert_help_num, "field 'mHelp_tv'");
    view = finder.findRequiredView(source, R.id.expert_apv, "field 'mApv_tv'");
    target.mApv_tv = finder.castView(view, R.id.expert_apv, "field 'mApv_tv'");
    view = finder.findRequiredView(source, R.id.medal_2, "field 'mMaster_2'");
    target.mMaster_2 = finder.castView(view, R.id.medal_2, "field 'mMaster_2'");
    view = finder.findRequiredView(source, R.id.medal_3, "field 'mMaster_3'");
    target.mMaster_3 = finder.castView(view, R.id.medal_3, "field 'mMaster_3'");
    view = finder.findRequiredView(source, R.id.medal_4, "field 'mMaster_4'");
    target.mMaster_4 = finder.castView(view, R.id.medal_4, "field 'mMaster_4'");
    view = finder.findRequiredView(source, R.id.medal_5, "field 'mMaster_5'");
    target.mMaster_5 = finder.castView(view, R.id.medal_5, "field 'mMaster_5'");
    view = finder.findRequiredView(source, R.id.medal_6, "field 'mMaster_6'");
    target.mMaster_6 = finder.castView(view, R.id.medal_6, "field 'mMaster_6'");
    view = finder.findRequiredView(source, R.id.medal_7, "field 'mMaster_7'");
    target.mMaster_7 = finder.castView(view, R.id.medal_7, "field 'mMaster_7'");
    // castView takes its target type from the field, here the app's MyGridView, so the view with
    // this id must be that class or a subclass of it.
    view = finder.findRequiredView(source, R.id.expert_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.expert_gridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.apply_master, "field 'mMaster_apply'");
    target.mMaster_apply = finder.castView(view, R.id.apply_master, "field 'mMaster_apply'");
    view = finder.findRequiredView(source, R.id.basic_info_tv, "field 'mBasicInfoTv'");
    target.mBasicInfoTv = finder.castView(view, R.id.basic_info_tv, "field 'mBasicInfoTv'");
    view = finder.findRequiredView(source, R.id.expert_info_tv, "field 'expertInfoTv'");
    target.expertInfoTv = finder.castView(view, R.id.expert_info_tv, "field 'expertInfoTv'");
    view = finder.findRequiredView(source, R.id.my_info_backName, "field 'mY_info_backName'");
    target.mY_info_backName = finder.castView(view, R.id.my_info_backName, "field 'mY_info_backName'");
    view = finder.findRequiredView(source, R.id.self_over, "field 'mExpertSelfOver'");
    target.mExpertSelfOver = finder.castView(view, R.id.self_over, "field 'mExpertSelfOver'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollview, "field 'mScrollView'");
  }

  /**
   * Nulls each field that inject set, so the fragment stops holding views of the old hierarchy;
   * the fields must not be used again until the next inject.
   */
  @Override public void reset(T target) {
    target.mSkills_LL = null;
    target.mAw_1 = null;
    target.mAw_2 = null;
    target.mHelp_tv = null;
    target.mApv_tv = null;
    target.mMaster_2 = null;
    target.mMaster_3 = null;
    target.mMaster_4 = null;
    target.mMaster_5 = null;
    target.mMaster_6 = null;
    target.mMaster_7 = null;
    target.mGridView = null;
    target.mMaster_apply = null;
    target.mBasicInfoTv = null;
    target.expertInfoTv = null;
    target.mY_info_backName = null;
    target.mExpertSelfOver = null;
    target.mScrollView = null;
  }
}
