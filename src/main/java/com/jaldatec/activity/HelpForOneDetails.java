/*
 * Shows one help order fetched by id from the server and offers actions that depend on the order's
 * state codes. onCreate inflates the layout, binds views, toggles a first-use hint from a
 * preference and, when a user is cached in Hawk, fetches the order; onResume fetches again, and
 * onActivityResult refetches after the comment-view or customer-service screens return RESULT_OK.
 * The success callback stores the response in oneFor and rebuilds every view from it. The dial,
 * pay-reminder, follow, finish, comment and service handlers read oneFor, so they expect a fetch
 * to have succeeded first.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.HelpDetailsGridviewAdapter;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.FinshHelpInterface;
import com.jaldatec.interfaceModel.OneForHelpDetailsInterface;
import com.jaldatec.interfaceModel.PushMessageInterface;
import com.jaldatec.interfaceModel.UserFocusInterface;
import com.jaldatec.model.OneForDetails;
import com.jaldatec.model.PushMessage;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.PreferenceUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Injected fields are package-private so the view injector can assign them; the plain fields below
 * hold the last fetched order and values copied out of it.
 */
public class HelpForOneDetails extends Activity {

	@InjectView(R.id.help_state_name)
	TextView mState_Name;
	@InjectView(R.id.money_name)
	TextView mCoin_Nmae;
	@InjectView(R.id.help_title_name)
	TextView mTitle_Name;
	@InjectView(R.id.help_content_name)
	TextView mContent_Name;
	@InjectView(R.id.one_gridview)
	MyGridView mGrdiview_Name;
	@InjectView(R.id.help_circle_name)
	CircularImageView mCircle_Name;
	@InjectView(R.id.help_people_name)
	TextView mPeople_Name;
	@InjectView(R.id.help_tel_name)
	ImageView mTel_Name;
	@InjectView(R.id.help_finish_name)
	ImageView mFinish_Name;
	@InjectView(R.id.help_payment)
	ImageView mPayment;
	@InjectView(R.id.help_comment)
	ImageView mComment;
	@InjectView(R.id.help_comment1)
	Button mComment1;
	@InjectView(R.id.help_demand_Id)
	TextView mDemand_Id;
	@InjectView(R.id.help_order_Id)
	TextView mOrder_Id;
	@InjectView(R.id.help_release_time)
	TextView mRelease_Time;
	@InjectView(R.id.help_finish_time)
	TextView mFinish_Time;
	@InjectView(R.id.help_address_name)
	TextView mAddress_Name;
	@InjectView(R.id.help_detail_image)
	LinearLayout mDetail_image;
	@InjectView(R.id.help_about)
	ImageView mAbout;
	@InjectView(R.id.help_fouse)
	ImageView mFouse;
	@InjectView(R.id.help_see_payment)
	Button mSee_payment;
	@InjectView(R.id.help_see_payment1)
	ImageView mSee_payment1;
	@InjectView(R.id.call_center)
	TextView mCall_center;
	@InjectView(R.id.state_item)
	ImageView mState_Time;
	@InjectView(R.id.one_tel_)
	ImageView mOne_tel_;
	@InjectView(R.id.framgnent_demandds)
	ImageView mFramgnent_demandds;

	/**
	 * oneFor stays null until the first successful fetch, and each handler that builds a request
	 * or extra from it dereferences it directly.
	 */
	OneForDetails oneFor;
	/**
	 * id is the order id read from the launching intent's "id" extra, reread on each onResume.
	 */
	Long id;
	Long needId;
	UserInfo userInfo;
	/**
	 * needstate and state_image are status codes from the response that choose which views are
	 * shown; msg2friend and msgMe count as present only when non-null and non-empty, which splits
	 * codes 10 and 11 into their sub-states.
	 */
	int needstate;
	int state_image;
	int SenderId;
	int type;
	String msgMe;
	String msg2friend;
	String att[];

