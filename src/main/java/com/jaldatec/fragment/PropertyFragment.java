/*
 * Drives the property-service tab: it settles on a district, checks whether the logged-in user's
 * address is authenticated, and then shows either an address prompt or the service panels with a
 * pager of district notices. geni picks the district, either from the name already stored under
 * "is_mins" or from the user's authenticated server addresses. It writes the choice to the shared
 * Hawk keys and calls getIsRealNA, whose callback runs intelGetItem and, for authenticated users,
 * gengen to load notices into the adapter's list. changeAvatar separately refreshes the avatar,
 * the message dot and the new-need red dot. onCreateView, onResume, initData and the
 * address-picker result all feed this chain, and its server steps are asynchronous Retrofit
 * callbacks that update the bound views.
 */
package com.jaldatec.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.ChangeAddressActivity;
import com.jaldatec.activity.Complaint;
import com.jaldatec.activity.ExpressActivity;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MyAddressManagerActivity;
import com.jaldatec.activity.PropertyFeeActivity;
import com.jaldatec.component.LoopPageIndicator;
import com.jaldatec.interfaceModel.GetAddressInterface;
import com.jaldatec.interfaceModel.QueryHasNewNeedInterface;
import com.jaldatec.interfaceModel.UserInfoAuthsInteface;
import com.jaldatec.interfaceModel.UserStateInterface;
import com.jaldatec.model.DistrictNotice;
import com.jaldatec.model.GetUserAddressBean;
import com.jaldatec.model.QueryHasNewNeed;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserInfoAuths;
import com.jaldatec.model.UserStaticsBean;
import com.jaldatec.network.IDistrictNotice;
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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PropertyFragment extends Fragment {

    @InjectView(R.id.vp)
    protected ViewPager mNotices;
    @InjectView(R.id.vp_indicator)
    protected LoopPageIndicator mIndicator;
    /**
     * Notices shown by the pager. It stays null until a gengen request returns a non-empty list,
     * and while it is null the adapter reports zero pages.
     */
    private List<DistrictNotice> list;
    @InjectView(R.id.supman)
    RelativeLayout mSupman;
    @InjectView(R.id.temperature_)
    RelativeLayout mEmperature_;
    @InjectView(R.id.temperature_1)
    LinearLayout mTemperature_1;
    @InjectView(R.id.distarc)
    TextView mDistrac;
    @InjectView(R.id.fragment_main_avatar)
    CircularImageView user_img;
    @InjectView(R.id.point)
    CircularImageView mPoint;
    @InjectView(R.id.red_circle)
    CircularImageView mRed;
    /**
     * Request code that dis passes and onActivityResult matches.
     */
    private static final int SELECT_ = 111;
    String name_select;
    /**
     * District id last selected here. geni's matching step and initData compare against it, and it
     * is 0 in a new instance.
     */
    long homeids;
    UserInfo userInfo;
    int bundlesf;
    int demandbychange;
    String nandes;
    @InjectView(R.id.name1)
    TextView mName1;
    @InjectView(R.id.name2)
    TextView mName2;
    @InjectView(R.id.name3)
    TextView mName3;
    @InjectView(R.id.gones)
    LinearLayout mGones;
    @InjectView(R.id.heros)
    ImageView mHeros;
    @InjectView(R.id.server_main_pro)
    RelativeLayout mService_main_Pro;
    @InjectView(R.id.server_main_promoney)
    RelativeLayout mServer_main_promoney;
    @InjectView(R.id.server_main_advice)
    RelativeLayout mServer_Advice;
    @InjectView(R.id.jjj)
    ScrollView mDfd;
    /**
     * Static slot that is set to the host activity each time onCreateView runs.
     */
    public static FragmentActivity instance = null;
    @InjectView(R.id.jiantous)
    ImageView mJs;
    @InjectView(R.id.login_for)
    RelativeLayout mLogin_FOr;
    UserInfoAuths userInfo_aut;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the host attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_property, null);
        // Must run before any bound field is used below, because it fills those fields from this
        // view.
        ButterKnife.inject(this, view);
        MobclickAgent.onEvent(
                getActivity(), "PropertyService");
        instance = getActivity();
        // The adapter is set before the indicator is bound, so the indicator sees the pager's
        // adapter. Pages stay empty until gengen fills list.
        mNotices.setAdapter(adapter);
        mIndicator.setViewPager(mNotices);
        // Reset to false every time the view is created.
        Hawk.put("find_master", false);
        // districtId is the string stored under "home_id" (the chosen district); gengen reads it again.
        districtId = Hawk.get("home_id");
        // Starts the district and auth chain plus the badge refresh. onResume calls both again, so
        // on first display each request is sent a second time.
        geni();
        changeAvatar();
        return view;
    }

    /**
     * Does nothing when is_mins is empty and no user is stored. Every other path ends in
     * getIsRealNA; in the server case that happens only after the address request answers.
     */
    public void geni() {

        // A non-empty stored district name means a choice already exists, so the else branch
        // reuses it without a request.
        nandes = Hawk.get("is_mins");
        if (nandes == null || nandes.equals("")) {
            userInfo = Hawk.get("user");
            if (userInfo != null) {
                // getIsRealNA (and with it the notices) runs once this callback has chosen a district.
                RestAdapterGenerator.generate().create(GetAddressInterface.class).getAddress("" + userInfo.getID(), "" + userInfo.getType(), "",new Callback<List<GetUserAddressBean>>() {
                    @Override
                    public void success(List<GetUserAddressBean> s, Response response) {
                        // Both lists are kept in fields. Only addresses whose auth state is
                        // exactly "1" are copied into address_real.
                        address_s = s;
                        address_real = new ArrayList<>();
                        boolean is_demandforprot=Hawk.get("is_my_demand_realaddress" + userInfo.getID(), false);
                        // An empty reply, or one with no authenticated address, leaves the
                        // chosen-address keys untouched and goes straight to getIsRealNA.
                        if (address_s.size() > 0) {
                            for (int i = 0; i < address_s.size(); i++) {
                                if (address_s.get(i).getAuthState()!=null&&address_s.get(i).getAuthState().equals("1")) {
                                    address_real.add(address_s.get(i));
                                }
                            }
                            if (address_real.size() > 0) {
                                Hawk.put("is_my_demand_realaddress",false);
                                boolean isHave_add=false;
                                // Entry 0 is always taken first. A later entry flagged default
                                // replaces the pick unless isHave_add is already set. That flag is
                                // set once homeids (the earlier choice at k=0, the current pick
                                // afterwards) equals an entry's district id other than 0 or 10.
                                // Example: with A(5), B(7, default) and homeids 7, k=0 picks A and
                                // sets homeids to 5; at k=1, 5 differs from 7 and B is default, so
                                // B wins. With A(7), B(9, default) and homeids 7, the match at k=0
                                // sets the flag and A stays.
                                for (int k = 0; k < address_real.size(); k++) {
                                    if(homeids==address_real.get(k).getDistrictID()&&homeids!=10&&homeids!=0)
                                    {
                                        isHave_add=true;
                                        homeids = address_real.get(k).getDistrictID();
                                    }
                                    if(k==0)
                                    {
                                        homeids = address_real.get(k).getDistrictID();
                                        mDistrac.setText(address_real.get(k).getDistrict());
                                        Hawk.put("chose_address_name",address_real.get(k).getAddress());
                                        Hawk.put("is_mins",address_real.get(k).getDistrict());
                                        Hawk.put("chose_address_chose",address_real.get(k).getDistrictID());
                                    }else {
                                        if (address_real.get(k).isDefault()&&!isHave_add) {
                                            homeids = address_real.get(k).getDistrictID();
                                            Hawk.put("chose_address_name",address_real.get(k).getAddress());
                                            Hawk.put("is_mins",address_real.get(k).getDistrict());
                                            Hawk.put("chose_address_chose",address_real.get(k).getDistrictID());
                                            mDistrac.setText(address_real.get(k).getDistrict());
                                        }
                                    }
                                }
                                // home_id holds the string form of the chosen id, while
                                // chose_address_chose keeps the Long.
                                Hawk.put("home_id", "" + Hawk.get("chose_address_chose"));
                                Hawk.put("home_Name", Hawk.get("chose_address_name"));
                            }
                        }
                        // Runs whether or not a district was chosen. The failure callback below
                        // does the same, so the auth check never depends on a successful address
                        // reply.
                        getIsRealNA();
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        getIsRealNA();
                    }
                });
            }
        } else {
            // A missing id defaults to 0L.
            Long homnids = Hawk.get("chose_address_chose", 0L);
            homeids = homnids;
            mDistrac.setText(TextUtils.isEmpty(nandes) ? "" : nandes);
            // Other tabs store their district choice only under these keys.
            Hawk.put("home_id", homeids + "");
            Hawk.put("home_Name", Hawk.get("chose_address_name"));
            // userInfo is reloaded here because getIsRealNA reads this field and does nothing
            // while it is null.
            userInfo = Hawk.get("user");
            getIsRealNA();
        }
    }

    /**
     * Fetches the user's authentication state and updates the screen. It does nothing when
     * userInfo is null (no user stored).
     */
    public void getIsRealNA() {
        if (userInfo != null) {
            RestAdapterGenerator.generate().create(UserInfoAuthsInteface.class).infoauths("" + userInfo.getID(), new Callback<UserInfoAuths>() {
                @Override
                public void success(UserInfoAuths userInfoAuths, Response response) {
                    if (userInfoAuths != null) {
                        // Stored before intelGetItem, which reads userInfo_aut. A null response
                        // leaves the previous state and layout unchanged.
                        userInfo_aut = userInfoAuths;
                        intelGetItem();
                        Hawk.put("is_realaddress", userInfoAuths.isAddressAuth());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A network failure only shows a toast; the layout keeps whatever intelGetItem
                    // last displayed.
                    ToastUtil.showLongToast(R.string.smssdk_network_error);
                }
            });
        }


    }

    /**
     * Switches between two layouts based on isAddressAuth(). A value of 0 greys the login bar,
     * shows the three name prompts and the mGones hint, and hides the services. Any other value
     * does the reverse and loads notices.
     */
    private void intelGetItem() {
        if (userInfo_aut != null) {
            boolean isre=PreferenceUtil.getBoolean("isNoFirst_demand", false);
            if (userInfo_aut.isAddressAuth() == 0) {
                mLogin_FOr.setBackgroundResource(R.color.grayss);
                mName1.setVisibility(View.VISIBLE);
                mName2.setVisibility(View.VISIBLE);
                mName3.setVisibility(View.VISIBLE);
                mJs.setVisibility(View.GONE);
                mDfd.setVisibility(View.GONE);
                mService_main_Pro.setVisibility(View.GONE);
                mEmperature_.setVisibility(View.GONE);
                mServer_main_promoney.setVisibility(View.GONE);
                mServer_Advice.setVisibility(View.GONE);
                mGones.setVisibility(View.VISIBLE);
                mHeros.setBackgroundResource(R.drawable.heroman);
                // Only the middle prompt gets a click handler here, and it opens the address
                // manager.
                mName2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            startActivity(new Intent(getActivity(), MyAddressManagerActivity.class));
                    }
                });
            } else {
                mName1.setVisibility(View.GONE);
                mName2.setVisibility(View.GONE);
                mName3.setVisibility(View.GONE);
                mJs.setVisibility(View.VISIBLE);
                mDfd.setVisibility(View.VISIBLE);
                // Within the auth chain, notices are requested only on this branch. initData also
                // calls gengen directly.
                gengen();
                mService_main_Pro.setVisibility(View.VISIBLE);
                mEmperature_.setVisibility(View.VISIBLE);
                mServer_main_promoney.setVisibility(View.VISIBLE);
                mServer_Advice.setVisibility(View.VISIBLE);
                mGones.setVisibility(View.GONE);
            }
        }
    }

    String districtId;

    /**
     * With no stored user, a tap opens login. Otherwise the host, which must be a MainActivity,
     * toggles its menu.
     */
    @OnClick(R.id.fragment_main_avatar)
    public void toggle(View view) {
        Object u = Hawk.get("user");
        if (u == null)
            startActivity(new Intent(getActivity(), LoginActivity.class));
        else
            ((MainActivity) getActivity()).toggleMenu();
    }

    /**
     * Reads home_id afresh on each call, so it uses whatever geni or onActivityResult last stored.
     */
    public void gengen() {
        districtId = Hawk.get("home_id");
        RestAdapterGenerator.generate().create(IDistrictNotice.class).getNotices(
                districtId + "", new Callback<List<DistrictNotice>>() {
                    @Override
                    public void success(List<DistrictNotice> districtNotices, Response response) {
                        // An empty list shows the mSupman placeholder and hides both temperature
                        // panels, leaving the old list and pages in place. A failed request
                        // changes nothing.
                        if (districtNotices.size() == 0) {
                            mSupman.setVisibility(View.VISIBLE);
                            mEmperature_.setVisibility(View.GONE);
                            mTemperature_1.setVisibility(View.GONE);
                        } else {
                            list = districtNotices;
                            // Because getItemPosition returns POSITION_NONE, this call rebuilds
                            // every page from the new list.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                }
        );
    }

    /**
     * Refreshes the name and notices from the stored keys. It reruns geni and changeAvatar only
     * when chose_address_chose holds a non-zero id that differs from homeids, for example a stored
     * 12 with homeids 5.
     */
    public void initData() {
        districtId = Hawk.get("home_id");
        nandes = Hawk.get("is_mins");
        mDistrac.setText(TextUtils.isEmpty(nandes) ? "" : nandes);
        gengen();
        Long homeids_ = Hawk.<Long>get("chose_address_chose", 0L);
        // homeids_ is unboxed for both comparisons, so they compare numeric values, not object
        // identity.
        if (homeids_ != null && homeids_ != 0 && homeids_ != homeids) {
            geni();
            changeAvatar();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @OnClick(R.id.distarc)
    public void dis(View view) {
        // The picker is started with proName 3 and request code SELECT_, so its reply reaches the
        // SELECT_ case below.
        Intent intent = new Intent(getActivity(), ChangeAddressActivity.class);
        intent.putExtra("proName", 3);
        startActivityForResult(intent, SELECT_);
    }

    /**
     * Results for other request codes are ignored. The picked district is written to every key
     * that geni and gengen read. Android delivers the result before onResume, whose geni call then
     * takes the stored-name branch and reloads with the new id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    name_select = bundle.getString("Names");
                    String addressds = bundle.getString("addressd");
                    Hawk.put("is_mins", name_select);
                    // A missing proId yields 0, which initData treats as no selection.
                    homeids = bundle.getLong("proId", 0);
                    // Stored as a Long so that the Long reads in geni, initData and changeAvatar
                    // get the expected type.
                    Hawk.put("chose_address_chose", Long.parseLong(homeids + ""));
                    Hawk.put("chose_address_name", addressds);
                    Hawk.put("home_id", homeids + "");
                    Hawk.put("home_Name", addressds);
                    mDistrac.setText(name_select);
                }
                break;
        }
    }

    // 物业快递
    @OnClick(R.id.server_main_pro)
    public void pro(View v) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ExpressActivity.class);
        startActivity(intent);
    }

    // 物业交费
    @OnClick(R.id.server_main_promoney)
    public void promoney(View view) {
        startActivity(new Intent(getActivity(), PropertyFeeActivity.class));
    }

    @OnClick(R.id.server_main_advice)
    public void advice(View view) {
        // Unlike the express and fee entries, the complaint entry needs a stored user and sends
        // anyone without one to login.
        UserInfo userInfo = Hawk.get("user");
        if (userInfo == null)
            startActivity(new Intent(getActivity(), LoginActivity.class));
        else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), Complaint.class);
            startActivity(intent);
        }
    }

    /**
     * Does nothing without a stored user. Otherwise it sends two independent requests: one for the
     * avatar and message dot, one for the new-need red dot.
     */
    public void changeAvatar() {
        UserInfo userInfo = Hawk.get("user");
        if (userInfo != null) {
            RestAdapterGenerator.generate().create(UserStateInterface.class).OneforHelp(
                    userInfo.getID(), new Callback<UserStaticsBean>() {
                        @Override
                        public void success(UserStaticsBean userState, Response response) {
                            // A null picture path shows the default image. Otherwise PictureUtil
                            // expands the path and ImageLoader loads the image asynchronously.
                            if (userState.getUserStatistics().getUserPic() == null) {
                                user_img.setImageResource(R.drawable.image_profile_photo);
                            } else
                                ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(userState.getUserStatistics().getUserPic()), user_img);
                            // Any positive message count shows the dot; zero hides it.
                            if (userState.getUserStatistics().getMsgCount() > 0)
                                mPoint.setVisibility(View.VISIBLE);
                            else
                                mPoint.setVisibility(View.GONE);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failure is only logged, and the avatar keeps its previous image.
                            Log.e("userStatistics", error.toString() + error.getResponse());
                        }
                    }
            );
            // Uses 0 when no district is stored, so "0" is sent to the server.
            final String addressid = ""+Hawk.get("chose_address_chose",0L);
            RestAdapterGenerator.generate().create(QueryHasNewNeedInterface.class).post(userInfo.getID() + "", addressid + "", new Callback<QueryHasNewNeed>() {
                @Override
                public void success(QueryHasNewNeed queryHasNewNeed, Response response) {
                    // isRt() true shows the red dot and false hides it. A failure leaves the dot
                    // as it was.
                    if (queryHasNewNeed.isRt())
                        mRed.setVisibility(View.VISIBLE);
                    else {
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
     * Tab clicks are passed to the host, which must be a MainActivity or the cast throws
     * ClassCastException.
     */
    @OnClick(R.id.tab_main)
    public void clickMain(View view) {
        ((MainActivity) getActivity()).goMain();
    }

    @OnClick(R.id.tab_denmand_need)
    public void clickNeed(View view) {
        // The red dot is hidden before switching to the need tab.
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
     * Created along with the fragment, so it exists before onCreateView hands it to the pager. It
     * reads the fragment's list on every call.
     */
    private PagerAdapter adapter = new PagerAdapter() {
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, which lets the pager be bound before any notice
            // has loaded.
            return list == null ? 0 : list.size();
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as stale so that notifyDataSetChanged recreates all of them.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // Each page is a fresh notice layout filled from list at this position. It is added to
            // the pager and returned as its own key.
            View v = getActivity().getLayoutInflater().inflate(R.layout.item_district_notice, null);
            DistrictNotice dNotice = list.get(position);
            TextView title = (TextView) v.findViewById(R.id.title);
            title.setText(dNotice.getTitle());
            TextView date = (TextView) v.findViewById(R.id.date);
            date.setText(dNotice.getPublishDate());
            TextView content = (TextView) v.findViewById(R.id.content);
            content.setText(dNotice.getContent());
            ((ViewPager) container).addView(v);
            return v;
        }
    };
    /**
     * Filled by geni's address callback: address_s holds all of the user's addresses, and
     * address_real holds the subset with auth state "1".
     */
    List<GetUserAddressBean> address_s;
    List<GetUserAddressBean> address_real;
    @Override
    public void onResume() {
        // Runs before super.onResume. Together with onCreateView, this refreshes the district,
        // auth state and badges on every resume.
        geni();
        changeAvatar();
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stays 0 if the stored value cannot be cast to Long; the exception is only logged.
        Long addressid = 0L;
        try {
            addressid = (Long) Hawk.get("chose_address_chose");
        } catch (Exception e) {
            Log.w("parse", "parse address id error", e);
        }
        UserInfo userInfo = Hawk.get("user");
        if (addressid == null || (addressid == 0 && userInfo != null)) {
            if (userInfo == null) {
                return;
            }
            Boolean b = Hawk.get("is_have_address" + userInfo.getID(), false);

        }
        // no logged-in user, nothing to query
        if (userInfo == null) {
            return;
        }
        // Runs for both hiding and showing, since hidden is never checked, and refreshes the red
        // dot for the stored district.
        RestAdapterGenerator.generate().create(QueryHasNewNeedInterface.class).post(userInfo.getID() + "", addressid + "", new Callback<QueryHasNewNeed>() {
            @Override
            public void success(QueryHasNewNeed queryHasNewNeed, Response response) {
                if (queryHasNewNeed.isRt())
                    mRed.setVisibility(View.VISIBLE);
                else {
                    mRed.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });

        super.onHiddenChanged(hidden);
    }

}
