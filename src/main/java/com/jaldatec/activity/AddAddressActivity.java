/*
 * Collects a delivery address through a chain of picker screens and posts it to the server,
 * optionally with a cropped photo. Province, city and county pickers are opened for results, and
 * each result sets a flag that unlocks the next picker and the submit buttons; choosing a higher
 * level resets the lower ones. An invite code can prefill province and city from a server lookup.
 * Submitting either posts through go() at once or first opens the image upload screen, whose
 * result re-enters go(). go() posts the address, may mark it as default, uploads the photo on a
 * worker thread and ends in finishRegister(). isRegister switches the screen between a sign-up
 * mode and an add-another-address mode.
 */
package com.jaldatec.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import cn.jpush.android.api.JPushInterface;

import com.jaldatec.ImagePhoto.Bimp;
import com.jaldatec.ImagePhoto.FileUtils;
import com.jaldatec.ImagePhoto.PhotoActivity;
import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.OpenServiceDistricInterface;
import com.jaldatec.interfaceModel.PostAddAddressInf;
import com.jaldatec.interfaceModel.PutDefaultAddressInterface;
import com.jaldatec.interfaceModel.RealAddressPost2Inf;
import com.jaldatec.interfaceModel.UserInfoInterface;
import com.jaldatec.model.AddAddressJsonBean;
import com.jaldatec.model.CityImageIDBean;
import com.jaldatec.model.CountryBean;
import com.jaldatec.model.OpenDistric;
import com.jaldatec.model.RealAddressResultBean;
import com.jaldatec.model.SelfUserInfo;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserStatistics;
import com.jaldatec.network.UploadImage;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedOutput;

/**
 * The view fields below are package-private so the generated injector in this package can assign
 * them; onCreate and geneItems also look several of them up by id themselves.
 */
@SuppressLint({"ViewConstructor", "InflateParams"})
public class AddAddressActivity extends BaseActivity implements OnClickListener {
	// Set to the current activity in onCreate so other code can reach it statically.
	public static AddAddressActivity instance = null;
	@InjectView(R.id.wallet_detail_backName)
	TextView mBack;
	@InjectView(R.id.add_city)
	TextView mCity;
	@InjectView(R.id.add_country)
	TextView mCountry;
	@InjectView(R.id.add_pro)
	TextView mAdd_pro;
	@InjectView(R.id.code_address)
	ImageView mImage_address;
	@InjectView(R.id.add_room_card)
	EditText mRoom;
	@InjectView(R.id.image_all)
	ImageView mImage_all;
	@InjectView(R.id.add_detial)
	EditText mDetial;
	@InjectView(R.id.default_image)
	ImageView mDefault_image;
	@InjectView(R.id.add_sure)
	Button mTrue;
	@InjectView(R.id.code_address_text)
	TextView mAddress_code_text;

	@InjectView(R.id.add_country_lin)
	LinearLayout mAdd_country_lin;

	@InjectView(R.id.add_address_title)
	TextView mAdd_title;
	@InjectView(R.id.default_chose)
	LinearLayout mDefault_chose;
	@InjectView(R.id.code_address_image_text)
	TextView mImage_;
	@InjectView(R.id.new_account_other_address)
	TextView mOther_address;
	@InjectView(R.id.new_account_next)
	TextView mNextToGo;
	@InjectView(R.id.new_account_get_ll)
	RelativeLayout mNewAccountLL;
	@InjectView(R.id.address_layout_id)
	RelativeLayout mLayoutId;


	// Toggled by the default checkbox and forced true by a valid invite code. In go() it,
	// isRegister or mIsMissingAddress makes the new address default.
	boolean isDefaultAddress = false;
	private Uri photoUri;
	// Read from the "resigst" extra. True means sign-up mode: no default checkbox, the next button
	// in place of the confirm button, a confirmation before leaving, and finishRegister opens
	// MainActivity.
	boolean isRegister = false;
	// The request codes 0, 1, 2, 4, 7, 8 and 9 must all differ so that onActivityResult can tell
	// which screen returned.
	private static final int TAKE_PICTURE = 0;
	// Must equal the literal 4 that goPicture passes, because onActivityResult matches the upload
	// screen's result on this constant.
	static final int NEXT_DONE = 4;
	private Context mContext;
	private Dialog dialog;
	// startActivityForResult
	private static final int RESULT_LOAD_IMAGE = 1;// 相册
	private static final int CUT_PHOTO_REQUEST_CODE = 2;// 裁剪
	private static final int SELECTIMG_SEARCH = 3;// 图片搜索
	// Path of the cropped photo, or the one returned by the upload screen. While it is empty, the
	// submit paths open the upload screen instead of posting.
	String drr_item = "";
	// Filled from the picker results or from the invite lookup. go() joins cityName, country_area
	// and countryName into the address line.
	String proName = "";
	String cityName = "", countryName = "";
	String country_area = "";
	// isOKPro, isOKCity and isOKCounty record which picker levels are filled. isOkRoom and
	// isOkFloor record whether the room field and the building field hold text.
	boolean isOKPro = false, isOKCity = false, isOKCounty = false,
			isOkRoom = false, isOkFloor = false;

