/*
 * Shows the user's verification status for two kinds of trade accounts, type 0 (the zhifubao
 * buttons) and type 2 (the card buttons), and routes to the screens that bind or edit them.
 * onCreate reads the stored user and the realNames extra, then initDate fetches the account list.
 * For each type it finds, it swaps the bind button for the edit button and remembers the account.
 * The four click handlers start CardActivity or ZhiFubaoActivity with real 0 for binding, or real
 * 1 plus the remembered account for editing, and then finish this screen.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.TradeAccountsInterface;
import com.jaldatec.model.TradeAccounts;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RealNameActivity extends BaseActivity {
    @InjectView(R.id.edit_re)//编辑认证提交的内容
    TextView mEdit;
    @InjectView(R.id.content)// 内容
    TextView mConTent;
    @InjectView(R.id.realNames)
    TextView mRealName;
    @InjectView(R.id.zhifubao)//支付宝认证按钮
    Button mZhifubao;
    @InjectView(R.id.card)//银行卡认证按钮
    Button mCard;
    @InjectView(R.id.zhifubao_wt)//支付宝认证
    Button mZhifubao_wt;
    @InjectView(R.id.card_wt)//银行卡认证
    Button mCard_wt;
    @InjectView(R.id.backgrag)
    ImageView mBackgrag;
    /**
     * Full account list from the last non-empty response seen by initDate.
     */
    List<TradeAccounts> userStat;
    UserInfo userInfo;
    /**
     * Intent extra, 0 when absent; only the value 1 sends a successful result on to
     * OpenServiceNameActivity.
     */
    int realNames;

    private static final int SELECT_ITEM = 1001;
    private static final int SELECT_CARD = 1002;

    /**
     * Last type 0 and type 2 accounts seen by initDate. They stay null until one arrives, and
     * zhi_wt and cards_wt send them as the userStat extra.
     */
    TradeAccounts userStat_names,  userStat_names_bank;
    /**
     * Set true when initDate finds an account of type 0 (mAlipy) or type 2 (mCards).
     */
    boolean mAlipy = false;// 支付宝
    boolean mCards = false;//一般账户

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        ButterKnife.inject(this);

        // The stored user only gates the request in initDate; with no user stored, no request is
        // made and the layout's default state stays.
        userInfo = (UserInfo) Hawk.get("user");
        realNames = getIntent().getIntExtra("realNames",0);
        initDate();
    }

    @OnClick(R.id.login_for_back)
    public void back(View view) {
        finish();
    }

    public void initDate( ) {
        if (userInfo != null) {
            RestAdapterGenerator.generate().create(TradeAccountsInterface.class).trad(new Callback<List<TradeAccounts>>() {
                @Override
                public void success(final List<TradeAccounts> tradeAccountses, Response response) {
                    // An empty list leaves the views as they are and keeps any earlier userStat.
                    // The loop handles each entry by type and ignores types other than 0 and 2, so
                    // with two entries of one type the later one is remembered.
                    if(tradeAccountses.size()!=0){
                        userStat = tradeAccountses;
                        for (int i = 0; i < tradeAccountses.size(); i++) {
                            if (tradeAccountses.get(i).getTradeAccountType() == 0) {
                                mAlipy = true;
                                userStat_names = tradeAccountses.get(i);
                                // Hide the bind button and show the edit one. The texts and green
                                // background are shared with the type 2 branch, so either type
                                // alone marks the user as verified.
                                mZhifubao.setVisibility(View.GONE);
                                mZhifubao_wt.setVisibility(View.VISIBLE);
                                mConTent.setText("恭喜你已经成功验证身份\n验证身份信息也是您提现金必要信息\n您可以在此修改这些信息");
                                mRealName.setText("实名验证成功");
                                mEdit.setText("点击编辑验证内容");
                                mBackgrag.setBackgroundResource(R.drawable.greenuser);
                            } else if (tradeAccountses.get(i).getTradeAccountType() == 2) {
                                mCard.setVisibility(View.GONE);
                                mCard_wt.setVisibility(View.VISIBLE);
                                userStat_names_bank = tradeAccountses.get(i);
                                mCards = true;
                                mConTent.setText("恭喜你已经成功验证身份\n验证身份信息也是您提现金必要信息\n您可以在此修改这些信息");
                                mRealName.setText("实名验证成功");
                                mEdit.setText("点击编辑验证内容");
                                mBackgrag.setBackgroundResource(R.drawable.greenuser);
                            }
                        }
                    }


                }

                // A failed request is ignored, leaving the views in whatever state they already
                // had.
                @Override
                public void failure(RetrofitError error) {

                }
            });
        }
    }

    @OnClick(R.id.card)// 未绑定银行卡
    public void cards(View view) {
        Intent i = new Intent();
        i.putExtra("real",0);
        i.setClass(RealNameActivity.this, CardActivity.class);
        startActivityForResult(i, SELECT_ITEM);
        // finish follows each start, so this screen leaves the back stack while the child screen
        // shows.
        finish();
    }

    @OnClick(R.id.card_wt) // 已绑银行卡
    public void cards_wt(View view) {
        Intent i = new Intent();
        i.putExtra("real",1);
        // Sends the account remembered by initDate so the card screen can edit it; real 1 marks
        // the edit case, while cards sends 0 for the bind case.
        i.putExtra("userStat",userStat_names_bank);
        i.setClass(RealNameActivity.this, CardActivity.class);
        startActivityForResult(i, SELECT_ITEM);
        finish();
    }

    @OnClick(R.id.zhifubao) // 启动到绑支付宝页面
    public void zhi(View view) {
        Intent i = new Intent();
        i.putExtra("real",0);
        i.setClass(RealNameActivity.this, ZhiFubaoActivity.class);
        startActivityForResult(i, SELECT_ITEM);
        finish();

    }

    @OnClick(R.id.zhifubao_wt)// 已绑定支付宝
    public void zhi_wt(View view) {// 进入到修改无暖的支付宝页面
        Intent i = new Intent();
        i.putExtra("real",1);
        i.putExtra("userStat",userStat_names);
        i.setClass(RealNameActivity.this, ZhiFubaoActivity.class);
        startActivityForResult(i, SELECT_ITEM);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only RESULT_OK triggers anything, and SELECT_CARD below is handled the same way.
            // When realNames is 1 the next screen is started and this one finished, yet initDate
            // still runs afterwards to refresh the views.
            case SELECT_ITEM:
                if (resultCode == RESULT_OK) {
                    if(realNames==1){
                        Intent intent = new Intent();
                        intent.setClass(RealNameActivity.this,OpenServiceNameActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    initDate();//// 数据已更改，刷新界面

                }
                break;
            case SELECT_CARD:
                if (resultCode == RESULT_OK) {
                    if(realNames==1){
                        Intent intent = new Intent();
                        intent.setClass(RealNameActivity.this, OpenServiceNameActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    initDate(); // 数据已更改，刷新界面

                }
                break;
        }

    }
}
