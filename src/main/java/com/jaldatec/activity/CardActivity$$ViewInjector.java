/*
 * Binds the views of a CardActivity to its fields and click handlers. inject finds sixteen views
 * in source through the finder and casts each into a field on target. Three of the ids also get a
 * debounced click listener that calls update_fi, finishs or back. reset nulls those sixteen fields
 * again.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class CardActivity$$ViewInjector<T extends com.jaldatec.activity.CardActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Several ids differ from their field names: other_new_skills goes to mOther_text_title,
    // real_fifubao to mReslbao, real_Name to name_tv, real_Card to mCards, and linner_1 to
    // linner_4 go to mLin_1 to mLin_4. Keep these pairs when renaming either side.
    view = finder.findRequiredView(source, R.id.other_rl, "field 'mOther_rl'");
    target.mOther_rl = finder.castView(view, R.id.other_rl, "field 'mOther_rl'");
    view = finder.findRequiredView(source, R.id.other_new_skills, "field 'mOther_text_title'");
    target.mOther_text_title = finder.castView(view, R.id.other_new_skills, "field 'mOther_text_title'");
    // other_cancle and other_go are bound only as fields here; no click handler is attached to
    // either of them.
    view = finder.findRequiredView(source, R.id.other_cancle, "field 'mOther_cancle'");
    target.mOther_cancle = finder.castView(view, R.id.other_cancle, "field 'mOther_cancle'");
    view = finder.findRequiredView(source, R.id.other_go, "field 'mOther_go'");
    target.mOther_go = finder.castView(view, R.id.other_go, "field 'mOther_go'");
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
    view = finder.findRequiredView(source, R.id.real_number, "field 'mNumber'");
    target.mNumber = finder.castView(view, R.id.real_number, "field 'mNumber'");
    view = finder.findRequiredView(source, R.id.linner_1, "field 'mLin_1'");
    target.mLin_1 = finder.castView(view, R.id.linner_1, "field 'mLin_1'");
    view = finder.findRequiredView(source, R.id.linner_2, "field 'mLin_2'");
    target.mLin_2 = finder.castView(view, R.id.linner_2, "field 'mLin_2'");
    view = finder.findRequiredView(source, R.id.linner_3, "field 'mLin_3'");
    target.mLin_3 = finder.castView(view, R.id.linner_3, "field 'mLin_3'");
    view = finder.findRequiredView(source, R.id.linner_4, "field 'mLin_4'");
    target.mLin_4 = finder.castView(view, R.id.linner_4, "field 'mLin_4'");
    // The same view is both stored in mUpdate_Finish and given the click listener, so onCreate can
    // show or hide the button that triggers update_fi.
    view = finder.findRequiredView(source, R.id.update_finish, "field 'mUpdate_Finish' and method 'update_fi'");
    target.mUpdate_Finish = finder.castView(view, R.id.update_finish, "field 'mUpdate_Finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.update_fi(p0);
      }
    });
    // Same pattern for the finish button, which onCreate hides when it shows mUpdate_Finish.
    view = finder.findRequiredView(source, R.id.finish, "field 'mFInish' and method 'finishs'");
    target.mFInish = finder.castView(view, R.id.finish, "field 'mFInish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.finishs(p0);
      }
    });
    // The back button has no field, so it is looked up only to attach the handler, and reset does
    // not touch it.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  /**
   * Clears the view fields in the same order inject set them; the three click listeners stay
   * attached to their views.
   */
  @Override public void reset(T target) {
    target.mOther_rl = null;
    target.mOther_text_title = null;
    target.mOther_cancle = null;
    target.mOther_go = null;
    target.name_tv = null;
    target.mOther_text = null;
    target.mReslbao = null;
    target.mOther_show = null;
    target.mCards = null;
    target.mNumber = null;
    target.mLin_1 = null;
    target.mLin_2 = null;
    target.mLin_3 = null;
    target.mLin_4 = null;
    target.mUpdate_Finish = null;
    target.mFInish = null;
  }
}
