/*
 * Shows a paged list of help requests for the selected district, with a header around it: avatar,
 * unread dot, new-request dot, district name and add button. Loading runs through demandgetitem,
 * which sends the page number start and district homeids to the server, then replaces items on
 * page 1 or appends to it and rebinds MainContextAdapter. Most entry points (initData, onResume,
 * the district picker result, pull-to-refresh and load-more) set those two fields and then call
 * it, directly or through geneItems. The district is shared with other screens through Hawk keys
 * such as "chose_address_chose" and "is_mins". The address-auth result that getIsRealNA loads into
 * userInfo_aut decides whether a placeholder replaces the list and whether adding or opening some
 * requests is allowed. Rows with a deadline start a CountDownTimer tracked per position in
 * rowTimers, which onDestroyView cancels along with pending refresh callbacks.
 */
package com.jaldatec.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.ChangeAddressActivity;
import com.jaldatec.activity.DemandAddActivity;
import com.jaldatec.activity.DemandItemActivity;
import com.jaldatec.activity.IntelligentDetails;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MyAddressManagerActivity;
import com.jaldatec.activity.WebViewDemandActivity;
import com.jaldatec.adapter.IntelligentAdapter;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.Demo;
import com.jaldatec.interfaceModel.GetAddressInterface;
import com.jaldatec.interfaceModel.QueryHasNewNeedInterface;
import com.jaldatec.interfaceModel.UserInfoAuthsInteface;
import com.jaldatec.interfaceModel.UserStateInterface;
import com.jaldatec.model.GetUserAddressBean;
import com.jaldatec.model.IntelligentContent;
import com.jaldatec.model.QueryHasNewNeed;
import com.jaldatec.model.RequestmentEntitiy;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserInfoAuths;
import com.jaldatec.model.UserStaticsBean;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.PreferenceUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.StringUtil;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DemandNeedFragment extends Fragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    public static final String TAG_MAIN = "tag_main";
    public static boolean isForeground = false;
    /**
     * Rows shown by MainContextAdapter; the adapter is built on this same list, so appending here
     * and calling notifyDataSetChanged updates the screen.
     */
    List<RequestmentEntitiy> items;
    XListView mListView;
    /**
     * Cleared on each first-page load; read only by the onItemClick branch that runs when
     * intelHandler is set.
     */
    List<IntelligentContent> item_intel;
    /**
     * Looked up by the same id as mListView in onCreateView, so onLoad2 acts on the same list
     * view.
     */
    XListView mListView2;
    @InjectView(R.id.fragment_main_avatar)
    CircularImageView user_img;
    @InjectView(R.id.gones)
    LinearLayout mGones;
    @InjectView(R.id.main_list_add)
    Button mAin_add;
    @InjectView(R.id.main_list_circle)
    TextView mAin_list_circle;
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
    @InjectView(R.id.heros)
    ImageView mHero;
    @InjectView(R.id.mainsplash_4)
    ImageView mAinsplash_4;
    @InjectView(R.id.jiantous)
    ImageView mJs;
    private IntelligentAdapter intelAdapter;
    private MainContextAdapter mAdapter;
    private static final int PageCount = 10;
    /**
     * Time view of the row most recently built by getView; each TimeCount copies it when
     * constructed, so it must be assigned before the timer is created.
     */
    private TextView main_list_time;
    TextView main_list_titlecon;
    String name_select;
    /**
     * demandbychange is set from the "ints" extra of the district picker result, and geneItems
     * only loads data while it is 0.
     */
    int demandbychange, bundlesf;
    String names;
    private static int refreshCnt = 0;
    private Dialog dialog;
    private Handler mHandler;
    private Handler intelHandler;
    /**
     * Request code for the district picker opened by circles; REQUEST_ADD_DEMAND (112) covers the
     * add screen.
     */
    private static final int SELECT_ = 111;
    /**
     * District id sent as DistrictID with every list request; 0 means none chosen.
     */
    long homeids;
    /**
     * Sent to the district picker as the "proName" extra; set to 1 in onCreateView.
     */
    int payids;
    List<GetUserAddressBean> address_s;
    List<GetUserAddressBean> address_real;
    private TimeCount time;
    /**
     * Running countdowns keyed by adapter position, so a rebuilt row can stop the timer of the
     * view it replaces.
     */
    private final SparseArray<TimeCount> rowTimers = new SparseArray<>();
    /**
     * Seconds for the next row timer; being a field, it carries over from an earlier row when no
     * unit prefix matches.
     */
    int totaltime;
    private Fragment currentFragment;
    private UserInfo userInfo;
    /**
     * 1-based page index for the next request: 1 replaces the list, higher values append to it.
     */
    private int start = 0;
    /**
     * Together with the stored first-run flag, decides whether geneItems shows the splash overlay.
     */
    boolean isShowD = true;
    UserInfoAuths userInfo_aut;
    /**
     * Read from "is_guang_yi_guang_login"; when true, add shows the registration prompt instead of
     * opening the add screen.
     */
    boolean isTourist = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_list, null);
        // Fills every @InjectView field; the findViewById calls below look up the same ids and so
        // get the same views.
        ButterKnife.inject(this, view);

        isShowD = true;
        MobclickAgent.onEvent(getActivity(), "Requestment");
        MobclickAgent.onResume(getActivity());
        MobclickAgent.onPause(getActivity());
        // This copy is read once per view; demandgetitem, add and getIsRealNA use it, while
        // changeAvatar and geneItems read Hawk again.
        userInfo = Hawk.get("user");
        mAin_list_circle = (TextView) view.findViewById(R.id.main_list_circle);
        isTourist = Hawk.get("is_guang_yi_guang_login", false);
        if (isTourist) {
            mAin_list_circle.setVisibility(View.VISIBLE);
        } else {
            mAin_list_circle.setVisibility(View.VISIBLE);
        }

        // Starts the asynchronous auth lookup; until it returns, userInfo_aut is null and the
        // paths that need a verified address do nothing.
        getIsRealNA();
        mListView = (XListView) view.findViewById(R.id.lstv);
        mListView2 = (XListView) view.findViewById(R.id.lstv);

        // The lists must exist before geneItems, whose first request can fill them.
        items = new ArrayList<>();
        item_intel = new ArrayList<>();
        mGones.setVisibility(View.GONE);
        // start = 1 makes the first load replace the list rather than append to it.
        start = 1;
        refreshCnt = 1;
        // Its network replies arrive on the main thread after onCreateView returns, so the handler
        // and listeners set below are in place by then.
        geneItems();

        mHandler = new Handler();
        // intelHandler stays null, so onRefresh, onLoadMore and onItemClick always take their
        // mHandler branch.
        intelHandler = null;

        mListView.setOnItemClickListener(this);
        mListView.setPullLoadEnable(true);

        // mAdapter is created by the first non-empty page-1 reply in demandgetitem, which sets it
        // on the list at that point.
        mListView.setAdapter(mAdapter);


        mListView.setXListViewListener(this);

        mAin_add.setVisibility(View.VISIBLE);


        payids = 1;

        user_img = (CircularImageView) view.findViewById(R.id.fragment_main_avatar);
        changeAvatar();
        return view;
    }

    /**
     * Refreshes two header indicators for the stored user: the avatar together with the message
     * dot mPoint, and the new-request dot mRed for the stored district id. Does nothing when no
     * user is stored. The two requests are independent and may finish in either order.
     */
    public void changeAvatar() {
        UserInfo userInfo = Hawk.get("user");
        if (userInfo != null) {
            RestAdapterGenerator.generate().create(UserStateInterface.class).OneforHelp(userInfo.getID(), new Callback<UserStaticsBean>() {
                @Override
                public void success(UserStaticsBean userState, Response response) {
                    // A null picture path falls back to the bundled placeholder image.
                    if (userState.getUserStatistics().getUserPic() == null) {
                        user_img.setImageResource(R.drawable.image_profile_photo);
                    } else {
                        ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(userState.getUserStatistics().getUserPic()), user_img);
                    }
                    // Any nonzero message count shows mPoint.
                    if (userState.getUserStatistics().getMsgCount() != 0) {
                        mPoint.setVisibility(View.VISIBLE);
                    } else {
                        mPoint.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("userStatistics", error.toString() +
                            error.getResponse());
                }
            });
            // The stored district id is sent as text; with none stored this is "0".
            String addressid = String.valueOf(Hawk.get("chose_address_chose", 0l));
            RestAdapterGenerator.generate().create(QueryHasNewNeedInterface.class).post(userInfo.getID() + "", addressid + "", new Callback<QueryHasNewNeed>() {
                @Override
                public void success(QueryHasNewNeed queryHasNewNeed, Response response) {
                    if (queryHasNewNeed.isRt()) {
                        mRed.setVisibility(View.VISIBLE);
                    } else {
                        mRed.setVisibility(View.GONE);
                    }
                }

                // On failure mRed keeps its current visibility.
                @Override
                public void failure(RetrofitError error) {
                }
            });
        }
    }

    /**
     * With no stored user, the tap opens the login screen instead of the menu; the host must be
     * MainActivity for the cast.
     */
    @OnClick(R.id.main_list)
    public void toggle(View view) {
        if (Hawk.get("user") == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            ((MainActivity) getActivity()).toggleMenu();
        }
    }

    /**
     * Reloads the current page and the header each time the fragment resumes. start is not reset
     * here, so when it is above 1 that page is fetched again and its rows are appended.
     */
    @Override
    public void onResume() {
        super.onResume();

        demandgetitem();
        changeAvatar();
    }

    @Override
    public void onDestroyView() {
        // Cancel each row countdown so none keeps writing into a destroyed row view; clearing lets
        // the next view start with no timers.
        for (int i = 0; i < rowTimers.size(); i++) {
            rowTimers.valueAt(i).cancel();
        }
        rowTimers.clear();
        // A refresh or load-more still waiting has nothing left to load once the screen has gone
        // (intelHandler is never set, so mHandler holds them all).
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Re-syncs with the district stored in Hawk, for example after another screen changed it. A
     * nonzero stored id reloads page 1 and also refreshes the header when it differs from homeids.
     * With no stored id, page 1 is reloaded for district 0 only when a district name is stored.
     */
    public void initData() {
        getIsRealNA();

        names = Hawk.get("is_mins");
        mAin_list_circle.setText(names);
        // Long.parseLong("0") makes the default 0; the null check below covers a stored null.
        Long homeIdLongValue = Hawk.get("chose_address_chose", Long.parseLong("0"));
        long homeids_ = 0l;
        if (homeIdLongValue == null) {
            homeids_ = 0l;
        } else {
            homeids_ = homeIdLongValue;
        }

        if (homeids_ != 0) {
            // Example: stored 42 with homeids 7 reloads the list and refreshes the header; stored
            // 7 with homeids 7 only reloads.
            if (homeids_ != 0 && homeids_ != homeids) {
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
            Long name = homeids_;
            if (!TextUtils.isEmpty(names)) {
                homeids = name;
                start = 1;
                geneItems();
            }

        }
    }

    @OnClick(R.id.tab_main)
    public void clickMain(View view) {
        ((MainActivity) getActivity()).goMain();
    }

    /**
     * Hides the new-request dot before switching tabs; the other tab handlers only forward to
     * MainActivity.
     */
    @OnClick(R.id.tab_denmand_need)
    public void clickNeed(View view) {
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
     * Stores homeids under "homeids" before any branch, then opens the add screen only for a
     * logged-in user whose address is verified. With userInfo set but userInfo_aut not yet loaded,
     * the tap does nothing. A finished add that returns RESULT_OK triggers onRefresh through
     * onActivityResult.
     */
    @OnClick(R.id.main_list_add)
    public void add(View view) {
        Hawk.put("homeids", homeids);
        if (isTourist) {//如果是游客登陆
            touristGo();
        } else {
            if (userInfo != null) {
                if (userInfo_aut != null) {
                    if (userInfo_aut.isAddressAuth() != 0) {
                        startActivityForResult(new Intent(getActivity(),
                                DemandAddActivity.class), REQUEST_ADD_DEMAND);
                    } else if (userInfo_aut.isAddressAuth() == 0) {
                        // The second button (quxiaoDo) leads to address management; the first only
                        // closes the dialog.
                        new DialogShow(getActivity(), getResources().getString(R.string.dialog_address_no_validation), getResources().getString(R.string.dialog_i_know), getResources().getString(R.string.dialog_goto_validation)) {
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
                    }
                }
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    }

    /**
     * Hides the overlay and records "demand_splain" as true.
     */
    @OnClick(R.id.mainsplash_4)
    public void mainsplas(View view) {
        mAinsplash_4.setVisibility(View.GONE);
        Hawk.put("demand_splain", true);
    }

    /**
     * Opens the district picker after storing "all_demand" as true; the pick comes back in
     * onActivityResult under SELECT_.
     */
    @OnClick(R.id.main_list_circle)
    public void circles(View view) {
        Intent intent = new Intent(getActivity(), ChangeAddressActivity.class);
        Hawk.put("all_demand", true);
        intent.putExtra("proName", payids);
        startActivityForResult(intent, SELECT_);
    }

    /**
     * The second button wipes all Hawk storage, including the stored user and district, then
     * replaces the host activity with the login screen.
     */
    public void touristGo() {
        Dialog dialog_tou = new DialogShow(getActivity(), getResources().getString(R.string.dialog_not_register), null, getResources().getString(R.string.dialog_i_know), getResources().getString(R.string.dialog_goto_register)) {
            @Override
            public void querenDo() {
                dismiss();
            }

            @Override
            public void quxiaoDo() {
                dismiss();
                Hawk.clear();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
            }
        };
        dialog_tou.show();
    }

    static final int REQUEST_ADD_DEMAND = 112;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_:
                // data is read only when the picker returns RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    demandbychange = bundle.getInt("ints", 0);//类型
                    name_select = bundle.getString("Names");//名称
                    String addressds = bundle.getString("addressd");//地址
                    // The pick is stored so that initData, geneItems and changeAvatar see the same
                    // district.
                    Hawk.put("is_mins", name_select);
                    homeids = bundle.getLong("proId");//小区id
                    // homeids + "" goes through text to give a Long value for the Hawk key.
                    Hawk.put("chose_address_chose", Long.parseLong(homeids + ""));
                    Hawk.put("chose_address_name", addressds);
                    bundlesf = bundle.getInt("proName");
                    mAin_list_circle.setText(name_select);

                    // start = 1 makes the next load replace the list; the load itself only runs
                    // when the result's "proName" is 1.
                    start = 1;
                    if (bundlesf == 1) {
                        demandgetitem();
                    }
                }
                break;
            case REQUEST_ADD_DEMAND:
                if (resultCode == Activity.RESULT_OK) {
                    // A new request was added, so page 1 is reloaded after the usual refresh
                    // delay.
                    onRefresh();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Picks the district to show and starts loading. A stored district name means the stored
     * district id is used directly; otherwise the user's addresses are fetched and the first
     * verified one, or a later default one, becomes the district. Only the splash check runs when
     * demandbychange is not 0.
     */
    private void geneItems() {
        UserInfo userInfo_ = Hawk.get("user");
        // The default is true, so the splash shows only when "isNoFirst_demand" was stored as
        // false; storing true right after shows it once.
        boolean demandflag = PreferenceUtil.getBoolean("isNoFirst_demand", true);
        if (!demandflag && isShowD) {
            mAinsplash_4.setVisibility(View.VISIBLE);
            Hawk.put("demand_splain", true);
            PreferenceUtil.commitBoolean("isNoFirst_demand", true);
        } else {
            mAinsplash_4.setVisibility(View.GONE);
        }
        if (demandbychange == 0) {
            // The wait dialog is created once and reused by demandgetitem.
            if (dialog == null)
                dialog = DialogFactory.creatRequestDialog(getActivity(), getResources().getString(R.string.dialog_wait));
            dialog.show();
            names = Hawk.get("is_mins");
            // A non-empty stored name means an earlier pick or address lookup already stored the
            // district, so no address request is made.
            if (names != null && !names.equals("")) {
                dialog.dismiss();
                dialog.dismiss();
                Long homnids = Hawk.get("chose_address_chose", 0l);
                homeids = homnids;
                demandgetitem();
                mAin_list_circle.setText(names);
            } else {
                dialog.dismiss();
                // userInfo_ comes from Hawk and may be null; the address lookup needs a logged-in
                // user.
                if (userInfo_ != null) {
                RestAdapterGenerator.generate().create(GetAddressInterface.class).getAddress(userInfo_.getID() + "",
                        userInfo_.getType() + "", "", new Callback<List<GetUserAddressBean>>() {
                            @Override
                            public void success(List<GetUserAddressBean> adressList, Response response) {
                                if (!isAdded()) {
                                    return;
                                }
                                dialog.dismiss();
                                address_s = adressList;
                                address_real = new ArrayList<GetUserAddressBean>();
                                boolean is_my_demand_realaddress = Hawk.get("is_my_demand_realaddress" + userInfo_.getID(), false);
                                // Only addresses whose auth state is "1" are kept; an empty or
                                // fully unverified list falls through to noRealIdDialog.
                                if (address_s.size() > 0) {
                                    for (int i = 0; i < address_s.size(); i++) {
                                        if (address_s.get(i).getAuthState() != null && address_s.get(i).getAuthState().equals("1")) {
                                            address_real.add(address_s.get(i));
                                        }
                                    }
                                    if (address_real.size() > 0) {
                                        Hawk.put("is_my_demand_realaddress", false);
                                        boolean isHave_add = false;
                                        // Example: verified addresses A then B, with B the default
                                        // and homeids equal to B's id. At k=0 homeids is not A, so
                                        // there is no match, and k == 0 sets homeids to A and
                                        // loads. At k=1 homeids is now A, so there is no match; B
                                        // is the default and isHave_add is false, so homeids
                                        // becomes B and loads again. One request is sent per
                                        // verified address and the last choice wins.
                                        for (int k = 0; k < address_real.size(); k++) {
                                            // A match needs homeids other than 10 and 0; it stores
                                            // that address but does not stop the loop.
                                            if (homeids == address_real.get(k).getDistrictID()
                                                    && homeids != 10 && homeids != 0) {
                                                isHave_add = true;
                                                homeids = address_real.get(k).getDistrictID();
                                                Hawk.put("chose_address_name", address_real.get(k).getAddress());
                                                Hawk.put("is_mins", address_real.get(k).getDistrict());
                                                Hawk.put("chose_address_chose", Long.valueOf(address_real.get(k).getDistrictID()));
                                            }
                                            if (k == 0) {
                                                homeids = address_real.get(k).getDistrictID();
                                                mAin_list_circle.setText(address_real.get(k).getDistrict());
                                                Hawk.put("chose_address_name", address_real.get(k).getAddress());
                                                Hawk.put("is_mins", address_real.get(k).getDistrict());
                                                Hawk.put("chose_address_chose", Long.valueOf(address_real.get(k).getDistrictID()));
                                            } else if (address_real.get(k).isDefault() && !isHave_add) {
                                                homeids = address_real.get(k).getDistrictID();
                                                mAin_list_circle.setText(address_real.get(k).getDistrict());
                                                Hawk.put("chose_address_name", address_real.get(k).getAddress());
                                                Hawk.put("is_mins", address_real.get(k).getDistrict());
                                                Hawk.put("chose_address_chose", Long.valueOf(address_real.get(k).getDistrictID()));
                                            }
                                            demandgetitem();
                                        }
                                    } else {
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
                }
                // Loads at once with the current homeids; the address reply above loads again with
                // the chosen district.
                demandgetitem();
            }
        }
    }

    /**
     * Stops both pull indicators and sets the refresh-time text to the demand_just string.
     */
    private void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    /**
     * Same steps as onLoad, applied to mListView2, which is the same view.
     */
    private void onLoad2() {
        mListView2.stopRefresh();
        mListView2.stopLoadMore();
        mListView2.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    /**
     * Waits 2000 ms on mHandler, then reloads page 1 and stops the pull indicator. The indicator
     * stops right after the request is sent, not when its reply arrives.
     */
    @Override
    public void onRefresh() {
        if (mHandler != null && intelHandler == null)
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    start = 1;
                    demandgetitem();
                    onLoad();
                }
            }, 2000);
        // Runs only when mHandler is null and intelHandler is set; it resets the page and stops
        // the indicator without loading.
        if (mHandler == null && intelHandler != null) {
            intelHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start = 1;
                    onLoad2();
                }
            }, 2000);
        }
    }

    /**
     * Example: after page 1, the posted runnable sets start to 2 and requests PageIndex 2 with
     * PageSize 15, and demandgetitem appends the reply.
     */
    @Override
    public void onLoadMore() {
        if (mHandler != null && intelHandler == null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    start = start + 1;
                    demandgetitem();
                    onLoad();
                }
            }, 2000);
        }
        if (mHandler == null && intelHandler != null) {
            intelHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start = start + 1;
                    onLoad2();
                }
            }, 2000);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is not a data row. A row at position p maps to items[p - 1], so position 3
        // opens the item at index 2.
        if (position == 0) {
            return;
        }
        if (mHandler != null && intelHandler == null) {
            Long id_ = items.get(position - 1).getID();
            // Types 50, 52 and 53 open in a web view and need a verified address; while
            // userInfo_aut is not loaded, the tap does nothing.
            if (items.get(position - 1).getType() == 50 || items.get(position - 1).getType() == 52 ||
                    items.get(position - 1).getType() == 53) {
                if (userInfo_aut != null) {
                    if (userInfo_aut.isAddressAuth() != 0) {
                        // hh is the 12-hour field; the stamp goes into the URL as temp, next to
                        // nid (the request id) and uid (the user id).
                        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
                        String address = sDateFormat.format(new Date());
                        Intent intent = new Intent();
                        intent.putExtra("url", items.get(position - 1).getRefurl() + "?temp=" + address + "&nid=" + id_ + "&uid" +
                                "=" + userInfo.getID());
                        intent.putExtra("id", id_);
                        intent.putExtra("type", items.get(position - 1).getType());
                        intent.putExtra("realname", userInfo_aut.getRealAuthState());
                        intent.putExtra("names", items.get(position - 1).getTitle());
                        intent.setClass(getActivity(), WebViewDemandActivity.class);
                        startActivity(intent);
                    } else {
                        new DialogShow(getActivity(), getResources().getString(R.string.dialog_no_address_validation), getResources()
                                .getString(R.string.dialog_true), getResources
                                ().getString(R.string.dialog_cancel)) {
                            @Override
                            public void querenDo() {
                                dismiss();
                                startActivity(new Intent(getActivity(), MyAddressManagerActivity.class));
                            }

                            @Override
                            public void quxiaoDo() {
                                dismiss();
                            }
                        }.show();
                    }
                }

            } else {
                // Other types open DemandItemActivity with only the request id.
                Intent intent = new Intent();
                intent.putExtra("id", id_);
                intent.setClass(getActivity(), DemandItemActivity.class);
                startActivity(intent);
            }
        }
        // Reached only when intelHandler is set and mHandler is null; it maps the position into
        // item_intel the same way.
        if (mHandler == null && intelHandler != null) {
            Long item_id = Long.parseLong(item_intel.get(position - 1).getUserid() + "");
            Intent intent = new Intent();
            intent.putExtra("id", item_id);
            intent.setClass(getActivity(), IntelligentDetails.class);
            startActivity(intent);
        }
    }

    /**
     * Switches between the placeholder and the list based on the loaded address auth. A value of 0
     * shows the placeholder, with mName2 linking to address management; any other value shows the
     * list. Does nothing before userInfo_aut is loaded.
     */
    public void noRealIdDialog() {
        if (userInfo_aut != null) {
            if (userInfo_aut.isAddressAuth() == 0) {
                mListView.setVisibility(View.GONE);
                mGones.setVisibility(View.VISIBLE);
                mHero.setBackgroundResource(R.drawable.heroman);
                mName1.setVisibility(View.VISIBLE);
                mName2.setVisibility(View.VISIBLE);
                mName3.setVisibility(View.VISIBLE);
                mJs.setVisibility(View.GONE);
                mName2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), MyAddressManagerActivity.class));
                    }
                });
            } else {
                mListView.setVisibility(View.VISIBLE);
                mJs.setVisibility(View.VISIBLE);
                mHero.setVisibility(View.GONE);
                mGones.setVisibility(View.GONE);
                mName1.setVisibility(View.GONE);
                mName2.setVisibility(View.GONE);
                mName3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests one page for homeids and start with PageSize 15, showing a non-cancelable wait
     * dialog until the reply arrives. If userInfo is null, the exception from getID is caught and
     * printed before the dialog or request, so nothing loads.
     */
    public void demandgetitem() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("DistrictID", homeids);
            jsonObject.put("PageIndex", start);
            jsonObject.put("PageSize", 15);
            jsonObject.put("UserID", userInfo.getID());
            if (dialog == null)
                dialog = DialogFactory.creatRequestDialog(getActivity(),
                        getResources().getString(R.string.dialog_wait));
            dialog.show();
            dialog.setCancelable(false);
            RestAdapterGenerator.generate().create(Demo.class).getDemoByhand("Nbs", "NbsNeedHelp", "Fzy.Richman.Domain.Nbs.NeedHelp.NeedEntity", "QueryNearbyByDistrict", jsonObject
                    .toString(), "True", "NeedHelp", "False", "false", new
                    Callback<List<RequestmentEntitiy>>() {
                        @Override
                        public void success(List<RequestmentEntitiy> requestmentEntitiys, Response response) {
                            // A reply that comes after the screen has gone has nothing left to show.
                            if (!isAdded()) {
                                return;
                            }
                            dialog.dismiss();
                            mGones.setVisibility(View.GONE);
                            mListView.setVisibility(View.VISIBLE);
                            // Page 1 replaces both lists; later pages append to items.
                            if (start == 1) {
                                item_intel.clear();
                                items.clear();
                            }
                            for (int k = 0; k < requestmentEntitiys.size(); k++) {
                                // Rows with DistrictID 0 are dropped, so items can grow by fewer
                                // rows than the reply holds.
                                if (requestmentEntitiys.get(k).getDistrictID() != 0) {
                                    items.add(requestmentEntitiys.get(k));
                                }
                            }

                            // For later pages, fewer than 5 rows is treated as the last page: a
                            // toast is shown, and the list is only notified if some rows came.
                            if (start > 1) {
                                if (requestmentEntitiys.size() < 5) {
                                    ToastUtil.showShortToast(getResources().getString(R.string.dialog_last_list));
                                    if (requestmentEntitiys.size() != 0) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty first page shows the verification placeholder when the
                                // address auth is not 1, or the empty-district placeholder when it
                                // is; nothing changes while userInfo_aut is null.
                                if (items.size() == 0) {
                                    if (userInfo_aut != null) {
                                        if (userInfo_aut.isAddressAuth() != 1) {
                                            noRealIdDialog();
                                        } else {
                                            mGones.setVisibility(View.VISIBLE);
                                            mName1.setText(("社区里还没有人发布需求"));
                                            mName2.setVisibility(View.GONE);
                                            mName3.setVisibility(View.GONE);
                                            mHero.setBackgroundResource(R.drawable.heroman2);
                                            mListView.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    mGones.setVisibility(View.GONE);
                                    mListView.setVisibility(View.VISIBLE);
                                    // Each non-empty first page gets a fresh adapter over items,
                                    // and later pages notify that adapter.
                                    mAdapter = new MainContextAdapter(getActivity(), items);
                                    mListView.setAdapter(mAdapter);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            if (!isAdded()) {
                                return;
                            }
                            dialog.dismiss();

                            // A 401 anywhere in the message is taken as an expired login.
                            // A null getMessage() is not taken as an expired login.
                            if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                // Both buttons only close the notice; the user stays on this
                                // screen.
                                Dialog dialog = new DialogShow(getActivity(), getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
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

    /**
     * Builds list rows from list, which is the fragment's items. Each row's layout depends on its
     * type. Types 52 and 53 show only the remaining time in the money view. Type 50 shows the
     * approve count and starts a countdown. Any other type shows the reward and a time label
     * driven by its state.
     */
    public class MainContextAdapter extends BaseAdapter {
        RequestmentEntitiy xuqiu;
        Long adte = null;
        private Context context;
        List<RequestmentEntitiy> list;

        public MainContextAdapter(Context context, List<RequestmentEntitiy> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; onItemClick reads items by position instead.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // xuqiu is a field overwritten on each call and holds the row being built.
            xuqiu = list.get(position);
            // Cancel the timer left by an earlier call for this position, so only the newest timer
            // for a position keeps running.
            TimeCount oldTimer = rowTimers.get(position);
            if (oldTimer != null) {
                oldTimer.cancel();
                rowTimers.remove(position);
            }
            // Reset so that only rows that start a countdown below are put into rowTimers.
            time = null;
            // A fresh row view is inflated on every call; convertView is not reused.
            View itemView = getActivity().getLayoutInflater().inflate(R.layout.main_listview_item, null);
            CircularImageView main_list_image = (CircularImageView) itemView.findViewById(R.id
                    .main_list_image);
            // Stored in outer fields; each TimeCount keeps the view that is current when it is
            // built.
            main_list_time = (TextView) itemView.findViewById(R.id.main_list_time);//时间
            TextView main_list_money = (TextView) itemView.findViewById(R.id.main_list_money);//金额
            main_list_titlecon = (TextView) itemView.findViewById(R.id.main_list_titlecon);//标题
            TextView main_list_context = (TextView) itemView.findViewById(R.id.main_list_context);//内容
            TextView main_list_context_2 = (TextView) itemView.findViewById(R.id.main_list_context_2);//内容
            ImageView main_list_contextimage = (ImageView) itemView.findViewById(R.id.main_list_contextimage);//图片
            ImageView states = (ImageView) itemView.findViewById(R.id.states);//状态
            LinearLayout main_list_content_ll = (LinearLayout) itemView.findViewById(R.id.main_list_content_ll);
            main_list_content_ll.setVisibility(View.VISIBLE);
            // Types 52 and 53 hide the content block and the time view.
            if (xuqiu.getType() == 52 || xuqiu.getType() == 53) {
                main_list_content_ll.setVisibility(View.GONE);
                main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = sdFormatter.format(new Date());
                String result = StringUtil.getTimeInterval(date, xuqiu.getEndDate());
                String deman = result.substring(1);

                // When the interval text starts with "0", that first character is dropped for
                // display. In both cases, text whose remainder starts with "-" shows as expired.
                if (result.startsWith("0")) {
                    if (deman.startsWith("-")) {
                        main_list_money.setText(getResources().getString(R.string.demand_expired));
                    } else {
                        main_list_money.setText(deman);
                    }
                } else {
                    if (deman.startsWith("-")) {
                        main_list_money.setText(getResources().getString(R.string.demand_expired));
                    } else {
                        main_list_money.setText(result);
                    }
                }
                // Only the first character is parsed as the count, so totaltime is at most 9 days,
                // 777,600 s, and totaltime * 1000 fits in an int. For these types it is computed
                // but no timer is started.
                if (result.startsWith(getResources().getString(R.string.demand_text_day))) {
                    totaltime = Integer.parseInt(result.substring(0, 1)) * 3600 * 24;
                }
                if (result.startsWith(getResources().getString(R.string.demand_text_hour))) {
                    totaltime = Integer.parseInt(result.substring(0, 1)) * 3600;
                }
                if (result.startsWith(getResources().getString(R.string.demand_text_minutes))) {
                    totaltime = Integer.parseInt(result.substring(0, 1)) * 60;
                }
                main_list_time.setVisibility(View.GONE);
            } else if (xuqiu.getType() == 50) {
                main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The time view first shows the approve count; the countdown started below
                // overwrites it with seconds on each tick.
                main_list_time.setText(xuqiu.getApprovecount() + "");
                SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = sdFormatter.format(new Date());
                String result = StringUtil.getTimeInterval(date, xuqiu.getEndDate());
                String deman = result.substring(1);

                if (result.startsWith("0")) {
                    if (deman.startsWith("-")) {
                        main_list_money.setText(getResources().getString(R.string.demand_expired));
                    } else {
                        main_list_money.setText(deman);
                    }
                } else {
                    if (deman.startsWith("-")) {
                        main_list_money.setText(getResources().getString(R.string.demand_expired));
                    } else {
                        main_list_money.setText(result);
                    }
                }
                if (result.startsWith(getResources().getString(R.string.demand_text_day))) {
                    totaltime = Integer.parseInt(result.substring(0, 1)) * 3600 * 24;
                }
                if (result.startsWith(getResources().getString(R.string.demand_text_hour))) {
                    totaltime = Integer.parseInt(result.substring(0, 1)) * 3600;
                }
                if (result.startsWith(getResources().getString(R.string.demand_text_minutes))) {
                    totaltime = Integer.parseInt(result.substring(0, 1)) * 60;
                }
                // Starts a new timer for this row; the row's previous timer was stopped above.
                // Example: totaltime 3600 gives a one-hour timer
                // ticking each second.
                time = new TimeCount(totaltime * 1000, 1000);//构造CountDownTimer对象
                time.start();
            } else {
                main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                main_list_money.setText(xuqiu.getReward() + "");
                int state_img = xuqiu.getState();
                // State 0 shows the remaining time and starts a countdown. States 1, 3, 6 and 9
                // show the ongoing label, and 10 and 11 show the finished label, with 10 also
                // recoloring the text. Other states leave the time view as inflated.
                if (state_img == 0) {

                    states.setBackgroundResource(R.drawable.icon_time_15_px);
                    SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String date = sdFormatter.format(new Date());
                    String result = StringUtil.getTimeInterval(date, xuqiu.getEndDate());
                    String deman = result.substring(1);
                    if (result.startsWith("0")) {
                        if (deman.startsWith("-")) {
                            main_list_time.setText(getResources().getString(R.string.demand_expired));
                        } else {
                            main_list_time.setText(deman);
                        }
                    } else {
                        if (deman.startsWith("-")) {
                            main_list_time.setText(getResources().getString(R.string.demand_expired));
                        } else {
                            main_list_time.setText(result);
                        }
                    }

                    if (result.startsWith(getResources().getString(R.string.demand_text_day))) {
                        totaltime = Integer.parseInt(result.substring(0, 1)) * 3600 * 24;
                    }
                    if (result.startsWith(getResources().getString(R.string.demand_text_hour))) {
                        totaltime = Integer.parseInt(result.substring(0, 1)) * 3600;
                    }
                    if (result.startsWith(getResources().getString(R.string.demand_text_minutes))) {
                        totaltime = Integer.parseInt(result.substring(0, 1)) * 60;
                    }
                    // Example: totaltime 7200 starts a two-hour timer whose ticks replace the
                    // remaining-time text with the seconds left.
                    time = new TimeCount(totaltime * 1000, 1000);//构造CountDownTimer对象
                    time.start();
                }
                if (state_img == 3) {
                    states.setBackgroundResource(R.drawable.icon_time_15_px);
                    main_list_time.setText(getResources().getString(R.string.demand_ongoing_help));
                }
                if (state_img == 1 || state_img == 9 || state_img == 6) {
                    states.setBackgroundResource(R.drawable.icon_time_15_px);
                    main_list_time.setText(getResources().getString(R.string.demand_ongoing_help));
                }

                if (state_img == 10) {
                    states.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                    main_list_time.setTextColor(getResources().getColor(R.color.text_color));
                    main_list_time.setText(getResources().getString(R.string.demand_finished));
                }

                if (state_img == 11) {
                    states.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                    main_list_time.setText(getResources().getString(R.string.demand_finished));
                }
            }
            // Track the timer so that the next build of this position, or onDestroyView, can
            // cancel it.
            if (time != null) {
                rowTimers.put(position, time);
            }
            // With attachments, the first one is loaded into the picture and the short text view
            // is shown; without attachments, the longer text view is shown instead.
            if (xuqiu.getAttachFiles().length != 0) {
                main_list_context_2.setVisibility(View.GONE);
                main_list_context.setVisibility(View.VISIBLE);
                main_list_contextimage.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(xuqiu.getAttachFiles()[0]), main_list_contextimage);
            } else {
                main_list_contextimage.setVisibility(View.GONE);
                main_list_context_2.setVisibility(View.VISIBLE);
                main_list_context.setVisibility(View.INVISIBLE);
            }

            if (xuqiu.getUserPic() != null) {
                ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(xuqiu.getUserPic()), main_list_image);
            }
            main_list_titlecon.setText(xuqiu.getTitle());
            // A null content becomes the text "null" through the concatenation.
            String content_list = xuqiu.getContent() + "";
            // Example: 60 characters gives 44 plus "..." (47) for the long view, then 28 plus
            // "..." (31) for the short view. 40 characters stays whole in the long view and
            // becomes 31 in the short one.
            if (content_list.length() > 45) {
                content_list = content_list.substring(0, 44) + "...";
            }
            main_list_context_2.setText(content_list);

            if (content_list.length() > 29) {
                content_list = content_list.substring(0, 28) + "...";
            }
            main_list_context.setText(content_list);

            return itemView;
        }
    }

    /**
     * Countdown that shows whole seconds left in the row time view captured when it is built.
     */
    class TimeCount extends CountDownTimer {
        /**
         * Copied at construction, so each timer keeps writing to the row view that was current
         * when it was built, even after main_list_time moves on.
         */
        private final TextView target = main_list_time;

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Nothing happens at the end, so the last value shown stays on screen.
         */
        @Override
        public void onFinish() {//计时完毕时触发
        }

        /**
         * Integer division shows whole seconds left: 3,599,500 ms shows "3599".
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            target.setClickable(false);
            Long d = Long.parseLong("1000");
            target.setText(millisUntilFinished / d + "");
        }


    }

    /**
     * Loads the address and real-name auth into userInfo_aut, updates the placeholder, and stores
     * the flag as "is_realaddress". Does nothing when userInfo is null.
     */
    public void getIsRealNA() {
        if (userInfo == null) {
            return;
        }
        RestAdapterGenerator.generate().create(UserInfoAuthsInteface.class).infoauths(userInfo.getID() + "",
                new Callback<UserInfoAuths>() {
                    @Override
                    public void success(UserInfoAuths userInfoAuths, Response response) {
                        // A null body leaves userInfo_aut unchanged.
                        if (userInfoAuths != null) {
                            userInfo_aut = userInfoAuths;
                            // The placeholder is updated here because the list reply may have
                            // arrived first.
                            noRealIdDialog();
                            Hawk.put("is_realaddress", userInfoAuths.isAddressAuth());

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failure only shows a toast; userInfo_aut keeps its earlier value.
                        ToastUtil.showLongToast(R.string.smssdk_network_error);
                    }
                });
    }
}
