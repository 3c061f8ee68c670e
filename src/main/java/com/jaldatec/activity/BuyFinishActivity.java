/*
 * Shows a finished purchase of a service: onCreate reads a BuyModel and a BuyDetail from the
 * intent extras, fills text views with name, description, price, seller, station, order id and
 * formatted order and finish times, loads the seller picture and attachment photos through
 * ImageLoader, and shows the address saved in Hawk. Click handlers then open the seller's page or
 * the customer-service screen for a result, dial the seller, or close the screen.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.component.SuperGridView;
import com.jaldatec.model.BuyDetail;
import com.jaldatec.model.BuyModel;
import com.jaldatec.util.PictureUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;

public class BuyFinishActivity extends BaseActivity {

    @InjectView(R.id.name)
    TextView mName;//服务名称

    @InjectView(R.id.content)
    TextView mContent;//服务详情

    @InjectView(R.id.money)
    TextView mOney;//服务的钱

    @InjectView(R.id.handler_circle)
    CircularImageView mCircle;//布局是iamgeView与mCircle绑定

    @InjectView(R.id.detail_name)
    TextView mDetail_Name;//发布需求与提供者

    @InjectView(R.id.service_Name)
    TextView mSerName;

    @InjectView(R.id.ask)
    Button mAsk;//询价

    @InjectView(R.id.help_order_Id)
    TextView mOrder;//订单号

    @InjectView(R.id.help_release_time)
    TextView mTime;//下单时间

    @InjectView(R.id.help_finish_time)
    TextView mFinish;//完成时间

    @InjectView(R.id.help_address_name)
    TextView mAddress;//下单地址

    @InjectView(R.id.detail_image)
    SuperGridView mImageview;//照片

    String address;//下单使用的地址


    /**
     * Request code used when opening MyServiceActivity from the seller picture; SELECT_CUSTOM
     * below does the same for CustomServiceActivity.
     */
    private static final int SELECT_ITEM = 1001;


    private static final int SELECT_CUSTOM = 1002;

    BuyDetail buyDetail;

    BuyModel buyDe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_buy);
        ButterKnife.inject(this);


        // Both extras must be present, since every later line dereferences buyDetail or buyDe
        // without a null check.
        buyDe = (BuyModel) getIntent().getSerializableExtra("BuyModel");
        buyDetail = (BuyDetail) getIntent().getSerializableExtra("buyDe");

        mName.setText(buyDetail.getName());
        mContent.setText(buyDetail.getDescription());
        // The cast drops the fraction, so a price of 12.9 shows as "¥ 12".
        mOney.setText("¥ " + (int) buyDetail.getPrice());

        address = (String) Hawk.get("chose_address_name");

        if (buyDetail.getSellerPic() != null) {
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(buyDetail.getSellerPic()), mCircle);
        }

        mDetail_Name.setText(buyDetail.getNickName());

        mSerName.setText(buyDetail.getStationName());

        mOrder.setText("" + buyDe.getID());

        String statetime = buyDe.getCreateDate();

        // Fixed offsets expect the year at 0-4, month at 5-7, day at 8-10 and hours:minutes at
        // 11-16; a string shorter than 16 characters throws StringIndexOutOfBoundsException.
        String year = statetime.substring(0, 4);
        String month = statetime.substring(5, 7);
        String day = statetime.substring(8, 10);
        String time = statetime.substring(11, 16);

        mTime.setText(year + "年" + month + "月" + day + "日" + time
        );


        String statetime1 = buyDe.getFinishDate();

        // An empty finish date means the order is still open and shows the not-yet-ended text;
        // otherwise it is cut up with the same offsets as the creation date.
        if (statetime1.equals("")) {
            mFinish.setText("尚未结束");
        } else {
            String year1 = statetime1.substring(0, 4);
            String month1 = statetime1.substring(5, 7);
            String day1 = statetime1.substring(8, 10);
            String time1 = statetime1.substring(11, 16);

            mFinish.setText(year1 + "年" + month1 + "月" + day1 + "日" + time1
            );

        }
        mAddress.setText(address);
        String[] arr = buyDetail.getAttachFiles();
        imageAdapter adapter = new imageAdapter(arr);
        mImageview.setAdapter(adapter);

        // Turning off the grid's click, press and enabled states leaves the photos for display
        // only.
        mImageview.setClickable(false);
        mImageview.setPressed(false);
        mImageview.setEnabled(false);

    }

    /**
     * Feeds the grid one cell per attachment path in arr; getItem and getItemId return
     * placeholders, so a cell is known only by its position.
     */
    public class imageAdapter extends SuperGridView.Adapter {
        String[] arr;

        public imageAdapter(String[] arr) {
            this.arr = arr;
        }

        public int getCount() {
            return arr.length;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a fresh cell on each call and starts an asynchronous image load into it from
         * the path completed by PictureUtil.
         */
        public View getView(int position) {
            View convertView = getLayoutInflater().inflate(
                    R.layout.demand_item_list, null);
            ImageView image = (ImageView) convertView.findViewById(R.id.demand_item_list_image);
            String url = arr[position];
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(url), image);
            return convertView;
        }
    }


    @OnClick(R.id.handler_circle)
    public void circles(View view) {
        Intent intent = new Intent();
        // MyServiceActivity reads the id as a long
        intent.putExtra("id", (long) buyDetail.getSellerID());
        intent.setClass(this, MyServiceActivity.class);

        startActivityForResult(intent, SELECT_ITEM);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case SELECT_ITEM:
                break;


        }

    }

    /**
     * ACTION_DIAL opens the dialer with the seller's number filled in and leaves placing the call
     * to the user.
     */
    @OnClick(R.id.ask)
    public void sdk(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + buyDetail.getTel()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Hands the whole BuyModel to CustomServiceActivity along with the value 1 under both numbers
     * and num.
     */
    @OnClick(R.id.ask_customer)
    public void custom(View view) {
        Intent intent = new Intent();
        intent.putExtra("numbers", 1);
        intent.putExtra("oneForDetailsa", buyDe);
        intent.putExtra("num", 1);
        intent.setClass(this, CustomServiceActivity.class);

        startActivityForResult(intent, SELECT_CUSTOM);
    }


    /**
     * Closes this screen without setting a result.
     */
    @OnClick(R.id.login_for_back)
    public void back(View view) {


        finish();

    }


}
