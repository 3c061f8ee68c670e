/*
 * Looks up the four views of WebViewDemandActivity by id and stores them in its fields. Clicks on
 * web_join go to join and clicks on web_apprise go to wei. reset nulls the same fields.
 * findRequiredView fails when an id is absent from the inflated layout, so the layout and these
 * ids must change together.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class WebViewDemandActivity$$ViewInjector<T extends WebViewDemandActivity> implements ButterKnife.Injector<T>  {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.web_join, "field 'web_join' and method 'join'");
    target.web_join = finder.castView(view, R.id.web_join, "field 'web_join'");
    // DebouncingOnClickListener drops a click that arrives right after a previous one, so a rapid
    // double tap does not fire two requests through join or wei.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.join(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'titles'");
    target.titles = finder.castView(view, R.id.title, "field 'titles'");
    view = finder.findRequiredView(source, R.id.web_apprise, "field 'web_apprise' and method 'wei'");
    target.web_apprise = finder.castView(view, R.id.web_apprise, "field 'web_apprise'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.wei(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mBack = null;
    target.web_join = null;
    target.titles = null;
    target.web_apprise = null;
  }
}
