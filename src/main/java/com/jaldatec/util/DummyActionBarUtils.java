/*
 * Wires the layout's own title bar. Both methods look up views in the activity's current layout,
 * so they must run after setContentView. A layout that lacks the view is skipped silently.
 */
package com.jaldatec.util;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.jaldatec.R;

/**
 * 用布局里的标题栏代替 ActionBar：R.id.back 关闭页面，R.id.right_action 为右侧按钮
 */
public class DummyActionBarUtils {

    public static void applyActionBarStyle(final AppCompatActivity activity) {
        View back = activity.findViewById(R.id.back);
        // Layouts without a back view get no listener and no error.
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }

    public static void setRightAction(Activity activity, String text, final Runnable action) {
        // The cast assumes right_action is a TextView or a subclass.
        TextView right = (TextView) activity.findViewById(R.id.right_action);
        if (right != null) {
            right.setText(text);
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // action is captured and runs on each click; a null action throws only when
                    // the button is clicked.
                    action.run();
                }
            });
        }
    }
}
