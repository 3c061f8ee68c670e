/*
 * Looks up the four views of the second password-reset screen in the given source, casts each to
 * its field's type and stores it in the target activity. reset clears the same four fields so the
 * activity no longer holds the views. Each lookup is a required one, so all four IDs must exist in
 * the inflated layout.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class SecondFindPswActivity$$ViewInjector<T extends SecondFindPswActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the ID is absent, and the description string names the field
        // in that failure message.
        view = finder.findRequiredView(source, R.id.forward_two_pass, "field 'mForward_two_pass'");
        target.mForward_two_pass = finder.castView(view, R.id.forward_two_pass, "field 'mForward_two_pass'");
        view = finder.findRequiredView(source, R.id.forward_two_p, "field 'mForward_two_p'");
        target.mForward_two_p = finder.castView(view, R.id.forward_two_p, "field 'mForward_two_p'");
        view = finder.findRequiredView(source, R.id.forward_two_submit, "field 'mForward_two_submit'");
        target.mForward_two_submit = finder.castView(view, R.id.forward_two_submit, "field 'mForward_two_submit'");
        view = finder.findRequiredView(source, R.id.forward_two_back_1, "field 'mForward_back'");
        target.mForward_back = finder.castView(view, R.id.forward_two_back_1, "field 'mForward_back'");
    }

    /**
     * Nulls exactly the four fields that inject sets, in the same order.
     */
    @Override public void reset(T target) {
        target.mForward_two_pass = null;
        target.mForward_two_p = null;
        target.mForward_two_submit = null;
        target.mForward_back = null;
    }
}
