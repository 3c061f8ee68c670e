package com.jaldatec.component;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 主页侧滑菜单：左侧抽屉，可关闭手势滑动
 */
public class SlidingMenu extends DrawerLayout {

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsScrollble(boolean scrollble) {
        // LOCKED_CLOSED blocks only the swipe gesture. toggle() can still open the drawer.
        setDrawerLockMode(scrollble ? LOCK_MODE_UNLOCKED : LOCK_MODE_LOCKED_CLOSED);
    }

    public void toggle() {
        // Assumes the drawer is attached to the left edge.
        if (isDrawerOpen(Gravity.LEFT)) {
            closeDrawer(Gravity.LEFT);
        } else {
            openDrawer(Gravity.LEFT);
        }
    }
}
