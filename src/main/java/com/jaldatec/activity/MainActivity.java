/*
 * Main screen with a sliding menu whose items carry fragment tags and a content area where
 * switchContent shows one fragment per tag. onCreate sends the user to login when none is stored,
 * seeds the selected district, wires the menu, opens the main fragment, refreshes the menu header
 * and handles the launch intent; onNewIntent repeats the intent handling. Each fragment is created
 * once per tag and then only hidden or shown, so it keeps its state. A static field holds the
 * latest created instance.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.component.SlidingMenu;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.fragment.DemandFragment;
import com.jaldatec.fragment.DemandNeedFragment;
import com.jaldatec.fragment.DemandNeighborFragment;
import com.jaldatec.fragment.FansFragment;
import com.jaldatec.fragment.HelpFragment;
import com.jaldatec.fragment.InformationFragment;
import com.jaldatec.fragment.MainFragment;
import com.jaldatec.fragment.ManagegServiceFragment;
import com.jaldatec.fragment.MyInfoFragment;
import com.jaldatec.fragment.OrdersFragment;
import com.jaldatec.fragment.PropertyFixFragment;
import com.jaldatec.fragment.PropertyFragment;
import com.jaldatec.fragment.SelfInfoFragment_3;
import com.jaldatec.fragment.SelfInfo_2_Fragment;
import com.jaldatec.fragment.SettingFragment;
import com.jaldatec.fragment.WalletFragment;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserStatistics;
import com.jaldatec.network.IUserStatistics;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 主页：底部标签的各个碎片按标签切换，左侧为导航菜单。没有登录用户时转到登录界面
 */
public class MainActivity extends BaseActivity {
    /**
     * These strings are also FragmentManager tags; newFragment accepts further literal tags as
     * well.
     */
    public static final String TAG_MAIN = "tag_main";
    private static final String TAG_NEED = "tag_need";
    private static final String TAG_NEIGHBOR = "tag_neighbor";
    private static final String TAG_PROPERTY = "tag_property";
    private static final String TAG_DEMAND = "tag_demand";
    private static final String TAG_HELP = "tag_help";
    private static final String TAG_FIX = "tag_fix";
    private static final String TAG_ORDERS = "tag_orders";
    private static final String TAG_SERVICE = "tag_service";

    /**
     * Set at the start of onCreate, before the login check, so even an activity that finishes at
     * once is stored here.
     */
    public static MainActivity instance;

