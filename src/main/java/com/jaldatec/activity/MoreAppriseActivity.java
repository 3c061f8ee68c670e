/*
 * Lists the evaluations for one need, identified by a long extra, in a pull-to-refresh list of
 * five per request. Each answer replaces items and builds a new adapter, so pages replace each
 * other rather than accumulate. Refresh steps start back one page, never below 1. Load more takes
 * its page from a static counter shared by every instance. The back view is wired directly in
 * onCreate.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.AppriseDemandAdapter;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.interfaceModel.AppriseCountInterface;
import com.jaldatec.model.AppriseCount;
import com.jaldatec.model.AppriseModel;
import com.jaldatec.util.RestAdapterGenerator;

import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MoreAppriseActivity extends Activity implements XListView.IXListViewListener {
    Long id;
    XListView mListView;
    AppriseDemandAdapter mAdapter;
    List<AppriseCount> items;
    private Handler mHandler;
    private int start = 0;
    /**
     * Static, so the count survives across instances within the process; in a fresh process the
     * first load more yields 1, then 2.
     */
    private static int refreshCnt = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);
        // getExtras must not be null; a missing "id" key reads as 0.
        id=getIntent().getExtras().getLong("id");
        mListView = (XListView) findViewById(R.id.listview_demand);
        findViewById(R.id.login_for_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(v);
            }
        });
        // The first request asks for page 1.
        start = 1;
        geneItems();
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        mHandler = new Handler();
    }

    @Override
    public void onRefresh() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Example: start 3 becomes 2; start 1 stays 1.
                if (start>1) {
                    start--;
                }else {
                    start = 1;
                }
                geneItems();
                // geneItems is asynchronous, so this sets the adapter from the previous answer,
                // which is null before any answer; the new answer sets its own adapter when it
                // arrives.
                mListView.setAdapter(mAdapter);
                onLoad();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                start = ++refreshCnt;
                // items is null until the first answer arrives, so it is only cleared once set.
                if (items != null) {
                    items.clear();
                }
                geneItems();
                // No adapter exists until the first answer arrives.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                onLoad();
            }
        }, 2000);
    }
    @OnClick(R.id.login_for_back)
    public void back(View v) {
        finish();
    }
    private void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime("刚刚");
    }
    private void geneItems() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("NeedID",id);
            // The page is sent as start with a size of 5.
            RestAdapterGenerator.generate().create(AppriseCountInterface.class).getListC("Nbs","NbsNeedHelp","Fzy.Richman.Domain.Nbs.NeedHelp.NeedOrderEntity","QueryOrderEvalByNeed",jsonObject.toString()
                    ,start+""
                    ,5+""
                    ,"true"
                    ,new Callback<AppriseModel>() {
                        @Override
                        public void success(AppriseModel appriseModel, Response response) {
                            // Every answer replaces both the list and the adapter.
                            items = appriseModel.getCount();
                            mAdapter = new AppriseDemandAdapter(items, MoreAppriseActivity.this);
                            mListView.setAdapter(mAdapter);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failures are only logged; the list keeps showing what it had.
                            Log.i("err",error+"");
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
