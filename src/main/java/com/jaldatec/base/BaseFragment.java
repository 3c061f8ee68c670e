package com.jaldatec.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import de.greenrobot.event.EventBus;

/**
 * 碎片基类：管理 EventBus 和推送别名/标签（子类自己注入视图）
 */
public class BaseFragment extends Fragment {

    protected EventBus eventBus = EventBus.getDefault();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    public void onEvent(String event) {
    }

    public void setAlias() {
        // Delegates to BaseActivity.setAlias, which reads the user from Hawk.
        new BaseActivity().setAlias();
    }

    public void setTag() {
        // Delegates to BaseActivity.setTag, which fetches district IDs first.
        new BaseActivity().setTag();
    }
}
