/*
 * Shows a paged list of nearby users for one chosen district, with dots for unread messages and
 * new needs. onCreateView binds the views, reads the stored user and asks for its address and
 * real-name state through getIsRealNA. It then starts geneItems, which takes the district from
 * stored keys or from the user's verified addresses; item_intell then posts the query for page
 * start, ten rows per page. Refresh, load more and a district picked in ChangeAddressActivity all
 * go through intelGetItem, which waits for the asynchronously filled userInfo_aut. State shared
 * between these steps is homeids, start, item_intel and intelAdapter, plus Hawk keys such as
 * "chose_address_chose" and "is_mins".
 */
package com.jaldatec.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.ChangeAddressActivity;
import com.jaldatec.activity.DemandAddActivity;
import com.jaldatec.activity.IntelligentDetails;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MyAddressManagerActivity;
import com.jaldatec.activity.MyServiceActivity;
import com.jaldatec.activity.RealNameIdentifyActivity;
import com.jaldatec.adapter.IntelligentAdapter;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.GetAddressInterface;
import com.jaldatec.interfaceModel.QueryHasNewNeedInterface;
import com.jaldatec.interfaceModel.UserInfoAuthsInteface;
import com.jaldatec.interfaceModel.UserStateInterface;
import com.jaldatec.model.GetUserAddressBean;
import com.jaldatec.model.IntelligentContent;
import com.jaldatec.model.QueryHasNewNeed;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserInfoAuths;
import com.jaldatec.model.UserStaticsBean;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.PreferenceUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 主要功能：列表形式显示需求和好邻居
 */
