/*
 * Shows how many neighbourhoods the service station covers and which station belongs to the stored
 * user. onCreate counts the entries of the "name" string array extra and writes that count into
 * mDis. If a user is stored in Hawk under "user", it asks the server through Retrofit for that
 * user's stations and fills mService and mConfirm from the first one. Tapping join opens
 * MainActivity with the extra flag set to 1.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.GetByUserIdServiceInterface;
import com.jaldatec.model.GetByUserIdService;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class WelComeService extends BaseActivity {
    @InjectView(R.id.join_service)
    Button mJoin;
    @InjectView(R.id.welcome_districSize)
    TextView mDis;   //显示包含几个周边小区
    @InjectView(R.id.service_name)
    TextView mService;  //显示服务站名称
    @InjectView(R.id.confirm)
    TextView mConfirm;
UserInfo userInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_open_service);
        // inject has to follow setContentView, because the binder finds the views in the layout
        // that was just inflated.
        ButterKnife.inject(this);
        String [] name=getIntent().getStringArrayExtra("name");
        // Only the length of the array is shown, so an extra of three names produces
        // "服务站已覆盖3个周边小区".
        mDis.setText("服务站已覆盖"+name.length+"个周边小区");
       userInfo= Hawk.get("user");
        if (userInfo!= null){
            GetByUserIdServiceInterface inf = RestAdapterGenerator.generate().create(GetByUserIdServiceInterface.class);
            // Retrofit delivers this callback on the main thread, so the text views can be updated
            // directly inside it.
            inf.getbyUserid(userInfo.getID(), new Callback<List<GetByUserIdService>>() {
                @Override
                public void success(List<GetByUserIdService> getByUserIdService, Response response) {
                    // Only the first station is used, and an empty list leaves both texts as the
                    // layout defines them. An ignored failure has the same effect.
                    if (getByUserIdService.size()!=0){
                    mService.setText(getByUserIdService.get(0).getName());
                    mConfirm.setText(getByUserIdService.get(0).getDescription());}

                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        }
    }

    @OnClick(R.id.join_service)
    public void join(View view){
        Intent intent=new Intent();
        intent.setClass(this, MainActivity.class);
        // flag=1 is passed along for MainActivity to read.
        intent.putExtra("flag",1);
        startActivity(intent);
    }

    }
