/*
 * Second step of opening a service station. It takes a description, carries along the name
 * received from the previous screen, and starts OpenServiceDisctricActivity for a result. A
 * TextWatcher recolours the next button as the field turns empty or non-empty. The back key is
 * consumed, so it does not close this screen.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.util.ToastUtil;

public class OpenServiceContentActivity extends BaseActivity {
    @InjectView(R.id.Service_Name)
    EditText mService_Content;

    @InjectView(R.id.service_Name_next)
    Button mNext;

   /**
    * Name from the "name" extra; getExtras() must be non-null when onCreate runs.
    */
   String  Name;

    /**
     * Set by the watcher and true while the field holds text; nothing outside the watcher reads
     * it.
     */
    boolean isNameOk=false;
    private static final int SELECT_ITEM = 1001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_servicecontent);
        ButterKnife.inject(this);
        mService_Content.addTextChangedListener(mTextWatcher_name);
        Name=getIntent().getExtras().getString("name");
    }

    @OnClick(R.id.service_Name_next)
    public void next(View view){
        if(mService_Content.getText().toString().equals("")){
            ToastUtil.showLongToast("请输入服务简介");
        }else {
            Intent intent=new Intent();
            intent.putExtra("name", Name);
            intent.putExtra("content", mService_Content.getText().toString());
            intent.setClass(this, OpenServiceDisctricActivity.class);
            startActivityForResult(intent, SELECT_ITEM);
        }
    }

    /**
     * onTextChanged stores the current text in temp and afterTextChanged reads it, so it relies on
     * TextWatcher calling onTextChanged first for each edit. For example, deleting the last
     * character gives length 0 and switches the button to color_lin.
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
                    mService_Content.setText(mService_Content.getText().toString());
                }
                break;

        }

    }

    /**
     * Returning true for KEYCODE_BACK consumes the event, so the back key never finishes this
     * activity; other keys go to the default handler.
     */
    @Override//屏蔽返回键
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode== KeyEvent.KEYCODE_BACK)) {
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
