/*
 * Shows the signed-in user's addresses in a grid and hands the tapped one back to the screen that
 * opened it. onCreate reads the "proName" extra, starts initData and installs the item listener.
 * initData fetches the list with Retrofit, removes entries whose district repeats an earlier one,
 * and gives the list to ChangeAddressAdater. A tap puts that entry's district, address and
 * district id, together with the received proName, into a RESULT_OK intent and finishes. The list
 * field is shared: the network callback fills it and the click listener reads it by grid position.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.ChangeAddressAdater;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.GetAddressInterface;
import com.jaldatec.model.GetUserAddressBean;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangeAddressActivity extends BaseActivity {

    @InjectView(R.id.change_address_gridview)
    MyGridView mYgridView;
    /**
     * Set only in the success callback; the adapter is built from this same list, so a grid
     * position indexes the matching entry here.
     */
    List<GetUserAddressBean> getUserAddress;
    int proName ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_address);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Falls back to 1 when the extra is absent; the value is returned unchanged in every
        // result.
        proName = bundle.getInt("proName",1);
        initData();
        mYgridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("Names",getUserAddress.get(position).getDistrict());
                bundle.putString("addressd",getUserAddress.get(position).getAddress());
                bundle.putLong("proId",getUserAddress.get(position).getDistrictID() );
                // Every result carries the constant 1 under "ints".
                bundle.putInt("ints",1);
                bundle.putInt("proName",proName);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }
    public void initData(){
        // Hawk yields null when nothing is stored under "user"; then no request is sent and the
        // grid never gets an adapter.
        UserInfo userInfo = (UserInfo) Hawk.get("user");
        if (userInfo != null){
            GetAddressInterface getAddressInterface = RestAdapterGenerator.generate().create(GetAddressInterface.class);
            // The user id is sent as a string, along with the literal arguments "0" and "1".
            getAddressInterface.getAddress(userInfo.getID()+"", "0", "1", new Callback<List<GetUserAddressBean>>() {
                @Override
                public void success(List<GetUserAddressBean> getUserAddressBeans, Response response) {
                    getUserAddress = getUserAddressBeans;
                    // Drop entries whose district repeats an earlier one
                    for (int i = 0; i < getUserAddress.size(); i++) {
                        for (int j = 0; j < getUserAddress.size(); j++) {
                            for (int k = 0; k < j; k++) {
                                // Example: for districts [A, B, A], when j is 2 the inner loop
                                // matches A at k=0, removes index 2 and breaks, leaving [A, B].
                                if (getUserAddress.get(k).getDistrict().equals(getUserAddress.get(j).getDistrict())) {
                                    getUserAddress.remove(j);
                                    break;
                                }
                            }
                        }
                    }
                    // The adapter is created after filtering, so its item positions match
                    // getUserAddress.
                    ChangeAddressAdater changeAddressAdater = new ChangeAddressAdater(getUserAddress,ChangeAddressActivity.this);
                    mYgridView.setAdapter(changeAddressAdater);
                }

                @Override
                public void failure(RetrofitError error) {
                    // Prefixing "" turns a null message into the text "null" rather than passing
                    // null to the toast.
                    ToastUtil.showLongToast("" + error.getMessage());
                }
            });
        }
    }

    @OnClick(R.id.login_for_back)
    public void back(View view){
        finish();
    }

}
