/*
 * A bare View subclass whose two constructors only pass through to View, adding no drawing,
 * measuring or input handling.
 */
package com.jaldatec.util.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 滚轮控件（应用中未使用，仅供监听接口引用）
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
