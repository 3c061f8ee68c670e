/*
 * Binds WalletFragment's views and click handlers from an inflated layout. ButterKnife.inject in
 * that fragment finds this class by its name and calls inject, which looks up each ID, stores four
 * views in the fragment's fields and wires four click targets to its methods. reset clears the
 * four fields again.
 */
package com.jaldatec.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class WalletFragment$$ViewInjector<T extends com.jaldatec.fragment.WalletFragment> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws if an ID is missing from source, and the quoted text names the
     * binding in that error. castView then casts the view to the field's declared type. The
     * wallet_detail_btn view both fills mText and gets the toDetail listener.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wallet_two_list, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.wallet_two_list, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.wallet_detail_btn, "field 'mText' and method 'toDetail'");
        target.mText = finder.castView(view, R.id.wallet_detail_btn, "field 'mText'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.toDetail(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.wallet_no_info, "field 'mNoInfo'");
        target.mNoInfo = finder.castView(view, R.id.wallet_no_info, "field 'mNoInfo'");
        view = finder.findRequiredView(source, R.id.user_money, "field 'mMoney'");
        target.mMoney = finder.castView(view, R.id.user_money, "field 'mMoney'");
        view = finder.findRequiredView(source, R.id.wallet_item_backName, "method 'toggle'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.toggle(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.withdraw_btn, "method 'withdraw'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.withdraw(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.recharge_btn, "method 'recharge'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.recharge(p0);
                    }
                });
    }

    /**
     * Only the four fields are cleared; the click listeners stay set on the views.
     */
    @Override public void reset(T target) {
        target.mListView = null;
        target.mText = null;
        target.mNoInfo = null;
        target.mMoney = null;
    }
}
