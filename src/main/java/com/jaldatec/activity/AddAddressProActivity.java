/*
 * Lists each distinct province found in the city data as a grid and returns the tapped one to the
 * caller. onCreate starts geneItems, whose Retrofit callback reduces the full city list to unique
 * province names for ProAdater while a modal wait dialog is shown. forResult sends the choice
 * under "proName", the same key AddAddressCityActivity reads from its intent, then finishes.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.adapter.ProAdater;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.CityInterface;
import com.jaldatec.model.CityBean;
import com.jaldatec.model.CityListBean;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.RestAdapterGenerator;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 地址选择 省份级别
 */
public class AddAddressProActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.wallet_detail_backName)
    TextView back;

    @InjectView(R.id.add_city_list)
    MyGridView mGridView;


    ProAdater mAdapter;
    List<CityBean> mCityArray;
    List<CityBean> mCityArray_;
    List<CityListBean> mCityListList;
    private Context mContext;
    private Dialog dialog;


    private Handler mHandler;
    List<String> mProList;
    List<CityBean> mCityBeanList;
    private final String[] PY = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address_pro);
        mContext = this;
        mCityArray = new ArrayList<CityBean>();
        mCityListList = new ArrayList<CityListBean>();
        geneItems();
        setListener();
        mHandler = new Handler();
    }

    private void setListener() {

    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        back.setOnClickListener(this);
    }

    /**
     * 请求城市列表并提取不重复的省份名
     */
    private void geneItems() {
        // The dialog is created once and reused across calls, and it is dismissed on both the
        // success and failure paths.
        if (dialog == null) {
            dialog = DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait));
        }
        dialog.show();
        dialog.setCancelable(false);
        RestAdapterGenerator.generate().create(CityInterface.class).city(new Callback<List<CityBean>>() {
            @Override
            public void success(List<CityBean> cityBeans, Response response) {
                // Keeps the full response; only the province names are extracted below.
                mCityBeanList = cityBeans;
                mProList = new ArrayList<String>();

                // Collects province names in first-seen order by scanning the list built so far.
                // For provinces [P, Q, P, R] the result is [P, Q, R]. An empty response adds
                // nothing, and the grid is left empty.
                for (int k = 0; k < mCityBeanList.size(); k++) {
                    // Seeds the list with the first province; the scan below then finds it, so it
                    // is not added a second time.
                    if (k == 0) {
                        mProList.add(mCityBeanList.get(k).getProvincia() + "");
                    }
                    // Appending "" turns a null province into the text "null", so such entries
                    // group under that string instead of throwing on equals.
                    String pro_name = mCityBeanList.get(k).getProvincia() + "";
                    boolean isHavepro = false;
                    // The scan does not stop at the first match, so each name costs a pass over
                    // all the collected provinces.
                    for (int j = 0; j < mProList.size(); j++) {

                        if (pro_name.equals(mProList.get(j))) {
                            isHavepro = true;
                        }
                    }
                    if (!isHavepro) {
                        mProList.add(pro_name);
                    }
                }

                mAdapter = new ProAdater(mProList, AddAddressProActivity.this);
                mGridView.setAdapter(mAdapter);
                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                Toast.makeText(AddAddressProActivity.this, AddAddressProActivity.this.getResources().getString(R.string.province_get_list_faild), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Public so that a holder of this activity can report the picked province; the call also ends
     * the activity.
     */
    public void forResult(String proName) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("proName", proName);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wallet_detail_backName:
                finish();
                break;
        }
    }
}
