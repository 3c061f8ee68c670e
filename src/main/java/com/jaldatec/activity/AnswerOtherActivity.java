/*
 * Screen for replying to a received message. onCreate loads the signed-in user stored by Hawk
 * under "user" and the ShowMessageModel passed in the intent extra "name". send posts the typed
 * text as a reply through a Retrofit service. It uses the message's id and sender id together with
 * the user's id. A non-null reply body sets RESULT_OK and closes the screen, so the caller can
 * react in onActivityResult.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.MessageRepliyInterface;
import com.jaldatec.model.MessageRelipy;
import com.jaldatec.model.ShowMessageModel;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AnswerOtherActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_new_messag);
        ButterKnife.inject(this);
        // Hawk.get returns null when nothing is stored under "user". In that case send does
        // nothing.
        userInfo= (UserInfo) Hawk.get("user");
        // The message model arrives under the extra key "name". It must be serializable and of
        // this type, or the cast throws.
        messageId= (ShowMessageModel) getIntent().getSerializableExtra("name");

    }

    @InjectView(R.id.user_Name)
    TextView mUserName;//名字

    @InjectView(R.id.message_content)
    EditText mContent;//内容
    UserInfo userInfo;
    ShowMessageModel messageId;
    @OnClick(R.id.login_for_back)
    public void back(View v){
        finish();
    }
    /***
     * 发送
     */
    @OnClick(R.id.my_message)
    public void send(View v){
        // Without a stored user no request is made and the screen stays open.
        if(userInfo!=null){
            // Every argument is passed as a string. Numeric ids are turned into text by appending
            // "". The fixed values "0", "80" and "true" are sent unchanged.
            RestAdapterGenerator.generate().create(MessageRepliyInterface.class).replies(messageId.getMsgMain().getId()+""
                    ,mContent.getText().toString(),"0",
                    userInfo.getID()+"","80",
                    messageId.getMsgMain().getSenderID()+"","true",new Callback<MessageRelipy>() {
                @Override
                public void success(MessageRelipy messageRelipy, Response response) {
                    // Only a non-null reply body counts as success. The empty Intent just carries
                    // RESULT_OK back to the caller.
                    if(messageRelipy!=null){
                        Intent itntet=new Intent();
                        setResult(RESULT_OK,itntet);
                        finish();
                    }
                }

                // A failed request leaves the screen open with the typed text kept.
                @Override
                public void failure(RetrofitError error) {

                }
            });

        }
    }
}
