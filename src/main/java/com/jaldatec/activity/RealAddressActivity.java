/*
 * Lists the current user's addresses and offers links to add one or to read an explanation page.
 * geneItems shows a non-cancelable wait dialog and requests the addresses of the user stored in
 * Hawk. The answer either fills MyGridView through RealAddressAdater or shows the empty-state
 * layout, and every path closes the dialog. geneItems runs from onCreate, onResume and refresh, so
 * coming back from AddAddressActivity reloads the list.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.adapter.RealAddressAdater;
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

/**
 * 类描述：实物地址
 */
public class RealAddressActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.wallet_detail_backName)
    TextView back;
    @InjectView(R.id.real_address_why)
    TextView mAddressWhy;
    @InjectView(R.id.address_add)
    TextView mAddressAdd;
    @InjectView(R.id.no_address_ll)
    LinearLayout mNoAddress;
    @InjectView(R.id.real_address_list)
    MyGridView mGridView;

    RealAddressAdater mAdapter;
    private Handler mHandler;
    private Context mContext;
    List<GetUserAddressBean> address_s;
    boolean isNew;
    String refId;
    String name;
    String description;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realaddress);
        // Looked up by hand here so that geneItems and setListener can use them straight away.
        mGridView = (MyGridView) findViewById(R.id.real_address_list);
        mAddressWhy = (TextView) findViewById(R.id.real_address_why);
        mAddressAdd = (TextView) findViewById(R.id.address_add);


        mContext = RealAddressActivity.this;

        geneItems();
        setListener();
        mHandler = new Handler();
    }

    @Override
    protected void onResume() {
        // On first start onCreate and onResume both call geneItems, so two requests run, both
        // sharing the same dialog instance.
        geneItems();
        super.onResume();
    }

    private void setListener() {
        mAddressWhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url_ = "";
                Intent intent = new Intent(RealAddressActivity.this, WebViewDemandActivity.class);
                intent.putExtra("url", url_);
                startActivity(intent);
            }
        });
        //添加地址
        mAddressAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealAddressActivity.this, AddAddressActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        back.setOnClickListener(this);

    }

    /**
     * Public way to reload, running the same request and dialog as onResume.
     */
    public void refresh() {
        geneItems();
    }

    private void geneItems() {
        try {
            // The dialog is built once and kept in the field, so repeated loads reuse it.
            if (dialog == null) {
                dialog = DialogFactory.creatRequestDialog(this, this.getResources().getString(R.string.dialog_wait));
            }
            dialog.show();
            // While it cannot be cancelled, only a success, a failure or a caught exception closes
            // it.
            dialog.setCancelable(false);

            // A missing stored user makes getID() throw; the catch below hides it and closes the
            // dialog.
            UserInfo userInfo_ = (UserInfo) Hawk.get("user");
            // The user id and type are turned into strings by appending them to an empty string.
            RestAdapterGenerator.generate().create(GetAddressInterface.class).getAddress(userInfo_.getID() + "", userInfo_.getType() + "", "",
                    new Callback<List<GetUserAddressBean>>() {
                        @Override
                        public void success(List<GetUserAddressBean> adressList, Response response) {
                            dialog.dismiss();
                            address_s = adressList;
                            // Any non-empty list gets a new adapter and shows the grid and its
                            // explanation link while hiding the empty state; one address, for
                            // example, gives a one-item grid.
                            if (address_s.size() > 0) {
                                mAdapter = new RealAddressAdater(address_s, RealAddressActivity.this);
                                mGridView.setAdapter(mAdapter);
                                mNoAddress.setVisibility(View.GONE);
                                mGridView.setVisibility(View.VISIBLE);
                                mAddressWhy.setVisibility(View.VISIBLE);
                            } else {
                                // The empty state hides the list and its explanation link; a
                                // later non-empty answer shows them again.
                                mAddressWhy.setVisibility(View.GONE);
                                mGridView.setVisibility(View.GONE);
                                mNoAddress.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failed request only closes the dialog, and the views keep whatever
                            // the previous load showed.
                            dialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled, and a click on it finishes the activity.
        switch (v.getId()) {
            case R.id.wallet_detail_backName:
                RealAddressActivity.this.finish();
                break;
        }
    }
}
