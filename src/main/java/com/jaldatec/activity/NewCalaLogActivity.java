/*
 * Collects a category name and forwards it to DemandAddActivity, along with the title, content and
 * image list this screen received. onCreate keeps the incoming "bmp" parcelable list. submit
 * checks the field, builds a new intent with the passed-through extras and a fixed "bs" value of
 * 2, starts the next screen, then finishes itself so back does not return here.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.util.ToastUtil;

import java.util.ArrayList;

public class NewCalaLogActivity extends Activity {

    @InjectView(R.id.title_content)
    EditText mTitle_content;

    /**
     * Image list read from the "bmp" extra; it is null when the caller sent none, and is passed on
     * unchanged.
     */
    ArrayList<Parcelable> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newcalalog);
        ButterKnife.inject(this);
        list=getIntent().getParcelableArrayListExtra("bmp");
    }


    @OnClick(R.id.login_for_back)
    public void back(View view){
        finish();
    }

    @OnClick(R.id.calotSubmit)
    public void submit(View view){
        if(mTitle_content.getText().toString().equals("")) {
            ToastUtil.showLongToast("请输入类别");
        }else{

            Intent intent=new Intent();
            intent.putExtra("caltName", mTitle_content.getText().toString());
            intent.putExtra("bs", 2);
            // getExtras() must be non-null here, so the caller has to start this screen with
            // extras such as title and content.
            intent.putExtra("title",getIntent().getExtras().getString("title"));
            intent.putExtra("content",getIntent().getExtras().getString("content"));
            intent.putParcelableArrayListExtra("bmp", list);
            intent.setClass(this, DemandAddActivity.class);
            startActivity(intent);
            finish();
        }
        }

    }
