/*
 * Binds a phone number and password to the user stored in Hawk under "user". The code button calls
 * sendCode with a time-derived key, the phone number and the device ID; on success it starts a
 * countdown driven by the handler. The finish button calls verifyCode, and only once it succeeds
 * does login() send the user's ID, phone and hashed password through IBindPhone. After the bind
 * call, MainActivity opens whether it succeeds or fails.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.model.UserInfo;
import com.jaldatec.network.IBindPhone;
import com.jaldatec.util.ASEUtil;
import com.jaldatec.util.Md5;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//微信登陆，设置密码然后关联手机号的页面
public class Weixin_login extends BaseActivity {

    /**
     * Countdown length in seconds; each countDown tick is scheduled 1000 ms after the last, so the
     * code button stays disabled for about 60 s.
     */
    private static final int RETRY_INTERVAL = 60;

    /**
     * Seconds left, shared by sendCodeSuccess and countDown and reset to RETRY_INTERVAL both when
     * sending succeeds and when the count reaches zero.
     */
    private int time = RETRY_INTERVAL;
    private boolean isCounting = false;

    private static String APP_KEY = "YOUR_APP_KEY";
    private static String APP_SECRET = "YOUR_APP_SECRET";
    int ID;
    UserInfo weixin_name;
    @InjectView(R.id.resgist_tel_two)
    EditText mPhone;
    @InjectView(R.id.restwo_pass)
    EditText mPsw;
    @InjectView(R.id.yanzhengma)
    EditText validationCode;
    @InjectView(R.id.resgist_next)
    Button mResgist_next;
    @InjectView(R.id.resgist_finish)
    Button mResgist_finish;
    @InjectView(R.id.resgist_code)
    TextView mGetValidationCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resgist_1);
        ButterKnife.inject(this);
        // login() calls getID() on this value, so a user must already be stored under "user"
        // before this screen opens.
        weixin_name = Hawk.get("user");
        //默认验证码为登陆键
        mResgist_next.setVisibility(View.GONE);
        mResgist_finish.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.register_back)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.register_close)
    public void goToMain(View view) {
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @OnClick(R.id.resgist_code)
    public void getValidationCode(View view) {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The current time, to the second, serves as both the data and the key for
        // ASEUtil.encrypt, and the result becomes sendCode's first argument.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String data = dfs.format(new Date());
        // sendCodeSuccess runs only through this Runnable, so the countdown starts only after
        // sendCode reports success.
        sendCode(ASEUtil.encrypt(data, data), mPhone.getText().toString(), telephonyManager.getDeviceId(), new Runnable() {
            @Override
            public void run() {
                sendCodeSuccess();
            }
        });
    }

    @OnClick(R.id.resgist_finish)
    public void verifyValidationCode(View view) {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // login runs only through this Runnable, so the phone is bound only after the code is
        // verified.
        verifyCode(mPhone.getText().toString(), validationCode.getText().toString(), telephonyManager.getDeviceId(), new Runnable() {
            @Override
            public void run() {
                login();
            }
        });
    }

    private void login() {
        // Only the MD5 hash of the password is sent to bindPhone.
        String encryptionPsw = Md5.md5(mPsw.getText().toString());
        TelephonyManager telephonyManager=(TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        String deviceId = telephonyManager.getDeviceId();
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        String data=dfs.format(new Date());
        String key=ASEUtil.encrypt(data, data);
        IBindPhone inf= RestAdapterGenerator.generate().create(IBindPhone.class);
        inf.bindPhone(weixin_name.getID(), mPhone.getText().toString(), encryptionPsw,
                new Callback<Response>() {
                    @Override
                    public void success(Response s, Response response) {
                        // With a non-null body, the stored user's login name becomes the phone
                        // number and is written back under "user" so later reads see it.
                        if (s != null) {
                            weixin_name.setLoginName(mPhone.getText().toString());
                            Hawk.put("user", weixin_name);
                            startActivity(new Intent(Weixin_login.this, MainActivity.class));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure MainActivity still opens, but the stored user is left
                        // unchanged.
                        startActivity(new Intent(Weixin_login.this, MainActivity.class));
                    }
                });

    }

    private void sendCodeSuccess() {
        time = RETRY_INTERVAL;
        // Disabling the button blocks a second send while counting, and message 1 runs the first
        // tick at once.
        mGetValidationCode.setClickable(false);
        handler.sendEmptyMessage(1);
    }

    private void showErrorMsg(Object result) {

        try {
            Throwable throwable = (Throwable) result;
            throwable.printStackTrace();
            // The error message is parsed as JSON and its "detail" is shown; an empty detail or a
            // parse failure falls through to the generic network error toast.
            JSONObject object = new JSONObject(throwable.getMessage());
            String des = object.optString("detail");
            if (!TextUtils.isEmpty(des)) {
                ToastUtil.showShortToast(des);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ToastUtil.showShortToast(R.string.smssdk_network_error);
    }

    /**
     * Created without a Looper argument, the Handler runs on the thread that built the activity,
     * which lets countDown update views.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    countDown();
                    break;
            }
        }
    };


    public void countDown() {
        // The decrement comes before the display, so the first tick shows "59s" and the 60th tick
        // reaches 0.
        time--;
        mGetValidationCode.setText(time + "s");
        if (time == 0) {
            isCounting = false;
            mGetValidationCode.setClickable(true);
            // Any queued message 1 is dropped so no stray tick continues below zero after the
            // reset.
            handler.removeMessages(1);
            time = RETRY_INTERVAL;
            mGetValidationCode.setText("重新获取");
        } else {
            // Each tick queues only the next one, one second later, so the chain stops once time
            // reaches zero.
            Message msg = handler.obtainMessage(1);
            handler.sendMessageDelayed(msg, 1000);
        }
    }


}
