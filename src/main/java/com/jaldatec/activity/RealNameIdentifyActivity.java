/*
 * Shows the signed-in user's real-name verification state and, when the user may submit again,
 * lets them send a name, an ID number and one ID photo. onCreate binds views and sends a user with
 * no stored Hawk "user" to LoginActivity. onResume fetches the state each time the page returns to
 * the foreground, and showState shows or hides the form. onActivityResult copies a picked photo
 * into the cache directory. submit validates the input and uploads the photo on a background
 * thread, and apply then posts the form with the returned directory and the photo's file name.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.RealNameInterface;
import com.jaldatec.interfaceModel.UserInfoAuthsInteface;
import com.jaldatec.model.RealModel;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserInfoAuths;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.io.File;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 实名认证：显示认证状态（InfoAuths 的 RealAuthState：-1 未认证，0 审核中，1 已认证，2 未通过），
 * 未认证或未通过时填写姓名、身份证号并上传身份证照片，提交 ApplyRealnameAuth。
 * 调用方不带参数；从发布需求的提示进来时（Hawk "min"=true）提交成功后直接返回。
 */
public class RealNameIdentifyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the gallery pick handled in onActivityResult.
     */
    private static final int RESULT_LOAD_IMAGE = 1;// 相册

    private TextView mState;
    private View mForm;
    private EditText mName;
    private EditText mIdNum;
    private ImageView mImage;
    private Button mSubmit;
    /**
     * From Hawk; when null, onCreate finishes the page and onResume skips the fetch.
     */
    private UserInfo userInfo;
    /**
     * Path of the cached copy of the picked photo. It is null until a copy succeeds and is reset
     * to null when one fails, which blocks submit.
     */
    private String drr_item;// 本地照片
    /**
     * Timestamp-based base name set on each pick; the cached file, the upload and the file name
     * sent in apply all use it.
     */
    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_identify);
        mState = (TextView) findViewById(R.id.realname_state);
        mForm = findViewById(R.id.realname_form);
        mName = (EditText) findViewById(R.id.realname_name);
        mIdNum = (EditText) findViewById(R.id.realname_idnum);
        mImage = (ImageView) findViewById(R.id.realname_image);
        mSubmit = (Button) findViewById(R.id.realname_submit);
        findViewById(R.id.login_for_back).setOnClickListener(this);
        findViewById(R.id.realname_choose).setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        userInfo = Hawk.get("user");
        if (userInfo == null) {
            ToastUtil.showShortToast(getResources().getString(R.string.toast_please_to_login));
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the gallery, so the state shown follows
        // the server.
        if (userInfo != null) {
            RestAdapterGenerator.generate().create(UserInfoAuthsInteface.class).infoauths("" + userInfo.getID(), new Callback<UserInfoAuths>() {
                @Override
                public void success(UserInfoAuths auths, Response response) {
                    if (auths != null) {
                        showState(auths.getRealAuthState());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // An expired login is recognised only by "401" inside the error message; other
                    // failures leave the state text unchanged.
                    if (error.getMessage() != null && error.getMessage().contains("401")) {
                        ToastUtil.showShortToast(getResources().getString(R.string.main_login_overdue));
                    }
                }
            });
        }
    }

    /**
     * 1 (verified) and 0 (in review) hide the form; -1, 2 and any other value show it, and 2 gets
     * the resubmit wording.
     */
    private void showState(int state) {
        if (state == 1) {
            mState.setText("已通过实名认证");
            mForm.setVisibility(View.GONE);
        } else if (state == 0) {
            mState.setText("实名认证审核中，请耐心等待");
            mForm.setVisibility(View.GONE);
        } else {
            mState.setText(state == 2 ? "实名认证未通过，请重新提交" : "请填写真实姓名和身份证号，并上传手持身份证照片");
            mForm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_for_back:
                finish();
                break;
            case R.id.realname_choose:
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
                break;
            case R.id.realname_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // A millisecond timestamp, so each pick gets a new name in the cache directory.
            fileName = "" + System.currentTimeMillis();
            File file = new File(getCacheDir(), fileName + ".JPEG");
            // When the copy fails, the previous photo is also dropped, so submit asks for a photo
            // again.
            if (AddressImageUploadActivity.savePhoto(getContentResolver(), data.getData(), file)) {
                drr_item = file.getPath();
                mImage.setImageBitmap(BitmapFactory.decodeFile(drr_item));
            } else {
                drr_item = null;
                ToastUtil.showShortToast("照片读取失败，请重新选择");
            }
        }
    }

    private void submit() {
        final String name = mName.getText().toString().trim();
        final String idNum = mIdNum.getText().toString().trim();
        if (name.equals("")) {
            ToastUtil.showShortToast("请输入真实姓名");
        } else if (!idNum.matches("\\d{17}[\\dXx]|\\d{15}")) {
            ToastUtil.showShortToast("请输入正确的身份证号");
        } else if (drr_item == null) {
            ToastUtil.showShortToast("请上传身份证照片");
        } else {
            // Disabled until a result arrives, so repeated taps cannot start parallel uploads;
            // each outcome enables it again.
            mSubmit.setEnabled(false);
            // 先把照片传到临时目录，再带目录名和文件名提交认证
            new Thread(new Runnable() {
                public void run() {
                    // A null directory is taken to mean the photo upload failed.
                    final String dir = DemandAddActivity.uploadToDir(drr_item, fileName, "CustomerEntity", null);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (dir == null) {
                                mSubmit.setEnabled(true);
                                ToastUtil.showShortToast("照片上传失败，请重试");
                            } else {
                                apply(name, idNum, dir);
                            }
                        }
                    });
                }
            }).start();
        }
    }

    private void apply(String name, String idNum, String dir) {
        RestAdapterGenerator.generate().create(RealNameInterface.class).putname("" + userInfo.getID(), idNum, name, dir,
                new String[]{fileName + ".jpg"}, new Callback<RealModel>() {
                    @Override
                    public void success(RealModel model, Response response) {
                        mSubmit.setEnabled(true);
                        // The application is accepted only when isIsvalidate is true; otherwise
                        // the server's message is shown when there is one.
                        if (model != null && model.isIsvalidate()) {
                            ToastUtil.showShortToast("提交成功，请等待审核");
                            // With the "min" flag set, the flag is cleared before leaving, so
                            // later visits stay on the page and show the in-review state.
                            if (Hawk.get("min", false)) {
                                Hawk.put("min", false);
                                finish();
                            } else {
                                showState(0);
                            }
                        } else {
                            ToastUtil.showShortToast(model != null && model.getMessage() != null ? model.getMessage() : "提交失败");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mSubmit.setEnabled(true);
                        if (error.getMessage() != null && error.getMessage().contains("401")) {
                            ToastUtil.showShortToast(getResources().getString(R.string.main_login_overdue));
                        } else {
                            ToastUtil.showShortToast("提交失败，请重试");
                        }
                    }
                });
    }
}
