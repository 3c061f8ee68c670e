/*
 * Collects a payout account and account name, confirms through a dialog, then runs two requests in
 * sequence. The first, put, binds the account. Only after it succeeds does go submit a withdrawal
 * for the amount passed in the launch intent's "money" extra. mAccount and mName carry the typed
 * values from the click handler into these asynchronous callbacks. A successful withdrawal closes
 * the screen.
 */
package com.jaldatec.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.PostGetMoneyInf;
import com.jaldatec.interfaceModel.PutBindPayAccountInterface;
import com.jaldatec.model.GetUserIdResult;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BindPayActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;

    @InjectView(R.id.wallet_detail_backName)
    TextView mback;

    //绑定button
    @InjectView(R.id.bind_true)
    Button mBind;

    //绑定账号
    @InjectView(R.id.bind_account)
    EditText mPayAccount;

    //绑定账户名称
    @InjectView(R.id.bind_account_name)
    EditText mPayName;

    private Handler mHandler;


    /**
     * Amount from the intent, defaulting to 0 when absent; go sends it multiplied by 100, so 25
     * becomes "2500".
     */
    int money_get;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_pay);
        mContext = this;
        money_get = getIntent().getIntExtra("money", 0);

        geneItems();
        setListener();
        mHandler = new Handler();
    }

    private void setListener() {
    }

    @Override
    protected void onViewCreate() {
        // Listeners are attached here rather than in onCreate because mback and mBind are injected
        // views.
        super.onViewCreate();
        mback.setOnClickListener(this);
        mBind.setOnClickListener(this);
    }

    private void geneItems() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wallet_detail_backName:
                finish();
                break;
            //绑定按钮
            case R.id.bind_true:
                // Fields are set on every press of the bind button and read later by go, so a
                // second press before go runs changes the values it sends.
                mAccount = "" + mPayAccount.getText().toString();
                mName = "" + mPayName.getText().toString();
                // Only the account is checked: it must not be empty or the literal text "null". An
                // empty account name still goes through.
                if (mAccount.equals("") || mAccount.equals("null")) {
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_write_alipay_account));
                } else {

                    // Of the two overridden callbacks, querenDo only closes the dialog, while
                    // quxiaoDo starts the binding request and closes the dialog without waiting
                    // for the reply.
                    DialogShow d = new DialogShow(this, "您的提款申请将在7个工作日内到账", null, "取消", "立即执行") {

                        @Override
                        public void querenDo() {
                            dismiss();
                        }

                        @Override
                        public void quxiaoDo() {


                            RestAdapterGenerator.generate().create(PutBindPayAccountInterface.class)
                                    .put("" + mAccount, "" + mName, 0, new Callback<GetUserIdResult>() {
                                        @Override
                                        public void success(
                                                GetUserIdResult getUserIdResult, Response response
                                        ) {
                                            // The withdrawal is submitted only after binding
                                            // succeeds; a binding failure shows a toast and stops
                                            // the chain.
                                            go();
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            ToastUtil.showShortToast(BindPayActivity.this.getResources().getString(R.string.toast_bind_faild));
                                        }
                                    });
                            dismiss();
                        }
                    };
                    d.show();
                }
                break;
        }
    }

    boolean isOkBind;
    String mAccount;
    String mName;

    private void go() {
        RestAdapterGenerator.generate().create(PostGetMoneyInf.class)
                .go("" + money_get * 100, "", "" + mAccount, "" + mName, "0",
                        new Callback<String>() {
                            @Override
                            public void success(String getUserIdResult, Response response) {
                                ToastUtil.showShortToast(getResources().getString(R.string.toast_apply_submitted));
                                finish();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The screen only closes on success.
                                ToastUtil.showShortToast(getResources().getString(R.string.toast_apply_faild));
                            }
                        });
    }
}