public class DemandNeighborFragment extends Fragment implements XListView.IXListViewListener,
        AdapterView.OnItemClickListener{

    private static final int PageCount=10;
    private static  int PAGESIZE = 0;

    @InjectView(R.id.demand_button)
    ImageButton mDemand;//需求
    @InjectView(R.id.intelligent_button)
    ImageButton mIntelligent;//好邻居
    @InjectView(R.id.gones)
    LinearLayout mGones;//非实名认证提示信息
    @InjectView(R.id.main_list_add)
    Button mAin_add;//发布
    @InjectView(R.id.main_list_circle)
    TextView mAin_list_circle;//小区名
    @InjectView(R.id.picture)
    ImageView mPicture;//非实名认证图片
    @InjectView(R.id.mainsplash_4)
    ImageView mAinsplash_4;//默认页

    @InjectView(R.id.fragment_main_avatar)
    CircularImageView user_img;
    @InjectView(R.id.point)
    CircularImageView mPoint;
    @InjectView(R.id.red_circle)
    CircularImageView mRed;
    @InjectView(R.id.name1)
    TextView mName1;
    @InjectView(R.id.name2)
    TextView mName2;
    @InjectView(R.id.name3)
    TextView mName3;
    @InjectView(R.id.jiantous)
    ImageView mJs;
    /**
     * District id sent as DistrictID in the list query. It comes from the stored
     * "chose_address_chose", from an address reply, or from the picker's result, and 0 means none
     * has been chosen.
     */
    long homeids;

    String names;
    private static final int SELECT_ = 111;//选择地址
    /**
     * Request code for DemandAddActivity; an OK result from it leads to a delayed reload from page
     * 1.
     */
    static final int REQUEST_ADD_DEMAND = 113;
    /**
     * Raw address list from the last address reply; address_real keeps only the entries whose
     * AuthState is "1".
     */
    List<GetUserAddressBean> address_s;
    List<GetUserAddressBean> address_real;
    /**
     * One-based page number sent with each query. A reply for page 1 replaces item_intel and
     * builds a new adapter, and a reply for a higher page appends. It starts at 0 but onCreateView
     * sets it to 1 before the first load.
     */
    private int start = 0;
    /**
     * Together with the "isNoFirst_demand" preference, this flag decides whether geneItems shows
     * the splash image.
     */
    boolean isShowD = true;
    /**
     * Every loaded page, in order. The adapter is built over this same list, and onItemClick
     * indexes it with position minus one.
     */
    List<IntelligentContent> item_intel;
    XListView mListView2;
    /**
     * Runs the delayed refresh and load-more jobs. While it is null those callbacks post nothing
     * and onItemClick ignores clicks.
     */
    private Handler intelHandler;
    /**
     * A single wait dialog shared by geneItems and item_intell, created on first use and reused
     * after that.
     */
    private Dialog dialog;
    /**
     * Null until a reply for page 1 has rows and the address is verified, or until a later page
     * arrives with no adapter set.
     */
    private IntelligentAdapter intelAdapter;
    public static final String TAG_MAIN = "tag_main";
    private UserInfo userInfo;
    /**
     * Address and real-name state from getIsRealNA. It stays null until that reply arrives, and
     * add, intelGetItem and noRealIdDialog do nothing while it is null.
     */
    UserInfoAuths userInfo_aut;
    /**
     * geneItems loads only while this is 0. The picker's "ints" extra sets it.
     */
    int demandbychange;
    String name_select;
    /**
     * Passed to ChangeAddressActivity as "proName". It is 1 after onCreateView and 2 after
     * intelClick.
     */
    int payids;
    int bundlesf;
    boolean isTourist = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_list_neighbor,null);
        // Binds the annotated fields and click handlers through the generated injector. The
        // findViewById calls below look up the same ids again.
        ButterKnife.inject(this, view);
        isShowD=true;
        MobclickAgent.onEvent(getActivity(), "Requestment");
        MobclickAgent.onResume(getActivity());
        MobclickAgent.onPause(getActivity());
        // userInfo is read once here; getIsRealNA and add rely on it, and both do nothing that
        // needs the user when no "user" entry is stored.
        userInfo = (UserInfo) Hawk.get("user");
        mAin_list_circle = (TextView) view.findViewById(R.id.main_list_circle);
        mAin_add = (Button) view.findViewById(R.id.main_list_add);
        mAin_add.setVisibility(View.GONE);
        // Guest state comes from a stored flag that defaults to false. add reads it to decide
        // whether to offer registration.
        isTourist = Hawk.get("is_guang_yi_guang_login", false);
        if (isTourist) {
            mJs.setVisibility(View.GONE);
            mAin_list_circle.setVisibility(View.VISIBLE);
        }
        else{
            mJs.setVisibility(View.GONE);
            mAin_list_circle.setVisibility(View.VISIBLE);
        }
        // The auth reply may arrive before or after the list reply that geneItems starts below.
        // Each reply handler checks userInfo_aut when it runs.
        getIsRealNA();
        mListView2 = (XListView) view.findViewById(R.id.lstv);
        item_intel = new ArrayList<>();
        mGones.setVisibility(View.GONE);
        intelHandler = new Handler();
        mListView2.setOnItemClickListener(this);
        mListView2.setPullLoadEnable(true);
        // On a first creation intelAdapter is still null, so the list has no data until a page-1
        // reply sets an adapter.
        mListView2.setAdapter(intelAdapter);
        mListView2.setXListViewListener(this);
        payids=1;
        start=1;
        // payids and start must be set before this call, because geneItems goes on to query page
        // start.
        geneItems();


        user_img = (CircularImageView) view.findViewById(R.id.fragment_main_avatar);
        changeAvatar();

        return view;
    }

    /**
     * Refreshes the avatar, the mPoint message dot and the mRed new-need dot for the stored user;
     * with no stored user nothing changes. The two requests are independent, and their replies can
     * land in either order.
     */
    public void changeAvatar() {
        UserInfo userInfo = (UserInfo) Hawk.get("user");
        if (userInfo != null) {

            RestAdapterGenerator.generate().create(UserStateInterface.class).OneforHelp(userInfo.getID(),
                    new Callback<UserStaticsBean>() {
                        @Override
                        public void success(UserStaticsBean userState, Response response) {
                            // With no picture the default drawable is shown. Otherwise the stored
                            // path is expanded by PictureUtil and loaded by ImageLoader into
                            // user_img.
                            if (userState.getUserStatistics().getUserPic() == null) {
                                user_img.setImageResource(R.drawable.image_profile_photo);
                            } else {
                                ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(userState.getUserStatistics().getUserPic()), user_img);
                            }
                            // Any positive count shows the dot; for example, 3 shows it and 0
                            // hides it.
                            if (userState.getUserStatistics().getMsgCount() > 0) {
                                mPoint.setVisibility(View.VISIBLE);
                            } else {
                                mPoint.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Log.e("userStatistics", error.toString() + error.getResponse());
                        }
                    });

            // The stored district id as text, which is "0" when nothing is stored.
            String addressid = "" + Hawk.get("chose_address_chose", 0l);

            RestAdapterGenerator.generate().create(QueryHasNewNeedInterface.class).post(
                    "" + userInfo.getID(), "" + addressid, new Callback<QueryHasNewNeed>() {
                        @Override
                        public void success(QueryHasNewNeed queryHasNewNeed, Response response) {
                            if (queryHasNewNeed.isRt()) {
                                mRed.setVisibility(View.VISIBLE);
                            } else {
                                mRed.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {

                        }
                    });
        }
    }

    /**
     * Switches the two buttons to the neighbor look and resets the list state to page 1 with
     * item_intel emptied. It loads nothing itself, and it leaves payids at 2 for the next picker
     * launch.
     */
    public void intelClick() {
        MobclickAgent.onEvent(getActivity(), "Neighbors");
        mDemand.setBackgroundResource(R.drawable.xuqiu_white);
        mIntelligent.setBackgroundResource(R.drawable.haolinju_green);
        start = 1;
        item_intel.clear();
        isShowD=true;
        intelHandler = new Handler();
        mListView2.setOnItemClickListener(this);
        mListView2.setPullLoadEnable(true);
        mListView2.setAdapter(intelAdapter);
        mListView2.setXListViewListener(this);
        mListView2.setVisibility(View.VISIBLE);
        payids = 2;

    }

    /**
     * Reloads for the stored district. When a nonzero stored id differs from homeids, it is
     * adopted and the dots are refreshed too. For example, stored 5 with homeids 3 sets homeids to
     * 5 and then calls geneItems and changeAvatar. An equal id only reloads, and with no id a load
     * happens only if a district name is stored.
     */
    public void initData() {
        getIsRealNA();
        names = Hawk.get("is_mins");
        mAin_list_circle.setText(names);
        Long homeIdLongValue = Hawk.get("chose_address_chose", 0L);
        // Guards against a null value being stored under the key, which the default does not
        // cover.
        long homeids_ = homeIdLongValue == null ? 0L : homeIdLongValue;
        if (homeids_ != 0L) {
            if (homeids_ != 0L && homeids_ != homeids) {
                homeids = homeids_;
                start = 1;
                geneItems();
                changeAvatar();
            } else if (homeids_ != 0 && homeids_ == homeids) {
                homeids = homeids_;
                start = 1;
                geneItems();
            }
        } else {
            if (!TextUtils.isEmpty(names)) {
                geneItems();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads list and badges on every resume, so returning from any activity refreshes page
        // data, from the first page.
        start = 1;
        geneItems();
        changeAvatar();
    }

    /**
     * Each tab handler casts the host to MainActivity, so this fragment must be hosted there or
     * the click throws ClassCastException.
     */
    @OnClick(R.id.tab_main)
    public void clickMain(View view) {
        ((MainActivity) getActivity()).goMain();
    }

    @OnClick(R.id.tab_denmand_need)
    public void clickNeed(View view) {
        // Clears the new-need dot as the user goes to the need tab; changeAvatar or
        // onHiddenChanged may show it again later.
        mRed.setVisibility(View.GONE);
        ((MainActivity) getActivity()).goDemandNeed();
    }

    @OnClick(R.id.tab_demand_neighbor)
    public void clickNeighbor(View view) {
        ((MainActivity) getActivity()).goDemandNeighbor();
    }

    @OnClick(R.id.tab_property)
    public void clickProperty(View view) {
        ((MainActivity) getActivity()).goProperty();
    }

    /**
     * Decides what the publish button does. A guest gets the register dialog, and a user with
     * nothing stored gets LoginActivity. With auth info loaded, a verified address plus real-name
     * state 1 opens DemandAddActivity for a result; otherwise a dialog is shown for the first
     * failing check. The address check comes first, so address 0 with real-name state -1 shows
     * only the address dialog.
     */
    @OnClick(R.id.main_list_add)
    public void add(View view) {

        if(isTourist) {
            touristGo();
        }
        else{
        //用户信息为空时
        if (userInfo == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            if(userInfo_aut != null){
                if(userInfo_aut.isAddressAuth() != 0  && userInfo_aut.getRealAuthState() == 1){
                    startActivityForResult(new Intent(getActivity(), DemandAddActivity.class),REQUEST_ADD_DEMAND);
                }else if(userInfo_aut.isAddressAuth() == 0){
                    // querenDo only closes the dialog; quxiaoDo closes it and opens address
                    // management.
                    new DialogShow(getActivity(), getResources().getString(R.string.dialog_address_no_validation),
                            getResources().getString(R.string.dialog_i_know), getResources().getString(R.string.dialog_goto_validation)) {
                        @Override
                        public void querenDo() {
                            dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            dismiss();
                            startActivity(new Intent(getActivity(), MyAddressManagerActivity.class));
                        }
                    }.show();
                }else if(userInfo_aut.getRealAuthState() == -1){
                    new DialogShow(getActivity(), getResources().getString(R.string.dialog_name_no_validation),
                            getResources().getString(R.string.dialog_i_know), getResources().getString(R.string.dialog_goto_validation)) {
                        @Override
                        public void querenDo() {
                            dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            dismiss();
                            Hawk.put("min", true);
                            startActivity(new Intent(getActivity(), RealNameIdentifyActivity.class));
                        }
                    }.show();
                }else if(userInfo_aut.getRealAuthState() == 0){
                    new DialogShow(getActivity(), getResources().getString(R.string.dialog_name_validating),
                            getResources().getString(R.string.dialog_true), getResources().getString(R.string.dialog_goto_look)) {
                        @Override
                        public void querenDo() {
                            dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            dismiss();
                            Hawk.put("min", true);
                            startActivity(new Intent(getActivity(), MainActivity.class));
                        }
                    }.show();
                }else if(userInfo_aut.getRealAuthState() == 2){
                    new DialogShow(getActivity(), getResources().getString(R.string.dialog_name_validate_faild),
                            getResources().getString(R.string.dialog_true), getResources().getString(R.string.dialog_goto_look)) {
                        @Override
                        public void querenDo() {
                            dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            dismiss();
                            Hawk.put("min", true);
                            startActivity(new Intent(getActivity(), RealNameIdentifyActivity.class));
                        }
                    }.show();
                }
            }
        }
        }
    }
    /**
     * 点击进入选择活动
     */

    @OnClick(R.id.main_list_circle)
    public void circles(View view) {
        // Opens the district picker, and the choice comes back in onActivityResult under SELECT_.
        Intent intent = new Intent(getActivity(), ChangeAddressActivity.class);
        Hawk.put("all_demand", true);
        intent.putExtra("proName", payids);
        startActivityForResult(intent, SELECT_);
    }
/**
     * 游客去注册对话框
     */
    public void touristGo(){
        // quxiaoDo clears all Hawk storage, which removes the stored user, district and flags,
        // before opening LoginActivity and finishing the host. A later Hawk read in this process
        // then sees the defaults.
        Dialog dialog_tou = new DialogShow(getActivity(), getResources().getString(R.string.dialog_not_register),
                null,getResources().getString(R.string.dialog_i_know), getResources().getString(R.string.dialog_goto_register)){
            @Override
            public void querenDo() {
                dismiss();
            }

            @Override
            public void quxiaoDo() {
                dismiss();
                Hawk.clear();
                startActivity(new Intent(getActivity(),LoginActivity.class));
                getActivity().finish();
            }
        };
        dialog_tou.show();
    }

    /**
     * 好邻居根据地址显示数据
     */
    private void intelGetItem() {
        // Shared entry point for refresh, load more and a changed district. When isAddressAuth is
        // 0 it shows the hint panel and links mName2 to address management instead of querying;
        // any other value queries page start.
        if (userInfo_aut !=null){
        boolean demandflag = PreferenceUtil.getBoolean("isNoFirst_demand", false);
            if(userInfo_aut.isAddressAuth()==0){
                mGones.setVisibility(View.VISIBLE);
                mPicture.setBackgroundResource(R.drawable.heroman);
                mName2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), MyAddressManagerActivity.class));
                    }
                });
            }
            else{
                if(!demandflag&&isShowD){

                }
                item_intell();
            }
        }
    }

    @OnClick(R.id.main_list)
    public void toggle(View v) {
        // Opening the menu also needs a MainActivity host. Without a stored user, the login screen
        // opens instead.
        if (Hawk.get("user") == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            ((MainActivity) getActivity()).toggleMenu();
        }
    }

    /**
     * Posts the nearby-user query for district homeids and page start, sending the district as a
     * JSON string under the key DistrictID. The shared wait dialog stays up until a reply handler
     * dismisses it.
     */
    public void  item_intell()  {
        JSONObject ojb = null;
        try {
            ojb = new JSONObject();

        // JSONObject.put declares JSONException, which is one reason the whole request sits inside
        // the try.
        ojb.put("DistrictID", homeids);
            if (dialog == null) {
                dialog = DialogFactory.creatRequestDialog(getActivity(), getResources().getString(R.string.dialog_wait));
            }
            dialog.show();
            // With cancel turned off, back cannot close the dialog, so only the success or failure
            // handler removes it.
            dialog.setCancelable(false);
            // Page size goes as "10", the same number the last-page check in the reply compares
            // against.
            RestAdapterGenerator.generate().create(com.jaldatec.interfaceModel.Intelligent.class).getIntelligent(
                    "Nbs", "NbsNeedHelp", "Fzy.Richman.Domain.Nbs.NeedHelp.NeedEntity",
                    "QueryNearbyUserByDistrict",ojb.toString(), "" + start, "10", "true",new Callback<com.jaldatec.model.Intelligent>() {
                        @Override
                        public void success(com.jaldatec.model.Intelligent intelligent, Response response) {
                            // A reply that comes after the screen has gone has nothing left to show.
                            if (!isAdded()) {
                                return;
                            }
                            dialog.dismiss();
                            mGones.setVisibility(View.GONE);
                            mListView2.setVisibility(View.VISIBLE);
                        // Only page 1 starts from an empty list. For example, page 1 with 10 rows
                        // followed by page 2 with 3 rows leaves 13 items.
                        if (start==1){
                            item_intel.clear();
                        }
                        for (int i = 0; i < intelligent.getContent().size(); i++) {
                            item_intel.add(intelligent.getContent().get(i));
                        }

                            if (start > 1) {
                                // item_intel holds all loaded pages, so after page 2 its size is
                                // at least the first page; the "last page" toast only fires when
                                // the total is below 10. When no first page set an adapter (it
                                // came back empty or failed), the first later page sets it.
                                if (intelAdapter == null) {
                                    intelAdapter = new IntelligentAdapter(getActivity(), item_intel);
                                    mListView2.setAdapter(intelAdapter);
                                }
                                // For example, a first page of 6 rows followed by an empty page 2
                                // leaves 6 items, so the last-page toast shows. With 10 plus 3
                                // rows the total is 13 and no toast shows.
                                if (item_intel.size() < 10) {
                                    ToastUtil.showShortToast(getResources().getString(R.string.dialog_last_list));
                                    intelAdapter.notifyDataSetChanged();
                                }
                                intelAdapter.notifyDataSetChanged();
                            } else if (item_intel.size() == 0) {
                                if (userInfo_aut!=null){
                                    // noRealIdDialog only treats 0 as unverified, so a value such
                                    // as 2 lands here and then has the list shown and the panel
                                    // hidden, with no adapter built.
                                    if (userInfo_aut.isAddressAuth() != 0x01) {
                                        noRealIdDialog();
                                    } else {
                                        mJs.setVisibility(View.VISIBLE);
                                        mGones.setVisibility(View.VISIBLE);
                                        mPicture.setBackgroundResource(R.drawable.heroman2);
                                        mName1.setText("还没人达人");
                                        mName2.setVisibility(View.GONE);
                                        mName3.setVisibility(View.GONE);
                                        mListView2.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                if (userInfo_aut!=null){
                                    if (userInfo_aut.isAddressAuth() != 0x01) {
                                        noRealIdDialog();
                                    } else {
                                        mJs.setVisibility(View.VISIBLE);
                                        mGones.setVisibility(View.GONE);
                                        mListView2.setVisibility(View.VISIBLE);
                                        // A new adapter is created for each first page; later
                                        // pages notify the adapter set here.
                                        intelAdapter = new IntelligentAdapter(getActivity(), item_intel);
                                        mListView2.setAdapter(intelAdapter);
                                    }
                                }
                            }


                        }

                        @Override
                        public void failure(RetrofitError error) {
                            if (!isAdded()) {
                                return;
                            }
                            dialog.dismiss();

                            // A 401 in the error message is treated as an expired login;
                            // a null getMessage() is skipped.
                            if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                Dialog dialog = new DialogShow(getActivity(), getResources().getString(R.string.main_login_overdue),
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
                            Log.i("er", "" + error);
                        }
                    }

            );
        } catch (Exception e) {
            // Failures while building or posting the request are only printed, and nothing else
            // runs after them.
            e.printStackTrace();
        }}


    /**
     * 根据地址显示好邻居
     */
    private void geneItems() {


        // Chooses the district and starts a load. When "isNoFirst_demand" is false and isShowD is
        // set, the splash shows once and the flag is saved, so every later call hides it. Loading
        // happens only while demandbychange is 0.
        UserInfo userInfo_ =(UserInfo) Hawk.get("user");
        names = Hawk.get("is_mins");
        boolean demandflag = PreferenceUtil.getBoolean("isNoFirst_demand", false);
        if (!demandflag&&isShowD){
            mAinsplash_4.setVisibility(View.VISIBLE);
            PreferenceUtil.commitBoolean("isNoFirst_demand", true);
        }else {
            mAinsplash_4.setVisibility(View.GONE);
        }
        if (demandbychange == 0) {
            if (dialog == null) {
                dialog = DialogFactory.creatRequestDialog(getActivity(), getResources().getString(R.string.dialog_wait));
            }
            dialog.show();
            // A stored district name means a district was already chosen, so its stored id is
            // adopted and queried at once.
            if (names != null && !names.equals("")) {
                dialog.dismiss();
                long homnids_d = Hawk.get("chose_address_chose", 0l);
                homeids = homnids_d;
                mAin_list_circle.setText("" + names);
                item_intell();
            } else {
                dialog.dismiss();
                // With no district name, the user's addresses are fetched and a verified one is
                // picked; with no "user" entry there are none to fetch.
                if (userInfo_ == null) {
                    return;
                }
                RestAdapterGenerator.generate().create(GetAddressInterface.class).getAddress(
                        "" + userInfo_.getID(), "" + userInfo_.getType(), "", new Callback<List<GetUserAddressBean>>() {
                            @Override
                            public void success(List<GetUserAddressBean> adressList, Response response) {
                                if (!isAdded()) {
                                    return;
                                }
                                dialog.dismiss();
                                address_s = adressList;
                                // Only addresses whose AuthState is the text "1" are used when
                                // picking a district.
                                address_real = new ArrayList<GetUserAddressBean>();
                                boolean myd = Hawk.get("is_my_demand_realaddress"+userInfo_.getID(),false);
                                if (address_s.size() > 0) {
                                    for (int i = 0; i < address_s.size(); i++) {
                                        if (address_s.get(i).getAuthState() != null && address_s.get(i).getAuthState().equals("1")) {
                                            address_real.add(address_s.get(i));
                                        }
                                    }
                                    if (address_real.size() > 0) {
                                        Hawk.put("is_my_demand_realaddress", false);
                                        boolean isHave_add = false;
                                        for(int k=0;k<address_real.size();k++){
                                            // Address 0 is always taken at k == 0, which also
                                            // overwrites homeids, and a later default address
                                            // replaces it unless an earlier entry matched. Because
                                            // homeids changes during the loop, later comparisons
                                            // use the updated value. For example, verified
                                            // districts [5, 7 (default), 9] with homeids 9 give:
                                            // k=0 takes 5, k=1 finds no match with 5 and takes 7
                                            // as the default, and k=2 compares 9 with 7, so the
                                            // result is 7. Ids 0 and 10 never count as a match.
                                            if(homeids==address_real.get(k).getDistrictID()
                                                    &&(homeids!=10&&
                                                    homeids!=0)){
                                                isHave_add = true;
                                                homeids = address_real.get(k).getDistrictID();
                                                Hawk.put("chose_address_name", address_real.get(k).getAddress());
                                                Hawk.put("is_mins", address_real.get(k).getDistrict());
                                                Hawk.put("chose_address_chose", address_real.get(k).getDistrictID());

                                            }
                                            if (k == 0) {
                                                homeids = address_real.get(k).getDistrictID();
                                                mAin_list_circle.setText(address_real.get(k).getDistrict());
                                                Hawk.put("chose_address_name", address_real.get(k).getAddress());
                                                Hawk.put("is_mins", address_real.get(k).getDistrict());
                                                Hawk.put("chose_address_chose", address_real.get(k).getDistrictID());
                                            } else {
                                                if (address_real.get(k).isDefault()&&!isHave_add){
                                                    homeids = address_real.get(k).getDistrictID();
                                                    mAin_list_circle.setText(address_real.get(k).getDistrict());
                                                    Hawk.put("chose_address_name", address_real.get(k).getAddress());
                                                    Hawk.put("is_mins", address_real.get(k).getDistrict());
                                                    Hawk.put("chose_address_chose", address_real.get(k).getDistrictID());
                                                }
                                            }
                                        }
                                        item_intell();
                                    } else {
                                        // When there are no verified addresses, or none at all,
                                        // the hint-or-list choice is left to noRealIdDialog and no
                                        // query is made.
                                        noRealIdDialog();
                                    }
                                } else {
                                    noRealIdDialog();
                                }



                            }

                            @Override
                            public void failure(RetrofitError error) {
                                if (!isAdded()) {
                                    return;
                                }
                                dialog.dismiss();
                            }


                        });

                // This runs at once, before the address reply, using homeids as it stands at that
                // moment.
                item_intell();
            }
        }
    }


    /**
     * Stops the list's refresh and load-more indicators right after the query is posted, not when
     * its reply arrives.
     */
    private void onLoad2() {
        mListView2.stopRefresh();
        mListView2.stopLoadMore();
        mListView2.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    @Override
    public void onRefresh() {

        // The reload runs 2000 ms after the pull and starts again from page 1. onActivityResult
        // also calls this after a demand is published.
        if (intelHandler != null) {
            intelHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Nothing is left to load once the screen has gone.
                    if (!isAdded()) {
                        return;
                    }
                    start = 1;
                    intelGetItem();
                    onLoad2();
                }
            }, 2000);
        }
    }

    @Override
    public void onLoadMore() {
        if (intelHandler != null) {
            intelHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded()) {
                        return;
                    }
                    // The page number moves up one for each load-more, and the next reply then
                    // appends to item_intel.
                    start =start+1;
                    intelGetItem();
                    onLoad2();
                }
            }, 2000);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is skipped, and i - 1 indexes item_intel to match a list with one header row.
        // For example, i = 3 opens item_intel.get(2).
        if (i != 0) {
            if (intelHandler != null) {
                Long item_id = Long.parseLong(""+item_intel.get(i - 1).getUserid());
                Intent intent = new Intent();
                intent.putExtra("id", item_id);
                    // An IsServiceStation value of 0 opens the user's details and 1 opens the
                    // service screen, both with the user id as the Long extra "id".
                    if(item_intel.get(i-1).getIsServiceStation()==0) {
                        intent.setClass(getActivity(), IntelligentDetails.class);
                    }else if(item_intel.get(i-1).getIsServiceStation()==1){
                        intent.setClass(getActivity(),MyServiceActivity.class);
                    }
                startActivity(intent);
            }
        }
    }

    /**
     * 权限设置
     */
    public void noRealIdDialog(){
        // Switches between the unverified-address panel and the list based on isAddressAuth. A
        // value of 0 shows the hint with mName2 linking to address management; any other value
        // shows the list and hides the panel.
        if (userInfo_aut!=null){
            if(userInfo_aut.isAddressAuth()==0){
                mListView2.setVisibility(View.GONE);
                mJs.setVisibility(View.GONE);
                mGones.setVisibility(View.VISIBLE);
                mPicture.setVisibility(View.VISIBLE);
                mPicture.setBackgroundResource(R.drawable.heroman);
                mName1.setVisibility(View.VISIBLE);
                mName2.setVisibility(View.VISIBLE);
                mName3.setVisibility(View.VISIBLE);
                mName2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), MyAddressManagerActivity.class));
                    }
                });
            }else{
                    mListView2.setVisibility(View.VISIBLE);
                    mJs.setVisibility(View.VISIBLE);
                    mPicture.setVisibility(View.GONE);
                    mGones.setVisibility(View.GONE);
                    mName1.setVisibility(View.GONE);
                    mName2.setVisibility(View.GONE);
                    mName3.setVisibility(View.GONE);
            }
        }
    }

    public void getIsRealNA(){
        // Auth info arrives asynchronously; until then add and intelGetItem do nothing for a
        // logged-in user. With no user stored there is nothing to ask for.
        if (userInfo == null) {
            return;
        }
        RestAdapterGenerator.generate().create(UserInfoAuthsInteface.class).infoauths("" + userInfo.getID(), new Callback<UserInfoAuths>() {
            @Override
            public void success(UserInfoAuths userInfoAuths, Response response) {
                // Any auth value other than 1 goes to noRealIdDialog, and the value is also stored
                // under "is_realaddress".
                if(userInfoAuths!=null){
                    userInfo_aut = userInfoAuths;
                    if(userInfo_aut.isAddressAuth()!=1){
                        noRealIdDialog();
                    }
                    Hawk.put("is_realaddress",userInfoAuths.isAddressAuth());
                }
            }
            @Override
            public void failure(RetrofitError error) {
                // On failure userInfo_aut stays as it was, so add and intelGetItem keep doing
                // nothing if it was still null.
                ToastUtil.showLongToast(R.string.smssdk_network_error);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case SELECT_:
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the picker's extras. "ints" becomes demandbychange, and any nonzero
                    // value stops later geneItems calls from loading. "proId" becomes homeids, and
                    // the name and address are stored so that initData, geneItems and changeAvatar
                    // use the new district.
                    Bundle bundle = data.getExtras();
                    demandbychange = bundle.getInt("ints", 0x0);
                    name_select = bundle.getString("Names");
                    String addressds = bundle.getString("addressd");
                    homeids = bundle.getLong("proId", 0L);
                    // The district is stored as a Long, the type that onHiddenChanged casts the
                    // stored value back to.
                    Hawk.put("chose_address_chose", Long.parseLong("" + homeids));
                    Hawk.put("chose_address_name", addressds);
                    bundlesf = bundle.getInt("proName");
                    Hawk.put("is_mins", name_select);
                    mAin_list_circle.setText(name_select);
                    start=1;
                    // The picker case reloads page 1 through intelGetItem, so it also waits for
                    // auth info.
                    intelGetItem();
                }
                break;
            case REQUEST_ADD_DEMAND:
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh();
                }
                break;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        // Re-checks the new-need dot each time the fragment is hidden or shown, using the stored
        // district.
        Long addressid = 0L;

        try{

            // The cast sits inside try, so a stored value of another type is logged and addressid
            // stays 0. An absent key leaves it null.
            addressid = (Long) Hawk.get("chose_address_chose");

        }catch (Exception e){

            Log.w("parse", "parse address id error", e);

        }

        UserInfo userInfo = (UserInfo) Hawk.get("user");

        if(addressid == null || (addressid == 0L && userInfo != null)){

            if(userInfo == null){

                return;

            }

            Boolean b = Hawk.get("is_have_address"+userInfo.getID(), false);


        }

        // With no logged-in user there is nothing to query.
        if (userInfo == null) {
            super.onHiddenChanged(hidden);
            return;
        }
        // String concatenation sends a missing district id as the text "null".
        RestAdapterGenerator.generate().create(QueryHasNewNeedInterface.class).post(
                "" + userInfo.getID(), "" + addressid, new Callback<QueryHasNewNeed>() {
                    @Override
                    public void success(QueryHasNewNeed queryHasNewNeed, Response response) {
                        if(queryHasNewNeed.isRt()){
                            mRed.setVisibility(View.VISIBLE);
                        }else{
                            mRed.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }

                });

        // The superclass call is made last on this path and also on the early return for a missing
        // user.
        super.onHiddenChanged(hidden);
    }
}
