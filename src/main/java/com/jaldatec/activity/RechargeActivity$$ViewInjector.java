/*
 * Binds the RechargeActivity views for ButterKnife. inject finds each of the ten required views by
 * id in source and casts it into the like-named field of target, attaching no listeners. reset
 * nulls the same ten fields, and the activity wires its own click handling once these fields are
 * set.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class RechargeActivity$$ViewInjector<T extends com.jaldatec.activity.RechargeActivity> implements ButterKnife.Injector<T> {

    /**
     * Each findRequiredView call fails with its description if the id is missing. castView must
     * match the declared field type, so the six amount ids must be ImageViews, the two payment ids
     * Buttons and money_radiogroup a LinearLayout, as RechargeActivity declares them.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recharge_backName, "field 'back'");
    target.back = finder.castView(view, R.id.recharge_backName, "field 'back'");
    view = finder.findRequiredView(source, R.id.yuan_5_btn, "field 'yuan_5_btn'");
    target.yuan_5_btn = finder.castView(view, R.id.yuan_5_btn, "field 'yuan_5_btn'");
    view = finder.findRequiredView(source, R.id.yuan_10_btn, "field 'yuan_10_btn'");
    target.yuan_10_btn = finder.castView(view, R.id.yuan_10_btn, "field 'yuan_10_btn'");
    view = finder.findRequiredView(source, R.id.yuan_20_btn, "field 'yuan_20_btn'");
    target.yuan_20_btn = finder.castView(view, R.id.yuan_20_btn, "field 'yuan_20_btn'");
    view = finder.findRequiredView(source, R.id.yuan_30_btn, "field 'yuan_30_btn'");
    target.yuan_30_btn = finder.castView(view, R.id.yuan_30_btn, "field 'yuan_30_btn'");
    view = finder.findRequiredView(source, R.id.yuan_50_btn, "field 'yuan_50_btn'");
    target.yuan_50_btn = finder.castView(view, R.id.yuan_50_btn, "field 'yuan_50_btn'");
    view = finder.findRequiredView(source, R.id.yuan_100_btn, "field 'yuan_100_btn'");
    target.yuan_100_btn = finder.castView(view, R.id.yuan_100_btn, "field 'yuan_100_btn'");
    view = finder.findRequiredView(source, R.id.weixin_radio, "field 'weixin_radio'");
    target.weixin_radio = finder.castView(view, R.id.weixin_radio, "field 'weixin_radio'");
    view = finder.findRequiredView(source, R.id.alipay_radio, "field 'alipay_radio'");
    target.alipay_radio = finder.castView(view, R.id.alipay_radio, "field 'alipay_radio'");
    view = finder.findRequiredView(source, R.id.money_radiogroup, "field 'money_radiogroup'");
    target.money_radiogroup = finder.castView(view, R.id.money_radiogroup, "field 'money_radiogroup'");
  }

  /**
   * Clearing the fields drops the activity's references to views that belong to the inflated
   * layout.
   */
  @Override public void reset(T target) {
    target.back = null;
    target.yuan_5_btn = null;
    target.yuan_10_btn = null;
    target.yuan_20_btn = null;
    target.yuan_30_btn = null;
    target.yuan_50_btn = null;
    target.yuan_100_btn = null;
    target.weixin_radio = null;
    target.alipay_radio = null;
    target.money_radiogroup = null;
  }
}
