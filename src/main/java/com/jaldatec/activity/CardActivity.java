/*
 * Collects a name, ID number, bank name and account number and submits them to the server, either
 * as a new entry or as a change to an existing account. onCreate picks the mode from the "real"
 * extra: 1 fills the form from a TradeAccounts and shows the update button in place of the finish
 * button. finishs sends the form through Banks, and update_fi sends it through Change keyed by the
 * stored account. Both return to RealNameActivity when the reply body is null.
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
import com.jaldatec.interfaceModel.Banks;
import com.jaldatec.interfaceModel.Change;
import com.jaldatec.model.TradeAccounts;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CardActivity extends BaseActivity{
    @InjectView(R.id.other_rl)
    RelativeLayout mOther_rl;
    @InjectView(R.id.other_new_skills)
    TextView mOther_text_title;
    @InjectView(R.id.other_cancle)
    TextView mOther_cancle;
    @InjectView(R.id.other_go)
    TextView mOther_go;
    @InjectView(R.id.real_Name)
    EditText name_tv;
    @InjectView(R.id.other_text)
    EditText mOther_text;
    @InjectView(R.id.real_fifubao)
    EditText mReslbao;
    @InjectView(R.id.other_text_show)
    TextView mOther_show;
    @InjectView(R.id.real_Card)
    EditText mCards;
    @InjectView(R.id.real_number)
    EditText mNumber;
    @InjectView(R.id.linner_1)
    RelativeLayout mLin_1;
    @InjectView(R.id.linner_2)
    RelativeLayout mLin_2;
    @InjectView(R.id.linner_3)
    RelativeLayout mLin_3;
    @InjectView(R.id.linner_4)
    RelativeLayout mLin_4;
    @InjectView(R.id.update_finish)
    TextView mUpdate_Finish;
    @InjectView(R.id.finish)
    TextView mFInish;
    boolean isOtherShow = false;
int click_type;
    TradeAccounts userStat_names;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        ButterKnife.inject(this);

       imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any value other than 1, including a missing extra read as 0, leaves the form empty and
        // userStat_names null.
        int s = getIntent().getIntExtra("real",0);
        if (s==1){
            mUpdate_Finish.setVisibility(View.VISIBLE);
            mFInish.setVisibility(View.GONE);
            // In this mode the "userStat" extra must hold a TradeAccounts; its account number is
            // later sent by update_fi to identify the record being changed.
            userStat_names = (TradeAccounts) getIntent().getSerializableExtra("userStat");
            name_tv.setText(userStat_names.getTradeAccountName());
            mCards.setText(userStat_names.getIDNum());
            mReslbao.setText(userStat_names.getBankName());
            mNumber.setText(userStat_names.getTradeAccount());
        }
    }



    @OnClick(R.id.login_for_back)
    public void back(View view){
        Intent intent=new Intent();
        intent.setClass(CardActivity.this,RealNameActivity.class);
        // A negative request code means no result is delivered back, so this acts like
        // startActivity; finish then removes this screen.
        startActivityForResult(intent,-1);
        finish();
    }
    InputMethodManager imm;
    @OnClick(R.id.update_finish)
    public void update_fi(View view){
        // Name, bank name and account number must be non-empty, while mCards is not checked.
        // userStat_names is set only when "real" was 1, the same case in which onCreate makes this
        // button visible.
        if(!name_tv.getText().toString().equals("") && !mReslbao.getText().toString().equals("") && !mNumber.getText().toString().equals("")  ) {
            String type = userStat_names.getTradeAccount();
            Change mBanks = RestAdapterGenerator.generate().create(Change.class);
            // Arguments in order: the account loaded in onCreate, the fixed value "2", then the
            // new account number, the name and the bank name.
            mBanks.chanagers(type, "2", mNumber.getText().toString(),
                    name_tv.getText().toString(), mReslbao.getText().toString(),
                    new Callback<String>() {
                        @Override
                        public void success(String s, Response response) {
                            // A null body is treated as success. Any other body gives no
                            // message and keeps the form open; a failure says so.
                            if (s == null) {
                                ToastUtil.showLongToast("提交成功");
                                Intent intent = new Intent();
                                intent.setClass(CardActivity.this, RealNameActivity.class);
                                startActivityForResult(intent, -1);
                                finish();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            ToastUtil.showLongToast("提交失败，请检查网络后重试");
                        }
                    });
        }else{
            ToastUtil.showLongToast("请填写完整内容");
        }
    }
    @OnClick(R.id.finish)
    public void finishs(View view){
        // Same completeness check as update_fi; the ID number in mCards is sent even when it is
        // empty.
        if(!name_tv.getText().toString().equals("") && !mReslbao.getText().toString().equals("") && !mNumber.getText().toString().equals("")  ) {
            Banks mBanks = RestAdapterGenerator.generate().create(Banks.class);
            // Sends name, ID number, account number and bank name in that order; as in update_fi,
            // only a null body counts as success.
            mBanks.banks(name_tv.getText().toString(), mCards.getText().toString(), mNumber.getText().toString(), mReslbao.getText().toString(), new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    if (s == null) {
                        ToastUtil.showLongToast("提交成功");
                        Intent intent=new Intent();
                        intent.setClass(CardActivity.this,RealNameActivity.class);
                        startActivityForResult(intent,-1);
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    ToastUtil.showLongToast("提交失败，请检查网络后重试");
                }
            });
        }else{
            ToastUtil.showLongToast("请填写完整内容");
        }
    }
}
