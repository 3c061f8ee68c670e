/*
 * Shows one station service order from the buyer's side. Its views are filled from the summary
 * passed in (mInfo) until a fetched detail record (mDetail) is available, and from the detail
 * after that. onCreate checks the summary and renders once; applyViews works out the displayed
 * state and runs again after every reload triggered in onActivityResult. The action button's
 * handler, onTransactAction, either opens a confirmation dialog (request 1), whose OK result marks
 * the order Completed on the server, or opens the comment view (request 3). The customer-service
 * and evaluation screens both return on request 2, which only reloads.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.View;

import com.jaldatec.R;
import com.jaldatec.interfaceModel.OrderStateParams;
import com.jaldatec.model.OneForDetails;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.DummyActionBarUtils;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.StateAssumes;
import com.mdx.api.ImageLoader;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StationRequestOrderDetails extends BasicOrderActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only orders in state "10", "0" or "9" get the customer-service action; the state handed
		// to that screen comes from the detail once it is loaded and from the summary before that.
		if(mInfo.state.equals("10") || mInfo.state.equals("0") || mInfo.state.equals("9")){
			DummyActionBarUtils.setRightAction(this, "联系客服", new Runnable(){
				
				@Override
				public void run() {
					Intent intent =new Intent();
					intent.putExtra("numbers", 0);
					OneForDetails one = new OneForDetails();
					one.setId(Long.parseLong(mInfo.orderId));
					one.setState(Integer.parseInt(mDetail != null ? mDetail.state : mInfo.state));
					intent.putExtra("oneForDetailsa", one);
					intent.setClass(StationRequestOrderDetails.this, CustomServiceActivity.class);
					startActivityForResult(intent, 2);
				}
			});
		}
		
		// An invalid summary closes the screen before any view is filled.
		if(!mInfo.isValid()) {
			finish();
		} else {
			setViewVisibility(mPriceIcon, false);
			setViewVisibility(mPriceView, false);
			setViewVisibility(mUserPromptDivider, false);
			applyViews();
			
			// Hiding the evaluation button after applyViews overrides whatever visibility
			// applyViews set, so the first render never shows it; later renders from
			// onActivityResult can.
			mEvalutionButton.setVisibility(View.GONE);
		}

	}
	
	
	@Override
	void applyViews() {
		if(mDetail == null) {
			mPriceContentView.setText(getString(R.string.price_in_content_prefix) + " " + mInfo.price);
			mContentTextView.setText(mInfo.content);
			mContentTileView.setText(mInfo.title);
			mUserNickName.setText(mInfo.salesNickName);
			mStationName.setText(mInfo.stationName);
		} else {
			mPriceContentView.setText(getString(R.string.price_in_content_prefix) + " " + mDetail.price);
			mContentTextView.setText(mDetail.content);
			mContentTileView.setText(mDetail.title);
			mUserNickName.setText(mDetail.stationOwnerName);
			mStationName.setText(mDetail.stationName);
		}
		//设置边界
		Drawable stationImage = getResources().getDrawable(R.drawable.badge_service);
		// setCompoundDrawables draws each drawable within its own bounds, so without this call the
		// badge would have no size and would not appear.
		stationImage.setBounds(0, 0, stationImage.getMinimumWidth(), stationImage.getMinimumHeight());
		mStationName.setCompoundDrawables(null, null, stationImage, null);

		String state = mInfo.state;
		if(mDetail != null) {
			state = mDetail.state;
			// A finished order ("11" or "10") with no customer message is shown as "10" and offers
			// the evaluation button. For example, detail state "11" with an empty customerMessage
			// becomes "10" with the button visible, while any message hides the button.
			if("11".equals(state) || "10".equals(state)) {
				if(TextUtils.isEmpty(mDetail.customerMessage)) {
					state = "10";
					mEvalutionButton.setVisibility(View.VISIBLE);
				} else {
					mEvalutionButton.setVisibility(View.GONE);
				}
			}
		}
		StateAssumes.applyStates(0, mStateView, state, mInfo);
		StateAssumes.applyStates(0, mStateIcon, state, mInfo);
		StateAssumes.applyStates(1, mActionButton, state, mInfo);
		
		
		ImageLoader imageLoader = ImageLoader.getInstance();
		// The portrait URL comes from the summary when it has one and from the detail's salesman
		// portrait otherwise; the callback ignores a null drawable or a missing view.
		imageLoader.startLoading(0, 
				PictureUtil.fillPicturePath(mInfo.portrait == null ? mDetail.salesmanPortrait : mInfo.portrait), 
				null, new ImageLoader.ImageLoadCallback() {
					@Override
					public void onLoadFinished(int token, String url, Object cookie,
							Drawable drawable) {
						if (drawable != null && mPortraitView != null) {
							mPortraitView.setImageDrawable(drawable);
						}
					}
				});
		super.applyViews();
	}
	
	@Override
	String getType() {
		// Sent as the "customer_order_type" extra to the confirmation and grade screens.
		return "ByBuyer";
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Cancelled child screens change nothing, and request 3 from the comment view falls
		// through to the default.
		if(resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1://客人完成订单
				// The button stays disabled while the Completed request runs. Success and failure
				// are handled alike: the button is re-enabled, the caller is told the order
				// changed, and the detail is reloaded and redrawn.
				mActionButton.setEnabled(false);
				RestAdapterGenerator.generate().create(OrderStateParams.class).changeRequestState(mInfo.orderId, "Completed", new Callback<String>() {

					@Override
					public void success(String val, Response resp) {
						mActionButton.setEnabled(true);
						StationRequestOrderDetails.this.setResult(RESULT_OK, new Intent().putExtra("changed", true));
						reloadDetails();
						applyViews();
					}

					@Override
					public void failure(RetrofitError err) {
						mActionButton.setEnabled(true);
						StationRequestOrderDetails.this.setResult(RESULT_OK, new Intent().putExtra("changed", true));
						reloadDetails();
						applyViews();
					}
				});
				break;
			case 2:
				setResult(RESULT_OK, new Intent().putExtra("changed", true));
				reloadDetails();
				applyViews();
				break;
			default:
				break;
			}
		}
	}
	@Override
	void onTransactAction() {
		// Reads mDetail directly, so this works only once the detail has loaded. States "0" and
		// "9" ask for confirmation, "10" and "11" open the comments, and any other state does
		// nothing.
		if("0".equals(mDetail.state) || "9".equals(mDetail.state)) {
			//如果是0或者9
			ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.ensure_dialog_anim_enter, 0);
			final Intent intent = new Intent(this, EnsureDialogActivity.class);
			intent.putExtra("description", getString(R.string.station_request_ensure_description));
			intent.putExtra("positive", getString(R.string.station_request_ensure_positive));
			intent.putExtra("negative", getString(R.string.cancel));
			intent.putExtra("customer_order_type", getType());
			ActivityCompat.startActivityForResult(this, intent, 1, options.toBundle());
		} else if ("10".equals(mDetail.state) || "11".equals(mDetail.state)){
			
			UserInfo info1 = Hawk.get("user");
			
			Intent intent=new Intent();
			intent.setClass(this, LookCommentActivity.class);
			Bundle bundle = new Bundle();
			
			OneForDetails one=new OneForDetails();
			one.setSenderUserPic(mDetail.salesmanPortrait);
			one.setUserPic(info1==null ? null : info1.getUserPic());
			one.setName(mInfo.salesNickName);
			one.setMsg2Me(mDetail.salesmandMessage);
			// Dates beginning with "000" are left unset on the record, and the publish date is
			// copied only when the finish date is.
			if(!mDetail.createDate.startsWith("000")) {
				one.setCreateDate(mDetail.createDate);
			}
			one.setMsg2Friend(mDetail.customerMessage);
			if(!mDetail.finishDate.startsWith("000")) {
				one.setFinishDate(mDetail.finishDate);
				one.setPublishDate(mDetail.salesmanMsgDate);
			}
			bundle.putSerializable("user",one);
			bundle.putLong("id", 0);
			bundle.putLong("idname",0);
			bundle.putString("from","station");
			intent.putExtras(bundle);
			startActivityForResult(intent, 3);
			
		}
		
	}

	@Override
	void onEvaluation() {
		Intent intent = GradeActivity.DataWrapper.convert(0, mDetail).wrap(this, new Intent());
		intent.putExtra("customer_order_type", getType());
		startActivityForResult(intent, 2);
	}

	@Override
	void onContactUser() {
		super.onContactUser();
		// ACTION_DIAL opens the dialer with the salesperson's number filled in and leaves placing
		// the call to the user.
		Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetail.salesTel));
		phone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(phone);
	}
	
	
	
}
