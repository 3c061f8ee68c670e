/*
 * Shows the cities of one province as grid sections grouped by letter and returns the chosen city
 * name to the caller; the province comes from the "proName" extra. onCreate reads the province and
 * starts the request in geneItems. The Retrofit callback filters the cities by province, groups
 * them by letter, removes duplicates and hands the groups to CityPyAdater. A modal wait dialog
 * covers the request and is dismissed on both success and failure. forResult sends the chosen name
 * back under "cityName" with RESULT_OK and closes the screen.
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
import com.jaldatec.adapter.CityPyAdater;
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
 * 地址选择 城市级别
 */
public class AddAddressCityActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.wallet_detail_backName)
    TextView back;

    @InjectView(R.id.add_city_list)
    MyGridView mGridView;


    CityPyAdater mAdapter;
    List<CityBean> mCityArray;
    List<CityBean> mCityArray_;
    List<CityListBean> mCityListList;
    private Context mContext;
    private Dialog dialog;


    private Handler mHandler;
    List<CityBean> mCityBeanList;
    /**
     * These are the group keys, one per letter; a city whose getPYSZMCITY initial is not A to Z
     * falls into no group and is not shown.
     */
    private final String[] PY = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z"};
    String proName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address_city);
        // Must be read before geneItems, since the success callback compares each city's province
        // against it.
        proName = getIntent().getStringExtra("proName");
        mContext = this;
        mCityArray = new ArrayList<CityBean>();
        mCityArray_ = new ArrayList<CityBean>();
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
     * 请求城市列表，筛选当前省份的城市并按拼音首字母分组
     */
    private void geneItems() {
        // The dialog is built once and reused, and it is made non-cancelable so the user cannot
        // dismiss it before the response arrives.
        if (dialog == null) {
            dialog = DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait));
        }
        dialog.show();
        dialog.setCancelable(false);
        RestAdapterGenerator.generate().create(CityInterface.class).city(new Callback<List<CityBean>>() {
            @Override
            public void success(List<CityBean> cityBeans, Response response) {
                mCityBeanList = new ArrayList<CityBean>();
                // Keeps only the cities whose province equals proName; an empty response leaves
                // mCityBeanList empty and the grid gets no groups.
                if (cityBeans.size() > 0) {
                    for (int k = 0; k < cityBeans.size(); k++) {
                        if (cityBeans.get(k).getProvincia().equals(proName)) {
                            mCityBeanList.add(cityBeans.get(k));
                        }
                    }
                }
                mCityListList = new ArrayList<CityListBean>();
                for (int j = 0; j < PY.length; j++) {
                    String mPy = PY[j];
                    // A fresh list is made for each letter, so each CityListBean owns its own list
                    // even though mCityArray_ only aliases it.
                    mCityArray = new ArrayList<CityBean>();
                    for (int i = 0; i < mCityBeanList.size(); i++) {
                        // The first character of getPYSZMCITY, uppercased, picks the group, so
                        // values starting with "b" and "B" both go under "B".
                        String py = (String) mCityBeanList.get(i).getPYSZMCITY().subSequence(0, 1);
                        String pyName = py.toUpperCase();
                        if (pyName.equals(mPy)) {
                            mCityArray.add(mCityBeanList.get(i));
                        }
                    }
                    // Letters with no matching city are skipped, so the section list has no empty
                    // headers.
                    if (mCityArray.size() > 0) {
                        mCityArray_ = mCityArray;
                        CityListBean bean = new CityListBean();
                        bean.setCityPY(mPy);
                        bean.setCityList(mCityArray_);
                        mCityListList.add(bean);
                    }
                }
                // 去除每组中重名的城市
                for (int p = 0; p < mCityListList.size(); p++) {
                    for (int c = 0; c < mCityListList.get(p).getCityList().size(); c++) {
                        // Entry c is compared with every earlier entry; on a match c is removed
                        // and stepped back, so the element that slid into slot c is checked next.
                        // For names [X, Y, X, X], c=2 matches q=0 and is removed, then the new c=2
                        // (the last X) matches too, leaving [X, Y].
                        for (int q = 0; q < c; q++) {
                            if (mCityListList.get(p).getCityList().get(q).getCity().equals(mCityListList.get(p).getCityList().get(c).getCity())) {
                                mCityListList.get(p).getCityList().remove(c);
                                c--;
                                break;
                            }
                        }
                    }
                }
                // The adapter is handed this activity instance along with the groups.
                mAdapter = new CityPyAdater(mCityListList, AddAddressCityActivity.this);
                mGridView.setAdapter(mAdapter);
                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                Toast.makeText(AddAddressCityActivity.this, AddAddressCityActivity.this.getResources().getString(R.string.city_get_list_faild), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Public so that a holder of this activity can report the picked city; the call also ends the
     * activity.
     */
    public void forResult(String CityName) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("cityName", CityName);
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
