/*
 * Shows one help order's details in one of two modes, chosen by the "types" extra: -1 loads a
 * property repair request, and any other value loads a neighbour help order. getitm sets the
 * mode's labels and sends the detail request. Its callback stores the response in propertyDetais
 * or oneForDetailsa, copies the ids and state codes into fields, and turns buttons on or off by
 * state. Click handlers then read those fields to dial the helper, follow or unfollow, cancel,
 * confirm completion, or open the comment, image and customer-service screens. Results from
 * launched screens, and every onResume, call getitm again to refresh.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.HelpDetailsGridviewAdapter;
import com.jaldatec.adapter.RepairItemManAdapter;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.CancelFollowInterface;
import com.jaldatec.interfaceModel.OneForHelpDetailsInterface;
import com.jaldatec.interfaceModel.PaySubmit;
import com.jaldatec.interfaceModel.PropertyFinshInterface;
import com.jaldatec.interfaceModel.PropertyInterface;
import com.jaldatec.interfaceModel.RepairInterface;
import com.jaldatec.interfaceModel.RepairItemImageInterface;
import com.jaldatec.interfaceModel.UserFocusInterface;
import com.jaldatec.model.OneForDetails;
import com.jaldatec.model.PropertyDetails;
import com.jaldatec.model.RepairItemImage;
import com.jaldatec.model.RepairModel;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.PreferenceUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ServerSetting;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;

import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@SuppressWarnings("ResourceType")
public class AllCancelActivity extends BaseActivity {
    /**
     * The two guide images form a first-run overlay; tapping either one hides both.
     */
    @InjectView(R.id.one_tel_)
    ImageView mOne_tel_;//引导图
    @InjectView(R.id.framgnent_demandds)
    ImageView mFramgnent_demandds;//引导图

    @InjectView(R.id.call_cdemand)
    TextView mDemand_d;//取消订单按钮
    @InjectView(R.id.help_state_name)
    TextView mState_Name;//状态
    @InjectView(R.id.money_name)
    TextView mOney_Name;//价格
    @InjectView(R.id.help_title_name)
    TextView mHelp_Name;//标题
    @InjectView(R.id.help_content_name)
    TextView mContent_Name;//内容
    /**
     * In property mode the grid lists repair images from upimage; in neighbour mode it lists the
     * attachment paths in att.
     */
    @InjectView(R.id.one_gridview)
    MyGridView myGridView_Name;
    @InjectView(R.id.demand_contents)
    LinearLayout mLin;

    @InjectView(R.id.demand_back)
    TextView mBack;


    @InjectView(R.id.help_demand_Id)
    TextView mDemand_id;//需求id
    @InjectView(R.id.help_order_Id)
    TextView mOrder_id;//订单id
    @InjectView(R.id.help_release_time)
    TextView mRelease_Time;//发布的时间
    @InjectView(R.id.help_finish_time)
    TextView mFinish_Time;//结束的时间
    @InjectView(R.id.help_address_name)
    TextView mAddress_Name;//发布的地址

    @InjectView(R.id.help_tel_name)
    ImageView mTel; //电话
    @InjectView(R.id.call_center)
    TextView mCall_center;
    @InjectView(R.id.help_circle_name)
    CircularImageView mCircle_Name;//圆形头像
    @InjectView(R.id.help_people_name)
    TextView mPeople_Name;//姓名
    @InjectView(R.id.demand_finish)
    Button mDemand_finish;//确认完成

    //评论
    @InjectView(R.id.demand_comment)
    ImageView mDemand_Comment;
    @InjectView(R.id.demand_comment1)
    Button mDemand_Comment1;//要我评论

