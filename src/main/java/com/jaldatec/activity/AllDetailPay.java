/*
 * Shows the details of an order passed in the "oneForDetailsa" extra and lets the user confirm it
 * as completed. onCreate fills the avatar, reward, badge icons, state icon, name and formatted
 * creation time from that object, and tel later reads the phone number from the same object.
 * paysubmit posts the "id" extra with the state "Completed" and closes the screen on a null reply,
 * while an error mentioning 401 shows the login-expired dialog.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.PaySubmit;
import com.jaldatec.model.OneForDetails;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 确认完成信息显示页面
 */
public class AllDetailPay extends Activity {
    @InjectView(R.id.pay_balance)
    TextView mBalance;
    @InjectView(R.id.show_balance)
    TextView mGiver_balance;
    @InjectView(R.id.one_list_image)
    CircularImageView mCircel;
    @InjectView(R.id.one_shi)
    ImageView mShi;
    @InjectView(R.id.one_da)
    ImageView mDa;
    @InjectView(R.id.one_house)
    ImageView mHouse;
    @InjectView(R.id.one_startTime)
    TextView mStart;
    @InjectView(R.id.pay_submit)
    ImageView msubmit;
    @InjectView(R.id.one_state_sf)
    ImageView mHelps_state;
    @InjectView(R.id.one_tel)
    ImageView mone_tel;
    @InjectView(R.id.payhelp)
    TextView mPayhelp;


    /**
     * Set in onCreate and read later by tel and by the avatar click handler, so both rely on
     * onCreate having run.
     */
    OneForDetails OneForDetail;
    Long id;

    int A;


    @OnClick(R.id.login_for_back)
    public void back(View view) {
        finish();
    }

    /**
     * 确认完成
     */
    @OnClick(R.id.pay_submit)
    public void paysubmit(View view) {

        // The order id is read at click time; getLong gives 0 if "id" is absent.
        id = getIntent().getExtras().getLong("id");
        RestAdapterGenerator.generate().create(PaySubmit.class).paysubmit(id + "", "Completed", new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                // Only a null body closes the screen; a non-null one leaves it open.
                if (s == null) {
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Apart from the 401 dialog, whose buttons only dismiss it, a failure is only
                // logged and nothing is shown to the user.
                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {

                    Dialog dialog = new DialogShow(AllDetailPay.this,

                            getResources().

                                    getString(R.string.main_login_overdue),

                            getResources().

                                    getString(R.string.dialog_true)

                    ) {

                        @Override
                        public void querenDo() {
                            dismiss();

                        }

                        @Override
                        public void quxiaoDo() {
                            dismiss();


                        }
                    };
                    dialog.show();
                }
                Log.i("err", error + "");
            }
        });

    }

    @OnClick(R.id.one_tel)
    public void tel(View view) {

        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + OneForDetail.getMobile()));
        //Intent.ACTION_DIAL (启动电话拨号面板)

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allpayfinsh);
        ButterKnife.inject(this);
        OneForDetail = (OneForDetails) getIntent().getExtras().getSerializable("oneForDetailsa");

        // The avatar and its tap handler are set only when a picture path exists; the path from
        // fillPicturePath is what ImageLoader loads.
        if (OneForDetail.getUserPic() != null) {

            String userpic = PictureUtil.fillPicturePath(OneForDetail.getUserPic());

            ImageLoader.getInstance().displayImage(userpic, mCircel);
            mCircel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllDetailPay.this, IntelligentDetails.class);
                    // Passes the sender's id, parsed from its string form, as the "id" extra of
                    // IntelligentDetails.
                    intent.putExtra("id", Long.parseLong(OneForDetail.getSenderId() + ""));
                    startActivity(intent);
                }
            });
        }

        mGiver_balance.setText(OneForDetail.getReward() + "");

        // Each badge shows only when its flag is exactly 1; any other value hides the icon.
        if (OneForDetail.getRealAuthState() == 1) {
            mShi.setBackgroundResource(R.drawable.image_icon_realname_mini);
        } else {
            mShi.setVisibility(View.GONE);
        }


        if (OneForDetail.getIsTalentAuth() == 1) {
            mDa.setBackgroundResource(R.drawable.image_icon_master_mini);
        } else {
            mDa.setVisibility(View.GONE);
        }
        if (OneForDetail.getIsAddressAuth() == 1) {
            mHouse.setBackgroundResource(R.drawable.image_icon_locationcertify_mini);
        } else {
            mHouse.setVisibility(View.GONE);
        }
        // -1 hides the icon, 0 and 91 share one drawable and 10 and 11 share another; any other
        // state keeps the layout's default.
        int help_state = OneForDetail.getState();
        if (help_state == -1) {
            mHelps_state.setVisibility(View.GONE);
        }
        if (help_state == 0) {
            mHelps_state.setBackgroundResource(R.drawable.image_icon_needorderstate_91);
        }
        if (help_state == 1) {
            mHelps_state.setBackgroundResource(R.drawable.image_icon_needstate_1_3);
        }
        if (help_state == 91) {
            mHelps_state.setBackgroundResource(R.drawable.image_icon_needorderstate_91);
        }
        if (help_state == 10 || help_state == 11) {
            mHelps_state.setBackgroundResource(R.drawable.image_icon_needorderstate_10_2);
        }
        mPayhelp.setText(OneForDetail.getName());
        String stateime = OneForDetail.getCreateDate();
        String statetimea = stateime;
        // Expects createDate to have at least 16 characters, with the year at 0–3, the month at
        // 5–6, the day at 8–9 and the time at 11–15; a shorter string throws
        // StringIndexOutOfBoundsException.
        String year = statetimea.substring(0, 4);
        String month = statetimea.substring(5, 7);
        String days = statetimea.substring(8, 10);
        String time = statetimea.substring(11, 16);
        mStart.setText(year
                + getResources().getString(R.string.demand_text_year)
                + month
                + getResources().getString(R.string.demand_text_month)
                + days
                + getResources().getString(R.string.demand_text_days)
                + time
        );

    }
}
