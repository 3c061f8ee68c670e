/*
 * Binds OpenServiceDisctricActivity: the disctric TextView becomes mDistric and calls dis when
 * clicked, and service_Name_next is stored as mNext with no click binding. Both ids are required.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked") public class OpenServiceDisctricActivity$$ViewInjector<T extends com.jaldatec.activity.OpenServiceDisctricActivity> implements ButterKnife.Injector<T>{
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.disctric, "field 'mDistric' and method 'dis'");
        target.mDistric = finder.castView(view, R.id.disctric, "field 'mDistric'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.dis(p0);
          }
        });
        // mNext gets no listener here; the activity adds one only after a non-empty district
        // selection.
        view = finder.findRequiredView(source, R.id.service_Name_next, "field 'mNext'");
        target.mNext = finder.castView(view, R.id.service_Name_next, "field 'mNext'");
    }

    /**
     * reset clears both fields; the listener on mDistric stays.
     */
    @Override public void reset(T target) {
        target.mDistric = null;
        target.mNext = null;
    }
}
