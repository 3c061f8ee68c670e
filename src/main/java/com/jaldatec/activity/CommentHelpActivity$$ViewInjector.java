/*
 * Binds CommentHelpActivity's avatar, name text and two follow buttons from the view tree into its
 * fields, and routes clicks on six views to its handlers cicle, fouses, about, back, bad and good.
 * inject runs once for each view tree, and reset clears the four view fields that inject set.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.pkmmte.view.CircularImageView;

public class CommentHelpActivity$$ViewInjector<T extends CommentHelpActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field and method names if the id is absent, so every
    // id used here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.help_circle_name, "field 'mCircle_Name' and method 'cicle'");
    target.mCircle_Name = finder.castView(view, R.id.help_circle_name, "field 'mCircle_Name'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap on the avatar opens one
    // details screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.cicle(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_name, "field 'mComment_Name'");
    target.mComment_Name = finder.castView(view, R.id.comment_name, "field 'mComment_Name'");
    view = finder.findRequiredView(source, R.id.comment_fouse, "field 'mComment_fouse' and method 'fouses'");
    target.mComment_fouse = finder.castView(view, R.id.comment_fouse, "field 'mComment_fouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.fouses(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_about, "field 'mComment_about' and method 'about'");
    target.mComment_about = finder.castView(view, R.id.comment_about, "field 'mComment_about'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.about(p0);
      }
    });
    // The back, bad and good views bind only click handlers; no field keeps a reference to them.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_bad, "method 'bad'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.bad(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_good, "method 'good'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.good(p0);
      }
    });
  }

  /**
   * Only the four field-bound views are cleared; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.mCircle_Name = null;
    target.mComment_Name = null;
    target.mComment_fouse = null;
    target.mComment_about = null;
  }
}
