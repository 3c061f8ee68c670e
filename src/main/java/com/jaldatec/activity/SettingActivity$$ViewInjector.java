/*
 * Binds seven widgets of a SettingActivity to its fields and clears them again. inject looks up
 * each view by resource id as a required view and casts it to the field's declared type, which is
 * two ImageViews, four RelativeLayouts and one TextView. reset nulls the same seven fields.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class SettingActivity$$ViewInjector<T extends SettingActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source
) {
    View view;
    // The quoted string names the target field, so a lookup or cast that fails can say which
    // binding it was for. The same find-then-cast pair repeats for each field below.
    view = (View) finder.findRequiredView(source, R.id.set_cli, "field 'mSet_cli'");
    target.mSet_cli = (ImageView) finder.castView(view, R.id.set_cli, "field 'mSet_cli'");
    view = (View) finder.findRequiredView(source, R.id.set_sdk_image, "field 'set_sdk_image'");
    target.set_sdk_image = (ImageView) finder.castView(view, R.id.set_sdk_image, "field 'set_sdk_image'");
    view = (View) finder.findRequiredView(source, R.id.set_clean, "field 'set_clean'");
    target.set_clean = (RelativeLayout) finder.castView(view, R.id.set_clean, "field 'set_clean'");
    view = (View) finder.findRequiredView(source, R.id.set_update_pass, "field 'set_update_pass'");
    target.set_update_pass = (RelativeLayout) finder.castView(view, R.id.set_update_pass, "field 'set_update_pass'");
    view = (View) finder.findRequiredView(source, R.id.set_binding, "field 'set_binding'");
    target.set_binding = (RelativeLayout) finder.castView(view, R.id.set_binding, "field 'set_binding'");
    view = (View) finder.findRequiredView(source, R.id.set_aboutlife, "field 'set_aboutlife'");
    target.set_aboutlife = (RelativeLayout) finder.castView(view, R.id.set_aboutlife, "field 'set_aboutlife'");
    view = (View) finder.findRequiredView(source, R.id.set_clean_number, "field 'set_clean_number'");
    target.set_clean_number = (TextView) finder.castView(view, R.id.set_clean_number, "field 'set_clean_number'");
  }

  /**
   * Nulls exactly the fields that inject assigned, so the activity keeps no references to these
   * views after unbinding.
   */
  @Override public void reset(T target) {
    target.mSet_cli = null;
    target.set_sdk_image = null;
    target.set_clean = null;
    target.set_update_pass = null;
    target.set_binding = null;
    target.set_aboutlife = null;
    target.set_clean_number = null;
  }
}
