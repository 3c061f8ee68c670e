/*
 * Wires ChangeAddressDemoActivity's two address text views and four click handlers. Each text view
 * is stored in its field and also gets a debouncing listener that calls nowAddress or
 * changeAddress. The back and confirm controls are looked up only to attach listeners for back and
 * trues. reset nulls the two stored text views and leaves every listener attached.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class ChangeAddressDemoActivity$$ViewInjector<T extends ChangeAddressDemoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = finder.findRequiredView(source, R.id.address_get, "field 'mNowAddress' and method 'nowAddress'");
    target.mNowAddress = finder.castView(view, R.id.address_get, "field 'mNowAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.nowAddress(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.address_demo, "field 'mChoseAddress' and method 'changeAddress'");
    target.mChoseAddress = finder.castView(view, R.id.address_demo, "field 'mChoseAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.changeAddress(p0);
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
    // The confirm control has no field, so reset has nothing to clear for it; trues is the handler
    // name as the activity declares it.
    view = finder.findRequiredView(source, R.id.change_address_confirm, "method 'trues'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.trues(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mNowAddress = null;
    target.mChoseAddress = null;
  }
}
