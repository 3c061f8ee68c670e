/*
 * Lets the user take a photo or pick one from the gallery, copies it to a JPEG named by timestamp
 * under the external formats directory, previews it and hands it back on "next". The camera writes
 * to a tempImage file whose Uri is kept in photoUri before launch; a gallery result replaces
 * photoUri with the returned content Uri. In both cases onActivityResult copies from photoUri
 * through savePhoto. drr_item is set only when that copy succeeds, and it gates the next button.
 */
package com.jaldatec.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.jaldatec.ImagePhoto.Bimp;
import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 新增/修改地址的照片一步：拍照或从相册选一张地址证明照片，"下一步"交回调用界面（请求码 4）。
 * 返回 photo_url（照片来源 Uri）、path（来源路径）、drr_item（本地 JPEG 路径）、address（文件名时间戳）。
 */
public class AddressImageUploadActivity extends BaseActivity implements View.OnClickListener {

    /**
     * onActivityResult tells the two photo sources apart by these request codes.
     */
    private static final int TAKE_PICTURE = 0;// 拍照
    private static final int RESULT_LOAD_IMAGE = 1;// 相册

    private ImageView mPreview;
    /**
     * Source of the current photo: the file Uri given to the camera, or the content Uri returned
     * by the gallery.
     */
    private Uri photoUri;
    /**
     * A real file path for camera shots, but the Uri string for gallery picks.
     */
    private String path;
    /**
     * Path of the local copy. It is null until a copy succeeds and is reset to null when a later
     * copy fails, so "next" refuses to return.
     */
    private String drr_item;
    /**
     * The 14-digit yyyyMMddHHmmss timestamp used as the copy's base name; it is also returned to
     * the caller.
     */
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_image_upload);
        mPreview = (ImageView) findViewById(R.id.address_image_preview);
        findViewById(R.id.login_for_back).setOnClickListener(this);
        findViewById(R.id.address_image_camera).setOnClickListener(this);
        findViewById(R.id.address_image_album).setOnClickListener(this);
        findViewById(R.id.address_image_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_for_back:
                finish();
                break;
            case R.id.address_image_camera:
                try {
                    // The millisecond file name gives each camera press a new file. path and
                    // photoUri are set before launch because onActivityResult reads the shot back
                    // from photoUri, not from the result intent.
                    File dir = new File(Environment.getExternalStorageDirectory(), "tempImage");
                    dir.mkdirs();
                    File file = new File(dir, System.currentTimeMillis() + ".JPEG");
                    path = file.getPath();
                    photoUri = Uri.fromFile(file);
                    Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    camera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(camera, TAKE_PICTURE);
                } catch (Exception e) {
                    ToastUtil.showShortToast("无法打开相机");
                }
                break;
            case R.id.address_image_album:
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
                break;
            case R.id.address_image_next:
                if (drr_item == null) {
                    ToastUtil.showShortToast("请先拍照或选择一张照片");
                } else {
                    Intent data = new Intent();
                    // The Uri goes in as a Parcelable extra; the other three values go in as
                    // strings.
                    data.putExtra("photo_url", photoUri);
                    data.putExtra("path", path);
                    data.putExtra("drr_item", drr_item);
                    data.putExtra("address", address);
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery keeps whatever photo was already chosen.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A gallery pick takes the Uri from the result. A camera result falls through using the
        // photoUri set before launch. Any other request code, or a gallery result without data,
        // returns here.
        if (requestCode == RESULT_LOAD_IMAGE && data != null && data.getData() != null) {
            photoUri = data.getData();
            path = photoUri.toString();
        } else if (requestCode != TAKE_PICTURE) {
            return;
        }
        // 照片复制到 formats 目录，文件名为时间戳
        address = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // Both sources end up as a copy in the same formats directory, so drr_item always points
        // to a local JPEG.
        File file = new File(new File(Environment.getExternalStorageDirectory(), "formats"), address + ".JPEG");
        if (savePhoto(getContentResolver(), photoUri, file)) {
            drr_item = file.getPath();
            // The preview decodes the local copy rather than the source Uri.
            mPreview.setImageBitmap(Bimp.getLoacalBitmap(drr_item));
        } else {
            drr_item = null;
            ToastUtil.showShortToast("照片读取失败，请重新选择");
        }
    }

    /**
     * 把照片 uri 的内容写进本地文件（实名认证、发布需求也用）；失败返回 false
     */
    static boolean savePhoto(ContentResolver resolver, Uri uri, File file) {
        // Creates the target directory first, so the FileOutputStream below can open the file.
        file.getParentFile().mkdirs();
        try {
            // A source that cannot be opened raises FileNotFoundException, an IOException, so the
            // method returns false.
            InputStream in = resolver.openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8 KB chunks and stops when read returns -1 at the end of the stream.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            out.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
