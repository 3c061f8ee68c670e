/*
 * Lets the user write and send a complaint. Tapping the submit icon opens a confirmation dialog.
 * Its quxiaoDo callback dismisses the dialog and calls submit, while querenDo only dismisses.
 * submit reads the stored user and home id from Hawk and shows a blocking wait dialog. It then
 * posts the text, user id and home id. A non-null response closes the screen; a null one shows a
 * failure toast; a network failure is only logged.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.SubmitComplaintInterface;
import com.jaldatec.model.SubmitComplaint;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ComplaintRepairDetails extends Activity {
    /**
     * Wait dialog, created on the first submit and reused by later ones.
     */
    private Dialog dialog;
    @InjectView(R.id.add_content)
    EditText mContent;
    @InjectView(R.id.textlength)
    TextView mTextLength;
    @InjectView(R.id.submit_area)
    ImageView mSubmit_area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaint_repair);
        ButterKnife.inject(this);
        // Set by hand after ButterKnife.inject, because the submit icon has no @OnClick binding.
        mSubmit_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message and two button labels come from string resources, in the order the
                // DialogShow constructor takes them.
                new DialogShow(ComplaintRepairDetails.this,
                        getResources().getString(R.string.dialog_determine_to_complaint),
                        getResources().getString(R.string.dialog_cancel),
                        getResources().getString(R.string.dialog_true)) {
                    @Override
                    public void querenDo() {
                        this.dismiss();
                    }

                    @Override
                    public void quxiaoDo() {
                        this.dismiss();
                        submit();
                    }
                }.show();
            }
        });
    }

    @OnClick(R.id.com_repair_back)
    public void back(View view) {
        this.finish();
    }

    @OnClick(R.id.com_repair_backName)
    public void backName(View view) {
        this.finish();
    }

    public void submit() {
        // A stored "user" entry is required, since its ID is read below; "home_id" is sent as
        // stored.
        UserInfo userInfo = Hawk.get("user");
        String home_id = Hawk.get("home_id");
        if (dialog == null) {
            dialog = DialogFactory.creatRequestDialog(
                    ComplaintRepairDetails.this, getResources().getString(R.string.dialog_wait));
        }
        dialog.show();
        // Back presses cannot close the wait dialog while the request runs; both callbacks dismiss
        // it.
        dialog.setCancelable(false);
        RestAdapterGenerator.generate().create(SubmitComplaintInterface.class)
                .postSubmit(
                        mContent.getText().toString(),
                        userInfo.getID() + "",
                        home_id,
                        new Callback<SubmitComplaint>() {
                            @Override
                            public void success(SubmitComplaint submitComplaint, Response response) {
                                dialog.dismiss();
                                // A null body counts as a failed submission, so the form stays
                                // open for another try.
                                if (submitComplaint == null) {
                                    ToastUtil.showShortToast(getResources().getString(R.string.toast_complaint_faild));
                                } else {
                                    finish();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                dialog.dismiss();
                                // Only logged, with no message to the user; the form stays open.
                                Log.i("err", "" + error);
                            }
                        }

                );
    }


}
