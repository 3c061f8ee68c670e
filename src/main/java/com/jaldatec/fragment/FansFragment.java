/*
 * Shows a paged list of the users who follow the signed-in user, loaded through Retrofit ten rows
 * at a time. onCreateView binds the views, reads the stored user from Hawk and requests page 1.
 * Pull-to-refresh resets the page counter to 1 and load-more raises it, each after a 2 second
 * delay, and both call genenItem. Its callback either replaces the list (page 1) or appends to it.
 * The shared state is start, the aboutmodel list and the adapter, which is only created once page
 * 1 returns rows; tapping a row opens one of two detail screens chosen by the row's
 * service-station flag.
 */
package com.jaldatec.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.IntelligentDetails;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MyServiceActivity;
import com.jaldatec.adapter.FansAdapter;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.interfaceModel.AboutInterface;
import com.jaldatec.model.AboutCountModel;
import com.jaldatec.model.AboutModel;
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

/**
 * 关注我的人
 */
public class FansFragment extends Fragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    @InjectView(R.id.gones)
    LinearLayout mGon;
    /**
     * 1-based page number sent to the server; the callback also reads it to decide whether rows
     * replace or extend the list.
     */
    private int start = 1;
    /**
     * Rows shown in the list. The adapter is built over this same list, so changes here show after
     * notifyDataSetChanged.
     */
    List<AboutCountModel> aboutmodel;
    FansAdapter adapter;
    UserInfo userInfo;
    private Handler mHandler;
    private XListView mListView;
    @InjectView(R.id.name)
    TextView mName;
    @InjectView(R.id.name1)
    TextView mName1;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.about, null);
        mListView = (XListView) view.findViewById(R.id.lstv);
        // Injection fills mName, mName1 and mGon; mListView has no annotation and is looked up by
        // hand above.
        ButterKnife.inject(this, view);
        mName1.setText("粉丝");
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(this);
        mHandler = new Handler();
        aboutmodel = new ArrayList<>();
        // Read once here. genenItem sends nothing while this is null, so a screen opened without a
        // stored user stays empty.
        userInfo = Hawk.get("user");
        // First load, with start still at 1.
        genenItem();
        return view;
    }

    @OnClick(R.id.login_for_back)
    public void toggle(View view) {
        ((MainActivity) getActivity()).switchContent("tag_main");
    }

    /**
     * Reloads only when an address id is stored under chose_address_chose. That id is not sent in
     * the request.
     */
    public void initData() {
        Long homeids_ = Hawk.get("chose_address_chose");
        if (homeids_ != null) {
            genenItem();
        }
    }

    /**
     * 关注接口
     */
    public void genenItem() {
        //判断是否登陆状态
        if (userInfo != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("UserID", userInfo.getID());
                // Asks for page start with page size 10, e.g. start 2 gives rows 11 to 20. The
                // JSON filter carries only the user id.
                RestAdapterGenerator.generate().create(AboutInterface.class).fans("Nbs", "NbsNeedHelp", "Fzy.Richman.Domain.Nbs.NeedHelp.UserEntity", "QueryAttentionPayedUser",
                        jsonObject.toString(), start + "", "10", "true", "false", "NeedHelp", new Callback<AboutModel>() {
                            @Override
                            public void success(AboutModel aboutModel, Response response) {
                                // A reply that comes after the screen has gone has nothing left to show.
                                if (!isAdded()) {
                                    return;
                                }
                                if (aboutModel != null) {
                                    // Page 1 replaces the list, so a refresh drops every earlier
                                    // page.
                                    if (start == 1) {
                                        aboutmodel.clear();

                                    }

                                    for (int k = 0; k < aboutModel.getContent().size(); k++) {
                                        aboutmodel.add(aboutModel.getContent().get(k));
                                    }


                                    // On a later page, fewer than 10 rows means it was the last:
                                    // start 3 returning 4 rows shows the end-of-list toast and
                                    // still shows the 4 new rows.
                                    if (start > 1) {
                                        if (aboutModel.getContent().size() < 10) {
                                            ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));
                                            if (aboutmodel.size() != 0) {
                                                adapter.notifyDataSetChanged();
                                            }
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }

                                    } else {
                                        //创建列表
                                        if (aboutmodel.size() == 0) {
                                            mGon.setVisibility(View.VISIBLE);
                                            mName.setText("还没有邻居关注我");
                                            mListView.setVisibility(View.GONE);
                                        } else {
                                            mGon.setVisibility(View.GONE);
                                            mListView.setVisibility(View.VISIBLE);
                                            // A new adapter is made on each non-empty first page,
                                            // over the same aboutmodel list that later pages
                                            // append to.
                                            adapter = new FansAdapter(aboutmodel, getActivity());
                                            mListView.setAdapter(adapter);
                                        }

                                    }

                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                            }

                            // A failed load-more gives its page back, so the next one asks for
                            // it again.
                            @Override
                            public void failure(RetrofitError error) {
                                if (start > 1) {
                                    start -= 1;
                                }
                                ToastUtil.showShortToast(R.string.smssdk_network_error);
                            }
                        });

            } catch (Exception e) {
                // If building the JSON throws, the error is printed and no request is sent.
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops the list's refresh and load-more indicators and stamps the refresh-time label. It is
     * called right after the request is sent, not when it answers.
     */
    private void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    @Override
    public void onRefresh() {
        // The 2000 ms delay keeps the pull indicator showing before the reload starts.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Nothing is left to load once the screen has gone.
                if (!isAdded()) {
                    return;
                }
                start = 1;
                genenItem();
                onLoad();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                // Moves forward before the request; a failed request moves it back.
                start += 1;
                genenItem();
                onLoad();
            }
        }, 2000);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // XListView puts a header row at position 0, so position - 1 is the row index. The header
        // and the footer, at or past size(), are skipped.
        if (position > 0 && position - 1 < aboutmodel.size()) {
            // The row ID is turned into text and parsed back to a Long for the id extra.
            Long item_id = Long.parseLong(aboutmodel.get(position - 1).getID() + "");

            Intent intent = new Intent();
            intent.putExtra("id", item_id);
            // IsServiceStation 0 opens IntelligentDetails and 1 opens MyServiceActivity; any other
            // value sets no class on the intent.
            if (aboutmodel.get(position - 1).getIsServiceStation() == 0) {
                intent.setClass(getActivity(), IntelligentDetails.class);
            } else if (aboutmodel.get(position - 1).getIsServiceStation() == 1) {
                intent.setClass(getActivity(), MyServiceActivity.class);
            }
            startActivity(intent);
        }
    }

}
