/*
 * Shows the signed-in user's profile: name, account, sign-up date, address, verification badges,
 * medal icons, skills grid and order statistics. Each load fires two Retrofit requests, one for
 * skills and one for user statistics. Both share one loading dialog and update the views from
 * their callbacks, with isAdded guards once the fragment is gone. Taps on the badges, medals and
 * edit controls open other activities. A Hawk flag or the medal array travels with the launch.
 * Changing the avatar chains three activity results: pick or shoot, then crop, then save to
 * storage and upload.
 */
package com.jaldatec.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.BadgeActivity;
import com.jaldatec.activity.EditInfoActivity;
import com.jaldatec.activity.IntelligentDetails;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.RealAddressActivity;
import com.jaldatec.activity.RealNameIdentifyActivity;
import com.jaldatec.adapter.SkillsAdater;
import com.jaldatec.base.BaseFragment;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.SkillsInterface;
import com.jaldatec.interfaceModel.UserInfoInterface;
import com.jaldatec.model.SelfUserInfo;
import com.jaldatec.model.SkillsBean;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserStatistics;
import com.jaldatec.network.UploadImage;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.MyImageViewBit;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SelfInfo_2_Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request codes that onActivityResult uses to tell the camera, gallery and crop results apart.
     */
    private static final int RESULT_LOAD_IMAGE = 1111;
    private static final int PICTURE = 60;
    private static final int Camera = 40;
    private static final int CUT_PHOTO_REQUEST_CODE = 22222;
    /**
     * Filled only by a successful user-info reply. While it is null, initInformation leaves every
     * profile view untouched.
     */
    public UserStatistics userStatistics;
    @InjectView(R.id.edit_info_tv)
    TextView mEdit_info_tv;
    @InjectView(R.id.name_tv)
    TextView mName_tv;
    @InjectView(R.id.user_img)
    MyImageViewBit mUser_img;
    @InjectView(R.id.my_account)
    TextView mAccount;
    @InjectView(R.id.my_works)
    TextView mMyWords;
    @InjectView(R.id.my_bron_day)
    TextView mBronDay;
    @InjectView(R.id.self_help_num)
    TextView mHelpNum;
    @InjectView(R.id.self_apv)
    TextView mApv;
    @InjectView(R.id.my_used_address)
    TextView mAddress;
    @InjectView(R.id.my_realname_light)
    Button mReal_Name;
    @InjectView(R.id.my_master_light)
    Button mReal_Master;
    @InjectView(R.id.my_address_light)
    Button mReal_Address;
    @InjectView(R.id.change_user_img)
    ImageView change_user_img;
    @InjectView(R.id.self_skills_gridview)
    MyGridView mGridView;
    @InjectView(R.id.no_skills_image)
    TextView mNoSkill;
    @InjectView(R.id.no_medal_image)
    TextView mNoMedal;
    @InjectView(R.id.medal_1)
    ImageView mMaster_1;
    @InjectView(R.id.medal_2)
    ImageView mMaster_2;
    @InjectView(R.id.medal_3)
    ImageView mMaster_3;
    @InjectView(R.id.medal_4)
    ImageView mMaster_4;
    @InjectView(R.id.medal_5)
    ImageView mMaster_5;
    @InjectView(R.id.medal_6)
    ImageView mMaster_6;
    @InjectView(R.id.medal_7)
    ImageView mMaster_7;
    @InjectView(R.id.self_ll_medal)
    LinearLayout mMaster_ll_1;
    @InjectView(R.id.expert_ll_medal_2)
    LinearLayout mMaster_ll_2;
    @InjectView(R.id.go_to_master_detial)
    TextView mGoToMasterDetial;
    /**
     * The seven medal image slots in display order; slot i shows the i-th medal found in the award
     * summary.
     */
    List<ImageView> mMasterList;
    SkillsAdater mAdapter;
    /**
     * User id read from the stored "user" object; it is sent to the server and used as the upload
     * refID.
     */
    long mResultId;
    /**
     * Verification states copied from the statistics. 1 means verified, and onClick also treats 0
     * in realName as pending.
     */
    int realName;
    int realAddress;
    int realMaster;
    String address;
    List<SkillsBean> content;
    boolean isNew;
    /**
     * Medal numbers 0 to 7 found in the award summary; cleared and rebuilt on every
     * initInformation run.
     */
    List<Integer> Award;
    String account = "";
    /**
     * Medal numbers as strings, passed to BadgeActivity. It starts as one empty string so a tap
     * before any data arrives still sends an array.
     */
    String[] aw = new String[1];
    private float dp;
    /**
     * Last cropped avatar. It is recycled before being replaced so that two full bitmaps are not
     * held at once.
     */
    private Bitmap head;// 头像Bitmap
    private static String path_head = "/sdcard/myHead/";// sd路径
    Bitmap bmp;
    /**
     * Full path of the last JPEG written by setPicToView; onActivityResult hands it to the upload
     * right after.
     */
    String drr;

    private TextView mTakePhoto;
    private TextView mChosePic;
    private TextView mCancel;
    /**
     * Loading dialog created once and shared by both requests; whichever callback runs first
     * dismisses it.
     */
    private Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.inject must follow inflation, because every field used below is null until
        // then.
        View view = inflater.inflate(R.layout.fragment_self_info, null);
        ButterKnife.inject(this, view);
        dp = this.getResources().getDimension(R.dimen.dp);
        Award = new ArrayList<>();
        mMasterList = new ArrayList<>();
        // Insertion order fixes which slot each found medal lands in.
        mMasterList.add(mMaster_1);
        mMasterList.add(mMaster_2);
        mMasterList.add(mMaster_3);
        mMasterList.add(mMaster_4);
        mMasterList.add(mMaster_5);
        mMasterList.add(mMaster_6);
        mMasterList.add(mMaster_7);
        aw[0] = "";
        // Data loading starts before listeners are attached; the callbacks arrive later on the
        // main thread, after initView and goToMaster have run.
        initData();
        initView();
        goToMaster();
        return view;
    }

    @Override
    public void onResume() {
        // Reloads whenever the fragment returns to the foreground, so changes made in
        // EditInfoActivity or the verification screens appear on return.
        initData();
        super.onResume();
    }

    //刷新方法
    public void loadData() {
        // Public refresh entry for the host; it goes through the same two requests as a normal
        // load.
        initData();
    }

    /**
     * Opens the details screen for this user. If mResultId is still 0, the id is taken from the
     * stored user at tap time.
     */
    private void goToMaster() {
        mGoToMasterDetial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = Hawk.get("user");
                if (mResultId == 0) {
                    mResultId = userInfo.getID();
                }
                Intent intent = new Intent(getActivity(), IntelligentDetails.class);
                intent.putExtra("names", 1);
                intent.putExtra("id", mResultId);
                startActivity(intent);
            }
        });
    }

    /**
     * geneItems runs first and fires the skills request; this method then fires the user-info
     * request. The two replies can arrive in either order.
     */
    private void initData() {
        geneItems();
        if (dialog == null) {
            dialog = DialogFactory.creatRequestDialog(getActivity(), "请稍等...");
        }
        dialog.show();
        UserInfo userInfo = Hawk.get("user");
        // With no stored user, the fragment sends the user to login and finishes the host
        // activity, so nothing else on this screen loads.
        if (userInfo == null) {
            ToastUtil.showLongToast("请登录");
            dialog.dismiss();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        } else {
            mResultId = userInfo.getID();
            RestAdapterGenerator.generate().create(UserInfoInterface.class).getUserInfo(String.valueOf(mResultId), new Callback<SelfUserInfo>() {
                        @Override
                        public void success(SelfUserInfo selfUserInfo, Response response) {
                            // A reply that comes after the screen has gone has nothing left to show.
                            if (!isAdded()) {
                                return;
                            }
                            // A null body keeps the previous userStatistics, and initInformation
                            // below redraws from those older values.
                            if (selfUserInfo != null) {
                                userStatistics = selfUserInfo.getUserStatistics();
                                if (userStatistics.getUserPic() != null){
                                    ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(userStatistics.getUserPic()), mUser_img);

                                }
                                // Caches the latest statistics in Hawk storage so they outlive
                                // this fragment.
                                Hawk.put("user_info_state_", userStatistics);
                            }
                            dialog.dismiss();
                            initInformation();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            if (!isAdded()) {
                                return;
                            }
                            dialog.dismiss();
                            if (error.getMessage() == null || error.getMessage().indexOf(String.valueOf("401")) == -1) {
                            }
                            // On failure the screen is still redrawn from whatever statistics an
                            // earlier success left behind.
                            initInformation();
                            Log.e("selfUserInfo", error.getMessage());
                            Toast.makeText(getActivity(), "(哎呀，网络好像不太好...)", Toast.LENGTH_SHORT).show();
                        }
                    }
            );
        }
    }

    /**
     * Loads the skills list and sizes the grid from it. Any exception while building the request
     * is printed and swallowed, including one from a missing stored user, and the grid is then
     * left as it was.
     */
    private void geneItems() {
        try {
            UserInfo userInfo = Hawk.get("user");
            account = userInfo.getLoginID();
            if (dialog == null) {
                dialog = DialogFactory.creatRequestDialog(getActivity(), "请稍等...");
            }
            dialog.show();
            RestAdapterGenerator.generate().create(SkillsInterface.class).OneforHelp(userInfo.getID() + "", new Callback<List<SkillsBean>>() {
                @Override
                public void success(List<SkillsBean> mSkillsList, Response response) {
                    if (!isAdded()) {
                        return;
                    }
                    content = mSkillsList;
                    dialog.dismiss();

                    // An empty list hides the grid and shows the no-skills label instead.
                    if (content.size() == 0) {
                        mGridView.setVisibility(View.GONE);
                        mNoSkill.setVisibility(View.VISIBLE);

                    } else {
                        isNew = false;
                        // One to three skills get exactly that many columns; more than three are
                        // capped at four. For example, 5 skills give 4 columns, so the fifth wraps
                        // to a second row.
                        if (content.size() > 3) {
                            mGridView.setNumColumns(4);
                        } else {
                            if (content.size() == 3) {
                                mGridView.setNumColumns(3);
                            } else if (content.size() == 2) {
                                mGridView.setNumColumns(2);
                            } else if (content.size() == 1) {
                                mGridView.setNumColumns(1);
                            }
                        }
                        mNoSkill.setVisibility(View.GONE);
                        mGridView.setVisibility(View.VISIBLE);
                        mAdapter = new SkillsAdater(content, getActivity(), false);
                        mGridView.setAdapter(mAdapter);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if (!isAdded()) {
                        return;
                    }
                    dialog.dismiss();

                    // An error message containing "401" is read as an expired login. Both dialog
                    // buttons wipe all Hawk storage and switch the host back to its main screen.
                    // The host must be a MainActivity for that cast.
                    if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                        Dialog dialog = new DialogShow(getActivity(), "登录状态已过期，请重新登陆", "确定") {
                            @Override
                            public void querenDo() {
                                Hawk.clear();
                                ((MainActivity) getActivity()).switchContent("tag_main");
                                this.dismiss();
                            }

                            @Override
                            public void quxiaoDo() {
                                Hawk.clear();
                                ((MainActivity) getActivity()).switchContent("tag_main");
                                dismiss();
                            }
                        };
                        dialog.show();
                    }
                    // The network toast appears on every failure, including alongside the
                    // expired-login dialog.
                    Toast.makeText(getActivity(), "(哎呀，网络好像不太好...)", Toast.LENGTH_SHORT).show();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the profile from userStatistics; does nothing while it is null.
     */
    private void initInformation() {
        if (userStatistics != null) {
            mMyWords.setText("" + userStatistics.getSignature());
            mName_tv.setText(userStatistics.getName());
            mAccount.setText("悦邻账户   " + account);
            String create = "" + userStatistics.getCreateDate();
            // Expects the date text to start in yyyy-MM-dd form and takes characters 0-3, 5-6 and
            // 8-9. Text shorter than 10 characters throws, and a null date becomes "null" here,
            // which is too short.
            String year = create.substring(0, 4);
            String month = create.substring(5, 7);
            String day = create.substring(8, 10);
            mBronDay.setText("会员注册日期   " + year + "  年  " + month + "  月  " + day + "  日");
            mAddress.setText("" + userStatistics.getAddress());
            realName = userStatistics.getIsRealAuth();// 验证实名
            realMaster = userStatistics.getIsTalentAuth();
            realAddress = userStatistics.getIsAddressAuth();
            if (realName == 1)  //实名
            {
                mReal_Name.setBackgroundResource(R.drawable.image_icon_realname_dark);
            } else {
                mReal_Name.setBackgroundResource(R.drawable.image_icon_realname_light_off);
            }
            if (realMaster == 1)// 能人
            {
                mReal_Master.setBackgroundResource(R.drawable.image_icon_master_dark);
            } else {
                mReal_Master.setBackgroundResource(R.drawable.image_icon_master_light_off);
            }
            if (realAddress == 1)// 地址
            {
                mReal_Address.setBackgroundResource(R.drawable.image_icon_locationcertify_mini_dark);
            } else {
                mReal_Address.setBackgroundResource(R.drawable.image_icon_locationcertify_mini_light_off);
            }

            String mWard = userStatistics.getAwardSummary();

            // Clearing first stops repeated loads from piling up duplicate medal numbers.
            Award.clear();

            // An empty or "null" summary changes nothing, so aw and the medal slots keep their
            // previous state.
            if (mWard.equals("") || mWard.equals("null")) {

            } else {
                // 勋章编号以数字出现在汇总字符串中
                for (int i = 0; i < 8; i++) {
                    // A medal counts as earned if its digit appears anywhere in the summary. For
                    // example, "1,3,6" gives Award [1,3,6]: slot 0 gets the badge_2 image, slot 1
                    // badge_4 and slot 2 badge_dz, while aw becomes ["1","3","6"].
                    if (mWard.indexOf(String.valueOf("" + i)) != -1) {
                        Award.add(i);
                    }
                }
                if (Award.size() > 0) {
                    mNoMedal.setVisibility(View.GONE);
                    int num = Award.size();
                    // aw is rebuilt at the exact medal count, so BadgeActivity receives one entry
                    // per found medal.
                    aw = new String[num];
                    if (num > 0) {
                        for (int a = 0; a < num; a++) {
                            // Up to 8 medals can be found but only 7 slots exist; an 8th medal
                            // goes to aw only.
                            if (a < mMasterList.size()) {
                                mMasterList.get(a).setVisibility(View.VISIBLE);
                            }
                            aw[a] = "" + String.valueOf(Award.get(a));
                        }
                        // Both bounds are needed: Award can hold up to 8 entries while only 7
                        // slots exist.
                        for (int i = 0; i < Award.size() && i < mMasterList.size(); i++) {
                            int j = Award.get(i);
                            switch (j) {
                                case 0:
                                    mMasterList.get(i).setImageResource(R.drawable.image_badge_1_l);
                                    break;
                                case 1:
                                    mMasterList.get(i).setImageResource(R.drawable.image_badge_2_l);
                                    break;
                                case 2:
                                    mMasterList.get(i).setImageResource(R.drawable.image_badge_3_l);

                                    break;
                                case 3:
                                    mMasterList.get(i).setImageResource(R.drawable.image_badge_4_l);

                                    break;
                                case 4:
                                    mMasterList.get(i).setImageResource(R.drawable.image_badge_5_l);

                                    break;
                                case 5:
                                    mMasterList.get(i).setImageResource(R.drawable.image_badge_6_l);

                                    break;
                                case 6:
                                    mMasterList.get(i).setImageResource(R.drawable.image_badge_dz_l);
                                    break;
                                case 7:
                                    mMasterList.get(i).setImageResource(R.drawable.image_badge_7_l);

                                    break;

                            }
                        }
                    }
                }

            }
            // The thin font is loaded from assets on each redraw and applied only to the two
            // statistic numbers.
            Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Thin.ttf");

            mHelpNum.setTypeface(tf);
            mApv.setTypeface(tf);
            mHelpNum.setText("" + userStatistics.getHistoryOrderCount());
            // The approval figure is shown exactly as the server sends it, with no formatting
            // applied.
            mApv.setText("" + userStatistics.getApvRateE2());
            if (userStatistics.getUserPic() != null) {
                ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(userStatistics.getUserPic()), mUser_img);
            }
        }

    }

    private void initView() {
        mEdit_info_tv.setOnClickListener(this);
        change_user_img.setOnClickListener(this);
        mReal_Address.setOnClickListener(this);
        mReal_Name.setOnClickListener(this);
        mReal_Master.setOnClickListener(this);
        mMaster_ll_1.setOnClickListener(this);
        mMaster_ll_2.setOnClickListener(this);
        mNoMedal.setOnClickListener(this);

    }

    @OnClick(R.id.info_backName)
    public void toggle(View view) {
        ((MainActivity) getActivity()).toggleMenu();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_info_tv:
                // The edit-info and master-badge taps open the same activity and differ only in
                // this stored find_master flag, false here and true below.
                Hawk.put("find_master", false);
                startActivity(new Intent(getActivity(), EditInfoActivity.class));
                break;
            case R.id.change_user_img:
                showdialog();
                break;
            case R.id.my_realname_light:
                // Three outcomes: 1 shows verified, 0 shows in progress, and any other value opens
                // the real-name identification screen.
                if (realName == 1) {
                    Toast.makeText(getActivity(), "已认证", Toast.LENGTH_SHORT).show();
                } else if (realName == 0) {
                    Toast.makeText(getActivity(), "正在认证中", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent_name = new Intent(getActivity(), RealNameIdentifyActivity.class);
                    startActivity(intent_name);
                }
                break;
            case R.id.my_master_light:
                Intent intent = new Intent(getActivity(), EditInfoActivity.class);
                Hawk.put("find_master", true);
                startActivity(intent);
                break;
            case R.id.my_address_light:
                // Any value other than 1 opens address verification.
                if (realAddress == 1) {
                    Toast.makeText(getActivity(), "地址已经认证", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent_address = new Intent(getActivity(), RealAddressActivity.class);
                    startActivity(intent_address);
                }
                break;
            // All three medal views open the badge screen with the current aw array.
            case R.id.no_medal_image:
            case R.id.self_ll_medal:
            case R.id.expert_ll_medal_2:
                Intent intent_aw = new Intent(getActivity(), BadgeActivity.class);
                intent_aw.putExtra("aw", aw);
                startActivity(intent_aw);

                break;

        }
    }

    protected void showdialog() {
        // This local dialog is the one the three buttons close; the shared loading dialog field is
        // not touched.
        final Dialog dialog;
        dialog = new Dialog(getActivity(), R.style.dialog_register);
        dialog.setContentView(R.layout.dialog_add_img);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialogWindowAnim);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Sets full width and content height for the bottom sheet after it is shown.
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTakePhoto = (TextView) dialog.findViewById(R.id.register_tv1);
        mChosePic = (TextView) dialog.findViewById(R.id.register_tv2);
        mCancel = (TextView) dialog.findViewById(R.id.register_tv3);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes its full-size photo to head.jpg in the external storage root,
                // which the Camera branch of onActivityResult reads back.
                intent2.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "head.jpg")));
                startActivityForResult(intent2, Camera);
                dialog.cancel();
            }
        });
        mChosePic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent picture = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The gallery returns its choice as a Uri in the result intent's data.
                startActivityForResult(picture, PICTURE);
                dialog.cancel();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Camera:
                // RESULT_OK is a static constant read through the activity; on cancel nothing
                // happens.
                if (resultCode == getActivity().RESULT_OK) {
                    File temp = new File(
                            Environment.getExternalStorageDirectory() + "/head.jpg");
                    startPhotoZoom(Uri.fromFile(temp));
                    // The image background is reset while the crop screen is open; the new picture
                    // itself is set only after cropping.
                    mUser_img.setBackgroundResource(R.color.basic_bg);
                }
                break;
            case PICTURE:
                if (resultCode == getActivity().RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        startPhotoZoom(uri);
                    }
                }
                break;
            case CUT_PHOTO_REQUEST_CODE:
                if (resultCode == getActivity().RESULT_OK) {
                    if (data != null) {
                        if (head != null && !head.isRecycled()) {
                            head.recycle();
                            head = null;
                        }

                        // The crop request asked for return-data, so the cropped bitmap comes back
                        // in the "data" extra rather than as a file.
                        head = data.getExtras().getParcelable("data");
                        int A = 1;

                        if (head != null) {
                            // The file name joins three random numbers from 1 to 1000 with "head".
                            // For example, 17, 402 and 9 give "174029head".
                            String part1 = String.valueOf((int) (Math.random() * 1000 + 1));
                            String part2 = String.valueOf((int) (Math.random() * 1000 + 1));
                            String part3 = String.valueOf((int) (Math.random() * 1000 + 1));
                            address = part1 + part2 + part3 + "head";

                            // setPicToView must run before the upload because it sets drr to the
                            // file just written. If head is null or storage is missing, drr keeps
                            // its earlier value.
                            setPicToView(head);
                        }
                        mUser_img.setImageBitmap(head);
                        ((MainActivity)getActivity()).changeAvatar();
                        String url;
                        if (A == 1) {
                            url = "https://api.upload.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=SysUserEntity&refID=" + mResultId + "&appendorg=False&cvtfmt=jpg";
                        } else {
                            url = "https://api.upload.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=SysUserEntity&refID=" + mResultId + "&appendorg=False&cvtfmt=jpg";
                        }

                        UploadImage upimag = new UploadImage();
                        UserInfo user = Hawk.get("user");
                        // Uploads the saved file under the generated name, authorised by the
                        // stored user's ticket.
                        upimag.uploadImage(drr, url, user.getTicket(), address);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks a crop activity for a square 150 by 150 crop. The result comes back under
     * CUT_PHOTO_REQUEST_CODE with the bitmap inside the result intent.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
    }

    /**
     * Builds the same crop request with the same settings as startPhotoZoom.
     */
    private void cropPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(uri, "image/*");

        intent.putExtra("crop", "true");

        intent.putExtra("aspectX", 1);

        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);

        intent.putExtra("return-data", true);

        startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
    }

    private void setPicToView(Bitmap mBitmap) {
        String sdStatus = Environment.getExternalStorageState();
        // Without mounted external storage nothing is written and drr is left unchanged.
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) { // 检测sd是否可用

            return;
        }
        FileOutputStream b = null;
        File file = new File(path_head);
        file.mkdirs();// 创建文件夹

        // The path is folder plus generated name plus ".JPEG", e.g.
        // /sdcard/myHead/174029head.JPEG.
        drr = path_head + address + ".JPEG";
        try {
            b = new FileOutputStream(drr);
            // Written at JPEG quality 100, the highest setting.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件

        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } finally {
            // The stream is flushed and closed even when writing fails, as long as it was opened.
            if (b != null) {
                try {
                    b.flush();
                    b.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onEvent(String uiEvent) {
        super.onEvent(uiEvent);
        eventBus.post(7);
    }
}
