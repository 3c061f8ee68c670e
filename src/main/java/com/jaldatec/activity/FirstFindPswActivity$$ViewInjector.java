/*
 * Binds FirstFindPswActivity's six views, namely the back and close controls, the phone and code
 * inputs, the code request view and the submit button, into its fields; reset clears them.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class FirstFindPswActivity$$ViewInjector<T extends com.jaldatec.activity.FirstFindPswActivity> implements ButterKnife.Injector<T> {
  /**
   * Each id must exist in source, since findRequiredView throws otherwise and names the field by
   * the quoted description; castView converts to each field's type, such as ImageView for the
   * close control and EditText for the inputs.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forward_back, "field 'mForward_back'");
    target.mForward_back = finder.castView(view, R.id.forward_back, "field 'mForward_back'");
    view = finder.findRequiredView(source, R.id.forward_close, "field 'mForward_close'");
    target.mForward_close = finder.castView(view, R.id.forward_close, "field 'mForward_close'");
    view = finder.findRequiredView(source, R.id.forward_tel_two, "field 'mForward_tel_two'");
    target.mForward_tel_two = finder.castView(view, R.id.forward_tel_two, "field 'mForward_tel_two'");
    view = finder.findRequiredView(source, R.id.forward_yanzhengma, "field 'mForward_yanzhengma'");
    target.mForward_yanzhengma = finder.castView(view, R.id.forward_yanzhengma, "field 'mForward_yanzhengma'");
    view = finder.findRequiredView(source, R.id.forward_code, "field 'mForward_code'");
    target.mForward_code = finder.castView(view, R.id.forward_code, "field 'mForward_code'");
    view = finder.findRequiredView(source, R.id.forward_submit, "field 'mForward_submit'");
    target.mForward_submit = finder.castView(view, R.id.forward_submit, "field 'mForward_submit'");
  }

  /**
   * Sets all six fields to null so the target no longer keeps the views.
   */
  @Override public void reset(T target) {
    target.mForward_back = null;
    target.mForward_close = null;
    target.mForward_tel_two = null;
    target.mForward_yanzhengma = null;
    target.mForward_code = null;
    target.mForward_submit = null;
  }
}
