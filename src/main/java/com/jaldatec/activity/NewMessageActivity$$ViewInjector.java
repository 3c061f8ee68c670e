/*
 * Wires NewMessageActivity's views: the message EditText and the user-name TextView go into target
 * fields, and clicks on the back view and the my_message view call back and send. Every lookup is
 * required, so the layout must contain all four ids before inject runs.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked") public class NewMessageActivity$$ViewInjector<T extends com.jaldatec.activity.NewMessageActivity> implements ButterKnife.Injector<T>{
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.message_content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.message_content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.user_Name, "field 'mName'");
        target.mName = finder.castView(view, R.id.user_Name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
        // Each listener is debounced, so rapid repeated taps produce a single call to the target
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.back(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.my_message, "method 'send'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.send(p0);
          }
        });
    }

    /**
     * reset nulls only the two view fields; the click listeners stay on the views.
     */
    @Override public void reset(T target) {
        target.mContent = null;
        target.mName = null;
    }
}
