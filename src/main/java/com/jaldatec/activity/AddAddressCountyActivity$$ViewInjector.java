/*
 * Binds the back label, the title label and the county grid of AddAddressCountyActivity by id
 * through ButterKnife's Finder; reset sets all three fields back to null.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;
import com.jaldatec.util.MyGridView;

public class AddAddressCountyActivity$$ViewInjector<T extends AddAddressCountyActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wallet_detail_backName, "field 'back'");
        target.back = finder.castView(view, R.id.wallet_detail_backName, "field 'back'");
        // The title is bound here and is also looked up again with findViewById in the activity's
        // onCreate; both lookups resolve the same id.
        view = finder.findRequiredView(source, R.id.title_country, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title_country, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.add_city_list, "field 'mGridView'");
        target.mGridView = finder.castView(view, R.id.add_city_list, "field 'mGridView'");
    }

    @Override
    public void reset(T target) {
        target.back = null;
        target.mTitle = null;
        target.mGridView = null;
    }
}
