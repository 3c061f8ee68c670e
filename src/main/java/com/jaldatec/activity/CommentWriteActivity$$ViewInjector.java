/*
 * Binds CommentWriteActivity's text field, phrase list and hint text into its fields, and routes
 * the submit and back views to its finish(View) and back handlers; reset clears the three view
 * fields.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class CommentWriteActivity$$ViewInjector<T extends CommentWriteActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted description if its id is absent from the
    // inflated view tree.
    view = finder.findRequiredView(source, R.id.comment_write_content, "field 'mWrite_content'");
    target.mWrite_content = finder.castView(view, R.id.comment_write_content, "field 'mWrite_content'");
    view = finder.findRequiredView(source, R.id.comment_write_listview, "field 'mComment_listview'");
    target.mComment_listview = finder.castView(view, R.id.comment_write_listview, "field 'mComment_listview'");
    view = finder.findRequiredView(source, R.id.content_write, "field 'mContent_write'");
    target.mContent_write = finder.castView(view, R.id.content_write, "field 'mContent_write'");
    // The submit view calls the one-argument finish(View), which is the upload handler, not
    // Activity.finish(). Debouncing ignores rapid repeat taps, so one tap sends one rating.
    view = finder.findRequiredView(source, R.id.write_comment_finish, "method 'finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.finish(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.back(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mWrite_content = null;
    target.mComment_listview = null;
    target.mContent_write = null;
  }
}
