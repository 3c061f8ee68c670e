/*
 * Final registration screen. It takes a phone number and a password value from the launching
 * intent, colors the agreement text, and on finish registers the account with the entered
 * nickname. A successful registration stores the returned user id with Hawk, then logs in with the
 * same number and password, stores the returned user info and opens the main screen. A single
 * progress dialog in mDialog spans both requests: login reuses it with new text, and the last
 * callback on each path dismisses it.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.Login;
import com.jaldatec.interfaceModel.Resgister;
import com.jaldatec.model.GetUserId;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SecondRegisterActivity extends BaseActivity {

    @InjectView(R.id.resgist_three_text)
    TextView userAgreement;
    @InjectView(R.id.resgist_nickname)
    EditText resgist_nickname;

    /**
     * Holds the "pass" extra as received; it is sent unchanged to both register and login.
     */
    private String md5;
    private String tel;
    /**
     * Created and shown only while null, and never reset afterward. Later finish clicks reuse the
     * dismissed dialog and do not show it again.
     */
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resgist_three);
        // Bundle.getString returns null for a missing key, and that null is then sent in both
        // requests.
        tel = getIntent().getExtras().getString("tel");
        md5 = getIntent().getExtras().getString("pass");
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // Splits the agreement sentence at its first 《: the text before it is white, and the text
        // from it to the end is login_green.
        String content = getResources().getString(R.string.resgist_text);
        SpannableString span = new SpannableString(content);
        // The white span ends one character before 《, so that character keeps the default color.
        // Example: in "ab 《x》" the bracket is at index 3, white covers indices 0–1, and the space
        // at 2 is uncolored. If 《 is absent, the end becomes -2 and setSpan throws.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)),
                0, content.indexOf("《") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_green)),
                content.indexOf("《"), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreement.setText(span);
    }

    @OnClick(R.id.register_back)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.register_close)
    public void goToMain(View view) {
        // Closes this screen and opens the main screen without registering.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @OnClick(R.id.resgist_three_text)
    public void jumpToAgreement(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("key_title", "注册协议");
        intent.putExtra("key_url", "http://www.sample-app.example/registration-agreement.html");
        startActivity(intent);
    }

    /**
     * Runs the register request and, on success, chains into login().
     */
    @OnClick(R.id.resgist_finsh)
    public void registerComplete(View view) {
        String nickname = resgist_nickname.getText()
                .toString();
        if (mDialog == null) {
            mDialog = DialogFactory.creatRequestDialog(this, "注册中...");
            mDialog.show();
        }
        // The nickname is sent exactly as typed, including an empty string.
        RestAdapterGenerator.generate().create(Resgister.class)
                .resgist(tel, md5, nickname, new Callback<GetUserId>() {

                    @Override
                    public void success(GetUserId getUserId, Response response) {
                        // An invalid result dismisses the dialog, shows the server's message and
                        // still opens the main screen, without finishing this one.
                        if (!getUserId.getResult()
                                .isValidate()) {
                            mDialog.dismiss();
                            ToastUtil.showShortToast(getUserId.getResult()
                                    .getMessage());
                            startActivity(new Intent(SecondRegisterActivity.this, MainActivity.class));
                        } else {
                            ToastUtil.showShortToast("注册成功");
                            // 获取到id 保存到本地
                            Hawk.put("user_id", Integer.valueOf(getUserId.getUserid()));
                            // Login starts only after the id is saved, and it keeps the dialog
                            // open.
                            login();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A network failure dismisses the dialog, shows the error message and
                        // leaves this screen open.
                        mDialog.dismiss();
                        ToastUtil.showShortToast(error.getMessage());
                    }
                });

    }

    private void login() {

        // Reuses the dialog already shown for registration instead of creating a second one.
        DialogFactory.modifyContent(mDialog, "正在登陆");

        // getDeviceId requires the READ_PHONE_STATE permission.
        String deviceId = ((TelephonyManager) this.getSystemService(TELEPHONY_SERVICE)).getDeviceId();

        RestAdapterGenerator.generate().create(Login.class)
                .login(tel, md5, null, "0", deviceId, "1", "", null, new Callback<UserInfo>() {
                    @Override
                    public void success(UserInfo userInfo, Response response) {
                        mDialog.dismiss();
                        ToastUtil.showShortToast("登录成功");
                        // The phone number is set as the login name before the object is saved
                        // under "user".
                        userInfo.setLoginName(tel);
                        Hawk.put("user", userInfo);
                        startActivity(new Intent(SecondRegisterActivity.this, MainActivity.class));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mDialog.dismiss();
                        // Concatenation with "" turns a null body into the text null.
                        ToastUtil.showShortToast("" + error.getBody());
                    }
                });
    }


}
