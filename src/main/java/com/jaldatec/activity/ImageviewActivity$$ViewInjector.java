/*
 * When ButterKnife.inject runs, binds ImageviewActivity's mImageviewa to the view with id
 * imageview, failing if that view is missing; reset clears the field again.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class ImageviewActivity$$ViewInjector<T extends com.jaldatec.activity.ImageviewActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageview, "field 'mImageviewa'");
    target.mImageviewa = finder.castView(view, R.id.imageview, "field 'mImageviewa'");
  }

  @Override public void reset(T target) {
    target.mImageviewa = null;
  }
}
