/*
 * Shows one property-fee record and starts payment for it. onCreate reads the int "id" extra,
 * queries the PropertyFeeUpairDetailsInfece service, then fills the code, amount, period and
 * home-name views and keeps the record and its amount in fields. Each payment button highlights
 * its own icon, sets pay to 1 or 2 and calls sumit. sumit pays through WeixinApi, or through
 * AliPayInterface followed by PayDemoActivity. Both branches act only once the record has arrived,
 * because they check that propertyFeeUpairD is not null.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.interfaceModel.AliPayInterface;
import com.jaldatec.interfaceModel.PropertyFeeUpairDetailsInfece;
import com.jaldatec.model.AlipayModel;
import com.jaldatec.model.PropertyFeeUpairDetails;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.PayDemoActivity;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.jaldatec.util.WeixinApi;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PropertyUpaindDetails extends Activity {
    @InjectView(R.id.code_text)
    TextView mCode;
    @InjectView(R.id.money)
    TextView mOney;
    @InjectView(R.id.time)  /*缴费时间*/
            TextView mTime;
    @InjectView(R.id.addree)  /*家庭小区*/
            TextView mAddress;
    @InjectView(R.id.weixin)
    ImageButton mWeixin; /*微信支付*/
    @InjectView(R.id.zhifubao)
    ImageButton mZhifubao; /*支付宝支付*/
    PropertyFeeUpairDetails propertyFeeUpairD;
    int id;
    /**
     * Amount from getAmount; both payment requests send it multiplied by 100, so 35 becomes 3500,
     * while PayDemoActivity gets the plain value.
     */
    int moneya;
    /**
     * Chosen payment method: 0 none yet, 1 the WeixinApi path, 2 the AliPayInterface path.
     */
    int pay = 0;
    UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.propertyfee_details);
        ButterKnife.inject(this);
        Bundle bundle = this.getIntent().getExtras();
        // getInt yields 0 when the key is missing, and that 0 is then sent as the record id.
        id = bundle.getInt("id");
        /*物业缴费详情*/
        RestAdapterGenerator.generate().create(PropertyFeeUpairDetailsInfece.class).getFeeInterface("Spm", "SpmPayment",
                "Fzy.Richman.Domain.Spm.Payment.PropertyPaymentEntity", "QueryWUYEFEI1Detail", id + "", new Callback<PropertyFeeUpairDetails>() {
                    @Override
                    public void success(PropertyFeeUpairDetails propertyFeeUpairDetails, Response response) {
                        propertyFeeUpairD = propertyFeeUpairDetails;
                        mCode.setText(propertyFeeUpairDetails.getId()+"");
                        moneya=propertyFeeUpairDetails.getAmount();
                        mOney.setText(propertyFeeUpairDetails.getAmount()+"");
                        // Dates are cut by position: for a value beginning "YYYY-MM", characters
                        // 0–3 become the year and 5–6 the month, and a string shorter than 7
                        // characters throws inside this callback.
                        String startyear = propertyFeeUpairDetails.getStartDate();
                        String startA = startyear.substring(0, 4);
                        String StartM = startyear.substring(5, 7);
                        String end = propertyFeeUpairDetails.getEndDate();
                        String endA = end.substring(0, 4);
                        String endM = end.substring(5, 7);
                        // The year and month labels come from string resources, so the text
                        // follows the device language.
                        mTime.setText(startA + getResources().getString(R.string.demand_text_year) + StartM + getResources().getString(R.string.demand_text_month) + "-" + endA +
                                getResources().getString(R.string.demand_text_year) + endM + getResources().getString(R.string.demand_text_month));


                        UserInfo userInfo = (UserInfo) Hawk.get("user");
                        // The home name comes from the Hawk store, not from the fee record.
                        String HomeName = (String) Hawk.get("home_Name");
                        mAddress.setText(HomeName);

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the views keep their layout defaults and propertyFeeUpairD
                        // stays null, so a later payment click only swaps the icons.
                        Log.i("err", "" + error );
                    }
                });

    }

    /**
     * 微信点击
     */
    @OnClick(R.id.weixin)
    public void weixin_button(View view) {
        // Swaps both icons so only the chosen method shows its active drawable, then pays at once.
        mWeixin.setBackgroundResource(R.drawable.image_icon_pay_wechat_active);
        mZhifubao.setBackgroundResource(R.drawable.image_icon_pay_alipay_static);
        pay = 1;
        sumit();

    }

    /**
     * 支付宝点击
     */

    @OnClick(R.id.zhifubao)
    public void zhifubao_btuuon(View view) {
        mWeixin.setBackgroundResource(R.drawable.image_icon_pay_wechat_static);
        mZhifubao.setBackgroundResource(R.drawable.image_icon_pay_alipay_active);
        pay = 2;
        sumit();


    }
    @OnClick(R.id.login_for_back)
    public void back(View view){
        // Opens PropertyFeeActivity explicitly before finishing this screen.
        startActivity(new Intent(PropertyUpaindDetails.this,PropertyFeeActivity.class));
        finish();
    }
    /**
     * 提交支付
     */

    public void sumit() {
        // With pay at 0 the two later checks are skipped, leaving just this toast.
        if (pay == 0) {
            ToastUtil.showShortToast(getResources().getString(R.string.wallet_pay_type));
        }

        if (pay == 1) {//微信支付
              userInfo = (UserInfo) Hawk.get("user");
            if (userInfo!= null && propertyFeeUpairD != null){
                int userid = userInfo.getID();
                WeixinApi api = WeixinApi.getInstance();
                // Sends the amount times 100, a fixed 1, the record id and null; the handler only
                // reports the outcome in a toast.
                api.pay(moneya * 100, 1, propertyFeeUpairD.getId(),null, new WeixinApi.WeiXinPayEventHandler() {
                    @Override
                    public void onWeixinPaySuccessed() {

                        ToastUtil.showLongToast(getResources().getString(R.string.wallet_pay_weixin_ok));
                    }

                    @Override
                    public void onWeixinPayFailed(String msg) {
                        ToastUtil.showLongToast(msg);
                    }
                });
            }
        }
        if (pay == 2) {//支付宝支付
            userInfo = (UserInfo) Hawk.get("user");
            if (userInfo!=null && propertyFeeUpairD != null){
                int userid = userInfo.getID();
                // User id, amount times 100, a fixed "1" and the record id all go as strings; the
                // notify URL and prepay id returned are then handed to PayDemoActivity with the
                // unmultiplied amount.
                RestAdapterGenerator.generate().create(AliPayInterface.class).getapli(userid + "", String.valueOf(moneya * 100 + ""), "1",
                        propertyFeeUpairD.getId() + "", null, new Callback<AlipayModel>() {
                            @Override
                            public void success(AlipayModel alipayModel, Response response) {
                                PayDemoActivity paydem = new PayDemoActivity();
                                paydem.pay(PropertyUpaindDetails.this, getResources().getString(R.string.property_pay),
                                        getResources().getString(R.string.property_pay_describe), moneya + "",
                                        alipayModel.getNotifyUrl(), alipayModel.getPrepayid(), propertyFeeUpairD.getId() + "", 1);

                            }

                            // A failed request for the payment parameters is not shown to the
                            // user.
                            @Override
                            public void failure(RetrofitError error) {

                            }
                        });
            }


        }

    }
}
