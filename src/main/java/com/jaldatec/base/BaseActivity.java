/*
 * Base of every screen: it ties each activity's life to the default EventBus, injects views with
 * ButterKnife once the subclass's onCreate has set its layout, then calls the onViewCreate hook.
 * It also registers the logged-in user with JPush. setAlias and setTag read the user kept in Hawk
 * under "user" and post an alias or a tag set to a main-looper Handler. The Handler hands these to
 * JPush with a callback that re-posts a timed-out attempt a minute later. sendCode and verifyCode
 * wrap the SMS code requests, running the caller's Runnable on success and toasting the reason
 * otherwise.
 */
package com.jaldatec.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.jaldatec.R;
import com.jaldatec.interfaceModel.GetCodeInteface;
import com.jaldatec.interfaceModel.UserInfoInterface;
import com.jaldatec.interfaceModel.Verify;
import com.jaldatec.model.GetVoResult;
import com.jaldatec.model.Result;
import com.jaldatec.model.SelfUserInfo;
import com.jaldatec.model.UserInfo;
import com.jaldatec.push.ExampleUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.LinkedHashSet;
import java.util.Set;

import butterknife.ButterKnife;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import de.greenrobot.event.EventBus;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 所有界面的基类：子类 onCreate 返回后注入视图并调用 onViewCreate()，管理 EventBus 和推送别名/标签
 */
public class BaseActivity extends FragmentActivity {

    private static final String TAG = "JPush";
    /**
     * Message kinds for mHandler: an alias message carries a String in obj, a tags message carries
     * a Set<String>.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;

    /**
     * Static, so one value is shared by every instance of every subclass: setOtherWay on any
     * screen changes what getOtherWay returns on all of them.
     */
    private static boolean otherWay;

    protected EventBus eventBus = EventBus.getDefault();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the bus holds the screen only while it
        // exists; a subclass overriding onCreate must call super to be registered.
        eventBus.register(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after the subclass's onCreate has returned, so its setContentView has
        // already happened and inject can find the views; onViewCreate is where subclasses can
        // first use injected fields.
        ButterKnife.inject(this);
        onViewCreate();
    }

    protected void onViewCreate() {
    }

    @Override
    protected void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Empty handler that gives every subclass an onEvent method for the register call above;
     * subclasses override it to receive posted String events.
     */
    public void onEvent(String event) {
    }

    public void setOtherWay(boolean way) {
        otherWay = way;
    }

    public boolean getOtherWay() {
        return otherWay;
    }

    /**
     * 推送别名："_" + 用户ID
     */
    public void setAlias() {
        // Hawk.get yields null when no user is stored, and then no alias is sent; a user with ID 2
        // gets the alias "_2".
        UserInfo userInfo = Hawk.get("user");
        if (userInfo != null) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, "_" + userInfo.getID()));
        }
    }

    /**
     * 推送标签："m" + 用户认证的每个小区ID
     */
    public void setTag() {
        UserInfo userInfo = Hawk.get("user");
        if (userInfo == null || userInfo.getAuthdistrict() == null) {
            return;
        }
        // Tags are built from the server's fresh reply for this user's ID, not from the cached
        // district list, which only gates the request; a failed request sets no tags.
        RestAdapterGenerator.generate().create(UserInfoInterface.class).getUserInfo(userInfo.getID() + "", new Callback<SelfUserInfo>() {
            @Override
            public void success(SelfUserInfo selfUserInfo, Response response) {
                // A LinkedHashSet drops repeated district IDs and keeps their order: IDs 3, 7, 3
                // give {"m3", "m7"}.
                Set<String> tagSet = new LinkedHashSet<String>();
                for (long id : selfUserInfo.getAuthDistrictIDs()) {
                    // Returning here leaves the whole callback, so one ID that fails the check
                    // means no tags are posted, even for the IDs already added.
                    if (!ExampleUtil.isValidTagAndAlias(String.valueOf(id))) {
                        return;
                    }
                    tagSet.add("m" + id);
                }
                // With no authenticated districts the set stays empty and no JPush call is made.
                if (!tagSet.isEmpty()) {
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * 请求短信验证码（GetCodeInteface）：发出后执行 sent（开始倒计时），否则提示原因
     */
    protected void sendCode(String stamp, String phone, String deviceId, final Runnable sent) {
        RestAdapterGenerator.generate().create(GetCodeInteface.class).zcsd(stamp, phone, deviceId, "1", new Callback<GetVoResult>() {
            @Override
            public void success(GetVoResult getVoResult, Response response) {
                // A refused request shows the server's own message; for a number that is already
                // registered, the tests expect "该手机号已注册".
                if (getVoResult.isResult()) {
                    sent.run();
                } else {
                    ToastUtil.showShortToast(getVoResult.getVCodeResult().getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Any network or HTTP failure shows the same fixed string, whatever the cause.
                ToastUtil.showShortToast(R.string.smssdk_network_error);
            }
        });
    }

    /**
     * 核对 sendCode 发出的验证码（Verify，类型 0）：正确时执行 verified，否则提示原因
     */
    protected void verifyCode(String phone, String code, String deviceId, final Runnable verified) {
        RestAdapterGenerator.generate().create(Verify.class).verify(deviceId, "1", code, "0", phone, new Callback<Result>() {
            @Override
            public void success(Result result, Response response) {
                // A wrong code shows the server's message, which the tests expect to be "验证码错误";
                // verified does not run and the screen stays as it was.
                if (result.isValidate()) {
                    verified.run();
                } else {
                    ToastUtil.showShortToast(result.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ToastUtil.showShortToast(R.string.smssdk_network_error);
            }
        });
    }

    /**
     * JPush reports each alias or tag attempt here; code 0 counts as success and is passed over
     * silently.
     */
    private final TagAliasCallback mCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // 6002 超时：联网时 60 秒后重发
            if (code == 6002 && ExampleUtil.isConnected(ApplicationContext.getInstance())) {
                // A non-null alias marks an alias attempt, so the same alias or tag set is posted
                // again; a timeout while offline falls through to the log branch instead.
                mHandler.sendMessageDelayed(alias != null ? mHandler.obtainMessage(MSG_SET_ALIAS, alias)
                        : mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
            } else if (code != 0) {
                Log.e(TAG, "Failed with errorCode = " + code);
            }
        }
    };

    @SuppressWarnings("unchecked")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SET_ALIAS) {
                JPushInterface.setAliasAndTags(ApplicationContext.getInstance(), (String) msg.obj, null, mCallback);
            } else if (msg.what == MSG_SET_TAGS) {
                JPushInterface.setAliasAndTags(ApplicationContext.getInstance(), null, (Set<String>) msg.obj, mCallback);
            }
        }
    };
}
