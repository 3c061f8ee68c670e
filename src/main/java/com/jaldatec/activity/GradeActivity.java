/*
 * Lets the user give a positive or negative grade for an order, then hands off to
 * GradeEvaluationActivity for the written comment. A caller builds a DataWrapper from a
 * StationOrderDetail or a RequestOrderInfo and attaches it to its intent with wrap. onCreate reads
 * it back with unBox and finishes at once if it is missing or has no order id. Tapping a grade
 * button starts the evaluation screen with request code 1. When that screen returns RESULT_OK,
 * this screen also sets RESULT_OK and finishes, so the result reaches the original caller.
 */
package com.jaldatec.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.RequestOrderInfo;
import com.jaldatec.model.StationOrderDetail;
import com.jaldatec.util.DummyActionBarUtils;
import com.jaldatec.util.PictureUtil;
import com.mdx.api.ImageLoader;

import java.io.Serializable;

public class GradeActivity extends AppCompatActivity implements View.OnClickListener {

    Button mNegativeButton, mPositiveButton, mFollow;

    TextView mStationText, mUserNameText;
    ImageView mPortrait;
    /**
     * Set from the launching intent in onCreate; the grade buttons only get click listeners when
     * it is valid, so onClick can use it without a null check.
     */
    DataWrapper mData;

    /**
     * Order-type string passed through unchanged to GradeEvaluationActivity, which chooses its
     * preset phrases and endpoint from it.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade);
        DummyActionBarUtils.applyActionBarStyle(this);
        mData = DataWrapper.unBox(getIntent());
        // A null wrapper or an empty orderId ends the screen before any view lookup, so no button
        // listeners are attached.
        if (mData == null || mData.isInvalid()) {
            finish();
        } else {
            mType = getIntent().getStringExtra("customer_order_type");
            mNegativeButton = (Button) findViewById(R.id.negative);
            mPositiveButton = (Button) findViewById(R.id.positive);
            mPortrait = (ImageView) findViewById(R.id.portrait);
            mStationText = (TextView) findViewById(R.id.station_name);
            mUserNameText = (TextView) findViewById(R.id.user_name);
            mNegativeButton.setOnClickListener(this);
            mPositiveButton.setOnClickListener(this);
            mUserNameText.setText(mData.userName);
            // The portrait value first goes through PictureUtil.fillPicturePath; the image arrives
            // asynchronously and the callback sets it when loading finishes.
            ImageLoader.getInstance().startLoading(0, PictureUtil.fillPicturePath(mData.portraitUrl), null, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onLoadFinished(int flag, String name, Object param, Drawable data) {
                    mPortrait.setImageDrawable(data);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // -1 marks a click from any view other than the two grade buttons, which returns early
        // below.
        int score = -1;
        switch (v.getId()) {
            case R.id.negative:
                score = 0;
                break;
            case R.id.positive:
                score = 1;
                break;
        }
        if (score < 0)
            return;
        Intent intent = new Intent(this, GradeEvaluationActivity.class);
        // The score is sent as the string "0" or "1", with a matching boolean; tapping positive
        // sends score "1" and positive true.
        intent.putExtra("score", String.valueOf(score));
        intent.putExtra("positive", score == 1);
        intent.putExtra("order_id", mData.orderId);
        intent.putExtra("customer_order_type", mType);
        // The next screen scales up from the tapped button's full measured bounds.
        ActivityOptionsCompat opt = ActivityOptionsCompat.makeScaleUpAnimation(v, 0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // Request code 1 is the case handled in onActivityResult.
        ActivityCompat.startActivityForResult(this, intent, 1, opt.toBundle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as backing out of the evaluation, keeps this
        // screen open so the user can grade again.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: // GradeEvaluationActivity
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    /**
     * Serializable, so the whole object travels as one intent extra under WRAPPER_KEY; its public
     * fields are filled by either convert overload.
     */
    public static class DataWrapper implements Serializable {

        private static final String WRAPPER_KEY = "wrapper_info";
        /**
         * Only these two type values fill any fields in convert; any other type sets just type,
         * leaves orderId null, and so makes isInvalid true.
         */
        public static final int TYPE_REQUEST_STATION_ORDER = 0;
        public static final int TYPE_RECEIVED_STATION_ORDER = 2;

        public String orderId;
        public String stationName;
        public String userName;
        public String userId;
        public String portraitUrl;
        public String follow;
        public int type;

        public Serializable object;

        /**
         * The request type takes the station name, station owner name and salesman portrait. The
         * received type takes the customer name and portrait, and leaves stationName null. Both
         * set follow to the string "true".
         */
        public static DataWrapper convert(int type, StationOrderDetail order) {
            DataWrapper wrapper = new DataWrapper();
            switch (type) {
                case TYPE_REQUEST_STATION_ORDER:
                    wrapper.stationName = order.stationName;
                    wrapper.userName = order.stationOwnerName;
                    wrapper.orderId = order.orderId;
                    wrapper.portraitUrl = order.salesmanPortrait;
                    wrapper.follow = String.valueOf(true);
                    break;
                case TYPE_RECEIVED_STATION_ORDER:
                    wrapper.userName = order.customerName;
                    wrapper.orderId = order.orderId;
                    wrapper.portraitUrl = order.customerPortrait;
                    wrapper.follow = String.valueOf(true);
                    break;
            }
            wrapper.type = type;
            return wrapper;
        }

        /**
         * Same mapping from a RequestOrderInfo, except that both types take the portrait from
         * order.portrait.
         */
        public static DataWrapper convert(int type, RequestOrderInfo order) {
            DataWrapper wrapper = new DataWrapper();
            switch (type) {
                case TYPE_REQUEST_STATION_ORDER:
                    wrapper.stationName = order.stationName;
                    wrapper.userName = order.salesNickName;
                    wrapper.orderId = order.orderId;
                    wrapper.portraitUrl = order.portrait;
                    wrapper.follow = String.valueOf(true);
                    break;
                case TYPE_RECEIVED_STATION_ORDER:
                    wrapper.userName = order.customerName;
                    wrapper.orderId = order.orderId;
                    wrapper.portraitUrl = order.portrait;
                    wrapper.follow = String.valueOf(true);
                    break;
            }
            wrapper.type = type;
            return wrapper;
        }

        /**
         * Retargets the caller's intent to GradeActivity while keeping extras it already holds,
         * such as customer_order_type, which onCreate reads separately; a null intent gives null.
         */
        public Intent wrap(Context packageContext, Intent intent) {
            if (intent == null)
                return null;
            intent.setClass(packageContext, GradeActivity.class);
            return intent.putExtra(WRAPPER_KEY, this);
        }

        /**
         * Returns null, with a log line, when the intent is null, or the extra is missing or of
         * another type.
         */
        public static DataWrapper unBox(Intent intent) {
            if (intent == null)
                return null;
            Serializable object = intent.getSerializableExtra(WRAPPER_KEY);
            if (object == null || !(object instanceof DataWrapper)) {
                Log.e("DataWrapper", "error object, failed to get DataWrapper " + intent.toString());
                return null;
            }
            return (DataWrapper) object;
        }


        /**
         * Only orderId is checked; other null fields, such as userName, are shown as they are.
         */
        public boolean isInvalid() {
            return TextUtils.isEmpty(orderId);
        }
    }
}
