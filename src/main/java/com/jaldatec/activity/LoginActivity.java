/*
 * Login screen that checks phone and password input and sends an asynchronous login request
 * carrying an MD5 hash of the password, the device IMEI and an AES-encrypted timestamp. On success
 * the returned UserInfo is stored in Hawk under "user" and push is resumed. The user then goes to
 * the main screen or the add-address screen, depending on whether an address is known or can be
 * fetched. A tourist button logs in with credentials taken from string resources, and the WeChat
 * button hands off to WeixinApi, posting every UI change back to the main looper. One lazily
 * created wait dialog is shared by all login paths.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import cn.jpush.android.api.JPushInterface;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.GetAddressInterface;
import com.jaldatec.interfaceModel.Login;
import com.jaldatec.model.GetUserAddressBean;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.ASEUtil;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.Md5;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.jaldatec.util.WeixinApi;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 *
 * 登录页面（用户登录）
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener {



    /**
     * Assigned by LoginActivity$$ViewInjector, so these fields stay package-visible and their ids
     * must match the layout.
     */
    @InjectView(R.id.close)
    ImageView mClose;//关闭按钮
    @InjectView(R.id.login_tel)
    EditText mPhone;//电话
    @InjectView(R.id.login_pass)
    EditText mPsw;//密码
    @InjectView(R.id.login_forword)
    TextView mForgotPsw;//忘记密码
    @InjectView(R.id.other_login_submit)
    TextView mOtherSubmit;//其他登录
    @InjectView(R.id.login_submit)
    TextView mSubmit;//登录
    @InjectView(R.id.login_weixin)
    TextView mWechat;//微信登录
    @InjectView(R.id.resgist_new)
    TextView mResgist_new;//注册


    boolean isClose = false;

    /**
     * Created on the first login attempt and then reused. The regular login and the WeChat
     * callbacks show and dismiss this same instance.
     */
    private Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Resets the stored "all_demand" flag to false each time the login screen is created.
        Hawk.put("all_demand", false);

        setAlias();

        setTag();
    }
    /**
     * The password argument is ignored when the phone equals the tourist account resource; the
     * tourist password resource is used instead. The Hawk flag is_guang_yi_guang_login records
     * which kind of login ran, and the flag is written before the request is sent.
     */
    public void login_sub(final String phoneNumber, String password){
        if (phoneNumber.equals(getResources().getString(R.string.login_tourist_account))){
            password =  getResources().getString(R.string.login_tourist_psw);
            Hawk.put("is_guang_yi_guang_login", true);
        }else{
            Hawk.put("is_guang_yi_guang_login", false);
        }

        // The dialog is non-cancelable, so it blocks the screen until one of the request callbacks
        // dismisses it.
        if (dialog == null) {
            dialog = DialogFactory.creatRequestDialog(LoginActivity.this,
                    getResources().getString(R.string.dialog_wait));
        }
        dialog.show();
        dialog.setCancelable(false);
        // Only the MD5 hash is passed to the login call, never the plain password.
        final String encryptionPsw = Md5.md5 (password);

        //上报deviceid

        final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
// 取出IMEI
        final String imei=tm.getDeviceId();


        // The current local time is formatted to whole seconds.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//注意格式化的表达式

            Date  time   =   new   Date();
         String    dateStr   =   dfs.format(time);
        // The same timestamp string is passed as both the text and the key to ASEUtil.encrypt.
        final String aes =   ASEUtil.encrypt(dateStr, dateStr);
        // This is an asynchronous Retrofit Callback request, and its success and failure methods
        // run on the Android main thread.
        RestAdapterGenerator.generate().create(Login.class).login(phoneNumber,encryptionPsw,null,"0",imei,"1",aes,null,new Callback<UserInfo>() {
            @Override
            public void success(UserInfo userInfo, Response response) {
                dialog.dismiss();
                Hawk.put("is_guang_yi_guang", false);
                userInfo.setLoginName(phoneNumber);

                Hawk.put("user", userInfo);


                JPushInterface.resumePush(getApplication());
                // setOtherWay starts at true and is switched to false if any role id equals 51.
                // For example, roles {3, 51} end with false and roles {3, 7} stay true.
                int[] roids = userInfo.getRoleids();

                setOtherWay(true);
                for(int j=0;j<roids.length;j++){
                    if(roids[j]==51) {
                        setOtherWay(false);
                    }
                }
                // Copied into a final local so the nested address callback can read it after this
                // method returns.
                final int addressID = userInfo.getDefaultDistrictID();
                boolean isHaveAdd = userInfo.isTempHasAdress();
                // When the user record already reports an address, the address request is skipped.
                // Otherwise the address list is fetched with the user's ID and type as strings.
                if (isHaveAdd) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                }else {
                    RestAdapterGenerator.generate().create(GetAddressInterface.class)
                            .getAddress(userInfo.getID() + "", userInfo.getType() + "", "", new Callback<List<GetUserAddressBean>>() {
                                @Override
                                public void success(List<GetUserAddressBean> adressList, Response response) {
                                    dialog.dismiss();

                                    // With one or more addresses the user goes to the main screen.
                                    // With an empty list a toast is shown and AddAddressActivity
                                    // opens with "resigst" set to true.
                                    if (adressList.size() > 0) {
                                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    }else{
                                        ToastUtil.showShortToast(getResources().getString(R.string.toast_noAddress));
                                        Intent i = new Intent();
                                        i.putExtra("resigst",true);
                                        i.setClass(LoginActivity.this, AddAddressActivity.class);
                                        startActivity(i);
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {

                                    dialog.dismiss();

                                    // If the address request fails, the decision falls back to the
                                    // default district id: 0 means no address, so add-address
                                    // opens, and any other value leads to the main screen.
                                    if (addressID == 0) {
                                        ToastUtil.showShortToast(getResources().getString(R.string.toast_noAddress));
                                        Intent i = new Intent();
                                        i.putExtra("resigst",true);
                                        i.setClass(LoginActivity.this, AddAddressActivity.class);
                                        startActivity(i);
                                    } else {
                                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    }
                                }
                            });
                }

                // This runs right after the address request is queued, before its reply arrives.
                // The login screen therefore closes in every success case, and the address
                // callback later starts the next screen from this finished context.
                finish();


            }

            @Override
            public void failure(RetrofitError error) {

                // Only statuses 503, -1004 and 501 get a toast. Any other status, or an error
                // without a response, only dismisses the dialog.
                if(error!=null&&error.getResponse()!=null&&error.getResponse().getStatus()==503){
                    ToastUtil.showLongToast("服务器正在偷懒");
                }else  if(error!=null&&error.getResponse()!=null&&error.getResponse().getStatus()==-1004){
                    ToastUtil.showLongToast("无法连接网络");
                }else  if(error!=null&&error.getResponse()!=null&&error.getResponse().getStatus()==501){
                    ToastUtil.showLongToast("用户名或密码错误");

                }


                dialog.dismiss();

            }
        });
    }



    /**
     * The listeners are attached to the injected fields, so this must run after view injection.
     */
    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        mClose.setOnClickListener(this);
        mOtherSubmit.setOnClickListener(this);
        mForgotPsw.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mWechat.setOnClickListener(this);
        mResgist_new.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_for_back:
                finish();
                break;
            // In the confirmation dialog, quxiaoDo finishes the activity and then dismisses the
            // dialog, while querenDo only dismisses it.
            case R.id.close://关闭
                Dialog dialog_ = new DialogShow(this, getResources().getString(R.string.dialog_exit_app), null,
                        getResources().getString(R.string.dialog_cancel),
                        getResources().getString(R.string.dialog_true)) {
                    @Override
                    public void querenDo() {
                        dismiss();
                    }

                    @Override
                    public void quxiaoDo() {
                        finish();
                        dismiss();
                    }
                };
                dialog_.show();
                break;
            case R.id.login_forword://忘记密码
                Intent i = new Intent();
                i.setClass(LoginActivity.this, FirstFindPswActivity.class);
                startActivity(i);
                break;
            // The active network is checked first. The phone must then be non-empty and exactly 11
            // characters long, and the password non-empty; the first check that fails shows its
            // toast and stops. For example, a 10-digit phone shows toast_true_mobile. Only the
            // length is checked here, not isMobile.
            case R.id.login_submit://登录
                // 获取手机的连接服务管理器，这里是连接管理器类
                ConnectivityManager cwjManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cwjManager.getActiveNetworkInfo();

                if (info != null && info.isAvailable()) {
                    String phoneNumber = mPhone.getText().toString();
                    if (TextUtils.isEmpty( phoneNumber)) {
                        ToastUtil.showShortToast(getResources().getString(R.string.toast_no_mobile));
                    }else{
                        if(phoneNumber.length()!=11){
                            ToastUtil.showShortToast(getResources().getString(R.string.toast_true_mobile));
                        }else{
                            String password = mPsw.getText().toString();
                            if (TextUtils.isEmpty(password)) {
                                ToastUtil.showShortToast(getResources().getString(R.string.toast_no_login_psw));
                            }else{
                                login_sub( phoneNumber, password);
                            }
                        }
                    }
                } else {
                    // 没有网络
                    ToastUtil.showLongToast(R.string.network_error_prompt);
                }

                break;
            case R.id.resgist_new://注册

                startActivity(new Intent(LoginActivity.this,FirstRegisterActivity.class));

                break;
            case R.id.other_login_submit://游客登录
                //游客登录
                login_sub(getResources().getString(R.string.login_tourist_account),"1");
                break;
            case R.id.login_weixin:
                // Every UI step in these callbacks is posted to the main looper, so the dialog and
                // activity calls run on the UI thread whichever thread WeixinApi calls back on.
                WeixinApi.getInstance().authLogin(new WeixinApi.SnsLoginListener() {

                    @Override
                    public void onSnsLoginStarted() {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog == null) {
                                    dialog = DialogFactory.creatRequestDialog(LoginActivity.this,
                                            getResources().getString(R.string.dialog_wait));
                                }
                                dialog.show();
                                dialog.setCancelable(false);
                            }
                        });

                    }

                    @Override
                    public void onSnsInfoReceived(String nickname, String headImage) {
                    }

                    @Override
                    public void onSnsLoginSucessed(final UserInfo info) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();

                                // A login id that passes isMobile also becomes the login name. The
                                // user is stored in Hawk and read back, and a mobile login id
                                // leads to the main screen while any other id opens Weixin_login.
                                if (isMobile(info.getLoginID())) info.setLoginName(info.getLoginID());
                                    Hawk.put("user", info);
                                UserInfo userInfo = Hawk.get("user");

                                boolean is = isMobile(userInfo.getLoginID());
                                if(is){
                                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                }else {
                                    Intent intent = new Intent(LoginActivity.this, Weixin_login.class);
                                    startActivity(intent);
                                }


                            }
                        });
                    }

                    @Override
                    public void onSnsLoginFailed(final String failedMessage) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                ToastUtil.showShortToast(failedMessage);

                            }
                        });
                    }

                    @Override
                    public void onSnsLoginFinished() {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        });
                    }
                });
                break;

        }
    }

    /**
     * super is not called, so the back key never closes the screen directly. It only shows the
     * same exit confirmation as the close button.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog_ = new DialogShow(this, getResources().getString(R.string.dialog_exit_app), null,
                getResources().getString(R.string.dialog_cancel),
                getResources().getString(R.string.dialog_true)) {
            @Override
            public void querenDo() {
                dismiss();
            }

            @Override
            public void quxiaoDo() {
                finish();
                dismiss();
            }
        };
        dialog_.show();
    }

    /**
     * matches() needs the whole string to be '1' followed by exactly ten digits. For example,
     * "13800138000" passes, while "+8613800138000" and a 10-digit string fail. A null argument
     * makes Pattern.matcher throw, so callers must pass a non-null string.
     */
    public  static  boolean isMobile(String mobile) {  
  
        Pattern pattern = Pattern.compile("1[0-9]{10}");
        
        Matcher matcher = pattern.matcher(mobile);
        

        return matcher.matches();  
    }  
}
