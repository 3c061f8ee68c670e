/*
 * Shows one demand: its reward, title, content, attached pictures, owner, verification badges and
 * remaining time, plus the state of any order already taken on it. onCreate reads the demand id
 * from the intent and, if a user is stored, asks for that user's personalization data, kept in
 * intellDeat. It then loads the demand and, if the demand has orders, the details of its first
 * order. Both results fill the same views, and the help button's handler later checks intellDeat
 * before it places an order. A Handler hides the owner panel 2 seconds after start and after each
 * avatar tap, and onDestroy removes that pending hide and cancels the countdown.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.DemandItem;
import com.jaldatec.interfaceModel.GetByUserIdServiceInterface;
import com.jaldatec.interfaceModel.IntelligentItemface;
import com.jaldatec.interfaceModel.OneForHelpDetailsInterface;
import com.jaldatec.interfaceModel.Orders;
import com.jaldatec.model.DemandItemDis;
import com.jaldatec.model.GetByUserIdService;
import com.jaldatec.model.IntellDeateilsReal;
import com.jaldatec.model.OneForDetails;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.StringUtil;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 需求详情界面
 */

public class DemandItemActivity extends BaseActivity implements OnClickListener {


    /**
     * Filled by the generated ViewInjector during ButterKnife.inject, so it can be used only after
     * that call in onCreate.
     */
    @InjectView(R.id.states)
    ImageView mStates;
    /**
     * Loading dialog, shown while the demand request runs and dismissed in its success or failure
     * callback.
     */
    private Dialog dialog;

    /**
     * Demand response, null until the demand request succeeds; the avatar panel, ciecle's id and
     * demand_s's phone number all read from it.
     */
    DemandItemDis demandIt;
    Long ids;
    /**
     * Value of the "intent" extra: 0 when opened normally, 1 when the activity restarts itself
     * after an order is placed.
     */
    int ints;
    Long mInforid;
    UserInfo userInfo;
    /**
     * True for a browsing guest, read from Hawk; guests get the register prompt instead of
     * ordering, reporting or dialling.
     */
    boolean isTourist = false;
    TextView mDemand_time;  //剩余时间
    /**
     * Stays null until the personalization request succeeds, and onClick does nothing for the help
     * button while it is null.
     */
    IntellDeateilsReal intellDeat; //个性化详情
    private RelativeLayout mBuyLayout;
    TextView mDemand_money;     //悬赏奖励金额
    TextView mTitle;            //供求信息标题
    TextView mTitle_content;    //供求内容
    ImageView mShi, mHouse, mDa;
    MyGridView mListView;       //图片
    View mForAnimation;
    TranslateAnimation mShowAction, mHiddenAction, mShowPortraitAction;
    CircularImageView mCircleImageview;
    private TimeCount timeer;
    TextView mName;        //供求信息发布人的姓名
    Double destype;
    LinearLayout myscrol_1;
    CircularImageView mHand;

