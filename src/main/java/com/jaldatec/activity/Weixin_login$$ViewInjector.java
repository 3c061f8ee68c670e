/*
 * Binds the Weixin_login screen's views and click handlers. inject looks up each required view in
 * source by resource id and casts it into the matching target field. For four ids it also attaches
 * a DebouncingOnClickListener that forwards the clicked view to a target method. reset clears the
 * six view fields afterwards, while the back and close buttons keep no field and are not touched
 * there. Every lookup uses findRequiredView, so a layout lacking any of these ids fails inside
 * inject instead of leaving a null field.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class Weixin_login$$ViewInjector<T extends Weixin_login> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One view here serves as both field and click target, so its listener must be set before
        // view is reassigned by the next lookup.
        view = (View) finder.findRequiredView(source, R.id.resgist_code, "field 'mGetValidationCode' and method 'getValidationCode'");
        target.mGetValidationCode = finder.castView(view, R.id.resgist_code, "field 'mGetValidationCode'");
        // DebouncingOnClickListener drops taps that arrive while an earlier debounced click is
        // still being handled, so a quick double tap calls getValidationCode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getValidationCode(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.resgist_tel_two, "field 'mPhone'");
        target.mPhone = finder.castView(view, R.id.resgist_tel_two, "field 'mPhone'");
        view = (View) finder.findRequiredView(source, R.id.restwo_pass, "field 'mPsw'");
        target.mPsw = finder.castView(view, R.id.restwo_pass, "field 'mPsw'");
        view = (View) finder.findRequiredView(source, R.id.yanzhengma, "field 'validationCode'");
        target.validationCode = finder.castView(view, R.id.yanzhengma, "field 'validationCode'");
        view = (View) finder.findRequiredView(source, R.id.resgist_next, "field 'mResgist_next'");
        target.mResgist_next = finder.castView(view, R.id.resgist_next, "field 'mResgist_next'");
        // resgist_finish follows the same pattern as resgist_code: it is stored in mResgist_finish
        // and its taps go to verifyValidationCode.
        view = (View) finder.findRequiredView(source, R.id.resgist_finish, "field 'mResgist_finish' and method 'verifyValidationCode'");
        target.mResgist_finish = finder.castView(view, R.id.resgist_finish, "field 'mResgist_finish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.verifyValidationCode(p0);
            }
        });
        // register_back and register_close are wired only to methods and never stored in a field,
        // which is why reset has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.register_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.register_close, "method 'goToMain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToMain(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mGetValidationCode = null;
        target.mPhone = null;
        target.mPsw = null;
        target.validationCode = null;
        target.mResgist_next = null;
        target.mResgist_finish = null;
    }
}