//查看评论按钮
    @InjectView(R.id.demand_look_comment)
    ImageView mLook_comment;//图片的
    @InjectView(R.id.demand_look_comment_look)
    Button mLook_comment_look;  //按钮的

    @InjectView(R.id.help_about)
    ImageView mAbout;
    @InjectView(R.id.help_fouse)
    ImageView mFouse;

    @InjectView(R.id.demand_submit_finish)
    Button mProperFInish ;//物业的完成按钮

    @InjectView(R.id.demand_for_every)
    Button mEvery; //物业的评论按钮
    @InjectView(R.id.demand_ask_every) //物业的查看评论
    Button mAsk_every;

    /**
     * Filled only in property mode, from the first entry of the detail response; it stays null
     * until that response arrives.
     */
    PropertyDetails propertyDetais;//物业的详情
    /**
     * Request codes for launched screens: SELECT for viewing comments, SELECT_ITEM for writing
     * one, and SELECT_CUSTOM for customer service. A RESULT_OK for any of the three reloads the
     * details.
     */
    private static final int SELECT_ITEM = 1001;
    private static final int SELECT = 1002;
    private static final int SELECT_CUSTOM = 1003;

    /**
     * Request or order id from the "id" extra. It is sent with every detail, image and cancel
     * call, and is re-read on each resume.
     */
    Long ids;
    //接口返回的
    List<RepairItemImage> repairItem;
    String usurl;
    /**
     * Full avatar address of the property repairman, built by PictureUtil from the response's
     * picture path.
     */
    String urls;
    /**
     * Server state code. Property states handled are 0, 1 to 4, 6 or -6, 10, 11 and 91. Neighbour
     * states handled are -3, 0, 1, 3, 6 or -6, 9, 10 and 11. Any other value leaves the views as
     * the layout declares them.
     */
    int state;//状态码
    Long proid;
    /**
     * -1 selects property repair mode; any other value, including 0 when the extra is missing,
     * selects neighbour mode.
     */
    int type;
    private Dialog dialog;
    boolean isProid=false;
    String telsa;
    boolean isTelsa = false;
    @InjectView(R.id.dfjdi)
    ImageView mDfidi;
    @InjectView(R.id.time_state)
    ImageView mTime_stae;
    @InjectView(R.id.detail)
    TextView mDetail;
    @InjectView(R.id.names)
    TextView mName;
    /**
     * Neighbour-mode detail. It is null in property mode and before the response, and it is passed
     * as the "user" extra to the comment screens.
     */
    OneForDetails oneForDetailsa;
    int pays; //1 物业, 2 课友
    /**
     * orderid, needid and needstate are copied from the neighbour response. Only needstate is read
     * again, to take priority over state when it is -3.
     */
    long orderid;//订单id
    long  needid;
    int needstate;
    /**
     * Id of the helper to follow or unfollow. It comes from the repairman id in property mode and
     * from the receiver id in neighbour mode, and it is sent as a string.
     */
    int recivid;

    /**
     * Attachment paths of the neighbour order; the grid item at position n opens att[n].
     */
    String[] att;

    /**
     * At state 10, these two messages decide which comment buttons show: a non-empty msg2Frident
     * marks the order as completed, and otherwise a non-empty msgMe shows the reply-comment
     * button.
     */
    String msg2Frident;
    String msgMe;//给我的留言
    /**
     * Used by finish(View) to close the soft keyboard before the pay dialog appears.
     */
    InputMethodManager imm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras must be non-null. A missing "id" reads as 0, and a missing "types" reads as
        // 0, which means neighbour mode.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand);
        ButterKnife.inject(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The flag is stored as true as soon as the guide is first shown. The guide therefore
        // appears on one launch only, even if the user never taps it away.
        boolean allcan = PreferenceUtil.getBoolean("isNoFirst_all", false);


        if (!allcan) {
            mOne_tel_.setVisibility(View.VISIBLE);
            mFramgnent_demandds.setVisibility(View.VISIBLE);
            PreferenceUtil.commitBoolean("isNoFirst_all", true);
        } else {

            mOne_tel_.setVisibility(View.GONE);
            mFramgnent_demandds.setVisibility(View.GONE);
        }

//id的请求
        ids = getIntent().getExtras().getLong("id");
        type = getIntent().getExtras().getInt("types");
        // onResume follows onCreate, so on first start getitm runs here and again there.
        getitm();
    }
//取消关注
    @OnClick(R.id.help_fouse)
    public void about(View view) {
        RestAdapterGenerator.generate().create(CancelFollowInterface.class).remove(""+recivid, new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                if (s == null) {
                    mAbout.setVisibility(View.VISIBLE);
                    mFouse.setVisibility(View.GONE);
                    ToastUtil.showLongToast("成功取消关注");

                }
            }

            // An expired login is recognised only by "401" appearing in the error message text.
            // The toast below runs whether or not the dialog was shown.
            @Override
            public void failure(RetrofitError error) {
                // An expired login is detected by finding "401" in the error message text.
                // getMessage() can return null, and is then skipped.
                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {

                    // Both dialog buttons just dismiss it; nothing here sends the user to log in
                    // again.
                    Dialog dialog = new DialogShow(AllCancelActivity.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
                        @Override
                        public void querenDo() {
                            this.dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            this.dismiss();
                        }
                    };
                    dialog.show();

                }
                ToastUtil.showShortToast(error.getMessage());
            }
        });

    }
  //关注
    @OnClick(R.id.help_about)
    public void fouse(View view) {

        // Follows recivid, the mirror of about(): on a null body it hides mAbout and shows mFouse.
        RestAdapterGenerator.generate().create(UserFocusInterface.class).fouse(""+recivid, new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                if (s == null) {
                    mAbout.setVisibility(View.GONE);
                    mFouse.setVisibility(View.VISIBLE);
                    ToastUtil.showLongToast("关注成功");


                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Same "401" text check as in about(), with the same null guard.
                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {

                    Dialog dialog = new DialogShow(AllCancelActivity.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
                        @Override
                        public void querenDo() {
                            this.dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            this.dismiss();
                        }
                    };
                    dialog.show();

                }
                ToastUtil.showShortToast(error.getMessage());
            }
        });

    }
