/*
 * Binds the settings screen's views to SettingFragment fields and routes their clicks to its
 * handler methods. inject looks up each view by id through the Finder and casts it into the
 * matching field. For clickable rows it also attaches a DebouncingOnClickListener that calls the
 * target's method with the clicked view. reset drops the field references again. inject must run
 * on the inflated layout before any of those fields are read.
 */
package com.jaldatec.fragment;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

/**  注入view*/
public class SettingFragment$$ViewInjector<T extends SettingFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted description when an id is not in the layout, so every
   * id here must exist in the inflated view tree. The single view variable is reused for each
   * lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.switch_demand, "field 'mSwitchCompat'");
    target.mSwitchCompat = finder.castView(view, R.id.switch_demand, "field 'mSwitchCompat'");
    view = finder.findRequiredView(source, R.id.set_clean_number, "field 'mCacheSize'");
    target.mCacheSize = finder.castView(view, R.id.set_clean_number, "field 'mCacheSize'");
    view = finder.findRequiredView(source, R.id.switch_sdk_image, "field 'mSwitchCompat_sdk'");
    target.mSwitchCompat_sdk = finder.castView(view, R.id.switch_sdk_image, "field 'mSwitchCompat_sdk'");
    view = finder.findRequiredView(source, R.id.set_sdk, "field 'mSDK_RL'");
    target.mSDK_RL = finder.castView(view, R.id.set_sdk, "field 'mSDK_RL'");
    view = finder.findRequiredView(source, R.id.set_address_text_name, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.set_address_text_name, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.set_address, "field 'mAddress_RL' and method 'changeAddress'");
    target.mAddress_RL = finder.castView(view, R.id.set_address, "field 'mAddress_RL'");
    // The listener holds the final target, so handlers run on the same fragment instance that was
    // injected. Debouncing stops a rapid double tap from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeAddress(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_tourist, "field 'mIsTou'");
    target.mIsTou = finder.castView(view, R.id.is_tourist, "field 'mIsTou'");
    view = finder.findRequiredView(source, R.id.set_exit, "field 'mSet_exit' and method 'logout'");
    target.mSet_exit = finder.castView(view, R.id.set_exit, "field 'mSet_exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.logout(p0);
      }
    });
    // Rows bound only for a click have no field, so they are never stored on the target and reset
    // does not touch them.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'toggle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toggle(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_clean, "method 'clean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clean(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_binding, "method 'binding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.binding(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_aboutlife, "method 'aboutlifes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.aboutlifes(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_update_pass, "method 'changePsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changePsw(p0);
      }
    });
  }

  /**
   * Clears only the eight view fields; listeners already set on the views stay attached to them.
   */
  @Override public void reset(T target) {
    target.mSwitchCompat = null;
    target.mCacheSize = null;
    target.mSwitchCompat_sdk = null;
    target.mSDK_RL = null;
    target.mAddress = null;
    target.mAddress_RL = null;
    target.mIsTou = null;
    target.mSet_exit = null;
  }
}
