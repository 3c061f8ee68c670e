/*
 * Shows one purchasable service project and takes the user through paying for it. onCreate reads
 * the project id from the intent and the cached user from Hawk, fetches the spendable balance into
 * mMoney, and calls genenItem, whose callback fills the views and stores the result in buyDe. buy
 * then opens a confirmation dialog and a payment dialog with three choices: an Alipay order
 * (payType "0"), a WeChat payment (payType "1") and a third path that sets payType "2" with an
 * empty payids. Every path that completes ends in buyfinish, which posts the order with payids and
 * payType and opens BuyFinishActivity.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.component.SuperGridView;
import com.jaldatec.dialog.DialogService;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.dialog.DialogshowD;
import com.jaldatec.interfaceModel.AliPayInterface;
import com.jaldatec.interfaceModel.BuyDetailInterface;
import com.jaldatec.interfaceModel.BuyProjectInterface;
import com.jaldatec.interfaceModel.UserStateInterface;
import com.jaldatec.model.AlipayModel;
import com.jaldatec.model.BuyDetail;
import com.jaldatec.model.BuyModel;
import com.jaldatec.model.TenpayInfo;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserStaticsBean;
import com.jaldatec.util.PayDemoActivity;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.jaldatec.util.WeixinApi;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BuyServiceProject extends BaseActivity {
    /**
     * Project id from the "projectid" intent extra; genenItem sends it as the lookup key.
     */
    String id;
    String address;
    Long addressid;
    UserInfo userInfo;
    @InjectView(R.id.name)
    TextView mName;
    @InjectView(R.id.content)
    TextView mContent;
    @InjectView(R.id.money)
    TextView mOney;
    @InjectView(R.id.handler_circle)
    CircularImageView mCircle;
    @InjectView(R.id.detail_name)
    TextView mDetail_Name;
    @InjectView(R.id.service_Name)
    TextView mSerName;
    @InjectView(R.id.ask)
    Button mAsk;
    @InjectView(R.id.buy)
    Button mBuy;
    private View mContentView;
    @InjectView(R.id.detail_image)
    SuperGridView mImageview;
    private TextView mEmptyView;
    /**
     * Loaded project detail; stays null until the genenItem callback succeeds, and buy does
     * nothing past the seller check while it is null.
     */
    BuyDetail buyDe;
    /**
     * Holds the result of the Alipay pay call; buy also reads it right after showing its dialog.
     */
    boolean isthros = false;
    /**
     * Price truncated to whole units; it is the amount shown in the dialogs and, times 100, the
     * amount sent to the payment services.
     */
    int pay_;
    /**
     * Unrounded price, used only to decide whether a payment step is needed.
     */
    float pay_money;
    /**
     * Spendable balance filled in asynchronously by onCreate; it stays 0 if buy runs before that
     * callback or when no user is cached.
     */
    double  mMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        mEmptyView = (TextView) (findViewById(R.id.empty));
        mContentView = findViewById(R.id.content_view);
        // The detail area stays hidden until genenItem has data, so an unloaded project never
        // shows stale or empty fields.
        mContentView.setVisibility(View.GONE);
        ButterKnife.inject(this);
        id=getIntent().getStringExtra("projectid");
        userInfo= (UserInfo) Hawk.get("user");
        // Without a cached user neither the balance nor the project is requested, so the screen
        // keeps its hidden content.
        if (userInfo!=null){
            RestAdapterGenerator.generate().create(UserStateInterface.class).OneforHelp( (userInfo.getID()), new Callback<UserStaticsBean>() {
                @Override
                public void success(UserStaticsBean userState, Response response) {
                    // Spendable money is balance minus the frozen part, e.g. 100 − 30 gives 70,
                    // which the payment dialog receives.
                    mMoney=	( userState.getUserStatistics().getBalance()- userState.getUserStatistics().getFrozen());
                }

                @Override
                public void failure(RetrofitError error) {
                    final String StringError = error.getMessage();
                    if (StringError.indexOf(String.valueOf("401")) != -1) {

                    }
                }
            });
            genenItem();
        }
    }
    @OnClick(R.id.ask)
    public void asks(View view) {
        // ACTION_DIAL only opens the dialer with the seller's number filled in; the user still has
        // to place the call.
        Intent intent = new Intent("android.intent.action.DIAL",
                Uri.parse("tel:" + buyDe.getTel()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    @OnClick(R.id.login_for_back)
    public void back(View view){
        finish();
    }
    public void genenItem() {
        // id + "" turns a missing extra into the string "null" rather than failing here.
        RestAdapterGenerator.generate().create(BuyDetailInterface.class).project(id + "", new Callback<BuyDetail>() {
            @Override
            public void success(BuyDetail buyDetail, Response response) {
                // A null body is treated the same as a failed request: the empty-state text is
                // shown and the content hidden.
                if (buyDetail!=null){
                    mContentView.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);
                    buyDe=buyDetail;
                    mName.setText((buyDetail.getName()));
                    mContent.setText((buyDetail.getDescription()));
                    // The cast drops the fraction, so a price of 19.9 is shown as "¥ 19".
                    int monety=  (int) buyDetail.getPrice();
                    mOney.setText("¥ " + monety);
                    if (buyDetail.getSellerPic() != null) {
                        ImageLoader.getInstance().displayImage(
                        PictureUtil.fillPicturePath(buyDetail.getSellerPic()),
                                mCircle);
                    }
                    mDetail_Name.setText((buyDetail.getNickName()));
                    mSerName.setText((buyDetail.getStationName()));
                    String[] arr = buyDetail.getAttachFiles();
                    imageAdapter adapter = new imageAdapter(arr);
                    mImageview.setAdapter(adapter);
                    // The image grid is made inert so taps on the attachments do nothing.
                    mImageview.setClickable(false);
                    mImageview.setPressed(false);
                    mImageview.setEnabled(false);
                }
                else{
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.setText(R.string.empty_state_empty);
                    mContentView.setVisibility(View.GONE);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setText(R.string.empty_state_empty);
                mContentView.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Feeds the attachment paths to SuperGridView, one cell per entry in arr. Items carry no id or
     * data object, so getItem and getItemId return placeholders.
     */
    public class imageAdapter extends SuperGridView.Adapter {
        String[] arr;
        public imageAdapter(String[] arr) {
            this.arr = arr;
        }
        @Override
        public int getCount() {
            return arr.length;
        }
        @Override
        public Object getItem(int position) {
            return null;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(int position) {
            // A fresh cell is inflated for each position, as this getView has no view to reuse.
            View convertView =getLayoutInflater().inflate(R.layout.demand_item_list, null);
            ImageView image = (ImageView) convertView.findViewById(R.id.demand_item_list_image);
            String url = arr[position];
            ImageLoader.getInstance().displayImage(
            PictureUtil.fillPicturePath(url),
                    image);
            return convertView;
        }
    }
    @OnClick(R.id.buy)
    public void buy(View view){
        UserInfo MyuserInfo1= (UserInfo) Hawk.get("user");
        int id=MyuserInfo1.getID();
        // Buying from one's own station is refused locally by comparing the cached user id with
        // the seller id.
        if (buyDe != null && id==buyDe.getSellerID()) {
            ToastUtil.showLongToast("不能在自己的服务站消费哦");
        } else {
            // The delivery address chosen elsewhere is read from Hawk here and later sent
            // unchanged by buyfinish.
            address= (String) Hawk.get("chose_address_name");
            addressid= (Long) Hawk.get("chose_address_chose");
            if (buyDe!=null) {
                pay_money = buyDe.getPrice();
                // pay_ truncates the price, e.g. 19.9 becomes 19, while pay_money keeps 19.9 for
                // the zero check below.
                pay_=  (int) buyDe.getPrice();
                new DialogService(this, buyDe.getName(), "立刻支付", "取消", userInfo.getName(), address, pay_) {
                    @Override
                    public void querenDo() {
                        // A free project skips the payment dialog and goes straight to placing the
                        // order.
                        if (pay_money <= 0) {
                            buyfinish();
                        } else {
                            Dialog dialog_pay = new DialogshowD(BuyServiceProject.this, pay_, mMoney, true) {

                                @Override
                                public void querenDo() {
                                    if (userInfo != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject();
                                            // Re-reads the user from Hawk, so the id sent is the
                                            // current cached user, not the one captured in
                                            // onCreate.
                                            UserInfo userInfo = (UserInfo) Hawk.get("user");
                                            jsonObject.put("ReceiverID", userInfo.getID());
                                            RestAdapterGenerator.generate()
                                                    .create(AliPayInterface.class).getapli(userInfo.getID() + "", (pay_ * 100) + "", 0 + "", 0 + "", "2", new Callback<AlipayModel>() {
                                                        @Override
                                                        public void success(AlipayModel alipayModel, Response response) {
                                                            // The trade number and payType are set before pay
                                                            // runs, so buyfinish sends them with the order.
                                                            payids = alipayModel.getOut_trade_no();
                                                            payType = "0";
                                                            PayDemoActivity paydema = new PayDemoActivity();
                                                            isthros = paydema
                                                                    .pay(BuyServiceProject.this,
                                                                            getResources()
                                                                                    .getString(R.string.recharge),
                                                                            getResources()
                                                                                    .getString(R.string.describe),
                                                                            pay_ + "",
                                                                            alipayModel
                                                                                    .getNotifyUrl(), alipayModel.getPrepayid(), "0", 0);

                                                            // Only a true result from pay places the order; on
                                                            // false the user stays on this screen.
                                                            if (isthros) {
                                                                isthros = true;
                                                                buyfinish();
                                                            }

                                                        }

                                                        @Override
                                                        public void failure(RetrofitError error) {
                                                            final String StringError = error
                                                                    .getMessage();
                                                            // A message containing "401" shows the expired-login
                                                            // dialog; any other failure shows nothing.
                                                            if (StringError
                                                                    .indexOf(String
                                                                            .valueOf("401")) != -1) {
                                                                Dialog dialog = new DialogShow(
                                                                        BuyServiceProject.this,
                                                                        getResources()
                                                                                .getString(R.string.main_login_overdue),
                                                                        getResources()
                                                                                .getString(R.string.dialog_true)) {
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
                                    // Runs right after the Alipay request is queued, so the dialog
                                    // closes without waiting for the callback.
                                    dismiss();
                                }

                                @Override
                                public void quxiaoDo() {
                                    // The WeChat path uses the same amount in hundredths, e.g. 19
                                    // becomes 1900, with reference id 0.
                                    startWeixinRecharge(pay_ * 100, 0);
                                    dismiss();
                                }

                                @Override
                                public void quewalert() {
                                    // This option clears the trade number and sets payType "2",
                                    // then places the order at once with no payment service call.
                                    payids="";
                                    payType="2";
                                    buyfinish();
                                    dismiss();

                                }
                            };
                            dialog_pay.show();
                        }
                    }

                    @Override
                    public void quxiaoDo() {
                        dismiss();
                    }
                }.show();
                // show returns before the user chooses, so this check reads the value isthros
                // already held, such as one left by an earlier Alipay payment.
                if (isthros)
                    buyfinish();
            }

        }
    }
    /**
     * Starts a WeChat payment for money, calling buyfinish from the success callback; the returned
     * TenpayInfo sets payType to "1".
     */
    private void startWeixinRecharge(int money, int refid) {
        UserInfo userInfo = (UserInfo) Hawk.get("user");
        if (userInfo != null) {
            TenpayInfo ten = WeixinApi.getInstance().pay(money, 0, refid, "2",
                    new WeixinApi.WeiXinPayEventHandler() {
                        @Override
                        public void onWeixinPaySuccessed() {
                            buyfinish();
                            ToastUtil
                                    .showLongToast(getResources()
                                            .getString(
                                                    R.string.wallet_pay_weixin_ok));
                        }

                        @Override
                        public void onWeixinPayFailed(String reason) {
                            ToastUtil.showLongToast(reason);
                        }
                    });
            if (ten != null) {
                // payids is static, so a trade number left by an earlier payment is kept and only
                // an empty slot takes this one.
                if (payids==null)
                    payids = ten.getOut_trade_no();
                payType = "1";
            }
        }
    }
    /**
     * Places the order for buyDe with the stored address, trade number and payType. buyDe must
     * already be loaded, and every payment path calls this only after setting payids and payType.
     * On success it passes the result and the project to BuyFinishActivity and closes this screen.
     */
    public void buyfinish(){
        // addressid is joined with "" so a missing address id is sent as "null".
        RestAdapterGenerator.generate().create(BuyProjectInterface.class).servicebuy("" + buyDe.getId(), ""+addressid, address, payids, payType, new Callback<BuyModel>() {
            @Override
            public void success(BuyModel s, Response response) {
                // A null body leaves the user on this screen with no message.
                if (s != null) {
                    Intent intent = new Intent();
                    intent.putExtra("BuyModel", s);
                    intent.putExtra("buyDe", buyDe);
                    intent.setClass(BuyServiceProject.this, BuyFinishActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Only a 501 status gets a message, the server's refusal of buying from one's own
                // station; other failures are silent.
                if(error.getResponse() != null && error.getResponse().getStatus()==501){
                    ToastUtil.showLongToast("自己不能购买自己服务站的东西");
                }
            }
        });

    }
    /**
     * Static, so the value is shared by every instance and survives after this activity finishes;
     * each payment path writes it before buyfinish reads it.
     */
    public static String payids = null;
    /**
     * "0", "1" or "2" depending on the chosen payment path; empty until one of them runs.
     */
    String payType="";

}
