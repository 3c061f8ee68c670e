/*
 * Lets the user pick one of six fixed recharge amounts and pay it through WeixinApi or an
 * AliPayInterface order. onViewCreate collects the six amount images into allRMB and routes every
 * click to onClick. An amount tap goes through changeBgAndMoney, which swaps backgrounds and
 * records currentPosition, and a payment tap refuses to proceed until an amount is chosen. The
 * chosen index selects from Constants.allMoney, multiplied by 100 for the server or WeixinApi
 * request. The alipay path asks the server for an order, then hands its notify URL and prepay id
 * to PayDemoActivity.pay.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.AliPayInterface;
import com.jaldatec.model.AlipayModel;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.Constants;
import com.jaldatec.util.PayDemoActivity;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.jaldatec.util.WeixinApi;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RechargeActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.recharge_backName)
    TextView back;
    @InjectView(R.id.yuan_5_btn)
    ImageView yuan_5_btn;
    @InjectView(R.id.yuan_10_btn)
    ImageView yuan_10_btn;
    @InjectView(R.id.yuan_20_btn)
    ImageView yuan_20_btn;
    @InjectView(R.id.yuan_30_btn)
    ImageView yuan_30_btn;
    @InjectView(R.id.yuan_50_btn)
    ImageView yuan_50_btn;
    @InjectView(R.id.yuan_100_btn)
    ImageView yuan_100_btn;
    @InjectView(R.id.weixin_radio)
    Button weixin_radio;
    @InjectView(R.id.alipay_radio)
    Button alipay_radio;
    @InjectView(R.id.money_radiogroup)
    LinearLayout money_radiogroup;
    //    第几个金额
    private int currentPosition = -1;
    /**
     * Amount images in the order 5, 10, 20, 30, 50, 100 buttons. An index here is also the index
     * into Constants.allMoney, checkedRMB and uncheckedRMB, and currentPosition holds it, with -1
     * meaning none chosen.
     */
    private ImageView[] allRMB;
    /**
     * On a check change, the weixin id shows its colored icon and text color and greys the alipay
     * icon; the alipay id does the reverse; other ids change nothing.
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.weixin_radio:
                    weixin_radio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.image_icon_wechat), null, null, null);
                    weixin_radio.setTextColor(getResources().getColor(R.color.weixin_color));
                    alipay_radio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.image_icon_alipay_static), null, null, null);

                    break;
                case R.id.alipay_radio:
                    weixin_radio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.image_icon_wechat_static), null, null, null);
                    weixin_radio.setTextColor(getResources().getColor(R.color.weixin_color_off));
                    alipay_radio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.image_icon_alipay_active), null, null, null);

                    break;
            }
        }
    };
    /**
     * Turns true on the first amount tap and stays true.
     */
    private boolean clicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
    }

    /**
     * Uses the injected fields, so it must run after they are bound; every amount image and both
     * payment buttons report to onClick.
     */
    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        back.setOnClickListener(this);
        allRMB = new ImageView[]{yuan_5_btn, yuan_10_btn, yuan_20_btn, yuan_30_btn, yuan_50_btn, yuan_100_btn};
        for (int i = 0; i < allRMB.length; i++) {
            allRMB[i].setOnClickListener(this);
        }
        weixin_radio.setOnClickListener(this);
        alipay_radio.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_backName:
                finish();
                break;
            // Each amount id maps to its allRMB index, so this order must match the array built in
            // onViewCreate.
            case R.id.yuan_5_btn:
                changeBgAndMoney(0);
                break;
            case R.id.yuan_10_btn:
                changeBgAndMoney(1);
                break;
            case R.id.yuan_20_btn:
                changeBgAndMoney(2);
                break;
            case R.id.yuan_30_btn:
                changeBgAndMoney(3);
                break;
            case R.id.yuan_50_btn:
                changeBgAndMoney(4);
                break;
            case R.id.yuan_100_btn:
                changeBgAndMoney(5);
                break;
            case R.id.weixin_radio:
                // With no amount chosen, only a toast is shown. Otherwise the selected allMoney
                // entry is sent multiplied by 100, so an entry of 20 becomes 2000, together with
                // the stored user's ID.
                if (currentPosition == -1) {
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_choose_money));

                } else {
                    UserInfo userInfo_ = (UserInfo) Hawk.get("user");
                    weixin_radio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.image_icon_wechat_active), null, null, null);
                    alipay_radio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.image_icon_alipay_static), null, null, null);
                    startWeixinRecharge(Constants.allMoney[currentPosition] * 100, userInfo_.getID());
                }

                break;
            case R.id.alipay_radio:
                if (currentPosition == -1) {
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_choose_money));

                } else {
                    weixin_radio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.image_icon_wechat_static), null, null, null);
                    alipay_radio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.image_icon_alipay_active), null, null, null);
                    // jsonObject.put declares JSONException, so the branch sits in a try. Any
                    // exception thrown while building the request is printed, and nothing is shown
                    // to the user.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        UserInfo userInfo = (UserInfo) Hawk.get("user");
                        jsonObject.put("ReceiverID", userInfo.getID());

                        // The server gets the user ID and the amount times 100 as strings, with
                        // "0", "0" and null for the remaining arguments; Retrofit delivers the
                        // result later to the callback.
                        RestAdapterGenerator.generate().create(AliPayInterface.class).getapli("" + userInfo.getID(), String.valueOf("" + Constants.allMoney[currentPosition] * 100), "0", "0", null, new Callback<AlipayModel>() {
                            @Override
                            public void success(AlipayModel alipayModel, Response response) {

                                // PayDemoActivity is created with new rather than started. pay
                                // receives the amount in whole allMoney units, not times 100, plus
                                // the server's notify URL and prepay id, and currentPosition is
                                // read when the response arrives.
                                PayDemoActivity paydema = new PayDemoActivity();
                                paydema.pay(RechargeActivity.this, getResources().getString(R.string.recharge), getResources().getString(R.string.describe), "" + Constants.allMoney[currentPosition], alipayModel.getNotifyUrl(), alipayModel.getPrepayid(), "0", 0);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Only a message containing "401" opens the expired-login dialog
                                // and other failures, including those with a null getMessage(),
                                // are silent.
                                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {

                                    // Both dialog buttons only dismiss it; nothing else follows an
                                    // expired login here.
                                    Dialog dialog = new DialogShow(RechargeActivity.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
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
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Tapping the amount already chosen changes nothing. Otherwise both payment icons return to
     * their static state, the old amount gets its unchecked background back (skipped when none was
     * chosen), and the new one gets its checked background; going from 1 to 3 restores
     * uncheckedRMB[1] on allRMB[1] and sets checkedRMB[3] on allRMB[3].
     */
    private void changeBgAndMoney(int position) {
        if (!clicked) {
            clicked = true;
        }
        if (currentPosition != position) {
            alipay_radio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.image_icon_alipay_static), null, null, null);
            weixin_radio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.image_icon_wechat_static), null, null, null);
            if (currentPosition != -1) {
                allRMB[currentPosition].setBackgroundResource(Constants.uncheckedRMB[currentPosition]);
            }
            allRMB[position].setBackgroundResource(Constants.checkedRMB[position]);
            currentPosition = position;
        }
    }

    /**
     * money already arrives multiplied by 100, and refid is the caller's user ID. The request goes
     * out only when a user is stored, and the outcome is shown as a long toast, the failure toast
     * showing the error text as given.
     */
    private void startWeixinRecharge(int money, int refid) {
        final UserInfo userInfo = (UserInfo) Hawk.get("user");
        if (userInfo != null) {

            WeixinApi.getInstance().pay(money, 0, refid, null, new WeixinApi.WeiXinPayEventHandler() {
                @Override
                public void onWeixinPaySuccessed() {
                    ToastUtil.showLongToast(getResources().getString(R.string.wallet_pay_weixin_ok));
                }

                @Override
                public void onWeixinPayFailed(String errorMsg) {
                    ToastUtil.showLongToast(errorMsg);
                }
            });
        }
    }
}
