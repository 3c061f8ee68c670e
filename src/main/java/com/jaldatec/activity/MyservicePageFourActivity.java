/*
 * Checks the user's real-name verification and sends them on to the next step of opening a
 * service. open sends the stored user id to IsAuthInterface. State 1 continues to fours, state 0
 * shows a please-wait toast, and any other value opens RealNameActivity with extra "realNames" set
 * to 1. fours fetches the user's services: it opens MainActivity with flag 1 if at least one
 * exists, and OpenServiceNameActivity otherwise. later just closes the screen.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.GetByUserIdServiceInterface;
import com.jaldatec.interfaceModel.IsAuthInterface;
import com.jaldatec.model.GetByUserIdService;
import com.jaldatec.model.IsAuthBean;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyservicePageFourActivity extends BaseActivity {
    @InjectView(R.id.oragen_one)
    Button mOoragen;
    @InjectView(R.id.green_two)
    Button mGreen;
    GetByUserIdService mService;
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_four);
        ButterKnife.inject(this);
        // Read once when the screen is created; if no user is stored it is null, and open then
        // does nothing.
        userInfo =  (UserInfo) Hawk.get("user");

    }

    @OnClick(R.id.oragen_one)
    public void open(View view) {
        if (userInfo != null) {
            RestAdapterGenerator.generate().create(IsAuthInterface.class)
                    .get(userInfo.getID() + "", new Callback<IsAuthBean>() {
                        @Override
                        public void success(IsAuthBean isAuthBean, Response response) {
                            // A null body leads to no action, and so does a failed request.
                            if(isAuthBean != null){
                                if(isAuthBean.getRealAuthState() == 1){
                                    fours();
                                }else if(isAuthBean.getRealAuthState() == 0){
                                    ToastUtil.showLongToast("正在验证中请稍等");
                                }else {
                                    Intent intent = new Intent();
                                    intent.putExtra("realNames",1);
                                    intent.setClass(MyservicePageFourActivity.this,RealNameActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {

                        }
                    });
        }
    }

    @OnClick(R.id.green_two)
    public void later(View view) {
        finish();
    }

    /**
     * Called only after auth state 1, which open reaches only after checking that userInfo is not
     * null.
     */
    public void fours() {
        RestAdapterGenerator.generate()
                .create(GetByUserIdServiceInterface.class)
                .getbyUserid(userInfo.getID(), new Callback<List<GetByUserIdService>>() {
                    @Override
                    public void success(List<GetByUserIdService> getByUserIdServices, Response response) {
                        // Only the size decides the route; mService keeps the first service, but
                        // the intent carries only flag 1.
                        if (getByUserIdServices.size() != 0) {
                            mService = getByUserIdServices.get(0);
                            Intent intent = new Intent();
                            intent.setClass(MyservicePageFourActivity.this,MainActivity.class);
                            intent.putExtra("flag",1);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(MyservicePageFourActivity.this,OpenServiceNameActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });

    }
}