	private final int FOR_PRO_RESULT = 7;
	private final int FOR_CITY_RESULT = 8;
	private final int FOR_COUNTRY_RESULT = 9;
	// Pixel size of the R.dimen.dp resource, used to scale the width of the photo frame.
	private float dp;
	// File path of the camera output; the upload screen's result overwrites it.
	private String path = "";

	private View mProvinceLayout, mCityLayout;
	// Read from the "is_missing_address" extra. It keeps the stored data and skips the login
	// screen when sign-up is abandoned, forces the default-address call, and makes finishRegister
	// return RESULT_OK.
	boolean mIsMissingAddress = false;
	private Handler mHandler;
	private TextView mHeaderPromptText;
	// Server id of the address just created, used by the default call, the photo upload URL and
	// the follow-up real call.
	long AddressID;
	// County bean from the county picker. go() reads the province, district, street, name and id
	// from it; it is assigned just before isOKCounty becomes true.
	CountryBean CountryB;
	// Timestamp name of the cropped image, from startPhotoZoom or from the upload screen, passed
	// to the image upload.
	String address;
	JSONObject jsonObject;
	InputMethodManager imm;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_address);
		// 设置别名
		setAlias();
		// 设置标签
		setTag();
		dp = getResources().getDimension(R.dimen.dp);

		instance = this;
		mContext = this;


		// geneItems runs before onCreate returns and uses mBack and the other views looked up here
		// and in geneItems.
		mRoom = (EditText) findViewById(R.id.add_room_card);
		mDetial = (EditText) findViewById(R.id.add_detial);
		mProvinceLayout = findViewById(R.id.province_layout);
		mCityLayout = findViewById(R.id.city_layout);
		mHeaderPromptText = (TextView) findViewById(R.id.header_prompt);
		mBack = (TextView) findViewById(R.id.wallet_detail_backName);

		// Each edit recomputes isOkRoom or isOkFloor and whether the next button is enabled.
		mRoom.addTextChangedListener(mTextWatcher_room);
		mDetial.addTextChangedListener(mTextWatcher_code);
		imm=(InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);

		// The extras must be read before geneItems, which branches on isRegister and on
		// mInviteCode.
		Intent intent = getIntent();
		isRegister = intent.getBooleanExtra("resigst", false);
		mIsMissingAddress = intent.getBooleanExtra("is_missing_address", false);
		mInviteCode = intent.getStringExtra("invite_code");
		geneItems();
		setListener();
		mHandler = new Handler();
	}

	private void setListener() {
	}

	@Override
	protected void onViewCreate() {
		super.onViewCreate();
		mBack.setOnClickListener(this);
		mNextToGo.setOnClickListener(this);
		mOther_address.setOnClickListener(this);
		mImage_.setOnClickListener(this);
		mAdd_pro.setOnClickListener(this);
		mCity.setOnClickListener(this);
		mCountry.setOnClickListener(this);
		mDetial.setOnClickListener(this);
		mDefault_image.setOnClickListener(this);
		mImage_address.setOnClickListener(this);
		mTrue.setOnClickListener(this);
		mCityLayout.setOnClickListener(this);
		mProvinceLayout.setOnClickListener(this);
		if (mAdd_country_lin != null) {
			mAdd_country_lin.setOnClickListener(this);
		}
	}

	private String mInviteCode;

	// Looks up the districts that are open for mInviteCode, and the first entry prefills province
	// and city. The province and city rows stay hidden while the request runs, and
	// onInviteCodeQueried shows them again on failure or an empty list.
	private void prepareInviteCode() {
		mHeaderPromptText.setText(R.string.add_address_header_loading);
		mProvinceLayout.setVisibility(View.GONE);
		mCityLayout.setVisibility(View.GONE);
		// Retrofit's asynchronous callback form, so success and failure run later, after this
		// method has returned.
		RestAdapterGenerator.generate()
				.create(OpenServiceDistricInterface.class)
				.queryByInvite(mInviteCode,
						new Callback<List<OpenDistric>>() {
							@Override
							public void success(List<OpenDistric> openDistrics, Response response) {
								if (openDistrics == null || openDistrics.isEmpty()) {
									onInviteCodeQueried(false);
									return;
								}
								OpenDistric info = openDistrics.get(0);
								// Concatenating with "" turns a null province or city into the
								// text "null" rather than throwing.
								proName = "" + info.getProvincia();
								cityName = "" + info.getCity();
								mAdd_pro.setText(proName);
								mCity.setText(cityName);
								onInviteCodeQueried(true);
								// The header then names the city the invite code belongs to, in
								// the primary colour.
								mHeaderPromptText.setText(getString(R.string.add_address_header_invite_loaded_prefix) + " " + info.getCity());
								mHeaderPromptText.setTextColor(getResources().getColor(R.color.primary_color));
							}

							@Override
							public void failure(RetrofitError error) {
								onInviteCodeQueried(false);
							}
						}
				);
	}


	// Switches the layout between sign-up mode and add-address mode, starts the invite lookup when
	// a code was passed, and fetches the user's statistics into "user_info_state_", which go()
	// requires before it will post.
	private void geneItems() {
		mNewAccountLL = (RelativeLayout) findViewById(R.id.new_account_get_ll);
		mTrue = (Button) findViewById(R.id.add_sure);
		mOther_address = (TextView) findViewById(R.id.new_account_other_address);
		mLayoutId = (RelativeLayout) findViewById(R.id.address_layout_id);
		mDefault_chose = (LinearLayout) findViewById(R.id.default_chose);
		mAdd_title = (TextView) findViewById(R.id.add_address_title);
		mImage_ = (TextView) findViewById(R.id.code_address_image_text);

		if (isRegister) {
			mDefault_chose.setVisibility(View.GONE);
			mAdd_title.setText(getResources().getString(
					R.string.address_add_set_address));
			mImage_.setBackgroundResource(R.drawable.click_color_changer_bg_address);
			mTrue.setVisibility(View.GONE);
			mOther_address.setVisibility(View.GONE);
			mNewAccountLL.setVisibility(View.VISIBLE);
		} else {
			mDefault_chose.setVisibility(View.VISIBLE);
			mAdd_title.setText(getResources().getString(
					R.string.address_add_new_address));
			mImage_.setBackgroundResource(R.drawable.click_color_changer_bg_address_info);
			mBack.setVisibility(View.VISIBLE);
			mTrue.setVisibility(View.VISIBLE);
			mOther_address.setVisibility(View.GONE);
			mNewAccountLL.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(mInviteCode)) {
			prepareInviteCode();
		}

		// Requires a logged-in user stored under "user"; without one, getID throws.
		UserInfo userInfo = Hawk.get("user");
		RestAdapterGenerator.generate().create(UserInfoInterface.class)
				.getUserInfo(String.valueOf(userInfo.getID()),
						new Callback<SelfUserInfo>() {
							public void success(SelfUserInfo selfUserInfo,
												Response arg1) {
								if (selfUserInfo != null) {
									Hawk.put("user_info_state_",
											selfUserInfo.getUserStatistics());
								}

							}

							@Override
							public void failure(RetrofitError retrofitError) {
								if (dialog != null) {
									dialog.dismiss();
								}

								if (retrofitError.getMessage() != null && retrofitError.getMessage().indexOf(
										String.valueOf("401")) == -1) {
								}
								ToastUtil.showShortToast(getResources()
										.getString(R.string.toast_intnet_not_well));
							}
						});
	}

	// With a valid code, stores it in the saved user, hides the photo, default and picker rows,
	// marks province and city as chosen so the county picker opens, and makes the address default.
	// Without one, it forgets the code, which makes the next button ask for a photo again, and
	// restores the prompt and the picker rows.
	private void onInviteCodeQueried(boolean invitedCodeEnabled) {
		if (invitedCodeEnabled) {
			UserInfo userInfo = Hawk.get("user");
			userInfo.setInviteCode(mInviteCode);
			Hawk.put("user", userInfo);
			mImage_.setVisibility(View.GONE);
			mDefault_chose.setVisibility(View.GONE);
			mProvinceLayout.setVisibility(View.GONE);
			mCityLayout.setVisibility(View.GONE);
			isOKCity = true;
			isOKPro = true;
			isDefaultAddress = true;
		} else {
			mInviteCode = null;
			mHeaderPromptText.setText(R.string.add_address_header_prompt);
			mProvinceLayout.setVisibility(View.VISIBLE);
			mCityLayout.setVisibility(View.VISIBLE);
		}

		// Province and city can be edited only when no invite code applies.
		mAdd_pro.setEnabled(!invitedCodeEnabled);
		mCity.setEnabled(invitedCodeEnabled ? false : true);
	}

	// Opens the upload screen with request code 4 (NEXT_DONE). Its OK result carries the photo
	// fields and re-enters go().
	void goPicture() {
		startActivityForResult(
				new Intent(this, AddressImageUploadActivity.class), 4);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.wallet_detail_backName:
			// In sign-up mode, leaving needs confirmation through DialogShow. querenDo only closes
			// the dialog. quxiaoDo finishes the screen and, unless mIsMissingAddress, also clears
			// every Hawk entry, sets "splash" and opens the login screen.
			if (isRegister) {
				Dialog dialog = new DialogShow(this,getResources().getString(R.string.dialog_awary_with_not_all_info), null, getResources().getString(R.string.dialog_cancel), getResources().getString(R.string.dialog_true)) {
					@Override
					public void querenDo() {
						dismiss();
					}
					@Override
					public void quxiaoDo() {
						if (!mIsMissingAddress) {
							Hawk.clear();
							Hawk.put("splash", true);
							Intent intent = new Intent(AddAddressActivity.this, LoginActivity.class);
							startActivity(intent);
						}
						finish();
						dismiss();
					}
				};
				dialog.show();
			}else {
				finish();
			}
			break;
		case R.id.province_layout:
		case R.id.add_pro:
			Intent intent_pro = new Intent(this,
					AddAddressProActivity.class);
			startActivityForResult(intent_pro, FOR_PRO_RESULT);
			break;
		case R.id.city_layout:
		case R.id.add_city:
			// The city picker needs the chosen province name, so it stays closed until isOKPro is
			// set.
			if (isOKPro) {
				Intent intent = new Intent(this,
						AddAddressCityActivity.class);
				intent.putExtra("proName", "" + proName);
				startActivityForResult(intent, FOR_CITY_RESULT);
			} else {
				ToastUtil.showShortToast(getResources().getString(R.string.toast_choose_provinces));
			}
			break;

		case R.id.add_country_lin:
		case R.id.add_country:
			// The county picker receives the city name and, when one is set, the invite code.
			if (isOKCity) {
				Intent intent = new Intent(this,
						AddAddressCountyActivity.class);
				intent.putExtra("name", "" + cityName);
				if (!TextUtils.isEmpty(mInviteCode)) {
					intent.putExtra("invite_code", mInviteCode);
				}
				startActivityForResult(intent, FOR_COUNTRY_RESULT);
			} else {
				ToastUtil.showShortToast(getResources().getString(R.string.toast_choose_city));
			}

			break;
		case R.id.default_image:
			// Flips the default flag and the checkmark image together.
			if (isDefaultAddress) {
				isDefaultAddress = false;
				mDefault_image
						.setImageResource(R.drawable.image_checkmark01_uncheck);
			} else {
				isDefaultAddress = true;
				mDefault_image
						.setImageResource(R.drawable.image_checkmark01_checked);
			}
			break;
		case R.id.code_address_image_text:
			mImage_all.setVisibility(View.VISIBLE);
			// Shows the overlay, then the photo source popup anchored to the image view.
			new PopupWindows(AddAddressActivity.this, mImage_address);
			break;
		case R.id.code_address:// 上传图片
			mImage_all.setVisibility(View.VISIBLE);
			new PopupWindows(AddAddressActivity.this, mImage_address);
			break;
		case R.id.add_sure:
			// Requires city and county, then the building field and then the room field, each with
			// its own toast.
			if (isOKCity && isOKCounty) {
				if (mDetial.getText().toString().equals("")) {
					ToastUtil.showShortToast(getResources().getString(R.string.toast_write_build_num));
				} else if (mRoom.getText().toString().equals("")) {
					ToastUtil.showShortToast(getResources().getString(R.string.toast_write_room_num));
				} else if (mDetial.getText().toString().equals("")
						|| mRoom.getText().toString().equals("")) {
					ToastUtil.showShortToast(getResources().getString(R.string.toast_write_address_info));
				} else {
					// Without a cropped photo the upload screen comes first, and its result posts
					// through go().
					if (drr_item == null || drr_item.equals("")) {
						goPicture();
					} else {
						go();
					}
				}
			} else {
				ToastUtil.showShortToast(getResources().getString(R.string.toast_write_city_country));
			}

			break;

		case R.id.new_account_next:
			if (isOKCity && isOKCounty) {
				if (mDetial.getText().toString().equals("")) {
					ToastUtil.showShortToast(getResources().getString(R.string.toast_write_build_num));
				} else if (mRoom.getText().toString().equals("")) {
					ToastUtil.showShortToast(getResources().getString(R.string.toast_write_room_num));
				} else if (mDetial.getText().toString().equals("")
					||mRoom.getText().toString().equals("")) {
					ToastUtil.showShortToast(getResources().getString(R.string.toast_write_address_info));
				} else {
					setOtherWay(false);
					// A valid invite code skips the photo.
					if (TextUtils.isEmpty(drr_item) && TextUtils.isEmpty(mInviteCode)) {
						goPicture();
					} else {
						// Removing the listener stops a second tap from posting twice. go()
						// restores it on failure or on a missing login state, and onResume resets
						// clickability.
						mNextToGo.setOnClickListener(null);
						go();
					}
				}
			} else {
				ToastUtil.showShortToast(getResources().getString(R.string.toast_write_city_country));
			}
			break;
		case R.id.new_account_other_address:
			setOtherWay(true);
			Intent intent_other = new Intent(this,
					OtherAddressActivity.class);
			startActivity(intent_other);
			break;
		}
	}

	// Builds the address bean from the pickers, the text fields and the stored user, then posts it
	// as JSON behind a non-cancelable wait dialog that finishRegister or the failure callback
	// dismisses. It needs both "user" and "user_info_state_" in Hawk; otherwise it re-arms the
	// next button and shows the login-state toast.
	private void go() {
		if (Hawk.get("user") != null && Hawk.get("user_info_state_") != null) {
			final UserInfo info_ = Hawk.get("user");
			final UserStatistics info_2 = Hawk.get("user_info_state_");
			long UserId = info_.getID();
			CountryB.getID();
			String address_ = "";
			// With cityName "X", country_area "Y", countryName "Z", building "5" and room "302",
			// the address is "XYZ5302", with no separators.
			address_ = cityName + country_area + countryName
					+ mDetial.getText().toString() + mRoom.getText().toString();
			AddAddressJsonBean bean_model = new AddAddressJsonBean();
			try {
				// Province, district county, street and district name come from the county bean,
				// and the city comes from the city picker.
				bean_model.setProvincia("" + CountryB.getProvincia());
				bean_model.setCity("" + cityName);
				bean_model.setDistrictCounty("" + CountryB.getDistrictCounty());
				bean_model.setStreet("" + CountryB.getStreet());
				bean_model.setDistrict("" + CountryB.getName());
				bean_model.setHouseNumber("" + mDetial.getText().toString());
				bean_model.setHouseUnit("" + mRoom.getText().toString());
				bean_model.setAddress("" + address_);
				bean_model.setPostcode("");
				bean_model.setMobileTel("" + info_.getLoginName());
				bean_model.setType(info_.getType());
				bean_model.setRefID(UserId);
				bean_model.setName("" + info_2.getName());
				bean_model.setDistrictID(CountryB.getID());
				// The bean's toString output is sent as a UTF-8 JSON body.
				TypedOutput out = new TypedByteArray("application/json",
						bean_model.toString().getBytes("UTF-8"));
				// The dialog is created once and reused on later attempts.
				if (dialog == null) {
					dialog = DialogFactory.creatRequestDialog(this, getResources()
							.getString(R.string.dialog_wait));
				}
				dialog.show();
				dialog.setCancelable(false);
				// Posts to the "Contracts" resource; the response carries the new address id.
				RestAdapterGenerator.generate().create(PostAddAddressInf.class)
						.go("Contracts", out, new Callback<CityImageIDBean>() {

							@Override
							public void success(final CityImageIDBean s, Response response) {
								// Marks per user id that an address exists, even when the response
								// body is null.
								Hawk.put("is_have_address" + info_.getID(), true);
								if (s != null) {
									AddressID = s.getID();
									// The default-address call ignores both of its outcomes, so
									// posting goes on whatever it returns.
									if (isRegister || mIsMissingAddress
											|| isDefaultAddress) {
										RestAdapterGenerator
												.generate()
												.create(PutDefaultAddressInterface.class)
												.put("" + AddressID,
														"",
														new Callback<String>() {

															@Override
															public void success(
																	String s,
																	Response response) {
															}

															@Override
															public void failure(
																	RetrofitError error) {
															}
														});
									}
									// Stored for every created address, whether or not it was
									// marked default.
									Hawk.put("default_homeid", AddressID);
									// 上传图片
									if (drr_item != null && !drr_item.equals("")) {
										int urlMode = 1;
										String url;
										if (urlMode == 1) {
											url = "http://api.upload.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=ContractEntity&refID="
													+ AddressID + "&appendorg=FALSE&contenttype=img";
										} else {
											boolean isSDKChecked = Hawk.get("direct_into_demand_sdk_", false);
											if (isSDKChecked) {
												url = "http://api.upload.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=ContractEntity&refID="
														+ AddressID + "&appendorg=FALSE&contenttype=img";
											} else {
												url = "http://api.upload.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=ContractEntity&refID="
														+ AddressID + "&appendorg=FALSE&contenttype=img";
											}
										}
										final String finalUrl = url;
										final Runnable r = new Runnable() {
											public void run() {
												UploadImage upimag = new UploadImage();
												// The ticket of the stored user is sent with the
												// upload.
												UserInfo info_ = Hawk
														.get("user");
												String ticket = info_
														.getTicket();
												final String result = upimag
														.uploadImage(
																drr_item,
																finalUrl,
																ticket,
																address);
												String aa = result;
												// A null result counts as a failed photo upload; the
												// address already exists, so only the toast differs.
												// A non-null result sends the real call with "1" and
												// "1" for this address.
												if (aa == null) {
													runOnUiThread(new Runnable() {
														public void run() {
															ToastUtil.showShortToast(getResources().getString(R.string.toast_upload_ok_without_photo));
														}
													});
												} else {
													runOnUiThread(new Runnable() {
														public void run() {
															ToastUtil.showShortToast(getResources().getString(R.string.toast_upload_ok_with_photo));
														}
													});
													UserInfo info = Hawk
															.get("user");
													RestAdapterGenerator
															.generate()
															.create(RealAddressPost2Inf.class)
															.real("" + AddressID,
																	"1", "1",
																	new Callback<RealAddressResultBean>() {

																		@Override
																		public void failure(
																				RetrofitError arg0) {

																		}

																		@Override
																		public void success(
																				RealAddressResultBean result,
																				Response arg1) {
																			result.isValidate();

																		}
																	});
												}
												// Runs after either outcome, so the screen finishes
												// whether or not the photo upload worked.
												runOnUiThread(new Runnable() {

													@Override
													public void run() {
														// Refreshes the main screen's statistics when it
														// exists.
														if (MainActivity.instance != null) {
															MainActivity.instance.requestUserStatistics();
														}

														finishRegister();
													}
												});
											}
										};
										new Thread(r).start();
										// Returning here leaves finishRegister to the worker
										// thread; without it finishRegister would run twice.
										return;
									}
								}
								finishRegister();
							}

							@Override
							public void failure(RetrofitError error) {
								// Re-arms the next button whose listener the submit path removed.
								dialog.dismiss();
								mNextToGo.setOnClickListener(AddAddressActivity.this);
								ToastUtil.showShortToast(getResources().getString(R.string.toast_network_or_address_exception));
							}
						});
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} else {
			mNextToGo.setOnClickListener(this);
			ToastUtil.showShortToast(getResources().getString(R.string.toast_login_state_exception));
		}
	}

	// Dismisses the wait dialog, so go() must have created it first. In sign-up mode it sets
	// "is_guang_yi_guang" to false, resumes JPush and opens MainActivity with
	// "show_register_dialog". Otherwise it returns RESULT_OK only for a missing-address request,
	// and finishes.
	private void finishRegister() {
		dialog.dismiss();
		if (isRegister) {
			Hawk.put("is_guang_yi_guang", false);
			JPushInterface.resumePush(this);
			Intent intent_realname = new Intent(this, MainActivity.class);
			intent_realname.putExtra("show_register_dialog", true);
			startActivity(intent_realname);
			finish();
		} else {
			if (mIsMissingAddress) {
				setResult(RESULT_OK);
			}
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		if (isRegister) {
			Dialog dialog = new DialogShow(this,getResources().getString(R.string.dialog_awary_with_not_all_info), null, getResources().getString(R.string.dialog_cancel), getResources().getString(R.string.dialog_true)) {
				@Override
				public void querenDo() {
					dismiss();
				}
				@Override
				public void quxiaoDo() {
					if (!mIsMissingAddress) {
						Hawk.clear();
						Hawk.put("splash", true);
						Intent intent = new Intent(AddAddressActivity.this, LoginActivity.class);
						startActivity(intent);
					}
					finish();
					dismiss();
				}
			};
			dialog.show();
		} else {
			super.onBackPressed();
		}
	}

	// Full-screen popup shown at the bottom of parent as soon as it is constructed, offering
	// camera, gallery or cancel. Each choice hides the mImage_all overlay that onClick shows
	// before creating the popup.
	public class PopupWindows extends PopupWindow {

		public PopupWindows(Context mContext, View parent) {
			View view = View.inflate(mContext, R.layout.item_popupwindows, null);
			view.startAnimation(AnimationUtils.loadAnimation(mContext,
					R.anim.fade_ins));
			LinearLayout ll_popup = (LinearLayout) view
					.findViewById(R.id.ll_popup);
			setWidth(LayoutParams.FILL_PARENT);
			setHeight(LayoutParams.FILL_PARENT);
			// A non-null background lets outside touches and the back key dismiss the popup on
			// older platform versions.
			setBackgroundDrawable(new BitmapDrawable());
			setFocusable(true);
			setOutsideTouchable(true);
			setContentView(view);
			showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			update();

			Button bt1 = (Button) view
					.findViewById(R.id.item_popupwindows_camera);
			Button bt2 = (Button) view
					.findViewById(R.id.item_popupwindows_Photo);
			Button bt3 = (Button) view
					.findViewById(R.id.item_popupwindows_cancel);
			/** 拍照 */
			bt1.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					mImage_all.setVisibility(View.GONE);
					photo();
					dismiss();
				}
			});
			/** 从相册选择 */
			bt2.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					mImage_all.setVisibility(View.GONE);
					Intent i = new Intent(Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					// Gallery picks come back as RESULT_LOAD_IMAGE and then go to cropping.
					startActivityForResult(i, RESULT_LOAD_IMAGE);
					dismiss();
				}
			});
			/** 取消 */
			bt3.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					mImage_all.setVisibility(View.GONE);
					dismiss();

				}
			});

		}
	}

	// 开启相机
	public void photo() {
		// Writes the camera output to a new file in tempImage on external storage, named by the
		// current time in milliseconds. path and photoUri are kept for the TAKE_PICTURE result.
		// When storage is not mounted, no camera opens and nothing is shown.
		try {
			Intent openCameraIntent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);

			String sdcardState = Environment.getExternalStorageState();

			String sdcardPathDir = Environment.getExternalStorageDirectory()
					.getPath() + "/tempImage/";
			File file = null;

			if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
				// 有sd卡，检查tempImage文件夹
				File fileDir = new File(sdcardPathDir);
				if (!fileDir.exists()) {
					fileDir.mkdirs();// 创建文件夹
				}
				file = new File(sdcardPathDir + System.currentTimeMillis()
						+ ".JPEG");
			}
			// 有存储路径时才调用相机拍照
			if (file != null) {
				path = file.getPath();
				photoUri = Uri.fromFile(file);
				openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
				startActivityForResult(openCameraIntent,
						AddAddressActivity.TAKE_PICTURE);

			}

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	// 调用相片裁剪
	private void startPhotoZoom(Uri uri) {
		// Sends the image to the system crop action, with the output named by the timestamp in
		// address. drr_item is set to the same name before the crop returns, so
		// CUT_PHOTO_REQUEST_CODE can read the file and go() can upload it.
		try {
			/** 保存名称 带时间戳 */
			@SuppressLint("SimpleDateFormat")
			SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
			// This one timestamp string names both drr_item and the crop output file, which links
			// the two.
			address = sDateFormat.format(new Date());

			if (!FileUtils.isFileExist("")) {
				FileUtils.createSDDir("");
			}

			drr_item = FileUtils.SDPATH + address + ".JPEG";

			Uri imageUri = Uri.parse("file:///sdcard/formats/" + address + ".JPEG");

			/** ---------------------- 设置照片保存地址为自己项目目录 --------------- */
			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(uri, "image/*");

			// With return-data false, the cropped image is written to imageUri instead of coming
			// back in the result intent.
			intent.putExtra("output", imageUri);
			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			intent.putExtra("noFaceDetection", false);
			intent.putExtra("return-data", false);
			Log.e("Photo", "path :   " + drr_item);
			Log.e("Photo", "address :   " + address);
			Log.e("Photo", "uri :   " + uri);
			startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Dispatches on the request code; a resultCode of -1 is RESULT_OK. Camera and gallery results
	// both lead to startPhotoZoom, whose crop result shows the photo. The picker results update
	// the names and flags.
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case TAKE_PICTURE:
			if (resultCode == -1) {
				// photoUri was set by photo() before the camera was launched.
				startPhotoZoom(photoUri);
			}
			break;
			case RESULT_LOAD_IMAGE:
				if (resultCode == -1 && null != data) {
					Uri uri = data.getData();
					if (uri != null) {
						startPhotoZoom(uri);
					}
				}
				break;
		case CUT_PHOTO_REQUEST_CODE:// 回调的数据
			if (resultCode == -1 && data != null) {// 显示drr_item对应的图片
				// Loads the cropped file, adds it to PhotoActivity's shared bitmap list and
				// previews it. The frame width is 1.6 × dp cast to int; for example, dp 3.0 gives
				// 4.
				Bitmap bitmap = Bimp.getLoacalBitmap(drr_item);
				PhotoActivity.bitmap.add(bitmap);
				Bimp.createFramedPhoto(480, 480, bitmap,
						(int) (1.6f * dp));
				mImage_address.setImageDrawable(Drawable.createFromPath(drr_item));
				mAddress_code_text.setVisibility(View.GONE);
				// The "over" backgrounds mark the photo step as done, each for its own mode.
				if (isRegister) {
					mImage_.setBackgroundResource(R.drawable.click_color_changer_bg_address_over);
				}else {
					mImage_.setBackgroundResource(R.drawable.click_color_changer_bg_address_info_over);
				}
			}
			break;
		case NEXT_DONE:// 上传图片页面返回
			if (RESULT_OK == resultCode) {
				// data is used without a null check, so the upload screen must return its extras
				// with RESULT_OK.
				photoUri = data.getParcelableExtra("photo_url");
				path = data.getStringExtra("path");
				drr_item = data.getStringExtra("drr_item");
				address = data.getStringExtra("address");
				go();
			} else {
				Log.w("AddAddress", "failed to go next, result = " + resultCode);
			}
			break;
		case FOR_PRO_RESULT:
			if (resultCode == -1) {
				Bundle bundle = data.getExtras(); // 得到传过来的bundle
				proName = "" + bundle.getString("proName");
				mAdd_pro.setText(proName);
				mAdd_pro.setTextColor(Color.BLACK);

				mCity.setText(getResources().getString(R.string.address_add_choose_city));
				// A new province invalidates city and county, so both flags reset and their labels
				// go back to the grey prompt.
				isOKCounty = false;
				isOKCity = false;
				isOKPro = true;
				mCountry.setText(getResources().getString(R.string.address_add_choose_country));
				mCountry.setTextColor(Color.parseColor("#9b9b9b"));
				mCity.setTextColor(Color.parseColor("#9b9b9b"));
			}
			break;
		case FOR_CITY_RESULT:
			if (resultCode == -1) {
				Bundle bundle = data.getExtras(); // 得到传过来的bundle
				cityName = "" + bundle.getString("cityName");
				mCity.setText(cityName);
				mCity.setTextColor(Color.BLACK);
				// A new city invalidates only the county.
				isOKCounty = false;
				isOKCity = true;
				mCountry.setText(getResources().getString(R.string.address_add_choose_country));
				mCountry.setTextColor(Color.parseColor("#9b9b9b"));
			}
			break;
		case FOR_COUNTRY_RESULT:
			if (resultCode == -1) {
				Bundle bundle = data.getExtras(); // 得到传过来的bundle
				// The county bean arrives as a Serializable under "countryName".
				CountryB = (CountryBean) bundle
						.getSerializable("countryName");
				country_area = "" + CountryB.getDistrictCounty();
				countryName = "" + CountryB.getName();
				mCountry.setText(countryName);
				isOKCounty = true;
				mCountry.setTextColor(Color.BLACK);
				// Only mNextToGo's enabled state follows the three flags; mTrue only changes its
				// background and stays clickable.
				if (isOkFloor && isOkRoom && isOKCounty) {
					mNextToGo.setEnabled(true);
					mTrue.setBackgroundResource(R.drawable.image_button_submit_static);
				} else {
					mNextToGo.setEnabled(false);
					mTrue.setBackgroundResource(R.drawable.image_button_submit_off);
				}
			}
			break;
		default:
			break;
		}
	}

	// Watches the building field. onTextChanged keeps the latest text, and afterTextChanged turns
	// it into isOkFloor, enabling mNextToGo only when the room and county are also set.
	TextWatcher mTextWatcher_code = new TextWatcher() {
		private CharSequence temp;
		private int editStart;
		private int editEnd;

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			temp = s;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// An empty field clears the flag and disables the next button whatever the other flags
			// say.
			if (temp == null || temp.equals("")) {
				isOkFloor = false;
				mNextToGo.setEnabled(false);
				mTrue.setBackgroundResource(R.drawable.image_button_submit_off);
			} else {
				isOkFloor = true;
				if (isOkFloor && isOkRoom && isOKCounty) {
					mNextToGo.setEnabled(true);
					mTrue.setBackgroundResource(R.drawable.image_button_submit_static);
				} else {
					mNextToGo.setEnabled(false);
					mTrue.setBackgroundResource(R.drawable.image_button_submit_off);
				}
			}
		}
	};
	// Same logic as the building watcher, applied to the room field and isOkRoom.
	TextWatcher mTextWatcher_room = new TextWatcher() {
		private CharSequence temp;
		private int editStart;
		private int editEnd;

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			temp = s;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (temp == null || temp.equals("")) {
				isOkRoom = false;
				mNextToGo.setEnabled(false);
				mTrue.setBackgroundResource(R.drawable.image_button_submit_off);
			} else {
				isOkRoom = true;
				if (isOkFloor && isOkRoom && isOKCounty) {
					mNextToGo.setEnabled(true);
					mTrue.setBackgroundResource(R.drawable.image_button_submit_static);
				} else {
					mNextToGo.setEnabled(false);
					mTrue.setBackgroundResource(R.drawable.image_button_submit_off);
				}
			}

		}

	};

	// Makes the next button clickable again each time the screen returns to the front.
	protected void onResume() {
		super.onResume();
		mNextToGo.setClickable(true);
	}

}
