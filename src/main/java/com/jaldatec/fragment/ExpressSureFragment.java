/*
 * Shows the signed-in user's repair records for the selected home in a paged pull-to-refresh list,
 * fetched with the query QueryHistoryByApplicant, and opens a detail screen for a tapped row.
 * geneItems sends one page request with the stored user id. Its callback keeps rows whose district
 * id matches districtId, clearing the list on page 1 and appending on later pages. start holds the
 * page number: onCreateView, onResume and onRefresh set it to 1, onLoadMore adds 1, and each reply
 * reads it to decide between building an adapter and notifying the existing one.
 */
package com.jaldatec.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.AllCancelActivity;
import com.jaldatec.activity.AllDetailPublicActivity;
import com.jaldatec.activity.ExpressActivity;
import com.jaldatec.activity.Property;
import com.jaldatec.adapter.PropertyAdapter;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.interfaceModel.PropertyexInterface;
import com.jaldatec.model.PropertyModel;
import com.jaldatec.model.PropertyResult;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExpressSureFragment extends Fragment implements
        XListView.IXListViewListener, AdapterView.OnItemClickListener {

    /**
     * Delays refresh and load-more work by 2000 ms.
     */
    private Handler mHandler;
    private static int refreshCnt = 0;

    PropertyAdapter adapter;

    XListView mListView;
    List<PropertyModel> property;
    private static final String TAG_BASIC = "tag_basic_info";
    private static final String TAG_EXPERT = "tag_expert_info";
    /**
     * Page number sent with each request, counted from 1.
     */
    private int start = 0;
    int PageSize = 10;
    /**
     * Home id from Hawk key "home_id", compared as text with each row's district id.
     */
    String districtId;
    InputMethodManager imm;
    @InjectView(R.id.basic_info_tv)
    TextView mBasicInfoTv;
    @InjectView(R.id.expert_info_tv)
    TextView expertInfoTv;
    @InjectView(R.id.is_tourist)
    TextView mIsTou;
    @InjectView(R.id.framgent_1)
    LinearLayout mFramgent_1;

    boolean isTourist = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.expressfinish, null);
        // The InjectView fields are set by this call, so setListener must follow it.
        ButterKnife.inject(this, view);

        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        setListener();

        start = 1;
        refreshCnt = 1;
        // The reply is handled later on the main thread, after property, mListView and districtId
        // below are assigned.
        geneItems();
        property = new ArrayList<PropertyModel>();
        mListView = (XListView) view.findViewById(R.id.lstv);
        mListView.setOnItemClickListener(this);
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        mHandler = new Handler();
        districtId = (String) Hawk.get("home_id");

        return view;
    }

    @OnClick(R.id.login_for_back)
    public void back(View view) {
        getActivity().finish();
    }

    private void setListener() {
        isTourist = Hawk.get("is_guang_yi_guang_login", false);

        // Looked up in the activity's view tree, replacing the reference injected from this
        // fragment's layout.
        mIsTou = (TextView) getActivity().findViewById(R.id.is_tourist);
        if (isTourist) {
            mIsTou.setVisibility(View.VISIBLE);
        }else {
            mIsTou.setVisibility(View.GONE);
        }

        // Both handlers cast the host to ExpressActivity.
        mIsTou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ExpressActivity) getActivity()).touristGo();
            }
        });
        // The basic tab switches the activity to the content registered under TAG_BASIC.
        mBasicInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ExpressActivity) getActivity()).switchContent(TAG_BASIC);
            }
        });

    }

    /**
     * Sends nothing when no user is stored under "user"; otherwise sends the body {"ApplicantID":
     * id} with start and PageSize "10". Exceptions are only printed.
     */
    public void geneItems() {
        UserInfo result = (UserInfo) Hawk.get("user");

        if (result != null) {
            try {
                JSONObject strjson = new JSONObject();
                strjson.put("ApplicantID", result.getID());
                PropertyexInterface months = RestAdapterGenerator.generate().create(PropertyexInterface.class);

                months.proeprtylist("Spm", "SpmMain", "Fzy.Richman.Domain.Spm.Repair.RepairRequestEntity",
                        "QueryHistoryByApplicant", strjson.toString(), "true", start + "", PageSize + "", "true", new Callback<PropertyResult>() {
                            @Override
                            public void success(PropertyResult propertyModel, Response response) {

                                // Page 1 replaces the list; later pages append to it.
                                if (start == 1) {
                                    property.clear();
                                }
                                for (int k = 0; k < propertyModel.getPropertyModels().size(); k++) {

                                    // The district id becomes text through "" + before the string
                                    // comparison.
                                    if (districtId.toString().equals("" + propertyModel.getPropertyModels().get(k).getDistrictID())) {
                                        property.add(propertyModel.getPropertyModels().get(k));
                                    }
                                }
                                // property holds every row kept so far: pages keeping 2 and then 2
                                // give 4, below 5, so the last-list toast shows.
                                if (start > 1) {
                                    if (property.size() < 5) {
                                        ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));

                                        // The adapter exists only if page 1 had rows.
                                        if (property.size() != 0) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }

                                } else {
                                    // An empty first page swaps the list for mFramgent_1.
                                    if (property.size() == 0) {
                                        mFramgent_1.setVisibility(View.VISIBLE);
                                        mListView.setVisibility(View.GONE);
                                    } else {
                                        mListView.setVisibility(View.VISIBLE);
                                        adapter = new PropertyAdapter(getActivity(), property);
                                        mListView.setAdapter(adapter);
                                    }

                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A null error body shows as the text "null".
                                ToastUtil.showLongToast("" + error.getBody());
                            }
                        });

            } catch (Exception e) {

                e.printStackTrace();
            }

        }
    }


    /**
     * Stops both XListView indicators right after the request is sent, not when its reply arrives.
     */
    private void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    @Override
    public void onRefresh() {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                // Page 1 makes the reply clear property before refilling it.
                start = 1;
                geneItems();

                onLoad();
            }
        }, 2000);

    }

    @Override
    public void onLoadMore() {

        mHandler.postDelayed(new Runnable() {
            public void run() {

                // The reply for this page is appended to the rows already shown.
                start = start + 1;
                geneItems();
                onLoad();
            }
        }, 2000);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the list header; data rows start at 1, hence i - 1.
        if (i == 0) {
            ToastUtil.showLongToast(getResources().getString(R.string.fragment_experting_again));
            return;
        }
        int state = property.get(i - 1).getState();
        Intent detailint = new Intent();
        detailint.putExtra("id", property.get(i - 1).getId());
        detailint.putExtra("state", state);
        detailint.putExtra("needstate", -1);
        detailint.putExtra("demainid", property.get(i - 1).getId());
        detailint.putExtra("msg2Frident", "");
        detailint.putExtra("types", -1);

        // Rows without a catalog name show a toast; states 0 and 91 open AllDetailPublicActivity,
        // while 1 to 4, 10 and 11 open AllCancelActivity.
        if (property.get(i - 1).getCatalogName() != null && !property.get(i - 1).getCatalogName().equals("")) {
            if (state == 0)
                detailint.setClass(getActivity(), AllDetailPublicActivity.class);

            if (state == 1 || state == 2 || state == 3 || state == 4)
                detailint.setClass(getActivity(), AllCancelActivity.class);

            if (state == 91)
                detailint.setClass(getActivity(), AllDetailPublicActivity.class);

            if (state == 10)
                detailint.setClass(getActivity(), AllCancelActivity.class);

            if (state == 11)
                detailint.setClass(getActivity(), AllCancelActivity.class);

            startActivity(detailint);
        } else {
            ToastUtil.showShortToast(getResources().getString(R.string.toast_no_repair_release_again));
        }
    }

    @Override
    public void onResume() {
        // Reloads the home id and the list from the first page on every resume.
        districtId = (String) Hawk.get("home_id");
        start = 1;
        geneItems();
        super.onResume();
    }

    @OnClick(R.id.complaint_submit)
    public void submit(View view) {
        // Opens Property without asking for a result, so this list refreshes only through
        // onResume.
        startActivity(new Intent(getActivity(), Property.class));
    }

}
