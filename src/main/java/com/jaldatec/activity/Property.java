/*
 * Collects a repair request for the district stored under Hawk "home_id". The repair type comes
 * back from PropertyCalatLog through onActivityResult, and up to three gallery photos are resolved
 * to file paths and shown as removable thumbnails. submit validates the fields and posts the text.
 * Only after the server returns the created request does uploadPhotos send each photo against its
 * id on a background thread, and the request counts as submitted even if some photos fail. The
 * wait dialog opened in submit stays up through both stages and is closed in submitted or in an
 * error branch.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.RepairSumbitContentInface;
import com.jaldatec.model.RepairSubmit;
import com.jaldatec.model.UserInfo;
import com.jaldatec.network.UploadImage;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 物业报修：选择报修类型（PropertyCalatLog）、查看维修价格（PropertyImageview）、
 * 填写地点和内容、添加照片，提交到当前小区（Hawk "home_id"）。成功后 RESULT_OK 返回。
 */
public class Property extends BaseActivity {

    /**
     * Request codes that tell onActivityResult which picker is returning.
     */
    private static final int SELECT_CATALOG = 1;
    private static final int SELECT_PHOTO = 2;
    /**
     * Checked when the add button is pressed, so at three photos the gallery is never opened.
     */
    private static final int MAX_PHOTOS = 3;

    private EditText mPlace;
    private EditText mContent;
    private TextView mCatalog;
    private LinearLayout mPhotos;
    private Dialog dialog;

