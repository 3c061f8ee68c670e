/*
 * Shows a user's profile, their service station and a paged list of the station's projects, and
 * lets the viewer follow or unfollow them. onCreate reads the signed-in user from Hawk and the
 * target id from the intent. detail sends the profile request and then calls myService; when the
 * station serves the chosen district, the station response calls geneItems for page start. The
 * asynchronous requests share fields: mUserid feeds follow and unfollow, getByUserIdS feeds
 * geneItems and message, and content, start and adapter carry the list across pages. more advances
 * start; a successful return from a child screen resets it and reloads.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.IntelligentMasterItemAdapter;
import com.jaldatec.adapter.ShowProjectAdapter;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.component.SuperGridView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.CancelFollowInterface;
import com.jaldatec.interfaceModel.GetByUserIdServiceInterface;
import com.jaldatec.interfaceModel.IntelligentItemface;
import com.jaldatec.interfaceModel.ShowProjectInterface;
import com.jaldatec.interfaceModel.UserFocusInterface;
import com.jaldatec.model.GetByUserIdService;
import com.jaldatec.model.IntellDeateilsReal;
import com.jaldatec.model.ShowProjectCount;
import com.jaldatec.model.ShowProjectModel;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 他的服务页面
 */
public class MyServiceActivity extends BaseActivity {

    // 智能页面传递过来的id
    Long id;
    /**
     * Request code for the message board. onActivityResult reloads the page when that screen
     * returns RESULT_OK.
     */
    private static final int SELECT_ITEM = 1001;
    /**
     * Request code for the purchase screen opened from a project cell; it is handled the same way
     * as SELECT_ITEM.
     */
    private static final int SELECT_BUYDETAIL = 1002;
    /**
     * 1-based page number sent to the project query with a page size of 5. more increments it and
     * only onActivityResult puts it back to 1; geneItems clears content only while it is 1.
     */
    private int start = 1;

    // 服务项目列表
    List<ShowProjectCount> content;

    /**
     * Header row above the skill grid. It is hidden together with mGridview when the profile has
     * no skills or takes the station branch.
     */
    @InjectView(R.id.fdf)
    LinearLayout mGrid_text;
    @InjectView(R.id.intelligent_user_name)
    // 名字
            TextView mName;
    @InjectView(R.id.intel_item_help)
    // 成交单
            TextView mHelp;
    @InjectView(R.id.intel_item_good)
    // 好评
            TextView mGood;
    @InjectView(R.id.intel_item_focus)
    // 粉丝
            TextView mFans;
    @InjectView(R.id.intel_item_invitation)
    // 邀请数
            TextView mInvitation;
    @InjectView(R.id.intel_item_content)
    // 简介
            TextView mContent;
    @InjectView(R.id.service_shi)
    // 实名验证
            ImageView mService_shi;
    @InjectView(R.id.service_daren)
    // 达人认证
            ImageView mService_daren;
    @InjectView(R.id.service_address)// 地址认证
            ImageView mService_address;
    @InjectView(R.id.intel_item_gridview)
    // 服务类型
            SuperGridView mGridview;
    @InjectView(R.id.inte_user_about)
    // 取消关注
            ImageView mAbout;
    @InjectView(R.id.inte_user_focus)
    // 关注
            ImageView mFouse;
    @InjectView(R.id.main_goodlife)
    // 我的服务类型
            TextView mGoodLife;
    @InjectView(R.id.service_Name)
    // 名字
            TextView mService_Name;
    @InjectView(R.id.service_content)
    // 内容
            TextView mService_content;
    @InjectView(R.id.service_message)
    // 信息
            ImageView mService_message;
    @InjectView(R.id.service_dot)
    // 红点
            ImageView mService_dot;
    @InjectView(R.id.service_business_close)
    // 关闭显示
            ImageView mService_Bussiness_Close;

    @InjectView(R.id.service_business)
    // 营业状态
            ImageView mService_Bussiness;
    @InjectView(R.id.service_listview)
    // 展示服务的listview
            SuperGridView mListview;
    @InjectView(R.id.service_more)
    // 更多
            ImageView mService_more;
    @InjectView(R.id.service_showfinish)
    // 展示结束
            ImageView mShowFinish;
    @InjectView(R.id.intel_item_handler)
    // 头像
            CircularImageView mHandler;
    @InjectView(R.id.info_bg_image)
    // 背景
            ImageView mService_background;
    // 大写TA和我的

