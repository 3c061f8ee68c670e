/*
 * Wires ChangeAddressActivity's views for ButterKnife. inject finds the required grid by id,
 * stores it in the target's field, and routes clicks on the back control to target.back through a
 * debouncing listener. reset drops only the stored grid reference.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.jaldatec.util.MyGridView;

public class ChangeAddressActivity$$ViewInjector<T extends ChangeAddressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.change_address_gridview, "field 'mYgridView'");
    target.mYgridView = finder.castView(view, R.id.change_address_gridview, "field 'mYgridView'");
    // The back control is looked up only to attach its listener, so there is no field for reset to
    // clear.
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
    target.mYgridView = null;
  }
}