	/**
	 * Request codes passed to startActivityForResult; onActivityResult refetches the order when
	 * any of them comes back with RESULT_OK.
	 */
	private static final int SELECT_ITEM = 1001;
	private static final int SELECT = 1002;
	private static final int SELECT_CUSTOM = 1003;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oneforhelp_datails);
		ButterKnife.inject(this);
		// The preference defaults to true, so the hint stays hidden unless false was stored; when
		// false it is shown once and the flag is set to true, hiding it on the next start.
		boolean helpflags=PreferenceUtil.getBoolean("isNoFirst_help", true);
		if(helpflags==false){
			mOne_tel_.setVisibility(View.VISIBLE);
			mFramgnent_demandds.setVisibility(View.VISIBLE);
			PreferenceUtil.commitBoolean("isNoFirst_help", true);
		}else{
			mOne_tel_.setVisibility(View.GONE);
			mFramgnent_demandds.setVisibility(View.GONE);
		}
		// With no cached user nothing is fetched here; the launching intent must carry extras,
		// since getExtras() is dereferenced without a check.
		userInfo = Hawk.get("user");
		if (userInfo != null) {
			id = getIntent().getExtras().getLong("id");
			gengemITem();

		}
	}

	/**
	 * Requests the order by id, with the fixed second argument "1", and on success copies status
	 * values into fields, picks a display branch and fills the views. Branches only change
	 * visibility, text and icons, so views a branch does not touch keep what the layout or an
	 * earlier fetch gave them.
	 */
	public void gengemITem() {
		RestAdapterGenerator.generate()
				.create(OneForHelpDetailsInterface.class)
				.getNeedOrders(id, "1", new Callback<OneForDetails>() {
					@Override
					public void success(OneForDetails oneForDetails, Response response) {
						oneFor = oneForDetails;

						needstate = oneForDetails.getNeedstate();//需求
						state_image = oneForDetails.getState();//订单
						msg2friend = oneForDetails.getMsg2Friend();//是否发布已付款
						msgMe = oneForDetails.getMsg2Me();//是否已评论

						type = oneForDetails.getType();//订单类型
						if( type==50){
						}else if (type == 52) {
						} else if (type == 53) {
						}
						//已取消
						if (needstate ==91||state_image==91) {
							// Reached when either needstate or state_image is 91; this test comes
							// before all others, so 91 in either code wins over any other value.
							mCall_center.setVisibility(View.GONE);
							mState_Name.setText("已取消");
							mState_Name.setTextColor(getResources().getColor(R.color.text_color));
							mState_Time.setBackgroundResource(R.drawable.icon_time_cancel_15_px);
						}
						//待确认
						else if (state_image == 0) {
							mState_Name.setText("待确认");
							mState_Time.setBackgroundResource(R.drawable.icon_time_18_px);
							mFinish_Name.setVisibility(View.VISIBLE);
							mSee_payment1.setVisibility(View.GONE);
							mTel_Name.setVisibility(View.VISIBLE);
						} else if(state_image==6){//暂停
							mCall_center.setVisibility(View.GONE);
							mState_Name.setTextColor(getResources().getColor(R.color.text_color));
							mState_Name.setText("暂停中");
							mState_Time.setBackgroundResource(R.drawable.stopgray);
							mFinish_Name.setVisibility(View.GONE);
							mSee_payment1.setVisibility(View.GONE);
							mTel_Name.setVisibility(View.VISIBLE);
						} else if (state_image == 1) {
							// Code 1 shows the same pending display as codes 0 and 3, with the
							// finish button visible.
							mState_Name.setText("待确认");
							mState_Time.setBackgroundResource(R.drawable.icon_time_18_px);
							mFinish_Name.setVisibility(View.VISIBLE);
							mSee_payment1.setVisibility(View.GONE);
							mTel_Name.setVisibility(View.VISIBLE);
						} else if (state_image == 9) {
							// Code 9 is the pending state after finishing: the finish button hides
							// and the payment reminder shows, the same views the finish dialog's
							// success callback sets.
							mState_Time.setBackgroundResource(R.drawable.icon_time_18_px);
							mDetail_image.setVisibility(View.VISIBLE);
							mState_Name.setText("待确认");
							mFinish_Name.setVisibility(View.GONE);
							mSee_payment1.setVisibility(View.GONE);
							mPayment.setVisibility(View.VISIBLE);
							mComment.setVisibility(View.GONE);
							mTel_Name.setVisibility(View.VISIBLE);

						} else if (state_image == 3) {
							mState_Name.setText("待确认");
							mState_Time.setBackgroundResource(R.drawable.icon_time_18_px);
							mFinish_Name.setVisibility(View.VISIBLE);
							mSee_payment1.setVisibility(View.GONE);
							mTel_Name.setVisibility(View.VISIBLE);
						}
				        /*订单状态*/
						else {
							//待评价
							if ((state_image == 10||state_image==11)&&(msg2friend == null || msg2friend.equals(""))&&type != 50) {
								// Reached for codes 10 or 11 with no msg2friend and a type other
								// than 50. A present msgMe shows the view-comment button and
								// mComment1, while an absent one shows only mComment.
								if (msgMe != null && !msgMe.equals("")) {
									mState_Time.setBackgroundResource(R.drawable.icon_time_18_px);
									mState_Name.setText("待评价");
									mDetail_image.setVisibility(View.VISIBLE);
									mFinish_Name.setVisibility(View.GONE);
									mSee_payment1.setVisibility(View.GONE);
									mSee_payment.setVisibility(View.VISIBLE);
									mPayment.setVisibility(View.GONE);
									mComment1.setVisibility(View.VISIBLE);
									mComment.setVisibility(View.GONE);
									mTel_Name.setVisibility(View.VISIBLE);
									mAbout.setVisibility(View.GONE);
									mFouse.setVisibility(View.GONE);
									mCall_center.setVisibility(View.GONE);
								} else {
									mCall_center.setVisibility(View.GONE);
									mState_Time.setBackgroundResource(R.drawable.icon_time_18_px);
									mState_Name.setText("待评价");
									mDetail_image.setVisibility(View.VISIBLE);
									mFinish_Name.setVisibility(View.GONE);
									mSee_payment1.setVisibility(View.GONE);
									mSee_payment.setVisibility(View.GONE);
									mPayment.setVisibility(View.GONE);
									mComment.setVisibility(View.VISIBLE);
									mTel_Name.setVisibility(View.VISIBLE);
									mAbout.setVisibility(View.GONE);
									mFouse.setVisibility(View.GONE);
								}
							} else if ((state_image == 10||state_image==11)&&(msg2friend != null && !msg2friend.equals(""))&&type != 50) {
								//已完成
								mCall_center.setVisibility(View.GONE);
								// Codes 10 or 11 with a present msg2friend and a type other than
								// 50 count as done. The phone button hides and the view-comment
								// icon shows. getIsattentid then picks the follow button when it
								// is 0 and the followed marker for any other value.
								mState_Time.setBackgroundResource(R.drawable.icon_time_completed_15_px);
								mState_Name.setText("已完成");
								mState_Name.setTextColor(getResources().getColor(R.color.text_color));
								mSee_payment1.setVisibility(View.VISIBLE);
								mTel_Name.setVisibility(View.GONE);
								mComment.setVisibility(View.GONE);
								if (oneForDetails.getIsattentid() == 0) {
									mAbout.setVisibility(View.VISIBLE);
									mFouse.setVisibility(View.GONE);
								} else {
									mAbout.setVisibility(View.GONE);
									mFouse.setVisibility(View.VISIBLE);
								}
							} else if (state_image == 10) {
								// Only code 10 with type 50 can get here, since code 10 with any
								// other type is taken by one of the two branches above; code 11
								// with type 50 and unlisted codes change nothing.
								mState_Time.setBackgroundResource(R.drawable.icon_time_18_px);
								mState_Name.setText("已参与");
							}
						}
						mAddress_Name.setText(oneForDetails.getAddress());
						needId = oneForDetails.getNeedID();
						mDemand_Id.setText(oneForDetails.getCode() + "");
						String startt = oneForDetails.getCreateDate();
						// createDate is cut at fixed positions, so it must have at least 16
						// characters laid out as "YYYY-MM-DD hh:mm". substring(10, 16) yields "
						// hh:mm" with its leading space, and a shorter string throws
						// StringIndexOutOfBoundsException.
						String year = startt.substring(0, 4);
						String month = startt.substring(5, 7);
						String day = startt.substring(8, 10);
						String times = startt.substring(10, 16);
						mRelease_Time.setText(year + getResources().getString(R.string.demand_text_year) + month + getResources().getString(R.string.demand_text_month)
								+ day + getResources().getString(R.string.demand_text_days) + times);
						// An empty finish date and the placeholder value tested next both show the
						// not-finished text; getFinishDate must be non-null because equals is
						// called on it.
						if (oneForDetails.getFinishDate().equals("")) {
							mFinish_Time.setText(getResources().getString(R.string.help_no_over));
						} else if (oneForDetails.getFinishDate().equals("0001-01-01 00:00:00")) {
							mFinish_Time.setText(getResources().getString(R.string.help_no_over));
						} else {
							mFinish_Time.setText(oneForDetails.getFinishDate());
						}
						mOrder_Id.setText(oneForDetails.getId() + "");
						// Names longer than 6 characters are cut to their first 6 plus "..": a
						// 9-character name shows 6 characters then two dots. The name must be
						// non-null.
						if (oneForDetails.getName().length() > 6) {
							mPeople_Name.setText(oneForDetails.getName().substring(0, 6) + "..");

						} else {
							mPeople_Name.setText(oneForDetails.getName());

						}
						mCoin_Nmae.setText(oneForDetails.getReward() + "元");
						mTitle_Name.setText(oneForDetails.getTitle());
						mContent_Name.setText(oneForDetails.getContent());
						// att is kept in a field so the item listener, reset on each fetch, can
						// put the tapped position's entry into the "ID" extra for
						// ImageviewActivity.
						att = oneForDetails.getAttachFiles();
						HelpDetailsGridviewAdapter adapters = new HelpDetailsGridviewAdapter(att, HelpForOneDetails.this);
						mGrdiview_Name.setAdapter(adapters);
						mGrdiview_Name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
								Intent intent = new Intent();
								intent.putExtra("ID", att[i]);
								intent.setClass(HelpForOneDetails.this, ImageviewActivity.class);
								startActivity(intent);
							}
						});
						//用户头像
						if (oneForDetails.getUserPic() != null) {
							String userpic = PictureUtil.fillPicturePath(oneForDetails.getUserPic());
							ImageLoader.getInstance().displayImage(userpic, mCircle_Name);
							mCircle_Name.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									Intent intent = new Intent(HelpForOneDetails.this, IntelligentDetails.class);
									intent.putExtra("id", Long.parseLong(oneForDetails.getSenderId() + ""));
									startActivity(intent);
								}
							});
						}
						UserInfo info = Hawk.get("user");
						SenderId = oneForDetails.getSenderId();
					}

					@Override
					public void failure(RetrofitError error) {
						// Failure only logs; the views keep what the layout or the previous fetch
						// left.
						Log.i("err", error + "");
					}
				});
	}

	//拨打电话
	@OnClick(R.id.help_tel_name)
	public void onetel(View view) {
		// ACTION_DIAL opens the dialer with the order's mobile number filled in and does not place
		// the call itself.
		Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + oneFor.getMobile()));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	//返回
	@OnClick(R.id.login_for_back)
	public void back(View view) {
		finish();

	}
	@OnClick(R.id.framgnent_demandds)
	public void framgnent_demanddsas(View view) {
		// Dismisses the first-use hint and stores the flag as true, so onCreate keeps the hint
		// hidden from then on.
		mOne_tel_.setVisibility(View.GONE);
		mFramgnent_demandds.setVisibility(View.GONE);
		PreferenceUtil.commitBoolean("isNoFirst_help", true);
	}

	//查看评价
	@OnClick(R.id.help_see_payment)
	public void see_payment(View view) {
		// Both view-comment buttons send the same bundle: the whole order under "user", the order
		// id, and idname 1. A RESULT_OK return under SELECT refetches.
		Intent intent = new Intent();
		intent.setClass(HelpForOneDetails.this, LookCommentActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("user", oneFor);
		bundle.putLong("id", id);
		bundle.putLong("idname", 1);
		intent.putExtras(bundle);
		startActivityForResult(intent, SELECT);

	}

	//查看评价
	@OnClick(R.id.help_see_payment1)
	public void see_payment1(View view) {
		Intent intent = new Intent();
		intent.setClass(HelpForOneDetails.this, LookCommentActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("user", oneFor);
		bundle.putLong("id", id);
		bundle.putLong("idname", 1);
		intent.putExtras(bundle);
		startActivityForResult(intent, SELECT);
	}

	//完成订单
	@OnClick(R.id.help_finish_name)
	public void finish_help(View view) {
		// Finishing goes through a confirm sheet; only its confirm row sends the state change.
		showdialog("确定完成订单", "确定，并提醒对方确认");

	}

	//提醒付款
	@OnClick(R.id.help_payment)
	public void payment(View view) {
		// Nothing is sent when no user was cached. The push goes to the order's sender with the
		// fixed type "-121" and the order id. A reply whose msg equals the success text gets a
		// confirmation toast and any other reply a failure toast; getMsg must be non-null. An HTTP
		// 501 error shows the once-per-hour notice, and other errors show nothing.
		if (userInfo != null) {
			RestAdapterGenerator.generate().create(PushMessageInterface.class).push("-121", oneFor.getSenderId() + "",
					oneFor.getId() + "", "帮助已完成，快去确认吧。如有疑问请联系客服", new Callback<PushMessage>() {
						@Override
						public void success(PushMessage pushMessage, Response response) {
							if (pushMessage.getMsg().equals("成功")) {
								ToastUtil.showLongToast("已经给对方发出了付款提醒");
							} else {
								ToastUtil.showLongToast("提醒失败");

							}
						}

						@Override
						public void failure(RetrofitError error) {
							if (error.getResponse() != null && error.getResponse().getStatus() == 501) {
								ToastUtil.showLongToast("一小时内只能提醒一次哦");
							}

						}
					});
		}
	}

	//评论
	@OnClick(R.id.help_comment)
	public void comment(View view) {
		// Both comment buttons open CommentHelpActivity with idname 0 and then close this screen
		// with finish().
		Intent intent = new Intent();
		intent.setClass(HelpForOneDetails.this, CommentHelpActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("user", oneFor);
		bundle.putLong("id", id);
		bundle.putLong("idname", 0);
		intent.putExtras(bundle);
		startActivityForResult(intent, SELECT_ITEM);
		finish();
	}

	//评论
	@OnClick(R.id.help_comment1)
	public void comment1(View view) {
		Intent intent = new Intent();
		intent.setClass(HelpForOneDetails.this, CommentHelpActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("user", oneFor);
		bundle.putLong("id", id);
		bundle.putLong("idname", 0);
		intent.putExtras(bundle);
		startActivityForResult(intent, SELECT_ITEM);
		finish();

	}

	//刷新数据
	@Override
	protected void onResume() {
		// onResume also runs right after onCreate, so the first display issues the fetch from
		// both; unlike onCreate, it does not check for a cached user.
		super.onResume();
		id = getIntent().getExtras().getLong("id");
		gengemITem();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Refetches only on RESULT_OK; canceled returns leave the screen as it is.
		switch (requestCode) {
			case SELECT_ITEM:
				if (resultCode == RESULT_OK) {
					Bundle b = data.getExtras();
					gengemITem();

				}
				break;
			case SELECT:
				if (resultCode == RESULT_OK) {
					Bundle b = data.getExtras();
					gengemITem();
				}

				break;
			case SELECT_CUSTOM:
				if (resultCode == RESULT_OK) {
					gengemITem();
				}

				break;
		}
	}

	/**
	 * These dialog text views are reassigned on every showdialog call and always refer to the most
	 * recent dialog.
	 */
	private TextView mTakePhoto;
	private TextView mChosePic;
	private TextView mCancel;

	/**
	 * Builds a bottom sheet from the add-image layout: the first row is a non-clickable title, the
	 * second runs the confirm action and the third cancels. Touching outside does not dismiss it,
	 * and the window is stretched to full width and content height once shown.
	 */
	protected void showdialog(String title, String message) {
		final Dialog dialog = new Dialog(this, R.style.dialog_register);
		dialog.setContentView(R.layout.dialog_add_img);

		Window win = dialog.getWindow();
		win.setGravity(Gravity.BOTTOM);
		win.setWindowAnimations(R.style.dialogWindowAnim);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		win.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		mTakePhoto = (TextView) dialog.findViewById(R.id.register_tv1);
		mTakePhoto.setText(title);
		mTakePhoto.setTextSize(15);
		mTakePhoto.setTextColor(getResources().getColor(R.color.text_color));
		mTakePhoto.setClickable(false);

		mChosePic = (TextView) dialog.findViewById(R.id.register_tv2);
		mChosePic.setText(message);
		mChosePic.setTextSize(20);
		mCancel = (TextView) dialog.findViewById(R.id.register_tv3);
		mCancel.setTextSize(20);
		mChosePic.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Marks the order "Done" on the server, and the dialog is cancelled right
					// after the request is queued, without waiting for the reply. A null reply
					// body counts as success and switches to the same finished-but-unpaid views as
					// code 9, while any non-null body shows a failure toast.
					RestAdapterGenerator.generate().create(FinshHelpInterface.class).changestate(oneFor.getId() + "", "Done", new Callback<String>() {
						@Override
						public void success(String s, Response response) {
							if (s == null) {
								mFinish_Name.setVisibility(View.GONE);
								mDetail_image.setVisibility(View.VISIBLE);
								mPayment.setVisibility(View.VISIBLE);
								mComment.setVisibility(View.GONE);
							} else {
								ToastUtil.showLongToast("完成失败");
							}
						}

						@Override
						public void failure(RetrofitError error) {
							// Login expiry is detected by finding "401" in the error message text.
							// A null message is skipped here.
							if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
								// Both buttons of the login-expired dialog only dismiss it.
								Dialog dialog = new DialogShow(HelpForOneDetails.this, HelpForOneDetails.this.getResources().getString(R.string.main_login_overdue), HelpForOneDetails.this.getResources().getString(R.string.dialog_true)) {

									@Override
									public void querenDo() {
										dismiss();
									}

									@Override
									public void quxiaoDo() {
										dismiss();
									}
								};
								dialog.show();
							}

						}
					});
					dialog.cancel();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		mCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
	}

	//关注
	@OnClick(R.id.help_about)
	public void about(View view) {
		// Follows the order's sender. A null success body swaps the follow button for the followed
		// marker, and a non-null body changes nothing. On failure a message containing "401" opens
		// the login-expired dialog, and the error message is shown as a toast in every failure
		// case.
		RestAdapterGenerator.generate().create(UserFocusInterface.class).fouse(oneFor.getSenderId() + "", new Callback<String>() {
			@Override
			public void success(String s, Response response) {
				if (s == null) {
					mAbout.setVisibility(View.GONE);
					mFouse.setVisibility(View.VISIBLE);
					ToastUtil.showLongToast("关注成功");
				}
			}

			@Override
			public void failure(RetrofitError error) {
				if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
					Dialog dialog = new DialogShow(HelpForOneDetails.this, HelpForOneDetails.this.getResources().getString(R.string.main_login_overdue), HelpForOneDetails.this.getResources().getString(R.string.dialog_true)) {

						@Override
						public void querenDo() {
							dismiss();
						}

						@Override
						public void quxiaoDo() {
							dismiss();
						}
					};
					dialog.show();
				}
				ToastUtil.showShortToast(error.getMessage());

			}
		});

	}

	//客服
	@OnClick(R.id.call_center)
	public void call(View view) {
		// Opens customer service with numbers 0 and the whole order as extras; a RESULT_OK return
		// under SELECT_CUSTOM refetches the order.
		Intent intent = new Intent();
		intent.putExtra("numbers", 0);
		intent.putExtra("oneForDetailsa", oneFor);
		intent.setClass(HelpForOneDetails.this, CustomServiceActivity.class);
		startActivityForResult(intent, SELECT_CUSTOM);
	}



}
