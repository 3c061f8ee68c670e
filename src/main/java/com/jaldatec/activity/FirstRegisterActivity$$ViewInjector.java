/*
 * Binds the registration screen's views to the activity's fields and routes their clicks to its
 * handler methods; ButterKnife.inject(this) drives it for FirstRegisterActivity. inject looks up
 * each view by resource id through the finder and casts it to the field's widget type. For
 * clickable ids it also attaches a debouncing listener that forwards the clicked view to the
 * matching method. reset clears the same fields again.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class FirstRegisterActivity$$ViewInjector<T extends FirstRegisterActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required: findRequiredView fails if the id is absent from the inflated layout,
   * and the quoted text names the field or method that needed it, so the failure points at the
   * binding. The single view variable is reused for every id, so each listener is attached right
   * after its own lookup and before the next one.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resgist_code, "field 'mGetValidationCode' and method 'getValidationCode'");
    target.mGetValidationCode = (TextView) finder.castView(view, R.id.resgist_code, "field 'mGetValidationCode'");
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so a
    // fast double tap calls getValidationCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getValidationCode(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resgist_tel_two, "field 'mPhone'");
    target.mPhone = (EditText) finder.castView(view, R.id.resgist_tel_two, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.restwo_pass, "field 'mPsw'");
    target.mPsw = (EditText) finder.castView(view, R.id.restwo_pass, "field 'mPsw'");
    view = finder.findRequiredView(source, R.id.yanzhengma, "field 'mValidationCode'");
    target.mValidationCode = (EditText) finder.castView(view, R.id.yanzhengma, "field 'mValidationCode'");
    view = finder.findRequiredView(source, R.id.resgist_next, "field 'mButtonNext' and method 'verifyValidationCode'");
    target.mButtonNext = (TextView) finder.castView(view, R.id.resgist_next, "field 'mButtonNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.verifyValidationCode(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resgist_tel_name, "field 'mResgist_tel_name'");
    target.mResgist_tel_name = (EditText) finder.castView(view, R.id.resgist_tel_name, "field 'mResgist_tel_name'");
    view = finder.findRequiredView(source, R.id.default_image, "field 'mDefault_Image'");
    target.mDefault_Image = (ImageView) finder.castView(view, R.id.default_image, "field 'mDefault_Image'");
    view = finder.findRequiredView(source, R.id.resgist_pass_1, "field 'mResgist_pass_1' and method 'pass_1'");
    target.mResgist_pass_1 = (Button) finder.castView(view, R.id.resgist_pass_1, "field 'mResgist_pass_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pass_1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resgist_pass, "field 'mResgist_pass' and method 'pass'");
    target.mResgist_pass = (Button) finder.castView(view, R.id.resgist_pass, "field 'mResgist_pass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pass(p0);
      }
    });
    // The back, close and agreement views are bound for clicks only; the activity keeps no field
    // for them, so reset has nothing to clear for these three.
    view = finder.findRequiredView(source, R.id.register_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_close, "method 'goToMain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToMain(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resgist_three_text, "method 'jumpToAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jumpToAgreement(p0);
      }
    });
  }

  /**
   * Only the nine fields set in inject are nulled; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.mGetValidationCode = null;
    target.mPhone = null;
    target.mPsw = null;
    target.mValidationCode = null;
    target.mButtonNext = null;
    target.mResgist_tel_name = null;
    target.mDefault_Image = null;
    target.mResgist_pass_1 = null;
    target.mResgist_pass = null;
  }
}
