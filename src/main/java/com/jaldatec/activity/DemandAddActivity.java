/*
 * Builds and publishes a help request. onCreate picks the district, fills in the form when
 * reopened with bs=2, and fetches the user's available balance. submit validates the form, then a
 * worker thread compresses each bitmap into a cached JPEG and uploads them one by one into a
 * single server directory. Back on the UI thread it either publishes at once or, for a positive
 * reward, opens a payment dialog; each of the dialog's three choices ends in post with its own
 * trade number and pay type.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogshowD;
import com.jaldatec.interfaceModel.AliPayInterface;
import com.jaldatec.interfaceModel.UploadFiles;
import com.jaldatec.interfaceModel.UserStateInterface;
import com.jaldatec.model.AlipayModel;
import com.jaldatec.model.IntelligentContent;
import com.jaldatec.model.ReleaseRequi;
import com.jaldatec.model.UploadImageRelease;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserStaticsBean;
import com.jaldatec.network.UploadImage;
import com.jaldatec.util.PayDemoActivity;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.jaldatec.util.WeixinApi;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 发布需求：标题、内容、图片、类别（SelectItemActivity）、酬金、有效期、邀请邻居（InvitePeopleActivity），
 * 图片先传到附件临时目录，酬金大于 0 时先支付（支付宝 / 微信 / 余额），再 POST NeedsByDistrict。
 * 成功后 setResult(RESULT_OK)（需求列表据此刷新）并置 Hawk "demand_add"=true（DemandActivity 据此刷新）。
 * 小区取 Hawk "homeids"（需求列表写入），没有时取 "chose_address_chose"。
 * NewCalaLogActivity 会带 caltName、bs=2、title、content、bmp（图片）重新打开本界面。
 */
