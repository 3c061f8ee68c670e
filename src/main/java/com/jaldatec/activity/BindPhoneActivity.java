/*
 * Screen that binds a phone number to the user kept in Hawk storage under "user". Tapping the code
 * button passes an encrypted timestamp, the typed number and the device ID to sendCode, and when
 * that succeeds it starts a once-a-second countdown that keeps the button disabled. Tapping submit
 * passes the number, the typed code and the device ID to verifyCode, and when that succeeds it
 * shows the shared progress dialog and calls the bind endpoint. The response callbacks later
 * dismiss that same dialog field, so it must be created and shown before verifySuccess runs.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.model.UserInfo;
import com.jaldatec.network.IBindPhone;
import com.jaldatec.util.ASEUtil;
import com.jaldatec.util.DialogFactory;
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

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {


    @InjectView(R.id.set_bing_tel)
    EditText mSet_bing_tel;

    @InjectView(R.id.set_bing_code)
    EditText set_bing_code;

    @InjectView(R.id.set_bing_text)
    TextView mGetValidationCode;


    private static String APP_KEY = "YOUR_APP_KEY";
    private static String APP_SECRET = "YOUR_APP_SECRET";
    private Dialog dialog;


    /**
     * Seconds the code button stays disabled after a code is sent; time counts down from it and is
     * reset to it.
     */
    private static final int RETRY_INTERVAL = 60;
    private int time = RETRY_INTERVAL;
    private boolean isCounting = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_bing);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();


        findViewById(R.id.set_bing_text).setOnClickListener(this);
        findViewById(R.id.set_bing_submit).setOnClickListener(this);
        findViewById(R.id.login_for_back).setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.login_for_back:
                finish();
                break;

            case R.id.set_bing_text:
                final TelephonyManager tm = (TelephonyManager) this.getSystemService(this.TELEPHONY_SERVICE);
                String deviceId = tm.getDeviceId();
                SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String data = dfs.format(new Date());
                // The current timestamp string is both inputs to ASEUtil.encrypt, and the result
                // goes to sendCode as its first argument.
                String encrypt = ASEUtil.encrypt(data, data);
                sendCode(encrypt, mSet_bing_tel.getText().toString(), deviceId, new Runnable() {
                    @Override
                    public void run() {
                        sendCodeSuccess();
                    }
                });
                break;
            case R.id.set_bing_submit:
                final TelephonyManager telephony = (TelephonyManager) this.getSystemService(this.TELEPHONY_SERVICE);
                verifyCode(mSet_bing_tel.getText().toString(), set_bing_code.getText().toString(), telephony.getDeviceId(), new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is created once, on first submit, and reused afterwards;
                        // verifySuccess's callbacks dismiss it, so it must exist before that call.
                        if (dialog == null) {
                            dialog = DialogFactory.creatRequestDialog(BindPhoneActivity.this, "提交中");
                        }
                        dialog.show();
                        verifySuccess();
                    }
                });
                break;

            default:
                break;

        }


    }


    private void verifySuccess() {
        final UserInfo user = (UserInfo) Hawk.get("user");
        final String phone = mSet_bing_tel.getText().toString();
        // An empty string is passed as the third argument of bindPhone. Both callbacks dismiss the
        // dialog, so it closes on success and on failure.
        RestAdapterGenerator.generate().create(IBindPhone.class).bindPhone(user.getID(), phone, "", new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                ToastUtil.showShortToast("绑定手机成功");
                // The stored user's login name is replaced with the bound number and written back,
                // so later Hawk.get("user") reads see it.
                user.setLoginName(phone);
                Hawk.put("user", user);
                dialog.dismiss();
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                ToastUtil.showShortToast(error.getMessage());
            }
        });
    }


    private void sendCodeSuccess() {
        time = RETRY_INTERVAL;
        mGetValidationCode.setEnabled(false);
        // The first tick is sent with no delay, so the button shows 59s at once.
        handler.sendEmptyMessage(1);
    }


    private void showErrorMsg(Object data) {
        // Takes a Throwable whose message may hold JSON. A non-empty "detail" field is shown as
        // the toast; a missing field or unparsable message falls through to the generic network
        // error.
        dialog.dismiss();
        try {
            Throwable throwable = (Throwable) data;
            throwable.printStackTrace();
            JSONObject object = new JSONObject(throwable.getMessage());
            String des = object.optString("detail");//错误描述
            if (!TextUtils.isEmpty(des)) {
                ToastUtil.showShortToast(des);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ToastUtil.showShortToast(R.string.smssdk_network_error);
    }


    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    // The next tick is queued before countDown runs, so removeMessages inside
                    // countDown can cancel it; in the other order the loop would never stop.
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                    countDown();
                    break;
            }
        }
    };


    public void countDown() {
        // From 60, one tick per second shows 59s, 58s and so on. The 60th tick reaches 0 about 59
        // seconds after the tap, re-enables the button and resets time to 60.
        time--;
        mGetValidationCode.setText(time + "s");
        if (time == 0) {
            mGetValidationCode.setEnabled(true);
            time = RETRY_INTERVAL;
            isCounting = false;
            mGetValidationCode.setText("重新获取");
            handler.removeMessages(1);
        }
    }


}
