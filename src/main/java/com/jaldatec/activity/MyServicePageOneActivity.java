/*
 * Shows a short step-by-step intro to opening a service station by rewriting the same views on
 * each button press. one switches to the second page: it changes the background, the indicator
 * dots, the blue title and the body text, then swaps the first button for the second. two does the
 * same for the third page and reveals the third button. three opens MyservicePageFourActivity and
 * closes this screen. Each handler hides the button just pressed and shows the next one, so the
 * steps normally run one, two, three.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;

public class MyServicePageOneActivity extends BaseActivity {

    @InjectView(R.id.oragen_one)
    Button mOoragen;
    @InjectView(R.id.green_two)
    Button mGreen;
    @InjectView(R.id.green_three)
    Button mBule;
    @InjectView(R.id.title) TextView mTItle;
    @InjectView(R.id.content) TextView mCount;
    @InjectView(R.id.or1) ImageView mOr1;
    @InjectView(R.id.or2) ImageView mOr2;
    @InjectView(R.id.or3) ImageView mOr3;
    @InjectView(R.id.backgrag)
    RelativeLayout mBackGrag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_page);
        // inject must come after setContentView, because it looks the views up in the layout that
        // setContentView inflated.
        ButterKnife.inject(this);
    }
    @OnClick(R.id.oragen_one)
    public void one(View view){
        // The three or images act as page dots; here the middle dot is highlighted and the other
        // two are grey.
        mBackGrag.setBackgroundResource(R.drawable.welcom2);
        mOr1.setBackgroundResource(R.drawable.gray);
        mOr2.setBackgroundResource(R.drawable.blue);
        mOr3.setBackgroundResource(R.drawable.gray);
        mTItle.setTextColor(getResources().getColor(R.color.blue));
        mTItle.setText("开通服务站有什么好处？");
        mCount.setVisibility(View.VISIBLE);
        mCount.setText("开通服务站，在我的社区里赚得第一桶金！关注社区热点，共建有爱互助好社区。找到志趣相投的邻里，社区生活从此更精彩。");
        // Hiding the pressed button and showing green_two is what moves the flow forward; mBule is
        // left untouched.
        mOoragen.setVisibility(View.GONE);
        mGreen.setVisibility(View.VISIBLE);

    }
    @OnClick(R.id.green_two)
    public void two(View view){
        mBackGrag.setBackgroundResource(R.drawable.welcom3);
        mOr1.setBackgroundResource(R.drawable.gray);
        mOr2.setBackgroundResource(R.drawable.gray);
        // Now the third dot is highlighted and the first two are grey, which marks the last page.
        mOr3.setBackgroundResource(R.drawable.lakblue);
        mTItle.setTextColor(getResources().getColor(R.color.green_alp));
        mTItle.setText("我适合开服务站吗？");
        mCount.setVisibility(View.VISIBLE);
        mCount.setText("服务站以个人为中心，我的工作、特长爱好、空余时间都可以转化为服务内容，不管从事哪一行业，擅长什么，都可以开通服务。");
        mOoragen.setVisibility(View.GONE);
        mGreen.setVisibility(View.GONE);
        mBule.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.green_three)
    public void three(View view){
        Intent intent = new Intent();
        intent.setClass(MyServicePageOneActivity.this,MyservicePageFourActivity.class);
        startActivity(intent);
        // finish takes this screen off the back stack, so pressing back on the next screen does
        // not return to the intro.
        finish();
    }

}
