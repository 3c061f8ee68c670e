package com.jaldatec.network;

import android.os.Looper;

import com.jaldatec.util.ServerSetting;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * 同步上传图片（multipart/form-data，字段名 file），返回服务器应答文本，失败返回 null；界面线程上也可调用
 */
public class UploadImage {

    public String uploadImage(final String filePath, final String url, final String ticket, final String fileName) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 界面线程不能联网：在后台线程上传，等它结束
            FutureTask<String> task = new FutureTask<String>(new Callable<String>() {
                @Override
                public String call() {
                    return uploadImage(filePath, url, ticket, fileName);
                }
            });
            new Thread(task).start();
            try {
                return task.get();
            } catch (Exception e) {
                return null;
            }
        }
        try {
            File file = filePath == null ? null : new File(filePath);
            if (file == null || !file.isFile()) {
                return null;
            }
            RequestBody body = new MultipartBuilder()
                    .type(MultipartBuilder.FORM)
                    .addFormDataPart("file", fileName == null ? file.getName() : fileName + ".jpg",
                            RequestBody.create(MediaType.parse("image/jpeg"), file))
                    .build();
            Request.Builder request = new Request.Builder().url(ServerSetting.of(url)).post(body);
            if (ticket != null) {
                request.header("Authorization", "Bearer " + ticket);
            }
            Response response = new OkHttpClient().newCall(request.build()).execute();
            return response.isSuccessful() ? response.body().string() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
