/*
 * Shows the stored buyer's station request orders in a pull-to-refresh list. Orders are paged from
 * a remote service and merged into mOrderList, which the inner adapter reads directly.
 * onCreateView, onResume, loadData, onRefresh and onLoadMore each set the page counter start and
 * call geneItems. On success, its callback merges and sorts the orders, toggles the empty view and
 * closes the shared waiting dialog. Item clicks go through onItemClick, which stops tourists with
 * a register prompt and otherwise lets the adapter open the order details; tab and back clicks
 * hand navigation to MainActivity, assumed to be the host.
 */
package com.jaldatec.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.StationRequestOrderDetails;
import com.jaldatec.adapter.AllForHelpAdapter;
import com.jaldatec.adapter.StationOrderAdapter;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.RequestOrdersRequest;
import com.jaldatec.model.RequestOrderInfo;
import com.jaldatec.model.RequestOrderInfoContainer;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.RestAdapterGenerator;
import com.mdx.api.AsyncImageLoadAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 订单状况
 *
 */
public class OrdersFragment extends Fragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener
{
    @InjectView(R.id.lstv)
	XListView mListView;
    @InjectView(R.id.framgent_1)LinearLayout framgent_1;
    @InjectView(R.id.tab_fix)LinearLayout mTab_FIx;//是否显示维修员标识
    private AllForHelpAdapter allForHelpAdapter;
    
    /**
     * 1-based page number sent with each request; it is reset to 1 on reload and refresh and
     * incremented by load-more.
     */
    private int start = 0;
    
    RequestOrderAdapter mAdapter;
    // holds request-orders
    List<RequestOrderInfo> mOrderList = new ArrayList<>();
    private static int refreshCnt = 0;
	private Handler mHandler;
	/**
	 * Waiting dialog, created on the first request and reused for later ones.
	 */
	private Dialog dialog;
	
	int[] repairs ;//判断维修工标识
	UserInfo userInfo;
	boolean isWorker;
	boolean isTourist = false;
	
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
    	mAdapter = new RequestOrderAdapter(getActivity());
        View view = inflater.inflate(R.layout.fragment_orders, null);
        ButterKnife.inject(this, view);

        start = 1;
        refreshCnt = 1;
        // Guest-login flag from Hawk storage; false when it was never stored.
        isTourist = Hawk.get("is_guang_yi_guang_login", false);
        geneItems();
        ((MainActivity)getActivity()).requestUserStatistics();

        
        
        mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mHandler = new Handler();
		
