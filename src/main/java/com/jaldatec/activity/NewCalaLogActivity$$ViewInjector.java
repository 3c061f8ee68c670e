/*
 * Binds the NewCalaLogActivity layout to the activity: it stores the title EditText in the
 * target's field and sends clicks on the back and submit views to the target's back and submit
 * methods. Each lookup is required, so inject must run after the layout is set and fails when an
 * id is missing; reset later clears only the field.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked") public class NewCalaLogActivity$$ViewInjector<T extends com.jaldatec.activity.NewCalaLogActivity> implements ButterKnife.Injector<T>{
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_content, "field 'mTitle_content'");
        target.mTitle_content = finder.castView(view, R.id.title_content, "field 'mTitle_content'");
        view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
        // A DebouncingOnClickListener swallows extra clicks that arrive in quick succession, so a
        // double tap calls back or submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.back(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.calotSubmit, "method 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.submit(p0);
          }
        });
    }

    @Override public void reset(T target) {
        target.mTitle_content = null;
    }
}
