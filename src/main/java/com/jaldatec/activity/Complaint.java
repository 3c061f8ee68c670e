/*
 * Shows the signed-in user's complaints for the current district in two tabs, unreplied and
 * replied. Both tabs page through the same remote query and differ only in the operation name and
 * the list they fill. The shared field start holds the page number. Which tab is active is held by
 * the pair of handlers: mHandler set with repariHandler null means unreplied, and the reverse
 * means replied. onRefresh, onLoadMore and onItemClick branch on that pair. Guest users see a
 * notice and are sent to a dialog instead of the details screen.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.ComplaintAdapter;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.ComplaintNewInterface;
import com.jaldatec.model.ComplaintList;
import com.jaldatec.model.ComplaintNew;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 投诉建议
 * 
 * */
public class Complaint extends Activity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

	/**
	 * Static, so the value is shared by every instance of this activity; it is reset to 1 whenever
	 * a tab is reloaded.
	 */
	private static int refreshCnt = 1;
	@InjectView(R.id.new_complaint)
	ImageButton mComplaint_NEW;
	@InjectView(R.id.replied)
	ImageButton mReplied;
	XListView mComplaint_NewCom;
	@InjectView(R.id.cin_l)
	LinearLayout mLin;
	/**
	 * Backing lists for the two adapters; each adapter is built over the list object itself, so
	 * clear/add show up after notifyDataSetChanged.
	 */
	private List<ComplaintNew> complaint_new;
	private List<ComplaintNew> complaint_repair;
	private ComplaintAdapter adapterNew;
	private ComplaintAdapter adapterRepair;
	private Dialog dialog;
	private Handler mHandler;
	/**
	 * One-based page number sent with each request: 1 replaces the list contents, and any higher
	 * value appends to them.
	 */
	private int start = 0;
	UserInfo userInfo;
	String districtId;
	XListView complaint_Repair;
    /**
     * Tab marker paired with mHandler; see onRefresh for how the pair is tested.
     */
    private Handler repariHandler;
	@InjectView(R.id.is_tourist)
	TextView mIsTou ;
	/**
	 * Guest flag read from Hawk; while true, list taps open the guest dialog instead of details.
	 */
	boolean isTourist = false ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.complaint_list);
		ButterKnife.inject(this);
		MobclickAgent.onEvent(this, "Suggestion");
		MobclickAgent.onPause(this);
		MobclickAgent.onResume(this);
		// newComplaint and repaires call userInfo.getID(), so a "user" entry must already be
		// stored in Hawk.
		userInfo = (UserInfo) Hawk.get("user");
		mComplaint_NewCom = (XListView) findViewById(R.id.complaint_listview);
		// Both fields come from the same R.id.complaint_listview, so they refer to one list view;
		// the tabs switch its adapter and listener.
		complaint_Repair = (XListView) findViewById(R.id.complaint_listview);
		start = 1;
		refreshCnt = 1;
		isTourist = Hawk.get("is_guang_yi_guang_login", false) ;
		mIsTou = (TextView) findViewById(R.id.is_tourist);
		if(isTourist){
			mIsTou.setVisibility(View.VISIBLE);
		}else {
			mIsTou.setVisibility(View.GONE);
		}
		mIsTou.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				touristGo();
			}
		});

		complaint_new = new ArrayList<ComplaintNew>();
		complaint_repair = new ArrayList<ComplaintNew>();
		districtId = (String) Hawk.get("home_id");

		// The request is asynchronous, so adapterNew is still null below; the success callback
		// creates it and sets it on the list.
		newComplaint();
		// Starts in the unreplied-tab state: mHandler set, repariHandler null.
		mHandler = new Handler();
		repariHandler = null ;
		mComplaint_NewCom.setPullLoadEnable(true);
		mComplaint_NewCom.setAdapter(adapterNew);
		mComplaint_NewCom.setXListViewListener(this);
		mComplaint_NewCom.setOnItemClickListener(this);


		setListener();
		
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		// Removing callbacks drops delayed refresh and load-more runnables that have not run yet.
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
		if (repariHandler != null) {
			repariHandler.removeCallbacksAndMessages(null);
		}
	}


	/**
	 * quxiaoDo clears all Hawk storage, finishes MainActivity.instance and this activity, then
	 * opens LoginActivity; it needs MainActivity.instance to be non-null. querenDo only dismisses.
	 */
	public void touristGo() {
		Dialog dialog_tou = new DialogShow(this, getResources().getString(R.string.dialog_not_register)
				, null, getResources().getString(R.string.dialog_i_know),
				getResources().getString(R.string.dialog_goto_register)) {
			@Override
			public void quxiaoDo() {
				this.dismiss();
				Hawk.clear();
				MainActivity.instance.finish();
				startActivity(new Intent(Complaint.this, LoginActivity.class));
				Complaint.this.finish();
			}

			@Override
			public void querenDo() {
				this.dismiss();
			}
		};
		dialog_tou.show();
	}


	public void setListener() {
		// Unreplied tab: cancels pending replied-tab work, then sets mHandler and nulls
		// repariHandler so the list callbacks take the unreplied branch.
		mComplaint_NEW.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mComplaint_NEW.setBackgroundResource(R.drawable.wybx_complaint_newgreen);
				mReplied.setBackgroundResource(R.drawable.wybx_complaint_finishgreen);
				start = 1;
				complaint_new.clear();
				complaint_repair.clear();
				refreshCnt = 1;
				newComplaint();
				if (repariHandler != null) {
					repariHandler.removeCallbacksAndMessages(null);
				}
				mHandler = new Handler();
				repariHandler = null ;
				mComplaint_NewCom.setOnItemClickListener(Complaint.this);
				mComplaint_NewCom.setPullLoadEnable(true);
				mComplaint_NewCom.setAdapter(adapterNew);
				mComplaint_NewCom.setXListViewListener(Complaint.this);
				complaint_Repair.setVisibility(View.GONE);
				mComplaint_NewCom.setVisibility(View.VISIBLE);
			}
		});
		// Replied tab: the inverse of the handler above; adapterRepair stays null until the first
		// successful repaires response assigns it.
		mReplied.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mComplaint_NEW.setBackgroundResource(R.drawable.wybx_complaint_newwhite);
				mReplied.setBackgroundResource(R.drawable.wybx_complaint_finishwhite);
				start = 1;
				refreshCnt = 1;
				complaint_new.clear();
				complaint_repair.clear();
				repaires();
				if (mHandler != null) {
					mHandler.removeCallbacksAndMessages(null);
				}
				mHandler = null ;
				repariHandler = new Handler();
				complaint_Repair.setOnItemClickListener(Complaint.this);
				complaint_Repair.setPullLoadEnable(true);
				complaint_Repair.setAdapter(adapterRepair);
				complaint_Repair.setXListViewListener(Complaint.this);
			}
		});
	}

	/**
	 * Same steps as the unreplied tab's click handler, except that pending callbacks on
	 * repariHandler are not removed first.
	 */
	public void getNewInfo() {
		mComplaint_NEW.setBackgroundResource(R.drawable.wybx_complaint_newgreen);
		mReplied.setBackgroundResource(R.drawable.wybx_complaint_finishgreen);
		start = 1;
		complaint_new.clear();
		complaint_repair.clear();
		refreshCnt = 1;
		newComplaint();
		mHandler = new Handler();
		repariHandler = null ;
		mComplaint_NewCom.setOnItemClickListener(Complaint.this);
		mComplaint_NewCom.setPullLoadEnable(true);
		mComplaint_NewCom.setAdapter(adapterNew);
		mComplaint_NewCom.setXListViewListener(Complaint.this);
		complaint_Repair.setVisibility(View.GONE);
		mComplaint_NewCom.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.login_for_back)
	public void back(View view) {
		this.finish();
	}

	@Override
	protected void onResume() {
		// Re-read on every resume, so the district stored in Hawk at that moment is the one
		// queried.
		districtId = (String) Hawk.get("home_id");
		getNewInfo();
		super.onResume();
		MobclickAgent.onResume(this);
		// With getNewInfo this sends newComplaint twice right away; because getNewInfo left
		// mHandler set, onRefresh queues a third page-1 load 2 seconds later.
		start = 1;
		newComplaint();
		onRefresh();
	}

	public void newComplaint() {
		try {
			// Request filter: the sender's user id plus the district id.
			JSONObject obj = new JSONObject();
			obj.put("SenderID", userInfo.getID());
			obj.put("DistrictID", districtId);

			// One progress dialog is created lazily and shared by both loaders; it cannot be
			// cancelled while a request runs.
			if (dialog == null) {
				dialog = DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait));
			}
			dialog.show();
			dialog.setCancelable(false);
			// Asks for page start with page size 10 using the unreplied query.
			RestAdapterGenerator.generate()
					.create(ComplaintNewInterface.class)
					.getNew("Spm", "SpmMain",
							"Fzy.Richman.Domain.Spm.Complaint.ComplaintEntity",
							"QueryUnRepliedBySenderByDistrict",
							obj.toString(), "True", start + "", "10", "True", new Callback<ComplaintList>() {

								@Override
								public void success(ComplaintList complaintNew, Response response) {
									dialog.dismiss();
									mLin.setVisibility(View.GONE);
									complaint_Repair.setVisibility(View.GONE);
									mComplaint_NewCom.setVisibility(View.VISIBLE);
									if (start == 1) {
										complaint_new.clear();
									}
									// Keeps only items whose DistrictID, as a string, equals
									// districtId; for example, with districtId "12", an item with
									// DistrictID 12 is kept and one with 7 is dropped.
									for (int k = 0; k < complaintNew.getContent().size(); k++) {
										if (districtId.toString().equals(complaintNew.getContent().get(k).getDistrictID() + "")) {
											complaint_new.add(complaintNew.getContent().get(k));
										}
									}
									// For later pages, fewer than 5 raw items shows the last-page
									// toast. Page 2 returning 3 items gives the toast and a
									// refresh; returning 0 gives the toast only.
									if (start > 1) {
										if (complaintNew.getContent().size() < 5) {
											ToastUtil.showShortToast(getResources().getString(R.string.dialog_last_list));
											if (complaintNew.getContent().size() != 0) {
												adapterNew.notifyDataSetChanged();
											}
										} else {
											adapterNew.notifyDataSetChanged();
										}
									} else {
										// The first page tests the filtered list: if nothing
										// matched the district, the mLin placeholder replaces the
										// list.
										if (complaint_new.size() == 0) {
											mLin.setVisibility(View.VISIBLE);
											mComplaint_NewCom.setVisibility(View.GONE);
										} else {
											// A fresh adapter is built over complaint_new on every
											// first-page load.
											adapterNew = new ComplaintAdapter(complaint_new,Complaint.this);
											adapterNew.notifyDataSetChanged();
											mComplaint_NewCom.setAdapter(adapterNew);
											mLin.setVisibility(View.GONE);
											complaint_Repair.setVisibility(View.GONE);
											mComplaint_NewCom.setVisibility(View.VISIBLE);
										}
									}
								}

								@Override
								public void failure(RetrofitError error) {
									// On failure the dialog is closed and the error is only
									// logged; the lists are left unchanged.
									dialog.dismiss();
									Log.i("err", error + "");
								}
							});
		} catch (Exception e) {
			// Catches errors from building the JSON or showing the dialog; the callbacks run
			// later, outside this try.
			e.printStackTrace();
		}

	}

	/**
	 * Mirrors newComplaint with the replied query, filling complaint_repair and adapterRepair.
	 */
	public void repaires() {
		try {
			JSONObject obj = new JSONObject();
			obj.put("SenderID", userInfo.getID());
			obj.put("DistrictID", districtId);
			if (dialog == null) {
				dialog = DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait));
			}
			dialog.show();
			dialog.setCancelable(false);
			RestAdapterGenerator.generate()
					.create(ComplaintNewInterface.class)
					.getNew("Spm", "SpmMain",
							"Fzy.Richman.Domain.Spm.Complaint.ComplaintEntity",
							"QueryRepliedBySenderByDistrict",
							obj.toString(), "True", start + "", "10", "True", new Callback<ComplaintList>() {


								@Override
								public void success(ComplaintList complaintNew, Response response) {
									dialog.dismiss();
									if (start == 1) {
										complaint_repair.clear();
									}
									if (complaintNew.getContent().size() != 0) {
										for (int i = 0; i < complaintNew.getContent().size(); i++) {
											if (districtId.toString().equals(complaintNew.getContent().get(i).getDistrictID() + "")) {
												complaint_repair.add(complaintNew.getContent().get(i));
											}
										}
									}
									// Unlike newComplaint, a short later page still notifies the
									// adapter, and only a page of 5 or more switches the visible
									// list to complaint_Repair.
									if (start > 1) {
										if (complaintNew.getContent().size() < 5) {
											ToastUtil.showShortToast(getResources().getString(R.string.dialog_last_list));
											adapterRepair.notifyDataSetChanged();
										} else {
											adapterRepair.notifyDataSetChanged();
											mLin.setVisibility(View.GONE);
											mComplaint_NewCom.setVisibility(View.GONE);
									        complaint_Repair.setVisibility(View.VISIBLE);
										}
									} else {
										// If nothing on the first page matched the district, the
										// placeholder is shown and the replied list is hidden.
										if (complaint_repair.size() == 0) {
											mLin.setVisibility(View.VISIBLE);
											complaint_Repair.setVisibility(View.GONE);
										} else {
											adapterRepair = new ComplaintAdapter(complaint_repair,Complaint.this);
											complaint_Repair.setAdapter(adapterRepair);
											mLin.setVisibility(View.GONE);
											mComplaint_NewCom.setVisibility(View.GONE);
											complaint_Repair.setVisibility(View.VISIBLE);
										}
									}
								}

								@Override
								public void failure(RetrofitError error) {
									dialog.dismiss();
									Log.i("err", error + "");
								}

							});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@OnClick(R.id.complaint_submit)
	public void submit(View view) {
		// Opens the new-complaint screen with no extras.
		Intent intent = new Intent(this,ComplaintRepairDetails.class);
		startActivity(intent);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		if (isTourist) {
			touristGo();
		} else {
			// position 0 is the list header
			if (pos > 0) {
				if(complaint_new.size()==0) {
				} else {
					// Opens details only when the unreplied tab is active, passing the item's id
					// and MsgMainID as "id" and "msgsid".
					if (mHandler != null && repariHandler == null) {
						int id2 = complaint_new.get(pos - 1).getId() ;
						int msgsid = complaint_new.get(pos - 1).getMsgMainID();
						Intent intent = new Intent();
						intent.putExtra("id",id2);
						intent.putExtra("msgsid",msgsid);
						intent.setClass(this, ComplaintDetails.class);
						startActivity(intent);
					}
				}
				if(complaint_repair.size()==0) {
				}else{
					// The replied-tab counterpart, active when only repariHandler is set.
					if (mHandler == null && repariHandler != null) {
						int id3 = complaint_repair.get(pos - 1).getId() ;
						int msgsid = complaint_repair.get(pos - 1).getMsgMainID();
						Intent intent = new Intent();
						intent.putExtra("id",id3);
						intent.putExtra("msgsid",msgsid);
						intent.setClass(this, ComplaintDetails.class);
						startActivity(intent);
					}
				}
			}
		}
	}

	/**
	 * Ends the pull-to-refresh and load-more indicators on the unreplied list and sets its
	 * refresh-time label.
	 */
	private void onLoad() {
		mComplaint_NewCom.stopRefresh();
		mComplaint_NewCom.stopLoadMore();
		mComplaint_NewCom.setRefreshTime(getResources().getString(R.string.demand_just));
	}

	/**
	 * Same as onLoad for the complaint_Repair field.
	 */
	private void onLoad2() {
		complaint_Repair.stopRefresh();
		complaint_Repair.stopLoadMore();
		complaint_Repair.setRefreshTime(getResources().getString(R.string.demand_just));
	}

	@Override
	public void onRefresh() {
		// After a 2000 ms delay on the active tab's handler, the active tab reloads from page 1;
		// if both handlers are null, nothing happens.
		if (mHandler != null && repariHandler == null) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					start = 1;
					newComplaint();
					// newComplaint returns before its response arrives, so this sets whichever
					// adapter exists now and onLoad stops the indicators at once.
					mComplaint_NewCom.setAdapter(adapterNew);
					onLoad();
				}
			}, 2000);
		}
		if (mHandler == null && repariHandler != null) {
			repariHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					start = 1;
					repaires();
					complaint_Repair.setAdapter(adapterRepair);
					onLoad2();
				}
			}, 2000);
		}
	}

	@Override
	public void onLoadMore() {
		if (mHandler != null && repariHandler == null) {
			mHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					// Moves to the next page, for example from page 1 to page 2, whose items are
					// appended to the current list when the response arrives.
					start = start + 1;
					newComplaint();
					onLoad();
				}
			}, 2000);
		}
		if (mHandler == null && repariHandler != null) {

			repariHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					// Replied-tab counterpart: increments the shared page counter and appends the
					// next page of replied items.
					start = start + 1;
					repaires();
					onLoad2();
				}
			}, 2000);
		}

	}

}
