/*
 * Lets a logged-in user withdraw part of their balance. The user picks one of four fixed amounts
 * from a list, and the screen fetches the withdrawable balance and any bound payment account from
 * the server. The amount is checked against the balance, then a bottom dialog either submits the
 * withdrawal to the bound account or opens BindPayActivity. money_have is set by the balance
 * callback, money_get by a list pick, and the isBindPayAccount and mPayAccount fields by the
 * account query. showdialog and onClick read all of this shared state. onResume clears the
 * selection and refetches the balance, so the user chooses again after returning from another
 * screen.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.adapter.MoneynumAdater;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.GetPayAccountInterface;
import com.jaldatec.interfaceModel.PostGetMoneyInf;
import com.jaldatec.interfaceModel.UserStateInterface;
import com.jaldatec.model.GetUserIdResult;
import com.jaldatec.model.PayAccountBean;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserStaticsBean;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class WithdrawActivity extends BaseActivity implements View.OnClickListener
{
    @InjectView(R.id.withdraw_backName)
    TextView back;
    @InjectView(R.id.can_get_money)
    TextView mNowMoney;
    @InjectView(R.id.get_money)
    TextView mGetMoney;
    @InjectView(R.id.get_withdraw_btn)
    Button mGetBut;
    @InjectView(R.id.get_money_num_list)
    ListView mListView;
     /**
      * Indexed by list position, so its order must match the entries built into mMoneyList.
      */
     int[] money={20,30,50,100};//提现金额选择
    MoneynumAdater mAdapter;//列表适配器
    List<String> mMoneyList;//金额列表

    /**
     * Holds balance minus frozen with its fraction kept. money_get stays 0 until an amount is
     * picked, and onClick treats 0 as no choice made.
     */
    double money_have=0.0;//可提现余额
    int money_get=0;//提现金额
    public UserStaticsBean userStatistics;
    //绑定支付账号
    boolean isBindPayAccount;
    String mPayAccount;
    String mPayAccountName;
    int mPayAccountType=0;
    TextView mChangePay;
    TextView mBindPay;
    TextView mCancel;
    List<PayAccountBean>mPayAccountList;
    GetUserIdResult mResult;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        mListView= (ListView) findViewById(R.id.get_money_num_list);//获取列表
        mMoneyList=new ArrayList<String>();
        // Builds "20", "30", "50" and "100" from money; the bound of 4 matches the array length.
        for(int i=0;i<4;i++)
            mMoneyList.add(money[i]+"");
        mAdapter=new MoneynumAdater(mMoneyList,this);//设置适配器
        mListView.setAdapter(mAdapter);
        // Without a stored user, nothing is fetched and no item listener is set, so list taps do
        // nothing and money_have stays 0.
        if(Hawk.get("user")==null){
            ToastUtil.showShortToast(getResources().getString(R.string.toast_login_state_exception));
        }else {
            getMyMoney();//获取可提现余额
            setLisenter();//设置监听
        }

    }

    @Override
    protected void onResume() {
        // 获取当期可提现余额
        money_have=0.0;
        money_get=0;
        mGetMoney.setText("");
        if(Hawk.get("user")!=null){
            getMyMoney();//获取可提现余额
        }
        super.onResume();

    }

    private void getMyMoney() {//获取可提现金额
        try{
            JSONObject json_t = new JSONObject();
            json_t.put("UserID", ((UserInfo) Hawk.get("user")).getID());
            Log.i("err", "" + json_t.toString());
            GetPayAccountInterface inf = RestAdapterGenerator.generate().create(GetPayAccountInterface.class);
            // The four fixed strings name the server-side query, and the last argument is the JSON
            // body {"UserID": id}.
            inf.getAccount("Pay",
                    "SpmPayment",
                    "Fzy.Richman.Domain.Pay.Core.CashFlowEntity",
                    "QueryUserTradeAccount",
                    "" + json_t.toString(), new Callback<List<PayAccountBean>>() {
                        @Override
                        public void success(List<PayAccountBean> showInfoBeen, retrofit.client.Response response) {
                            mPayAccountList=showInfoBeen;
                            // Only the first returned account is used; an empty list marks the
                            // user as unbound.
                            if (mPayAccountList.size()>0) {
                                isBindPayAccount=true;
                                mPayAccount=mPayAccountList.get(0).getTradeAccount();
                                mPayAccountName=""+mPayAccountList.get(0).getTradeAccountName();
                                mPayAccountType=mPayAccountList.get(0).getTradeAccountType();
                            } else {
                                isBindPayAccount=false;
                            }
                        }

                        // A failed query leaves the binding fields as they were before the call.
                        @Override
                        public void failure(RetrofitError error) {

                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
        }


        //获取可提现余额
        UserInfo userInfo=Hawk.get("user");
        if(userInfo!=null){
            UserStateInterface inf = RestAdapterGenerator.generate().create(UserStateInterface.class);
            inf.OneforHelp(userInfo.getID(), new Callback<UserStaticsBean>() {
                @Override
                public void success(UserStaticsBean userState,retrofit.client.Response response) {
                    userStatistics=userState;
                    // The displayed value truncates the fraction while money_have keeps it. For
                    // example, balance 125.8 with 20 frozen shows 105, stores 105.8, and so still
                    // allows a 100 withdrawal.
                    int moneys=(int)(userStatistics.getUserStatistics().getBalance()-userStatistics.getUserStatistics().getFrozen());
                    money_have=userStatistics.getUserStatistics().getBalance()-userStatistics.getUserStatistics().getFrozen();
                    mNowMoney.setText(""+moneys);
                }

                @Override
                public void failure(RetrofitError error) {
                    // Only an error message containing "401" is treated as an expired login, which
                    // offers LoginActivity. Other failures leave the balance at its reset value of
                    // 0.
                    if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                        Dialog dialog = new DialogShow(WithdrawActivity.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
                            @Override
                            public void querenDo() {
                                startActivity(new Intent(WithdrawActivity.this, LoginActivity.class));
                            }

                            @Override
                            public void quxiaoDo() {
                                dismiss();
                            }
                        };
                        dialog.show();
                    }
                }
            });
        }
    }

    private void setLisenter() {//设置监听，选择提现金额
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //设置提现金额，隐藏列表
                if(money_have>=money[position]) {
                    mGetMoney.setText("" + money[position]);
                    money_get=money[position];
                    mListView.setVisibility(View.GONE);
                    mGetBut.setVisibility(View.VISIBLE);
                }else {
                    mListView.setVisibility(View.GONE);
                    mGetBut.setVisibility(View.VISIBLE);
                    // The message is the insufficient-balance text, then the amount, then the yuan
                    // suffix string.
                    Dialog dialog=new DialogShow(WithdrawActivity.this,getResources().getString(R.string.wallet_money_insufficient)+
                            money[position]+getResources().getString(R.string.demand_add_yuan),getResources().getString(R.string.dialog_true)) {
                        @Override
                        public void querenDo() {
                            dismiss();
                        }
                        @Override
                        public void quxiaoDo() {
                            dismiss();
                        }
                    };
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // This activity handles these three views itself, and onClick tells them apart by view id.
        back.setOnClickListener(this);
        mGetBut.setOnClickListener(this);
        mGetMoney.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.withdraw_backName:
                finish();
                break;
            case R.id.get_money:
                // Tapping the amount field swaps the button for the list until an item is picked.
                mListView.setVisibility(View.VISIBLE);
                mGetBut.setVisibility(View.GONE);
                break;
            case R.id.get_withdraw_btn:
                // The checks run in order: no amount picked, then the amount against the latest
                // balance, and only then the payment dialog.
                if (money_get == 0) {
                    ToastUtil.showShortToast(getResources().getString(R.string.wallet_write_withdraw_money));
                } else if (money_have < money_get) {
                    Dialog dialog = new DialogShow(this, getResources().getString(R.string.wallet_money_insufficient) + money_get, getResources().getString(R.string.dialog_true)) {
                        @Override
                        public void querenDo() {
                            dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            dismiss();
                        }
                    };
                    dialog.show();
                }else {
                    showdialog();
                }
                break;
        }
    }

    /**
     * Each call builds a new bottom-anchored dialog that cannot be dismissed by touching outside
     * it, and wires its three actions to the current binding state.
     */
    protected void showdialog() {//弹出是否绑定支付账号的dialog
        final Dialog dialog = new Dialog(this,
                R.style.dialog_register);
        dialog.setContentView(R.layout.dialog_bind_pay);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialogWindowAnim);
        dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        dialog.show();
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mChangePay = (TextView) dialog.findViewById(R.id.change_pay_number);

        mBindPay = (TextView) dialog.findViewById(R.id.register_tv1);
        mCancel= (TextView) dialog.findViewById(R.id.register_tv2);
        mCancel.setTextColor(Color.parseColor("#0EB781"));
        mBindPay.setTextColor(Color.parseColor("#0EB781"));
        // With a bound account, the bind option shows the account instead of its layout text and
        // submits directly when tapped.
        if (isBindPayAccount) {
            mBindPay.setText(mPayAccount);
        }
        mBindPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBindPayAccount) {
                    Intent intent=new Intent(WithdrawActivity.this, BindPayActivity.class);
                    intent.putExtra("money", money_get);
                    startActivity(intent);
                } else {
                    PostGetMoneyInf inf= RestAdapterGenerator.generate().create(PostGetMoneyInf.class);
                    // The amount is sent multiplied by 100, so picking 50 sends "5000". The
                    // account, name and type are all passed as strings, with an empty second
                    // argument.
                    inf.go(""+money_get*100,"", ""+mPayAccount, ""+mPayAccountName, ""+mPayAccountType, new Callback<String>() {
                        @Override
                        public void success(String s, Response response) {
                            ToastUtil.showShortToast(getResources().getString(R.string.toast_apply_submitted));
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            ToastUtil.showShortToast(getResources().getString(R.string.toast_apply_faild));
                        }
                    });

                }
                // The dialog closes right after either path, without waiting for the request, and
                // the toast in the callback reports the result later.
                dialog.cancel();
            }
        });
        mChangePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the account always opens BindPayActivity with the chosen amount,
                // whether or not an account is already bound.
                Intent intent=new Intent(WithdrawActivity.this, BindPayActivity.class);
                intent.putExtra("money", money_get);
                startActivity(intent);
                dialog.cancel();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }
}