public class DemandAddActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 微信支付的商户订单号：WeixinApi 下单成功后写入，支付成功后作为 out_trade_no 发布
     */
    public static String payid;

    /**
     * Request codes that onActivityResult uses to route the category, invite and gallery results.
     */
    private static final int SELECT_CATALOG = 1;// 选类别
    private static final int INVITE_PEOPLE = 2;// 邀请邻居
    private static final int RESULT_LOAD_IMAGE = 3;// 相册
    /**
     * The entity name is appended to the end of this URL, and uploadToDir adds an UploadDir
     * parameter after it once a directory exists.
     */
    private static final String UPLOAD_URL = "http://api.upload.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&appendorg=FALSE&contenttype=img&entity=";

    private EditText mTitle;
    private EditText mContent;
    private EditText mReward;
    private TextView mCatalog;
    private TextView mInvite;
    private LinearLayout mPhotos;
    private RadioGroup mSpan;
    private Button mSubmit;

    /**
     * The category name is required by submit. A custom category opened with bs=2 has a name and
     * keeps caltid 0.
     */
    private String caltName;
    private int caltid;
    /**
     * Every picture added, in order, each with a thumbnail in mPhotos. submit uploads a snapshot
     * of this list.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
    /**
     * Passed to InvitePeopleActivity under "mchool"; post turns it into invite user ids.
     */
    private ArrayList<IntelligentContent> invited = new ArrayList<IntelligentContent>();
    private UserInfo userInfo;
    /**
     * Stays 0 until the statistics request succeeds, and is what the payment dialog receives as
     * the balance.
     */
    private double mMoney;// 余额（Balance-Frozen）
    /**
     * 0 means no district is known, and submit then refuses to publish.
     */
    private long districtId;
    /**
     * Results of the last upload pass. The worker thread writes them, and the runnable it posts to
     * the UI thread reads them. A null uploadDir with a non-empty fileNames means an upload
     * failed.
     */
    private String uploadDir;
    private String[] fileNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_add);
        mTitle = (EditText) findViewById(R.id.demand_add_title);
        mContent = (EditText) findViewById(R.id.demand_add_content);
        mReward = (EditText) findViewById(R.id.demand_add_reward);
        mCatalog = (TextView) findViewById(R.id.demand_add_catalog);
        mInvite = (TextView) findViewById(R.id.demand_add_invite);
        mPhotos = (LinearLayout) findViewById(R.id.demand_add_photos);
        mSpan = (RadioGroup) findViewById(R.id.demand_add_span);
        mSubmit = (Button) findViewById(R.id.demand_add_submit);
        findViewById(R.id.login_for_back).setOnClickListener(this);
        findViewById(R.id.demand_add_photo).setOnClickListener(this);
        mCatalog.setOnClickListener(this);
        mInvite.setOnClickListener(this);
        mSubmit.setOnClickListener(this);

        Long homeids = Hawk.get("homeids");
        // A null or 0 homeids falls back to chose_address_chose with default 0L. If both are
        // absent, districtId is 0.
        districtId = homeids != null && homeids != 0 ? homeids : Hawk.get("chose_address_chose", 0L);

        // NewCalaLogActivity 带回的自定义类别、标题、内容和图片
        Intent intent = getIntent();
        // bs == 2 marks a reopen from NewCalaLogActivity carrying a custom category name without
        // an id.
        if (intent.getIntExtra("bs", 0) == 2) {
            caltName = intent.getStringExtra("caltName");
            caltid = 0;
            mCatalog.setText(caltName);
            mTitle.setText(intent.getStringExtra("title"));
            mContent.setText(intent.getStringExtra("content"));
            // Each parcelable is cast to Bitmap and shown through addPhoto, just like a gallery
            // pick.
            ArrayList<Parcelable> bmp = intent.getParcelableArrayListExtra("bmp");
            if (bmp != null) {
                for (Parcelable p : bmp) {
                    addPhoto((Bitmap) p);
                }
            }
        }

        userInfo = Hawk.get("user");
        if (userInfo != null) {
            // The failure callback is empty, so without a response mMoney stays 0.
            RestAdapterGenerator.generate().create(UserStateInterface.class).OneforHelp(userInfo.getID(), new Callback<UserStaticsBean>() {
                @Override
                public void success(UserStaticsBean userState, Response response) {
                    if (userState != null && userState.getUserStatistics() != null) {
                        // Available money is balance minus frozen; for example, 100 and 30 give
                        // 70.
                        mMoney = userState.getUserStatistics().getBalance() - userState.getUserStatistics().getFrozen();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_for_back:
                finish();
                break;
            case R.id.demand_add_photo:
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
                break;
            case R.id.demand_add_catalog:
                startActivityForResult(new Intent(this, SelectItemActivity.class), SELECT_CATALOG);
                break;
            case R.id.demand_add_invite:
                // 邀请界面从 Hawk "homeids" 取小区（拆箱，不能为空）
                Hawk.put("homeids", districtId);
                Intent intent = new Intent(this, InvitePeopleActivity.class);
                // The current invited list goes to the picker, and the result replaces it as a
                // whole.
                intent.putExtra("mchool", invited);
                startActivityForResult(intent, INVITE_PEOPLE);
                break;
            case R.id.demand_add_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a result without an intent changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case SELECT_CATALOG:
                caltName = data.getStringExtra("caltName");
                caltid = data.getIntExtra("caltid", 0);
                mCatalog.setText(caltName);
                break;
            case INVITE_PEOPLE:
                // The returned list is copied into a new ArrayList and the names are joined with
                // "、". For example, A and B give "已邀请：A、B"; an empty list restores the placeholder
                // text.
                invited = new ArrayList<IntelligentContent>((ArrayList<IntelligentContent>) data.getSerializableExtra("ListName"));
                StringBuilder names = new StringBuilder("已邀请：");
                for (int i = 0; i < invited.size(); i++) {
                    names.append(i == 0 ? "" : "、").append(invited.get(i).getName());
                }
                mInvite.setText(invited.isEmpty() ? "邀请邻居帮忙（可不选）" : names.toString());
                break;
            case RESULT_LOAD_IMAGE:
                try {
                    // The stream is decoded at full size. A null bitmap is skipped without a
                    // message, and any exception shows the retry toast.
                    InputStream in = getContentResolver().openInputStream(data.getData());
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    if (bitmap != null) {
                        addPhoto(bitmap);
                    }
                } catch (Exception e) {
                    ToastUtil.showShortToast("图片读取失败，请重新选择");
                }
                break;
        }
    }

    private void addPhoto(Bitmap bitmap) {
        bitmaps.add(bitmap);
        // The thumbnail is 64 dp square in pixels; at density 2.0 that is 128 px.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(this);
        image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(bitmap);
        mPhotos.addView(image);
    }

    private void submit() {
        // Fields are checked in order, and only the first failing one gets a toast.
        if (mTitle.getText().toString().trim().equals("")) {
            ToastUtil.showShortToast("请输入标题");
        } else if (mContent.getText().toString().trim().equals("")) {
            ToastUtil.showShortToast("请输入需求内容");
        } else if (caltName == null || caltName.equals("")) {
            ToastUtil.showShortToast("请选择类别");
        } else if (districtId == 0) {
            ToastUtil.showShortToast("请先选择小区");
        } else {
            // Disabled so the upload cannot start twice; the posted runnable enables it again.
            mSubmit.setEnabled(false);
            // 图片逐张传到同一个临时目录，再支付、发布
            final ArrayList<Bitmap> photos = new ArrayList<Bitmap>(bitmaps);
            new Thread(new Runnable() {
                public void run() {
                    String dir = null;
                    String[] names = new String[photos.size()];
                    // The first photo is always uploaded with dir null, so the server creates the
                    // directory. Each later photo is uploaded only while dir is non-null, passing
                    // the directory returned last time. For example, with three photos, a failed
                    // second upload sets dir to null and the third is skipped.
                    for (int i = 0; i < photos.size() && (i == 0 || dir != null); i++) {
                        // The index keeps names distinct when two photos fall in the same
                        // millisecond.
                        String name = System.currentTimeMillis() + "_" + i;
                        names[i] = name + ".jpg";// UploadImage 上传时文件名加 .jpg
                        File file = new File(getCacheDir(), name + ".JPEG");
                        try {
                            FileOutputStream out = new FileOutputStream(file);
                            // The JPEG is written at quality 80. If writing fails, the stack trace
                            // is printed and the upload is still attempted with whatever file
                            // exists.
                            photos.get(i).compress(Bitmap.CompressFormat.JPEG, 80, out);
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        dir = uploadToDir(file.getPath(), name, "NeedEntity", dir);
                    }
                    // Written before runOnUiThread, so the posted runnable sees the final values.
                    uploadDir = dir;
                    fileNames = names;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            mSubmit.setEnabled(true);
                            // With no photos, fileNames is empty and uploadDir stays null, which
                            // counts as success. With photos, a null uploadDir means the chain
                            // broke.
                            if (fileNames.length > 0 && uploadDir == null) {
                                ToastUtil.showShortToast("图片上传失败，请重试");
                            } else if (getReward() > 0) {
                                pay(getReward());
                            } else {
                                post(null, "");
                            }
                        }
                    });
                }
            }).start();
        }
    }

    private int getReward() {
        String reward = mReward.getText().toString().trim();
        // An empty field counts as 0; otherwise the text is parsed as a whole number.
        return reward.equals("") ? 0 : Integer.parseInt(reward);
    }

    /**
     * 支付酬金：支付宝 PayType 0，微信 PayType 1，余额 PayType 2
     */
    private void pay(final int reward) {
        // The dialog gets the reward and the available balance, and its three callbacks choose the
        // payment path.
        new DialogshowD(this, reward, mMoney, true) {
            @Override
            public void querenDo() {
                mSubmit.setEnabled(false);
                // Amounts go to the server in cents: a reward of 5 is sent as "500". The returned
                // order is then paid through PayDemoActivity.
                RestAdapterGenerator.generate().create(AliPayInterface.class).getapli("" + userInfo.getID(), "" + reward * 100, "0", "0", "1", new Callback<AlipayModel>() {
                    @Override
                    public void success(AlipayModel alipayModel, Response response) {
                        boolean paid = new PayDemoActivity().pay(DemandAddActivity.this, "发布需求",
                                mTitle.getText().toString(), "" + reward, alipayModel.getNotifyUrl(),
                                alipayModel.getPrepayid(), "0", 0);
                        // Publishes with the Alipay trade number and pay type 0 only when pay
                        // reports true; otherwise the button is enabled again.
                        if (paid) {
                            post(alipayModel.getOut_trade_no(), "0");
                        } else {
                            mSubmit.setEnabled(true);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mSubmit.setEnabled(true);
                        ToastUtil.showShortToast("支付失败，请重试");
                    }
                });
            }

            @Override
            public void quxiaoDo() {
                // WeChat is also charged in cents. On success it publishes with the static payid
                // and pay type 1; on failure it only shows the message.
                WeixinApi.getInstance().pay(reward * 100, 0, 0, "1", new WeixinApi.WeiXinPayEventHandler() {
                    @Override
                    public void onWeixinPaySuccessed() {
                        post(payid, "1");
                    }

                    @Override
                    public void onWeixinPayFailed(String message) {
                        ToastUtil.showShortToast(message);
                    }
                });
            }

            @Override
            public void quewalert() {
                // A balance payment publishes with an empty trade number and pay type 2.
                post("", "2");
            }
        }.show();
    }

    private void post(String tradeNo, String payType) {
        // Disabled for the whole request; both callbacks enable it again.
        mSubmit.setEnabled(false);
        String[] inviteIds = new String[invited.size()];
        for (int i = 0; i < invited.size(); i++) {
            inviteIds[i] = "" + invited.get(i).getUserid();
        }
        // The validity span is 7 or 3 days when those buttons are checked; any other state,
        // including none checked, gives 1.
        int span = mSpan.getCheckedRadioButtonId() == R.id.demand_add_span_7 ? 7
                : mSpan.getCheckedRadioButtonId() == R.id.demand_add_span_3 ? 3 : 1;
        // The district name is read from Hawk "chose_address_name" at this moment, and the reward
        // is parsed again from the field as it is now.
        RestAdapterGenerator.generate().create(UploadFiles.class).getfiletoUpload(uploadDir,
                mTitle.getText().toString().trim(), mContent.getText().toString().trim(), "" + caltid,
                Hawk.get("chose_address_name", ""), "" + getReward(), "" + span, fileNames, caltName,
                "" + districtId, inviteIds, tradeNo, payType, new Callback<ReleaseRequi>() {
                    @Override
                    public void success(ReleaseRequi requi, Response response) {
                        mSubmit.setEnabled(true);
                        // A response counts as success only when isvalidate is true. Otherwise the
                        // server's message, or a generic text, is shown and the user can try
                        // again.
                        if (requi != null && requi.isvalidate()) {
                            ToastUtil.showShortToast("发布成功");
                            Hawk.put("demand_add", true);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.showShortToast(requi != null && requi.getMessage() != null ? requi.getMessage() : "发布失败");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mSubmit.setEnabled(true);
                        // Session expiry is detected only by "401" appearing in the error message.
                        if (error.getMessage() != null && error.getMessage().contains("401")) {
                            ToastUtil.showShortToast(getResources().getString(R.string.main_login_overdue));
                        } else {
                            ToastUtil.showShortToast("发布失败，请重试");
                        }
                    }
                });
    }

    /**
     * 上传一张图片到附件临时目录（dir 为 null 时由服务器新建），返回回复里的 UploadDir，失败返回 null。
     * 同步调用，须在工作线程执行（实名认证也用）
     */
    static String uploadToDir(String filePath, String fileName, String entity, String dir) {
        UserInfo user = Hawk.get("user");
        // An existing directory is URL-encoded into the query; for example, "abc/1" becomes
        // "&UploadDir=abc%2F1".
        String url = UPLOAD_URL + entity + (dir == null ? "" : "&UploadDir=" + Uri.encode(dir));
        // Authenticates with the stored user's ticket, or null when no user is stored.
        String result = new UploadImage().uploadImage(filePath, url, user == null ? null : user.getTicket(), fileName);
        if (result == null) {
            return null;
        }
        try {
            // Only UploadDir is read from the reply. An empty reply, a null parse or malformed
            // JSON all return null.
            UploadImageRelease release = new Gson().fromJson(result, UploadImageRelease.class);
            return release == null ? null : release.getUploadDir();
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
