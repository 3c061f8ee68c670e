/*
 * Connects a MyServiceActivity to the views of its inflated layout, and later removes that link.
 * inject looks up each view by resource id through the Finder, casts it to the type of the
 * matching field and stores it on the target. Five of the views also get a debounced click
 * listener that forwards to focus, about, message, more or back on the activity. reset nulls the
 * same thirty fields that inject fills, so the activity no longer holds its views. inject has to
 * run after the layout is set, because every lookup here is required.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.jaldatec.component.SuperGridView;
import com.pkmmte.view.CircularImageView;

/**
 * Typed on the activity so that inject and reset can write its package-visible fields directly.
 * The Finder hides where the views come from, so the same code works for whatever source object is
 * passed in.
 */
public class MyServiceActivity$$ViewInjector<T extends com.jaldatec.activity.MyServiceActivity> implements ButterKnife.Injector<T> {
    /**
     * Runs the lookups in a fixed order. The first id missing from the layout makes
     * findRequiredView throw; fields before it stay assigned and those after it stay unset. The
     * quoted description only feeds that error message.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each castView or setOnClickListener call acts
        // on the view found just before it.
        View view;
        view = finder.findRequiredView(source, R.id.main_goodlife, "field 'mGoodLife'");
        target.mGoodLife = finder.castView(view, R.id.main_goodlife, "field 'mGoodLife'");
        view = finder.findRequiredView(source, R.id.info_bg_image, "field 'mService_background'");
        target.mService_background = finder.castView(view, R.id.info_bg_image, "field 'mService_background'");
        view = finder.findRequiredView(source, R.id.intel_item_handler, "field 'mHandler'");
        target.mHandler = finder.castView(view, R.id.intel_item_handler, "field 'mHandler'");
        // When a view is bound to both a field and a handler, the description names both, so a
        // failed lookup reports which members needed it.
        view = finder.findRequiredView(source, R.id.inte_user_focus, "field 'mFouse' and method 'focus'");
        target.mFouse = finder.castView(view, R.id.inte_user_focus, "field 'mFouse'");
        // DebouncingOnClickListener ignores a click that arrives in the short window after one has
        // been handled, so a quick double tap calls focus once. The listener captures target,
        // which is why the parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.focus(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.inte_user_about, "field 'mAbout' and method 'about'");
        target.mAbout = finder.castView(view, R.id.inte_user_about, "field 'mAbout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.about(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.intelligent_user_name, "field 'mName'");
        target.mName = finder.castView(view, R.id.intelligent_user_name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.service_shi, "field 'mService_shi'");
        target.mService_shi = finder.castView(view, R.id.service_shi, "field 'mService_shi'");
        view = finder.findRequiredView(source, R.id.service_daren, "field 'mService_daren'");
        target.mService_daren = finder.castView(view, R.id.service_daren, "field 'mService_daren'");
        view = finder.findRequiredView(source, R.id.service_address, "field 'mService_address'");
        target.mService_address = finder.castView(view, R.id.service_address, "field 'mService_address'");
        view = finder.findRequiredView(source, R.id.intel_item_content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.intel_item_content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.intel_item_invitation, "field 'mInvitation'");
        target.mInvitation = finder.castView(view, R.id.intel_item_invitation, "field 'mInvitation'");
        view = finder.findRequiredView(source, R.id.intel_item_focus, "field 'mFans'");
        target.mFans = finder.castView(view, R.id.intel_item_focus, "field 'mFans'");
        view = finder.findRequiredView(source, R.id.intel_item_help, "field 'mHelp'");
        target.mHelp = finder.castView(view, R.id.intel_item_help, "field 'mHelp'");
        view = finder.findRequiredView(source, R.id.intel_item_good, "field 'mGood'");
        target.mGood = finder.castView(view, R.id.intel_item_good, "field 'mGood'");
        view = finder.findRequiredView(source, R.id.intel_item_gridview, "field 'mGridview'");
        target.mGridview = finder.castView(view, R.id.intel_item_gridview, "field 'mGridview'");
        view = finder.findRequiredView(source, R.id.fdf, "field 'mGrid_text'");
        target.mGrid_text = finder.castView(view, R.id.fdf, "field 'mGrid_text'");
        view = finder.findRequiredView(source, R.id.service_Name, "field 'mService_Name'");
        target.mService_Name = finder.castView(view, R.id.service_Name, "field 'mService_Name'");
        view = finder.findRequiredView(source, R.id.service_content, "field 'mService_content'");
        target.mService_content = finder.castView(view, R.id.service_content, "field 'mService_content'");
        view = finder.findRequiredView(source, R.id.service_message, "field 'mService_message' and method 'message'");
        target.mService_message = finder.castView(view, R.id.service_message, "field 'mService_message'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.service_dot, "field 'mService_dot'");
        target.mService_dot = finder.castView(view, R.id.service_dot, "field 'mService_dot'");
        view = finder.findRequiredView(source, R.id.service_business, "field 'mService_Bussiness'");
        target.mService_Bussiness = finder.castView(view, R.id.service_business, "field 'mService_Bussiness'");
        view = finder.findRequiredView(source, R.id.service_business_close, "field 'mService_Bussiness_Close'");
        target.mService_Bussiness_Close = finder.castView(view, R.id.service_business_close, "field 'mService_Bussiness_Close'");
        view = finder.findRequiredView(source, R.id.service_listview, "field 'mListview'");
        target.mListview = finder.castView(view, R.id.service_listview, "field 'mListview'");
        view = finder.findRequiredView(source, R.id.service_more, "field 'mService_more' and method 'more'");
        target.mService_more = finder.castView(view, R.id.service_more, "field 'mService_more'");
        // more increments the page counter on each click, so the debounce also keeps a double tap
        // from requesting two pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.more(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.service_showfinish, "field 'mShowFinish'");
        target.mShowFinish = finder.castView(view, R.id.service_showfinish, "field 'mShowFinish'");
        view = finder.findRequiredView(source, R.id.skill_my_or_other, "field 'mYskill'");
        target.mYskill = finder.castView(view, R.id.skill_my_or_other, "field 'mYskill'");
        view = finder.findRequiredView(source, R.id.intel_item_gridv, "field 'mIntel_Gridview'");
        target.mIntel_Gridview = finder.castView(view, R.id.intel_item_gridv, "field 'mIntel_Gridview'");
        // myService is both a field and a method name on the activity; only the field is set here.
        view = finder.findRequiredView(source, R.id.myService, "field 'myService'");
        target.myService = finder.castView(view, R.id.myService, "field 'myService'");
        view = finder.findRequiredView(source, R.id.help_other, "field 'help_other'");
        target.help_other = finder.castView(view, R.id.help_other, "field 'help_other'");
        view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
        target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
        // The back button is bound only to a handler, so the view found here is not stored and
        // reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
    }

    /**
     * Clears every field that inject assigned. The click listeners set on the views are not
     * removed here and stay on the views.
     */
    @Override
    public void reset(T target) {
        target.mGoodLife = null;
        target.mService_background = null;
        target.mHandler = null;
        target.mFouse = null;
        target.mAbout = null;
        target.mName = null;
        target.mService_shi = null;
        target.mService_daren = null;
        target.mService_address = null;
        target.mContent = null;
        target.mInvitation = null;
        target.mFans = null;
        target.mHelp = null;
        target.mGood = null;
        target.mGridview = null;
        target.mGrid_text = null;
        target.mService_Name = null;
        target.mService_content = null;
        target.mService_message = null;
        target.mService_dot = null;
        target.mService_Bussiness = null;
        target.mService_Bussiness_Close = null;
        target.mListview = null;
        target.mService_more = null;
        target.mShowFinish = null;
        target.mYskill = null;
        target.mIntel_Gridview = null;
        target.myService = null;
        target.help_other = null;
        target.mImage = null;
    }
}
