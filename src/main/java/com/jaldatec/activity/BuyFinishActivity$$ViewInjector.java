/*
 * Wires the views of a BuyFinishActivity: inject finds each required id in the source, casts it
 * into the matching field, and for four ids attaches a click listener that forwards to circles,
 * sdk, custom or back on the target. Two ids, ask_customer and login_for_back, get only a listener
 * and no field; reset clears the twelve fields and leaves the listeners in place.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.jaldatec.component.SuperGridView;
import com.pkmmte.view.CircularImageView;

public class BuyFinishActivity$$ViewInjector<T extends com.jaldatec.activity.BuyFinishActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every one of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.money, "field 'mOney'");
    target.mOney = finder.castView(view, R.id.money, "field 'mOney'");
    // handler_circle both fills a field and takes a click, so the view from this one lookup is
    // reused for setOnClickListener below.
    view = finder.findRequiredView(source, R.id.handler_circle, "field 'mCircle' and method 'circles'");
    target.mCircle = finder.castView(view, R.id.handler_circle, "field 'mCircle'");
    // The debouncing listener ignores further such clicks until the main thread has run once more,
    // so a quick double tap reaches circles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.circles(view);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_name, "field 'mDetail_Name'");
    target.mDetail_Name = finder.castView(view, R.id.detail_name, "field 'mDetail_Name'");
    view = finder.findRequiredView(source, R.id.service_Name, "field 'mSerName'");
    target.mSerName = finder.castView(view, R.id.service_Name, "field 'mSerName'");
    view = finder.findRequiredView(source, R.id.ask, "field 'mAsk' and method 'sdk'");
    target.mAsk = finder.castView(view, R.id.ask, "field 'mAsk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.sdk(view);
      }
    });
    view = finder.findRequiredView(source, R.id.help_order_Id, "field 'mOrder'");
    target.mOrder = finder.castView(view, R.id.help_order_Id, "field 'mOrder'");
    view = finder.findRequiredView(source, R.id.help_release_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.help_release_time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.help_finish_time, "field 'mFinish'");
    target.mFinish = finder.castView(view, R.id.help_finish_time, "field 'mFinish'");
    view = finder.findRequiredView(source, R.id.help_address_name, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.help_address_name, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.detail_image, "field 'mImageview'");
    target.mImageview = finder.castView(view, R.id.detail_image, "field 'mImageview'");
    // This view is needed only for its listener, so nothing is stored on the target.
    view = finder.findRequiredView(source, R.id.ask_customer, "method 'custom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.custom(view);
      }
    });
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.back(view);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in inject stay on the views and still refer to
   * the target.
   */
  @Override public void reset(T target) {
    target.mName = null;
    target.mContent = null;
    target.mOney = null;
    target.mCircle = null;
    target.mDetail_Name = null;
    target.mSerName = null;
    target.mAsk = null;
    target.mOrder = null;
    target.mTime = null;
    target.mFinish = null;
    target.mAddress = null;
    target.mImageview = null;
  }
}
