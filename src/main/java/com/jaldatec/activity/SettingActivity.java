/*
 * Shows the settings screen and opens other screens when certain rows are tapped. onCreate sets
 * the layout, injects the annotated views and then calls initView, which registers this activity
 * as the click listener on six views. onClick acts on only two of those ids; taps on the others
 * reach it but do nothing.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;

public class SettingActivity extends BaseActivity implements View.OnClickListener  {

	@InjectView(R.id.set_cli)
	ImageView mSet_cli;
	@InjectView(R.id.set_sdk_image)
	ImageView set_sdk_image;//sdk开关
	@InjectView(R.id.set_clean)
	RelativeLayout set_clean;//清除缓存
	@InjectView(R.id.set_update_pass)
	RelativeLayout set_update_pass;//修改密码
	@InjectView(R.id.set_binding)
	RelativeLayout set_binding;//绑定手机
	@InjectView(R.id.set_aboutlife)
	RelativeLayout set_aboutlife;//关于
	@InjectView(R.id.set_clean_number)
	TextView set_clean_number;//缓存大小
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_one);
		// Must come after setContentView, because the injected lookups search the layout that was
		// just inflated.
		ButterKnife.inject(this);
		initView();
	}

	public void initView(){
		
		// Each registered view sends its taps to onClick below.
		mSet_cli.setOnClickListener(this);
		set_clean.setOnClickListener(this);
		set_update_pass.setOnClickListener(this);
		set_binding.setOnClickListener(this);
		set_aboutlife.setOnClickListener(this);
		set_clean_number = (TextView) findViewById(R.id.set_clean_number);
		set_sdk_image.setOnClickListener(this);

	}



	@Override
	public void onClick(View v) {
		// Only the binding-phone and about rows start another screen; every other id falls through
		// the switch with no action.
		switch(v.getId()){
			case R.id.set_binding: // 绑定手机
				Intent in = new Intent();
				in.setClass(this, BindPhoneActivity.class);
				startActivity(in);
				break;
			case R.id.set_aboutlife: // 关于
				Intent i = new Intent();
				i.setClass(this, AboutLifeActivity.class);
				startActivity(i);
				break;
		}
	}

}
