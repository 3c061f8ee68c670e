/*
 * Shows the signed-in user's repair records for the selected home in a paged pull-to-refresh list,
 * fetched with the query QueryCurrentByApplicant, and opens a detail screen for a tapped row.
 * geneItems sends one page request with the stored user id. Its callback keeps only rows whose
 * district id matches districtId, replacing the list on page 1 and appending on later pages. The
 * page number in start is shared state: onCreateView, onResume and onRefresh set it to 1,
 * onLoadMore adds 1, and each reply reads it to choose between building an adapter and notifying
 * the existing one. submit starts Property for a result and reloads when that screen returns
 * RESULT_OK.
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

public class ExpressIngFragment extends Fragment implements
        XListView.IXListViewListener, AdapterView.OnItemClickListener {

    /**
     * Delays refresh and load-more work by 2000 ms on the thread that created it.
     */
    private Handler mHandler;
    private static int refreshCnt = 0;

    PropertyAdapter adapter;

    XListView mListView;
    List<PropertyModel> property;
    private static final String TAG_BASIC = "tag_basic_info";
    private static final String TAG_EXPERT = "tag_expert_info";
    /**
     * Page number sent with each request, counted from 1; it is 0 only until onCreateView sets it.
     */
    private int start = 0;
    /**
     * Rows asked for per page, sent to the server as the text "10".
     */
    int PageSize = 10;
    /**
     * Home id read from Hawk key "home_id"; reply rows are matched against it as text, so a
     * district id of 7 matches only a stored "7".
     */
    String districtId;
    InputMethodManager imm;
    @InjectView(R.id.basic_info_tv)
    TextView basicInfoTv;
    @InjectView(R.id.expert_info_tv)
    TextView mExpertInfoTv;
    @InjectView(R.id.is_tourist)
    TextView mIsTou;
    @InjectView(R.id.framgent_1)
    LinearLayout mFramgent_1;

    /**
     * Read from Hawk in setListener; it decides whether the is_tourist link is shown.
     */
    boolean isTourist = false;

    /**
     * Request code that ties submit's startActivityForResult to the matching branch in
     * onActivityResult.
     */
    private static final int SELECT_ITEM = 1001;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.expredding, null);
        // Fields marked InjectView are usable only after this call, so setListener must come after
        // it.
        ButterKnife.inject(this, view);

        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        setListener();
        start = 1;
        refreshCnt = 1;
        // The request goes out here, but its callback runs later on the main thread, by which time
        // property, mListView and districtId below have been set.
        geneItems();
        property = new ArrayList<PropertyModel>();
        mListView = (XListView) view.findViewById(R.id.lstv);
        mListView.setOnItemClickListener(this);
        // Enables the pull-up gesture that triggers onLoadMore.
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

        // A missing key defaults to false, which keeps the link hidden.
        isTourist = Hawk.get("is_guang_yi_guang_login", false);

        // Looked up in the activity's own view tree, replacing the reference injected from this
        // fragment's layout.
        mIsTou = (TextView) getActivity().findViewById(R.id.is_tourist);

        if (isTourist) {
            mIsTou.setVisibility(View.VISIBLE);
        }else {
            mIsTou.setVisibility(View.GONE);
        }

        // Both click handlers cast the host to ExpressActivity, so this fragment only works inside
        // that activity.
        mIsTou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ExpressActivity) getActivity()).touristGo();
            }
        });

        // The expert tab asks the activity to switch to the content registered under TAG_EXPERT.
        mExpertInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ExpressActivity) getActivity()).switchContent(TAG_EXPERT);
            }
        });

    }

    /**
     * Does nothing when no user is stored under "user"; otherwise sends the body {"ApplicantID":
     * id} with start and PageSize. Any exception while building or sending the request is only
     * printed.
     */
    public void geneItems() {
        UserInfo result = (UserInfo) Hawk.get("user");

        if (result != null) {
            try {
                JSONObject strjson = new JSONObject();
                strjson.put("ApplicantID", result.getID());
                PropertyexInterface months = RestAdapterGenerator.generate().create(PropertyexInterface.class);

                months.proeprtylist("Spm", "SpmMain", "Fzy.Richman.Domain.Spm.Repair.RepairRequestEntity",
                        "QueryCurrentByApplicant", strjson.toString(), "true", start + "", PageSize + "", "true", new Callback<PropertyResult>() {
                            @Override
                            public void success(PropertyResult propertyModel, Response response) {
                                // A reply that comes after the screen has gone has nothing left to show.
                                if (!isAdded()) {
                                    return;
                                }

                                // Page 1 replaces the list; later pages append to it.
                                if (start == 1) {
                                    property.clear();
                                }
                                for (int k = 0; k < propertyModel.getPropertyModels().size(); k++) {

                                    // The reply's district id is turned into text by concatenating
                                    // it with "", then compared as a string.
                                    if (districtId.toString().equals("" + propertyModel.getPropertyModels().get(k).getDistrictID())) {
                                        property.add(propertyModel.getPropertyModels().get(k));
                                    }
                                }
                                // The size counts every row kept since page 1, not just this page:
                                // page 1 keeping 3 and page 2 keeping 1 gives 4, which is below 5,
                                // so the last-list toast shows.
                                if (start > 1) {
                                    if (property.size() < 5) {
                                        ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));

                                        // The adapter exists only if page 1 had rows, so an empty
                                        // list is not notified.
                                        if (property.size() != 0) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }

                                } else {
                                    // An empty first page shows mFramgent_1 in place of the list.
                                    if (property.size() == 0) {
                                        mFramgent_1.setVisibility(View.VISIBLE);
                                        mListView.setVisibility(View.GONE);
                                    } else {
                                        mListView.setVisibility(View.VISIBLE);
                                        // A new adapter is built over the same property list on
                                        // every non-empty first-page reply.
                                        adapter = new PropertyAdapter(getActivity(), property);
                                        mListView.setAdapter(adapter);
                                    }

                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // "" + turns a null error body into the text "null" rather than
                                // failing.
                                ToastUtil.showLongToast("" + error.getBody());
                            }
                        });

            } catch (Exception e) {

                e.printStackTrace();
            }

        }
    }


    /**
     * Ends the XListView's refresh and load-more indicators and sets the refresh time text. It
     * runs right after geneItems sends its request, so the indicators stop before the reply
     * arrives.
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
                // Nothing is left to load once the screen has gone.
                if (!isAdded()) {
                    return;
                }
                // Resetting to page 1 makes the reply clear the list before refilling it.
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

                if (!isAdded()) {
                    return;
                }
                // Page 2 and later append, so the reply extends property instead of replacing it.
                start = start + 1;
                geneItems();
                onLoad();
            }
        }, 2000);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Position 0 is the list header and data rows are shifted by one, so i = 3 opens
        // property.get(2).
        if (i == 0) {
            ToastUtil.showLongToast(getResources().getString(R.string.fragment_experting_again));
        } else {
            int state = property.get(i - 1).getState();
            Intent detailint = new Intent();
            detailint.putExtra("id", property.get(i - 1).getId());
            detailint.putExtra("state", state);
            detailint.putExtra("needstate", -1);
            detailint.putExtra("demainid", property.get(i - 1).getId());
            detailint.putExtra("msg2Frident", "");
            detailint.putExtra("types", -1);

            // A row with a null or empty catalog name opens nothing and shows a toast instead.
            if (property.get(i - 1).getCatalogName() != null && !property.get(i - 1).getCatalogName().equals("")) {
                // States 0 and 91 open AllDetailPublicActivity; states 1 to 4, 10 and 11 open
                // AllCancelActivity.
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
    }

    @Override
    public void onResume() {
        // Re-reading the home id lets a home changed elsewhere filter the next reply.
        districtId = (String) Hawk.get("home_id");
        // The list is reloaded from the first page, as ExpressSureFragment does.
        start = 1;
        geneItems();
        super.onResume();
    }

    @OnClick(R.id.complaint_submit)
    public void submit(View view) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), Property.class);
        startActivityForResult(intent, SELECT_ITEM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_ITEM:
                    // Only RESULT_OK reloads; the reload uses the current value of start, which is
                    // not reset here.
                    if (getActivity().RESULT_OK == resultCode) {
                        mFramgent_1.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        geneItems();
                    }

                break;
        }

    }

}