        // This fragment takes item clicks first, for the tourist prompt, and hands the rest to the
        // adapter.
        mListView.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);
        userInfo = Hawk.get("user");
        if(userInfo!=null){
        	repairs = userInfo.getRoleids();
        }else{
        	repairs = new int[]{};
        }
        // The user counts as a worker when any role id equals 3. Roles {1,3} give true, while {2}
        // or no stored user give false, and the repair tab is shown only in the true case.
        isWorker = false;
        for(int v:repairs){
        	isWorker =isWorker||( v==3);
        }
        mTab_FIx.setVisibility(isWorker?View.VISIBLE:View.GONE);
        return view;
    }
    
    /**
     * Reloads page 1 each time the screen returns; orders that compare equal to listed ones are
     * updated rather than appended again.
     */
    @Override
	public void onResume() {
    	start = 1;
    	geneItems();
    	((MainActivity)getActivity()).requestUserStatistics();
    	super.onResume();
    }
    
    public void touristGo(){
    	// Confirm only closes the prompt, while cancel, the register button, wipes stored data and
    	// moves to login.
    	Dialog dialog_tou = new DialogShow(getActivity(),getResources().getString(R.string.dialog_not_register) , null, getResources().getString(R.string.dialog_i_know), getResources().getString(R.string.dialog_goto_register)) {
			
			@Override
			public void querenDo() {
				dismiss();
			}
			
			@Override
			public void quxiaoDo() {
				dismiss();
				Hawk.clear();
				getActivity().startActivity(new Intent(getActivity(),LoginActivity.class));
				getActivity().finish();
			}
		};
		dialog_tou.show();
    }
    
    /**
     * 加载数据
     */
    public void loadData() {
    	start = 1;
    	geneItems();
    }

    
    /**
     * 请求订单信息
     */
	private void geneItems() {
		try {
			
			if(dialog == null)
			{
				dialog = DialogFactory.creatRequestDialog(getActivity(), getResources().getString(R.string.dialog_wait));
			}
			dialog.show();
			
			JSONObject jsonObject = new JSONObject();
			// With no stored user this line throws a NullPointerException, and the catch below
			// closes the dialog without sending any request.
			jsonObject.put("BuyerID", ((UserInfo)Hawk.get("user")).getID());
			// Requests page start with a page size of 10; the reply arrives on the callback, so
			// the list changes after this method returns.
			RestAdapterGenerator.generate().create(RequestOrdersRequest.class).getRequestOrders("Nbs", "NbsNeedHelp", "Fzy.Richman.Domain.Nbs.NeedHelp.NeedOrderEntity", "QueryStationOrderListByBuyer", jsonObject.toString(),String.valueOf(start) , "10", "false", "false", "NeedHelp", new Callback<RequestOrderInfoContainer>() {
				
				@Override
				public void success(RequestOrderInfoContainer container, Response response) {
					// A reply that comes after the screen has gone has nothing left to show.
					if (!isAdded()) {
						return;
					}
					if (container != null && container.contents != null && container.contents.size() > 0) {  
						// A returned order that equals one already listed updates it in place;
						// otherwise it is appended, so pages pile up and a page-1 refresh updates
						// rows without repeating them.
						for (RequestOrderInfo info : container.contents) {
							// 更新订单状态，如果已存在
							int idx = mOrderList.indexOf(info);
							if (idx >= 0) {
								mOrderList.get(idx).updateFrom(info);
							} else {
								mOrderList.add(info);
		                    }
		                }
		            }
					// The list is re-sorted after every merge, so a new page's orders can land
					// anywhere rather than at the end.
					Collections.sort(mOrderList, RequestOrderInfo.getComparator());
					mAdapter.notifyDataSetChanged();
					// The empty-state layout replaces the list only while no order is held.
					if(mOrderList.isEmpty()){
						framgent_1.setVisibility(View.VISIBLE);
						mListView.setVisibility(View.GONE);
					}else{
						framgent_1.setVisibility(View.GONE);
						mListView.setVisibility(View.VISIBLE);
					}
					
					dialog.dismiss();
				}
				
				@Override
				public void failure(RetrofitError error) {
					if (!isAdded()) {
						return;
					}
					
					// Any error message containing 401 is taken as an expired login, and both
					// dialog buttons wipe storage and return MainActivity to its main tab.
					if(error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1)
					{
						Dialog dialog = new DialogShow(getActivity(), getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
							
							@Override
							public void querenDo() {
								Hawk.clear();
								((MainActivity)getActivity()).switchContent("tag_main");
								dismiss();
								
							}
							
							@Override
							public void quxiaoDo() {
								Hawk.clear();
								((MainActivity)getActivity()).switchContent("tag_main");
								dismiss();
								
							}
						};
						dialog.show();
					}
					// Outside the 401 block this name refers to the fragment's waiting dialog
					// again, not the one just shown.
					dialog.dismiss();
					Log.i("err",""+error);
					
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			if(dialog != null){
				dialog.dismiss();
			}
		}
		
		
	}

	/**
	 * 加载结束
	 */
	private void onLoad() {
		// Ends both pull animations and stamps the refresh time; this runs right after the request
		// is sent, not when its reply arrives.
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(getResources().getString(R.string.demand_just));
	}

	@Override
	public void onRefresh() {
		// Waits two seconds before reloading page 1.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Nothing is left to load once the screen has gone.
				if (!isAdded()) {
					return;
				}
				start = 1;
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
				if (!isAdded()) {
					return;
				}
				// Moves to the next page, whose orders merge into the list rather than replace it.
				start++;
				geneItems();
				onLoad();

			}
		}, 2000);
	}
	
    @OnClick(R.id.login_for_back)
    public void toggle(View v)
    {
		((MainActivity)getActivity()).switchContent("tag_main");
    }
    
    @OnClick(R.id.tab_main)
    public void clickMain(View view){
    	((MainActivity)getActivity()).goDemand();
	}

	@OnClick(R.id.tab_property)
	public void clickhelp(View view){
		((MainActivity)getActivity()).goDemandhelp();
	}

	@OnClick(R.id.tab_fix)
	public void tab_fix(View v)
	{
		((MainActivity)getActivity()).goDemandPRroject();
	}

	@OnClick(R.id.tab_orders)
	public void onClickOrdersTab(View view){
		((MainActivity)getActivity()).goOrdersFragment();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A tourist gets the register prompt instead of the order.
		if(!(mOrderList.size()==0)){
			if(isTourist){
				touristGo();
				return;
			}
		}
		mAdapter.onItemClick(parent, view, position, id);
	}

    /**
     * 用于列表显示的adapter
     *
     */
    private class RequestOrderAdapter extends StationOrderAdapter
    {
        RequestOrderAdapter(Context ctx)
        {
            super(ctx);
        }

        @Override
		public AsyncImageLoadAdapter.ViewHolder createHolder() {
			return new StationOrderAdapter.OrderHolder();
		}

		@Override
		public void onImageLoaded(int position, String imageUrl,
				ViewGroup container, AsyncImageLoadAdapter.ViewHolder holder, Drawable drawable) {
			
		}

        public int getCount()
        {
            // Counts straight from mOrderList, so every change to that list must be followed by
            // notifyDataSetChanged.
            return mOrderList.size();
        }
    	

        public Object getItem(int position)
        {
        	RequestOrderInfo order;
            // An out-of-range position gives null, which onItemClick treats as no order.
            if (position < 0 || position >= getCount())
            {
                order = null;
            }
            else
            {
                order = mOrderList.get(position);
                // 状态为10或11且没有评价内容时，统一按10处理
                if (order != null && ("10".equals(order.state) || "11".equals(order.state)) && TextUtils.isEmpty(order.customerMessage)) {
                    // Rewrites the listed order itself, so the change lasts in mOrderList for
                    // later reads and clicks.
                    order.state = "10";
                }
            }
            return order;
        }

        public long getItemId(int position)
        {
            return position;
        }

        public void onItemClick(AdapterView<?> parent, View v, int position, long id)
        {
        	// Click positions run one ahead of list indexes: position 1 opens the first order,
        	// while position 0 maps to -1, gives null and opens nothing.
        	RequestOrderInfo order = (RequestOrderInfo)getItem(position-1);
            Activity ctx = getActivity();
            if (ctx != null && order != null)
            {
                Intent it = new Intent(ctx, StationRequestOrderDetails.class);
                order.dumpToIntent(it);

                it.putExtra("action_type", 1);
                ctx.startActivity(it);
            }
        }
    }
}