    /**
     * Read once in onCreate; while it is null, submit refuses to send.
     */
    private String homeId;
    /**
     * -1 means no repair type has been chosen, and submit refuses while it is negative.
     */
    private int catalogId = -1;
    /**
     * Paths in the order they were added; each thumbnail's click listener holds its own path, so
     * tapping the thumbnail removes that entry.
     */
    private final List<String> photoPaths = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property);
        homeId = Hawk.get("home_id");
        String homeName = Hawk.get("home_Name");

        TextView district = (TextView) findViewById(R.id.property_district);
        // A missing district name still shows the label, just with nothing after it.
        district.setText(homeId == null ? "尚未选择小区" : "报修小区：" + (homeName == null ? "" : homeName));
        mPlace = (EditText) findViewById(R.id.property_place);
        // The place field starts as the district name, which the user can edit.
        mPlace.setText(homeName);
        mContent = (EditText) findViewById(R.id.property_content);
        mCatalog = (TextView) findViewById(R.id.property_catalog);
        mPhotos = (LinearLayout) findViewById(R.id.property_photos);

        findViewById(R.id.property_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 报修类型
        mCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(Property.this, PropertyCalatLog.class), SELECT_CATALOG);
            }
        });
        // 维修价格图片
        findViewById(R.id.property_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Property.this, PropertyImageview.class));
            }
        });
        findViewById(R.id.property_add_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photoPaths.size() >= MAX_PHOTOS) {
                    ToastUtil.showShortToast("最多添加" + MAX_PHOTOS + "张照片");
                    return;
                }
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), SELECT_PHOTO);
            }
        });
        findViewById(R.id.property_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one that returns no data leaves the current type and photos
        // unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == SELECT_CATALOG && data.getExtras() != null) {
            // A result without "proId" sets -1, which keeps submit blocked.
            catalogId = data.getExtras().getInt("proId", -1);
            mCatalog.setText("报修类型：" + data.getExtras().getString("Names"));
        } else if (requestCode == SELECT_PHOTO && data.getData() != null) {
            String path = pathOf(data.getData());
            if (path != null) {
                addPhoto(path);
            }
        }
    }

    /**
     * 相册返回的 content:// 或 file:// 地址转成本地文件路径
     */
    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * 显示缩略图，点击缩略图删除该照片
     */
    private void addPhoto(final String path) {
        photoPaths.add(path);
        final ImageView image = new ImageView(this);
        // 80 dp converted to pixels: at density 2.0 the thumbnail is 160 px square with a right
        // margin of 160 / 8 = 20 px.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = size / 8;
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 decodes at a quarter of the width and height, one sixteenth of the
        // pixels. The upload later reads the full file from its path.
        options.inSampleSize = 4;
        image.setImageBitmap(BitmapFactory.decodeFile(path, options));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the first entry equal to this path, then the matching thumbnail view.
                photoPaths.remove(path);
                mPhotos.removeView(image);
            }
        });
        mPhotos.addView(image, params);
    }

    /**
     * Checks login, district, type, place and content in that order, and the first one that fails
     * stops the submission with its own toast.
     */
    private void submit() {
        final UserInfo user = Hawk.get("user");
        String content = mContent.getText().toString().trim();
        String place = mPlace.getText().toString().trim();
        if (user == null) {
            ToastUtil.showShortToast("请先登录");
            return;
        }
        if (homeId == null) {
            ToastUtil.showShortToast("请先在物业页面选择小区");
            return;
        }
        if (catalogId < 0) {
            ToastUtil.showShortToast("请选择报修类型");
            return;
        }
        if (TextUtils.isEmpty(place)) {
            ToastUtil.showShortToast("请填写报修地点");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请描述需要维修的问题");
            return;
        }
        // The dialog is created once and reused if the user submits again after a failure.
        if (dialog == null) {
            dialog = DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait));
        }
        dialog.setCancelable(false);
        dialog.show();
        // HouseUnitID 在这条路径上没有来源，为 null 时不发送
        RestAdapterGenerator.generate().create(RepairSumbitContentInface.class).getSubmit(content, user.getID() + "",
                null, place, "" + catalogId, homeId, new Callback<RepairSubmit>() {
                    @Override
                    public void success(RepairSubmit repairSubmit, Response response) {
                        // A null body is treated as a failed submission: the dialog closes and the
                        // page stays open for a retry.
                        if (repairSubmit == null) {
                            dialog.dismiss();
                            ToastUtil.showShortToast("提交失败，请重试");
                            return;
                        }
                        // Without photos the page closes right away; otherwise it closes once the
                        // upload thread is done.
                        if (photoPaths.isEmpty()) {
                            submitted(0);
                        } else {
                            uploadPhotos(repairSubmit.getId(), user.getTicket());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dialog.dismiss();
                        Log.i("err", "" + error);
                        ToastUtil.showShortToast("提交失败，请重试");
                    }
                });
    }

    /**
     * 报修单已建立：在后台线程依次上传照片（refID = 报修单 ID），然后关闭页面
     */
    private void uploadPhotos(final long repairId, final String ticket) {
        // Copies the paths so the background loop works on a snapshot, independent of later
        // changes to photoPaths.
        final List<String> paths = new ArrayList<String>(photoPaths);
        new Thread(new Runnable() {
            @Override
            public void run() {
                int failed = 0;
                for (String path : paths) {
                    String url = "http://api.upload.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=Spm&SubDomain=Repair&entity=RepairRequestEntity&refID="
                            + repairId + "&appendorg=FALSE&contenttype=img";
                    // 文件名不带扩展名，UploadImage 会加 ".jpg"
                    String name = new File(path).getName().replaceFirst("\\.[^.]*$", "");
                    // A null return from uploadImage counts as one failed photo. The name passed
                    // here had its last extension stripped by the regex above: "IMG_01.jpg"
                    // becomes "IMG_01", and "a.b.png" becomes "a.b".
                    if (new UploadImage().uploadImage(path, url, ticket, name) == null) {
                        failed++;
                    }
                }
                // A final copy of the count, so it can be captured by the inner Runnable.
                final int failedCount = failed;
                // submitted touches the dialog and finishes the activity, so it is run back on the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        submitted(failedCount);
                    }
                });
            }
        }).start();
    }

    /**
     * Reached for success with or without failed photos; e.g. 1 failed photo gives
     * "报修已提交，1张照片上传失败". RESULT_OK is set without a data intent.
     */
    private void submitted(int failedCount) {
        dialog.dismiss();
        ToastUtil.showShortToast(failedCount == 0 ? "报修已提交" : "报修已提交，" + failedCount + "张照片上传失败");
        setResult(RESULT_OK);
        finish();
    }
}
