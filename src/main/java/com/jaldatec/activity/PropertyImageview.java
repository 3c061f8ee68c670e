/*
 * Shows the pictures for the home whose id is stored under "home_id" in Hawk. onCreate sets the
 * layout, binds the views, then asks the PropertyImageViewinteface service for a list of strings.
 * The answer either fills the ListView through PropertyImageAdapter or reveals the empty-state
 * layout.
 */
package com.jaldatec.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.adapter.PropertyImageAdapter;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.PropertyImageViewinteface;
import com.jaldatec.util.RestAdapterGenerator;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 图片列表
 */
public class PropertyImageview extends BaseActivity {


    @InjectView(R.id.propertylistview)
    ListView mPropertylistview;
    @InjectView(R.id.gones)
    LinearLayout mGones;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.propertylist);
        // Must follow setContentView so that the injected ids exist in the inflated layout.
        ButterKnife.inject(this);
        String home_id = (String) Hawk.get("home_id");
        RestAdapterGenerator.generate().create(PropertyImageViewinteface.class).getpic(home_id, new Callback<List<String>>() {
            @Override
            public void success(List<String> strings, Response response) {
                // A non-empty list goes to a new adapter; an empty one leaves the list without an
                // adapter and makes mGones visible instead.
                if (strings.size() != 0) {
                    PropertyImageAdapter adapter = new PropertyImageAdapter(PropertyImageview.this, strings);
                    mPropertylistview.setAdapter(adapter);
                } else {
                    mGones.setVisibility(View.VISIBLE);

                }

            }

            // A failed request changes nothing on screen.
            @Override
            public void failure(RetrofitError error) {

            }
        });

    }


}
