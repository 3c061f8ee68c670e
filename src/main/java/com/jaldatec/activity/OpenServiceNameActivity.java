/*
 * First step of opening a service station: it collects the station name and starts
 * OpenServiceContentActivity for a result, passing the name under "name". Its TextWatcher and
 * button recolouring match the description step. The back view opens MainActivity instead of
 * finishing this screen.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.util.ToastUtil;

public class OpenServiceNameActivity extends BaseActivity {
    @InjectView(R.id.Service_Name)
    EditText mService_Name;

    @InjectView(R.id.service_Name_next)
    Button mNext;

    private static final int SELECT_ITEM = 1001;

    /**
     * True while the name field holds text; only the watcher sets it.
     */
    boolean isNameOk=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_servicename);
        ButterKnife.inject(this);
        mService_Name.addTextChangedListener(mTextWatcher_name);
    }

    @OnClick(R.id.back)
    public void backs(View view){
        // Starts MainActivity with no extras and leaves this activity on the stack, since finish
        // is not called.
        Intent intent=new Intent();
        intent.setClass(this, MainActivity.class);
        new MainActivity.SwitchEvent(9);
        startActivity(intent);

    }

    @OnClick(R.id.service_Name_next)
    public void next(View view){
        // An empty name shows a long toast and starts nothing; any other text, even spaces alone,
        // proceeds.
        if(mService_Name.getText().toString().equals("")){
            ToastUtil.showLongToast("请输入服务站的名称");
        }else {
            Intent intent=new Intent();
            intent.putExtra("name", mService_Name.getText().toString());
            intent.setClass(this, OpenServiceContentActivity.class);
            startActivityForResult(intent, SELECT_ITEM);
        }
    }

    /**
     * temp holds the text from the latest onTextChanged. afterTextChanged colours the button
     * green_alp for a non-empty name and color_lin when the field is cleared; for example, typing
     * one letter turns it green and deleting it turns it back.
     */
    TextWatcher mTextWatcher_name=new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (temp.length() > 0) {//有输入信息
                isNameOk = true;
                if (isNameOk
                        ) {
                    mNext.setBackgroundResource(R.color.green_alp);
                }
            } else {
                mNext.setBackgroundResource(R.color.color_lin);
                isNameOk = false;
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            case SELECT_ITEM:
                if (resultCode == RESULT_OK) {
                    mService_Name.setText(mService_Name.getText().toString());
                }
                break;

        }

    }
}
