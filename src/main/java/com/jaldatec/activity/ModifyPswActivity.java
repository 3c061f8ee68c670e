/*
 * Sets up the change-password screen by looking up its old password, new password and code fields,
 * the get-code text, the strength image and the submit view.
 */
package com.jaldatec.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;

/**修改密码*/
public class ModifyPswActivity  extends BaseActivity implements View.OnClickListener{
	EditText mSet_pass_old;//原密码
	TextView mSet_pass_space;//点击获取验证码
	ImageView mSet_pass_image;//显示级别
	EditText mSet_pass_pass;//新密码
	EditText mSet_pass_code;//验证码
	TextView mSet_pass_submit;//修改密码
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_update_pass);
		initView();
	}

	/**
	 * findViewById needs the layout set in onCreate first; called earlier, every field would be
	 * null.
	 */
	private void initView() {
		mSet_pass_old = (EditText) findViewById(R.id.set_pass_old);
		mSet_pass_space = (TextView) findViewById(R.id.set_pass_space);
		mSet_pass_image = (ImageView) findViewById(R.id.set_pass_image);
		mSet_pass_pass = (EditText) findViewById(R.id.set_pass_pass);
		mSet_pass_code = (EditText) findViewById(R.id.set_pass_code);
		mSet_pass_submit = (TextView) findViewById(R.id.set_pass_submit);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			default:
				return;
		}
	}
}