    private SlidingMenu mMenu;
    private CircularImageView mAvatar;
    private TextView mName;
    private TextView mMessages;
    /**
     * Tag of the fragment on screen; null until the first switch.
     */
    private String mCurrentTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        UserInfo user = Hawk.get("user");
        // Returning before setContentView leaves mMenu null, so switchContent and
        // requestUserStatistics then return early.
        if (user == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // Seeded only when absent. The cast to long stores a Long, matching the Hawk.get(..., 0L)
        // read in DemandAddActivity.
        if (Hawk.get("chose_address_chose") == null) {
            // 登录后还没选过小区：用默认地址所在的小区
            Hawk.put("chose_address_chose", (long) user.getDefaultDistrictID());
        }
        setContentView(R.layout.activity_main);
        mMenu = (SlidingMenu) findViewById(R.id.main_menu);
        mAvatar = (CircularImageView) findViewById(R.id.menu_avatar);
        mName = (TextView) findViewById(R.id.menu_name);
        mMessages = (TextView) findViewById(R.id.menu_information);
        ViewGroup items = (ViewGroup) findViewById(R.id.menu_items);
        // Every direct child of menu_items switches to the fragment named by its view tag.
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchContent((String) v.getTag());
                }
            });
        }
        // The default fragment is shown before handleIntent, so an intent can then switch to
        // another one.
        switchContent(TAG_MAIN);
        requestUserStatistics();
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the newest intent.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Precedence: an explicit switch_content tag, then flag 1 for the service fragment, then
        // type 5 for the main fragment. The register dialog below is decided on its own.
        if (intent.getStringExtra("switch_content") != null) {
            switchContent(intent.getStringExtra("switch_content"));
        } else if (intent.getIntExtra("flag", 0) == 1) {
            switchContent(TAG_SERVICE);
        } else if (intent.getIntExtra("type", 0) == 5) {
            switchContent(TAG_MAIN);
        }
        if (intent.getBooleanExtra("resigst", false) || intent.getBooleanExtra("show_register_dialog", false)) {
            // Confirming opens real-name verification; both buttons dismiss the dialog.
            new DialogShow(this, "注册成功，实名认证后可以发布需求和帮助邻居", "去认证", "以后再说") {
                @Override
                public void querenDo() {
                    dismiss();
                    startActivity(new Intent(MainActivity.this, RealNameIdentifyActivity.class));
                }

                @Override
                public void quxiaoDo() {
                    dismiss();
                }
            }.show();
        }
    }

    /**
     * Any tag not listed, including TAG_MAIN, gets a MainFragment.
     */
    private Fragment newFragment(String tag) {
        switch (tag) {
            case TAG_NEED:
                return new DemandNeedFragment();
            case TAG_NEIGHBOR:
                return new DemandNeighborFragment();
            case TAG_PROPERTY:
                return new PropertyFragment();
            case TAG_DEMAND:
                return new DemandFragment();
            case TAG_HELP:
                return new HelpFragment();
            case TAG_FIX:
                return new PropertyFixFragment();
            case TAG_ORDERS:
                return new OrdersFragment();
            case "tag_information":
                return new InformationFragment();
            case "tag_myinfo":
                return new SelfInfoFragment_3();
            case "tag_myinfo_2":
                return new SelfInfo_2_Fragment();
            case "tag_edit_info":
                return new MyInfoFragment();
            case "tag_wallet":
                return new WalletFragment();
            case "tag_setting":
                return new SettingFragment();
            case "tag_about":
                return new FansFragment();
            case TAG_SERVICE:
                return new ManagegServiceFragment();
            default:
                return new MainFragment();
        }
    }

    /**
     * 按标签显示碎片：第一次添加，之后隐藏当前的再显示
     */
    public void switchContent(String tag) {
        // A null menu means onCreate stopped before the layout was built.
        if (mMenu == null) {
            return;
        }
        // The drawer closes even when the requested fragment is already on screen.
        mMenu.closeDrawers();
        if (tag.equals(mCurrentTag)) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // For example, main to need adds need and hides main; going back to main hides need and
        // shows the existing main fragment.
        Fragment current = mCurrentTag == null ? null : fm.findFragmentByTag(mCurrentTag);
        if (current != null) {
            ft.hide(current);
        }
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            ft.add(R.id.main_content, newFragment(tag), tag);
        } else {
            ft.show(fragment);
        }
        // commitAllowingStateLoss lets the switch happen even after state was saved; the
        // transaction may then be lost on restore.
        ft.commitAllowingStateLoss();
        mCurrentTag = tag;
    }

    public void goMain() {
        switchContent(TAG_MAIN);
    }

    public void goDemandNeed() {
        switchContent(TAG_NEED);
    }

    public void goDemandNeighbor() {
        switchContent(TAG_NEIGHBOR);
    }

    public void goProperty() {
        switchContent(TAG_PROPERTY);
    }

    public void goDemand() {
        switchContent(TAG_DEMAND);
    }

    public void goDemandhelp() {
        switchContent(TAG_HELP);
    }

    public void goDemandPRroject() {
        switchContent(TAG_FIX);
    }

    public void goOrdersFragment() {
        switchContent(TAG_ORDERS);
    }

    public void toggleMenu() {
        mMenu.toggle();
    }

    public SlidingMenu getMenu() {
        return mMenu;
    }

    public void changeName(String name) {
        mName.setText(name);
    }

    /**
     * The avatar is refreshed by repeating the whole statistics request.
     */
    public void changeAvatar() {
        requestUserStatistics();
    }

    /**
     * 刷新菜单头像、名字和未读消息数
     */
    public void requestUserStatistics() {
        UserInfo user = Hawk.get("user");
        if (user == null || mMenu == null) {
            return;
        }
        // The stored name shows at once and is replaced by the server's name on success; on
        // failure the header keeps what it had.
        mName.setText(user.getName());
        RestAdapterGenerator.generate().create(IUserStatistics.class).getStatistics(user.getID(), new Callback<UserStatistics>() {
            @Override
            public void success(UserStatistics statistics, Response response) {
                mName.setText(statistics.getName());
                // The unread message count is formatted into the menu_information string.
                mMessages.setText(getString(R.string.menu_information, statistics.getMsgCount()));
                // The picture value goes through PictureUtil.fillPicturePath before ImageLoader
                // loads it into the avatar.
                ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(statistics.getUserPic()), mAvatar);
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * OpenServiceNameActivity 会新建一个（9），但没有任何地方发布它
     */
    public static class SwitchEvent {
        public SwitchEvent(int type) {
        }
    }
}
