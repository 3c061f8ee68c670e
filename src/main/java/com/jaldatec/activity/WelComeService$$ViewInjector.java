/*
 * Binds WelComeService's join button and three text views from source by resource id into target
 * fields of the same role. Taps on join_service are routed through a debounced listener to
 * target.join. reset nulls the four fields that inject filled.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class WelComeService$$ViewInjector<T extends WelComeService> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The listener is attached to this lookup's view before view is reused for the next id,
        // and a missing id makes findRequiredView fail here.
        view = (View) finder.findRequiredView(source, R.id.join_service, "field 'mJoin' and method 'join'");
        target.mJoin = finder.castView(view, R.id.join_service, "field 'mJoin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.join(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.welcome_districSize, "field 'mDis'");
        target.mDis = finder.castView(view, R.id.welcome_districSize, "field 'mDis'");
        view = (View) finder.findRequiredView(source, R.id.service_name, "field 'mService'");
        target.mService = finder.castView(view, R.id.service_name, "field 'mService'");
        // confirm is bound only as a field with no click handler; WelComeService writes a
        // description into it.
        view = (View) finder.findRequiredView(source, R.id.confirm, "field 'mConfirm'");
        target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
    }

    @Override
    public void reset(T target) {
        target.mJoin = null;
        target.mDis = null;
        target.mService = null;
        target.mConfirm = null;
    }
}
