/*
 * Binds the name label and the reply text box of AnswerOtherActivity, and connects two clickable
 * views to its back and send methods. Both click listeners are debounced. reset clears only the
 * two fields; the listeners stay attached to their views.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

/**
 * Implements the injector interface directly rather than extending another injector, because the
 * activity's base class has no injected views of its own here.
 */
public class AnswerOtherActivity$$ViewInjector<T extends AnswerOtherActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.message_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.user_Name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_Name, "field 'mUserName'");
    // The back control is looked up only to attach a listener, so no field is stored for it.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    // DebouncingOnClickListener ignores a further click until the current one has been handled, so
    // a double tap runs back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.back(p0);
      }
    });
    // The same debouncing applies to send, so a fast double tap does not post the reply twice.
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
   * Only fields are nulled. The listeners still hold the activity through target until their views
   * are released.
   */
  @Override public void reset(T target) {
    target.mContent = null;
    target.mUserName = null;
  }
}
