/*
 * Binds the views and click handlers of RealNameActivity for ButterKnife. inject looks up each
 * required view by id in source and casts it into the matching field of target. For the four
 * account buttons and the back control it also attaches a debouncing click listener that forwards
 * to a target method. reset clears the same eight fields, so the activity no longer holds the
 * views.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class RealNameActivity$$ViewInjector<T extends com.jaldatec.activity.RealNameActivity> implements ButterKnife.Injector<T> {

    /**
     * findRequiredView fails with the given description when an id is absent from the layout, so
     * every id here must exist. The single view variable is reused for each lookup, so each
     * listener must be attached before the next lookup replaces it.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_re, "field 'mEdit'");
    target.mEdit = finder.castView(view, R.id.edit_re, "field 'mEdit'");
    view = finder.findRequiredView(source, R.id.content, "field 'mConTent'");
    target.mConTent = finder.castView(view, R.id.content, "field 'mConTent'");
    view = finder.findRequiredView(source, R.id.realNames, "field 'mRealName'");
    target.mRealName = finder.castView(view, R.id.realNames, "field 'mRealName'");
    view = finder.findRequiredView(source, R.id.zhifubao, "field 'mZhifubao' and method 'zhi'");
    target.mZhifubao = finder.castView(view, R.id.zhifubao, "field 'mZhifubao'");
    // Each listener captures target, not view, and passes the clicked view p0 on.
    // DebouncingOnClickListener drops clicks that arrive in quick succession after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
            android.view.View p0
        ) {
            target.zhi(p0);
        }
    });
    view = finder.findRequiredView(source, R.id.card, "field 'mCard' and method 'cards'");
    target.mCard = finder.castView(view, R.id.card, "field 'mCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
            android.view.View p0
        ) {
            target.cards(p0);
        }
    });
    view = finder.findRequiredView(source, R.id.zhifubao_wt, "field 'mZhifubao_wt' and method 'zhi_wt'");
    target.mZhifubao_wt = finder.castView(view, R.id.zhifubao_wt, "field 'mZhifubao_wt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
            android.view.View p0
        ) {
            target.zhi_wt(p0);
        }
    });
    view = finder.findRequiredView(source, R.id.card_wt, "field 'mCard_wt' and method 'cards_wt'");
    target.mCard_wt = finder.castView(view, R.id.card_wt, "field 'mCard_wt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
            android.view.View p0
        ) {
            target.cards_wt(p0);
        }
    });
    view = finder.findRequiredView(source, R.id.backgrag, "field 'mBackgrag'");
    target.mBackgrag = finder.castView(view, R.id.backgrag, "field 'mBackgrag'");
    // The back control is bound only to a listener and has no field, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
            android.view.View p0
        ) {
            target.back(p0);
        }
    });
  }

  @Override public void reset(T target) {
    target.mEdit = null;
    target.mConTent = null;
    target.mRealName = null;
    target.mZhifubao = null;
    target.mCard = null;
    target.mZhifubao_wt = null;
    target.mCard_wt = null;
    target.mBackgrag = null;
  }
}
