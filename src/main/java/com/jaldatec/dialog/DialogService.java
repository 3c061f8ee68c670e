/*
 * Builds a service purchase confirmation on its own layout. It uses the protected DialogShow
 * constructor, then reuses the setText and button helpers, so empty fields are hidden and both
 * buttons dismiss after their callback.
 */
package com.jaldatec.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.jaldatec.R;

/**
 * 购买服务确认框：支付按钮调用 querenDo()，取消按钮调用 quxiaoDo()，回调后对话框关闭。
 */
public abstract class DialogService extends DialogShow {

    public DialogService(Context context, String projectName, String payText, String cancelText,
                         String userName, String address, int price) {
        super(context);
        setContentView(R.layout.dialog_service);
        setText(R.id.dialog_service_project, projectName);
        // A null or empty user name passes null, which setText turns into a hidden row instead of
        // a bare label.
        setText(R.id.dialog_service_user, TextUtils.isEmpty(userName) ? null : "联系人：" + userName);
        setText(R.id.dialog_service_address, TextUtils.isEmpty(address) ? null : "地址：" + address);
        // Zero or a negative price shows as free; a price of 30 shows ¥30.
        setText(R.id.dialog_service_price, price <= 0 ? "价格：免费" : "价格：¥" + price);
        button(R.id.dialog_service_pay, payText, true);
        button(R.id.dialog_service_cancel, cancelText, false);
    }
}
