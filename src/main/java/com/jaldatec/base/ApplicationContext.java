package com.jaldatec.base;

import android.app.Application;
import android.os.StrictMode;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.hawk.Hawk;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：初始化 Hawk、图片加载和推送
 */
public class ApplicationContext extends Application {

    /**
     * Set in onCreate, so it is null before the Application is created.
     */
    private static ApplicationContext instance;

    public static ApplicationContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // UploadImage 在主线程同步上传
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Must run before anything calls Hawk.get, such as reading "user".
        Hawk.init(this);
        // 显示过的图片存入内存和磁盘缓存，设置里的“清除缓存”清的就是磁盘缓存
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build())
                .build());
        // Push is started last, after storage and image loading are ready.
        JPushInterface.init(this);
    }
}
