/*
 * Lists the user's bills in a pull-to-refresh list, fetching them five per page. start holds the
 * page being requested and refreshCnt the last page asked for. geneItems sends the request, and
 * its callback either replaces the list (page 1) or appends to it. onRefresh and onLoadMore each
 * wait two seconds, then set the page and call geneItems.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.adapter.WalletDetailAdater;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.interfaceModel.Bill;
import com.jaldatec.model.Bills;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class WalletDetailsActivity extends BaseActivity implements View.OnClickListener,XListView.IXListViewListener,AdapterView.OnItemClickListener {
	
	
	private Context mContext;
	XListView mListView;
	List<Bills> content;
	WalletDetailAdater adapter;
	private Handler mHandler;
	@InjectView(R.id.wallet_detail_backName)
	TextView back; 
	/**
	 * Static, so every instance of this screen shares it; onCreate and onRefresh reset it to 1.
	 */
	private static int refreshCnt = 0;
	private int start =0;
	
	

	private Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallet_details);
		start = 1;
		mListView = (XListView)findViewById(R.id.wallet_detail_list);
		mContext = this;
		refreshCnt = 1;
		content = new ArrayList<Bills>();
		geneItems();

		mListView.setPullLoadEnable(true);

		mListView.setXListViewListener(this);

		mListView.setOnItemClickListener(this);

		mHandler = new Handler();
	}
	@Override
	protected void onViewCreate() {
		super.onViewCreate();
		back.setOnClickListener(this);
	}
	private void geneItems() {
		try {
			if (dialog == null) {
			}


			JSONObject jsonObject = new JSONObject();
			UserInfo userInfo = Hawk.get("user");
			jsonObject.put("ReceiverID",userInfo.getID());
			
			// The arguments are the page number, the page size "5" and the user id, all as
			// strings. A missing stored user throws before the request is sent and is caught
			// below.
			RestAdapterGenerator.generateRe().create(Bill.class).Bills(""+start,"5",""+userInfo.getID(),new Callback<List<Bills>>() {
				@Override
				public void failure(RetrofitError err) {
				}
				@Override
				public void success(List<Bills> Bills, Response response) {
					if (start == 1) {
						content.clear(); 
					}
					for (int k=0;k<Bills.size();k++) {
						content.add(Bills.get(k));
					}
					// A later page with fewer than five rows is taken as the end; for example,
					// page 3 returning 2 bills appends them and shows the last-page toast.
					if (start>1) {
						if (Bills.size()<5) {
							Toast.makeText(WalletDetailsActivity.this, "这已经是最后一页了", Toast.LENGTH_SHORT).show();
						}
					}
					// The list is hidden while no bills are held at all.
					if (content.size()==0) {
						mListView.setVisibility(View.GONE);
					}else {
						if (start == 1 || adapter == null) {
							// The adapter is created on page 1, or by the first page that arrives
							// when none exists yet.
							adapter = new WalletDetailAdater(content, WalletDetailsActivity.this);
							mListView.setAdapter(adapter);
						}else {
							if (start>1) {
								adapter.notifyDataSetChanged();
							}
						}
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.wallet_detail_backName:
			finish();
			break;
		}
	}
	

	/**
	 * Called right after geneItems queues its request, so the refresh and load-more indicators
	 * stop before the response arrives.
	 */
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime("刚刚");
	}

	@Override
	public void onRefresh() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				start = 1;
				refreshCnt = 1;
				geneItems();
				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The pre-increment makes the next page one past the last one requested: after
				// onCreate refreshCnt is 1, so the first load-more asks for page 2.
				start = ++refreshCnt;
				geneItems();
				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}

}
