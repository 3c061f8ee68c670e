/*
 * Lets the user choose between the current location and a fixed pair of coordinates, keeping the
 * choice and the coordinates in Hawk under "get_now_istrue", "lat" and "longtitu". onCreate reads
 * the flag, which defaults to true, and applies the same writes and highlight as the matching
 * click handler. nowAddress and changeAddress switch modes at click time by swapping the green
 * accent between the two text views. initData shows the stored "localName" as the current address,
 * or a toast when none is stored. Back and confirm both just finish.
 */
package com.jaldatec.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

public class ChangeAddressDemoActivity extends BaseActivity {
    @InjectView(R.id.address_get)
    TextView mNowAddress;
    @InjectView(R.id.address_demo)
    TextView mChoseAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_address_demo);
        boolean isNowLat = Hawk.get("get_now_istrue", true);
        // The fields are set here with findViewById; this onCreate makes no ButterKnife.inject
        // call.
        mNowAddress = (TextView) findViewById(R.id.address_get);
        mChoseAddress = (TextView) findViewById(R.id.address_demo);

        if (isNowLat){
            // Writes the flag back even when it came from the default, so the key exists after the
            // first launch.
            Hawk.put("get_now_istrue", true);
            if (Hawk.get("lat")!=null&&Hawk.get("longtitu") != null){
                // Stores both coordinates again as strings. Concatenating with "" turns any stored
                // value into its text form, for example a stored 36.3 becomes "36.3". This happens
                // only when both keys are present.
                Hawk.put("lat",""+Hawk.get("lat"));
                Hawk.put("longtitu",""+Hawk.get("longtitu"));
            }

            // The selected option is drawn in the green accent and the other in black; nowAddress
            // and changeAddress perform the same swap.
            mNowAddress.setTextColor(Color.parseColor("#0EB781"));
            mChoseAddress.setTextColor(Color.parseColor("#000000"));
        }else {
            // Fixed demo coordinates
            Hawk.put("get_now_istrue", false);
            // Saved as strings, the same form the current-location branch writes.
            Hawk.put("lat","36.305919");
            Hawk.put("longtitu","120.425939");
            mNowAddress.setTextColor(Color.parseColor("#000000"));
            mChoseAddress.setTextColor(Color.parseColor("#0EB781"));
        }
        initData();
    }
    public void initData(){
        if (Hawk.get("localName")!=null) {
            String address_postion = Hawk.get("localName");
            // Repeats the outer null check. With a stored name the text is set; without one, the
            // outer else shows the toast.
            if (address_postion == null) {
                ToastUtil.showShortToast("未获取到地址，请手动输入");
            } else {
                mNowAddress.setText(address_postion);
            }
        }else {
            ToastUtil.showShortToast("未获取到地址，请手动输入");
        }
    }
    @OnClick(R.id.login_for_back)
    public void back(View view){
        finish();
    }
    @OnClick(R.id.change_address_confirm)
    public void trues(View view){
        finish();
    }

    @OnClick(R.id.address_get)
    public void nowAddress(View view){
        // Performs the same writes as the true branch of onCreate, but when the option is tapped.
        Hawk.put("get_now_istrue", true);
        if (Hawk.get("lat") != null && Hawk.get("longtitu") != null) {
            Hawk.put("lat", "" + Hawk.get("lat"));
            Hawk.put("longtitu", "" + Hawk.get("longtitu"));
        }
        mNowAddress.setTextColor(Color.parseColor("#0EB781"));
        mChoseAddress.setTextColor(Color.parseColor("#000000"));
    }
    @OnClick(R.id.address_demo)
    public void changeAddress(View view){
        Hawk.put("get_now_istrue", false);
        Hawk.put("lat","36.305919");
        Hawk.put("longtitu","120.425939");
        mNowAddress.setTextColor(Color.parseColor("#000000"));
        mChoseAddress.setTextColor(Color.parseColor("#0EB781"));
    }
}
