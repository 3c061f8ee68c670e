/*
 * Shows one order received by a service station and handles the seller-side actions on it. It uses
 * the inherited mInfo, the fields passed in, and mDetail, the loaded details. applyViews prefers
 * loaded values and falls back to the passed ones, then has StateAssumes style the state label,
 * icon and action button. onTransactAction picks an action from the order state: confirm
 * completion, remind the buyer to pay, or view both reviews. Completion and grading come back
 * through onActivityResult, and changed then flags the result for the caller and reloads the
 * details.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jaldatec.R;
import com.jaldatec.interfaceModel.OrderStateParams;
import com.jaldatec.interfaceModel.PushMessageInterface;
import com.jaldatec.model.OneForDetails;
import com.jaldatec.model.PushMessage;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.StateAssumes;
import com.jaldatec.util.ToastUtil;
import com.mdx.api.ImageLoader;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 服务站（卖家）收到的订单详情。列表传入整条订单（action_type 2），推送只传 OrderID 和 State。
 */
public class StationReceivedOrderDetails extends BasicOrderActivity {

    /**
     * Request codes for the completion confirmation and the grading page.
     */
    private static final int REQUEST_DONE = 1;
    private static final int REQUEST_GRADE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a valid order or a state there is nothing to show or act on, so the page closes.
        if (!mInfo.isValid() || mInfo.state == null) {
            finish();
            return;
        }
        // Price views and the divider are hidden for the seller; the evaluation button starts
        // hidden until applyViews decides.
        setViewVisibility(mPriceIcon, false);
        setViewVisibility(mPriceView, false);
        setViewVisibility(mUserPromptDivider, false);
        mEvalutionButton.setVisibility(View.GONE);
        // First drawn from the passed fields, since the details may not have loaded yet.
        applyViews();
    }

    @Override
    String getType() {
        return ORDER_TYPE_STATION;
    }

    /**
     * 详情未返回前用列表传来的字段
     */
    private static String pick(String loaded, String passed) {
        // A null or empty loaded value falls back to the passed one: loaded "" with passed "50"
        // gives "50", and loaded "60" gives "60".
        return TextUtils.isEmpty(loaded) ? passed : loaded;
    }

    @Override
    void applyViews() {
        mPriceContentView.setText(getString(R.string.price_in_content_prefix) + " " + pick(mDetail.price, mInfo.price));
        mContentTextView.setText(pick(mDetail.content, mInfo.content));
        mContentTileView.setText(pick(mDetail.title, mInfo.title));
        mUserNickName.setText(pick(mDetail.customerName, mInfo.customerName));
        mStationName.setText(pick(mDetail.stationName, mInfo.stationName));

        // A local copy, so the adjusted state affects only the display and mInfo.state stays as
        // passed.
        String state = mInfo.state;
        // 10/11：买家未留言时按待评价(10)处理；卖家未评价买家时显示评价按钮
        if ("11".equals(state) || "10".equals(state)) {
            // "11" with no buyer message is displayed as "10"; "10" is unchanged.
            if (TextUtils.isEmpty(mDetail.customerMessage)) {
                state = "10";
            }
            // A null orderId means the details are not loaded, so the button stays hidden until
            // they are and the seller has not yet left a message.
            mEvalutionButton.setVisibility(mDetail.orderId != null && TextUtils.isEmpty(mDetail.salesmandMessage) ? View.VISIBLE : View.GONE);
        } else {
            mEvalutionButton.setVisibility(View.GONE);
        }
        // The label and icon use the station state type; the action button uses the
        // received-transact type, all with the same adjusted state.
        StateAssumes.applyStates(StateAssumes.STATE_TYPE_STATION, mStateView, state, mInfo);
        StateAssumes.applyStates(StateAssumes.STATE_TYPE_STATION, mStateIcon, state, mInfo);
        StateAssumes.applyStates(StateAssumes.STATE_TYPE_STATION_RECEIVED_TRANSACT, mActionButton, state, mInfo);

        String portrait = pick(mDetail.customerPortrait, mInfo.portrait);
        if (portrait != null) {
            // The portrait loads asynchronously, and the callback ignores a null drawable or a
            // missing view.
            ImageLoader.getInstance().startLoading(0, PictureUtil.fillPicturePath(portrait), null, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onLoadFinished(int token, String url, Object cookie, Drawable drawable) {
                    if (drawable != null && mPortraitView != null) {
                        mPortraitView.setImageDrawable(drawable);
                    }
                }
            });
        }
        // The base implementation runs after this class has filled in its own fields.
        super.applyViews();
    }

    @Override
    void onTransactAction() {
        // Uses the unadjusted state, so "11" still opens the reviews; any state other than 0, 9,
        // 10 and 11 does nothing.
        String state = mInfo.state;
        if ("0".equals(state)) {
            // 待确认：卖家确认服务已完成
            Intent intent = new Intent(this, EnsureDialogActivity.class);
            intent.putExtra("description", "确认已完成该服务？");
            intent.putExtra("positive", "确认");
            intent.putExtra("negative", getString(R.string.cancel));
            // The confirmation result is handled under REQUEST_DONE in onActivityResult.
            startActivityForResult(intent, REQUEST_DONE);
        } else if ("9".equals(state)) {
            remindPay();
        } else if ("10".equals(state) || "11".equals(state)) {
            lookComment();
        }
    }

    /**
     * 待付款：给买家推送付款提醒
     */
    private void remindPay() {
        // customerId is filled only once the details have loaded, so the user is asked to try
        // again.
        if (mDetail.customerId == null) {
            ToastUtil.showShortToast("网速缓慢，请重试");
            return;
        }
        RestAdapterGenerator.generate().create(PushMessageInterface.class).push("-123", mDetail.customerId,
                mInfo.orderId, "服务已完成，请尽快付款。如有疑问请联系客服", new Callback<PushMessage>() {
                    @Override
                    public void success(PushMessage pushMessage, Response response) {
                        // Counts as sent only when the message equals "成功".
                        if (pushMessage != null && "成功".equals(pushMessage.getMsg())) {
                            ToastUtil.showLongToast("已经给对方发出了付款提醒");
                        } else {
                            ToastUtil.showLongToast("提醒失败");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // HTTP 501 is shown as the once-per-hour limit; any other error, including
                        // one without a response, is shown as a plain failure.
                        if (error.getResponse() != null && error.getResponse().getStatus() == 501) {
                            ToastUtil.showLongToast("一小时内只能提醒一次哦");
                        } else {
                            ToastUtil.showLongToast("提醒失败");
                        }
                    }
                });
    }

    /**
     * 查看双方评价：上面是买家，下面是我（卖家）
     */
    private void lookComment() {
        // With no creation date the details have not loaded, and the tap is ignored.
        if (mDetail.createDate == null) {
            return;
        }
        UserInfo user = Hawk.get("user");
        OneForDetails one = new OneForDetails();
        one.setSenderUserPic(mDetail.customerPortrait);
        one.setUserPic(user == null ? null : user.getUserPic());
        one.setName(pick(mDetail.customerName, mInfo.customerName));
        one.setMsg2Me(mDetail.customerMessage);
        one.setMsg2Friend(mDetail.salesmandMessage);
        // Dates starting with "000" are treated as unset and not passed on.
        if (!mDetail.createDate.startsWith("000")) {
            one.setCreateDate(mDetail.createDate);
        }
        // The buyer's message date is passed only together with a real finish date.
        if (mDetail.finishDate != null && !mDetail.finishDate.startsWith("000")) {
            one.setFinishDate(mDetail.finishDate);
            one.setPublishDate(mDetail.customerMsgDate);
        }
        Intent intent = new Intent(this, LookCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", one);
        bundle.putLong("id", 0);
        bundle.putLong("idname", 0);
        bundle.putString("from", "station");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    void onEvaluation() {
        Intent intent = GradeActivity.DataWrapper.convert(GradeActivity.DataWrapper.TYPE_RECEIVED_STATION_ORDER, mDetail)
                .wrap(this, new Intent());
        // Tells the grading page which kind of order it is grading.
        intent.putExtra("customer_order_type", getType());
        startActivityForResult(intent, REQUEST_GRADE);
    }

    @Override
    void onContactUser() {
        // The buyer's phone number is empty until the details load.
        if (TextUtils.isEmpty(mDetail.buyerTel)) {
            ToastUtil.showShortToast("网速缓慢，请重试");
            return;
        }
        Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetail.buyerTel));
        phone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(phone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled confirmation or grading changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DONE:
                    // Disabled while the state change runs; changed enables it again.
                    mActionButton.setEnabled(false);
                    RestAdapterGenerator.generate().create(OrderStateParams.class).changeRequestState(mInfo.orderId,
                            OrderStateParams.STATE_DONE, new Callback<String>() {
                                @Override
                                public void success(String s, Response response) {
                                    // Success and failure both call changed, so the reloaded
                                    // details show whatever state the server ended up with.
                                    changed();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    changed();
                                }
                            });
                    break;
                case REQUEST_GRADE:
                    changed();
                    break;
            }
        }
    }

    /**
     * 订单有变化：通知列表刷新，并重新加载详情
     */
    private void changed() {
        mActionButton.setEnabled(true);
        // The "changed" extra tells the calling list to refresh.
        setResult(RESULT_OK, new Intent().putExtra("changed", true));
        reloadDetails();
    }
}
