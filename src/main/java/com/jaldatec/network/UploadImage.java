/*
 * Builds a multipart form with one part from a local file and posts it synchronously with OkHttp.
 * It adds a bearer token when one is given. Every failure returns null.
 */
package com.jaldatec.network;

import com.jaldatec.util.ServerSetting;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;

/**
 * 同步上传图片（multipart/form-data，字段名 file），返回服务器应答文本，失败返回 null
 */
public class UploadImage {

    /**
     * Blocks until the server answers; on the main thread Android's network check throws, and the
     * catch turns that into null.
     */
    public String uploadImage(String filePath, String url, String ticket, String fileName) {
        try {
            File file = filePath == null ? null : new File(filePath);
            // A null path, a missing file or a directory all return null before any request is
            // sent.
            if (file == null || !file.isFile()) {
                return null;
            }
            // With fileName "a1" the part is sent as a1.jpg; with null it keeps the file's own
            // name. The content type is image/jpeg either way.
            RequestBody body = new MultipartBuilder()
                    .type(MultipartBuilder.FORM)
                    .addFormDataPart("file", fileName == null ? file.getName() : fileName + ".jpg",
                            RequestBody.create(MediaType.parse("image/jpeg"), file))
                    .build();
            Request.Builder request = new Request.Builder().url(ServerSetting.of(url)).post(body);
            // Without a ticket the request goes out with no Authorization header.
            if (ticket != null) {
                request.header("Authorization", "Bearer " + ticket);
            }
            // Creates a new client for each call; the response body is read once into a String.
            Response response = new OkHttpClient().newCall(request.build()).execute();
            // Non-2xx statuses also return null, so callers see the same value for a server error
            // and a local failure.
            return response.isSuccessful() ? response.body().string() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
