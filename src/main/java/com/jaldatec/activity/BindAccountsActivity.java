/*
 * Shows which phone number and WeChat account are bound to the cached user. onViewCreate reads the
 * user stored under "user" in Hawk and displays its login name. refresh runs on each resume and
 * after each successful bind or unbind; it asks the server for the user's third-party list and
 * sets the WeChat status text. That text is the state bindWechat reads to choose between unbinding
 * and binding. Binding goes through WeixinApi authorization, then posts the received nickname to
 * the server behind a progress dialog.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.model.ThirdPaty;
import com.jaldatec.model.UserInfo;
import com.jaldatec.network.IBindWexin;
import com.jaldatec.network.IThirdPartyIDList;
import com.jaldatec.network.IUnbind;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.jaldatec.util.WeixinApi;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BindAccountsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setbingmain);
    }

    @InjectView(R.id.set_bing_phone)
    TextView Mset_bing_phone;

    @InjectView(R.id.set_bing_weixin)
    TextView Mset_bing_weixin;
    @InjectView(R.id.set_bi_main_2)
    RelativeLayout MiveLayout;

    private UserInfo userInfo;

    @Override
    protected void onViewCreate() {
        // Uses the injected views, so it must run only after
        // BindAccountsActivity$$ViewInjector.inject has filled them.
        super.onViewCreate();
        // The cached user may be null. The phone text then stays empty, and bindPhone and refresh
        // skip their work.
        userInfo = Hawk.get("user");
        //绑定的手机号码
        Mset_bing_phone.setText(userInfo == null ? "" : userInfo.getLoginName());
//绑定微信
        Mset_bing_weixin.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.set_bi_main_1)
    public void bindPhone(View view) {
//进入绑定页面
        if (userInfo != null && userInfo.getLoginName() == null) {
            startActivity(new Intent(this, BindPhoneActivity.class));
        }

    }

    @OnClick(R.id.set_bi_main_2)
    public void bindWechat(View view) {
        // Only the exact text set by refresh for a found binding leads to unbinding; empty or any
        // other text starts binding.
        if (TextUtils.isEmpty(Mset_bing_weixin.getText().toString())) bindWexin();
        else if (Mset_bing_weixin.getText().toString().equals("已绑定")) unbindWexin();
        else bindWexin();
    }

    private void unbindWexin() {
        View vi = getLayoutInflater()
                .inflate(R.layout.unbind_wechat, null);

        // A new dialog is built on every call and is separate from the dialog field used while
        // binding.
        final Dialog dialog = new Dialog(this, R.style.NewDialog);
        dialog.setContentView(vi);
        vi.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        vi.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user is re-read when confirm is pressed, and its ID is used directly, so a
                // cached user must exist.
                UserInfo userInfo = Hawk.get("user");
                // On success the dialog closes and refresh updates the status; on failure the
                // dialog stays open and the error message is shown.
                RestAdapterGenerator.generate().create(IUnbind.class).unbind(userInfo.getID(), "WeChat", new Callback<Response>() {
                    @Override
                    public void success(Response response, Response response2) {
                        dialog.dismiss();
                        ToastUtil.showShortToast("成功解除微信绑定");
                        refresh();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ToastUtil.showShortToast(error.getMessage());
                    }
                });

            }
        });


        dialog.show();
    }

    @OnClick(R.id.login_for_back)
    public void back(View view) {
        finish();
    }

    /**
     * Progress dialog shared by the WeChat binding callbacks; it is created once, on the first
     * login start, and reused by later binds.
     */
    private Dialog dialog;

    //绑定微信
    private void bindWexin() {
        WeixinApi.getInstance().authLogin(new WeixinApi.SnsLoginListener() {
            @Override
            public void onSnsLoginStarted() {
                if (dialog== null)dialog= DialogFactory.creatRequestDialog(BindAccountsActivity.this,"微信绑定中");
                dialog.show();
            }

            @Override
            public void onSnsLoginSucessed(UserInfo userInfo) {
//登录成功
            }

            @Override
            public void onSnsLoginFailed(String failedMessage) {
                //登录失败
                dialog.dismiss();
            }

            @Override
            public void onSnsInfoReceived(String nickname, String headImage) {
                // The bind request pairs the cached user's ID with the nickname WeChat returned;
                // failure only closes the progress dialog.
                UserInfo i = Hawk.get("user");

                RestAdapterGenerator.generate().create(IBindWexin.class)
                        .bindWexin(i.getID(), nickname, "WeChat", new Callback<Response>() {
                            @Override
                            public void success(Response response, Response response2) {
                                ToastUtil.showShortToast("绑定微信成功");
                                dialog.dismiss();
                                refresh();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                dialog.dismiss();
                            }
                        });
            }

            @Override
            public void onSnsLoginFinished() {
                dialog.dismiss();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume updates the status after returning from BindPhoneActivity or
        // from WeChat authorization.
        refresh();
    }

    private void refresh() {
        UserInfo i = Hawk.get("user");
        if (i == null) return;

        RestAdapterGenerator.generate().create(IThirdPartyIDList.class).getList(String.valueOf(i.getID()), new Callback<List<ThirdPaty>>() {
            @Override
            public void success(List<ThirdPaty> thirdPaties, Response response) {
                // The first entry of type 2 wins; a null or empty list counts as no binding.
                ThirdPaty cur = null;

                // type 2 is the WeChat binding
                if (thirdPaties != null) for (ThirdPaty thirdPaty : thirdPaties) {
                    if (thirdPaty.getType() == 2) {
                        cur = thirdPaty;
                        break;
                    }
                }
                if (cur != null) {
                    Mset_bing_weixin.setText("已绑定");
                    Mset_bing_weixin.setVisibility(View.VISIBLE);
                } else Mset_bing_weixin.setText("");
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the status text keeps its previous value.
                ToastUtil.showShortToast(error.getMessage());
            }
        });
    }
}
