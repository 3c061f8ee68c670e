/*
 * Lists in a grid the counties of a city, or those tied to an invite code, and returns the chosen
 * CountryBean to the caller. onCreate reads the "name" and "invite_code" extras and sets the
 * title. geneItems then picks one of two CountyInterface queries, which share one callback that
 * fills CountryAdater. forResult puts the whole bean under "countryName" with RESULT_OK and
 * finishes.
 */
package com.jaldatec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.adapter.CountryAdater;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.CountyInterface;
import com.jaldatec.model.CountryBean;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.RestAdapterGenerator;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 地址选择 区县级别
 */
public class AddAddressCountyActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.wallet_detail_backName)
    TextView back;

    @InjectView(R.id.title_country)
    TextView mTitle;

    @InjectView(R.id.add_city_list)
    MyGridView mGridView;

    List<CountryBean> mList;
    CountryAdater mAdapter;
    private Context mContext;
    private Handler mHandler;
    String cityName = "";
    String mInviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address_city);
        // Looked up directly so the title text can be set right after setContentView in onCreate.
        mTitle = (TextView) findViewById(R.id.title_country);
        mContext = this;
        mTitle.setText(getResources().getString(R.string.country_open));
        Intent intent = getIntent();
        // Both extras must be read before geneItems, which chooses the query from them.
        cityName = intent.getStringExtra("name");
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
        back.setOnClickListener(this);
    }

    /**
     * 按城市名或邀请码请求区县列表
     */
    private void geneItems() {
        // One callback serves both queries; unlike the city and province screens, no wait dialog
        // is shown, and a failure only raises a toast.
        Callback<List<CountryBean>> callback = new Callback<List<CountryBean>>() {
            @Override
            public void success(List<CountryBean> countryBeans, Response response) {
                mList = countryBeans;

                mAdapter = new CountryAdater(mList, AddAddressCountyActivity.this);
                mGridView.setAdapter(mAdapter);
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(AddAddressCountyActivity.this,
                        AddAddressCountyActivity.this.getResources().getString(R.string.country_get_list_faild), Toast.LENGTH_SHORT).show();
            }
        };

        // An invite code that is null or empty falls back to the lookup by city name; any other
        // value replaces the city name lookup entirely.
        if (TextUtils.isEmpty(mInviteCode)) {
            RestAdapterGenerator.generate().create(CountyInterface.class).country(cityName, callback);
        } else {
            RestAdapterGenerator.generate().create(CountyInterface.class).queryByInvite(mInviteCode, callback);
        }

    }

    /**
     * The bean travels as a Serializable extra, so the receiver gets the full county record rather
     * than only its name.
     */
    public void forResult(CountryBean countryName) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("countryName", countryName);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back label is handled; a click on any other view is ignored.
        switch (v.getId()) {
            case R.id.wallet_detail_backName:
                finish();
                break;
        }
    }
}
