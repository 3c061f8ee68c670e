/*
 * Drives the first of two screens: it asks a server to send a verification code to an entered
 * phone number, blocks new requests during a countdown, then verifies the entered code and passes
 * number and code to SecondFindPswActivity. The device ID and an encrypted timestamp from onCreate
 * go with the requests, and the Retrofit callbacks lead either to the countdown or to the next
 * screen. The countdown is a chain of delayed messages on handler that countDown re-posts until
 * time reaches zero.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.HasUserInterface;
import com.jaldatec.interfaceModel.Verify;
import com.jaldatec.model.Result;
import com.jaldatec.util.ASEUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FirstFindPswActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Seconds to wait before another code request; time counts down from it.
     */
    private static final int RETRY_INTERVAL = 60;
    @InjectView(R.id.forward_back)
    TextView mForward_back;
    @InjectView(R.id.forward_close)
    ImageView mForward_close;
    @InjectView(R.id.forward_tel_two)
    EditText mForward_tel_two;
    @InjectView(R.id.forward_yanzhengma)
    EditText mForward_yanzhengma;
    @InjectView(R.id.forward_code)
    TextView mForward_code;
    @InjectView(R.id.forward_submit)
    Button mForward_submit;
    /**
     * Encrypted start-up timestamp, sent with each code request.
     */
    String AES;
    private boolean isCounting;
    private int time = RETRY_INTERVAL;
    private static String APP_KEY = "YOUR_APP_KEY";
    private static String APP_SECRET = "YOUR_APP_SECRET";
    String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forwad_one);
        ButterKnife.inject(this);
        TelephonyManager tm = (TelephonyManager) getSystemService(this.TELEPHONY_SERVICE);
        // getDeviceId needs the phone-state permission; the ID is sent with both requests.
        imei = tm.getDeviceId();
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String data = dfs.format(new Date());
        // The yyyy-MM-dd HH:mm:ss text of the current time is passed as both arguments of
        // ASEUtil.encrypt, and it is computed once, so it stays fixed for the life of this screen.
        AES = ASEUtil.encrypt(data, data);

    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        mForward_back.setOnClickListener(this);
        mForward_close.setOnClickListener(this);
        mForward_code.setOnClickListener(this);
        mForward_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forward_back: //上级
                finish();
                break;
            case R.id.forward_close: //上级
                finish();
                break;
            case R.id.forward_code: //获取验证码
                // Only the empty string is refused; a field of spaces is sent as typed.
                String tas = mForward_tel_two.getText().toString() + "";
                if (tas.equals("")) {
                    ToastUtil.showShortToast(getResources().getString(R.string.login_tel));
                } else {
                    RestAdapterGenerator.generate()
                            .create(HasUserInterface.class)
                            .Hasuse("ZHFSDXYZM", AES, mForward_tel_two.getText().toString(), imei, "1", "2", new Callback<Result>() {
                                @Override
                                public void success(Result result, Response response) {
                                    // On success the submit button gets the next drawable and the
                                    // countdown starts; a rejected request shows the server's
                                    // message, and a network failure shows a generic toast.
                                    if (result.isValidate()) {
                                        mForward_submit.setBackgroundResource(R.drawable.next);
                                        isCounting = true;
                                        sendCodeSuccess();
                                    } else {
                                        ToastUtil.showLongToast(result.getMessage());
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    ToastUtil.showShortToast(getResources().getString(R.string.toast_user_stay));
                                }
                            });
                }
                break;
            case R.id.forward_submit: //提交下一步
                // An empty code is refused before any request; otherwise the code and the number
                // currently in the phone field are sent.
                String tast = mForward_yanzhengma.getText().toString() + "";
                if (tast.equals("")) {
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_write_code_please));
                } else {
                    RestAdapterGenerator.generate()
                            .create(Verify.class)
                            .verify(imei, "1", mForward_yanzhengma.getText().toString(), "2", mForward_tel_two.getText().toString(), new Callback<Result>() {
                                @Override
                                public void success(Result result, Response response) {
                                    if (result.isValidate()) {
                                        ToastUtil.showShortToast(getResources().getString(R.string.smssdk_your_ccount_is_verified));
                                        verifySuccess();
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
                break;
        }
    }


    /**
     * 验证通过后进入下一步
     */
    private void verifySuccess() {
        //跳转到第二个页面，传递电话号码和验证码
        Intent intent = new Intent(this, SecondFindPswActivity.class);
        // Passes the current field texts as the tel and codes extras, then finishes so back does
        // not return to this step.
        intent.putExtra("tel", mForward_tel_two.getText().toString());
        intent.putExtra("codes", mForward_yanzhengma.getText().toString());
        startActivity(intent);
        finish();
    }

    /**
     * 验证码发送成功后开始倒计时
     */
    private void sendCodeSuccess() {
        // Resetting time first lets a new request restart a full count; the immediate message
        // makes countDown run at once.
        time = RETRY_INTERVAL;
        handler.sendEmptyMessage(1);
    }

    /**
     * 错误信息
     */
    private void showErrorMsg(Object data) {
        // Expects a Throwable whose message is JSON; a non-empty detail field is shown, while a
        // non-JSON message or an empty detail falls back to the network-error toast.
        Throwable throwable = (Throwable) data;
        throwable.printStackTrace();
        try {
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
     * 倒计时
     */
    public void countDown() {
        // Decrements before showing, so a full run shows 59 down to 1, one per second; the 60th
        // call, about 59 s after the start, reaches zero, enables the view again and resets time
        // to 60.
        time--;
        mForward_code.setText(time + getResources().getString(R.string.resgist_get_again_after_time));
        if (time == 0) {
            isCounting = false;
            // Removes any tick message still queued.
            handler.removeMessages(1);
            time = RETRY_INTERVAL;
            mForward_code.setClickable(true);
            mForward_code.setText(getResources().getString(R.string.resgist_get_again));
        } else {
            Message message = handler.obtainMessage(1);
            // Clicks on the code view stay blocked while the count runs.
            mForward_code.setClickable(false);
            handler.sendMessageDelayed(message, 1000);
        }
    }

    /**
     * Created on the main thread during field initialisation, so its messages and countDown's view
     * updates run on that thread; message 1 is the only one handled.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    countDown();
                    break;
            }
        }
    };
}
