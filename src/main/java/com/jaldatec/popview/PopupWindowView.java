/*
 * Adds a public field for the reason input; it is null until whoever builds the popup assigns it.
 */
package com.jaldatec.popview;

import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * 取消原因输入弹窗
 */
public class PopupWindowView extends PopupWindow {

    public EditText cancel_edit;
}
