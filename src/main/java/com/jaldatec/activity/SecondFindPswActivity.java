/*
 * Second step of password recovery. It reads a phone number and a code from the launching intent
 * and asks the server for the user id that matches the number. On submit it checks that the two
 * password entries match, then sends the id, number, MD5 of the password, device id and code to
 * the reset endpoint. The id request runs asynchronously from onCreate, so id is set only once its
 * success callback has run.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.FindPsw;
import com.jaldatec.interfaceModel.UserId;
import com.jaldatec.model.LoginId;
import com.jaldatec.model.ResetPwdModel;
import com.jaldatec.util.Md5;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SecondFindPswActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.forward_two_pass)
    EditText mForward_two_pass;
    @InjectView(R.id.forward_two_p)
    EditText mForward_two_p;
    @InjectView(R.id.forward_two_submit)
    Button mForward_two_submit;
    @InjectView(R.id.forward_two_back_1)
    TextView mForward_back;
    /**
     * tel and codes come from the intent in onCreate; id is filled only by the user-id callback.
     */
    String tel,id,codes;

/**
 * Message what 0 closes the screen; what 1 shows the change-failed toast.
 */
public Handler handler = new Handler(){
    Intent i = new Intent();
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0){
            finish();
        }
        if (msg.what == 1){
            ToastUtil.showShortToast(getResources().getString(R.string.toast_change_faild));
        }
    }
};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_two);
        ButterKnife.inject(this);
        initView();
        // The launching intent must carry extras: "tel" may be any object, since toString is used,
        // and "codes" is read as a string.
        tel = getIntent().getExtras().get("tel").toString();
        codes = getIntent().getExtras().getString("codes");
        // A failure is ignored, which leaves id unset.
        RestAdapterGenerator.generate().create(UserId.class).getUserId(tel, new Callback<LoginId>() {
            @Override
            public void success(LoginId loginId, Response response) {
                id = loginId.getId();
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });

    }


    public void initView(){
        mForward_back.setOnClickListener(this);
        mForward_two_submit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.forward_two_back_1:
                finish();
                break;
            case R.id.forward_two_submit:
                // telss holds the text of the first password field, and the confirmation field is
                // compared against it.
                String telss = mForward_two_pass.getText().toString();
                // An empty confirmation stops here with a toast. An empty first field with a
                // non-empty confirmation fails the equality check below instead.
                if(mForward_two_p.getText().toString().equals("")){
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_psw_not_empty));
                    break;
                }
                // This check and the length check below use the same message. For example, "abc"
                // against "abcd" shows it from both checks, and only equal strings reach the
                // request.
                if(!mForward_two_p.getText().toString().equals(telss))
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_write_worry));
                if(mForward_two_p.getText().toString().length()!=telss.length())
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_write_worry));
                if(mForward_two_p.getText().toString().equals(telss)){
                   // Only the MD5 digest of the password is sent, never its text.
                   String encryptionPsw = Md5.md5(mForward_two_pass.getText().toString());
                    // getDeviceId requires the READ_PHONE_STATE permission.
                    String deviceId = ((TelephonyManager) this. getSystemService(TELEPHONY_SERVICE)).getDeviceId();
                    // The literal "1" is a fixed argument and codes is the intent value. A network
                    // failure is ignored, so the screen then stays open with no feedback.
                    RestAdapterGenerator.generate().create(FindPsw.class).findpwd(id, tel, encryptionPsw, deviceId, "1", codes, new Callback<ResetPwdModel>() {
                            @Override
                            public void success(ResetPwdModel resetPwdModel, Response response) {
                                // Both branches finish the screen; they differ only in the toast
                                // shown.
                                if (resetPwdModel.isValidate()){
                                    ToastUtil.showShortToast(getResources().getString(R.string.toast_change_ok));
                                    finish();
                                }else {
                                    finish();
                                    ToastUtil.showShortToast(getResources().getString(R.string.toast_change_faild));
                                }
                            }

                        @Override
                        public void failure(RetrofitError error) {

                        }
                    });


                }
                break;
        }
    }
}