    @InjectView(R.id.skill_my_or_other)
    TextView mYskill;
    @InjectView(R.id.intel_item_gridv)
    TextView mIntel_Gridview;
    @InjectView(R.id.myService)
    LinearLayout myService;// 我的服务
    /**
     * First station returned by myService. It is null until that response arrives, or when the
     * list is empty. geneItems reads its id and state, and message passes it to the message board.
     */
    GetByUserIdService getByUserIdS;
    /**
     * Signed-in user stored under "user" in Hawk. When it is null, detail skips the profile
     * request and only the station is loaded.
     */
    UserInfo userInfo;
    /**
     * Built when page 1 returns items; later pages only call notifyDataSetChanged on it.
     */
    ShowProjectAdapter adapter;

    @InjectView(R.id.help_other)
    // 帮助大家
    LinearLayout help_other;
    /**
     * Filled by select_User with the signed-in user's own profile.
     */
    IntellDeateilsReal intelligen;
    @InjectView(R.id.image)// 用户图标
            ImageView mImage;
    /**
     * Id of the viewed user, taken from the profile response. It stays 0 until that response is
     * handled, and focus and about send it as a string.
     */
    long mUserid;

    /**
     * The layout must be set before ButterKnife.inject because every binding is required. Both
     * steps must come before detail, whose callbacks write into the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.inject(this);
        userInfo = Hawk.get("user");

        // getExtras() must be non-null, so the intent has to carry extras. A missing "id" key
        // yields 0, and that value is sent to both the profile and station queries.
        id = getIntent().getExtras().getLong("id");
        // Created before any request so that geneItems can clear it and append to it.
        content = new ArrayList<ShowProjectCount>();
        // 初始的服务接口
        detail();

    }

    /**
     * Closes this screen only; no result is set for the caller.
     */
    @OnClick(R.id.login_for_back)
    public void back(View v) {
        finish();
    }

    /**
     * Shown to guest users instead of sending a follow request. querenDo only closes the dialog.
     * quxiaoDo, in this order, closes it, wipes all Hawk storage including the stored user and
     * guest flag, finishes the main screen through its static instance, opens LoginActivity and
     * finishes this screen.
     */
    public void touristGo() {
        Dialog dialog_tou = new DialogShow(MyServiceActivity.this, getResources().getString(R.string.dialog_not_register),
                null, getResources().getString(R.string.dialog_i_know),
                getResources().getString(R.string.dialog_goto_register)) {
            @Override
            public void querenDo() {
                dismiss();
            }

            @Override
            public void quxiaoDo() {
                dismiss();
                // 清空数据
                Hawk.clear();
                // 结束主页
                MainActivity.instance.finish();
                // 登录
                startActivity(new Intent(MyServiceActivity.this, LoginActivity.class));
                MyServiceActivity.this.finish();
            }
        };
        dialog_tou.show();
    }

