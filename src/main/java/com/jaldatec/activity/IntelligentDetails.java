/*
 * Shows a user's profile page and that user's help requests. onCreate binds the views, reads the
 * user id from the intent extra "id" and requests the profile through Retrofit. On success it
 * fills the name, avatar, counters, badges, verification icons and skill grid, and stores mUserid.
 * It then calls intelDetail, which fetches help requests five per page and appends one inflated
 * row per new item to mHelpLayout; mores moves to the next page. The follow and unfollow buttons
 * send mUserid to separate services and swap which button is visible; a guest flag in Hawk diverts
 * follow to a register prompt.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.IntelligentMasterItemAdapter;
import com.jaldatec.adapter.MyHelpAdapter;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.component.SuperGridView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.CancelFollowInterface;
import com.jaldatec.interfaceModel.IntelligentItemface;
import com.jaldatec.interfaceModel.OneForHelpInterface;
import com.jaldatec.interfaceModel.UserFocusInterface;
import com.jaldatec.model.IntellDeateilsReal;
import com.jaldatec.model.OneForHelp;
import com.jaldatec.model.OneForHelpContent;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.StringUtil;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class IntelligentDetails extends BaseActivity implements AdapterView.OnItemClickListener {

	@InjectView(R.id.help_)
	TextView mHelp_;

	@InjectView(R.id.help_me)
	TextView mHelp_Me;

	@InjectView(R.id.w)
	TextView mW;

	@InjectView(R.id.inteldetail_gr)
	TextView mIntel_Help;

	@InjectView(R.id.intel_item_handler)
	CircularImageView mCircle;

	@InjectView(R.id.intel_item_content)
	TextView mContent;

	@InjectView(R.id.intel_item_help)
	TextView mHelp;

	@InjectView(R.id.skill_my_or_other)
	TextView mSkills_or;

	@InjectView(R.id.intel_item_good)
	TextView mGood;

	@InjectView(R.id.intelligent_user_name)
	TextView mUserName;

	@InjectView(R.id.intel_item_gridview)
	SuperGridView mItem_gridview;

	@InjectView(R.id.intel_item_share)
	ImageView share;

	@InjectView(R.id.intel_item_name)
	TextView mIntel_item_name;

	@InjectView(R.id.intel_item_deg_1)
	ImageView mDeg_1;

	@InjectView(R.id.intel_item_deg_2)
	ImageView mDeg_2;

	@InjectView(R.id.intel_item_deg_3)
	ImageView mDeg_3;

	@InjectView(R.id.intel_item_deg_4)
	ImageView mDeg_4;

	@InjectView(R.id.intel_item_deg_5)
	ImageView mDeg_5;

	@InjectView(R.id.intel_item_deg_6)
	ImageView mDeg_6;

	@InjectView(R.id.intel_item_deg_7)
	ImageView mDeg_7;

	@InjectView(R.id.intel_item_3)
	LinearLayout linearLayout;

	@InjectView(R.id.intel_item_shim)
	ImageView mShim;

	@InjectView(R.id.intel_item_da)
	ImageView mDaren;

	@InjectView(R.id.intel_item_house)
	ImageView mHouse;

	/**
	 * Award ids split from the profile's award summary; linner passes them to BadgeActivity, and
	 * they stay null until the profile response arrives.
	 */
	String[] aw;

	@InjectView(R.id.main_goodlife)
	TextView main_goodlife;

	@InjectView(R.id.inte_user_focus)
	ImageView mInte_user_focus;

	@InjectView(R.id.inte_user_about)
	ImageView mInte_user_about;

	@InjectView(R.id.intel_more)
	ImageView mIntel_more;

	@InjectView(R.id.about_intel)
	RelativeLayout mAbout_Intel;

	private Dialog dialog;

	/**
	 * These three views are assigned only inside showdialog, from the dialog's own layout.
	 */
	private TextView mTakePhoto;
	private TextView mChosePic;
	private TextView mCancel;
	@InjectView(R.id.info_bg_image)
	ImageView backimg;

	IntellDeateilsReal mReal;

	MyHelpAdapter mAdapter;

	UserInfo userInfo;

	/**
	 * 1-based page number sent to the help-request service; mores increments it, and page 1 is the
	 * only page that clears mFocusPeople.
	 */
	private int start = 1;

	/**
	 * Id of the viewed user, taken from the profile response; it stays 0 until then, and follow,
	 * unfollow and intelDetail send it as a decimal string.
	 */
	int mUserid;

	/**
	 * Key of the profile to load, read from the intent extra "id".
	 */
	Long id;

	/**
	 * Intent extra "names", defaulting to 0; any non-zero value makes the skill heading read
	 * "我的技能" even on another user's page.
	 */
	int itens;

	@InjectView(R.id.intel_item_invitation)
	TextView mInvitation;

	@InjectView(R.id.intel_item_focus)
	TextView mFans;

	@InjectView(R.id.scroll)
	LinearLayout mScroll;

	@InjectView(R.id.dfdif)
	ScrollView mDedif;

	int startY;
	int disY;

	private LayoutInflater mInflater;// 导入布局
	private LinearLayout mHelpLayout;// 帮助动态加载布局
	/**
	 * Help items already turned into rows; contains() skips duplicates across pages, and
	 * onItemClick indexes into it by position.
	 */
	List<OneForHelpContent> mFocusPeople = new ArrayList<OneForHelpContent>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (Build.VERSION.SDK_INT >= 19) {
		}

		setContentView(R.layout.intelligent_list_item);
		// Logged-in user cached under "user"; when it is null the own-page versus other-page check
		// is skipped and the follow buttons keep their layout state.
		userInfo = (UserInfo) Hawk.get("user");

		 // help_list is looked up directly instead of injected; intelDetail adds its rows to this
		 // container.
		 mInflater = (LayoutInflater)
		 getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 mHelpLayout = (LinearLayout) findViewById(R.id.help_list);

		ButterKnife.inject(this);

		// The first press makes the scroll view focusable in touch mode; returning false lets the
		// ScrollView still handle the event and scroll.
		mDedif.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					mDedif.setFocusableInTouchMode(true);
					mDedif.setFocusable(true);
					break;
				default:
					break;
				}
				return false;
			}

		});

		// Requires the launching intent to carry an extras bundle; without one, getExtras()
		// returns null and this call throws.
		id = getIntent().getExtras().getLong("id");
		itens = getIntent().getIntExtra("names", 0);

		// The profile is requested by id as a string; the Retrofit callbacks below update views
		// directly.
		RestAdapterGenerator.generate().create(IntelligentItemface.class).getIntelItem(id + "", new Callback<IntellDeateilsReal>() {
			@Override
			public void success(IntellDeateilsReal intelligentDetails, Response response) {
				// A response without user statistics shows only a toast, so intelDetail is not
				// called and the help list stays empty.
				if (intelligentDetails.getUserStatistics() == null) {
					ToastUtil.showShortToast("未查询到数据");
				} else {
					// 个人主页与他人的主页不一样
					if(userInfo != null) {
						// On the user's own page the follow button is hidden. For another user,
						// isAttentionPaid 0 shows follow and 1 shows unfollow; any other value
						// leaves unfollow as the layout set it.
						if (intelligentDetails.getUserStatistics().getUserid() == userInfo.getID()) {
							mSkills_or.setText("我的技能");
							mInte_user_focus.setVisibility(View.GONE);
						} else {
							mSkills_or.setText("TA的技能");
							mInte_user_focus.setVisibility(View.VISIBLE);
							//是否关注
							if (intelligentDetails.getUserStatistics().getIsAttentionPaid() == 0) {
								mInte_user_focus.setVisibility(View.VISIBLE);
								mInte_user_about.setVisibility(View.GONE);
							} else if (intelligentDetails.getUserStatistics().getIsAttentionPaid() == 1) {
								mInte_user_focus.setVisibility(View.GONE);
								mInte_user_about.setVisibility(View.VISIBLE);
							}
						}
					}
					// 个人背景
					if (intelligentDetails.getBackpic() == null) {
						backimg.setImageResource(R.drawable.photo_personalcenter_a_2);
					} else {
						backimg.setScaleType(ImageView.ScaleType.CENTER_CROP);
						ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(intelligentDetails.getBackpic()), backimg);
					}
					// mUserid has to be set before the intelDetail call at the end of this
					// callback, because that request sends it.
					mUserid = intelligentDetails.getUserStatistics().getUserid();
					// 用户头像
					if (intelligentDetails.getUserStatistics().getUserpic() != null) {
						String userpoc = PictureUtil.fillPicturePath(intelligentDetails.getUserStatistics().getUserpic());
						ImageLoader.getInstance().displayImage(userpoc, mCircle);
					}

					// 邀请吧，粉丝表
					mFans.setText("" + intelligentDetails.getUserStatistics().getFansCount());
					mInvitation.setText("" + intelligentDetails.getUserStatistics().getInvitedCount());

					// 个人姓名
					mIntel_item_name.setText(intelligentDetails.getUserStatistics().getName());

					String his = "" + intelligentDetails.getUserStatistics().getHistoryCount();
					mItem_gridview.setNumColumns(4);
					String apvr = "" + intelligentDetails.getUserStatistics().getApvRateE2();
					Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
					mHelp.setTypeface(tf);
					mGood.setTypeface(tf);
					if (his.equals("")) {
						mHelp.setText("无");
					} else {
						mHelp.setText(his);
					}
					if (apvr.equals("")) {
						mGood.setText("无");
					} else {
						// Shows the rate followed by a percent sign, e.g. 95 becomes "95%".
						mGood.setText(intelligentDetails.getUserStatistics().getApvRateE2() + "%");
					}
					if (intelligentDetails.getUserStatistics().getSignature().equals("")) {
						mContent.setText("这个家伙什么也没写");
						mContent.setTextColor(Color.parseColor("#9b9b9b"));
					} else {
						mContent.setText(intelligentDetails.getUserStatistics().getSignature());
					}

					String name_user = "" + intelligentDetails.getUserStatistics().getName();

					// Only the header name is shortened: "Alexandria" becomes "Alexan..", while
					// mIntel_item_name above keeps the full name.
					if (name_user.length() > 6) {
						name_user = name_user.substring(0, 6) + "..";
					}
					// 修改个人名字
					mUserName.setText(name_user);

					String AwardSummary = intelligentDetails.getUserStatistics().getAwardSummary();
					// E.g. the summary "1,3,7" gives aw = ["1","3","7"], so badges 1, 3 and 7 get
					// their highlighted drawables. Other badges and any value outside "1" to "7"
					// leave the views unchanged.
					aw = AwardSummary.split("\\,");
					if (aw != null) {
						for (int i = 0; i < aw.length; i++) {
							if (aw[i].equals("1")) {
								mDeg_1.setBackgroundResource(R.drawable.image_badge_1_s);
							}
							if (aw[i].equals("2")) {
								mDeg_2.setBackgroundResource(R.drawable.image_badge_2_s);
							}
							if (aw[i].equals("3")) {
								mDeg_3.setBackgroundResource(R.drawable.image_badge_3_s);
							}
							if (aw[i].equals("4")) {
								mDeg_4.setBackgroundResource(R.drawable.image_badge_4_s);
							}
							if (aw[i].equals("5")) {
								mDeg_5.setBackgroundResource(R.drawable.image_badge_5_s);
							}
							if (aw[i].equals("6")) {
								mDeg_6.setBackgroundResource(R.drawable.image_badge_6_s);
							}
							if (aw[i].equals("7")) {
								mDeg_7.setBackgroundResource(R.drawable.image_badge_7_s);
							}
						}

					}

					// Real-name state 1 shows the icon and 0 hides it; any other value leaves the
					// view as the layout set it.
					if (intelligentDetails.getUserStatistics().getRealAuthState() == 1) {
						mShim.setBackgroundResource(R.drawable.icon_realname_verify);
					} else if (intelligentDetails.getUserStatistics().getRealAuthState() == 0) {
						mShim.setVisibility(View.GONE);
					}

					if (intelligentDetails.getUserStatistics().getIsTalentAuth() == 1) {
						mDaren.setBackgroundResource(R.drawable.icon_master_verify);
					} else {
						mDaren.setVisibility(View.GONE);
					}
					// 详细地址认证
					if (intelligentDetails.getUserStatistics().getIsAddressAuth() == 1) {
						mHouse.setBackgroundResource(R.drawable.icon_address_verify);
					} else {
						mHouse.setVisibility(View.GONE);
					}
					// A non-empty skill summary is split on commas into the grid adapter, e.g.
					// "a,b" gives two cells in the four-column grid; an empty summary hides both
					// the grid and its heading.
					String s = intelligentDetails.getUserStatistics().getSkillSummary();

					if (!s.equals("")) {
						// 修改标题
						if (itens == 0) {
							main_goodlife.setText("个人主页");
						} else {
							mSkills_or.setText("我的技能");
							main_goodlife.setText("个人主页");
						}
						String[] temsp = s.split("\\,");
						IntelligentMasterItemAdapter adapters = new IntelligentMasterItemAdapter(temsp, IntelligentDetails.this);
						mItem_gridview.setAdapter(adapters);
					} else {
						mItem_gridview.setVisibility(View.GONE);
						mSkills_or.setVisibility(View.GONE);
					}
					// The help list is loaded only after a successful profile, so that mUserid is
					// known.
					intelDetail();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				// A failed profile request shows the error body as a toast and logs the error.
				ToastUtil.showLongToast(error.getBody() + "");
				Log.i("er", "" + error);
			}
		});
	}

	@OnClick(R.id.login_for_back)
	public void back(View view) {
		finish();
	}

	@OnClick(R.id.intel_item_3)
	public void linner(View v) {
		// aw is null if tapped before the profile loads.
		Intent i = new Intent();
		i.putExtra("aw", aw);
		i.setClass(IntelligentDetails.this, BadgeActivity.class);
		startActivity(i);
	}

	/**
	 * Prompts a guest to register. The confirm button only closes the dialog. The other button
	 * clears all Hawk storage, finishes the activity held in MainActivity.instance, opens
	 * LoginActivity and finishes this page, so MainActivity.instance must be set.
	 */
	public void touristGo() {
		Dialog dialog_tou = new DialogShow(this, getResources().getString(R.string.dialog_not_register),
				null, getResources().getString(R.string.dialog_i_know),
				getResources().getString(R.string.dialog_goto_register)) {

					@Override
					public void querenDo() {
						dismiss();
					}

					@Override
					public void quxiaoDo() {
						dismiss();
						Hawk.clear();
						MainActivity.instance.finish();
						IntelligentDetails.this.startActivity(new Intent(IntelligentDetails.this, LoginActivity.class));
						IntelligentDetails.this.finish();
					}
		};

		dialog_tou.show();
	}

	// 用户关注
	@OnClick(R.id.inte_user_focus)
	public void focus(View view) {
		// Guests are marked by the Hawk flag "is_guang_yi_guang_login", which defaults to false
		// when absent.
		boolean isTourist = Hawk.get("is_guang_yi_guang_login", false);

		if (isTourist) {
			touristGo();
		} else {

			RestAdapterGenerator.generate().create(UserFocusInterface.class).fouse(mUserid + "", new Callback<String>() {

				@Override
				public void success(String s, Response response) {
					// Only a null body is treated as success and swaps follow for unfollow; a
					// non-null body changes nothing.
					if (s == null) {
						mInte_user_focus.setVisibility(View.GONE);
						mInte_user_about.setVisibility(View.VISIBLE);
						ToastUtil.showLongToast("关注成功");
					}
				}

				@Override
				public void failure(RetrofitError error) {
					// The session-expired dialog is chosen by finding "401" in the message text;
					// a null getMessage() is skipped.
					if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
						Dialog dialog = new DialogShow(IntelligentDetails.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {

							@Override
							public void querenDo() {
								// 确认
								dismiss();
							}

							@Override
							public void quxiaoDo() {
								// 取消
								dismiss();
							}
						};
						dialog.show();
					}
					// The toast is shown for every failure, including after the session dialog.
					ToastUtil.showShortToast(error.getMessage());
				}
			});
		}
	}

	// 用户取消关注
	@OnClick(R.id.inte_user_about)
	public void about(View view) {

		// Unfollow has no guest check; a null body counts as success and swaps unfollow back to
		// follow.
		RestAdapterGenerator.generate().create(CancelFollowInterface.class).remove(mUserid + "", new Callback<String>() {

			@Override
			public void success(String s, Response response) {
				if (s == null) {
					mInte_user_focus.setVisibility(View.VISIBLE);
					mInte_user_about.setVisibility(View.GONE);
					ToastUtil.showLongToast("成功取消关注");
				}
			}

			@Override
			public void failure(RetrofitError error) {
				// Same rule as follow: a message containing "401" opens the session-expired
				// dialog, and every failure also shows a toast.
				if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
					Dialog dialog = new DialogShow(IntelligentDetails.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {

						@Override
						public void querenDo() {
							// 确认
							dismiss();
						}

						@Override
						public void quxiaoDo() {
							// 取消
							dismiss();
						}
					};
					dialog.show();
				}
				ToastUtil.showShortToast(error.getMessage());
			}
		});

	}

	// 点击加载支持
	@OnClick(R.id.intel_more)
	public void mores(View view) {
		// 每次加载5条数据
		start += 1;
		// E.g. with start at 1, one tap requests page 2; the new rows are appended below the
		// existing ones.
		intelDetail();
	}

	/**
	 * Opens a bottom dialog. Its second button follows the user when isSex is true and unfollows
	 * otherwise, then closes the dialog; the third button only closes it. The requests keep
	 * running after the dialog is gone and update this activity's buttons.
	 */
	protected void showdialog(String takePhotoText, String chosePicText, final boolean isSex) {

		final Dialog dialog = new Dialog(this, R.style.dialog_register);
		dialog.setContentView(R.layout.dialog_add_img);
		Window win = dialog.getWindow();
		win.setGravity(Gravity.BOTTOM);
		win.setWindowAnimations(R.style.dialogWindowAnim);

		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		win.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// 初始化
		mTakePhoto = (TextView) dialog.findViewById(R.id.register_tv1);
		mTakePhoto.setText(takePhotoText);
		// The first button shows its text but does not react to taps.
		mTakePhoto.setClickable(false);
		mChosePic = (TextView) dialog.findViewById(R.id.register_tv2);
		mChosePic.setText(chosePicText);
		mCancel = (TextView) dialog.findViewById(R.id.register_tv3);
		// 给相册按钮一个监听器
		mChosePic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isSex) {

					RestAdapterGenerator.generate().create(UserFocusInterface.class).fouse(mUserid + "", new Callback<String>() {

						@Override
						public void success(String s, Response response) {
							if (s == null) {
								mInte_user_focus.setVisibility(View.GONE);
								mInte_user_about.setVisibility(View.VISIBLE);
								ToastUtil.showLongToast("关注成功");
							}
						}

						@Override
						public void failure(RetrofitError error) {
							if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
								Dialog dialog = new DialogShow(IntelligentDetails.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {

									@Override
									public void querenDo() {
										// 确认
										dismiss();
									}

									@Override
									public void quxiaoDo() {
										// 取消
										dismiss();
									}
								};
								dialog.show();
							}
							ToastUtil.showShortToast(error.getMessage());
						}
					});
				} else {

					RestAdapterGenerator.generate().create(CancelFollowInterface.class).remove(mUserid + "", new Callback<String>() {

						@Override
						public void success(String s, Response response) {
							if (s == null) {
								mInte_user_focus.setVisibility(View.VISIBLE);
								mInte_user_about.setVisibility(View.GONE);
								ToastUtil.showLongToast("成功取消关注");
							}
						}

						@Override
						public void failure(RetrofitError error) {
							if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
								Dialog dialog = new DialogShow(IntelligentDetails.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {

									@Override
									public void querenDo() {
										// 确认
										dismiss();
									}

									@Override
									public void quxiaoDo() {
										// 取消
										dismiss();
									}
								};
								dialog.show();
							}
							ToastUtil.showShortToast(error.getMessage());
						}
					});
				}
				// The dialog closes right away, before the follow or unfollow response arrives.
				dialog.cancel();
			}
		});
		mCancel.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
	}

	public void intelDetail() {
		try {

			// The request filter is the JSON {"ReceiverID": mUserid}; the page is start and the
			// page size is "5".
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("ReceiverID", mUserid);
			String str = jsonObject.toString();

			RestAdapterGenerator.generate().create(OneForHelpInterface.class).OneforHelp("Nbs", "NbsNeedHelp", "Fzy.Richman.Domain.Nbs.NeedHelp.NeedEntity", "GetOrderByMeNA", str, "" + start, "5", "true", "true", "NeedHelp", new Callback<OneForHelp>() {

				@Override
				public void success(OneForHelp oneForHelp, Response response) {
					// A non-empty page shows the list section. Fewer than 5 items means the last
					// page and hides the more button; e.g. 3 items on page 2 are appended and more
					// disappears.
					if (oneForHelp.getContent().size() != 0) {
						mIntel_Help.setVisibility(View.VISIBLE);
						mW.setVisibility(View.VISIBLE);
						mIntel_more.setBackgroundResource(R.drawable.button_showmore);
						if (start == 1) {
							mFocusPeople.clear();
						}
						if (oneForHelp.getContent().size() < 5) {
							mIntel_more.setVisibility(View.GONE);
						} else {
							mIntel_more.setVisibility(View.VISIBLE);
						}

						for (int i = 0; i < oneForHelp.getContent().size(); i++) {
							final OneForHelpContent info = oneForHelp.getContent().get(i);
							// Items already held in mFocusPeople, as judged by
							// OneForHelpContent.equals, are skipped, so re-fetching a page adds no
							// duplicate rows.
							if (mFocusPeople.contains(info)) {
								continue;
							} else {
								mFocusPeople.add(info);
								View v = getHelpItemView(info);
								// The item is stored as the row's tag under R.id.help_list so the
								// shared mHelpListener can recover it on click.
								v.setTag(R.id.help_list, info);
								v.setOnClickListener(mHelpListener);
								mHelpLayout.addView(v);
							}
						}
					} else {
						// An empty page shows the empty-state texts and a white section
						// background, and hides the more button.
						mHelp_Me.setVisibility(View.VISIBLE);
						mW.setVisibility(View.VISIBLE);
						mAbout_Intel.setBackgroundResource(R.color.white);
						mIntel_Help.setVisibility(View.VISIBLE);
						mIntel_more.setVisibility(View.GONE);
						mHelp_.setVisibility(View.VISIBLE);
					}

				}

				@Override
				public void failure(RetrofitError error) {
					ToastUtil.showLongToast(error.getMessage() + "");
					Log.i("er", "" + error);
				}
			});
		} catch (Exception e) {
			// A JSONException while building the filter is caught here, and then no request is
			// sent.
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// 将此id传输到下一级别
		Intent intent = new Intent();
		// position indexes mFocusPeople directly, so it must be within that list.
		intent.putExtra("id", mFocusPeople.get(position).getId());// 放入数据
		intent.setClass(IntelligentDetails.this, DemandItemActivity.class);
		startActivity(intent);
	}
	
	
	private View getHelpItemView(OneForHelpContent info) {
		final OneForHelpContent content = info;
		View view = mInflater.inflate(R.layout.main_listview_item, mHelpLayout, false);

		// 帮助的中的头像
		CircularImageView main_list_image = (CircularImageView) view.findViewById(R.id.main_list_image);
		// 剩余时间
		TextView main_list_time = (TextView) view.findViewById(R.id.main_list_time);
		// 赏金
		TextView main_list_money = (TextView) view.findViewById(R.id.main_list_money);
		// 标题
		TextView main_list_titlecon = (TextView) view.findViewById(R.id.main_list_titlecon);
		// 简介
		TextView main_list_context = (TextView) view.findViewById(R.id.main_list_context);
		TextView main_list_context_2 = (TextView) view.findViewById(R.id.main_list_context_2);
		// 照片准入的位置
		ImageView main_list_contextimage = (ImageView) view.findViewById(R.id.main_list_contextimage);
		LinearLayout main_list_content_ll = (LinearLayout) view.findViewById(R.id.main_list_content_ll);

		// Types 50, 52 and 53 hide the content block, so the title moves down.
		if (content.getType() == 50 || content.getType() == 52 || content.getType() == 53) {
			// 将title下移
			main_list_content_ll.setVisibility(View.GONE);
			main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			main_list_content_ll.setVisibility(View.VISIBLE);
		}

		// 获取当前手机系统时间
		Date dd = new Date();
		SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = sdFormatter.format(new Date());

		// 接取的剩余时间 剩余时间5天，5小时，5分钟

		String result = StringUtil.getTimeInterval(date, content.getFinishDate());
		// deman is result without its first character. When result starts with "0", that shorter
		// text is shown. In both branches a "-" right after the first character shows the expired
		// string instead.
		String deman = result.substring(1);

		if (result.startsWith("0")) {
			if (deman.startsWith("-")) {

				main_list_time.setText(getResources().getString(R.string.demand_expired));
			} else {
				main_list_time.setText(deman);
			}
		} else {
			if (deman.startsWith("-")) {
				main_list_time.setText(getResources().getString(R.string.demand_expired));
			} else {
				main_list_time.setText(result);
			}
		}
		// 将时间转为秒
		int s = 0;

		if (result.startsWith(getResources().getString(R.string.demand_text_day))) {
			s = Integer.parseInt(result.substring(0, 1)) * 60 * 60 * 24;
		}
		if (result.startsWith(getResources().getString(R.string.demand_text_hour))) {
			s = Integer.parseInt(result.substring(0, 1)) * 60 * 60;
		}
		if (result.startsWith(getResources().getString(R.string.demand_text_minutes))) {
			s = Integer.parseInt(result.substring(0, 1)) * 60;
		}

		// 赏金
		main_list_money.setText(content.getReward() + "");
		// 状态
		if (content.getState() == 10) {
			main_list_time.setText("已参与");
		} else if ((content.getState() == 10 || content.getState() == 11) && (content.getMsg2Friend() == null || content.getMsg2Friend().equals("")) && content.getType() != 50) {
			main_list_time.setText("待评论");
		} else if ((content.getState() == 10 || content.getState() == 11) && (content.getMsg2Friend() != null && !content.getMsg2Friend().equals("")) && content.getType() != 50) {
			main_list_time.setText("已完成");
		} else {
			main_list_time.setText("待确认");
		}
		// With attachments, the first image and the short text view are shown; without them, the
		// longer text view takes their place. getAttachFiles() must not be null.
		if (content.getAttachFiles().length != 0) {
			main_list_context_2.setVisibility(View.GONE);
			main_list_context.setVisibility(View.VISIBLE);
			main_list_contextimage.setVisibility(View.VISIBLE);
			main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(content.getAttachFiles()[0]), main_list_contextimage);
		} else {
			main_list_contextimage.setVisibility(View.GONE);
			main_list_context_2.setVisibility(View.VISIBLE);
			main_list_context.setVisibility(View.INVISIBLE);
		}
		if (content.getUserpic() != null) {
			ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(content.getUserpic()), main_list_image);
		}

		// 标题内容
		main_list_titlecon.setText(content.getTitle());
		// 帮助内容
		String content_list = "" + content.getContent();
		// Two lengths are produced from one text: for a 60-character text, context_2 gets 44
		// characters plus "...", and context then gets 28 plus "...".
		if (content_list.length() > 45) {
			content_list = content_list.substring(0, 44) + "...";
		}
		main_list_context_2.setText(content_list);
		if (content_list.length() > 29) {
			content_list = content_list.substring(0, 28) + "...";
		}
		main_list_context.setText(content_list);

		return view;
	}

	
	/**
	 * Shared by every help row; the instanceof test ignores views without an OneForHelpContent
	 * tag, and a tagged row opens DemandItemActivity with the item's id.
	 */
	private View.OnClickListener mHelpListener = new View.OnClickListener() {
		public void onClick(View v) {
			Object o = v.getTag(R.id.help_list);
			if (o != null && o instanceof OneForHelpContent) {
				// 跳转到需求详情页
				OneForHelpContent info = (OneForHelpContent) o;

				Intent intent = new Intent(IntelligentDetails.this, DemandItemActivity.class);
				intent.putExtra("id", info.getId());
				startActivity(intent);

			}
		}
	};
}
