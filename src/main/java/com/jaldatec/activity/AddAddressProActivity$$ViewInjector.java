/*
 * Binds the back label and the province grid of AddAddressProActivity by id through ButterKnife's
 * Finder, and sets both fields to null on reset.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;
import com.jaldatec.util.MyGridView;

public class AddAddressProActivity$$ViewInjector<T extends AddAddressProActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wallet_detail_backName, "field 'back'");
        target.back = finder.castView(view, R.id.wallet_detail_backName, "field 'back'");
        // Both views are required, so a layout lacking either id makes inject fail with an error
        // naming the field.
        view = finder.findRequiredView(source, R.id.add_city_list, "field 'mGridView'");
        target.mGridView = finder.castView(view, R.id.add_city_list, "field 'mGridView'");
    }

    @Override
    public void reset(T target) {
        target.back = null;
        target.mGridView = null;
    }
}
