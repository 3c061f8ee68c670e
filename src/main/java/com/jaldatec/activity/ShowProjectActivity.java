/*
 * Lists one shop's service products in a paged pull-to-refresh list and opens an edit or an add
 * screen. onCreate takes the shop id from the service object in its intent and loads page one.
 * onRefresh and onLoadMore set the shared page counter start and call geneItems after a delay.
 * geneItems replaces the content list on page one and appends on later pages. Returning OK from
 * the edit or add screen reloads from page one.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.ShowProjectAdapter;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.interfaceModel.ShowProjectInterface;
import com.jaldatec.model.GetByUserIdService;
import com.jaldatec.model.ShowProjectCount;
import com.jaldatec.model.ShowProjectModel;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ShowProjectActivity extends BaseActivity  implements XListView.IXListViewListener,AdapterView.OnItemClickListener{

    @InjectView(R.id.project_item)  //项目ListView
    XListView project_Listview;

    @InjectView(R.id.name3)
    TextView mName3;

    /**
     * Request codes that tell onActivityResult which screen returned: item edit (1001) or add
     * (1002).
     */
    private static final int SELECT_ITEM_IS = 1001;
    private static final int SELECT_ITEM_ADD = 1002;

    GetByUserIdService getService;
    private Handler mHandler;
    /**
     * One-based page number sent to the query; refresh, load-more and the result handler all
     * change it.
     */
    private int start = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_project);
        ButterKnife.inject(this);
        content = new ArrayList<ShowProjectCount>();
        // getId is called on this extra directly, so the intent must carry a service.
        getService = (GetByUserIdService) getIntent() .getSerializableExtra("getService");
        shopid = getService.getId();

        mHandler = new Handler();
        project_Listview.setPullLoadEnable(true);
        project_Listview.setXListViewListener(this);
        project_Listview.setOnItemClickListener(this);
        geneItems();
    }

    /**
     * 返回
     *
     * @param view
     */
    @OnClick(R.id.login_for_back)
    public void back(View view) {
        finish();
    }

    /**
     * 添加
     * @param view
     */
    @OnClick(R.id.add_project)
    public void add(View view) {
        Intent intent=new Intent();
        // The same OpenServiceActivity is started with service 1 here and 3 from item taps. The
        // request code then tells the result handler which path returned.
        intent.putExtra("getservice", getService);
        intent.putExtra("service", 1);
        intent.setClass(ShowProjectActivity.this, OpenServiceActivity.class);
        startActivityForResult(intent, SELECT_ITEM_ADD);
    }


    //项目列表
    List<ShowProjectCount> content;
    ShowProjectAdapter adapter;

    int shopid;
    public void geneItems() {
        try {

            JSONObject jsonObject = new JSONObject();
            // Query filter sent as a JSON string: the current shop id and OnlyAvailable set to
            // "0".
            jsonObject.put("ShopID", shopid);
            jsonObject.put("OnlyAvailable", "0");
            final ShowProjectInterface entities = RestAdapterGenerator.generate().create(ShowProjectInterface.class);
            // Sends the page number start as text with a page size of "10". The callback runs
            // later and reads start again to choose between replacing and appending.
            entities.Query("Ccm", "CcmShop", "Fzy.Richman.Domain.Ccm.Shop.ServiceStationProductEntity", "QueryAllProductByShop", jsonObject.toString(), start + "", "10", "true", "true", new retrofit.Callback<ShowProjectModel>() {
                @Override
                public void success(ShowProjectModel showProjectModel, Response response) {
                    // Page one replaces the list, so a refresh does not duplicate items already
                    // shown.
                    if (start == 1) {//第一页
                        content.clear();
                    }
                    for (int k = 0; k < showProjectModel.getCount().size(); k++) {
                        content.add(showProjectModel.getCount().get(k));
                    }

                    // For later pages, fewer than 5 new items shows the last-list toast; for
                    // example, page 3 returning 4 items gives the toast. Either way the existing
                    // adapter is told about the appended items.
                    if(start>1) {//在第二页要判断数据长度

                        if (showProjectModel.getCount().size() < 5) {
                            ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));
                            adapter.notifyDataSetChanged();

                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }else{//第一页

                        // An empty first page hides the list and shows the mName3 text instead.
                        if(content.size() ==0){

                            mName3.setVisibility(View.VISIBLE);//暂无项目显示时

                            project_Listview.setVisibility(View.GONE);

                        }else{

                            mName3.setVisibility(View.GONE);//存在项目

                            project_Listview.setVisibility(View.VISIBLE);

                            // A new adapter over the same content list is made on each non-empty
                            // first page. Later pages rely on notifyDataSetChanged on this
                            // instance.
                            adapter = new ShowProjectAdapter(ShowProjectActivity.this, content, false, 0);
                            project_Listview.setAdapter(adapter);
                        }
                    }
                }

                // Failures are ignored, and the list keeps whatever it showed before.
                @Override
                public void failure(RetrofitError error) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Stops both the refresh and load-more indicators and sets the refresh-time label.
     */
    private void onLoad() {
        project_Listview.stopRefresh();
        project_Listview.stopLoadMore();
        project_Listview.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    @Override
    public void onRefresh() {
        if (mHandler != null) {
            // Waits 2000 ms, then reloads page one. onLoad runs right after the request is sent,
            // before its response arrives.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start = 1;
                    geneItems();
                    onLoad();

                }
            }, 2000);
        }
    }

    @Override
    public void onLoadMore() {
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Advances the page; after page 1, the next load-more requests page 2.
                    start = start + 1;
                    geneItems();
                    onLoad();

                }
            }, 2000);

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent i = new Intent();
        // Position minus one maps the list row to a content index, so position 1 reads
        // content.get(0).
        i.putExtra("showproject", content.get(position - 1));
        i.putExtra("service", 3);
        i.setClass(ShowProjectActivity.this, OpenServiceActivity.class);
        startActivityForResult(i, SELECT_ITEM_IS);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_ITEM_IS:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // Reads showproject and number from this activity's own launch intent, not
                    // from the returned data.
                    ShowProjectCount showcount=(ShowProjectCount) getIntent() .getSerializableExtra("showproject");

                    int ser=getIntent().getIntExtra("number", 0);
                    // A number of 0, which is also the default when the extra is missing, reloads
                    // the shop from the service. Any other value takes the shop id from the
                    // showproject extra.
                    if(ser==0){

                        shopid=getService.getId();
                    }else{
                       shopid=showcount.getShopId();
                    }

                    start = 1;
                    geneItems();

                }
                break;

            case SELECT_ITEM_ADD:
                if (resultCode == Activity.RESULT_OK) {
                    // After an add, reloads page one for the service's shop.
                    shopid=getService.getId();
                    start = 1;
                    geneItems();
                }
                break;
        }
    }


}
