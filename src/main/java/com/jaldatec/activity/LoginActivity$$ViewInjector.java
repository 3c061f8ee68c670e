/*
 * Binds the eight view fields of LoginActivity to their layout views and clears them again. Inject
 * looks up each id in the given source through the Finder and casts the view to the field's type.
 * Reset nulls the same eight fields, so the activity stops holding those views.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class LoginActivity$$ViewInjector<T extends com.jaldatec.activity.LoginActivity> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails when an id is not found in the source, so every id listed here must
     * exist in the inflated layout. The quoted field name only labels that error. The target
     * fields must not be private, because they are assigned directly from this class.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.close, "field 'mClose'");
        target.mClose = finder.castView(view, R.id.close, "field 'mClose'");
        view = finder.findRequiredView(source, R.id.login_tel, "field 'mPhone'");
        target.mPhone = finder.castView(view, R.id.login_tel, "field 'mPhone'");
        view = finder.findRequiredView(source, R.id.login_pass, "field 'mPsw'");
        target.mPsw = finder.castView(view, R.id.login_pass, "field 'mPsw'");
        view = finder.findRequiredView(source, R.id.login_forword, "field 'mForgotPsw'");
        target.mForgotPsw = finder.castView(view, R.id.login_forword, "field 'mForgotPsw'");
        view = finder.findRequiredView(source, R.id.other_login_submit, "field 'mOtherSubmit'");
        target.mOtherSubmit = finder.castView(view, R.id.other_login_submit, "field 'mOtherSubmit'");
        view = finder.findRequiredView(source, R.id.login_submit, "field 'mSubmit'");
        target.mSubmit = finder.castView(view, R.id.login_submit, "field 'mSubmit'");
        view = finder.findRequiredView(source, R.id.login_weixin, "field 'mWechat'");
        target.mWechat = finder.castView(view, R.id.login_weixin, "field 'mWechat'");
        view = finder.findRequiredView(source, R.id.resgist_new, "field 'mResgist_new'");
        target.mResgist_new = finder.castView(view, R.id.resgist_new, "field 'mResgist_new'");
    }

    /**
     * This must mirror inject field for field. A field added to inject without a matching null
     * here keeps its old view reachable after reset.
     */
    @Override public void reset(T target) {
        target.mClose = null;
        target.mPhone = null;
        target.mPsw = null;
        target.mForgotPsw = null;
        target.mOtherSubmit = null;
        target.mSubmit = null;
        target.mWechat = null;
        target.mResgist_new = null;
    }
}
