/*
 * Binds the district-list screen's views and clicks. inject looks up three header views, the
 * district grid and two finish controls by resource id and casts each into the target's fields. It
 * attaches debouncing listeners that send clicks on finish_two to finishsf, on finish to finishds
 * and on the back control to back. reset nulls the six fields.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.jaldatec.util.MyGridView;

public class DisctricListActivity$$ViewInjector<T extends DisctricListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.real_1, "field 'mReal_1'");
    target.mReal_1 = finder.castView(view, R.id.real_1, "field 'mReal_1'");
    view = finder.findRequiredView(source, R.id.real_2, "field 'mReal2'");
    target.mReal2 = finder.castView(view, R.id.real_2, "field 'mReal2'");
    view = finder.findRequiredView(source, R.id.real_3, "field 'mReal3'");
    target.mReal3 = finder.castView(view, R.id.real_3, "field 'mReal3'");
    view = finder.findRequiredView(source, R.id.disctir_List, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.disctir_List, "field 'mListview'");
    // finish_two is both a field and a click source, so its listener goes on the view just cast.
    // The activity may replace this listener later in onCreate.
    view = finder.findRequiredView(source, R.id.finish_two, "field 'mFinish_Two' and method 'finishsf'");
    target.mFinish_Two = finder.castView(view, R.id.finish_two, "field 'mFinish_Two'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.finishsf(p0);
      }
    });
    // The finish button is bound the same way and calls finishds.
    view = finder.findRequiredView(source, R.id.finish, "field 'mFinish' and method 'finishds'");
    target.mFinish = finder.castView(view, R.id.finish, "field 'mFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.finishds(p0);
      }
    });
    // The back control has no field; only its click is bound.
    view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.mReal_1 = null;
    target.mReal2 = null;
    target.mReal3 = null;
    target.mListview = null;
    target.mFinish_Two = null;
    target.mFinish = null;
  }
}