    /**
     * 关注
     */
    @OnClick(R.id.inte_user_focus)
    public void focus(View v) {
        // 判断是否为游客模式
        boolean isTourist = Hawk.get("is_guang_yi_guang_login", false);
        // The guest flag defaults to false, so a missing key counts as a signed-in user.
        if (isTourist) {// 如果是游客则
            touristGo();
        } else {
            // The follow request uses mUserid from the profile response. The buttons swap only
            // when the body is null; a non-null body leaves both buttons as they are and shows no
            // message.
            RestAdapterGenerator.generate().create(UserFocusInterface.class).fouse(mUserid + "", new Callback<String>() {

                @Override
                public void success(String s, Response response) {
                    if (s == null) {
                        mFouse.setVisibility(View.GONE);
                        mAbout.setVisibility(View.VISIBLE);
                        ToastUtil.showLongToast("关注成功");
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A 401 anywhere in the error message is treated as an expired login. The
                    // message toast below is shown in every case. A null message is skipped.
                    if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                        // This two-label DialogShow only closes on either button; it does not send
                        // the user to log in.
                        Dialog dialog = new DialogShow(MyServiceActivity.this, getResources().getString(R.string.main_login_overdue),
                                getResources().getString(R.string.dialog_true)) {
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

                    // Runs after the 401 check, so an expired login shows both the dialog and the
                    // raw error toast.
                    ToastUtil.showShortToast(error.getMessage());
                }
            });
        }

    }

    /**
     * 取消关注
     */
    @OnClick(R.id.inte_user_about)
    public void about(View v) {

        // Unfollow skips the guest check that focus makes and sends the request directly. As with
        // focus, only a null body swaps the buttons back.
        RestAdapterGenerator.generate().create(CancelFollowInterface.class).remove(mUserid + "", new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                if (s == null) {

                    mFouse.setVisibility(View.VISIBLE);
                    mAbout.setVisibility(View.GONE);
                    ToastUtil.showLongToast("成功取消关注");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Same 401 handling as focus: a dialog that only closes, followed by the error
                // toast.
                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                    Dialog dialog = new DialogShow(MyServiceActivity.this, getResources().getString(R.string.main_login_overdue),
                            getResources().getString(R.string.dialog_true)) {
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
                ToastUtil.showShortToast(error.getMessage());
            }
        });

    }

    /**
     * 加载用户信息和认证状态，然后加载服务站
     */
    public void detail() {

        // The profile request needs the stored user to compare ids. Without it the header stays as
        // laid out, but myService below still runs.
        if (userInfo != null) {
            // The profile is queried with id as a string, while myService passes the same id as a
            // Long.
            RestAdapterGenerator.generate().create(IntelligentItemface.class).getIntelItem(id + "", new Callback<IntellDeateilsReal>() {


                @Override
                public void success(IntellDeateilsReal intelligentDetails, Response response) {
                    if (intelligentDetails != null) {

                        // On one's own profile the "my skills" label is shown and follow is
                        // hidden. For anyone else follow is shown first and then adjusted by the
                        // follow state.
                        if (intelligentDetails.getUserStatistics().getUserid() == userInfo.getID()) {
                            mYskill.setText("我的技能");
                            mFouse.setVisibility(View.GONE);
                        } else {
                            mYskill.setText("TA的技能");
                            mFouse.setVisibility(View.VISIBLE);

                            // 0 shows follow and 1 shows unfollow. Any other value leaves follow
                            // visible and unfollow as laid out.
                            if (intelligentDetails.getUserStatistics().getIsAttentionPaid() == 0) {
                                mFouse.setVisibility(View.VISIBLE);
                                mAbout.setVisibility(View.GONE);

                            } else if (intelligentDetails.getUserStatistics().getIsAttentionPaid() == 1) {
                                mFouse.setVisibility(View.GONE);
                                mAbout.setVisibility(View.VISIBLE);

                            }
                        }

                        // User types 4 and 2 take the station branch, which hides the skills, the
                        // three verification badges and the follow button. For these accounts the
                        // badge backgrounds set further down have no visible effect.
                        if (intelligentDetails.getUserStatistics().getUserType() == 4 || intelligentDetails.getUserStatistics().getUserType() == 2) {// 服务站

                            myService.setVisibility(View.GONE);
                            mGrid_text.setVisibility(View.GONE);
                            mGridview.setVisibility(View.GONE);
                            help_other.setVisibility(View.GONE);
                            mService_shi.setVisibility(View.GONE);
                            mService_daren.setVisibility(View.GONE);
                            mIntel_Gridview.setVisibility(View.GONE);
                            mService_address.setVisibility(View.GONE);
                            mFouse.setVisibility(View.GONE);

                            mImage.setBackgroundResource(R.drawable.fuwu);

                        } else {
                            // Other accounts show the skill grid four cells wide, one cell per
                            // entry of the skill summary. An empty summary hides the grid, its
                            // header and myService instead.
                            mImage.setBackgroundResource(R.drawable.badge_service_xl);
                            mGridview.setNumColumns(4);
                            String s = intelligentDetails.getUserStatistics().getSkillSummary();
                            if (!s.equals("")) {
                                // The escaped comma is a literal comma. split drops trailing empty
                                // strings, so "cook,clean," gives two cells, cook and clean.
                                String temsp[] = s.split("\\,");
                                IntelligentMasterItemAdapter adapters = new IntelligentMasterItemAdapter(temsp, MyServiceActivity.this);
                                mGridview.setAdapter(adapters);
                            } else {

                                mGridview.setVisibility(View.GONE);
                                mGrid_text.setVisibility(View.GONE);
                                myService.setVisibility(View.GONE);
                            }
                        }

                        // Stored after the branches above, so focus and about act on the user this
                        // response describes.
                        mUserid = intelligentDetails.getUserStatistics().getUserid();
                        // 我的服务背景
                        if (intelligentDetails.getBackpic() != null) {
                            // A background picture path is expanded by PictureUtil and loaded with
                            // center crop. Without one, a bundled photo is used.
                            mService_background.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(intelligentDetails.getBackpic()),
                                    mService_background);
                        } else {
                            mService_background.setImageResource(R.drawable.photo_personalcenter_a_2);
                        }
                        // 头像
                        if (intelligentDetails.getUserStatistics().getUserpic() != null) {
                            // The avatar is loaded only when a path exists; otherwise the circular
                            // view keeps what the layout gives it.
                            String userpoc = PictureUtil.fillPicturePath(intelligentDetails.getUserStatistics().getUserpic());
                            ImageLoader.getInstance().displayImage(userpoc, mHandler);

                        }
                        // 判断名字长度
                        String name_user = intelligentDetails.getUserStatistics().getName() + "";
                        // Names over 8 characters keep the first 7 plus "...", so "abcdefghij"
                        // becomes "abcdefg...". The name is set again below with a six-character
                        // limit.
                        if (name_user.length() > 8) {
                            name_user = name_user.substring(0, 7) + "...";
                        }
                        mName.setText(name_user);

                        // 判断用户是否认证
                        // 真实验证
                        if (intelligentDetails.getUserStatistics().getRealAuthState() == 1) {
                            // 1 shows the real-name icon, 0 hides the badge, and any other value
                            // leaves the badge as laid out.
                            mService_shi.setBackgroundResource(R.drawable.icon_realname_verify);

                        } else if (intelligentDetails.getUserStatistics().getRealAuthState() == 0) {
                            mService_shi.setVisibility(View.GONE);
                        }
                        // 好评率
                        if ((intelligentDetails.getUserStatistics().getApvRateE2() + "").equals("")) {
                            mGood.setText("无");
                        } else {
                            // The rate is shown as returned with a percent sign appended, so 98
                            // reads "98%".
                            mGood.setText(intelligentDetails.getUserStatistics().getApvRateE2() + "%");
                        }
                        // 达人认证
                        if (intelligentDetails.getUserStatistics().getIsTalentAuth() == 1) {
                            // Same three-way rule as the real-name badge: 1 sets the icon, 0 hides
                            // it, and anything else leaves it as laid out.
                            mService_daren.setBackgroundResource(R.drawable.icon_master_verify);

                        } else if (intelligentDetails.getUserStatistics().getIsTalentAuth() == 0) {
                            mService_daren.setVisibility(View.GONE);

                        }
                        // 地址认证
                        if (intelligentDetails.getUserStatistics().getIsAddressAuth() == 1) {
                            mService_address.setBackgroundResource(R.drawable.icon_address_verify);
                        } else {
                            // Unlike the two badges above, the address badge is hidden for every
                            // value other than 1.
                            mService_address.setVisibility(View.GONE);

                        }

                        // The counts are concatenated with "" so they are set as text and not
                        // taken as a resource id.
                        mFans.setText(intelligentDetails.getUserStatistics().getFansCount() + "");
                        mInvitation.setText(intelligentDetails.getUserStatistics().getInvitedCount() + "");
                        // Final name rule: a name over 6 characters keeps its first 6 plus "..".
                        // "abcdefgh" becomes "abcdef..", and "abcdef" is shown whole.
                        if (intelligentDetails.getUserStatistics().getName().length() > 6) {
                            mName.setText((intelligentDetails.getUserStatistics().getName()).substring(0, 6) + "..");
                        } else {
                            mName.setText(intelligentDetails.getUserStatistics().getName());
                        }
                        String s = intelligentDetails.getUserStatistics().getHistoryCount() + "";
                        // An empty signature shows a placeholder in grey #9b9b9b instead.
                        if (intelligentDetails.getUserStatistics().getSignature().equals("")) {
                            mContent.setText("这个家伙什么也没写");
                            mContent.setTextColor(Color.parseColor("#9b9b9b"));
                        } else {
                            mContent.setText(intelligentDetails.getUserStatistics().getSignature());
                        }
                    }



                }

                // Failures are ignored, and the header keeps its layout state.
                @Override
                public void failure(RetrofitError error) {


                }
            });
        }

        // Called right after the profile request is queued, so both responses race. Each one
        // writes mContent, and whichever lands last decides its text.
        myService();
    }

    /**
     * 我的服务
     */
    public void myService() {
        // Loads the stations owned by the viewed user.
        RestAdapterGenerator.generate().create(GetByUserIdServiceInterface.class)
                .getbyUserid(id, new Callback<List<GetByUserIdService>>() {

                    @Override
                    public void success(List<GetByUserIdService> getByUserIdService, Response response) {
                        // An empty list changes nothing. Only the first station is used, and
                        // geneItems and message later read it.
                        if (getByUserIdService.size() != 0) {
                            getByUserIdS = getByUserIdService.get(0);
                            if (getByUserIdS.getDescription() != null) {
                                // A non-null description replaces the signature if the profile
                                // response arrived first.
                                mContent.setText(getByUserIdS.getDescription());
                            }
                            // The station name is written to mGoodLife unconditionally and to
                            // mService_Name only when not null. The description goes to
                            // mService_content even when null.
                            mGoodLife.setText(getByUserIdS.getName());
                            // 服务站名称
                            if (getByUserIdS.getName() != null) {
                                mService_Name.setText(getByUserIdS.getName());
                            }
                            // 简介
                            mService_content.setText(getByUserIdS.getDescription());
                            // 营业状态和关闭状态
                            if (getByUserIdS.getState() == 1) {
                                // State 1 shows the closed image and state 0 the open one.
                                // geneItems also reads state 1 to make the project cells
                                // unclickable.
                                mService_Bussiness_Close.setVisibility(View.VISIBLE);
                                mService_Bussiness.setVisibility(View.GONE);

                            } else if (getByUserIdS.getState() == 0) {

                                mService_Bussiness_Close.setVisibility(View.GONE);
                                mService_Bussiness.setVisibility(View.VISIBLE);

                            }
                            // 当前所选区域在服务站的服务区域内时才加载项目
                            String currentDistrictId = Hawk.get("chose_address_chose") + "";
                            // The chosen district is read from Hawk and turned into text, so a
                            // missing key becomes "null" and matches no district.
                            String stationDistrictId = getByUserIdS.getDistrictIDs();
                            // Projects are loaded only when the current district is one of the
                            // station's comma-separated district ids. Otherwise the project list
                            // keeps its layout state.
                            if (stationDistrictId != null && Arrays.asList(stationDistrictId.split(",")).contains(currentDistrictId)) {
                                // The match is on whole entries: with districts "12,15,20", a
                                // current id of "15" loads projects and "1" does not.
                                geneItems();
                            }

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {


                    }
                });
    }

    /**
     * 项目展示
     */
    public void geneItems() {
        // Any exception while building the body or issuing the call is caught and dropped, leaving
        // the list unchanged.
        try {
            // The query body holds OnlyAvailable "0" and the station id as ShopID.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("OnlyAvailable", "0");
            jsonObject.put("ShopID", getByUserIdS.getId());

            // The page number start and the page size "5" are sent as strings alongside the fixed
            // query names. The response carries one page in getCount and the overall total in
            // getTotalCount.
            RestAdapterGenerator.generate().create(ShowProjectInterface.class).Query("Ccm", "CcmShop",
                    "Fzy.Richman.Domain.Ccm.Shop.ServiceStationProductEntity", "QueryAllProductByShop", jsonObject.toString(),
                    start + "", "5", "true", "true", new Callback<ShowProjectModel>() {
                        @Override
                        public void success(ShowProjectModel showProjectModel, Response response) {

                            // Page 1 replaces the list; later pages append to it. Calling detail()
                            // does not reset start itself; onActivityResult resets it before a
                            // reload.
                            if (start == 1) {
                                content.clear();
                            }


                            // 追加本页的项目
                            for (int k = 0; k < showProjectModel.getCount().size(); k++) {
                                // Appends every item of the returned page to content, in order.
                                content.add(showProjectModel.getCount().get(k));

                            }


                            // mShowFinish is hidden in every branch of both checks. mService_more
                            // ends up as the size check below leaves it, because that check runs
                            // second.
                            if (showProjectModel.getTotalCount() == content.size()) {
                                mShowFinish.setVisibility(View.GONE);
                                mService_more.setVisibility(View.GONE);

                            } else {
                                mShowFinish.setVisibility(View.GONE);
                                mService_more.setVisibility(View.VISIBLE);
                            }
                            // 刚开始进来如果数字小于5
                            if (content.size() < 5) {
                                mShowFinish.setVisibility(View.GONE);
                                mService_more.setVisibility(View.GONE);
                            } else {
                                mShowFinish.setVisibility(View.GONE);
                                mService_more.setVisibility(View.VISIBLE);
                            }

                            // 判断当前页面状态
                            if (start > 1) {
                                // 刷新前如果小于
                                if (showProjectModel.getCount().size() < 5) {
                                    // A page after the first with fewer than five items also shows
                                    // the last-list toast. Both branches notify the adapter so the
                                    // appended items are drawn.
                                    ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            } else {// 第一次加载

                                // An empty first page hides the list, and no adapter is built.
                                if (content.size() == 0) {//如果第一次加载为空
                                    mListview.setVisibility(View.GONE);
                                } else {
                                    mListview.setVisibility(View.VISIBLE);
                                    // A station in state 1 gets an adapter built with the flag
                                    // true and a list that is not clickable and has no item
                                    // listener. Any other state gets the flag false, a clickable
                                    // list and the listener below.
                                    if (getByUserIdS.getState() == 1) {// 如果状态为暂停写在营业则显示该视图
                                        adapter = new ShowProjectAdapter(MyServiceActivity.this, content, true,
                                                1);
                                        mListview.setAdapter(adapter);
                                        mListview.setClickable(false);

                                    } else {// 正常显示

                                        adapter = new ShowProjectAdapter(MyServiceActivity.this, content, false, 1);

                                        mListview.setAdapter(adapter);
                                        mListview.setClickable(true);

                                        // 点击
                                        mListview.setOnItemClickListener(new SuperGridView.OnItemClickListener() {

                                            @Override
                                            public void onItemClick(LinearLayout parent, View view, int position) {

                                                // position indexes content directly. An item whose
                                                // availability value is 0 shows the resting toast
                                                // instead of opening the purchase screen. Any other
                                                // item opens BuyServiceProject with the project id
                                                // and expects a result for SELECT_BUYDETAIL.
                                                if (content.get(position).getIsAcailable() == 0) {
                                                    ToastUtil.showLongToast("该服务站休息中，暂不接单");

                                                } else {
                                                    Intent intent = new Intent();
                                                    intent.putExtra("projectid", content.get(position).getId());
                                                    intent.setClass(MyServiceActivity.this, BuyServiceProject.class);
                                                    startActivityForResult(intent, SELECT_BUYDETAIL);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }

                        // Failures are ignored; content, the adapter and the buttons stay as they
                        // were.
                        @Override
                        public void failure(RetrofitError error) {

                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * 打开留言板
     */
    @OnClick(R.id.service_message)
    public void message(View v) {
        // The station is handed to the message board as an extra. It is null if the station
        // response has not arrived or returned no stations.
        Intent intent = new Intent();
        intent.putExtra("getByUserIdS", getByUserIdS);
        intent.setClass(MyServiceActivity.this, MessageBoardActivity.class);
        startActivityForResult(intent, SELECT_ITEM);
    }

    /**
     * 加载出当前用户信息
     */
    public void select_User() {
        // Queries the signed-in user's own profile, so userInfo must be set. Only a non-null
        // response is kept in intelligen, and failures are ignored.
        RestAdapterGenerator.generate().create(IntelligentItemface.class).getIntelItem(userInfo.getID() + "", new Callback<IntellDeateilsReal>() {
            @Override
            public void success(IntellDeateilsReal intellDeateilsReal, Response response) {
                if (intellDeateilsReal != null) {
                    intelligen = intellDeateilsReal;

                }

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * 查看更多服务
     */
    @OnClick(R.id.service_more)
    public void more(View v) {
        // Advances the page before fetching. From 1 it asks for page 2 with five items per page,
        // and geneItems appends instead of clearing.
        start++;
        geneItems();
    }

    /**
     * 从留言板或购买页面成功返回时重新加载
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes reload only on RESULT_OK. detail() re-runs the profile and station
        // queries starting again from the first page.
        switch (requestCode) {
            case SELECT_ITEM:
                if (resultCode == RESULT_OK) {
                    // Resetting start before detail makes the later geneItems call clear content
                    // and build a fresh adapter.
                    start = 1;
                    detail();

                }
                break;

            // A return from the purchase screen reloads the same way as a return from the message
            // board.
            case SELECT_BUYDETAIL:
                if (resultCode == RESULT_OK) {
                    start = 1;
                    detail();

                }

        }
    }
}
