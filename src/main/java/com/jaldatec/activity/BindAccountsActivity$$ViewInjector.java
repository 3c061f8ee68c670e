/*
 * Connects BindAccountsActivity to its layout. inject looks up three required views by id, casts
 * two text views and one layout into fields, and attaches debounced click listeners that call
 * bindWechat, bindPhone and back. If a required id is absent, the lookup fails with an exception
 * whose message uses the quoted description. reset clears the fields but leaves the listeners on
 * the views.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class BindAccountsActivity$$ViewInjector<T extends com.jaldatec.activity.BindAccountsActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.set_bing_phone, "field 'Mset_bing_phone'");
        target.Mset_bing_phone = finder.castView(view, R.id.set_bing_phone, "field 'Mset_bing_phone'");
        view = finder.findRequiredView(source, R.id.set_bing_weixin, "field 'Mset_bing_weixin'");
        target.Mset_bing_weixin = finder.castView(view, R.id.set_bing_weixin, "field 'Mset_bing_weixin'");
        // This one view is both stored in MiveLayout and used as the click source for bindWechat.
        view = finder.findRequiredView(source, R.id.set_bi_main_2, "field 'MiveLayout' and method 'bindWechat'");
        target.MiveLayout = finder.castView(view, R.id.set_bi_main_2, "field 'MiveLayout'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap invokes the target
        // method once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.bindWechat(p0);
                    }
                });
        // This view is only given a listener; no field keeps a reference to it.
        view = finder.findRequiredView(source, R.id.set_bi_main_1, "method 'bindPhone'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.bindPhone(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.back(p0);
                    }
                });
    }

    @Override public void reset(T target) {
        target.Mset_bing_phone = null;
        target.Mset_bing_weixin = null;
        target.MiveLayout = null;
    }
}
