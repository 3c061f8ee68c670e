/*
 * Binds fourteen view fields and seven click handlers of a DemandNeighborFragment to views found
 * through ButterKnife's Finder, and clears those fields again. inject looks up each id with
 * findRequiredView and casts it into the matching field with castView. For clickable ids it also
 * attaches a DebouncingOnClickListener that passes the clicked view to the target's method. The
 * ids for add and circles get both a field and a listener, while the four tab ids and main_list
 * get only a listener. reset nulls the fields only, so the listeners stay on their views.
 */
package com.jaldatec.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.pkmmte.view.CircularImageView;

public class DemandNeighborFragment$$ViewInjector<T extends com.jaldatec.fragment.DemandNeighborFragment> implements ButterKnife.Injector<T> {
  /**
   * A lookup throws if source has no view with that id, and the quoted text names the field or
   * method that needed it. castView likewise fails when the view's class does not fit the field
   * type, so the layout must supply every one of these ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.demand_button, "field 'mDemand'");
    target.mDemand = finder.castView(view, R.id.demand_button, "field 'mDemand'");
    view = finder.findRequiredView(source, R.id.intelligent_button, "field 'mIntelligent'");
    target.mIntelligent = finder.castView(view, R.id.intelligent_button, "field 'mIntelligent'");
    view = finder.findRequiredView(source, R.id.gones, "field 'mGones'");
    target.mGones = finder.castView(view, R.id.gones, "field 'mGones'");
    view = finder.findRequiredView(source, R.id.main_list_add, "field 'mAin_add' and method 'add'");
    target.mAin_add = finder.castView(view, R.id.main_list_add, "field 'mAin_add'");
    // The listener keeps a reference to target, so a click that arrives after reset still reaches
    // target.add. DebouncingOnClickListener drops a click that follows another one too closely.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.add(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_list_circle, "field 'mAin_list_circle' and method 'circles'");
    target.mAin_list_circle = finder.castView(view, R.id.main_list_circle, "field 'mAin_list_circle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.circles(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.picture, "field 'mPicture'");
    target.mPicture = finder.castView(view, R.id.picture, "field 'mPicture'");
    view = finder.findRequiredView(source, R.id.mainsplash_4, "field 'mAinsplash_4'");
    target.mAinsplash_4 = finder.castView(view, R.id.mainsplash_4, "field 'mAinsplash_4'");
    view = finder.findRequiredView(source, R.id.fragment_main_avatar, "field 'user_img'");
    target.user_img = finder.castView(view, R.id.fragment_main_avatar, "field 'user_img'");
    view = finder.findRequiredView(source, R.id.point, "field 'mPoint'");
    target.mPoint = finder.castView(view, R.id.point, "field 'mPoint'");
    view = finder.findRequiredView(source, R.id.red_circle, "field 'mRed'");
    target.mRed = finder.castView(view, R.id.red_circle, "field 'mRed'");
    view = finder.findRequiredView(source, R.id.name1, "field 'mName1'");
    target.mName1 = finder.castView(view, R.id.name1, "field 'mName1'");
    view = finder.findRequiredView(source, R.id.name2, "field 'mName2'");
    target.mName2 = finder.castView(view, R.id.name2, "field 'mName2'");
    view = finder.findRequiredView(source, R.id.name3, "field 'mName3'");
    target.mName3 = finder.castView(view, R.id.name3, "field 'mName3'");
    view = finder.findRequiredView(source, R.id.jiantous, "field 'mJs'");
    target.mJs = finder.castView(view, R.id.jiantous, "field 'mJs'");
    // From here on, views are looked up only to hang listeners on. No field keeps them, and the
    // local view variable is reused for each one.
    view = finder.findRequiredView(source, R.id.tab_main, "method 'clickMain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickMain(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_denmand_need, "method 'clickNeed'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickNeed(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_demand_neighbor, "method 'clickNeighbor'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickNeighbor(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_property, "method 'clickProperty'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickProperty(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_list, "method 'toggle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.toggle(p0);
        }
      });
  }

  /**
   * Nulls the same fourteen fields that inject set, so target code that touches them afterwards
   * gets null. Click listeners and the views themselves are left as they are.
   */
  @Override public void reset(T target) {
    target.mDemand = null;
    target.mIntelligent = null;
    target.mGones = null;
    target.mAin_add = null;
    target.mAin_list_circle = null;
    target.mPicture = null;
    target.mAinsplash_4 = null;
    target.user_img = null;
    target.mPoint = null;
    target.mRed = null;
    target.mName1 = null;
    target.mName2 = null;
    target.mName3 = null;
    target.mJs = null;
  }
}
