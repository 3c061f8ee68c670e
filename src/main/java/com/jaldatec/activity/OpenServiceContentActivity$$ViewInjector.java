/*
 * Binds OpenServiceContentActivity: the Service_Name EditText becomes mService_Content, and the
 * service_Name_next button is stored as mNext and wired to call next. Both ids are required in the
 * layout.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked") public class OpenServiceContentActivity$$ViewInjector<T extends com.jaldatec.activity.OpenServiceContentActivity> implements ButterKnife.Injector<T>{
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.Service_Name, "field 'mService_Content'");
        target.mService_Content = finder.castView(view, R.id.Service_Name, "field 'mService_Content'");
        // One lookup serves both the field and the click binding, so the stored button is the same
        // object that gets the listener.
        view = finder.findRequiredView(source, R.id.service_Name_next, "field 'mNext' and method 'next'");
        target.mNext = finder.castView(view, R.id.service_Name_next, "field 'mNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.next(p0);
          }
        });
    }

    /**
     * reset clears the two fields; the listener on the button is left in place.
     */
    @Override public void reset(T target) {
        target.mService_Content = null;
        target.mNext = null;
    }
}
