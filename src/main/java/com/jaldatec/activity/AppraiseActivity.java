/*
 * Screen for rating a finished order with good or bad and an optional comment. onCreate reads the
 * order id and the other party's name from the intent extras, loads the signed-in user from Hawk
 * and fills in the name labels. Tapping the good or bad icon stores the choice in scores and swaps
 * the active and inactive icon drawables. submits turns that choice into a score of 100 or 0 and
 * sends it to the server with the order id and the comment text. A successful call with a null
 * body opens HelpForOneDetails with the original extras forwarded, then closes this screen.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.interfaceModel.AppriseSend;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AppraiseActivity extends Activity {

    @InjectView(R.id.appraise_Name)
    TextView mName;//名字
    @InjectView(R.id.appraise_for)
    TextView mAppraise_for;
    @InjectView(R.id.good)
    ImageView mGood;
    @InjectView(R.id.bad)
    ImageView mBad;
    @InjectView(R.id.appraise_submit)
    ImageView  Msubmit;
    @InjectView(R.id.edit_content)
    EditText mEdit_content;
    /**
     * 3 is the "nothing chosen yet" value. goods sets 1 and bads sets 0, so submits can tell
     * whether a rating was made.
     */
    int scores=3;
    Long id;
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appraise);
        ButterKnife.inject(this);
        // The order id comes from "orderid". getLong gives 0 if the key is absent, and that 0
        // would then be sent as the order id.
        id=getIntent().getExtras().getLong("orderid");
        String Name=getIntent().getExtras().getString("Name");
        userInfo= (UserInfo) Hawk.get("user");
        mName.setText(Name);
        // The prompt is built as the fixed Chinese text with the name inserted in the middle.
        mAppraise_for.setText("我给"+Name+"点");
    }
    @OnClick(R.id.login_for_back)
    public void back(View v){
        finish();
    }
    @OnClick(R.id.good)
    public void goods(View v){
        // Choosing good lights its icon and dims the bad one, so only one choice appears active.
        scores=1;
        mGood.setBackgroundResource(R.drawable.image_feedback_great_active);
        mBad.setBackgroundResource(R.drawable.image_feedback_shit_off);
    }
    /**
     * namesscores holds the value actually sent: 100 for good and 0 for bad. It is set only inside
     * submits.
     */
    int namesscores;
    /***
     * 差评
     */
    @OnClick(R.id.bad)
    public void bads(View v){
        // Choosing bad mirrors goods: its icon becomes active and the good icon is dimmed.
        scores=0;
        mBad.setBackgroundResource(R.drawable.image_feedback_shit_active);
        mGood.setBackgroundResource(R.drawable.image_feedback_great_off);
    }
    String text;
    /***
     * 提交
     */
    @OnClick(R.id.appraise_submit)
    public void submits(View v) {
        text=mEdit_content.getText().toString()+"";

        // With no choice made, only a toast is shown and no request is sent.
        if (scores == 3) {
            Toast.makeText(AppraiseActivity.this, getResources().getString(R.string.appraise_no_review), Toast.LENGTH_SHORT).show();
        } else {

            // For a bad rating with an empty comment, a toast asks for content. The code then
            // carries on to the request below.
            if(scores ==0){//差评
                namesscores=0;
                if(text.equals("")){
                    ToastUtil.showShortToast(getResources().getString(R.string.appraise_no_appraise_content));
                }
            }

            if(scores==1){//好评
                namesscores=100;
                if(text.equals("")){
                    // A good rating with an empty comment fills the box with a thank-you plus the
                    // user's name. The request reads the box again, so this text is what gets
                    // sent. userInfo must be non-null here. For example, a user named Li sends
                    // "100", the order id and "谢谢Li".
                    mEdit_content.setText("谢谢"+userInfo.getName());
                }else{
                    text=mEdit_content.getText().toString()+"";
                }
            }
            // The score and order id are sent as strings. The comment is taken from the box, not
            // from text, so any fill-in above is included.
            RestAdapterGenerator.generate().create(AppriseSend.class).send(""+namesscores, "" + id, mEdit_content.getText().toString(), new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    // Only a null response body leads on to the detail screen. A non-null body
                    // leaves this screen open.
                    if (s==null) {


                        Intent intent=new Intent();
                        // The extras are read again from the intent that opened this screen and
                        // forwarded under new keys. getLong returns 0 for any key that is absent.
                        intent.putExtra("type",getIntent().getExtras().getInt("type"));
                        intent.putExtra("id",getIntent().getExtras().getLong("orderid"));
                        intent.putExtra("state",getIntent().getExtras().getLong("state_image"));
                        intent.putExtra("msg2friend",getIntent().getExtras().getLong("msg2friend"));
                        intent.setClass(AppraiseActivity.this,HelpForOneDetails.class);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // On a network or server error the user sees a failure toast and stays on this
                    // screen, so the rating can be resent.
                    ToastUtil.showShortToast(getResources().getString(R.string.appraise_appraise_faild));
                }
            });

        }
    }



}
