/*
 * Shows a two-tab screen whose container holds BasicInfoFragment or ExpertInfoFragment, one
 * visible at a time. onViewCreate wires the back and tab clicks, makes sure the basic fragment
 * exists and may then move to the expert tab. switchContent does every later change by hiding the
 * current fragment and adding or showing the target, restyling the tabs as it goes.
 * currentFragment is the shared state all these paths read and update.
 */
package com.jaldatec.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.fragment.BasicInfoFragment;
import com.jaldatec.fragment.ExpertInfoFragment;
import com.orhanobut.hawk.Hawk;

public class EditInfoActivity extends BaseActivity implements View.OnClickListener {
    private final static String TAG_BASIC = "tag_basic_info";
    private final static String TAG_EXPERT = "tag_expert_info";
    /**
     * Package-visible rather than private because EditInfoActivity$$ViewInjector assigns these
     * fields directly.
     */
    @InjectView(R.id.basic_info_tv) TextView mBasicInfoTv;
    @InjectView(R.id.expert_info_tv) TextView mExpertInfoTv;
    @InjectView(R.id.my_info_backName) TextView mY_info_backName;
    @InjectView(R.id.self_over) TextView expertSelfOver;

    /**
     * The fragment switchContent hides on the next switch; it must be non-null before any switch.
     */
    private Fragment currentFragment;

    boolean isMaster = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_info);
        // Expects a boolean stored under find_master; ExpressActivity writes false there, and on a
        // fresh start the value decides whether the expert tab opens first.
        isMaster=  (boolean)Hawk.get("find_master");
    }

    @Override
    protected void onViewCreate(){
        super.onViewCreate();

        mY_info_backName.setOnClickListener(this);
        mBasicInfoTv.setOnClickListener(this);
        mExpertInfoTv.setOnClickListener(this);

        // The basic tab is always added first (or reused when restored), so currentFragment is set
        // before switchContent hides it.
        Fragment expertFragment = getSupportFragmentManager().findFragmentByTag(TAG_EXPERT);
        currentFragment = getSupportFragmentManager().findFragmentByTag(TAG_BASIC);
        if (currentFragment == null) {
            currentFragment = new BasicInfoFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.contianer_layout, currentFragment, TAG_BASIC).commit();
        }
        // On restore the saved expert fragment's visibility decides: a visible expert fragment is
        // switched to again, correcting currentFragment, which was just set to the basic one; with
        // no saved expert fragment, isMaster decides.
        if(expertFragment != null ? !expertFragment.isHidden() : isMaster){
            switchContent(TAG_EXPERT);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.my_info_backName:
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
     * tag must be TAG_BASIC or TAG_EXPERT; a fragment already registered under the tag is reused,
     * otherwise a new one is built, and nothing changes when the target is already current.
     */
    public void switchContent(String tag){
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            if(tag.equals(TAG_BASIC)){
                fragment = new BasicInfoFragment();
            } else if(tag.equals(TAG_EXPERT)){
                fragment = new ExpertInfoFragment();
            }
        }
        if (currentFragment != fragment) {
            //更改标题
            if(tag.equals(TAG_BASIC)){
                mBasicInfoTv.setBackgroundResource(R.drawable.nav_whitebutton1);
                mBasicInfoTv.setTextColor(getResources().getColor(R.color.green_alp));
                mExpertInfoTv.setBackgroundResource(R.drawable.nav_greenbutton2);
                mExpertInfoTv.setTextColor(getResources().getColor(R.color.common_white));
            } else if(tag.equals(TAG_EXPERT)){
                mBasicInfoTv.setBackgroundResource(R.drawable.nav_greenbutton1);
                mBasicInfoTv.setTextColor(getResources().getColor(R.color.common_white));
                mExpertInfoTv.setBackgroundResource(R.drawable.nav_whitebutton2);
                mExpertInfoTv.setTextColor(getResources().getColor(R.color.green_alp));
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A fragment is added once and afterwards only hidden and shown, so each tab keeps its
            // state and is added to the container at most once.
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.contianer_layout, fragment, tag).commit();
            } else {
                transaction.hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
        }
    }

    public static class SwitchEvent{
        private int tagType;

        public SwitchEvent(int type){
            this.tagType = type;
        }

        public int getTagType() {
            return tagType;
        }
    }

    /**
     * Only type 1 acts, returning to the basic tab; any other value does nothing.
     */
    public void onEvent(SwitchEvent event){
        switch (event.getTagType()){
            case 1:
                switchContent(TAG_BASIC);
                break;
        }
    }
}
