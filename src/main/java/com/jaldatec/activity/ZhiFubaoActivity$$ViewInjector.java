/*
 * Binds the views of a ZhiFubaoActivity layout to the activity's fields and connects its click
 * handlers, following ButterKnife's Injector contract. inject looks up each id in source, casts
 * the view into the matching target field, and for three ids attaches a listener that calls an
 * activity method. reset nulls the same fields. inject must run after the layout is set, because
 * findRequiredView throws when an id is absent, and reset is its counterpart for releasing the
 * view references.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class ZhiFubaoActivity$$ViewInjector<T extends com.jaldatec.activity.ZhiFubaoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click binding, so the listener sits on the same
    // view stored in mFinish.
    view = finder.findRequiredView(source, R.id.finish, "field 'mFinish' and method 'finishs'");
    target.mFinish = finder.castView(view, R.id.finish, "field 'mFinish'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls finishs only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.finishs(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.other_rl, "field 'mOther_rl'");
    target.mOther_rl = finder.castView(view, R.id.other_rl, "field 'mOther_rl'");
    // The field mOther_text_title is bound to id other_new_skills; the message string names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.other_new_skills, "field 'mOther_text_title'");
    target.mOther_text_title = finder.castView(view, R.id.other_new_skills, "field 'mOther_text_title'");
    view = finder.findRequiredView(source, R.id.other_cancle, "field 'mOther_cancle'");
    target.mOther_cancle = finder.castView(view, R.id.other_cancle, "field 'mOther_cancle'");
    view = finder.findRequiredView(source, R.id.other_go, "field 'mOther_go'");
    target.mOther_go = finder.castView(view, R.id.other_go, "field 'mOther_go'");
    // name_tv is bound to real_Name and mReslbao below to real_fifubao; the activity reads these
    // two as the name and the account.
    view = finder.findRequiredView(source, R.id.real_Name, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.real_Name, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.other_text, "field 'mOther_text'");
    target.mOther_text = finder.castView(view, R.id.other_text, "field 'mOther_text'");
    view = finder.findRequiredView(source, R.id.real_fifubao, "field 'mReslbao'");
    target.mReslbao = finder.castView(view, R.id.real_fifubao, "field 'mReslbao'");
    view = finder.findRequiredView(source, R.id.other_text_show, "field 'mOther_show'");
    target.mOther_show = finder.castView(view, R.id.other_text_show, "field 'mOther_show'");
    view = finder.findRequiredView(source, R.id.real_Card, "field 'mCards'");
    target.mCards = finder.castView(view, R.id.real_Card, "field 'mCards'");
    view = finder.findRequiredView(source, R.id.update_finish, "field 'mUpdate_finish' and method 'update_finish'");
    target.mUpdate_finish = finder.castView(view, R.id.update_finish, "field 'mUpdate_finish'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.update_finish(p0);
        }
      });
    // login_for_back has no field, only a click binding, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back(p0);
        }
      });
  }

  /**
   * Clears exactly the eleven fields inject assigned; listeners already set on the views stay
   * attached to them.
   */
  @Override public void reset(T target) {
    target.mFinish = null;
    target.mOther_rl = null;
    target.mOther_text_title = null;
    target.mOther_cancle = null;
    target.mOther_go = null;
    target.name_tv = null;
    target.mOther_text = null;
    target.mReslbao = null;
    target.mOther_show = null;
    target.mCards = null;
    target.mUpdate_finish = null;
  }
}