//关闭引导
    @OnClick(R.id.framgnent_demandds)
    public void framgnent_demanddsas(View view) {
        // Hides the guide and stores the flag again, so the guide stays off on later launches.
        mOne_tel_.setVisibility(View.GONE);
        mFramgnent_demandds.setVisibility(View.GONE);
        PreferenceUtil.commitBoolean("isNoFirst_all", true);

    }
//关闭引导
    @OnClick(R.id.one_tel_)
    public void framgnent_demanddsas_(View view) {
        mOne_tel_.setVisibility(View.GONE);
        mFramgnent_demandds.setVisibility(View.GONE);
        PreferenceUtil.commitBoolean("isNoFirst_all", true);

    }
    /**
     * Calls the no-argument Activity.finish(), not the finish(View) overload below.
     */
    @OnClick(R.id.login_for_back)
    public void back(View view) {
        finish();
    }

    /**
     * Sets the labels for the mode synchronously and then starts one asynchronous detail request.
     * Every field that the click handlers depend on is filled only in that request's success
     * callback.
     */
    public void getitm() {


        if (type==-1) {
            //物业的
            mName.setText("来帮助我的物业");
            mDetail.setText("物业报修详情");
            mDemand_d.setVisibility(View.VISIBLE);
            mCall_center.setVisibility(View.GONE);
            mDemand_finish.setVisibility(View.GONE);
            mDfidi.setVisibility(View.GONE);
            mCall_center.setVisibility(View.GONE);
            // The catch exists for the checked exception from JSONObject.put. The callbacks run
            // after this method returns, so exceptions thrown inside them are not caught here.
            try {
                JSONObject jsonObject = new JSONObject();
                // The body is a single-key object, for example {"ID":42} for id 42.
                jsonObject.put("ID", ids);
                RestAdapterGenerator.generate().create(PropertyInterface.class).getquerty("Spm", "SpmMain", "Fzy.Richman.Domain.Spm.Repair.RepairRequestEntity", "QueryDetailByID", jsonObject.toString(), new Callback<List<PropertyDetails>>() {
                    @Override
                    public void success(List<PropertyDetails> propertyDetails, Response response) {
                        // The response must hold at least one entry; only the first is used.
                        propertyDetais = propertyDetails.get(0);
                        recivid = propertyDetais.getRepairmanID();
                        state = propertyDetais.getState();
                        mOney_Name.setVisibility(View.GONE);
                        // pays is set only here in property mode. Until this response arrives,
                        // one() has no number and shows the retry toast.
                        pays = 1;
                        // The state checks are separate ifs on distinct values, so at most one of
                        // these blocks runs for a given state. Values not listed keep the layout's
                        // defaults.
                        if (state == 0) {
                            mTime_stae.setVisibility(View.VISIBLE);
                            mTime_stae.setBackgroundResource(R.drawable.icon_time_15px);
                            mTel.setVisibility(View.VISIBLE);
                            mState_Name.setText("待确认");
                        }
                        // States 1 to 3 and state 4 show the same views, including the property
                        // completion button.
                        if (state == 1 ||state==2 || state == 3) {
                            mTime_stae.setVisibility(View.VISIBLE);
                            mTel.setVisibility(View.VISIBLE);
                            mTime_stae.setBackgroundResource(R.drawable.icon_time_15px);
                            mState_Name.setText("待确认");
                            mProperFInish.setVisibility(View.VISIBLE);
                        }
                        if (state == 4) {
                            mTime_stae.setVisibility(View.VISIBLE);
                            mTel.setVisibility(View.VISIBLE);
                            mState_Name.setText("待确认");
                            mTime_stae.setBackgroundResource(R.drawable.icon_time_15px);
                            mProperFInish.setVisibility(View.VISIBLE);

                        }
                        // State 10 means awaiting review: it hides the phone and the cancel button
                        // and shows the comment button.
                        if (state == 10) {
                                mTime_stae.setVisibility(View.VISIBLE);
                                mTel.setVisibility(View.GONE);
                                mState_Name.setText("待评价");
                                mTime_stae.setBackgroundResource(R.drawable.icon_time_15px);
                                mProperFInish.setVisibility(View.GONE);
                                mDemand_d.setVisibility(View.GONE);
                                mEvery.setVisibility(View.VISIBLE);
                        // A zero attention flag shows mAbout, whose click follows; any other value
                        // shows mFouse, whose click unfollows.
                        if (propertyDetais.getRepairmanIsAttentionPaid()==0){
                            mAbout.setVisibility(View.VISIBLE);
                            mFouse.setVisibility(View.GONE);
                        }else {
                            mFouse.setVisibility(View.VISIBLE);
                            mAbout.setVisibility(View.GONE);
                        }


                        }
                        if (state == 11) {
                            mTime_stae.setVisibility(View.VISIBLE);
                            mTel.setVisibility(View.GONE);
                            mState_Name.setText("已完成");
                            mDemand_d.setVisibility(View.GONE);
                            mTime_stae.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                            mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                            mAsk_every.setVisibility(View.VISIBLE);
                            mEvery.setVisibility(View.GONE);
                            if (propertyDetais.getRepairmanIsAttentionPaid()==0){
                                mAbout.setVisibility(View.VISIBLE);
                                mFouse.setVisibility(View.GONE);
                            }else {
                                mFouse.setVisibility(View.VISIBLE);
                                mAbout.setVisibility(View.GONE);
                            }
                        }
                        // Both 6 and -6 show the paused label with the phone kept visible.
                        if (state == 6||state==-6) {
                            mTime_stae.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                            mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                            mState_Name.setText("暂停中");
                            mTel.setVisibility(View.VISIBLE);
                        }
                        if (state == 91) {
                            mState_Name.setText("已取消");
                            mDemand_d.setVisibility(View.GONE);
                        }
                        // Only states 10 and 11 get the finished label; every other state,
                        // including unlisted ones, shows that the order has not ended.
                        if (state == 11 || state == 10) {
                            mFinish_Time.setText("已完成");
                        } else {
                            mFinish_Time.setText("订单尚未结束");
                        }
                        if (state == 1 ||state==2|| state == 3) {


                        } else if (state == 4) {

                        }
                        upimage();
                        // repairItem is filled in the same upimage callback that installs the
                        // adapter, so a tap always indexes a list that matches the grid.
                        myGridView_Name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String attert = repairItem.get(position).getUrl();
                                Intent intent = new Intent();
                                intent.putExtra("ID", attert);
                                intent.setClass(AllCancelActivity.this, ImageviewActivity.class);
                                startActivity(intent);

                            }
                        });
                        mContent_Name.setText(propertyDetails.get(0).getContent());
                        mHelp_Name.setText("物业报修订单");
                        upimage();
                        mDemand_id.setText("" + ids);
                        mOrder_id.setText("" + propertyDetails.get(0).getId());
                        mRelease_Time.setText(propertyDetais.getCreateDate());
                        // Names longer than six characters are cut to six and get "..", so an
                        // 8-character name shows as its first 6 characters followed by "..".
                        if (propertyDetais.getRepairman().length() > 6) {
                            mPeople_Name.setText(propertyDetais.getRepairman().substring(0, 6) + "..");
                        } else {
                            mPeople_Name.setText(propertyDetais.getRepairman());
                        }
                        mContent_Name.setText(propertyDetais.getContent());
                        mDemand_id.setText("" + ids);
                        mAddress_Name.setText(propertyDetails.get(0).getPlace());
                        // The date must be at least 16 characters in yyyy-MM-dd HH:mm layout.
                        // Characters 0–3, 5–6, 8–9 and 11–15 become the year, month, day and
                        // hour:minute, joined by the Chinese date markers and without seconds.
                        String statetime = propertyDetails.get(0).getCreateDate();
                        String year = statetime.substring(0, 4);
                        String month = statetime.substring(5, 7);
                        String day = statetime.substring(8, 10);
                        String time = statetime.substring(11, 16);
                        mRelease_Time.setText(year + "年" + month + "月" + day + "日" + time);
                        // With no picture path, the avatar keeps its default image and gets no
                        // click handler.
                        if (propertyDetails.get(0).getUserpic() != null) {
                            urls = PictureUtil.fillPicturePath(propertyDetails.get(0).getUserpic());
                            ImageLoader.getInstance().displayImage(urls, mCircle_Name);
                            mCircle_Name.setOnClickListener(new View.OnClickListener() {
                                @SuppressWarnings("ResourceType")
                                @Override
                                public void onClick(View v) {
                                    Intent i = new Intent();
                                    // The int repairman id is turned into a long through its
                                    // string form, so 37 becomes 37L.
                                    i.putExtra("id", Long.parseLong("" + propertyDetais.getRepairmanID()));
                                    i.setClass(AllCancelActivity.this, IntelligentDetails.class);
                                    startActivity(i);
                                }
                            });
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failures in property mode are only logged; the screen keeps its labels
                        // with empty detail fields.
                        Log.i("err", "" + error);

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

//课友
            mName.setText("来帮助我的好邻居");
            // Neighbour mode sets pays before the request, unlike property mode, which sets it in
            // its callback.
            mDetail.setText("求助详情");
            mDemand_d.setVisibility(View.GONE);
            mCall_center.setVisibility(View.VISIBLE);
            mCall_center.setText("联系客服");
            mLin.setVisibility(View.VISIBLE);
            mBack.setVisibility(View.GONE);
            pays =2;
            // The second argument is fixed at "0" for every request.
            RestAdapterGenerator.generate().create(OneForHelpDetailsInterface.class).getNeedOrders(ids, "0", new Callback<OneForDetails>() {
                @Override
                public void success(OneForDetails oneForDetails, Response response) {
                    String uspicurl = "";
                    // A null body leaves every field and view untouched.
                    if (oneForDetails != null) {
                        oneForDetailsa = oneForDetails;
                        recivid = oneForDetailsa.getReceiverID();
                        msg2Frident = oneForDetailsa.getMsg2Friend();
                        msgMe = oneForDetailsa.getMsg2Me();
                        orderid = oneForDetailsa.getId();
                        needid = oneForDetailsa.getNeedID();
                        needstate =oneForDetails.getNeedstate();
                        state = oneForDetailsa.getState();

                        // A needstate of -3 overrides the order's own state and shows the
                        // cancelled view with the phone visible.
                        if (needstate == -3) {
                            mCall_center.setVisibility(View.GONE);
                            mDemand_finish.setVisibility(View.GONE);
                            mTel.setVisibility(View.VISIBLE);
                            mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                            mState_Name.setText("已取消");
                            mTime_stae.setBackgroundResource(R.drawable.icon_time_cancel_15_px);
                        }else {
                            if (state == -3) {
                                mCall_center.setVisibility(View.GONE);
                                mDemand_finish.setVisibility(View.GONE);
                                mTel.setVisibility(View.VISIBLE);
                                mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                                mState_Name.setText("已取消");
                                mTime_stae.setBackgroundResource(R.drawable.icon_time_cancel_15_px);
                            }
                            // States 1, 9 and 3 behave the same as state 0 just below: awaiting
                            // confirmation, with the confirm-completion button shown.
                            if (state == 1 ||state == 9|| state == 3) {
                                mTel.setVisibility(View.VISIBLE);
                                mTime_stae.setBackgroundResource(R.drawable.icon_time_18_px);
                                mState_Name.setText("待确认");
                                mDemand_finish.setVisibility(View.VISIBLE);
                            }
                            if (state == 0) {
                                mTel.setVisibility(View.VISIBLE);
                                mTime_stae.setBackgroundResource(R.drawable.icon_time_18_px);
                                mState_Name.setText("待确认");
                                mDemand_finish.setVisibility(View.VISIBLE);
                            }
                            // At state 10 with msg2Frident empty, a non-empty msgMe shows the
                            // reply button mDemand_Comment1 and the view-comment button. If both
                            // are empty, only the comment image mDemand_Comment shows. A non-empty
                            // msg2Frident is handled by the next check instead.
                            if (state == 10) {
                                if (msg2Frident != null && !msg2Frident.equals("")) {

                                } else {

                                    if ((msgMe != null && !msgMe.equals("")) ) {
                                        mTel.setVisibility(View.VISIBLE);
                                        mTime_stae.setBackgroundResource(R.drawable.icon_time_18_px);
                                        mState_Name.setText("待评价");
                                        mDemand_Comment1.setVisibility(View.VISIBLE);
                                        mDemand_finish.setVisibility(View.GONE);
                                        mLook_comment_look.setVisibility(View.VISIBLE);
                                        mDemand_Comment.setVisibility(View.GONE);
                                        mCall_center.setVisibility(View.GONE);
                                    } else {
                                        mCall_center.setVisibility(View.GONE);
                                        mTel.setVisibility(View.VISIBLE);
                                        mTime_stae.setBackgroundResource(R.drawable.icon_time_18_px);
                                        mState_Name.setText("待评价");
                                        mDemand_Comment.setVisibility(View.VISIBLE);
                                        mDemand_finish.setVisibility(View.GONE);
                                        mLook_comment_look.setVisibility(View.GONE);
                                        mDemand_Comment1.setVisibility(View.GONE);

                                    }

                                }
                            }

                            // For state 10 or 11 with a non-empty msg2Frident, the order shows as
                            // completed, with the comment-view icon and one follow icon, chosen by
                            // the attention flag.
                            if ((state == 10 ||state==11)&&(msg2Frident != null && !msg2Frident.equals(""))) {
                                mCall_center.setVisibility(View.GONE);
                                mTime_stae.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                                mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                                mState_Name.setText("已完成");
                                mDemand_Comment.setVisibility(View.GONE);
                                mDemand_finish.setVisibility(View.GONE);
                                mLook_comment.setVisibility(View.VISIBLE);
                                mTel.setVisibility(View.GONE);
                                if (oneForDetailsa.getRcvIsAttentionPaid()==0){
                                    mAbout.setVisibility(View.VISIBLE);
                                }else {
                                    mFouse.setVisibility(View.VISIBLE);
                                }

                            }
                            // Paused states keep the phone visible but hide customer service.
                            if (state == 6||state==-6) {
                                mCall_center.setVisibility(View.GONE);
                                mTel.setVisibility(View.VISIBLE);
                                mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                                mState_Name.setText("暂停中");
                                mTime_stae.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                            }
                        }
                        // Same six-character cut as in property mode, applied to the neighbour's
                        // name.
                        if (oneForDetails.getName().length() > 6) {
                            mPeople_Name.setText(oneForDetails.getName().substring(0, 6) + "..");
                        } else {
                            mPeople_Name.setText(oneForDetails.getName());
                        }
                        // The reward is an int shown with the yuan sign, so 25 shows as "25元".
                        mOney_Name.setText(oneForDetailsa.getReward()+"元");


                            if (oneForDetailsa.getUserPic() != null) {
                                if (oneForDetailsa.getUserPic().startsWith("http://")) {
                                    uspicurl = oneForDetailsa.getUserPic();
                                } else {
                                    int sourceType = 1;
                                    if (sourceType == 0) {
                                        boolean isSDKChecked = Hawk.get("direct_into_demand_sdk_", false);
                                        if (isSDKChecked) {
                                            uspicurl = "http://api.neighborhelp.example/" + oneForDetailsa.getUserPic();
                                        } else {
                                            uspicurl = "http://api.neighborhelp.example/" + oneForDetailsa.getUserPic();
                                        }

                                    } else if (sourceType == 1) {
                                        uspicurl = "http://api.neighborhelp.example/" + oneForDetailsa.getUserPic();
                                    }
                                }

                                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ServerSetting.of(uspicurl), mCircle_Name);
                            }


                        // This handler is attached even when there is no picture, opening the
                        // receiver's profile by receiver id.
                        mCircle_Name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent();
                                i.putExtra("id", Long.parseLong("" + oneForDetailsa.getReceiverID()));
                                i.setClass(AllCancelActivity.this, IntelligentDetails.class);
                                startActivity(i);
                            }
                        });
                        mHelp_Name.setText(oneForDetailsa.getTitle());
                        mContent_Name.setText(oneForDetailsa.getContent());
                      // The adapter is replaced on every reload, with no shared list to keep in
                      // step.
                      att =oneForDetailsa.getAttachFiles();
                        HelpDetailsGridviewAdapter adapters = new HelpDetailsGridviewAdapter(att, AllCancelActivity.this);
                        myGridView_Name.setAdapter(adapters);
                        myGridView_Name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent();
                                intent.putExtra("ID", att[position]);
                                intent.setClass(AllCancelActivity.this, ImageviewActivity.class);
                                startActivity(intent);
                            }
                        });
                        // A null code means the order has not been taken yet, and that is shown in
                        // place of the id.
                        if (oneForDetailsa.getCode()!=null){
                            mDemand_id.setText("" + oneForDetailsa.getCode());//ID
                        }else {
                            mDemand_id.setText("尚未接单");//ID
                        }

                        // A non-empty finish date is formatted like the publish date. If it
                        // matches the placeholder string compared below, it is replaced by a
                        // not-ended label. An empty date shows not-ended only in states 0 and 1. A
                        // null date falls through to the not-taken label.
                        if (oneForDetailsa.getFinishDate()!=null&&!oneForDetails.getFinishDate().equals("")) {
                            String times = oneForDetailsa.getFinishDate();
                            String year = times.substring(0, 4);
                            String month = times.substring(5, 7);
                            String day = times.substring(8, 10);
                            String time = times.substring(11, 16);
                            mFinish_Time.setText(year + "年" + month + "月" + day + "日" + time);
                            if (mFinish_Time.getText().toString().equals("0001年01月01日00:00")) {
                                mFinish_Time.setText("尚未结束");
                            }

                        }else if (oneForDetailsa.getFinishDate()!=null&&(state==0||state==1)){
                            mFinish_Time.setText("订单尚未结束");
                        }else  if ("0001-01-01 00:00:00".equals(oneForDetails.getFinishDate())){
                            mFinish_Time.setText("订单尚未结束");
                        } else {
                            mFinish_Time.setText("尚未接单");
                        }

                        // The publish date needs the same 16-character yyyy-MM-dd HH:mm layout as
                        // above.
                        String statetime =oneForDetailsa.getPublishDate();// 发布时间
                        String year = statetime.substring(0, 4);
                        String month = statetime.substring(5, 7);
                        String day = statetime.substring(8, 10);
                        String time = statetime.substring(11, 16);
                        mRelease_Time.setText(year + "年" + month + "月" + day + "日" + time);


                        mAddress_Name.setText(oneForDetailsa.getAddress());
                        mOrder_id.setText(""+oneForDetailsa.getId());

                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    // The same "401" text check as in about(), but with fixed Chinese strings
                    // instead of resources. The error is always logged afterwards.
                    if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {

                        Dialog dialog = new DialogShow(AllCancelActivity.this, "登录状态已过期，请重新登陆", "确定") {
                            @Override
                            public void querenDo() {
                                this.dismiss();
                            }

                            @Override
                            public void quxiaoDo() {
                                this.dismiss();
                            }
                        };
                        dialog.show();

                    }
                    Log.i("err", "" + error);
                }
            });

        }

    }

    /**
     * Dials the helper picked by pays: the repairman's phone in property mode, or the neighbour's
     * mobile otherwise. ACTION_DIAL only opens the dialer with the number filled in; the call is
     * not placed.
     */
    @OnClick(R.id.help_tel_name)
    public void one(View view) {

        //联系人
        if (pays==1){
            if (propertyDetais!=null){
                telsa =propertyDetais.getRepairmanTel();
                isTelsa =true;
            }
        }


        if (pays==2) {
            if (oneForDetailsa != null) {
                telsa= oneForDetailsa.getMobile();
                isTelsa=true;
            }
        }
        // isTelsa stays false while the matching detail object is still null, so a tap made before
        // the response arrives shows a "slow network, please retry" toast.
        if (isTelsa) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telsa));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else {
            ToastUtil.showShortToast("网速缓慢，请重试");
        }

    }

    //取消订单
    @OnClick(R.id.call_cdemand)

    public void cancelad(View view) {

//物业取消订单
        if (type==-1) {
            // getitm shows this button only in property mode. On a valid reply, the screen reopens
            // itself with the same id and type and then finishes, which reloads the updated state.
            RestAdapterGenerator.generate().create(RepairInterface.class).postappley("" + ids, new Callback<RepairModel>() {
                @Override
                public void success(RepairModel repairModel, Response response) {
                    if (repairModel.isValidate()) {
                        Intent intent = new Intent();
                        intent.putExtra("id", ids);
                        intent.putExtra("oneForDetailsa",oneForDetailsa);
                        intent.putExtra("types",type);
                        intent.setClass(AllCancelActivity.this, AllCancelActivity.class);
                        startActivity(intent);
                        finish();
                    }

                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        }else {
            //课友取消订单
            RestAdapterGenerator.generate().create(PaySubmit.class).paysubmit("" + oneForDetailsa.getNeedID(), "Canceled", new Callback<String>() {
                // The neighbour branch cancels by sending need id with "Canceled" and needs
                // oneForDetailsa to be set. A null body closes the screen.
                @Override
                public void success(String result, Response response) {
                    if (result == null) {
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                }
            });

        }



    }
    /**
     * For any event string, this passes it to the base handler and then posts the integer 4 on the
     * inherited eventBus.
     */
    @Override
    public void onEvent(String event) {
        super.onEvent(event);
        eventBus.post(4);
    }

    /**
     * 获取报修图片
     */
    public void upimage() {


        // Loads the repair images for ids and replaces the grid adapter. Failures are ignored,
        // leaving the previous list and adapter in place.
        RestAdapterGenerator.generate().create(RepairItemImageInterface.class).getrequest("" + ids, new Callback<List<RepairItemImage>>() {
            @Override
            public void success(List<RepairItemImage> repairItemImages, Response response) {

                repairItem = repairItemImages;
                RepairItemManAdapter adapters = new RepairItemManAdapter(repairItemImages, AllCancelActivity.this);
                myGridView_Name.setAdapter(adapters);
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });

    }

    /**
     * propertyDetais must already be set. The button is only made visible in the callback that
     * sets it.
     */
    @OnClick(R.id.demand_submit_finish)
    public void submit_finish(View view) {

        RestAdapterGenerator.generate().create(PropertyFinshInterface.class).getfinsh("" + propertyDetais.getId(), "", new Callback<String>() {
            @Override
            public void success(String result, Response response) {
                if (result == null) {
                    Intent intent = new Intent();
                    intent.putExtra("id", ids);
                    // The relaunch carries state 10 as an extra, but getitm reads the state from
                    // the server response rather than from this extra.
                    intent.putExtra("state", 10);
                    intent.putExtra("types",type);
                    intent.setClass(AllCancelActivity.this, AllCancelActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.i("err", "" + error);
            }
        });
    }

    /**
     * Opens a pay dialog before confirming completion. The confirmation request is sent only from
     * the dialog's confirm action.
     */
    @OnClick(R.id.demand_finish)
    public void finish(View view) {
        // Any view's window token works for hiding the keyboard; mOney_Name is used here.
        imm.hideSoftInputFromWindow(mOney_Name.getWindowToken(),0);
        Double ay_money =Double.parseDouble("0");
        int mond =oneForDetailsa.getReward();
        // The int reward becomes a Double through its string form, so 25 gives 25.0, while the
        // first amount is fixed at 0.0.
        Double ay_money_name =Double.parseDouble(""+mond);
        Dialog dialog_pay = new DialogShow(AllCancelActivity.this,"mdfdf",ay_money,ay_money_name,true){
            @Override
            public void querenDo() {
                RestAdapterGenerator.generate().create(PaySubmit.class).paysubmit("" + oneForDetailsa.getNeedID(), "Completed", new Callback<String>() {
                    @Override
                    public void success(String s, Response response) {
                        // A null body switches the screen to awaiting review in place, without
                        // reloading the details.
                        if (s == null) {
                            mDemand_Comment.setVisibility(View.VISIBLE);
                            mDemand_finish.setVisibility(View.GONE);
                            mState_Name.setText("待评价");

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {

                            Dialog dialog = new DialogShow(AllCancelActivity.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
                                @Override
                                public void querenDo() {
                                    this.dismiss();
                                }

                                @Override
                                public void quxiaoDo() {
                                    this.dismiss();
                                }
                            };
                            dialog.show();

                        }
                        Log.i("err", "" + error);

                    }
                });

            }
            @Override
            public void quxiaoDo() {
                this.dismiss();

            }
        };
        dialog_pay.show();


    }

    /**
     * Opens the comment screen with the neighbour detail, the id and idname 1, then finishes this
     * screen.
     */
    @OnClick(R.id.demand_comment)
    public void comment(View view) {

        Intent intent = new Intent();
        intent.setClass(AllCancelActivity.this, CommentHelpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", oneForDetailsa);
        bundle.putLong("id",ids);
        bundle.putLong("idname",1);
        intent.putExtras(bundle);
        startActivityForResult(intent, SELECT_ITEM);
        finish();

    }
//要我评论
    @OnClick(R.id.demand_comment1)
    public void comment1(View view) {

        // Same bundle and request code as comment(), for the reply-comment button.
        Intent intent = new Intent();
        intent.setClass(AllCancelActivity.this, CommentHelpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", oneForDetailsa);
        bundle.putLong("id",ids);
        bundle.putLong("idname",1);
        intent.putExtras(bundle);
        startActivityForResult(intent, SELECT_ITEM);
        finish();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each code reloads the details only on RESULT_OK. SELECT and SELECT_ITEM also need a
        // non-null result Intent, whose extras are read and then discarded. Other request codes
        // are ignored.
        switch (requestCode) {
            case SELECT:
                if (resultCode == RESULT_OK) {
                    data.getExtras();
                    getitm();

                }
                break;
            case SELECT_ITEM:
                if (resultCode == RESULT_OK) {
                    data.getExtras();
                    getitm();

                }
                break;
            case SELECT_CUSTOM:
                if (resultCode == RESULT_OK) {
                    getitm();

                }
                break;
        }
    }

    /**
     * Opens the comment viewer for the neighbour order with idname 0.
     */
    @OnClick(R.id.demand_look_comment)
    public void look(View view) {
        Intent intent = new Intent();
        intent.setClass(AllCancelActivity.this, LookCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", oneForDetailsa);
        bundle.putLong("id", ids);
        bundle.putLong("idname",0);
        intent.putExtras(bundle);
        startActivityForResult(intent, SELECT);


    }

    @OnClick(R.id.demand_look_comment_look)
    public void look_demand(View view) {
        Intent intent = new Intent();
        intent.setClass(AllCancelActivity.this, LookCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", oneForDetailsa);
        bundle.putLong("id", ids);
        // The button variant sends idname -1, which is the only difference from look().
        bundle.putLong("idname",-1);
        intent.putExtras(bundle);
        startActivityForResult(intent, SELECT);


    }

    /**
     * Passes numbers=1 and the neighbour detail to the customer-service screen; an OK result
     * reloads the details.
     */
    @OnClick(R.id.call_center)
    public void call(View view){

        Intent intent = new Intent();
        intent.putExtra("numbers",1);
        intent.putExtra("oneForDetailsa",oneForDetailsa);
        intent.setClass(AllCancelActivity.this, CustomServiceActivity.class);
        startActivityForResult(intent, SELECT_CUSTOM);

    }

    /**
     * The property-mode comment sends propertyDetais as "user" with idname 2 and, unlike
     * comment(), keeps this screen open.
     */
    @OnClick(R.id.demand_for_every)
    public void for_every(View view){

        Intent intent = new Intent();
        intent.setClass(AllCancelActivity.this, CommentHelpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", propertyDetais);
        bundle.putLong("id",ids);
        bundle.putLong("idname",2);
        intent.putExtras(bundle);
        startActivityForResult(intent, SELECT_ITEM);

    }
    //物业的查看评论
    @OnClick(R.id.demand_ask_every)
    public void property_look(View view){

        // The property comment viewer uses the same idname 2 as for_every but opens
        // LookCommentActivity under SELECT.
        Intent intent = new Intent();
        intent.setClass(AllCancelActivity.this, LookCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", propertyDetais);
        bundle.putLong("id", ids);
        bundle.putLong("idname",2);
        intent.putExtras(bundle);
        startActivityForResult(intent, SELECT);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the id from the launching Intent and reloads, so returning from another screen
        // refreshes the labels and buttons from the server.
        ids = getIntent().getExtras().getLong("id");
        getitm();


    }

}
