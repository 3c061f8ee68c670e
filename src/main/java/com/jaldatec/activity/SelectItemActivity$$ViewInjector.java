/*
 * Binds the catalog picker's grid, custom-entry panel, text field and its confirm and cancel texts
 * into the target activity. Clicks on confirm, cancel and the back view go to the activity's
 * other_go, cancle_ and back methods. Every lookup is required, so all six IDs must be present in
 * the layout.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class SelectItemActivity$$ViewInjector<T extends SelectItemActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field is mGridview but the layout ID is gridvie. Both names must stay as written to
        // match the layout and the activity.
        view = finder.findRequiredView(source, R.id.gridvie, "field 'mGridview'");
        target.mGridview = finder.castView(view, R.id.gridvie, "field 'mGridview'");
        view = finder.findRequiredView(source, R.id.other_rl, "field 'mOther_rl'");
        target.mOther_rl = finder.castView(view, R.id.other_rl, "field 'mOther_rl'");
        // other_go is stored as a field and also handled through a debouncing listener that
        // suppresses rapid repeat clicks.
        view = finder.findRequiredView(source, R.id.other_go, "field 'mOther_go' and method 'other_go'");
        target.mOther_go = finder.castView(view, R.id.other_go, "field 'mOther_go'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.other_go(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.other_text, "field 'mOther_text'");
        target.mOther_text = finder.castView(view, R.id.other_text, "field 'mOther_text'");
        // Like other_go, this view gets both a field and a click handler.
        view = finder.findRequiredView(source, R.id.other_cancle, "field 'mOther_cancle' and method 'cancle_'");
        target.mOther_cancle = finder.castView(view, R.id.other_cancle, "field 'mOther_cancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.cancle_(p0);
            }
        });
        // The back view gets a listener only; no field refers to it.
        view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.back(p0);
            }
        });
    }

    /**
     * Clears the five stored views; the listeners stay attached to the views.
     */
    @Override public void reset(T target) {
        target.mGridview = null;
        target.mOther_rl = null;
        target.mOther_go = null;
        target.mOther_text = null;
        target.mOther_cancle = null;
    }
}
