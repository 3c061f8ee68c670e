/*
 * Binds the order-completion screen's views and click handlers onto an AllDetailPay instance.
 * inject finds each view by id, casts it to its field's type and assigns it, and the submit, phone
 * and back views also get listeners that call paysubmit, tel and back. reset nulls the eleven
 * fields that inject assigned and leaves the back control, which has no field, alone.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.pkmmte.view.CircularImageView;

public class AllDetailPay$$ViewInjector<T extends AllDetailPay> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error quoting the field description if the id is missing from
        // the layout.
        view = finder.findRequiredView(source, R.id.pay_balance, "field 'mBalance'");
        target.mBalance = finder.castView(view, R.id.pay_balance, "field 'mBalance'");
        view = finder.findRequiredView(source, R.id.show_balance, "field 'mGiver_balance'");
        target.mGiver_balance = finder.castView(view, R.id.show_balance, "field 'mGiver_balance'");
        view = finder.findRequiredView(source, R.id.one_list_image, "field 'mCircel'");
        // castView fails if the view found is not a CircularImageView, so the layout and the field
        // type must agree.
        target.mCircel = finder.castView(view, R.id.one_list_image, "field 'mCircel'");
        view = finder.findRequiredView(source, R.id.one_shi, "field 'mShi'");
        target.mShi = finder.castView(view, R.id.one_shi, "field 'mShi'");
        view = finder.findRequiredView(source, R.id.one_da, "field 'mDa'");
        target.mDa = finder.castView(view, R.id.one_da, "field 'mDa'");
        view = finder.findRequiredView(source, R.id.one_house, "field 'mHouse'");
        target.mHouse = finder.castView(view, R.id.one_house, "field 'mHouse'");
        view = finder.findRequiredView(source, R.id.one_startTime, "field 'mStart'");
        target.mStart = finder.castView(view, R.id.one_startTime, "field 'mStart'");
        // One lookup serves both the field and the click handler, so both are wired to the same
        // view.
        view = finder.findRequiredView(source, R.id.pay_submit, "field 'msubmit' and method 'paysubmit'");
        target.msubmit = finder.castView(view, R.id.pay_submit, "field 'msubmit'");
        // The debouncing listener drops a click that comes right after the previous one, so a
        // double tap on submit sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.paysubmit(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.one_state_sf, "field 'mHelps_state'");
        target.mHelps_state = finder.castView(view, R.id.one_state_sf, "field 'mHelps_state'");
        view = finder.findRequiredView(source, R.id.one_tel, "field 'mone_tel' and method 'tel'");
        target.mone_tel = finder.castView(view, R.id.one_tel, "field 'mone_tel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.tel(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.payhelp, "field 'mPayhelp'");
        target.mPayhelp = finder.castView(view, R.id.payhelp, "field 'mPayhelp'");
        // Back needs only its click handler, so nothing is stored for it.
        view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.back(p0);
            }
        });
    }
    /**
     * Clears the field references; listeners set in inject stay on the views.
     */
    @Override public void reset(T target) {
        target.mBalance = null;
        target.mGiver_balance = null;
        target.mCircel = null;
        target.mShi = null;
        target.mDa = null;
        target.mHouse = null;
        target.mStart = null;
        target.msubmit = null;
        target.mHelps_state = null;
        target.mone_tel = null;
        target.mPayhelp = null;
    }
}
