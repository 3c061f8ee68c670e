/*
 * Base for simple prompts with one or two buttons. Each public constructor applies the NewDialog
 * style and calls init, which fills the dialog_show layout through setText and wires both buttons
 * through button. Subclasses supply querenDo and quxiaoDo. The protected constructor skips init,
 * so a subclass must call setContentView before it calls setText or button, because both look up
 * views by id.
 */
package com.jaldatec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaldatec.R;

/**
 * 通用提示框：左（第一个）按钮调用 querenDo()，右（第二个）按钮调用 quxiaoDo()，
 * 回调后对话框关闭。文字为 null 或空串的控件不显示。
 */
public abstract class DialogShow extends Dialog {

    /** 单按钮：按钮调用 querenDo() */
    public DialogShow(Context context, String msg, String btn) {
        super(context, R.style.NewDialog);
        // right is null, so setText hides the second button.
        init(null, msg, btn, null);
    }

    public DialogShow(Context context, String msg, String left, String right) {
        super(context, R.style.NewDialog);
        init(null, msg, left, right);
    }

    public DialogShow(Context context, String msg, String title, String left, String right) {
        super(context, R.style.NewDialog);
        init(title, msg, left, right);
    }

    /** 提示框带标题；single 为 true 时只有一个“确定”按钮，否则为“确定”/“取消” */
    public DialogShow(Context context, String msg, String title, boolean single) {
        super(context, R.style.NewDialog);
        init(title, msg, "确定", single ? null : "取消");
    }

    /** 支付确认：显示要支付的报酬 amount（元） */
    public DialogShow(Context context, String msg, Double paid, Double amount, boolean pay) {
        super(context, R.style.NewDialog);
        // The message is built from amount; an amount of 12.5 gives 支付报酬：12.5元, and a null amount
        // prints null.
        init("确认支付", "支付报酬：" + amount + "元", "确认支付", "取消");
    }

    /** 子类自己设置布局和按钮 */
    protected DialogShow(Context context) {
        // Sets only the theme; until setContentView runs, findViewById returns null and setText
        // would throw.
        super(context, R.style.NewDialog);
    }

    private void init(String title, String msg, String left, String right) {
        setContentView(R.layout.dialog_show);
        setText(R.id.dialog_show_title, title);
        setText(R.id.dialog_show_message, msg);
        button(R.id.dialog_show_left, left, true);
        button(R.id.dialog_show_right, right, false);
    }

    /** 按钮：queren 为 true 时调用 querenDo()，否则 quxiaoDo()，然后关闭 */
    protected void button(int id, String text, final boolean queren) {
        setText(id, text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (queren) {
                    querenDo();
                } else {
                    quxiaoDo();
                }
                // dismiss runs after the callback, so the callback still sees the dialog and its
                // views.
                dismiss();
            }
        });
    }

    protected TextView setText(int id, String text) {
        // The cast assumes the id names a TextView or a subclass such as Button; an id missing
        // from the layout gives null and a NullPointerException on the next line.
        TextView view = (TextView) findViewById(id);
        view.setText(text);
        // GONE removes the view from layout entirely, which is how an absent title, message or
        // button leaves no gap; the view is returned so that button can attach its listener.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return view;
    }

    public abstract void querenDo();

    public abstract void quxiaoDo();
}
