/*
 * Runs a two-tab screen that switches between ExpressIngFragment and ExpressSureFragment in one
 * container, with analytics calls around its lifecycle. onCreate binds views and sets find_master,
 * onViewCreate wires clicks and makes the first fragment visible, and switchContent performs every
 * later tab change by hiding currentFragment and adding or showing the target. touristGo offers a
 * dialog that can clear stored data and send the user to LoginActivity.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.fragment.ExpressIngFragment;
import com.jaldatec.fragment.ExpressSureFragment;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

public class ExpressActivity extends BaseActivity implements View.OnClickListener {
    private final static String TAG_BASIC = "tag_basic_info";
    private final static String TAG_EXPERT = "tag_expert_info";
    /**
     * Package-visible so ExpressActivity$$ViewInjector can assign it; the other bound views follow
     * the same rule.
     */
    @InjectView(R.id.is_tourist)
    TextView mIsTou;
    @InjectView(R.id.basic_info_tv)
    TextView basicInfoTv;
    @InjectView(R.id.expert_info_tv)
    TextView expertInfoTv;

    @InjectView(R.id.login_for_back)
    TextView mBack;
    /**
     * Tracks the visible fragment; switchContent hides it and then replaces it.
     */
    private Fragment currentFragment;

    boolean isMaster = false;
    boolean isTourist = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.express);
        ButterKnife.inject(this);
        // Stores false under find_master before reading it back, so isMaster is false here and the
        // screen opens on the first tab; EditInfoActivity reads the same key.
        Hawk.put("find_master", false);
        MobclickAgent.onEvent(this, "PropertyRepair");

        isMaster = (boolean) Hawk.get("find_master");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause report to MobclickAgent in pairs so analytics sessions follow this
        // screen's time in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    public void touristGo() {
        Dialog dialog_tou = new DialogShow(this,
                getResources().getString(R.string.dialog_not_register),

                null,
                getResources().getString(R.string.dialog_i_know),
                getResources().getString(R.string.dialog_goto_register)) {
            @Override
            public void querenDo() {
                // Only closes the dialog.
                dismiss();
            }

            @Override
            public void quxiaoDo() {
                // Clears every value Hawk holds and finishes the activity held in
                // MainActivity.instance, which must be set, then opens LoginActivity and closes
                // this screen.
                dismiss();
                Hawk.clear();
                MainActivity.instance.finish();
                Intent intent = new Intent(ExpressActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        };
        dialog_tou.show();
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        basicInfoTv.setOnClickListener(this);
        expertInfoTv.setOnClickListener(this);
        //返回上页
        mBack.setOnClickListener(this);


        currentFragment = getSupportFragmentManager().findFragmentByTag(TAG_BASIC);
        if (currentFragment == null) {
            currentFragment = new ExpressIngFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.contianer_layout, currentFragment, TAG_BASIC).commit();
        } else {
            Fragment expert = getSupportFragmentManager().findFragmentByTag(TAG_EXPERT);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().show(currentFragment);
            if (expert != null) {
                transaction.hide(expert);
            }
            transaction.commit();
        }
        if (isMaster) {
            switchContent(TAG_EXPERT);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_for_back:
                finish();
                break;
            case R.id.basic_info_tv:
                switchContent(TAG_BASIC);
                break;
            case R.id.expert_info_tv:
                switchContent(TAG_EXPERT);
                break;
            default:
                break;
        }
    }

    /**
     * tag must be TAG_BASIC or TAG_EXPERT; the fragment under the tag is reused or newly built,
     * and nothing happens when it is already current. Example: from the first tab, TAG_EXPERT with
     * no saved fragment builds ExpressSureFragment, restyles both tabs, hides the current fragment
     * and adds the new one under TAG_EXPERT.
     */
    public void switchContent(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            if (tag.equals(TAG_BASIC)) {
                fragment = new ExpressIngFragment();
            } else if (tag.equals(TAG_EXPERT)) {
                fragment = new ExpressSureFragment();
            }
        }
        if (currentFragment != fragment) {
            //更改标题
            if (tag.equals(TAG_BASIC)) {
                basicInfoTv.setBackgroundResource(R.drawable.nav_whitebutton1);
                basicInfoTv.setTextColor(getResources().getColor(R.color.green_alp));
                expertInfoTv.setBackgroundResource(R.drawable.nav_greenbutton2);
                expertInfoTv.setTextColor(getResources().getColor(R.color.common_white));
            } else if (tag.equals(TAG_EXPERT)) {
                basicInfoTv.setBackgroundResource(R.drawable.nav_greenbutton1);
                basicInfoTv.setTextColor(getResources().getColor(R.color.common_white));
                expertInfoTv.setBackgroundResource(R.drawable.nav_whitebutton2);
                expertInfoTv.setTextColor(getResources().getColor(R.color.green_alp));
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Fragments are added once and afterwards only hidden or shown, so each tab keeps its
            // state.
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.contianer_layout, fragment, tag).commit();
            } else {
                transaction.hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
        }
    }

    public static class SwitchEvent {
        private int tagType;

        public SwitchEvent(int type) {
            this.tagType = type;
        }

        public int getTagType() {
            return tagType;
        }
    }

    /**
     * Only type 1 switches back to the first tab; any other value does nothing.
     */
    public void onEvent(SwitchEvent event) {
        switch (event.getTagType()) {
            case 1:
                switchContent(TAG_BASIC);
                break;
        }
    }

    @OnClick(R.id.login_for_back)
    public void back(View view) {
        finish();
    }
}
