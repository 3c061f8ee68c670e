/*
 * A form screen for a name, an account and a card number, which it submits to a server through
 * Retrofit. onCreate inflates the layout and injects the views. When the intent carries "real"
 * equal to 1, it switches to edit mode: it shows the update button, hides the create button and
 * pre-fills the fields from the TradeAccounts passed as "userStat". Each submit handler checks
 * name and account, then posts through its own interface (Change for update, Apliy for create). On
 * a null response body, it opens RealNameActivity and finishes. The back handler does the same
 * return without submitting.
 */
package com.jaldatec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.Apliy;
import com.jaldatec.interfaceModel.Change;
import com.jaldatec.model.TradeAccounts;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ZhiFubaoActivity extends BaseActivity {
    @InjectView(R.id.real_fifubao)
    EditText mReslbao;
    @InjectView(R.id.other_text_show)
    TextView mOther_show;
    @InjectView(R.id.real_Card)
    EditText mCards;
    @InjectView(R.id.update_finish)
    TextView mUpdate_finish;
    @InjectView(R.id.finish)
    TextView mFinish;
    @InjectView(R.id.other_rl)
    RelativeLayout mOther_rl;
    @InjectView(R.id.other_new_skills)
    TextView mOther_text_title;
    @InjectView(R.id.other_cancle)
    TextView mOther_cancle;
    @InjectView(R.id.other_go)
    TextView mOther_go;
    @InjectView(R.id.other_text)
    EditText mOther_text;
    @InjectView(R.id.real_Name)
    EditText name_tv;
    boolean isOtherShow = false;
    /**
     * Assigned only in edit mode, where update_finish is the visible submit button that reads it.
     */
    TradeAccounts userStat_names;
    InputMethodManager imm;
    int click_type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhifubao);
        ButterKnife.inject(this);
        imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // getIntExtra falls back to 0, so an intent without "real" opens the screen in create
        // mode.
        if(getIntent().getIntExtra("real",0)==1){
            mUpdate_finish.setVisibility(View.VISIBLE);
            mFinish.setVisibility(View.GONE);
            // The cast requires the "userStat" extra to be a serialized TradeAccounts.
            userStat_names=(TradeAccounts)getIntent().getSerializableExtra("userStat");
            name_tv.setText(userStat_names.getTradeAccountName());
            mReslbao.setText(userStat_names.getTradeAccount());
        }
    }

    @OnClick(R.id.update_finish)
    public void update_finish(View v) {
        // Only name and account are required; the card field may be empty, and text made only of
        // spaces passes this check.
        if (name_tv.getText().toString().equals("") || mReslbao.getText().toString().equals("")) {
            ToastUtil.showLongToast("请填写完整内容");
        }else {
            // The first argument is the account originally passed in, not the edited text, which
            // is sent third along with "0", the typed name and null.
            RestAdapterGenerator.generate().create(Change.class).chanagers(userStat_names.getTradeAccount(), "0", mReslbao.getText().toString(), name_tv.getText().toString(),null,new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    // Only a null body counts as success; any non-null string response leaves the
                    // screen as it is, with no toast.
                    if (s == null) {
                        ToastUtil.showLongToast("提交成功");
                        Intent intent = new Intent();
                        intent.setClass(ZhiFubaoActivity.this, RealNameActivity.class);
                        // A negative request code means no result comes back here, and finish()
                        // removes this screen from the back stack.
                        startActivityForResult(intent, -1);
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // RetrofitError covers both network failures and error HTTP responses, and
                    // both get the same retry toast.
                    ToastUtil.showLongToast("提交失败，请检查网络后重试");
                }
            });
        }
    }


    @OnClick(R.id.finish)
    public void finishs(View v) {
        if (name_tv.getText().toString().equals("") || mReslbao.getText().toString().equals("")) {
            ToastUtil.showLongToast("请填写完整内容");
        }else {
            // Create mode sends name, card and account in that order; unlike update, it does not
            // need userStat_names.
            RestAdapterGenerator.generate().create(Apliy.class).alip(name_tv.getText().toString(), mCards.getText().toString(), mReslbao.getText().toString(), new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    if (s == null) {
                        ToastUtil.showLongToast("提交成功");
                        Intent intent = new Intent();
                        intent.setClass(ZhiFubaoActivity.this, RealNameActivity.class);
                        startActivityForResult(intent, -1);
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    ToastUtil.showLongToast("提交失败，请检查网络后重试");
                }
            });
        }
    }

    /**
     * Back goes forward to a new RealNameActivity instead of popping to the previous screen, then
     * closes this one.
     */
    @OnClick(R.id.login_for_back)
    public void back(View view) {
        Intent intent = new Intent();
        intent.setClass(ZhiFubaoActivity.this, RealNameActivity.class);
        startActivityForResult(intent, -1);
        finish();
    }
}
