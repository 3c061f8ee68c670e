/*
 * Binds OpenServiceNameActivity: the Service_Name EditText goes into mService_Name, the
 * service_Name_next button is stored as mNext and calls next, and the back view calls backs. All
 * three ids are required by the layout.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked") public class OpenServiceNameActivity$$ViewInjector<T extends com.jaldatec.activity.OpenServiceNameActivity> implements ButterKnife.Injector<T>{
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.Service_Name, "field 'mService_Name'");
        target.mService_Name = finder.castView(view, R.id.Service_Name, "field 'mService_Name'");
        view = finder.findRequiredView(source, R.id.service_Name_next, "field 'mNext' and method 'next'");
        target.mNext = finder.castView(view, R.id.service_Name_next, "field 'mNext'");
        // Debounced, so a quick double tap on next starts the following step once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.next(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.back, "method 'backs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.backs(p0);
          }
        });
    }

    /**
     * reset nulls the two fields; the listeners on the next and back views are kept.
     */
    @Override public void reset(T target) {
        target.mService_Name = null;
        target.mNext = null;
    }
}
