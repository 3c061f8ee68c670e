/*
 * Shows the details of one order and reloads them from the server. onCreate binds the views and
 * builds mInfo from the launch intent. It gives mDetail the same state, then starts an
 * asynchronous query with the activity itself as the Retrofit callback. success replaces mDetail,
 * copies the server's state back into mInfo and fills in a missing order id. applyViews then
 * renders the text block, while failure closes the screen. Button clicks are routed to hook
 * methods, and an OK result for TRANSACT_CONFIRM_ORDER triggers another load.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.interfaceModel.StationOrderDetailRequest;
import com.jaldatec.model.RequestOrderInfo;
import com.jaldatec.model.StationOrderDetail;
import com.jaldatec.util.DummyActionBarUtils;
import com.jaldatec.util.RestAdapterGenerator;
import com.pkmmte.view.CircularImageView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BasicOrderActivity extends AppCompatActivity implements View.OnClickListener, Callback<StationOrderDetail> {

    public static final String TAG = "OrderDetail";
    public static final String KEY_ORDER_TYPE = "customer_order_type";
    public static final String ORDER_TYPE_CUSTOMER = "ByBuyer";
    public static final String ORDER_TYPE_STATION = "BySeller";

    /**
     * Request code checked in onActivityResult; only an OK result carrying this code causes a
     * reload.
     */
    static final int TRANSACT_CONFIRM_ORDER = 1;

    View mTitleLayout;
    TextView mTitleView;
    View mBack;
    TextView mRightActionView;
    ImageView mStateIcon;
    TextView mStateView;
    View mPriceIcon;
    TextView mPriceView;
    TextView mContentTileView;
    TextView mContentTextView;
    TextView mPriceContentView;
    TextView mUserPromptDivider;
    CircularImageView mPortraitView;
    TextView mUserNickName;
    TextView mStationName;
    View mContactUser;
    TextView mOrderDetailsView;
    Button mActionButton;
    Button mEvalutionButton;

    /**
     * Starts as a placeholder holding only the intent's state, and is replaced wholesale by each
     * successful server response.
     */
    StationOrderDetail mDetail;
    /**
     * Built from the launch intent; success overwrites its state with the server's, so applyViews
     * always tests the latest loaded state.
     */
    RequestOrderInfo mInfo;
    RequestOrderInfo mOrderInfo;

    static final int STATE_EXPECT_CONFIRM = 1;
    static final int STATE_EXPECT_EVALUATE = 2;
    static final int STATE_COMPLETE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transaction);
        DummyActionBarUtils.applyActionBarStyle(this);

        mBack = findViewById(R.id.back);
        mTitleView = (TextView) findViewById(R.id.title);
        mRightActionView = (TextView) findViewById(R.id.right_action);
        mStateView = (TextView) findViewById(R.id.state);
        mPriceIcon = findViewById(R.id.price_icon_image);
        mPriceView = (TextView) findViewById(R.id.price);
        mContentTileView = (TextView) findViewById(R.id.content_title);
        mContentTextView = (TextView) findViewById(R.id.content);
        mPriceContentView = (TextView) findViewById(R.id.price_in_content);
        mUserPromptDivider = (TextView) findViewById(R.id.user_prompt_divider_text);
        mPortraitView = (CircularImageView) findViewById(R.id.user_portrait);
        mUserNickName = (TextView) findViewById(R.id.nick_name);
        mStationName = (TextView) findViewById(R.id.station_name);
        mContactUser = findViewById(R.id.contact_user);
        mOrderDetailsView = (TextView) findViewById(R.id.order_details);
        mActionButton = (Button) findViewById(R.id.action_button);
        mTitleLayout = findViewById(R.id.title_layout);
        mStateIcon = (ImageView) findViewById(R.id.state_icon);
        mEvalutionButton = ((Button) findViewById(R.id.action_button_evaluation));

        mBack.setOnClickListener(this);
        mRightActionView.setOnClickListener(this);
        mContactUser.setOnClickListener(this);
        mActionButton.setOnClickListener(this);
        mEvalutionButton.setOnClickListener(this);

        // The title layout is collapsed at creation; nothing in this class makes it visible again.
        setViewVisibility(mTitleLayout, false);

        mInfo = RequestOrderInfo.createFromIntent(getIntent());
        mDetail = new StationOrderDetail();
        // Copies the intent's state so the placeholder detail agrees with mInfo until the first
        // response arrives.
        mDetail.state = mInfo.state;

        reloadDetails();
    }


    /**
     * A null view is ignored; hiding uses GONE rather than INVISIBLE, so a hidden view also gives
     * up its layout space.
     */
    static void setViewVisibility(View v, boolean visible) {
        if (v != null) {
            if (visible) v.setVisibility(View.VISIBLE);
            else v.setVisibility(View.GONE);
        }
    }

    /**
     * When mInfo is not valid no request is made, so neither success nor failure runs and the
     * views keep their layout defaults. The query is asynchronous and reports back to this
     * instance.
     */
    public void reloadDetails() {
        if (mInfo.isValid()) {
            RestAdapterGenerator.generate().create(StationOrderDetailRequest.class).query(mInfo.orderId,
                    getType(), this);
        }
    }

    /**
     * Any other request code, or a non-OK result, changes nothing here and only reaches the
     * superclass.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TRANSACT_CONFIRM_ORDER:
                    reloadDetails();
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns null in this class; the value is sent as the second query argument.
     */
    String getType() {
        return null;
    }


    void applyViews() {
        // mInfo.state must be non-null here, because equals is called on it. A state outside these
        // six leaves the details text as it was.
        if (mInfo.state.equals("91") || mInfo.state.equals("11") || mInfo.state.equals("10") || mInfo.state.equals("6") || mInfo.state.equals("0") || mInfo.state.equals("9")) {
            // Each field prefers the intent's value and falls back to the server detail when the
            // intent value is null or empty. For example, an empty intent needId with a detail
            // needId of "N1" shows "N1".
            String createDate = TextUtils.isEmpty(mInfo.createDate) ? mDetail.createDate : mInfo.createDate;
            String finishedDate = TextUtils.isEmpty(mInfo.finishDate) ? mDetail.finishDate : mInfo.finishDate;
            // For four of the six states the finish time is replaced by fixed text; for "11" and
            // "10" the real finish date is shown.
            if ("91".equals(mInfo.state) || "0".equals(mInfo.state) || "9".equals(mInfo.state) || "6".equals(mInfo.state))
                finishedDate = "尚未结束";

            String needId = TextUtils.isEmpty(mInfo.needId) ? mDetail.needId : mInfo.needId;
            String orderId = TextUtils.isEmpty(mInfo.orderId) ? mDetail.orderId : mInfo.orderId;

            // Builds five lines; when customerAddress is null, the address line becomes a single
            // space instead.
            String details = "需求单号 " + needId + '\n' +
                    "订单号码 " + orderId + '\n' +
                    "发布时间 " + createDate + '\n' +
                    "结束时间 " + finishedDate + '\n' +
                    (mInfo.customerAddress != null ? "求助地址 " + mInfo.customerAddress : " ");
            mOrderDetailsView.setText(details);
        }
    }

    /**
     * The click hooks have empty bodies here, and onTransactAction only logs the state; onClick
     * sends each button to one of them.
     */
    void onRightActionClick() {

    }

    void onContactUser() {

    }

    void onTransactAction() {
        Log.d(TAG, "state is " + mInfo.state);
    }

    void onEvaluation() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // All three ids are checked, so an up or home item from any source closes the screen.
        if (item.getItemId() == R.id.home
                || item.getItemId() == R.id.homeAsUp
                || item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Clicks from views with any other id are ignored.
        switch (id) {
            case R.id.back:
                finish();
                break;

            case R.id.right_action:
                onRightActionClick();
                break;

            case R.id.contact_user:
                onContactUser();
                break;

            case R.id.action_button:
                onTransactAction();
                break;
            case R.id.action_button_evaluation:
                onEvaluation();
                break;
        }
    }

    @Override
    public void success(StationOrderDetail stationOrderDetail, Response response) {
        // A response that arrives while the activity is finishing, or that has a null body, is
        // dropped and the screen keeps its previous content.
        if (!isFinishing() && stationOrderDetail != null) {
            mDetail = stationOrderDetail;
            // Copied back because applyViews reads mInfo.state, not mDetail.state.
            mInfo.state = mDetail.state;
            // Keeps an order id to display when the server leaves it empty.
            if (TextUtils.isEmpty(mDetail.orderId))
                mDetail.orderId = mInfo.orderId;

            applyViews();
            Log.d(TAG, "load success");
        }
    }

    @Override
    public void failure(RetrofitError error) {
        Log.d(TAG, "failure of loading details", error);
        // Any load error closes the screen, including a reload after a confirmed transaction.
        if (!isFinishing()) finish();
    }

}
