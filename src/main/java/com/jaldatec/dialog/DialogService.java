package com.jaldatec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaldatec.R;

/**
 * 购买服务确认框：支付按钮调用 querenDo()，取消按钮调用 quxiaoDo()，回调后对话框关闭。
 */
public abstract class DialogService extends Dialog {

    public DialogService(Context context, String projectName, String payText, String cancelText,
                         String userName, String address, int price) {
        super(context, R.style.NewDialog);
        setContentView(R.layout.dialog_service);
        setText(R.id.dialog_service_project, projectName);
        setText(R.id.dialog_service_user, TextUtils.isEmpty(userName) ? null : "联系人：" + userName);
        setText(R.id.dialog_service_address, TextUtils.isEmpty(address) ? null : "地址：" + address);
        setText(R.id.dialog_service_price, price <= 0 ? "价格：免费" : "价格：¥" + price);
        setText(R.id.dialog_service_pay, payText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                querenDo();
                dismiss();
            }
        });
        setText(R.id.dialog_service_cancel, cancelText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quxiaoDo();
                dismiss();
            }
        });
    }

    private TextView setText(int id, String text) {
        TextView view = (TextView) findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return view;
    }

    public abstract void querenDo();

    public abstract void quxiaoDo();
}
