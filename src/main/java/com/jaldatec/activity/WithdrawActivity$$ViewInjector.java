/*
 * Binds WithdrawActivity's back label, balance and amount text views, withdraw button and amount
 * list from source by resource id into target fields of the same names. It attaches no click
 * handlers, because WithdrawActivity registers those itself. reset nulls all five fields.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class WithdrawActivity$$ViewInjector<T extends WithdrawActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.withdraw_backName, "field 'back'");
        target.back = finder.castView(view, R.id.withdraw_backName, "field 'back'");
        view = (View) finder.findRequiredView(source, R.id.can_get_money, "field 'mNowMoney'");
        target.mNowMoney = finder.castView(view, R.id.can_get_money, "field 'mNowMoney'");
        view = (View) finder.findRequiredView(source, R.id.get_money, "field 'mGetMoney'");
        target.mGetMoney = finder.castView(view, R.id.get_money, "field 'mGetMoney'");
        view = (View) finder.findRequiredView(source, R.id.get_withdraw_btn, "field 'mGetBut'");
        target.mGetBut = finder.castView(view, R.id.get_withdraw_btn, "field 'mGetBut'");
        view = (View) finder.findRequiredView(source, R.id.get_money_num_list, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.get_money_num_list, "field 'mListView'");
    }

    @Override
    public void reset(T target) {
        target.back = null;
        target.mNowMoney = null;
        target.mGetMoney = null;
        target.mGetBut = null;
        target.mListView = null;
    }
}
