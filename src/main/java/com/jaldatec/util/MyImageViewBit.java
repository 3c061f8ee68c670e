/*
 * Subclass of CircularImageView that only forwards both constructors, including the AttributeSet
 * one layout inflation uses, so it behaves exactly as its parent.
 */
package com.jaldatec.util;

import android.content.Context;
import android.util.AttributeSet;

import com.pkmmte.view.CircularImageView;

/**
 * 圆形头像
 */
public class MyImageViewBit extends CircularImageView {

    public MyImageViewBit(Context context) {
        super(context);
    }

    public MyImageViewBit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
