/*
 * Runs the first registration screen. The user enters a phone number, requests an SMS code, fills
 * in the code, password, nickname and an optional invite code, accepts the agreement and submits.
 * Text watchers keep three validity flags that, together with the agreement flag, enable the next
 * button, while a Handler counts down the resend delay one second at a time. Submitting runs a
 * chain of callbacks: an optional invite check, then registration, then login, then a confirm
 * dialog. That dialog stores the user in Hawk, refreshes the JPush alias and tags through
 * mHandler, and opens AddAddressActivity, reusing the device id and encrypted timestamp computed
 * in onCreate.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.HasUserInterface;
import com.jaldatec.interfaceModel.Login;
import com.jaldatec.interfaceModel.OpenServiceDistricInterface;
import com.jaldatec.interfaceModel.Resgister_2;
import com.jaldatec.interfaceModel.UserInfoInterface;
import com.jaldatec.model.GetUserId;
import com.jaldatec.model.OpenDistric;
import com.jaldatec.model.Result;
import com.jaldatec.model.SelfUserInfo;
import com.jaldatec.model.UserInfo;
import com.jaldatec.push.ExampleUtil;
import com.jaldatec.util.ASEUtil;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.Md5;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class FirstRegisterActivity extends BaseActivity {
    @InjectView(R.id.resgist_code)
    TextView mGetValidationCode;
    @InjectView(R.id.resgist_tel_two)
    EditText mPhone;
    @InjectView(R.id.restwo_pass)
    EditText mPsw;
    @InjectView(R.id.yanzhengma)
    EditText mValidationCode;
    @InjectView(R.id.resgist_next)
    TextView mButtonNext;
    @InjectView(R.id.resgist_tel_name)
    EditText mResgist_tel_name;
    @InjectView(R.id.default_image)
    ImageView mDefault_Image;
    @InjectView(R.id.resgist_pass_1)
    Button mResgist_pass_1;
    @InjectView(R.id.resgist_pass)
    Button mResgist_pass;

    /**
     * Device id read once in onCreate from TelephonyManager and sent with the code request, the
     * registration and the login.
     */
    String imei;
    /**
     * Timestamp of onCreate encrypted by ASEUtil, with the formatted string passed as both
     * arguments; it is sent with the code request and the login call, not with registration.
     */
    String AES;
    /**
     * Wait dialogs are created lazily: dialog covers registration and login, and dialog_show
     * covers the code request.
     */
    private Dialog dialog;
    private Dialog dialog_show;
    private EditText mInviteCodeEdit;
    private static final String TAG = "JPush";
    /**
     * 获取验证码的倒计时时长，单位秒
     */
    private static final int RETRY_INTERVAL = 60;
    /**
     * Seconds left in the resend countdown; countDown decrements it before showing it, and it is
     * put back to RETRY_INTERVAL when the countdown starts and when it ends.
     */
    private int time = RETRY_INTERVAL;
    /**
     * what values for mHandler only; the countdown Handler uses its own what value 1, and the two
     * Handlers never exchange messages.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;
    List list = new ArrayList();
    /**
     * District ids from the last user info fetch in setTag, which turns them into push tags.
     */
    long[] tagsg = {};

    private boolean isCounting = false;
    /**
     * Agreement checkbox state, checked by default; the text watchers set the other three flags,
     * and all four must be true for a watcher to enable the next button.
     */
    boolean isOK_Default = true;
    boolean isPswOk = false;
    boolean isNameOk = false;
    boolean isCodeOk = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setAlias and setTag act only if Hawk already holds a user from an earlier login; on a
        // first registration they do nothing here and run again after login.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resgist_1);
        /**
         * 调用 Handler 来异步设置别名
         */
        setAlias();
        setTag();
        ButterKnife.inject(this);
        mPsw = (EditText) findViewById(R.id.restwo_pass);
        mInviteCodeEdit = (EditText) findViewById(R.id.invite_code);
        mResgist_tel_name = (EditText) findViewById(R.id.resgist_tel_name);
        mValidationCode = (EditText) findViewById(R.id.yanzhengma);
        // Watchers are attached after the lookups above so each listens on the field it validates;
        // the phone field has no watcher, so its length is checked only on submit.
        mPsw.addTextChangedListener(mTextWatcher);
        mResgist_tel_name.addTextChangedListener(mTextWatcher_name);
        mValidationCode.addTextChangedListener(mTextWatcher_code);
        mDefault_Image = (ImageView) findViewById(R.id.default_image);

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        imei = telephonyManager.getDeviceId();
        // 格式化当前时间
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String data = dfs.format(new Date());
        /**
         * 传过去AES加密的时间
         */
        AES = ASEUtil.encrypt(data, data);
        // Tapping the image toggles acceptance and swaps the check icon; the final setEnabled
        // recomputes the next button from all four flags, so unchecking disables it and rechecking
        // enables it only if the three fields are already valid.
        mDefault_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOK_Default = !isOK_Default;
                if (isOK_Default == true) {
                    mDefault_Image.setImageResource(R.drawable.image_checkmark01_checked);
                } else {
                    mDefault_Image.setImageResource(R.drawable.image_checkmark01_uncheck);
                    mButtonNext.setEnabled(false);
                }
                mButtonNext.setEnabled(isNameOk && isCodeOk && isPswOk && isOK_Default);
            }
        });
    }

    public boolean RegexName(String input) {
        String regEx = "^^[a-zA-Z0-9_一-龥]$";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    @OnClick(R.id.register_back)
    public void back(View v) {
        finish();
    }

    @OnClick(R.id.register_close)
    public void goToMain(View v) {
        finish();
    }

    @OnClick(R.id.resgist_code)
    public void getValidationCode(View v) {
        // The wait dialog is built once and reused across taps; it is shown non-cancelable before
        // the empty-phone check, so that branch must dismiss it itself.
        if (dialog_show == null) {
            dialog_show = DialogFactory.creatRequestDialog(this, getResources()
                    .getString(R.string.dialog_wait));
        }
        dialog_show.show();
        dialog_show.setCancelable(false);
        // Only an empty phone is rejected before the request; the phone length is used below only
        // to choose which message to show on an invalid reply.
        if (mPhone.getText().toString().equals("")) {
            dialog_show.dismiss();
            ToastUtil.showLongToast(getResources()
                    .getString(R.string.toast_true_mobile));
        } else {
            RestAdapterGenerator.generate()
                    .create(HasUserInterface.class)
                    .Hasuse("ZHFSDXYZM", AES,
                            mPhone.getText().toString(), imei, "1", "0",
                            new retrofit.Callback<Result>() {
                                @Override
                                public void success(Result getVoResult,
                                        Response response) {
                                    dialog_show.dismiss();
                                    // A validated result starts the countdown: sendCodeSuccess
                                    // posts the first tick, and the code label stops taking clicks
                                    // until countDown restores it at zero.
                                    if (getVoResult.isValidate()) {

                                        ToastUtil.showLongToast(getResources()
                                                .getString(
                                                        R.string.toast_wait_SMS));
                                        isCounting = true;
                                        sendCodeSuccess();
                                        mGetValidationCode.setClickable(false);
                                    } else {
                                        // An invalid result is read by phone length: exactly 11
                                        // characters is reported as already registered, and any
                                        // other length as not a valid mobile number.
                                        if (mPhone.length() == 11) {
                                            ToastUtil
                                                    .showLongToast(getResources()
                                                    .getString(
                                                            R.string.toast_mobile_registered));
                                        } else {
                                            ToastUtil
                                                    .showLongToast(getResources().getString(R.string.toast_effective_mobile));
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // The dialog is dismissed in every failure; the network toast
                                    // appears only when Retrofit supplies an error that has a
                                    // message.
                                    dialog_show.dismiss();
                                    if (error != null && error.getMessage() != null) {
                                        String errAsString = error.getBody()+"";
                                        ToastUtil.showLongToast(R.string.network_error_prompt);
                                    }
                                }
                            });

        }
    }

    @OnClick(R.id.resgist_pass)
    public void pass(View v) {
        // Switches to plain-text password display and swaps which of the two eye buttons is
        // visible; pass_1 reverses both steps.
        mResgist_pass.setVisibility(View.GONE);
        mResgist_pass_1.setVisibility(View.VISIBLE);
        mPsw.setTransformationMethod(HideReturnsTransformationMethod
                .getInstance());
    }

    @OnClick(R.id.resgist_pass_1)
    public void pass_1(View v) {
        mResgist_pass.setVisibility(View.VISIBLE);
        mResgist_pass_1.setVisibility(View.GONE);
        mPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Asks the server which open districts the invite code belongs to; any non-empty list counts
     * as a valid code and goes on to resgist, while a null or empty list and a failed request both
     * show the same check-invite prompt and stop.
     */
    void validateInviteCode() {

        final String inviteCode = mInviteCodeEdit.getText().toString();

        RestAdapterGenerator.generate()
                .create(OpenServiceDistricInterface.class)
                .queryByInvite(inviteCode, new retrofit.Callback<List<OpenDistric>>() {
                    @Override
                    public void success(List<OpenDistric> openDistrics, Response response) {
                        if (openDistrics == null || openDistrics.isEmpty()) {
                            ToastUtil.showLongToast(R.string.check_invite_code_prompt);
                            return ;
                        }

                        resgist();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ToastUtil.showLongToast(R.string.check_invite_code_prompt);
                    }
                });


    }

    @OnClick(R.id.resgist_next)
    public void verifyValidationCode(View v) {
        // Checks run in a fixed order and stop at the first failure, one toast each: phone shorter
        // than 11 characters, empty code, password outside 6 to 16 characters, agreement
        // unchecked, nickname containing a space, empty nickname. Example: an 11-character phone,
        // a 4-digit code and a 5-character password fail on the third check, because 5 < 6.
        if (mPhone.getText().toString().length() < 11) {
            ToastUtil.showLongToast(getResources().getString(R.string.toast_effective_mobile));
        } else if (mValidationCode.getText().toString().length() == 0) {
            ToastUtil.showShortToast(getResources().getString(R.string.resgist_two_code));
        } else if (mPsw.getText().toString().length() < 6
                || mPsw.getText().toString().length() > 16) {
            ToastUtil.showShortToast(getResources()
                    .getString(R.string.toast_psw_specification));
        } else if (isOK_Default) {

            if (mResgist_tel_name.getText().toString()
                    .indexOf(String.valueOf(" ")) == -1) {
                if (mResgist_tel_name.getText().toString().length() > 0) {
                    // Without an invite code registration starts at once; with one,
                    // validateInviteCode must succeed before resgist runs.
                    if (TextUtils.isEmpty(mInviteCodeEdit.getText())) {
                        resgist();
                    } else {
                        validateInviteCode();
                    }

                } else {

                    ToastUtil.showShortToast(getResources().getString(
                            R.string.toast_write_ninckname));
                }
            } else {
                ToastUtil.showShortToast(getResources()
                        .getString(R.string.toast_ninckname_no_blank_space));
            }
        } else {
            ToastUtil.showShortToast(getResources().getString(
                    R.string.toast_agreement_no));
        }
    }

    /**
     * 验证成功，登陆
     */
    private void verifySuccess() {

        // Logs in right after registration using the same MD5 hash of the password that resgist
        // sent. dialog is non-null here because this private method is called only from resgist's
        // success callback, and resgist creates the dialog before sending.
        String encryptionPsw = Md5.md5(mPsw.getText().toString());

        RestAdapterGenerator.generate()
                .create(Login.class)
                .login(mPhone.getText().toString(), encryptionPsw, null, "0",
                        imei, "1", AES, null, new retrofit.Callback<UserInfo>() {
                            @Override
                            public void success(final UserInfo userInfo, Response response) {
                                // The wait dialog is dismissed before the confirm dialog is built;
                                // the user is stored only when the confirm button is pressed,
                                // while cancelling just closes the dialog and leaves this screen
                                // open.
                                dialog.dismiss();

                                Dialog dialog_ = new DialogShow(FirstRegisterActivity.this, getResources().getString(R.string.dialog_register_ok)
                                        , getResources().getString(R.string.dialog_true)) {
                                    @Override
                                    public void querenDo() {
                                        Intent i = new Intent();
                                        // A non-empty invite code is copied onto the stored user
                                        // and passed on as the invite_code extra; an empty one is
                                        // left out of both.
                                        CharSequence inviteCode = mInviteCodeEdit.getText().toString();
                                        if (!TextUtils.isEmpty(inviteCode)) {
                                            userInfo.setInviteCode(mInviteCodeEdit.getText().toString());

                                            i.putExtra("invite_code", inviteCode);
                                        }


                                        userInfo.setLoginName(mPhone.getText().toString());
                                        // The user must be saved before setAlias and setTag, since
                                        // both read it back from Hawk under the key user.
                                        Hawk.put("user", userInfo);
                                        //注册登录成功之后重新设置别名和推送地址
                                        setAlias();
                                        setTag();
                                        // The resigst extra marks for AddAddressActivity that it
                                        // was opened from registration; finish removes this screen
                                        // so back does not return to it.
                                        i.putExtra("resigst", true);
                                        i.setClass(FirstRegisterActivity.this,
                                                AddAddressActivity.class);
                                        startActivity(i);
                                        finish();

                                    }

                                    @Override
                                    public void quxiaoDo() {
                                        dismiss();
                                    }
                                };
                                dialog_.show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                dialog.dismiss();
                                // Shows the server's error body as text in a short toast.
                                ToastUtil.showShortToast(error.getBody()+"");
                            }
                        });
    }

    /**
     * 发送验证码成功
     */
    private void sendCodeSuccess() {


        // Resets the countdown to 60 and posts message 1 with no delay, so the first tick runs
        // almost at once; countDown schedules every later tick.
        time = RETRY_INTERVAL;
        handler.sendEmptyMessage(1);
    }

    /**
     * 响应失败
     */
    private void showErrorMsg(Object data) {
        // Expects a Throwable whose message is a JSON object. A non-empty detail string is shown;
        // a missing detail or an unparseable message falls through to the default network error
        // toast. Example: a message of {"detail":"x"} shows x.
        try {
            Throwable throwable = (Throwable) data;
            throwable.printStackTrace();
            JSONObject object = new JSONObject(throwable.getMessage());
            String des = object.optString("detail");// 错误描述
            if (!TextUtils.isEmpty(des)) {
                ToastUtil.showShortToast(des);
                return;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 如果木有找到资源，默认提示
        ToastUtil.showShortToast(R.string.smssdk_network_error);

    }

    /**
     * 实现倒计时获取验证码的逻辑
     */
    public Handler handler = new Handler() {
        // The Handler is created while the activity is constructed on the main thread, so
        // countDown runs there and can update the label directly.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    countDown();
                    break;

                default:
                    break;
            }
        }
    };

    /***
     * 倒计时,
     */
    public void countDown() {
        // Decrements before displaying, so starting from 60 the label shows 59, 58 and so on. The
        // 60th tick reaches 0, removes any pending tick, resets time and makes the label clickable
        // again with its resend text.
        time--;
        mGetValidationCode.setText(time
                + getResources().getString(
                R.string.resgist_get_again_after_time));
        if (time == 0) {
            isCounting = false;
            handler.removeMessages(1);
            time = RETRY_INTERVAL;
            mGetValidationCode.setClickable(true);
            mGetValidationCode.setText(getResources().getString(
                    R.string.resgist_get_again));

        } else {
            // Each non-zero tick schedules exactly one more tick one second later, which keeps a
            // single chain running; the label stays unclickable throughout.
            Message message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message, 1000);
            mGetValidationCode.setClickable(false);
        }
    }

    public void resgist() {
        // Shares the lazily built dialog with verifySuccess, whose login callbacks dismiss it
        // again.
        if (dialog == null) {
            dialog = DialogFactory.creatRequestDialog(FirstRegisterActivity.this,
                    getResources().getString(R.string.dialog_wait));
        }
        dialog.show();
        dialog.setCancelable(false);
        // MD5加密User密码
        String encryptionPsw = Md5.md5(mPsw.getText().toString());

        // Sends the phone, the MD5 password hash, the nickname, the device id, the SMS code and
        // the invite code, with null in place of an empty invite code.
        RestAdapterGenerator.generate()
                .create(Resgister_2.class)
                .resgist(mPhone.getText().toString(), encryptionPsw,
                        mResgist_tel_name.getText().toString(), imei, "1",
                        mValidationCode.getText().toString() + "", TextUtils.isEmpty(mInviteCodeEdit.getText()) ? null : mInviteCodeEdit.getText().toString(),
                        new retrofit.Callback<GetUserId>() {
                            @Override
                            public void success(GetUserId getUserId,
                                                Response response) {
                                dialog.dismiss();
                                // On a validated result the login request is started first and
                                // user_id is stored in Hawk afterwards; an invalid result shows
                                // the server's message and stays on this screen.
                                if (getUserId.getResult().isValidate()) {
                                    verifySuccess();
                                    Hawk.put("user_id", getUserId.getUserid());
                                } else {
                                    ToastUtil.showShortToast(getUserId
                                            .getResult().getMessage());
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                dialog.dismiss();
                                // A message containing 501 shows the nickname-taken toast, and the
                                // general network toast follows in every failure, so that case
                                // shows two toasts in a row.
                                if (error.getMessage()
                                        .indexOf(String.valueOf("501")) != -1) {
                                    ToastUtil.showShortToast(getResources()
                                            .getString(
                                                    R.string.toast_nickname_used));
                                }
                                ToastUtil.showShortToast(getResources()
                                        .getString(
                                                R.string.toast_intnet_not_well));
                            }
                        });

    }

    @OnClick(R.id.resgist_three_text)
    public void jumpToAgreement(View v) {
        // Opens the agreement page in WebViewActivity, passing its title and address from string
        // resources under key_title and key_url.
        Intent intent = new Intent(this, WebViewActivity.class);

        intent.putExtra("key_title", getResources().getString(
                R.string.resgist_aggreement));
        intent.putExtra("key_url", getResources().getString(
                R.string.resgist_aggreement_http));

        startActivity(intent);
    }

    /**
     * Validates the password: onTextChanged keeps the current text in temp, and afterTextChanged
     * accepts lengths from 6 to 16. Example: 5 characters clears isPswOk and disables the button;
     * 6 characters set the flag and enable the button only if the other three flags are already
     * true.
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        private int editStart;
        private int editEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (temp.length() > 5 && temp.length() < 17) {
                isPswOk = true;
                if (isNameOk && isCodeOk && isPswOk && isOK_Default) {
                    mButtonNext.setEnabled(true);
                }
            } else {
                isPswOk = false;
                mButtonNext.setEnabled(false);
            }

        }

        // temp is written in onTextChanged, which Android calls before afterTextChanged on each
        // edit, so it is set before it is read.
        private CharSequence temp;
    };

    /**
     * Same scheme for the SMS code field, accepting 4 to 16 characters; any length outside that
     * range clears isCodeOk and disables the next button.
     */
    TextWatcher mTextWatcher_code = new TextWatcher() {

        private int editStart;
        private int editEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (temp.length() > 3 && temp.length() < 17) {
                isCodeOk = true;
                if (isNameOk && isCodeOk && isPswOk && isOK_Default) {
                    mButtonNext.setEnabled(true);
                }
            } else {
                mButtonNext.setEnabled(false);
                isCodeOk = false;
            }

        }

        private CharSequence temp;
    };

    /**
     * Same scheme for the nickname, accepting 1 to 16 characters; spaces are not checked here but
     * on submit.
     */
    TextWatcher mTextWatcher_name = new TextWatcher() {

        private int editStart;
        private int editEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (temp.length() > 0 && temp.length() < 17) {
                isNameOk = true;
                if (isNameOk && isCodeOk
                        && isPswOk && isOK_Default) {
                    mButtonNext.setEnabled(true);
                }
            } else {
                mButtonNext.setEnabled(false);
                isNameOk = false;

            }
        }

        private CharSequence temp;
    };

    @Override
    public void setTag() {
        // Needs a stored user with a non-blank district field; it then fetches that user's info
        // and turns the district ids into push tags.
        UserInfo user = (UserInfo) Hawk.get("user");

        if (user != null) {
            if (user.getAuthdistrict() != null && !user.getAuthdistrict().equals("")) {
                if (TextUtils.isEmpty(String.valueOf(user.getAuthdistrict().toString().trim()))) {
                    Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                RestAdapterGenerator.generate()
                        .create(UserInfoInterface.class)
                        .getUserInfo("" + user.getID(), new retrofit.Callback<SelfUserInfo>() {
                            @Override
                            public void success(SelfUserInfo selfUserInfo, Response response) {
                                tagsg = selfUserInfo.getAuthDistrictIDs();
                                StringBuffer sb = new StringBuffer();

                                // Each id is written followed by a comma, so ids 3 and 7 give 3,7
                                // with a trailing comma; split drops the trailing empty piece and
                                // yields 3 and 7.
                                for (int i = 0; i < tagsg.length; i++) {
                                    if (i == tagsg.length) {
                                        sb.append(String.valueOf(tagsg[i]));
                                    } else {
                                        sb.append(String.valueOf(tagsg[i]) + ",");
                                    }
                                }
                                String tag = sb.toString().trim();
                                // 检查 tag 是否为空
                                if (TextUtils.isEmpty(tag)) {

                                } else {
                                    // ","隔开的多个 转换成 Set
                                    String[] sArray = tag.split(",");
                                    // LinkedHashSet keeps the ids in order and drops duplicates,
                                    // and each tag gets an m prefix, so 3 becomes m3. A single
                                    // invalid id stops the whole update with a toast before any
                                    // tag is sent.
                                    Set<String> tagSet = new LinkedHashSet<String>();
                                    for (String sTagItme: sArray) {
                                        if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {


                                            Toast.makeText(FirstRegisterActivity.this, R.string.error_tag_gs_empty, Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        tagSet.add("m"+sTagItme);
                                    }
                                    //调用JPush API设置Tag
                                    mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));

                                }
                            }

                            // A failed fetch sends no tags.
                            @Override
                            public void failure(RetrofitError retrofitError) {

                            }
                        });


            }
        }
    }

    private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            // Code 0 is logged as success. On 6002, which is logged as a timeout, the same tags
            // are posted again after 60 seconds if the device is online; any other code is only
            // logged.
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    // 建议这里往 SharePreference 里写一个成功设置的状态。成功设置一次后，以后不必再次设置了。
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    // 延迟 60 秒来调用 Handler 设置标签
                    if (ExampleUtil.isConnected(getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }

    };

    @Override
    public void setAlias() {

        UserInfo user = (UserInfo) Hawk.get("user");

        if (user != null) {
            if (TextUtils.isEmpty(String.valueOf(user.getID()).trim())) {
                Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // 调用 Handler 来异步设置别名
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, String.valueOf("_" + user.getID()).trim()));
        }
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            // Same handling as mTagsCallback, except that a timeout resends the alias, and without
            // network the log text is also shown as a toast.
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    // 建议这里往 SharePreference 里写一个成功设置的状态。成功设置一次后，以后不必再次设置了。
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    // 延迟 60 秒来调用 Handler 设置别名
                    if (ExampleUtil.isConnected(getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                        ExampleUtil.showToast(logs, getApplicationContext());
                    }
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }

        }

    };

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // MSG_SET_ALIAS carries the alias string in msg.obj and MSG_SET_TAGS carries the tag
            // set. Each call passes null for the other part and its own callback, which can post
            // the same message again after a timeout.
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

                case MSG_SET_TAGS:
                    Log.d(TAG, "Set tags in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), null, (Set<String>) msg.obj, mTagsCallback);
                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
}
