/*
 * Binds the ListView and the empty-state LinearLayout of PropertyImageview to their ids, and reset
 * clears both references again; findRequiredView fails when an id is absent, so inject has to run
 * after the layout holding both ids is set.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class PropertyImageview$$ViewInjector<T extends com.jaldatec.activity.PropertyImageview> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.propertylistview, "field 'mPropertylistview'");
        target.mPropertylistview = finder.castView(view, R.id.propertylistview, "field 'mPropertylistview'");
        view = finder.findRequiredView(source, R.id.gones, "field 'mGones'");
        target.mGones = finder.castView(view, R.id.gones, "field 'mGones'");
    }

    /**
     * Only the fields are nulled, because inject attached no listeners that would need undoing.
     */
    @Override public void reset(T target) {
        target.mPropertylistview = null;
        target.mGones = null;
    }
}
