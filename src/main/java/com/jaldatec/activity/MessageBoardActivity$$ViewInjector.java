/*
 * Binds the message board views to the activity's fields and routes two clicks to its methods,
 * looking each view up by id through the ButterKnife finder. The required lookups expect the views
 * to already exist in the layout. reset clears the three bound fields but leaves the click
 * listeners in place.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class MessageBoardActivity$$ViewInjector<T extends MessageBoardActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The my_message view is both kept in a field and given a click listener, so one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.my_message, "field 'mEssage' and method 'message'");
    target.mEssage = finder.castView(view, R.id.my_message, "field 'mEssage'");
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding to message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.showmore, "field 'mShowMoe'");
    target.mShowMoe = finder.castView(view, R.id.showmore, "field 'mShowMoe'");
    view = finder.findRequiredView(source, R.id.noMessage, "field 'mNomessage'");
    target.mNomessage = finder.castView(view, R.id.noMessage, "field 'mNomessage'");
    // login_for_back is looked up only for its click, so no field keeps it and reset has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mEssage = null;
    target.mShowMoe = null;
    target.mNomessage = null;
  }
}
