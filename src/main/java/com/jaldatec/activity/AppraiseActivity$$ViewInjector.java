/*
 * Binds the name label, prompt label, good and bad icons, the submit button and the comment box of
 * AppraiseActivity. It also connects four click handlers: goods, bads, submits and back. Three of
 * the handlers sit on views that are also stored as fields. In those cases a single lookup serves
 * both the cast and the listener. The back control is only wired to a click handler. reset clears
 * the six fields but leaves the listeners attached.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

/**
 * No superclass injector is called, because AppraiseActivity extends the platform Activity
 * directly.
 */
public class AppraiseActivity$$ViewInjector<T extends AppraiseActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.appraise_Name, "field 'mName'");
    target.mName = finder.castView(view, R.id.appraise_Name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.appraise_for, "field 'mAppraise_for'");
    target.mAppraise_for = finder.castView(view, R.id.appraise_for, "field 'mAppraise_for'");
    // The description names both the field and the method, so an error for a missing good icon
    // mentions both uses.
    view = finder.findRequiredView(source, R.id.good, "field 'mGood' and method 'goods'");
    target.mGood = finder.castView(view, R.id.good, "field 'mGood'");
    // Debouncing means a quick double tap on the good icon runs goods once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.goods(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bad, "field 'mBad' and method 'bads'");
    target.mBad = finder.castView(view, R.id.bad, "field 'mBad'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.bads(p0);
      }
    });
    // The submit button is an ImageView in this layout. The cast requires that type.
    view = finder.findRequiredView(source, R.id.appraise_submit, "field 'Msubmit' and method 'submits'");
    target.Msubmit = finder.castView(view, R.id.appraise_submit, "field 'Msubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        // Debouncing limits a double tap on submit to one call of submits, and so to one request.
        target.submits(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_content, "field 'mEdit_content'");
    target.mEdit_content = finder.castView(view, R.id.edit_content, "field 'mEdit_content'");
    // back is bound by method only, with no field for this view.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.back(p0);
      }
    });
  }

  /**
   * The fields are cleared in the same order they were bound; no listeners are removed.
   */
  @Override public void reset(T target) {
    target.mName = null;
    target.mAppraise_for = null;
    target.mGood = null;
    target.mBad = null;
    target.Msubmit = null;
    target.mEdit_content = null;
  }
}
