/*
 * Binds the views of a CancelActivity to its fields and click handlers once its layout is in
 * place. inject looks up each id in source through the finder, casts eight of them into fields on
 * target, and for five ids attaches a click listener that calls the matching handler method on
 * target. reset clears those eight fields again.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class CancelActivity$$ViewInjector<T extends CancelActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted text names the
    // field and method in that error; one lookup serves both the field and its click binding.
    view = finder.findRequiredView(source, R.id.other_go, "field 'mOther_go' and method 'go_'");
    target.mOther_go = finder.castView(view, R.id.other_go, "field 'mOther_go'");
    // DebouncingOnClickListener drops a second tap that arrives while an earlier click is still
    // being dispatched, so go_ is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.go_(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.other_text, "field 'mOther_text'");
    target.mOther_text = finder.castView(view, R.id.other_text, "field 'mOther_text'");
    view = finder.findRequiredView(source, R.id.other_cancle, "field 'mOther_cancle' and method 'cancle'");
    target.mOther_cancle = finder.castView(view, R.id.other_cancle, "field 'mOther_cancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancle(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_cancel, "field 'mSub_cancel' and method 'cancel'");
    target.mSub_cancel = finder.castView(view, R.id.submit_cancel, "field 'mSub_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.other_rl, "field 'mOther_rl'");
    target.mOther_rl = finder.castView(view, R.id.other_rl, "field 'mOther_rl'");
    view = finder.findRequiredView(source, R.id.inform_text_1, "field 'mInfoText_1'");
    target.mInfoText_1 = finder.castView(view, R.id.inform_text_1, "field 'mInfoText_1'");
    view = finder.findRequiredView(source, R.id.inform_text_2, "field 'mInfoText_2'");
    target.mInfoText_2 = finder.castView(view, R.id.inform_text_2, "field 'mInfoText_2'");
    view = finder.findRequiredView(source, R.id.inform_text_3, "field 'mInfoText_3'");
    target.mInfoText_3 = finder.castView(view, R.id.inform_text_3, "field 'mInfoText_3'");
    // login_for_back and redistribution have no field; they are looked up only to receive click
    // handlers, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.redistribution, "method 'regsButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.regsButton(p0);
      }
    });
  }

  /**
   * Nulls the same eight fields inject set so target stops holding its views; none of the five
   * click listeners is removed here.
   */
  @Override public void reset(T target) {
    target.mOther_go = null;
    target.mOther_text = null;
    target.mOther_cancle = null;
    target.mSub_cancel = null;
    target.mOther_rl = null;
    target.mInfoText_1 = null;
    target.mInfoText_2 = null;
    target.mInfoText_3 = null;
  }
}
