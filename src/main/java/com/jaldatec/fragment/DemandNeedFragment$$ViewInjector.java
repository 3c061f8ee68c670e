/*
 * Binds the fragment's layout views to its fields and click handlers for ButterKnife. inject runs
 * once per created view: for each id it looks up the required view in source, casts it to the
 * field's type and, where a handler exists, attaches a debouncing click listener that calls back
 * into the fragment. reset later clears only the fields, so the fragment must not use them after
 * reset until inject runs again.
 */
package com.jaldatec.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class DemandNeedFragment$$ViewInjector<T extends com.jaldatec.fragment.DemandNeedFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error naming the quoted field or method when the id is absent,
   * so every id listed here must exist in the inflated layout. The local view is reused for each
   * id, and a listener is attached to whichever view it holds at that moment.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.gones, "field 'mGones'");
    target.mGones = (android.widget.LinearLayout) finder.castView(view, R.id.gones, "field 'mGones'");
    view = (View) finder.findRequiredView(source, R.id.main_list_add, "field 'mAin_add' and method 'add'");
    target.mAin_add = (android.widget.Button) finder.castView(view, R.id.main_list_add, "field 'mAin_add'");
    // DebouncingOnClickListener forwards to doClick and collapses repeated taps that arrive before
    // it resets itself on the main thread.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.add(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.main_list_circle, "field 'mAin_list_circle' and method 'circles'");
    target.mAin_list_circle = (android.widget.TextView) finder.castView(view, R.id.main_list_circle, "field 'mAin_list_circle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.circles(p0);
        }
      });
    // point, fragment_main_avatar and red_circle are all cast to CircularImageView, so the layout
    // must use that class for these ids.
    view = (View) finder.findRequiredView(source, R.id.point, "field 'mPoint'");
    target.mPoint = (com.pkmmte.view.CircularImageView) finder.castView(view, R.id.point, "field 'mPoint'");
    view = (View) finder.findRequiredView(source, R.id.mainsplash_4, "field 'mAinsplash_4' and method 'mainsplas'");
    target.mAinsplash_4 = (android.widget.ImageView) finder.castView(view, R.id.mainsplash_4, "field 'mAinsplash_4'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.mainsplas(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.fragment_main_avatar, "field 'user_img'");
    target.user_img = (com.pkmmte.view.CircularImageView) finder.castView(view, R.id.fragment_main_avatar, "field 'user_img'");
    view = (View) finder.findRequiredView(source, R.id.red_circle, "field 'mRed'");
    target.mRed = (com.pkmmte.view.CircularImageView) finder.castView(view, R.id.red_circle, "field 'mRed'");
    view = (View) finder.findRequiredView(source, R.id.name1, "field 'mName1'");
    target.mName1 = (android.widget.TextView) finder.castView(view, R.id.name1, "field 'mName1'");
    view = (View) finder.findRequiredView(source, R.id.name2, "field 'mName2'");
    target.mName2 = (android.widget.TextView) finder.castView(view, R.id.name2, "field 'mName2'");
    view = (View) finder.findRequiredView(source, R.id.name3, "field 'mName3'");
    target.mName3 = (android.widget.TextView) finder.castView(view, R.id.name3, "field 'mName3'");
    view = (View) finder.findRequiredView(source, R.id.heros, "field 'mHero'");
    target.mHero = (android.widget.ImageView) finder.castView(view, R.id.heros, "field 'mHero'");
    view = (View) finder.findRequiredView(source, R.id.jiantous, "field 'mJs'");
    target.mJs = (android.widget.ImageView) finder.castView(view, R.id.jiantous, "field 'mJs'");
    // main_list and the four tab views get only click listeners; the fragment keeps no field for
    // them.
    view = (View) finder.findRequiredView(source, R.id.main_list, "method 'toggle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.toggle(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tab_main, "method 'clickMain'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickMain(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tab_denmand_need, "method 'clickNeed'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickNeed(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tab_demand_neighbor, "method 'clickNeighbor'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickNeighbor(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tab_property, "method 'clickProperty'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickProperty(p0);
        }
      });
  }

  /**
   * Only fields are nulled; the click listeners stay on their views and keep a reference to target
   * until those views are dropped.
   */
  @Override public void reset(T target) {
    target.mGones = null;
    target.mAin_add = null;
    target.mAin_list_circle = null;
    target.mPoint = null;
    target.mAinsplash_4 = null;
    target.user_img = null;
    target.mRed = null;
    target.mName1 = null;
    target.mName2 = null;
    target.mName3 = null;
    target.mHero = null;
    target.mJs = null;
  }
}
