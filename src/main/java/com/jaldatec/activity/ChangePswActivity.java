/*
 * Changes the signed-in user's password in two network steps. confirm checks that all three inputs
 * are filled and that the new password matches its repeat. It then sends the login name, the MD5
 * of the old password and an encrypted timestamp to IModifyPsw to verify the old password. Only a
 * validated reply leads to resetPsw, which sends the MD5 of the new password through ChangePwd; a
 * second validated reply shows a toast and closes the screen. Every other path shows an inline
 * hint or a toast and leaves the screen open.
 */
package com.jaldatec.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.ChangePwd;
import com.jaldatec.model.ResetPwdModel;
import com.jaldatec.model.UserInfo;
import com.jaldatec.network.IModifyPsw;
import com.jaldatec.util.EncryptionUtil;
import com.jaldatec.util.Md5;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePswActivity extends BaseActivity {

    @InjectView(R.id.old_psw)
    EditText mOldPsw;
    @InjectView(R.id.new_psw)
    EditText mNewPsw;
    @InjectView(R.id.new_psw_repeat)
    EditText mNewPswRepeat;
    @InjectView(R.id.new_psw_incorrect_hint)
    View mNewPswIncorrectHint;
    @InjectView(R.id.old_psw_incorrect_hint)
    View mOldPswIncorrectHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        ButterKnife.inject(this);
    }


    @OnClick(R.id.login_for_back)
    public void back(View view){
        finish();
    }

    @OnClick(R.id.change_psw_confirm)
    public void confirm(View view){
        String mOldPswStr = mOldPsw.getText().toString();
        String mNewPswStr = mNewPsw.getText().toString();
        String mNewPswRepeatStr = mNewPswRepeat.getText().toString();
        // TextUtils.isEmpty checks only for zero length, so inputs made of spaces pass.
        if(!TextUtils.isEmpty(mOldPswStr) && !TextUtils.isEmpty(mNewPswStr) && !TextUtils.isEmpty(mNewPswRepeatStr)){
            if(!mNewPswStr.equals(mNewPswRepeatStr)){
                mNewPswIncorrectHint.setVisibility(View.VISIBLE);
                // On a mismatch both new-password inputs are cleared so they must be typed again;
                // the old password stays.
                mNewPsw.setText("");
                mNewPswRepeat.setText("");
            }else {
                mNewPswIncorrectHint.setVisibility(View.GONE);
                // The user stored under "user" supplies the login name for the verification
                // request.
                UserInfo userInfo = (UserInfo) Hawk.get("user");
                String stamp = null;
                try {
                    // The stamp is the current local time in "yyyy-MM-dd HH:mm:ss" form, encrypted
                    // by EncryptionUtil. If that throws, the trace is printed, stamp stays null,
                    // and the request is still sent.
                    stamp = EncryptionUtil.encrypt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "YOUR_STAMP_KEY");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RestAdapter restAdapter = RestAdapterGenerator.generate();
                IModifyPsw iModifyPsw = restAdapter.create(IModifyPsw.class);
                // The old password is sent as its Md5.md5 hash; for example, typing "abc" sends
                // Md5.md5("abc").
                iModifyPsw.modifyPsw(userInfo.getLoginName(), Md5.md5(mOldPswStr), stamp, new Callback<ResetPwdModel>() {
                    @Override
                    public void success(ResetPwdModel resetPwdModel, Response response) {
                        // A validated reply means the old password was accepted, so its hint is
                        // hidden and the second step begins.
                        if (resetPwdModel.isValidate()){
                            mOldPswIncorrectHint.setVisibility(View.GONE);
                            resetPsw();
                        }else {
                            mOldPswIncorrectHint.setVisibility(View.VISIBLE);
                            // Only the old-password input is cleared; the two new-password inputs
                            // keep their text.
                            mOldPsw.setText("");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A transport or HTTP error shows the same hint as a rejected old
                        // password.
                        mOldPswIncorrectHint.setVisibility(View.VISIBLE);
                    }
                });
            }
        }else {
            ToastUtil.showShortToast("内容不能为空");
        }
    }

    private void resetPsw() {
        // The new password is read from the input again when the verify reply arrives, not taken
        // from the value compared in confirm.
        String encryptionPsw = Md5.md5(mNewPsw.getText().toString());
        UserInfo userInfo = (UserInfo) Hawk.get("user");
        RestAdapter restAdapter = RestAdapterGenerator.generate();
        ChangePwd changePsw = restAdapter.create(ChangePwd.class);
        // The login id, as a string, is passed as both of the first two arguments.
        changePsw.findregist(userInfo.getLoginID() + "",userInfo.getLoginID() + "", encryptionPsw, new Callback<ResetPwdModel>() {
            @Override
            public void success(ResetPwdModel resetPwdModel, Response response) {
                if(resetPwdModel.isValidate()) {
                    ToastUtil.showShortToast("修改成功");
                    // The screen closes only on a validated reply; after a rejection the form
                    // stays as filled.
                    finish();
                } else {
                    ToastUtil.showShortToast("未修改成功");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ToastUtil.showShortToast(error.getMessage());
            }
        });
    }
}
