/*
 * Binds five RealAddressActivity fields by id: the back TextView, the explanation and add-address
 * TextViews, the empty-state LinearLayout and the MyGridView list. reset nulls the same five.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;
import com.jaldatec.util.MyGridView;

public class RealAddressActivity$$ViewInjector<T extends com.jaldatec.activity.RealAddressActivity> implements ButterKnife.Injector<T> {

    /**
     * findRequiredView throws when an id is missing, so each of these ids must exist in the layout
     * RealAddressActivity sets before inject runs.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wallet_detail_backName, "field 'back'");
        target.back = finder.castView(view, R.id.wallet_detail_backName, "field 'back'");
        view = finder.findRequiredView(source, R.id.real_address_why, "field 'mAddressWhy'");
        target.mAddressWhy = finder.castView(view, R.id.real_address_why, "field 'mAddressWhy'");
        view = finder.findRequiredView(source, R.id.address_add, "field 'mAddressAdd'");
        target.mAddressAdd = finder.castView(view, R.id.address_add, "field 'mAddressAdd'");
        view = finder.findRequiredView(source, R.id.no_address_ll, "field 'mNoAddress'");
        target.mNoAddress = finder.castView(view, R.id.no_address_ll, "field 'mNoAddress'");
        view = finder.findRequiredView(source, R.id.real_address_list, "field 'mGridView'");
        target.mGridView = finder.castView(view, R.id.real_address_list, "field 'mGridView'");
    }

    /**
     * No listeners were set here, so clearing the fields is all reset does.
     */
    @Override public void reset(T target) {
        target.back = null;
        target.mAddressWhy = null;
        target.mAddressAdd = null;
        target.mNoAddress = null;
        target.mGridView = null;
    }
}
