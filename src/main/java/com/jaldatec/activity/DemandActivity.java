/*
 * Shows a paged list in two modes, the demand list and the intelligent list, switched by the two
 * tab buttons. demandClick and intelClick clear both lists, reset the page to 1 and mark the mode
 * by which of mHandler and intelHandler is non-null. Loading runs geneItems into demandgetitem, or
 * intelGetItem into item_intell. Each posts a JSON query through Retrofit and fills items or
 * item_intel in its callback. Refresh and load-more read the same handler pair, reset or advance
 * start, and call the loader again after two seconds. Publishing and opening some entries depend
 * on the auth state that getIsRealNA fetches asynchronously into userInfo_aut.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.IntelligentAdapter;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.Demo;
import com.jaldatec.interfaceModel.GetAddressInterface;
import com.jaldatec.interfaceModel.UserInfoAuthsInteface;
import com.jaldatec.model.GetUserAddressBean;
import com.jaldatec.model.Intelligent;
import com.jaldatec.model.IntelligentContent;
import com.jaldatec.model.RequestmentEntitiy;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserInfoAuths;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.PreferenceUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.StringUtil;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DemandActivity extends BaseActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener{
	private static final String TAG_HELP = "tag_help";
	private static final String TAG_DEMAND = "tag_demand";
	private static final String TAG_INFORMATION = "tag_information";
	private static final String TAG_SETTING = "tag_setting";
	private static final String TAG_MYINFO = "tag_myinfo";
	private static final String TAG_WALLET = "tag_wallet";
	private static final String TAG_PROPERTY = "tag_property";
	public static final String TAG_MAIN = "tag_main";
	/**
	 * Both fields are looked up with the same id in onCreate, so they hold one view whose adapter
	 * and listeners the two modes swap on it.
	 */
	XListView mListView,mListView2;
	/**
	 * Mode flag as well as post target: demand mode keeps mHandler set and intelHandler null, and
	 * the other mode the reverse. onRefresh, onLoadMore, onItemClick and onResume all branch on
	 * this pair.
	 */
	private Handler mHandler,intelHandler;
	private TimeCount time;
	private MainContextAdapter mAdapter;
	List<RequestmentEntitiy> items;
	List<IntelligentContent> item_intel;
	private IntelligentAdapter intelAdapter;
	private static int refreshCnt = 0;   
	 /**
	  * Page index sent to the server, starting at 1. It is reset to 1 on a mode switch, on refresh
	  * and on a district change, and incremented by onLoadMore. In a callback, start == 1 means
	  * the lists are replaced instead of appended to.
	  */
	 private int start = 0;
	 private static int PAGESIZE = 0 ; 
	 private static final int PageCount = 10;   // 当前页面数量  
	 /**
	  * One wait dialog shared by all requests, created on first use and dismissed in each request
	  * callback.
	  */
	 private Dialog dialog;
	 int[] rodi;
	 private Fragment currentFragment;
	 double lat;
	 double longtic;
	 /**
	  * Request code for the district picker opened by circles; onActivityResult acts on this code
	  * only.
	  */
	 private static final int SELECT_ = 111;
	 private static final int PAYID = 112;
	 List<GetUserAddressBean> address_s,address_real;
	 /**
	  * Sphere radius in metres used by GetDistance, so distances come out in metres.
	  */
	 private static final double EARTH_RADIUS = 6378137;
	 private TextView main_list_time;
	 TextView main_list_titlecon;
	 private EditText msgText;
	 public static boolean isForeground = false;
	 int infNum,HelpNum,ForNum;
	 @InjectView(R.id.demand_button) ImageButton mDemand;
	 @InjectView(R.id.intelligent_button) ImageButton mIntelligent;
	 
	 @InjectView(R.id.gones) LinearLayout mGones;
	 @InjectView(R.id.main_list_add) Button mAin_add;
	 @InjectView(R.id.main_list_circle) TextView mAin_list_circle;
	 @InjectView(R.id.mainsplash_4) ImageView mAinsplash_4;
	 private UserInfo userInfo; 
	 /**
	  * geneItems loads anything only while this is 0, its default value.
	  */
	 int demandbychange;
	 static int des;
	 int totaltime;
	 /**
	  * District id sent as DistrictID by both loaders; it is set from the picker result, from
	  * storage or from the address list in geneItems.
	  */
	 long homeids;
	 /**
	  * payids is 1 in demand mode and 2 in the other. circles sends it to the picker as proName,
	  * and onActivityResult reads proName back into bundlesf to choose which loader to rerun.
	  */
	 int payids,bundlesf;
	 /**
	  * Filled asynchronously by getIsRealNA, so it is null until that request succeeds. Until then
	  * add and intelGetItem do nothing, and onItemClick ignores types 50, 52 and 53.
	  */
	 UserInfoAuths userInfo_aut;
	 String name_select;
	 boolean isShowD = true;//是否显示启动页画面
	 boolean isTourist = false ;//是否是游客
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_list);
		ButterKnife.inject(this);
		isShowD = true;
		MobclickAgent.onEvent(this, "Requestment");

		MobclickAgent.onResume(this);
		MobclickAgent.onPause(this);

		// getIsRealNA and demandgetitem call getID on this, so both need a user stored under
		// "user".
		userInfo = (UserInfo) Hawk.get("user");

		mAin_list_circle = (TextView) this.findViewById(R.id.main_list_circle);
		//查看是否是游客,游客隐藏社区
		isTourist = Hawk.get("is_guang_yi_guang_login",false);
		if(isTourist){
			// INVISIBLE, unlike GONE, keeps the view's space in the layout while hiding the
			// district picker from guests.
			mAin_list_circle.setVisibility(View.INVISIBLE);
		}else{
			mAin_list_circle.setVisibility(View.VISIBLE);
		}

		getIsRealNA();//获取是否实名化


		// Stored coordinates are read through string concatenation, so whatever type Hawk returns
		// is parsed as a double. When location use is off or either value is missing, fixed
		// fallback coordinates are used instead.
		boolean isNowLat = Hawk.get("get_now_istrue",true);//是否开启获取定位
		if(isNowLat && Hawk.get("lat") != null && Hawk.get("longtitu") != null){
			lat = Double.parseDouble(Hawk.get("lat")+"");
			longtic = Double.parseDouble(Hawk.get("longtitu")+"");
		}else {
			lat = Double.parseDouble("36.305919");
			longtic = Double.parseDouble("120.425939");
		}

		mListView = (XListView) this.findViewById(R.id.lstv);
		mListView2 = (XListView) this.findViewById(R.id.lstv);
		items  = new ArrayList<>();
		item_intel = new ArrayList<>();
		mGones.setVisibility(View.GONE);
		// start is 1 before geneItems runs, so its first response replaces the lists rather than
		// appending.
		start = 1;
		refreshCnt = 1;
		// 人为的模拟以下加载网络的延迟  
				if(lat==0 && longtic==0){
					// The sleep runs on its own thread, so geneItems below starts at once whether
					// or not this branch is taken.
					new Thread(new Runnable() {  
						  
		                @Override  
		                public void run() {  
		                    try{  
		                        Thread.sleep(2000);  
		                    }catch(InterruptedException e){  
		                        e.printStackTrace();  
		                    }  
		                }  
		            }).start(); 	
				}
				// geneItems sends the first demand request; the mode pair below is set afterwards,
				// which is still in time because Retrofit delivers the callback later on the main
				// thread.
				geneItems();
				mHandler = new Handler();
				intelHandler = null;
				mListView.setOnItemClickListener(this);
				mListView.setPullLoadEnable(true);
				mListView.setAdapter(mAdapter);
				mListView.setXListViewListener(this);
				mAin_add.setVisibility(View.VISIBLE);
				// Demand is the starting mode, so a district pick made before any tab switch sends
				// proName 1.
				payids = 1;

	}

	
	  @Override
	  public void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	  }
	
	@OnClick(R.id.mainsplash_4)
	public void mainsplas(View view) {
		mAinsplash_4.setVisibility(View.GONE);
		Hawk.put("demand_splain", true);
	}
	
	@OnClick(R.id.login_for_back)
	public void back(View view) {
		finish();
	}
	
	@Override
	protected void onResume() {
		getIsRealNA();//获取是否实名化
		// Reloads only in demand mode and only when the stored demand_add flag is true. The flag
		// is cleared right away so the next resume does not reload again.
		if(mHandler != null && Hawk.get("demand_add", false)){
			geneItems();
			Hawk.put("demand_add", false);
		}
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	/**
	 * Requests the current user's auth state by user id. On success it keeps the result in
	 * userInfo_aut and stores its address-auth value under is_realaddress. On failure it only
	 * shows a network toast and leaves the previous userInfo_aut in place.
	 */
	public void getIsRealNA(){
		RestAdapterGenerator.generate().create(UserInfoAuthsInteface.class).infoauths(userInfo.getID()+"", new Callback<UserInfoAuths>() {

				@Override
				public void failure(RetrofitError error) {
					ToastUtil.showLongToast(getResources().getString(R.string.smssdk_network_error));
				}

				@Override
				public void success(UserInfoAuths userInfoAuths, Response response) {
					if(userInfoAuths!=null){
						userInfo_aut = userInfoAuths;
						//保存当前用户实名情况
						Hawk.put("is_realaddress", userInfoAuths.isAddressAuth());
					}
					
				}
		});
	}
	

	
	
	@OnClick(R.id.demand_button)
	   public void demand_button(View v) {
		 demandClick();
		}
	
	/**
	 * Both lists are cleared before demandgetitem, so its start == 1 path begins from an empty
	 * list. mAdapter wraps the items list itself, so after the clear it shows nothing until the
	 * callback fills items again. mHandler is replaced after the request is sent, which is fine
	 * because the callback runs later on the main thread.
	 */
	public void demandClick(){
		MobclickAgent.onEvent(this, "Requestment");
		mDemand.setBackgroundResource(R.drawable.xuqiu_green);
		mIntelligent.setBackgroundResource(R.drawable.haolinju_white);
		start = 1;
		refreshCnt = 1;
		item_intel.clear();// 先清空已经加载的数据  
		items.clear();// 先清空已经加载的数据 
		isShowD = true;
		demandgetitem();
		mHandler = new Handler();
		intelHandler = null;
		mListView.setOnItemClickListener(this);
		mListView.setPullLoadEnable(true);
		mListView.setAdapter(mAdapter);
		mListView.setXListViewListener(this);
		mListView2.setVisibility(View.GONE);
		mListView.setVisibility(View.VISIBLE);
		mAin_add.setVisibility(View.VISIBLE);
		payids = 1;
	}
	
	@OnClick(R.id.intelligent_button)
	   public void intelligent_button(View V) {
		intelClick();
	 }
	
	/**
	 * Mirrors demandClick for the other list: intelHandler becomes the non-null handler and payids
	 * becomes 2. intelAdapter wraps item_intel, so the list shows empty until item_intell's first
	 * page builds a new adapter. When intelGetItem declines to load, the list simply stays empty.
	 */
	public void intelClick(){
		MobclickAgent.onEvent(this, "Neighbors");
		mDemand.setBackgroundResource(R.drawable.xuqiu_white);
		mIntelligent.setBackgroundResource(R.drawable.haolinju_green);
		start = 1;
		refreshCnt = 1;
		item_intel.clear();// 先清空已经加载的数据  
		items.clear();// 先清空已经加载的数据
		isShowD = true;
		intelGetItem();
		intelHandler = new Handler(); 
		mHandler = null;
		mListView2.setOnItemClickListener(this);
		mListView2.setPullLoadEnable(true);
		mListView2.setAdapter(intelAdapter);
		mListView2.setXListViewListener(this);
		mListView.setVisibility(View.GONE);
		mListView2.setVisibility(View.VISIBLE);
		payids = 2;
	}

	/**
	 * Offers guest users a way to register. quxiaoDo wipes all Hawk storage, finishes the running
	 * MainActivity if its static instance is set, opens login and closes this screen. querenDo
	 * only dismisses.
	 */
	public void touristGo(){
		Dialog dialog_tou = new DialogShow(DemandActivity.this,getResources().getString(R.string.dialog_not_register),null,getResources().getString(R.string.dialog_i_know),getResources().getString(R.string.dialog_goto_register)) {

			@Override
			public void quxiaoDo() {
				dismiss();
				Hawk.clear();
				if(MainActivity.instance != null){
					MainActivity.instance.finish();
				}
				startActivity(new Intent(DemandActivity.this, LoginActivity.class));
				finish();
			}

			@Override
			public void querenDo() {
				dismiss();

			}
		};
		dialog_tou.show();
	}
	
	/**
	 * Guests get the registration prompt, and users without a stored user go to login. Otherwise
	 * userInfo_aut decides. A non-zero address auth with real-name state 1 opens
	 * DemandAddActivity. Address auth 0 takes precedence and points to address management.
	 * Real-name states -1, 0 and 2 each get their own dialog. Any other combination does nothing,
	 * and so does a userInfo_aut still null because getIsRealNA has not answered.
	 */
	@OnClick(R.id.main_list_add)
	public void add(View v) {
		if(isTourist){
			touristGo();
		}else {
			getOtherWay();
			if(userInfo==null){
				startActivity(new Intent(DemandActivity.this, LoginActivity.class));
			}else{
				if(userInfo_aut!=null){
					if(userInfo_aut.isAddressAuth()!=(0) && userInfo_aut.getRealAuthState()==1){
						startActivity(new Intent(DemandActivity.this, DemandAddActivity.class));
					}
					else if(userInfo_aut.isAddressAuth()==(0)){
						new DialogShow(this,getResources().getString(R.string.dialog_address_no_validation),getResources().getString(R.string.dialog_i_know),getResources().getString(R.string.dialog_goto_validation)) {
							@Override
							public void quxiaoDo() {
								dismiss();
								startActivity(new Intent(DemandActivity.this, MyAddressManagerActivity.class)); 

							}
							@Override
							public void querenDo() {
								dismiss();
							}
						}.show();
					}else if(userInfo_aut.getRealAuthState()==-1){
						Dialog dialog=new DialogShow(this,getResources().getString(R.string.dialog_name_no_validation),getResources().getString(R.string.dialog_i_know), getResources().getString(R.string.dialog_goto_validation)) {
							@Override
							public void quxiaoDo() {
								dismiss();
								Hawk.put("min", true);
								startActivity(new Intent(DemandActivity.this, RealNameIdentifyActivity.class));
							}
							@Override
							public void querenDo() {
								dismiss();
							}
						};
						dialog.show();
					}else if(userInfo_aut.getRealAuthState()==0){
						Dialog dialog=new DialogShow(this,getResources().getString(R.string.dialog_name_validating), getResources().getString(R.string.dialog_true),getResources().getString(R.string.dialog_goto_look)) {
							@Override
							public void quxiaoDo() {
								dismiss();
								Hawk.put("min", true);
								startActivity(new Intent(DemandActivity.this, MainActivity.class));
							}
							@Override
							public void querenDo() {
								dismiss();
							}
						};
						dialog.show();
					}else if(userInfo_aut.getRealAuthState()==2){
						Dialog dialog=new DialogShow(this,getResources().getString(R.string.dialog_name_validate_faild),getResources().getString(R.string.dialog_true), getResources().getString(R.string.dialog_goto_look)) {
							@Override
							public void quxiaoDo() {
								dismiss();
								Hawk.put("min", true);
								startActivity(new Intent(DemandActivity.this, RealNameIdentifyActivity.class));
							}
							@Override
							public void querenDo() {
								dismiss();
							}
						};
						dialog.show();
					}
				}
			}
		}
		
	}
	
	/**
	 * 智能主界面加载 
	 */
	private void intelGetItem(){
		// Runs only once userInfo_aut is known. Address auth 0 shows the address dialog and loads
		// nothing; otherwise item_intell fetches page start.
		if(userInfo_aut!=null){
			boolean uesr_picture = Hawk.get("user_image", false);
			boolean demandflag = PreferenceUtil.getBoolean("isNoFirst_demand", false);
			if(userInfo_aut.isAddressAuth()==(0)){
				Dialog dialog=new DialogShow(this,getResources().getString(R.string.dialog_address_no_validation),getResources().getString(R.string.dialog_i_know),getResources().getString(R.string.dialog_goto_validation)) {
					@Override
					public void quxiaoDo() {
						dismiss();
						startActivity(new Intent(DemandActivity.this, MyAddressManagerActivity.class)); 
					}
					@Override
					public void querenDo() {
						dismiss();
					}
				};
				dialog.show();
						 
			}else{
				// The guide shows only while the preference is unset and isShowD is true. The
				// preference is committed at once, and geneItems reads the same key, so whichever
				// mode loads first uses up the guide.
				if(demandflag==false && isShowD==true){
					mAinsplash_4.setVisibility(View.VISIBLE);
					PreferenceUtil.commitBoolean("isNoFirst_demand", true);
				}else{
					mAinsplash_4.setVisibility(View.GONE);
				}
			item_intell();
			}
		} 
	}
	
	/**
	 * Sends the district and page start to the server with a fixed page size of 10, and fills
	 * item_intel on success. Page 1 replaces both lists and builds a new IntelligentAdapter, or
	 * shows the mGones placeholder when nothing came back. Later pages append and only notify the
	 * existing adapter, so they rely on a first page having succeeded.
	 */
	public void item_intell(){
		
		try {
			JSONObject ojb = new JSONObject();
			ojb.put("DistrictID", homeids);
			if (dialog ==null) {
				dialog =DialogFactory.creatRequestDialog(DemandActivity.this, getResources().getString(R.string.dialog_wait));
				}
				dialog.show();
				// Not cancelable, so the wait dialog stays up until one of the callbacks dismisses
				// it.
				dialog.setCancelable(false);
			RestAdapterGenerator.generate().create(com.jaldatec.interfaceModel.Intelligent.class).getIntelligent("Nbs", "NbsNeedHelp", "Fzy.Richman.Domain.Nbs.NeedHelp.NeedEntity", "QueryNearbyUserByDistrict", ojb.toString(), start +"", "10", "true", new Callback<Intelligent>() {
				
				@Override
				public void failure(RetrofitError error) {
					dialog.dismiss();
					// An error message containing 401, the HTTP unauthorized status, counts as an
					// expired login and gets its own dialog. Every failure also dismisses the wait
					// dialog and is logged.
					if(error.getMessage()!=null&&error.getMessage().indexOf(String.valueOf("401"))!=-1){
						Dialog dialog=new DialogShow(DemandActivity.this,getResources().getString(R.string.main_login_overdue),DemandActivity.this.getResources().getString(R.string.dialog_true)) {
							@Override
							public void quxiaoDo() {
								dismiss();
							}
							@Override
							public void querenDo() {
								dismiss();
								
							}
						};
						dialog.show();
					}
					Log.i("er", error + "");
				}
				
				@Override
				public void success(Intelligent intelligent, Response response) {
					dialog.dismiss();
				if(start == 1){
					item_intel.clear();
					items.clear();
				}
				for(int i = 0; i < intelligent.getContent().size(); i++){
					item_intel.add(intelligent.getContent().get(i));
				}
				if(start > 1){
					// The check uses the whole accumulated list, not the new page. For example, 3
					// new items on top of 10 make 13, so the last-page toast does not show.
					if(item_intel.size()<10){
						ToastUtil.showShortToast(getResources().getString(R.string.dialog_last_list));
					intelAdapter.notifyDataSetChanged();
					}
					intelAdapter.notifyDataSetChanged();
				
				}else{
					if(item_intel.size()==0){
						mGones.setVisibility(View.VISIBLE);
						mListView2.setVisibility(View.GONE);
					}else{
						mGones.setVisibility(View.GONE);
						mListView2.setVisibility(View.VISIBLE);
						intelAdapter = new IntelligentAdapter(DemandActivity.this, item_intel);
						mListView2.setAdapter(intelAdapter);
					}
					
				}
		}
	});
		} catch (Exception e) {
			// Exceptions thrown while building the JSON body or the request are only printed.
			e.printStackTrace();
		}
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case SELECT_:
			// Only RESULT_OK changes anything; a cancelled pick leaves the district and the list
			// as they were.
			if(RESULT_OK == resultCode){
				Bundle bundle = data.getExtras();
				// The picker's "ints" (always 1) is not kept in demandbychange: it would stop geneItems,
				// and with it the reload after a need is published.
				  name_select = bundle.getString("Names");
				Hawk.put("is_mins", name_select);
				// The district id is persisted as a Long because geneItems reads it back with that type.
				homeids = bundle.getLong("proId", 0);
				Hawk.put("chose_address_chose", Long.parseLong(homeids+""));
				bundlesf = bundle.getInt("proName");
				mAin_list_circle.setText(name_select);
				start = 1;
				// start is set to 1 first so the chosen loader's callback replaces the lists.
				// proName 1 reloads demand data, and any other value reloads the other list.
				if (bundlesf ==1) {
					demandgetitem();
				}else{
					intelGetItem();
				}
			}
			break;

		default:
			break;
		}
		
	}
	
	@OnClick(R.id.main_list_circle)
	public void circles(View view){
		Intent intent = new Intent(DemandActivity.this, ChangeAddressActivity.class);
		intent.putExtra("proName", payids);
		startActivityForResult(intent, SELECT_);
		
	}
	
	/**
	 * Picks the district for the demand list, then loads it. A non-empty stored name from an
	 * earlier pick wins: the stored district id is reused and demandgetitem runs at once.
	 * Otherwise the user's addresses are fetched. demandgetitem is called right after that request
	 * is queued, with the current homeids, and again from the callback once a district has been
	 * chosen.
	 */
	private  void geneItems() {  
		UserInfo userInfo_ = (UserInfo) Hawk.get("user");
		String names = Hawk.get("is_mins");
		boolean demandflag = PreferenceUtil.getBoolean("isNoFirst_demand", false);
		if(demandflag==false && isShowD==true){
			mAinsplash_4.setVisibility(View.VISIBLE);
			PreferenceUtil.commitBoolean("isNoFirst_demand", true);
		}else{
			mAinsplash_4.setVisibility(View.GONE);
		}
		if (demandbychange ==0) {
			
			if (dialog ==null) {
			dialog =DialogFactory.creatRequestDialog(DemandActivity.this, getResources().getString(R.string.dialog_wait));
			}
			dialog.show();
			if (names != null && !names.equals("")) {
				// No address request is made on this path, so the wait dialog is closed right away
				// before demandgetitem shows it again.
				dialog.dismiss();
				Long homnids = Hawk.get("chose_address_chose");
				homeids = homnids;
				mAin_list_circle.setText(names);
				demandgetitem();
			}else{
				RestAdapterGenerator.generate().create(GetAddressInterface.class).getAddress(userInfo_.getID() + "", userInfo_.getType() + "", "", new Callback<List<GetUserAddressBean>>() {

					@Override
					public void failure(RetrofitError error) {
						dialog.dismiss();
					}

					@Override
					public void success(List<GetUserAddressBean> addressList, Response response) {
						dialog.dismiss();
						address_s = addressList;
						address_real = new ArrayList<>();
						boolean isMy = Hawk.get("is_my_demand_realaddress"+userInfo_.getID(), false);
						if(address_s.size()>0){
							for(int i = 0;i <address_s.size(); i++){
								// Only addresses whose auth state is the string "1" are
								// candidates. When none remain, or the user has no addresses at
								// all, noRealIdDialog is shown instead of loading.
								if(address_s.get(i).getAuthState()!=null && address_s.get(i).getAuthState().equals("1")){
									address_real.add(address_s.get(i));
								}	
							}
							if(address_real.size()>0){
								Hawk.put("is_my_demand_realaddress", false);
								boolean isHave_add = false;
								// The first candidate always sets homeids and the label. A later
								// candidate marked default replaces it unless an earlier match set
								// isHave_add. For example, with candidates A then B (default) and
								// homeids A on entry, k 0 matches, so B is ignored and A stays.
								// With homeids B on entry, k 0 sets A and then B overrides it. A
								// homeids of 0 or 10 never counts as a match.
								for(int k =0;k<address_real.size();k++){
									if(homeids == address_real.get(k).getDistrictID() && homeids != 10 && (homeids != 0)){//判断是否是最新的
										isHave_add = true;
										homeids = address_real.get(k).getDistrictID();
									}
									if(k==0){
										homeids = address_real.get(k).getDistrictID();
										mAin_list_circle.setText(address_real.get(k).getDistrict());
									}else{
										if(address_real.get(k).isDefault() && !isHave_add){
											homeids = address_real.get(k).getDistrictID();
											mAin_list_circle.setText(address_real.get(k).getDistrict());
										}
									}
								}
								demandgetitem();
						   }else{
							   noRealIdDialog();
						   }
							
						}else{
							   noRealIdDialog();
						}
						
					}
					
				});
				demandgetitem();
			}
			
		}
		
		
	}
	
	public void getNowAddress(){
		
	}
	
	/**
	 * Shown by geneItems when the user has no address with auth state "1". Both buttons finish
	 * this activity, and quxiaoDo first opens address management.
	 */
	public void noRealIdDialog(){
		Dialog dialog_ = new DialogShow(DemandActivity.this,getResources().getString(R.string.dialog_address_no_validation),null,getResources().getString(R.string.dialog_i_know),getResources().getString(R.string.dialog_goto_look)) {
    
			@Override
			public void quxiaoDo() {
				startActivity(new Intent(DemandActivity.this, MyAddressManagerActivity.class));
				finish();
				dismiss();
		}
			
			@Override
			public void querenDo() {
				finish();
				dismiss();
		}
		};
		dialog_.show();
	}

	/**
	 * Posts a district query with page index start, page size 15 and the user id, and fills items.
	 * Page 1 clears both lists and, if anything arrived, wraps items in a new MainContextAdapter;
	 * otherwise the list is hidden behind mGones. Later pages append and notify the existing
	 * mAdapter, so they need a successful first page.
	 */
	public void demandgetitem(){
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("DistrictID", homeids);
			jsonObject.put("PageIndex", start);
			jsonObject.put("PageSize", 15);
			jsonObject.put("UserID", userInfo.getID());
			
			if (dialog ==null) {
				dialog =DialogFactory.creatRequestDialog(DemandActivity.this,getResources().getString(R.string.dialog_wait));
				}
				dialog.show();
				dialog.setCancelable(false);
			RestAdapterGenerator.generate().create(Demo.class).getDemoByhand("Nbs", "NbsNeedHelp", "Fzy.Richman.Domain.Nbs.NeedHelp.NeedEntity", "QueryNearbyByDistrict",jsonObject.toString(),"True", "NeedHelp", "False", "false", new Callback<List<RequestmentEntitiy>>() {

				@Override
				public void failure(RetrofitError error) {
					dialog.dismiss();
					if(error.getMessage()!=null&&error.getMessage().indexOf(String.valueOf("401"))!=-1){
						Dialog dialog=new DialogShow(DemandActivity.this,getResources().getString(R.string.main_login_overdue),getResources().getString(R.string.dialog_true)) {
							@Override
							public void quxiaoDo() {
								dismiss();
							}
							@Override
							public void querenDo() {
								dismiss();
								
							}
						};
						dialog.show();
					}
				}

				@Override
				public void success(List<RequestmentEntitiy> requestmentEntitiys, Response response) {
					dialog.dismiss();
					// The list is made visible before the page check; the start == 1 branch below
					// hides it again for an empty result.
					mGones.setVisibility(View.GONE);
					mListView.setVisibility(View.VISIBLE);
					if(start == 1){
						item_intel.clear();
						items.clear();
					}
					for(int k =0;k<requestmentEntitiys.size();k++){
						items.add(requestmentEntitiys.get(k));
					} 
					if(start > 1){
						// A later page with fewer than 5 new rows counts as the last one: the
						// toast shows, and the adapter is notified only if at least one row was
						// added. For example, 3 new rows give the toast and a refresh, while 0
						// rows give only the toast.
						if(requestmentEntitiys.size()<5){
							ToastUtil.showShortToast(getResources().getString(R.string.dialog_last_list));
							if(requestmentEntitiys.size()!=0){
								mAdapter.notifyDataSetChanged();
							}
					}else{
						mAdapter.notifyDataSetChanged();
					}
					
				}else{
					if(items.size()==0){
						mGones.setVisibility(View.VISIBLE);
						mListView.setVisibility(View.GONE);
					}else{
						mGones.setVisibility(View.GONE);
						mListView.setVisibility(View.VISIBLE);
					mAdapter =new  MainContextAdapter(DemandActivity.this,items);
					 mListView.setAdapter(mAdapter);
					}
				}
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
		 /**
		  * Stops both pull indicators and stamps the refresh label. onRefresh and onLoadMore call
		  * it right after the request is sent, so the indicators stop before the response arrives.
		  */
		 private void onLoad() {  
			 mListView.stopRefresh();  
			 mListView.stopLoadMore();  
			 mListView.setRefreshTime(getResources().getString(R.string.demand_just));  
		}  
		 /**
		  * Same as onLoad for mListView2, used in the other mode.
		  */
		 private void onLoad2() {  
			 mListView2.stopRefresh();  
			 mListView2.stopLoadMore();  
			 mListView2.setRefreshTime(getResources().getString(R.string.demand_just));  
		}   
			@Override  
			public void onRefresh() {
				// Waits two seconds on the demand handler, then reloads from page 1. After
				// onCreate or any mode switch exactly one handler is set, so only one of the two
				// branches runs.
				if(mHandler!=null && intelHandler==null){
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							start = 1;
							demandgetitem();
							onLoad();
						}
					}, 2000);	
				}
				if(mHandler==null && intelHandler!=null){
					intelHandler.postDelayed(new Runnable() {

						@Override
						public void run() {
							start = 1;
							intelGetItem();
							onLoad2();
						}
					}, 2000);	
				}
			}  
			  
			@Override  
			public void onLoadMore() {  
				// Same dispatch as onRefresh, but start is advanced inside the delayed task, so
				// the callback appends the next page.
				if(mHandler!=null && intelHandler==null){
					mHandler.postDelayed(new Runnable() {
						@Override  
						public void run() {  
							start++;
							demandgetitem();
						onLoad();
						}  
					}, 2000);
				}
				if(mHandler==null && intelHandler!=null){
					intelHandler.postDelayed(new Runnable() {
						@Override  
						public void run() {  
							start++;
							intelGetItem();
						    onLoad2();
						}  
					}, 2000);

				}
			}  
		
		@Override  
		public void onItemClick(AdapterView<?> parent, View view,  
				int position, long id) {  

			// Row 0 is skipped, and row n reads entry n-1 of the current mode's list.
			if(position!=0){
			if(mHandler!=null && intelHandler==null){
				Long item_id = items.get(position-1).getID();
				// Types 50, 52 and 53 open a web page only when userInfo_aut is known and the
				// address is authenticated; all other types open DemandItemActivity by id.
				if(items.get(position-1).getType()==50||items.get(position-1).getType()==52||items.get(position-1).getType()==53){
					if(userInfo_aut!=null){
						if(userInfo_aut.isAddressAuth()!=(0)){
							// The stamp makes the URL differ from one second to the next; hh is
							// SimpleDateFormat's 12-hour field.
							java.text.SimpleDateFormat sDateFormat=new java.text.SimpleDateFormat("yyyyMMddhhmmss");   
							String address = sDateFormat.format(new java.util.Date()); 
							Intent intent = new Intent();
							intent.putExtra("url", items.get(position-1).getRefurl() + "?temp=" + address + "&nid=" + item_id);  
							intent.putExtra("id",item_id);
							intent.putExtra("type",items.get(position-1).getType()); 
							intent.putExtra("realname",userInfo_aut.getRealAuthState());
							intent.putExtra("names",items.get(position-1).getTitle());
							intent.setClass(DemandActivity.this, WebViewDemandActivity.class); 
			                startActivity(intent); 
						}else{
							// Here querenDo, not quxiaoDo, opens address management.
							new DialogShow(DemandActivity.this,getResources().getString(R.string.dialog_no_address_validation),getResources().getString(R.string.dialog_true),getResources().getString(R.string.dialog_cancel)) {

								@Override
								public void quxiaoDo() {
									dismiss();
								}

								@Override
								public void querenDo() {
									dismiss();
									startActivity(new Intent(DemandActivity.this, MyAddressManagerActivity.class)); 
								}
							}.show();
						}
						
					}
					
					
				}else{
					Intent intent = new Intent();
					intent.putExtra("id", item_id);
					intent.setClass(DemandActivity.this, DemandItemActivity.class);
					startActivity(intent);
				}
			}
			if(mHandler==null && intelHandler!=null){
				// The user id is turned into a Long through its string form, whatever its declared
				// type.
				Long item_id = Long.parseLong(item_intel.get(position-1).getUserid()+"");
				Intent intent = new Intent();
				intent.putExtra("id", item_id);
				intent.setClass(DemandActivity.this, IntelligentDetails.class);
				startActivity(intent);
			}
			
		 }
		}
		
		/**
		 * Adapts the demand entities for the list. getView inflates a fresh row on every call
		 * without reusing convertView. It also writes the current entity and two row views into
		 * shared fields, which TimeCount reads when it is built.
		 */
		public class MainContextAdapter extends BaseAdapter {

			private Context context;  
			RequestmentEntitiy xuqiu;
			List<RequestmentEntitiy> list;
			Long adte = null;
			public MainContextAdapter(Context context,List<RequestmentEntitiy> list ) {  
				this.context = context;  
				this.list = list;
			}  
			@Override  
			public int getCount() {  
				return list.size();  
			}  
		  
			@Override  
			public Object getItem(int position) {  
				return list.get(position);    
			}  
		  
			@Override  
			public long getItemId(int position) {  
				// Returns the position itself; onItemClick reads the entity id from the list
				// instead.
				return position;    
			}  
		  
			@Override  
			public View getView(int position, View convertView, ViewGroup parent) {  
				xuqiu  = list.get(position);
				View itemView = getLayoutInflater().inflate(R.layout.main_listview_item, null);  
				CircularImageView main_list_image = (CircularImageView) itemView.findViewById(R.id.main_list_image);
				TextView main_list_peoname = (TextView) itemView.findViewById(R.id.main_list_peoname);
				ImageView main_list_2 = (ImageView) itemView.findViewById(R.id.main_list_2);
				ImageView main_list_kust = (ImageView) itemView.findViewById(R.id.main_list_list);
				ImageView main_list_address = (ImageView) itemView.findViewById(R.id.main_list_address);
				TextView main_list_distance = (TextView) itemView.findViewById(R.id.main_list_distance);
				TextView cataLogNmae = (TextView) itemView.findViewById(R.id.cataLogNmae);
				// Stored in the activity field rather than a local because each TimeCount built
				// below captures this field as its target.
				main_list_time = (TextView) itemView.findViewById(R.id.main_list_time);
				TextView main_list_money = (TextView) itemView.findViewById(R.id.main_list_money);
			    main_list_titlecon = (TextView) itemView.findViewById(R.id.main_list_titlecon);
				TextView main_list_context = (TextView) itemView.findViewById(R.id.main_list_context);
				ImageView main_list_contextimage = (ImageView) itemView.findViewById(R.id.main_list_contextimage);
				TextView item_time = (TextView) itemView.findViewById(R.id.item_time);
				 TextView distance_item_3 = (TextView) itemView.findViewById(R.id.listview_main_text3);
				 TextView distance_item_2 = (TextView) itemView.findViewById(R.id.listview_main_text2);
				 TextView listview_main_text1 = (TextView) itemView.findViewById(R.id.listview_main_text1);
				 TextView renz_rem = (TextView) itemView.findViewById(R.id.renz_rem);
				 TextView main_list_item = (TextView) itemView.findViewById(R.id.main_list_item);
				 LinearLayout listview_quen = (LinearLayout) itemView.findViewById(R.id.listview_quen);
				 RelativeLayout main_list_item_1 = (RelativeLayout) itemView.findViewById(R.id.main_list_item_1);
				LinearLayout  layout  = (LinearLayout) itemView.findViewById(R.id.catalogName);
				LinearLayout  layout1 = (LinearLayout) itemView.findViewById(R.id.distance_d);

                // Types 52 and 53 show a certification label and the remaining time in
                // main_list_money, and start no timer. Type 50 shows counts and starts a timer.
                // Every other type shows distance, reward and badges and starts a timer.
                if(xuqiu.getType()==52||xuqiu.getType()==53){
                		renz_rem.setVisibility(View.VISIBLE);
						renz_rem.setText(getResources().getString(R.string.demand_official_certification));
						listview_main_text1.setVisibility(View.GONE);
						distance_item_2.setVisibility(View.GONE);
						distance_item_3.setText(getResources().getString(R.string.demand_from_activity_ends));
						main_list_item_1.setHorizontalGravity(1);
						java.text.SimpleDateFormat sdFormatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						String date = sdFormatter.format(new Date());
						// The interval text is shortened by one character when it starts with "0",
						// and a "-" as its second character shows the expired text instead. For
						// example, "0X" shows "X", while "0-" or any string whose second character
						// is "-" shows expired.
						String result = StringUtil.getTimeInterval(date,xuqiu.getEndDate());
						String Deman = result.substring(1);
						  //判断字符串的开始是否以指定的字符串开头
						   if (result.startsWith("0")) {  
							   
							   if (Deman.startsWith("-")) {
								   main_list_money.setText(getResources().getString(R.string.demand_expired));
							}else{
							   main_list_money.setText(Deman);
							  }
						   } else if (Deman.startsWith("-")) { 
							   main_list_money.setText(getResources().getString(R.string.demand_expired));
							   
						   }else{
							   main_list_money.setText(result);
							   
							   
						   }
							// totaltime is set only when the interval starts with one of the three
							// unit texts. Otherwise it keeps the value from an earlier row, since
							// it is an activity field.
							if (result.startsWith(getResources().getString(R.string.demand_text_day))) {
								totaltime = Integer.parseInt(result.substring(0, 1)) * 3600 * 24;
							}
							if (result.startsWith(getResources().getString(R.string.demand_text_hour))) {
								totaltime = Integer.parseInt(result.substring(0, 1)) * 3600;
							}
							if (result.startsWith(getResources().getString(R.string.demand_text_minutes))) {
								totaltime = Integer.parseInt(result.substring(0, 1)) * 60;
							}
						main_list_distance.setVisibility(View.GONE);
						main_list_time.setVisibility(View.GONE);
						listview_quen.setVisibility(View.GONE);
			            main_list_2.setVisibility(View.GONE);
			            main_list_kust.setVisibility(View.GONE);
			            main_list_address.setVisibility(View.GONE); 
			            
			        }else if(xuqiu.getType()==50){
			        	main_list_item_1.setHorizontalGravity(1);
			        	renz_rem.setVisibility(View.VISIBLE);
                		listview_main_text1.setText(getResources().getString(R.string.demand_participation));
						distance_item_2.setText(getResources().getString(R.string.demand_praise_people));
						distance_item_3.setText(getResources().getString(R.string.demand_from_activity_ends));
						main_list_distance.setText(xuqiu.getApplyCount()+"");
						main_list_time.setText(xuqiu.getApprovecount()+"");
						java.text.SimpleDateFormat sdFormatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						String date = sdFormatter.format(new Date());
						String result = StringUtil.getTimeInterval(date,xuqiu.getEndDate());
						String Deman = result.substring(1);
						  //判断字符串的开始是否以指定的字符串开头
						   if (result.startsWith("0")) {  
							   
							   if (Deman.startsWith("-")) {
								   main_list_money.setText(getResources().getString(R.string.demand_expired));
							}else{
							   main_list_money.setText(Deman);
							  }
						   } else if (Deman.startsWith("-")) { 
							   main_list_money.setText(getResources().getString(R.string.demand_expired));
						   }else{
							   main_list_money.setText(result);
						   }
							if (result.startsWith(getResources().getString(R.string.demand_text_day))) {
								totaltime = Integer.parseInt(result.substring(0, 1)) * 3600 * 24;
							}
							if (result.startsWith(getResources().getString(R.string.demand_text_hour))) {
								totaltime = Integer.parseInt(result.substring(0, 1)) * 3600;
							}
							if (result.startsWith(getResources().getString(R.string.demand_text_minutes))) {
								totaltime = Integer.parseInt(result.substring(0, 1)) * 60;
							}
	                     
			        	// A new timer starts for every row binding. Each tick writes to the
			        	// main_list_time of the row it was built for.
			        	time = new TimeCount(totaltime*1000, 1000);
			        	time.start();
			            main_list_2.setVisibility(View.GONE);
			            main_list_kust.setVisibility(View.GONE);
			            main_list_address.setVisibility(View.GONE);
			        }else{
				        		Date  data = new Date();
				        		java.text.SimpleDateFormat sdFormatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
								String date = sdFormatter.format(new Date());
								String result = StringUtil.getTimeInterval(date,xuqiu.getEndDate());
								String Deman = result.substring(1);
								  //判断字符串的开始是否以指定的字符串开头
								   if (result.startsWith("0")) {  
									   
									   if (Deman.startsWith("-")) {
										   main_list_time.setText(getResources().getString(R.string.demand_expired));
									}else{
									   main_list_time.setText(Deman);
									  }
								   } else if (Deman.startsWith("-")) { 
									   main_list_time.setText(getResources().getString(R.string.demand_expired));
								   } else{
									   main_list_time.setText(result);
								   }
									if (result.startsWith(getResources().getString(R.string.demand_text_day))) {
										totaltime = Integer.parseInt(result.substring(0, 1)) * 3600 * 24;
									}
									if (result.startsWith(getResources().getString(R.string.demand_text_hour))) {
										totaltime = Integer.parseInt(result.substring(0, 1)) * 3600;
									}
									if (result.startsWith(getResources().getString(R.string.demand_text_minutes))) {
										totaltime = Integer.parseInt(result.substring(0, 1)) * 60;
									}
			        	// totaltime is in seconds, so a value of 7200 from a leading 2 with the
			        	// hour unit gives a 7,200,000 ms timer.
			        	time = new TimeCount(totaltime*1000, 1000);
			        	time.start();
			        	
			        	// Coordinates arrive as whole millionths of a degree, so dividing by 1E06
			        	// gives degrees (120000000 becomes 120.0). The argument order matches
			        	// GetDistance's longitude-first signature, and the row shows the distance
			        	// from the stored position in whole metres.
			        	des = (int)GetDistance(xuqiu.getLongitudeE6()/1E06,xuqiu.getLatitudeE6()/1E06,longtic,lat);
			        	int distanceDis = Integer.parseInt(des + "");
						 main_list_distance.setText(distanceDis + "m");
					main_list_money.setText(xuqiu.getReward() + "");
						if(xuqiu.getRealAuthState()==1){
			        		main_list_2.setVisibility(View.VISIBLE);
			        	}else{
			        		main_list_2.setVisibility(View.GONE);
			        	}
			        	if(xuqiu.getIsTalentAuth()==1){
			        		main_list_kust.setVisibility(View.VISIBLE);
			        	}else{
			        		main_list_kust.setVisibility(View.GONE);
			        	}
			        	if(xuqiu.getIsAddressAuth()==1){
			        		main_list_address.setVisibility(View.VISIBLE);
			        	}else{
			        		main_list_address.setVisibility(View.GONE);
			        	}
			        	// States 1, 10 and 11 switch the second label to the current-state text
			        	// and write a state text into main_list_time.
			        	int state_img = xuqiu.getState();
			        	if(state_img == 1){
			        		distance_item_2.setText(getResources().getString(R.string.demand_current_state));
			  				main_list_time.setText(getResources().getString(R.string.demand_ongoing));
			        	}
			        	if(state_img == 10){
			        		distance_item_2.setText(getResources().getString(R.string.demand_current_state));
			  				main_list_time.setText(getResources().getString(R.string.demand_finished));
			        	}
			        	if(state_img == 11){
			        		distance_item_2.setText(getResources().getString(R.string.demand_current_state));
			  				main_list_time.setText(getResources().getString(R.string.demand_finished));
			        	}
				        	}	
			// Only the first attachment is shown, and main_list_item is hidden when there is one.
			if(xuqiu.getAttachFiles().length!=0){
				main_list_contextimage.setVisibility(View.VISIBLE); 
				ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(xuqiu.getAttachFiles()[0]), main_list_contextimage);
			    main_list_item.setVisibility(View.GONE);
			}
			if(xuqiu.getUserPic() != null){
			ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(xuqiu.getUserPic()), main_list_image);
			}
		main_list_peoname.setText(xuqiu.getSenderName());
		cataLogNmae.setText(xuqiu.getCatalogName());
		main_list_titlecon.setText(xuqiu.getTitle());
		main_list_context.setText(xuqiu.getContent());
		// The creation date is sliced at fixed positions: 0-4 year, 5-7 month, 8-10 day and 11-16
		// hour and minute, then joined with localized unit texts. This needs at least 16
		// characters in that layout.
		String statesdday = xuqiu.getCreateDate();
		String year  = statesdday.substring(0, 4);
		String month = statesdday.substring(5, 7);
		String day = statesdday.substring(8, 10);
		String time = statesdday.substring(11, 16); 
		item_time.setText(year +  getResources().getString(R.string.demand_text_year) + month + getResources().getString(R.string.demand_text_month) + day + getResources().getString(R.string.demand_text_days) + time);
	return itemView;
			}  
			}

		/**
		 * Counts down and shows the remaining whole seconds in the main_list_time that is current
		 * when it is built, each second. onFinish leaves the last value in place.
		 */
		class TimeCount extends CountDownTimer {    
			/**
			 * Captured once at construction, so later rows reassigning main_list_time do not move
			 * a timer that is already running.
			 */
			private final TextView target = main_list_time;
		    public TimeCount(long millisInFuture, long countDownInterval) {    
		    super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔    
		    }    
			@Override    
			public void onFinish() {    
			} 

			@Override    
			public void onTick(long millisUntilFinished) {    
				// Shows whole seconds left: 7,199,400 ms divided by 1000 shows 7199. The view is
				// also made non-clickable on every tick.
				Long d = Long.parseLong("1000");
				target.setClickable(false); 
				target.setText(millisUntilFinished/d+"");    
			} 

		} 
		/**
		 * Converts degrees to radians: 180 gives π.
		 */
		private static double rad(double d)
		{
			return d * Math.PI / 180.0;
		}
		/**
		 * Great-circle distance in metres by the haversine formula on a sphere of radius
		 * EARTH_RADIUS, with longitude first for each point.
		 */
		public static double GetDistance(double lng1, double lat1, double lng2, double lat2)
	   {
			double radLat1 = rad(lat1);
			double radLat2 = rad(lat2);
			double a = radLat1 - radLat2;
			double b = rad(lng1) - rad(lng2);
			double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
			s = s * EARTH_RADIUS;
			// Math.round returns a long, and dividing it by the int 10000 is integer division, so
			// the result has no fraction. For example, two points 0.001 degrees of latitude apart
			// are about 111.3195 m, and 111 is returned.
			s = Math.round(s * 10000) / 10000;
			return s;
		}
		
}
