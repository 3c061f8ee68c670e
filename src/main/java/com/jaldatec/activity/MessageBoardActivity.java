/*
 * Shows the comments for one shop in a pull-to-refresh list, fetching five per request and
 * collecting them in the shared content list. The shop comes from an intent extra. onCreate,
 * onResume, refresh, load more and a successful return from the new-message screen all call
 * genemItem, which reads the shared page counter start. Refresh resets start to 1 so the callback
 * clears content before adding; load more increments it so new results are appended. When the
 * signed-in user owns the shop, the post button is hidden.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.MessageBoardAdapter;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.interfaceModel.MessageBoardInterface;
import com.jaldatec.interfaceModel.ShowMessageInterface;
import com.jaldatec.model.GetByUserIdService;
import com.jaldatec.model.ShowMessageModel;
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

public class MessageBoardActivity extends BaseActivity implements XListView.IXListViewListener,AdapterView.OnItemClickListener{
    UserInfo userInfo;
    XListView mNewList;
    MessageBoardAdapter adapter;
    List<ShowMessageModel> content;
    private Handler mHandler;
    @InjectView(R.id.my_message)
    TextView mEssage;
    @InjectView(R.id.showmore)
    ImageView mShowMoe;
    private static final int SELECT_ITEM = 1001;
    @InjectView(R.id.noMessage)
    TextView mNomessage;
    GetByUserIdService getByUserIdService;
    int shopid;
    /**
     * One-based page number sent with each request; the value 1 also makes the callback clear
     * content before adding.
     */
    private int start = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_board);
        ButterKnife.inject(this);
        // userInfo is null when no user is stored; the ownership branch is then skipped and
        // mEssage keeps its layout visibility.
        userInfo = Hawk.get("user");
        mNewList = (XListView) findViewById(R.id.message_newList);
        content=new ArrayList<>();
        mHandler = new Handler();
        mNewList.setPullLoadEnable(true);
        mNewList.setXListViewListener(this);
        mNewList.setOnItemClickListener(this);
        // The launching intent must carry this extra, or the getId call on the next line throws
        // NullPointerException.
        getByUserIdService = (GetByUserIdService) getIntent().getSerializableExtra("getByUserIdS");
        shopid = getByUserIdService.getId();
        if (userInfo!=null){
            // When the shop belongs to the signed-in user, the post button is hidden and setUser
            // is sent with "nil"; its answer is ignored either way.
            if (getByUserIdService.getUserid()==userInfo.getID()){
                mEssage.setVisibility(View.GONE);
                RestAdapterGenerator.generate().create(MessageBoardInterface.class).setUser("nil", new Callback<String>() {
                    @Override
                    public void success(String s, Response response) {

                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
            }else {
                mEssage.setVisibility(View.VISIBLE);
            }
        }
        // onResume runs right after onCreate and requests page 1 again.
        genemItem();
    }
    @OnClick(R.id.login_for_back)
    public void back(View v) {
        finish();
    }
    @OnClick(R.id.my_message)
    public void message(View v) {
        Intent mIntent = new Intent();
        mIntent.putExtra("getByUserIdS", getByUserIdService);
        mIntent.setClass(this, NewMessageActivity.class);
        startActivityForResult(mIntent, SELECT_ITEM);
    }
    /**
     * Only a RESULT_OK return from NewMessageActivity reloads, using the current start; onResume
     * then follows and reloads page 1 anyway.
     */
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SELECT_ITEM:
                if (resultCode==RESULT_OK){
                    genemItem();
                }
        }
    }

    @Override
    public void onRefresh() {
        // The fetch runs after a 2000 ms delay; onLoad stops the spinner as soon as the request is
        // sent, not when the answer arrives, because genemItem is asynchronous.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                start=1;
                genemItem();
                onLoad();
            }
        }, 2000);
    }
    /**
     * Ends both the refresh and the load-more indicators and stamps the refresh time label.
     */
    private void onLoad() {
        mNewList.stopRefresh();
        mNewList.stopLoadMore();
        mNewList.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Example: after the first load more start is 2 and the second page of five is
                // requested; an empty answer leaves start advanced.
                start++;
                genemItem();
                onLoad();
            }
        }, 2000);
    }

    public void genemItem(){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ShopID", shopid);
            // ShopID goes in as JSON, followed by the page number as text and the page size "5".
            RestAdapterGenerator.generate().create(ShowMessageInterface.class).quser("Ccm", "CcmShop", "Fzy.Richman.Domain.Ccm.Shop.ServiceStationEntity", "QueryStationComment", jsonObject.toString()
                    ,start+""
                    ,"5"
                    ,"true"
                    ,"false"
                    ,"Shop"
                    ,new Callback<ShowMain>() {

                        @Override
                        public void success(ShowMain showMessageModels, Response response) {
                            // An empty page changes nothing: content, the adapter and the
                            // visibility of every view stay as they were.
                            if (showMessageModels.getContent().size()!=0){
                                // Page 1 replaces everything loaded before.
                                if (start==1){
                                    content.clear();
                                }
                                for (int k=0;k<showMessageModels.getContent().size();k++){
                                    content.add(showMessageModels.getContent().get(k));
                                }
                                // A page shorter than five marks the end: 3 results hide the
                                // show-more icon, 5 show it.
                                if (showMessageModels.getContent().size()<5){
                                    mShowMoe.setVisibility(View.GONE);
                                }else {
                                    mShowMoe.setVisibility(View.VISIBLE);
                                }
                                // Later pages were appended to content in place, so notifying the
                                // existing adapter is enough; a short page also shows the
                                // last-page toast.
                                if (start>1 && adapter!=null){
                                    if (showMessageModels.getContent().size()<5){
                                        ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));
                                        adapter.notifyDataSetChanged();
                                    }else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }else {
                                    // On page 1, or when no adapter exists yet, a new adapter is
                                    // built over content and set on the list.
                                    if ( content.size() == 0){
                                        mNomessage.setVisibility(View.VISIBLE);
                                        mNewList.setVisibility(View.GONE);
                                    }else{
                                        mNomessage.setVisibility(View.GONE);
                                        mNewList.setVisibility(View.VISIBLE);
                                        adapter = new MessageBoardAdapter(MessageBoardActivity.this,content);
                                        mNewList.setAdapter(adapter);
                                    }
                                }

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {

                        }
                    });
        } catch (Exception e) {
            // Request failures arrive in failure, which does nothing, so this catch mainly sees
            // errors while building the JSON.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume returns to page 1, replacing any pages loaded earlier.
        start=1;
        genemItem();
    }
}
