/*
 * Posts a new message about a service item that the caller passes in. onCreate reads the stored
 * user from Hawk and the GetByUserIdService object from the intent. send shows a confirmation
 * dialog whose quxiaoDo callback checks the text and posts it through the Retrofit
 * MessaggeInterface. When the response is non-null, the activity returns RESULT_OK with an empty
 * intent and closes.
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
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.MessaggeInterface;
import com.jaldatec.model.GetByUserIdService;
import com.jaldatec.model.MessagesModel;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewMessageActivity extends BaseActivity {
    @InjectView(R.id.message_content)
  EditText  mContent;
    @InjectView(R.id.user_Name)
   TextView mName;

    /**
     * Logged-in user read from Hawk key "user"; when it is null, confirming in the dialog sends
     * nothing.
     */
    UserInfo userInfo;
    GetByUserIdService getByUserIdService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_new_messag);
        ButterKnife.inject(this);
        userInfo= (UserInfo) Hawk.get("user");
        mName.setText("新留言");
        // Must be present in the intent under "getByUserIdS"; its user id and id are read only
        // when the message is sent.
        getByUserIdService= (GetByUserIdService) getIntent().getSerializableExtra("getByUserIdS");
    }

    @OnClick(R.id.login_for_back)
    public void back(View view){
        finish();
    }

    @OnClick(R.id.my_message)
    public void send(View view){
        new DialogShow(this,"发布后就不能修改！确定发布留言吗？","取消","发布留言"){

            @Override
            public void querenDo() {
                dismiss();
            }

            @Override
            public void quxiaoDo() {
                // Without a stored user, nothing is sent and no prompt is shown.
                if(userInfo!=null){
                    if(mContent.getText().toString().equals("")){
                        ToastUtil.showLongToast("请填写你要想说的话");
                    }else{
                        // Request arguments in order: the text, a fixed "80", the sender id, the
                        // target user id, a fixed "16", true, and the item id. Ids become strings
                        // by appending "".
                        RestAdapterGenerator.generate().create(MessaggeInterface.class).message(
                                mContent.getText().toString(),
                                "80",
                                userInfo.getID()+"",
                                getByUserIdService.getUserid()+"",
                                "16",
                                true,
                                getByUserIdService.getId()+"",new Callback<MessagesModel>() {
                                    @Override
                                    public void success(MessagesModel messagesModel, Response response) {
                                        // A null body leaves the screen open, and a failure does
                                        // nothing either, so the user can tap send again.
                                        if(messagesModel!=null){
                                            Intent intent=new Intent();
                                            NewMessageActivity.this.setResult(RESULT_OK,intent);
                                            NewMessageActivity.this.finish();
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {

                                    }
                                });
                    }
                }
            }
        }.show();
    }
}
