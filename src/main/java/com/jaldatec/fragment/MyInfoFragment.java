/*
 * Hosts a basic-info and an expert-info child fragment in one container and switches between them
 * by hiding and showing, so each keeps its state. It also restyles the two tab labels to mark the
 * active one. initView runs from onCreateView after injection; it installs or re-shows the basic
 * tab and sets currentFragment, which switchContent then relies on to know what to hide. The
 * static helpers let a child tab route a switch or an exit through whichever host holds it.
 */
package com.jaldatec.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.EditInfoActivity;
import com.jaldatec.activity.MainActivity;

public class MyInfoFragment extends Fragment implements View.OnClickListener
{
	@InjectView(R.id.basic_info_tv)
	TextView mBasicInfoTv;//基本信息
	@InjectView(R.id.expert_info_tv)
	TextView mExpertInfoTv;//专家信息
	
	/**
	 * Child fragments are added under these tags, and switchContent finds existing ones by them,
	 * so each tab is created at most once per child manager.
	 */
	private static final String TAG_BASIC = "tag_basic_info";
	private static final String TAG_EXPERT = "tag_expert_info";
	
	/**
	 * The child now shown. switchContent hides it before showing the next one, so initView must
	 * set it first.
	 */
	private Fragment currentFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_my_info, null);
        ButterKnife.inject(this, view);
        
        initView();
        return view;
    }

	private void initView() {
		mBasicInfoTv.setOnClickListener(this);
		mExpertInfoTv.setOnClickListener(this);
		
		// The basic tab is added here under TAG_BASIC (or reused and shown if already restored),
		// so the first switch to TAG_BASIC finds it by tag and does nothing.
		currentFragment = getChildFragmentManager().findFragmentByTag(TAG_BASIC);
		if (currentFragment == null) {
			currentFragment = new BasicInfoFragment();
			getChildFragmentManager().beginTransaction().add(R.id.contianer_layout, currentFragment,TAG_BASIC).commit();
		} else {
			// After a restore both children may exist, so the basic tab is shown and the expert
			// tab is hidden to match currentFragment.
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction().show(currentFragment);
			Fragment expert = getChildFragmentManager().findFragmentByTag(TAG_EXPERT);
			if (expert != null) {
				transaction.hide(expert);
			}
			transaction.commit();
		}
	}

    @OnClick(R.id.my_info_backName)
    public void toggle(View v)
    {
        ((MainActivity)getActivity()).toggleMenu();
    }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.basic_info_tv:
				switchContent(TAG_BASIC );
				break;
			case R.id.expert_info_tv:
				switchContent(TAG_EXPERT );
				break;
		}
	}
	
	public void switchContent(String tag) {
		// A tag with no child yet gets a new instance, which the reference comparison below always
		// treats as a change.
		Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
		if(fragment == null){
			if(tag.equals(TAG_BASIC)){
				fragment = new BasicInfoFragment();
			}else if(tag.equals(TAG_EXPERT)){
				fragment = new ExpertInfoFragment();
			}
		}
		// Picking the tab already shown does nothing: no restyle and no commit. For example,
		// tapping basic right after initView finds the same instance and returns.
		if (currentFragment!=fragment) {
			if(tag.equals(TAG_BASIC)){
				mBasicInfoTv.setBackgroundResource(R.drawable.nav_whitebutton1);
				mBasicInfoTv.setTextColor(getResources().getColor(R.color.green_alp));
				mExpertInfoTv.setBackgroundResource(R.drawable.nav_greenbutton2);
				mExpertInfoTv.setTextColor(getResources().getColor(R.color.common_white));
			}else if(tag.equals(TAG_EXPERT)){
				mBasicInfoTv.setBackgroundResource(R.drawable.nav_greenbutton1);
				mBasicInfoTv.setTextColor(getResources().getColor(R.color.common_white));
				mExpertInfoTv.setBackgroundResource(R.drawable.nav_whitebutton2);
				mExpertInfoTv.setTextColor(getResources().getColor(R.color.green_alp));
			}
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			if (!fragment.isAdded()) {    
				// 先判断是否被add过  
				transaction.hide(currentFragment).add(R.id.contianer_layout, fragment, tag).commit(); 
				// 隐藏当前的fragment，add下一个到Activity中  
			} else {
				transaction.hide(currentFragment).show(fragment).commit(); 
				// 隐藏当前的fragment，显示下一个  
			}
			currentFragment = fragment;
		}
	}

	/** A tab switches through the page that holds it: this fragment in MainActivity, or EditInfoActivity. */
	static void switchTab(Fragment tab, String tag) {
		// A tab nested in MyInfoFragment switches within it; any other tab is assumed to sit in
		// EditInfoActivity.
		if (tab.getParentFragment() instanceof MyInfoFragment) {
			((MyInfoFragment) tab.getParentFragment()).switchContent(tag);
		} else {
			((EditInfoActivity) tab.getActivity()).switchContent(tag);
		}
	}

	/** Leaving the page: MainActivity goes back to its main tab, EditInfoActivity closes. */
	static void leave(Fragment tab) {
		if (tab.getActivity() instanceof MainActivity) {
			((MainActivity) tab.getActivity()).switchContent(MainActivity.TAG_MAIN);
		} else {
			tab.getActivity().finish();
		}
	}
		

}
