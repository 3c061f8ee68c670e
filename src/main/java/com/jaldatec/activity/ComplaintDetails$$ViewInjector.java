/*
 * Connects the ComplaintDetails activity's view fields and back control to its layout. inject
 * looks up each required view in the source by id, casts it to the field's type and stores it on
 * the target. It then attaches a click listener that forwards to target.back. The activity must
 * call inject after its content view is set, or the lookups find nothing. reset later clears the
 * stored fields.
 */
package com.jaldatec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class ComplaintDetails$$ViewInjector<T extends com.jaldatec.activity.ComplaintDetails> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // a layout missing any of these views stops injection at that point.
    view = finder.findRequiredView(source, R.id.details_image, "field 'mDetail_image'");
    // castView converts the found view to the declared field type (CircularImageView here), so a
    // layout view of an incompatible type also fails at this step.
    target.mDetail_image = finder.castView(view, R.id.details_image, "field 'mDetail_image'");
    view = finder.findRequiredView(source, R.id.details_one_Name, "field 'Name'");
    target.Name = finder.castView(view, R.id.details_one_Name, "field 'Name'");
    view = finder.findRequiredView(source, R.id.details_address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.details_address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.details_times, "field 'mTimes'");
    target.mTimes = finder.castView(view, R.id.details_times, "field 'mTimes'");
    view = finder.findRequiredView(source, R.id.detailes_one_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.detailes_one_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.details_one_1, "field 'details_one_1'");
    target.details_one_1 = finder.castView(view, R.id.details_one_1, "field 'details_one_1'");
    view = finder.findRequiredView(source, R.id.details_one_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.details_one_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.name, "field 'mNmae'");
    target.mNmae = finder.castView(view, R.id.name, "field 'mNmae'");
    // The back button is looked up by the id the activity's @OnClick(R.id.login_for_back)
    // refers to.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls back only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back(p0);
        }
      });
  }

  /**
   * Only the eight view fields are nulled; the click listener set during inject stays on the back
   * view.
   */
  @Override public void reset(T target) {
    target.mDetail_image = null;
    target.Name = null;
    target.mAddress = null;
    target.mTimes = null;
    target.mContent = null;
    target.details_one_1 = null;
    target.mListview = null;
    target.mNmae = null;
  }
}
