/*
 * Property service home screen. It shows the current district's name, a paged list of that
 * district's notices, and buttons for parcels, fees, advice and back. onCreateView binds the
 * views, reads the stored home name and id from Hawk, attaches the pager adapter and loads notices
 * through gengen. gengen replaces the backing list and refreshes the pager; an empty result hides
 * the notice areas and shows mSupman. Choosing another district goes through ChangeAddressActivity
 * and onActivityResult, which store the new id and name but do not reload. initData reloads when
 * the stored "chose_address_chose" value calls for it.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.component.LoopPageIndicator;
import com.jaldatec.model.DistrictNotice;
import com.jaldatec.model.UserInfo;
import com.jaldatec.network.IDistrictNotice;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ComplaintaProMain extends Fragment {
    @InjectView(R.id.vp)
    protected ViewPager mNotices;
    @InjectView(R.id.vp_indicator)
    protected LoopPageIndicator mIndicator;
    @InjectView(R.id.supman)
    RelativeLayout mSupman;
    @InjectView(R.id.temperature_)
    RelativeLayout mEmperature_;
    @InjectView(R.id.temperature_1)
    LinearLayout mTemperature_1;
    /**
     * Request code for the district picker, matched in onActivityResult.
     */
    private static final int SELECT_ = 111;
    /**
     * Static reference to the most recently created fragment, set in onCreateView.
     */
    public static ComplaintaProMain instance = null;
    /**
     * Home id taken from the picker result in onActivityResult.
     */
    long homes;
    /**
     * Compared against "chose_address_chose" in initData.
     */
    int homeids;
    String name_select;
    @InjectView(R.id.distarc)
    TextView mDistrac;
    /**
     * Stored as a String under "home_id"; sent as the notice request's parameter.
     */
    String districtId;
    int bundlesf;
    int demandbychange;
    /**
     * Backing data for the pager; null until the first non-empty notice response.
     */
    private List<DistrictNotice> list;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // Inflated without a parent and returned for the fragment to attach.
        View view = inflater.inflate(R.layout.fragment_property, null);
        ButterKnife.inject(this, view);
        MobclickAgent.onEvent(getActivity(), "PropertyService");
        instance = this;
        name_select = Hawk.get("home_Name");
        mDistrac.setText(name_select);
        // The adapter field is initialised when the fragment is constructed, so it already exists
        // here.
        mNotices.setAdapter(adapter);
        // Binding the indicator after the adapter lets it read the pager's adapter.
        mIndicator.setViewPager(mNotices);
        // Resets the "find_master" flag each time this view is created.
        Hawk.put("find_master", false);
        districtId = Hawk.get("home_id");
        gengen();
        return view;
    }

    public void gengen()
    {
        RestAdapterGenerator.generate().create(IDistrictNotice.class)
                .getNotices("" + districtId, new Callback<List<DistrictNotice>>() {
                    @Override
                    public void success(List<DistrictNotice> districtNotices, Response response) {

                        // An empty result shows mSupman and hides the two notice areas, and leaves
                        // the previous list in place.
                        if (districtNotices.size() == 0) {
                            mSupman.setVisibility(View.VISIBLE);
                            mEmperature_.setVisibility(View.GONE);
                            mTemperature_1.setVisibility(View.GONE);
                        } else {
                            list = districtNotices;
                            // The adapter's POSITION_NONE makes the pager rebuild every page from
                            // the new list.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        // Shows the Retrofit error message as a toast; the pager keeps its earlier
                        // pages.
                        ToastUtil.showShortToast(error.getMessage());
                    }
                });
    }


    private PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount()
        {
            // Zero pages until the first successful non-empty response.
            return list == null ? 0 : list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // Each page's key object is the page view itself, as instantiateItem returns it.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object)
        {
            // Tells the pager that every existing page is stale, so notifyDataSetChanged recreates
            // all pages.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(View container, int position)
        {

            // Inflated without a parent because it is added to the pager below.
            View view = getActivity().getLayoutInflater().inflate(R.layout.item_district_notice, null);
            // position is always below getCount, so list is non-null here.
            DistrictNotice notice = list.get(position);
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setText(notice.getTitle());
            TextView date = (TextView) view.findViewById(R.id.date);
            date.setText(notice.getPublishDate());
            TextView content = (TextView) view.findViewById(R.id.content);
            content.setText(notice.getContent());
            ((ViewPager) container).addView(view);
            return view;
        }

        @Override
        public void destroyItem(View container, int position, Object object)
        {
            ((ViewPager) container).removeView((View) object);
        }
    };

    public void initData()
    {
        // Example: a stored value of 12 that differs from homeids reloads notices for the current
        // "home_id". null, 0 or a value equal to homeids does nothing. The Long is unboxed for the
        // numeric comparison with the int.
        Long homeids_ = (Long) Hawk.get("chose_address_chose");
        if (homeids_ == null || homeids_ == 0 || homeids_ == homeids) {
        } else {
            districtId = Hawk.get("home_id");
            gengen();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());


    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());

    }

    @OnClick(R.id.distarc)
    public void dis(View view)
    {
        // The "proName" extra value 3 goes to ChangeAddressActivity; the result comes back under
        // SELECT_.
        Intent intent = new Intent(getActivity(), ChangeAddressActivity.class);
        intent.putExtra("proName", 3);
        startActivityForResult(intent, SELECT_);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a SELECT_ result with RESULT_OK changes state; a cancelled picker leaves everything
        // as it was.
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle;
        String addressds = "";
        switch (requestCode) {
            case SELECT_:
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the picker's "Names", "addressd" and "proId" extras.
                    bundle = data.getExtras();
                    name_select = bundle.getString("Names");
                    addressds = bundle.getString("addressd");
                    Hawk.put("is_mins", name_select);
                    // Example: proId 34 stores "34" under "home_id", the String form gengen and
                    // submitters read. A missing proId stores "0".
                    homes = bundle.getInt("proId", 0);
                    Hawk.put("home_id", homes + "");
                    Hawk.put("home_Name", addressds);
                    // The label shows "Names" while "home_Name" is stored from "addressd"; notices
                    // are not reloaded here.
                    mDistrac.setText(name_select);
                }
                break;
        }
    }

    @OnClick(R.id.server_main_pro)
    public void pro(View v)
    {
        // Opens ExpressActivity.
        Intent intent = new Intent();
        intent.setClass(getActivity(), ExpressActivity.class);
        startActivity(intent);
    }

    //物业缴费
    @OnClick(R.id.server_main_promoney)
    public void promoney(View view)
    {
        startActivity(new Intent(getActivity(), PropertyFeeActivity.class));
    }

    @OnClick(R.id.login_for_back)
    public void toggle(View view)
    {
        // Finishes the host activity, not only this fragment.
        getActivity().finish();

    }

    //物业建议
    @OnClick(R.id.server_main_advice)
    public void advice(View view)
    {
        UserInfo userInfo = Hawk.get("user");
        // Without a stored "user", the login screen opens instead of the complaint form.
        if (userInfo == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), Complaint.class);
            startActivity(intent);
        }
    }

}
