/*
 * Binds fourteen views of the order-detail layout into the fields of an AllWatchAppActivity, after
 * the parent injector has bound the fields it owns. reset reverses this. It calls the parent's
 * reset first and then clears the same fourteen fields, so the activity keeps no reference to its
 * views. Each field is bound in two steps: a required lookup by id, then a cast to the field's
 * declared type.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;
import com.pkmmte.view.CircularImageView;

/**
 * The generic bound lets this injector serve AllWatchAppActivity and any subclass. Extending the
 * parent's injector matches the activity extending AllCancelActivity, so inherited fields are
 * bound by that class.
 */
public class AllWatchAppActivity$$ViewInjector<T extends AllWatchAppActivity> extends AllCancelActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // The parent's fields are bound first, using the same finder and source, before this class
    // adds its own.
    super.inject(finder, target, source);

    View view;
    // findRequiredView throws when the id is not present in the inflated layout. The quoted text
    // only names the field in that error message.
    view = finder.findRequiredView(source, R.id.one_state, "field 'Mstate_image'");
    // castView converts the found view to the field's declared type, here ImageView. If the layout
    // holds a different view class under this id, binding fails with an error instead of storing a
    // wrong type.
    target.Mstate_image = finder.castView(view, R.id.one_state, "field 'Mstate_image'");
    view = finder.findRequiredView(source, R.id.one_dingdan, "field 'Mdingdan'");
    target.Mdingdan = finder.castView(view, R.id.one_dingdan, "field 'Mdingdan'");
    view = finder.findRequiredView(source, R.id.one_createTime, "field 'McreateTime'");
    target.McreateTime = finder.castView(view, R.id.one_createTime, "field 'McreateTime'");
    view = finder.findRequiredView(source, R.id.one_endtime, "field 'Mendtime'");
    target.Mendtime = finder.castView(view, R.id.one_endtime, "field 'Mendtime'");
    view = finder.findRequiredView(source, R.id.monety, "field 'mOney'");
    target.mOney = finder.castView(view, R.id.monety, "field 'mOney'");
    view = finder.findRequiredView(source, R.id.public_title, "field 'Mtitle'");
    target.Mtitle = finder.castView(view, R.id.public_title, "field 'Mtitle'");
    view = finder.findRequiredView(source, R.id.public_conten, "field 'Mcontent'");
    target.Mcontent = finder.castView(view, R.id.public_conten, "field 'Mcontent'");
    view = finder.findRequiredView(source, R.id.public_gridview, "field 'Mgridview'");
    // The view under public_gridview must be a GridView in the layout, or the cast fails.
    target.Mgridview = finder.castView(view, R.id.public_gridview, "field 'Mgridview'");
    view = finder.findRequiredView(source, R.id.one_shi, "field 'Mshi'");
    target.Mshi = finder.castView(view, R.id.one_shi, "field 'Mshi'");
    view = finder.findRequiredView(source, R.id.one_da, "field 'Mda'");
    target.Mda = finder.castView(view, R.id.one_da, "field 'Mda'");
    view = finder.findRequiredView(source, R.id.one_house, "field 'Mhouse'");
    target.Mhouse = finder.castView(view, R.id.one_house, "field 'Mhouse'");
    view = finder.findRequiredView(source, R.id.one_list_s, "field 'Mones'");
    // This id must resolve to a CircularImageView from the external view library, not a plain
    // ImageView.
    target.Mones = finder.castView(view, R.id.one_list_s, "field 'Mones'");
    view = finder.findRequiredView(source, R.id.one_startTime, "field 'Mone_startTime'");
    target.Mone_startTime = finder.castView(view, R.id.one_startTime, "field 'Mone_startTime'");
    view = finder.findRequiredView(source, R.id.one_state_sf, "field 'Mhelps_state'");
    target.Mhelps_state = finder.castView(view, R.id.one_state_sf, "field 'Mhelps_state'");
  }

  @Override public void reset(T target) {
    // The parent clears its own fields first. Then every field bound in inject is set to null, so
    // none is left out.
    super.reset(target);

    target.Mstate_image = null;
    target.Mdingdan = null;
    target.McreateTime = null;
    target.Mendtime = null;
    target.mOney = null;
    target.Mtitle = null;
    target.Mcontent = null;
    target.Mgridview = null;
    target.Mshi = null;
    target.Mda = null;
    target.Mhouse = null;
    target.Mones = null;
    target.Mone_startTime = null;
    target.Mhelps_state = null;
  }
}