    OneForDetails oneFor;
    ImageView mTel;
    private ScrollView myScrollView;
    RelativeLayout mdemand_3;
    ImageView mHelp_other;
    String url;
    /**
     * Countdown length in seconds; it stays 0 when the interval text matches none of the day, hour
     * or minute prefixes.
     */
    int disY, startY, totaltime;
    private static final double EARTH_RADIUS = 6378137.0;
    /**
     * True while the owner panel is on screen; the first avatar tap then opens details, while a
     * tap on the hidden panel shows it again.
     */
    boolean mHelperDetailShow = true;
    Handler mHandler = new Handler();
    /**
     * Hides the owner panel, clears mHelperDetailShow and sets the avatar's bottom margin back to
     * 0, so the next avatar tap shows the panel again instead of opening details.
     */
    Runnable mRunable = new Runnable() {
        @Override
        public void run() {
            mForAnimation.setVisibility(View.GONE);
            mHelperDetailShow = false;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCircleImageview.getLayoutParams();
            params.bottomMargin = 0;
            mCircleImageview.setLayoutParams(params);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_item);
        // Must run before mStates is used, since the generated injector assigns it and wires the
        // click handlers.
        ButterKnife.inject(this);
        MobclickAgent.onEvent(this, "Requestment_Detail");
        MobclickAgent.onResume(this);
        MobclickAgent.onPause(this);
        //接收上一个界面传过来的  Demandid
        ids = getIntent().getExtras().getLong("id");
        isTourist = (boolean) Hawk.get("is_guang_yi_guang_login", false);
        mdemand_3 = (RelativeLayout) findViewById(R.id.demand_3);
        // Null when no one is logged in; the personalization request below is skipped and the
        // demand request omits the user id.
        userInfo = (UserInfo) Hawk.get("user");
        myScrollView = (ScrollView) findViewById(R.id.scrollView);
        mBuyLayout = (RelativeLayout) findViewById(R.id.myscroll_content);
        mDemand_time = (TextView) findViewById(R.id.demand_time);
        mDemand_money = (TextView) findViewById(R.id.demand_money);
        mTitle = (TextView) findViewById(R.id.title);
        mListView = (MyGridView) findViewById(R.id.demand_item_list);
        mCircleImageview = (CircularImageView) findViewById(R.id.demand_item_image);
        mForAnimation = findViewById(R.id.for_animation);
        // Slides the panel up from one full height below its place; the portrait version starts
        // from 0.6 of its height and runs 100 ms longer.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
                0.0f);
        mShowAction.setDuration(500);
        mShowPortraitAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.6f, Animation.RELATIVE_TO_SELF,
                0.0f);
        mShowPortraitAction.setDuration(600);
        // Defined for sliding the panel down by one full height.
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                1f);
        mHiddenAction.setDuration(500);

        // The owner panel starts visible and hides itself after 2 seconds unless the activity is
        // destroyed first.
        mHandler.postDelayed(mRunable, 2000);

        mName = (TextView) findViewById(R.id.name);          //供求信息的发布人姓名
        mShi = (ImageView) findViewById(R.id.myscroll_shi);      //实名
        mDa = (ImageView) findViewById(R.id.myscroll_da);    //能人
        mHouse = (ImageView) findViewById(R.id.myscroll_address);//房
        mTitle_content = (TextView) findViewById(R.id.title_content);    //供求内容
        myscrol_1 = (LinearLayout) findViewById(R.id.myscrol_1);
        mHand = (CircularImageView) findViewById(R.id.imageview_touxiang); //帮人者头像
        mHelp_other = (ImageView) findViewById(R.id.help_other);
        mTel = (ImageView) findViewById(R.id.tel);
        ints = getIntent().getIntExtra("intent", 0);
        // After a restart with intent=1 the help button takes no taps; with 0 the helper avatar is
        // hidden until order details show it.
        if (ints == 1) {
            mHelp_other.setClickable(false);
        } else if (ints == 0) {
            mHelp_other.setClickable(true);
            mHand.setVisibility(View.GONE);
            mHelp_other.setOnClickListener(this);
        }

        // Created only once; made non-cancelable so the screen waits for the demand request to
        // dismiss it.
        if (dialog == null) {
            dialog = DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait));
        }
        dialog.show();
        dialog.setCancelable(false);
        //登陆状态验证个性化
        if (userInfo != null) {
            RestAdapterGenerator.generate().create(IntelligentItemface.class).getIntelItem(userInfo.getID() + "", new Callback<IntellDeateilsReal>() {
                @Override
                public void success(final IntellDeateilsReal intellDeateilsReal, Response response) {
                    //赋值intell
                    intellDeat = intellDeateilsReal;

                    // The address dialog can appear only when the real-name state is not 1 and the
                    // address flag is 1, and then only if getOtherWay() returns true.
                    if (intellDeateilsReal.getUserStatistics().getRealAuthState() == 1) {   //再次验证个性化真实性
                        if (userInfo != null) {
                            if (ints == 0) {

                            }
                        }
                    } else if (intellDeateilsReal.getUserStatistics().getIsAddressAuth() == 1) {
                        if (intellDeateilsReal.getUserStatistics().getRealAuthState() == 1) {
                        } else {
                            //验证地址
                            boolean flagsg = getOtherWay();
                            if (flagsg) {
                                new DialogShow(DemandItemActivity.this, getResources().getString(R.string.dialog_address_no_validation_and_login), getResources().getString(R.string.dialog_stay_here), getResources().getString(R.string.dialog_goto_login)) {
                                    @Override
                                    public void querenDo() {
                                        dismiss();
                                    }

                                    @Override
                                    public void quxiaoDo() {
                                        // Clears every stored value, the saved user among them,
                                        // then puts back the two flags "user_image" and "splash"
                                        // as true before opening login.
                                        Hawk.clear();
                                        Hawk.put("user_image", true);
                                        Hawk.put("splash", true);
                                        startActivity(new Intent(DemandItemActivity.this, LoginActivity.class));
                                    }
                                }.show();
                            }
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // An expired login is found by looking for "401" in the error message; a null
                    // message skips the check.
                    if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                        Dialog dialog = new DialogShow(DemandItemActivity.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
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

        }


        // With no stored user the UserID parameter is left out.
        RestAdapterGenerator.generate().create(DemandItem.class).DemandItem(ids, userInfo == null ? null : userInfo.getID() + "", new Callback<DemandItemDis>() {

            @Override
            public void success(DemandItemDis demandItemDis,
                                Response response) {
                // Dismissed first so the spinner closes even if filling the views below throws.
                dialog.dismiss();
                demandIt = demandItemDis;
                // Kept for ciecle(), which passes it on as "needid".
                mInforid = demandIt.getDemandItem().getId();
                // While the panel is shown, a tap opens a details screen for the demand's owner.
                // The owner's service list picks the screen: an empty or null list opens
                // IntelligentDetails, otherwise MyServiceActivity.
                mCircleImageview.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mHelperDetailShow) {
                            RestAdapterGenerator.generate().create(GetByUserIdServiceInterface.class).getbyUserid(demandIt.getDemandItem().getUserid(), new Callback<List<GetByUserIdService>>() {
                                @Override
                                public void success(List<GetByUserIdService> getByUserIdServices, Response response) {
                                    if (getByUserIdServices == null || getByUserIdServices.size() == 0) {
                                        Intent intent = new Intent(DemandItemActivity.this, IntelligentDetails.class);
                                        intent.putExtra("id", Long.parseLong("" + demandIt.getDemandItem().getUserid()));
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(DemandItemActivity.this, MyServiceActivity.class);
                                        intent.putExtra("id", Long.parseLong("" + demandIt.getDemandItem().getUserid()));
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {

                                }
                            });

                        } else {
                            // Panel was hidden: slide the panel and avatar back in, set the
                            // avatar's bottom margin from the display density and mark the panel
                            // as shown again.
                            mForAnimation.startAnimation(mShowAction);
                            mForAnimation.setVisibility(View.VISIBLE);
                            mCircleImageview.startAnimation(mShowPortraitAction);
                            mCircleImageview.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCircleImageview.getLayoutParams();
                            DisplayMetrics dm = new DisplayMetrics();
                            params.bottomMargin = -12 * dm.densityDpi;
                            mCircleImageview.setLayoutParams(params);
                            mHelperDetailShow = true;
                        }
                        // Each tap, whether it opened details or showed the panel, posts another
                        // hide 2 seconds later.
                        mHandler.postDelayed(mRunable, 2000);
                    }

                });

                if (demandItemDis.getDemandItem() != null) {
                    //当订单不为零 显示帮她,  获取人家自己要帮的订单的id
                    if (demandItemDis.getDemandItem().getOrders().size() != 0) {
                        // Only the first order is looked up; its details decide the helper avatar,
                        // the phone icon and the status text.
                        RestAdapterGenerator.generate().create(OneForHelpDetailsInterface.class).getNeedOrders(demandItemDis.getDemandItem().getOrders().get(0).getID(), "0", new Callback<OneForDetails>() {

                            @Override
                            public void success(final OneForDetails oneForDetails,
                                                Response response) {
                                oneFor = oneForDetails;
                                // With an order present the helper avatar is shown and the help
                                // button switches to the in-progress look and takes no taps.
                                mHand.setVisibility(View.VISIBLE);
                                mHelp_other.setBackgroundResource(R.drawable.button_progrces);
                                mHelp_other.setClickable(false);
                                if (oneForDetails.getUserPic() != null) {
                                    String userpic = PictureUtil.fillPicturePath(oneForDetails.getUserPic());
                                    ImageLoader.getInstance().displayImage(userpic, mHand);
                                    // Tapping the helper's avatar opens IntelligentDetails for the
                                    // order's receiver, not for the demand owner.
                                    mHand.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(DemandItemActivity.this, IntelligentDetails.class);
                                            intent.putExtra("id", Long.parseLong("" + oneForDetails.getReceiverID()));
                                            startActivity(intent);
                                        }
                                    });
                                }
                                int statedemand = demandIt.getDemandItem().getState();

                                // Demand states 1, 9, 6 and 3 get the ongoing text; the phone icon
                                // is shown only when the logged-in user is the order's receiver,
                                // otherwise it is hidden.
                                if (statedemand == 1 || statedemand == 9 || statedemand == 6 || statedemand == 3) {

                                    mDemand_time.setText(getResources().getString(R.string.demand_ongoing_help));

                                    if (userInfo != null && oneForDetails.getReceiverID() == userInfo.getID()) {
                                        mTel.setVisibility(View.VISIBLE);
                                        mTel.setBackgroundResource(R.drawable.phone);
                                        mHand.setVisibility(View.VISIBLE);
                                        mHelp_other.setVisibility(View.VISIBLE);

                                    } else {
                                        mTel.setVisibility(View.GONE);
                                        mHand.setVisibility(View.VISIBLE);
                                        mHelp_other.setVisibility(View.VISIBLE);
                                    }
                                }
                                // States 10 and 11 switch the states icon and text colour to the
                                // finished look, with the same phone rule based on the receiver.
                                if (statedemand == 10 || statedemand == 11) {
                                    mStates.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                                    mDemand_time.setTextColor(getResources().getColor(R.color.text_color));
                                    mDemand_time.setText(getResources().getString(R.string.demand_finished));
                                    if (userInfo != null && oneForDetails.getReceiverID() == userInfo.getID()) {
                                        mTel.setVisibility(View.VISIBLE);
                                        mTel.setBackgroundResource(R.drawable.phone);
                                        mHand.setVisibility(View.VISIBLE);
                                        mHelp_other.setVisibility(View.VISIBLE);
                                    } else {
                                        mTel.setVisibility(View.GONE);
                                        mHand.setVisibility(View.VISIBLE);
                                        mHelp_other.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Slices the creation time as yyyy-MM-dd HH:mm: year at 0-4, month
                                // at 5-7, day at 8-10 and, from index 10, the separator plus hour
                                // and minute; the string must be at least 16 characters.
                                String startt = oneForDetails.getCreateDate();
                                String yearsD = startt.substring(0, 4);
                                String monthD = startt.substring(5, 7);
                                String dayD = startt.substring(8, 10);
                                String daytimes = startt.substring(10, 16);


                                // getMsg2Friend() must not be null here, since equals is called on
                                // it directly.
                                if (!oneForDetails.getMsg2Friend().equals("")) {
                                    if (oneForDetails.getScore2Friend() == 0) {
                                    }
                                }
                                if (oneForDetails.getMsg2Me() != null) {
                                    if (oneForDetails.getScore2Me() == 0) {
                                    }
                                }
                                // The stored user is used without a null check, so this callback
                                // expects Hawk still to hold a user.
                                UserInfo user = (UserInfo) Hawk.get("user");
                                if (user.getUserPic() != null) {
                                    String picF = PictureUtil.fillPicturePath(oneForDetails.getSenderUserPic());


                                }
                                if (oneForDetails.getUserPic() != null) {
                                    String picF = PictureUtil.fillPicturePath(oneForDetails.getUserPic());


                                }
                                // These badges come from the order details and use the same three
                                // views as the demand branch below; a badge hidden with GONE by
                                // either callback stays hidden, because setting a background does
                                // not make it visible again.
                                if (oneForDetails.getRealAuthState() == 1) {
                                    mShi.setBackgroundResource(R.drawable.icon_realname_verify);
                                } else {
                                    mShi.setVisibility(View.GONE);
                                }
                                if (oneForDetails.getIsTalentAuth() == 1) {
                                    mDa.setBackgroundResource(R.drawable.icon_master_verify);
                                } else {
                                    mDa.setVisibility(View.GONE);
                                }
                                if (oneForDetails.getIsAddressAuth() == 1) {
                                    mHouse.setBackgroundResource(R.drawable.icon_address_verify);
                                } else {
                                    mHouse.setVisibility(View.GONE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                ToastUtil.showLongToast(error.getMessage() + "");
                            }
                        });
                    } else {
                        // No orders yet, so the help button is made clickable, given its normal
                        // look and routed to onClick.
                        mHelp_other.setClickable(true);
                        mHelp_other.setBackgroundResource(R.drawable.button_help);
                        mHelp_other.setOnClickListener(DemandItemActivity.this);
                    }
                    // Type 50 only starts the countdown; the avatar, name, badges and
                    // remaining-time text are filled only in the else branch.
                    if (demandItemDis.getDemandItem().getType() == 50) {

                        //倒计时
                        Date curDate = new Date();
                        SimpleDateFormat sdFormatter = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss");
                        String str = sdFormatter.format(new Date());
                        String s3 = demandItemDis.getDemandItem().getEndDate();
                        // The interval from now to the demand's end date, both as yyyy-MM-dd
                        // HH:mm:ss; its leading characters choose the unit below.
                        String timeUpload = StringUtil.getTimeInterval(str, s3);
                        if (timeUpload.startsWith(getResources().getString(R.string.demand_text_day))) {

                            // The first two characters are read as a count of days, for example
                            // "03" gives 3 * 24 * 3600 = 259200 seconds.
                            totaltime = (Integer.parseInt(timeUpload.substring(0, 2)) * 3600 * 24);
                        }
                        if (timeUpload.startsWith(getResources().getString(R.string.demand_text_hour))) {
                            totaltime = (Integer.parseInt(timeUpload.substring(0, 2)) * 3600);
                        }
                        if (timeUpload.startsWith(getResources().getString(R.string.demand_text_minutes))) {
                            totaltime = (Integer.parseInt(timeUpload.substring(0, 2)) * 60);
                        }
                        // CountDownTimer takes milliseconds, so the seconds are multiplied by 1000
                        // and ticks come every 1000 ms.
                        timeer = new TimeCount(totaltime * 1000, 1000);// 构造CountDownTimer对象
                        timeer.start();
                    } else {
                        //人家的具体个人信息头像
                        if (demandItemDis.getPic() != null) {
                            String p = PictureUtil.fillPicturePath(demandItemDis.getPic());
                            ImageLoader.getInstance().displayImage(p, mCircleImageview);
                        }
                        //人家的具体名字
                        if (demandItemDis.getDemandItem().getUserName().length() > 6) {
                            mName.setText(demandItemDis.getDemandItem().getUserName().substring(0, 6) + "..");
                        } else {
                            mName.setText(demandItemDis.getDemandItem().getUserName());
                        }
                        //人家的 验证信息
                        if (demandItemDis.getIsAddressAuth() == true) {
                            mHouse.setBackgroundResource(R.drawable.icon_address_verify);
                        } else {
                            mHouse.setVisibility(View.GONE);
                        }
                        if (demandItemDis.getIsTalentAuth() == true) {
                            mDa.setBackgroundResource(R.drawable.icon_master_verify);
                        } else {
                            mDa.setVisibility(View.GONE);
                        }
                        if (demandItemDis.getRealAuthState() == 1) {
                            mShi.setBackgroundResource(R.drawable.icon_realname_verify);
                        } else {
                            mShi.setVisibility(View.GONE);
                        }

                        Date curDate = new Date();
                        SimpleDateFormat sdFormatter = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss");
                        String str = sdFormatter.format(new Date());
                        String s3 = demandItemDis.getDemandItem().getEndDate();
                        String timeUpload = StringUtil.getTimeInterval(str, s3);
                        // A leading "0" is dropped before display; if the rest starts with "-", as
                        // in "0-…", the demand is shown as expired.
                        if (timeUpload.startsWith("0")) {
                            String deman = timeUpload.substring(1);
                            if (deman.startsWith("-")) {
                                mDemand_time.setText(getResources().getString(R.string.demand_expired));
                            } else {
                                mDemand_time.setText(deman);
                            }

                        } else if (timeUpload.startsWith("-")) {//小于0则到期且显示已过期
                            mDemand_time.setText(getResources().getString(R.string.demand_expired));
                        } else {
                            mDemand_time.setText(timeUpload);
                        }
                        // Same unit choice as in the type 50 branch; a count of 05 with the hour
                        // prefix gives 5 * 3600 = 18000 seconds.
                        if (timeUpload.startsWith(getResources().getString(R.string.demand_text_day))) {

                            totaltime = (Integer.parseInt(timeUpload.substring(0, 2)) * 3600 * 24);

                        }
                        if (timeUpload.startsWith(getResources().getString(R.string.demand_text_hour))) {
                            totaltime = (Integer.parseInt(timeUpload.substring(0, 2)) * 3600);
                        }
                        if (timeUpload.startsWith(getResources().getString(R.string.demand_text_minutes))) {
                            totaltime = (Integer.parseInt(timeUpload.substring(0, 2)) * 60);
                        }
                        timeer = new TimeCount(totaltime * 1000, 1000);// 构造CountDownTimer对象
                        timeer.start();
                    }
                    //赏金
                    mDemand_money.setText(demandItemDis.getDemandItem().getReward() + "元");
                    //标题
                    mTitle.setText(demandItemDis.getDemandItem().getTitle());
                    //内容放在ScrollView下
                    mTitle_content.setText(demandItemDis.getDemandItem().getContent() + "");
                    // getAttachFiles() must not be null, because the adapter's getCount reads the
                    // array length.
                    String Attach[] = demandItemDis.getDemandItem().getAttachFiles();
                    imageAdapter adapter = new imageAdapter(Attach);
                    mListView.setAdapter(adapter);
                    // The grid is disabled, so the pictures are only shown and cannot be tapped.
                    mListView.setClickable(false);
                    mListView.setPressed(false);
                    mListView.setEnabled(false);
                    // Slices the start time with the same fixed offsets, here hour and minute at
                    // 11-16.
                    String daytimes = demandItemDis.getDemandItem().getStartDate();
                    String yearsD = daytimes.substring(0, 4);
                    String monthD = daytimes.substring(5, 7);
                    String dayD = daytimes.substring(8, 10);
                    String timeD = daytimes.substring(11, 16);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Same "401" check as the personalization request; the login-expired dialog is
                // shown on top.
                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                    Dialog dialog = new DialogShow(DemandItemActivity.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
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
                // The local dialog's scope ends with the if block, so this dismisses the loading
                // dialog field on every failure.
                dialog.dismiss();

            }
        });

    }


    /**
     * Tells a guest to register; "register" clears every Hawk value, finishes
     * MainActivity.instance, opens LoginActivity and finishes this activity.
     */
    public void touristGo() {
        Dialog dialog_tou = new DialogShow(this, getResources().getString(R.string.dialog_not_register), null, getResources().getString(R.string.dialog_i_know), getResources().getString(R.string.dialog_goto_register)) {
            @Override
            public void querenDo() {
                dismiss();
            }

            @Override
            public void quxiaoDo() {
                dismiss();

                Hawk.clear();
                MainActivity.instance.finish();
                startActivity(new Intent(DemandItemActivity.this, LoginActivity.class));
                finish();
            }
        };
        dialog_tou.show();
    }


    /**
     * Feeds the attached picture paths to the grid, one inflated item per path; the array given to
     * the constructor must not be null.
     */
    public class imageAdapter extends BaseAdapter {

        String[] arr;

        public imageAdapter(String arr[]) {
            this.arr = arr;
        }

        @Override
        public int getCount() {

            return arr.length;
        }

        @Override
        public Object getItem(int position) {

            // Items have no object or id here; only the position is used to pick the path.
            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A fresh item view is inflated on every call, so convertView is never reused.
            View view = getLayoutInflater().inflate(R.layout.demand_item_list, null);
            ImageView image = (ImageView) view.findViewById(R.id.demand_item_list_image);
            // url is an activity field, so it ends up holding the path of whichever item was bound
            // last.
            url = arr[position];
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(url), image);
            return view;
        }

    }

    /**
     * 帮助其他的按钮
     */
    @Override
    public void onClick(View v) {
        // Only the help button is routed here, from both the no-order branch and the intent=0
        // setup in onCreate.
        switch (v.getId()) {
            case R.id.help_other:
                //游客提示注册
                if (isTourist) {
                    touristGo();
                    return;
                }
                //通过验证步骤
                if (intellDeat == null) {
                    break;
                }
                // Only users with real-name state 1 may place an order; any other state leads to
                // the real-name prompt below.
                if (intellDeat.getUserStatistics().getRealAuthState() == 1) {
                    new DialogShow(DemandItemActivity.this, getResources().getString(R.string.dialog_determine_order),getResources().getString(R.string.dialog_later),getResources().getString(R.string.dialog_forhelp)) {
                        @Override
                        public void querenDo() {
                            dismiss();
                        }
                        @Override
                        public void quxiaoDo() {
                            // quxiaoDo places the order for this demand; the request runs
                            // asynchronously, so the dismiss below closes the dialog without
                            // waiting for the reply.
                            RestAdapterGenerator.generate().create(Orders.class).orders("" + ids, new Callback<String>() {
                                @Override
                                public void success(String s, Response response) {
                                    // A null body counts as success: the activity restarts itself
                                    // with the same id and intent=1, so the help button comes back
                                    // without taps and the order state is loaded again.
                                    if (s == null) {
                                        Intent intent = new Intent();
                                        intent.putExtra("id", ids);
                                        intent.putExtra("intent", 1);
                                        intent.putExtra("distance", destype);
                                        intent.setClass(DemandItemActivity.this, DemandItemActivity.class);
                                        startActivity(intent);
                                        finish();
                                        ToastUtil.showShortToast(getResources().getString(R.string.toast_order_ok));
                                    }
                                }


                                @Override
                                public void failure(RetrofitError error) {
                                    if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                        Dialog dialog = new DialogShow(DemandItemActivity.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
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
                                    // The error body is always toasted, whatever the status, after
                                    // the 401 check.
                                    String sd = error.getBody() + "";
                                    Toast.makeText(DemandItemActivity.this, sd, Toast.LENGTH_SHORT).show();
                                    // Quota-full is a 501, found in the message like the 401.
                                    if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("501")) != -1) {
                                        new DialogShow(DemandItemActivity.this, getResources().getString(R.string.dialog_quota_full), getResources().getString(R.string.dialog_true)) {
                                            @Override
                                            public void querenDo() {
                                                dismiss();
                                            }

                                            @Override
                                            public void quxiaoDo() {
                                                dismiss();
                                            }
                                        }.show();
                                    }
                                }
                            });
                            // Runs right after the order request is sent, so the confirm dialog
                            // closes before any reply comes in.
                            dismiss();

                        }
                    }.show();
                }
                //实名验证
                else {
                    new DialogShow(DemandItemActivity.this, getResources().getString(R.string.dialog_name_no_validation),getResources().getString(R.string.dialog_i_know),getResources().getString(R.string.dialog_goto_look)) {
                        @Override
                        public void querenDo() {
                            dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            // Leads to real-name verification and closes this screen, so it has to
                            // be opened again afterwards.
                            startActivity(new Intent(DemandItemActivity.this, RealNameIdentifyActivity.class));
                            finish();
                        }
                    }.show();
                }

                break;
        }

    }

    /**
     * Bound by the generated injector to the back button; it only finishes this activity.
     */
    @OnClick(R.id.login_for_back)
    public void back(View view) {
        finish();
    }

    /**
     * 两个经度 纬度求 距离
     */
    public static double GetDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to 4 decimal places: for example 1234.567891 m becomes round(12345678.91) =
        // 12345679, then 1234.5679.
        return Math.round(s * 10000) / 10000.0;
    }

    private static double rad(double d) {
        // Degrees to radians, for example 180 gives π.
        return d * Math.PI / 180.0;
    }

    /**
     * 点击进入InformActivity
     */
    @OnClick(R.id.demand_item_cirlcename)
    public void ciecle(View view) {
        // mInforid is null until the demand has loaded, so tapping earlier passes no usable id.
        if (isTourist) {
            touristGo();
        } else {
            Intent intent = new Intent();
            intent.putExtra("needid", mInforid);
            intent.setClass(DemandItemActivity.this, InformActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 通讯电话
     */
    @OnClick(R.id.tel)
    public void demand_s(View view) {
        if (isTourist) {
            touristGo();
        } else {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call;
            // demandIt must already have loaded, or this throws.
            Intent demand_s = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + demandIt.getMobileTel()));
            demand_s.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(demand_s);
        }
    }


    //倒计时
    class TimeCount extends CountDownTimer {
        /**
         * Both arguments are in milliseconds: the total length and the time between ticks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发

        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程中触发

            Long.valueOf(Long.parseLong("1000"));

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Removes the pending panel hide and cancels the countdown so neither runs after the
        // activity is destroyed.
        mHandler.removeCallbacks(mRunable);
        if (timeer != null) {
            timeer.cancel();
        }
        super.onDestroy();
    }
}
