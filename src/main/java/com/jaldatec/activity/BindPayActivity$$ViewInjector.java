/*
 * Fills BindPayActivity's four view fields from required views found by id, casting each to the
 * field's type. A missing id makes inject fail with an exception that names the field. No
 * listeners are attached here, because the activity sets its own in onViewCreate, and reset nulls
 * all four fields.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class BindPayActivity$$ViewInjector<T extends com.jaldatec.activity.BindPayActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wallet_detail_backName, "field 'mback'");
        target.mback = finder.castView(view, R.id.wallet_detail_backName, "field 'mback'");
        view = finder.findRequiredView(source, R.id.bind_true, "field 'mBind'");
        target.mBind = finder.castView(view, R.id.bind_true, "field 'mBind'");
        view = finder.findRequiredView(source, R.id.bind_account, "field 'mPayAccount'");
        target.mPayAccount = finder.castView(view, R.id.bind_account, "field 'mPayAccount'");
        view = finder.findRequiredView(source, R.id.bind_account_name, "field 'mPayName'");
        target.mPayName = finder.castView(view, R.id.bind_account_name, "field 'mPayName'");
    }

    @Override public void reset(T target) {
        target.mback = null;
        target.mBind = null;
        target.mPayAccount = null;
        target.mPayName = null;
    }
}
