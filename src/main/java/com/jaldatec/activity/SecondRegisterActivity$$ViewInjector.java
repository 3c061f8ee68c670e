/*
 * Binds the nickname field and the agreement text of the registration screen into the target
 * activity. It also wires four views to the activity's methods: the agreement text, plus the back,
 * close and finish controls. Every listener is a DebouncingOnClickListener, which suppresses rapid
 * repeat clicks. Every lookup is required, so the layout must contain all five IDs.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class SecondRegisterActivity$$ViewInjector<T extends SecondRegisterActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.resgist_nickname, "field 'resgist_nickname'");
        target.resgist_nickname = finder.castView(view, R.id.resgist_nickname, "field 'resgist_nickname'");
        // This view is both stored in a field and given a click handler, so the description names
        // both.
        view = finder.findRequiredView(source, R.id.resgist_three_text, "field 'userAgreement' and method 'jumpToAgreement'");
        target.userAgreement = finder.castView(view, R.id.resgist_three_text, "field 'userAgreement'");
        // Clicks on the agreement text call jumpToAgreement with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.jumpToAgreement(p0);
            }
        });
        // The back, close and finish views are looked up only to attach listeners. No field keeps
        // them, so reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.register_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.back(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.register_close, "method 'goToMain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.goToMain(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.resgist_finsh, "method 'registerComplete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.registerComplete(p0);
            }
        });
    }

    /**
     * Clears only the two stored views; the click listeners stay attached to the views themselves.
     */
    @Override public void reset(T target) {
        target.resgist_nickname = null;
        target.userAgreement = null;
    }
}
