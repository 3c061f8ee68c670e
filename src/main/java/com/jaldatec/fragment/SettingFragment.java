/*
 * Settings screen that shows login and cache options and the current address, and routes taps to
 * other screens. onCreateView inflates the layout and injects the views. onViewCreated reads flags
 * from Hawk storage to set tourist visibility and the two switches, and onResume refreshes the
 * address label. Tourist users, marked by a Hawk flag, are sent through touristGo instead of the
 * protected actions. Several paths wipe Hawk, reopen LoginActivity and finish the host activity.
 */
package com.jaldatec.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jaldatec.R;
import com.jaldatec.activity.AboutLifeActivity;
import com.jaldatec.activity.BindAccountsActivity;
import com.jaldatec.activity.ChangeAddressDemoActivity;
import com.jaldatec.activity.ChangePswActivity;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.util.SpaceUtil;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;

public class SettingFragment extends Fragment {
    @InjectView(R.id.switch_demand) SwitchCompat mSwitchCompat;//是否直接登录到需求界面
    @InjectView(R.id.set_clean_number) TextView mCacheSize;//缓存大小
    @InjectView(R.id.switch_sdk_image) SwitchCompat mSwitchCompat_sdk;//是否是演示
    @InjectView(R.id.set_sdk) RelativeLayout mSDK_RL;
    @InjectView(R.id.set_address_text_name) TextView mAddress;//地址
    @InjectView(R.id.set_address) RelativeLayout mAddress_RL;//地址
    @InjectView(R.id.is_tourist) TextView mIsTou;//游客
    @InjectView(R.id.set_exit) Button mSet_exit;//退出
    /**
     * Read from Hawk in onViewCreated; gates the demand switch and the about, logout and password
     * actions.
     */
    boolean isTourist = false;
    public static final String TAG_MAIN = "tag_main";
    /**
     * Selects whether the demo switch row is shown; onViewCreated sets it to 1 before testing it.
     */
    int isShow;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_setting, null);
        // Fills the @InjectView fields from the inflated view; they are null until this runs.
        ButterKnife.inject(this, fragment);
        return fragment;
    }
    /*游客跳转*/
    public void touristGo(){
        Dialog dialog_tou = new DialogShow(getActivity(),getResources().getString(R.string.dialog_not_register),
                null, getResources().getString(R.string.dialog_i_know),
                getResources().getString(R.string.dialog_goto_register)) {
            @Override
            public void querenDo() {
                dismiss();
            }
            @Override
            public void quxiaoDo() {
                dismiss();
                Hawk.clear();
                // Written after clear so this one flag survives the wipe.
                Hawk.put("splash", true);
                getActivity().startActivity(new Intent(getActivity(),
                        LoginActivity.class));
                getActivity().finish();
            }
        };
        dialog_tou.show();
    }
    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAddress = (TextView) getActivity().findViewById(R.id.set_address_text_name);

        isTourist = Hawk.get("is_guang_yi_guang_login", false);
        mIsTou = (TextView) getActivity().findViewById(R.id.is_tourist);//游客
        // Tourists lose the exit button and see the tourist label instead; other users have the
        // label hidden and the exit button left as laid out.
        if(isTourist){
            mSet_exit.setVisibility(View.GONE);mIsTou.setVisibility(View.VISIBLE);
        }else{mIsTou.setVisibility(View.GONE);}
        mIsTou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  touristGo();  }
        });

        /*演示版本没有选择需求按钮*/
        isShow = 1;
        // With isShow fixed at 1, the branch below always runs: it hides the demo row and stores
        // true for the demo flag.
        if(isShow==0){}
        else if(isShow==1){mSDK_RL.setVisibility(View.GONE);
            Hawk.put("direct_into_demand_sdk_", true);
        }

        // Read after the put above, so isSDKChecked comes out true whenever isShow is 1.
        final boolean isChecked = Hawk.get("direct_into_demand", false);
        final boolean isSDKChecked = Hawk.get("direct_into_demand_sdk_", false);

        // The initial state is set before the listener is attached, so restoring it neither writes
        // back to Hawk nor opens a dialog.
        mSwitchCompat.setChecked(isChecked);
        mSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // For tourists the new state is not saved, though the switch itself stays toggled.
                if(isTourist){touristGo();}else{
                Hawk.put("direct_into_demand", isChecked); }
            }
        });

        mSwitchCompat_sdk.setChecked(isSDKChecked);
        mSwitchCompat_sdk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView,  final boolean isChecked) {
                // Every toggle asks for confirmation; the action that only dismisses leaves the
                // switch moved but stores nothing.
                final Dialog dialog_ = new DialogShow(getActivity(),getResources().getString(R.string.dialog_determine_change_sdk),
                         null,  getResources().getString(R.string.dialog_cancel),
                         getResources().getString(R.string.dialog_true)) {
                    @Override
                    public void querenDo() {
                        dismiss();
                    }
                    @Override
                    public void quxiaoDo() {
                        BaseActivity aba=new BaseActivity();
                        Hawk.clear();
                        aba.setAlias();
                        // Stored after Hawk.clear so the chosen demo setting is the one value
                        // carried into the fresh login.
                        Hawk.put("direct_into_demand_sdk_", isChecked);
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                };
                dialog_.show();

            }
        });


        // Shows the cache size as formatted by SpaceUtil; clean replaces this text after clearing.
        mCacheSize.setText(SpaceUtil.formateFriendlySize());

    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so a change made in ChangeAddressDemoActivity shows when the
        // user returns.
        getAddress();
    }
    /*显示当前地址*/
    public void getAddress() {
        // When the flag is true, which is the default if unset, the stored localName is shown;
        // when false, the label is blanked.
        boolean isChangeAddress = Hawk.get("get_now_istrue", true);
        String address_postion ;
        if (isChangeAddress) {
            if (Hawk.get("localName")!=null) {
                address_postion = Hawk.get("localName");
                if (address_postion != null) {
                    // Names longer than 10 characters are cut: a 14-character name becomes its
                    // first 10 characters plus "...", 13 characters in all.
                    if (address_postion.length()> 10) {
                        address_postion = address_postion.substring(0,10) + "...";
                    }
                    mAddress.setText(address_postion);
                }
            }
        } else {
            address_postion = "";
            if (address_postion.length() > 10) {
                address_postion = address_postion.substring(0, 10) + "...";
            }
            mAddress.setText(address_postion);
        }
    }
    @OnClick(R.id.login_for_back)
    public void toggle(View view) {
//去主页
        ((MainActivity)getActivity()).switchContent(TAG_MAIN);
    }
    @OnClick(R.id.set_clean)
    public void clean(View view) {
        if (SpaceUtil.isCacheAvailable()) {
            // Captured before clearDiskCache so the toast reports the amount that was freed.
            String friend=SpaceUtil.formateFriendlySize();
            ImageLoader.getInstance().clearDiskCache();
            mCacheSize.setText(getResources().getString(R.string.fragment_setting_no_save));
            ToastUtil.showShortToast(getResources().getString(R.string.toast_clean_save_ok)+ friend);
        }else{
            ToastUtil.showShortToast(getResources().getString(R.string.toast_nothing_to_clean));
        }

    }
    @OnClick(R.id.set_address)
    public void changeAddress(View view) {
        Intent intent = new Intent(getActivity(),ChangeAddressDemoActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.set_binding)
    public void binding(View view) {
        Intent intent = new Intent(getActivity(),BindAccountsActivity.class);
        startActivity(intent);

    }
    @OnClick(R.id.set_aboutlife)
    public void aboutlifes(View view) {
        // Tourists get the register dialog instead of the about screen.
        if(isTourist){
            touristGo();
        }else {
            Intent intent = new Intent(getActivity(), AboutLifeActivity.class);
            startActivity(intent);
        }
    }
    @OnClick(R.id.set_exit)
    public void logout(View view) {
        if(isTourist){
            touristGo();
        }else {
            Dialog dialog_ = new DialogShow(getActivity(),getResources().getString(R.string.dialog_determine_to_exit_app),
                    null, getResources().getString(R.string.dialog_cancel),
                    getResources().getString(R.string.dialog_true)) {
                @Override
                public void querenDo() {
                    dismiss();
                }

                @Override
                public void quxiaoDo() {
                    BaseActivity aba=new BaseActivity();
                    // Hawk is wiped first, then push is stopped and user_image is written. That
                    // leaves user_image as the flag in storage when LoginActivity opens and the
                    // host finishes.
                    Hawk.clear();
                    //关闭极光推送
                    JPushInterface.stopPush(getActivity().getApplication());
                    Hawk.put("user_image", true);
                    aba.setAlias();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    getActivity().finish();

                }
            };
            dialog_.show();
        }
    }
    @OnClick(R.id.set_update_pass)
    public void changePsw(View view) {
        // Password change is likewise blocked for tourists.
        if(isTourist){
            touristGo();
        }else {
            Intent intent = new Intent(getActivity(), ChangePswActivity.class);
            startActivity(intent);
        }
    }
}
