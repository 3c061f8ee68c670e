/*
 * Wires ChangePswActivity's views for ButterKnife: three password inputs and two hint views are
 * stored in their fields, and the back and confirm controls get debouncing listeners. The hint
 * views are assigned without a cast because their fields are typed View. reset nulls all five
 * stored views.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class ChangePswActivity$$ViewInjector<T extends ChangePswActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.old_psw, "field 'mOldPsw'");
    target.mOldPsw = finder.castView(view, R.id.old_psw, "field 'mOldPsw'");
    view = finder.findRequiredView(source, R.id.old_psw_incorrect_hint, "field 'mOldPswIncorrectHint'");
    // No castView here, so any widget at this id fits the plain View field.
    target.mOldPswIncorrectHint = view;
    view = finder.findRequiredView(source, R.id.new_psw, "field 'mNewPsw'");
    target.mNewPsw = finder.castView(view, R.id.new_psw, "field 'mNewPsw'");
    view = finder.findRequiredView(source, R.id.new_psw_repeat, "field 'mNewPswRepeat'");
    target.mNewPswRepeat = finder.castView(view, R.id.new_psw_repeat, "field 'mNewPswRepeat'");
    view = finder.findRequiredView(source, R.id.new_psw_incorrect_hint, "field 'mNewPswIncorrectHint'");
    target.mNewPswIncorrectHint = view;
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back(p0);
        }
      });
    // confirm starts the whole verify-then-change flow. The debouncing listener ignores taps that
    // arrive before it has re-enabled itself.
    view = finder.findRequiredView(source, R.id.change_psw_confirm, "method 'confirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.confirm(p0);
        }
      });
  }

  /**
   * Only the field references are dropped; the click listeners on back and confirm stay attached.
   */
  @Override public void reset(T target) {
    target.mOldPsw = null;
    target.mOldPswIncorrectHint = null;
    target.mNewPsw = null;
    target.mNewPswRepeat = null;
    target.mNewPswIncorrectHint = null;
  }
}
