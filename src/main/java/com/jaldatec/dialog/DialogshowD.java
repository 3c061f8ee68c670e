/*
 * Payment method chooser with its own layout. It does not extend DialogShow, so it wires each of
 * its three options directly, and each callback is followed by dismiss.
 */
package com.jaldatec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaldatec.R;

/**
 * 选择支付方式：支付宝调用 querenDo()，微信调用 quxiaoDo()，余额支付调用 quewalert()，
 * 回调后对话框关闭。余额不足时余额支付不可点；showWallet 为 false 时不显示余额支付。
 */
public abstract class DialogshowD extends Dialog {

    public DialogshowD(Context context, int price, double balance, boolean showWallet) {
        super(context, R.style.NewDialog);
        // The layout must be set first so the lookups below find their views; price is whole
        // units, so 30 shows 支付金额：¥30.
        setContentView(R.layout.dialog_show_d);
        ((TextView) findViewById(R.id.dialog_show_d_price)).setText("支付金额：¥" + price);
        findViewById(R.id.dialog_show_d_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                querenDo();
                dismiss();
            }
        });
        findViewById(R.id.dialog_show_d_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quxiaoDo();
                dismiss();
            }
        });
        TextView wallet = (TextView) findViewById(R.id.dialog_show_d_wallet);
        // balance is a double, so it always prints with a decimal part: 12 prints as 12.0.
        wallet.setText("余额支付（余额：¥" + balance + "）");
        // With a price of 30, a balance of 29.5 disables the option and 30.0 enables it.
        wallet.setEnabled(balance >= price);
        // Visibility is set separately from enabled state; a shown but disabled view ignores
        // clicks, so the listener below does not fire.
        wallet.setVisibility(showWallet ? View.VISIBLE : View.GONE);
        wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quewalert();
                dismiss();
            }
        });
    }

    public abstract void querenDo();

    public abstract void quxiaoDo();

    public abstract void quewalert();
}
