/*
 * Binds six PropertyUpaindDetails fields by id and routes clicks on the two payment buttons and
 * the back control to that activity's weixin_button, zhifubao_btuuon and back methods. Each click
 * goes through a DebouncingOnClickListener, which ignores clicks that follow one another too
 * closely. reset clears the fields again.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class PropertyUpaindDetails$$ViewInjector<T extends com.jaldatec.activity.PropertyUpaindDetails> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.code_text, "field 'mCode'");
        target.mCode = finder.castView(view, R.id.code_text, "field 'mCode'");
        view = finder.findRequiredView(source, R.id.money, "field 'mOney'");
        target.mOney = finder.castView(view, R.id.money, "field 'mOney'");
        view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
        target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
        view = finder.findRequiredView(source, R.id.addree, "field 'mAddress'");
        target.mAddress = finder.castView(view, R.id.addree, "field 'mAddress'");
        // One lookup both fills mWeixin and receives the click listener, so its description string
        // names the field and the method together.
        view = finder.findRequiredView(source, R.id.weixin, "field 'mWeixin' and method 'weixin_button'");
        target.mWeixin = finder.castView(view, R.id.weixin, "field 'mWeixin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View view
            ) {
                target.weixin_button(view);
            }
        });
        view = finder.findRequiredView(source, R.id.zhifubao, "field 'mZhifubao' and method 'zhifubao_btuuon'");
        target.mZhifubao = finder.castView(view, R.id.zhifubao, "field 'mZhifubao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View view
            ) {
                target.zhifubao_btuuon(view);
            }
        });
        // The back control is looked up only to attach its listener; no field keeps it, so reset
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View view
            ) {
                target.back(view);
            }
        });
    }

    /**
     * Clears the fields but leaves the click listeners on the views.
     */
    @Override public void reset(T target) {
        target.mCode = null;
        target.mOney = null;
        target.mTime = null;
        target.mAddress = null;
        target.mWeixin = null;
        target.mZhifubao = null;
    }
}
