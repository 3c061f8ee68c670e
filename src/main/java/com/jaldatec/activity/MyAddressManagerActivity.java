/*
 * Shows the signed-in user's addresses in a grid, fetched remotely by user id and type, with a
 * non-cancelable wait dialog during each request. geneItems runs on create, on every resume and on
 * refresh; each answer replaces address_s and builds a new adapter. The add button opens the
 * add-address screen and passes the stored user's invite code only when the loaded list is empty
 * and that code is not empty. The back text finishes the screen through onClick.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.adapter.MyAddressManagerAdater;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.GetAddressInterface;
import com.jaldatec.model.GetUserAddressBean;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.RestAdapterGenerator;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyAddressManagerActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.wallet_detail_backName)
    TextView mBack;
    @InjectView(R.id.my_address_add)
    Button mAdd;
    @InjectView(R.id.my_address_list)
    MyGridView mGridView;
    MyAddressManagerAdater mAdapter;
    List<GetUserAddressBean> address_s;
    boolean isNew;
    String name,description,refId;
    private Dialog dialog;
    private Context mContext;
    private Handler mHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaddressmanager);
        // This id differs from the injector's my_address_list, so from here on mGridView refers to
        // real_address_list.
        mGridView = (MyGridView) findViewById(R.id.real_address_list);
        mAdd = (Button) findViewById(R.id.my_address_add);
        mContext = this;
        // onResume follows and calls geneItems again, so launch sends two requests.
        geneItems();
        setListener();
        mHandler = new Handler();
    }

    @Override
    protected void onResume() {
        geneItems();
        super.onResume();
    }

    private void setListener() {
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MyAddressManagerActivity.this, AddAddressActivity.class);
                // address_s is null until the first answer, and then no invite code is passed.
                if (address_s!=null){
                    if (address_s.isEmpty()){
                        final UserInfo userInfo = (UserInfo) Hawk.get("user");
                        if (userInfo != null) {
                            if (!TextUtils.isEmpty(userInfo.getInviteCode())){
                                intent.putExtra("invite_code", userInfo.getInviteCode());
                            }
                        }
                    }
                }

                startActivity(intent);
            }
        });
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // mBack clicks go to onClick, which finishes the activity.
        mBack.setOnClickListener(this);
    }

    /**
     * Reloads the list the same way onResume does.
     */
    public void refresh() {
        geneItems();
    }
    private void geneItems() {
        try{
            // One dialog is created and reused, so overlapping requests share it and the first
            // answer dismisses it.
            if (dialog == null) {
                dialog = DialogFactory.creatRequestDialog(this, "请稍等...");
            }
            dialog.show();
            dialog.setCancelable(false);
            // A stored user is required here; without one the request is never sent.
            UserInfo userInfo = Hawk.get("user");
            RestAdapterGenerator.generate()
                    .create(GetAddressInterface.class)
                    .getAddress("" + userInfo.getID(), "" + userInfo.getType(),""
                            , new Callback<List<GetUserAddressBean>>() {

                        @Override
                        public void success(List<GetUserAddressBean> adressList, Response arg1) {
                                dialog.dismiss();
                                // An answer replaces the list that the add button later checks.
                                address_s = adressList;
                                if(address_s.size()>0){
                                    mAdapter = new MyAddressManagerAdater(address_s, MyAddressManagerActivity.this);
                                    mGridView.setAdapter(mAdapter);
                                    mGridView.setVisibility(View.VISIBLE);
                                }else{
                                    // An empty list hides the grid; a later non-empty answer shows it again.
                                    mGridView.setVisibility(View.GONE);
                                }
                        }

                        @Override
                        public void failure(RetrofitError arg0) {
                            // On failure the grid keeps its previous list and visibility.
                            dialog.dismiss();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back text is handled; any other id does nothing.
        switch (v.getId()){
            case R.id.wallet_detail_backName:
                finish();
                break;
            default:
                break;
        }
    }
}
