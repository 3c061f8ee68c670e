/*
 * Runs the user's own profile screen: it loads the signed-in user's data through several web
 * requests, shows it, lets the user edit nickname, signature, gender, birthday, avatar and
 * background, and sends the edits back. onCreateView and onResume both call initData, which starts
 * the auth-flag, address, skills and profile requests. Their callbacks fill views, and the
 * statistics reply ends in initInformation, which parses birthday and badges into fields. Each
 * text edit is first written into its view or field, then refresh builds one update request from
 * all of them and reloads with initData when it answers. Pictures go from camera or gallery
 * through onActivityResult to a crop request and come back as a bitmap that is saved under
 * external storage and uploaded. The Hawk entry "user" and the single progress dialog are shared
 * by all of these paths.
 */
package com.jaldatec.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.BadgeActivity;
import com.jaldatec.activity.IntelligentDetails;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MyAddressManagerActivity;
import com.jaldatec.activity.MySkillsActivity;
import com.jaldatec.activity.RealNameActivity;
import com.jaldatec.base.BaseFragment;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.GetAddressInterface;
import com.jaldatec.interfaceModel.PostApplyMasterAddressInf;
import com.jaldatec.interfaceModel.PutNewUserInfoInterface;
import com.jaldatec.interfaceModel.SkillsInterface;
import com.jaldatec.interfaceModel.UserInfoAuthsInteface;
import com.jaldatec.interfaceModel.UserInfoInterface;
import com.jaldatec.interfaceModel.UserStateInterface;
import com.jaldatec.model.GetUserAddressBean;
import com.jaldatec.model.GetUserIdResult;
import com.jaldatec.model.NewUserInfoBean;
import com.jaldatec.model.SelfUserInfo;
import com.jaldatec.model.SkillsBean;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserInfoAuths;
import com.jaldatec.model.UserMasterBean;
import com.jaldatec.model.UserStaticsBean;
import com.jaldatec.model.UserStatistics;
import com.jaldatec.network.UploadImage;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SelfInfoFragment_3 extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.my_works_tuijain)
    TextView mWorks_tujian;
    @InjectView(R.id.user_realname)
    TextView mRealName;
    @InjectView(R.id.user_realmaster)
    TextView mRealMaster;
    @InjectView(R.id.user_name)
    TextView name_tv;
    @InjectView(R.id.self_save)
    TextView mSave;
    @InjectView(R.id.my_account)
    TextView mAccount;
    @InjectView(R.id.my_bron_day)
    TextView mBronDay;
    @InjectView(R.id.user_sex)
    TextView mSex;
    @InjectView(R.id.other_text_show)
    TextView mOther_show;
    @InjectView(R.id.self_help_num)
    TextView mHelpNum;
    @InjectView(R.id.self_apv)
    TextView mApv;
    @InjectView(R.id.self_info_rl_1)
    LinearLayout mSelf_RL_1;
    @InjectView(R.id.self_info_rl_2)
    LinearLayout mSelf_RL_2;
    @InjectView(R.id.self_info_rl_3)
    RelativeLayout mSelf_RL_3;
    @InjectView(R.id.user_rl_name)
    RelativeLayout mSelf_RL_name;
    @InjectView(R.id.user_rl_address)
    RelativeLayout mSelf_RL_address;
    @InjectView(R.id.user_rl_realname)
    RelativeLayout mSelf_RL_realname;
    @InjectView(R.id.user_rl_text)
    RelativeLayout mSelf_RL_text;
    @InjectView(R.id.user_rl_sex)
    RelativeLayout mSelf_RL_sex;
    @InjectView(R.id.user_rl_birthday)
    RelativeLayout mSelf_RL_birrhday;
    @InjectView(R.id.other_rl)
    RelativeLayout mOther_rl;
    @InjectView(R.id.other_go)
    TextView mOther_go;
    @InjectView(R.id.other_text)
    EditText mOther_text;
    @InjectView(R.id.other_cancle)
    TextView mOther_cancle;
    @InjectView(R.id.other_new_skills)
    TextView mOther_text_title;
    @InjectView(R.id.fragment_info_avatar)
    CircularImageView user_img;
    @InjectView(R.id.user_rl_skills)
    RelativeLayout mSkillsRL;
    @InjectView(R.id.my_works)
    TextView mMyWords;
    @InjectView(R.id.user_skills_num)
    TextView mSkills_num;
    @InjectView(R.id.user_real_address)
    TextView mRealAddress;
    @InjectView(R.id.my_real_image_1)
    ImageView mY_Real_image_1;
    @InjectView(R.id.my_real_image_2)
    ImageView mY_Real_image_2;
    @InjectView(R.id.my_real_image_3)
    ImageView mY_Real_image_3;
    @InjectView(R.id.intel_item_deg_1)
    ImageView deg_1;
    @InjectView(R.id.intel_item_deg_2)
    ImageView deg_2;
    @InjectView(R.id.intel_item_deg_3)
    ImageView deg_3;
    @InjectView(R.id.intel_item_deg_4)
    ImageView deg_4;
    @InjectView(R.id.intel_item_deg_5)
    ImageView deg_5;
    @InjectView(R.id.intel_item_deg_6)
    ImageView deg_6;
    @InjectView(R.id.intel_item_deg_7)
    ImageView deg_7;
    @InjectView(R.id.go_to_master_detial)
    TextView mGoToMasterDetial;
    @InjectView(R.id.is_tourist)
    TextView mIsTou;
    @InjectView(R.id.info_bg_image)
    ImageView backimage;


    /**
     * Nickname as last loaded by initInformation. refresh compares it with name_tv to decide
     * whether a "501" failure deserves the nickname-taken toast.
     */
    String UserName = "";

    /**
     * True while the inline edit panel mOther_rl is open. onClick and toggle both check it so they
     * can close the panel and keyboard before doing anything else.
     */
    boolean isOtherShow = false;

    boolean isNew;

    /**
     * Set in onCreateView from the host activity; it shows and hides the soft keyboard for
     * mOther_text.
     */
    InputMethodManager imm;

    /**
     * One progress dialog, created lazily by whichever of geneItems, initData or refresh runs
     * first and shown again by each of them. Because overlapping requests share it, the first
     * callback that dismisses it hides it for all of them.
     */
    private Dialog dialog;

    /**
     * Auth states copied from the statistics in initInformation. realMaster picks what the master
     * button does in onClick, and getMasterApply sets it to 0 after a successful application.
     */
    int realNameState;
    int realMaster;
    int realAddress;
    private float dp;

    /**
     * Request codes for startActivityForResult. Camera and PICTURE start the avatar path, Camera1
     * and PICTURE1 (declared further down) start the background path, and the two crop codes bring
     * the cropped bitmaps back. onActivityResult switches on them, so all six must stay distinct.
     */
    private static final int Camera = 40;
    private static final int PICTURE = 60;
    private static final int CUT_PHOTO_REQUEST_CODE = 22222;
    private static final int CUT_PHOTO_REQUEST_CODE1 = 22221;
    private static final int RESULT_LOAD_IMAGE = 1111;
    private static final int SHOW_DATAPICK = 0;
    private static final int DATE_DIALOG_ID = 1;
    private static final int SHOW_TIMEPICK = 2;
    private static final int TIME_DIALOG_ID = 3;

    /**
     * Skills list from the latest skills reply; only its size is shown, in mSkills_num.
     */
    List<SkillsBean> content;
    /**
     * Badge numbers 0 to 7 found in the award summary, cleared and rebuilt on every
     * initInformation run.
     */
    List<Integer> Award;

    /**
     * The stored user's ID, set in initData. It goes into the detail-screen intent and, as refID,
     * into both upload URLs.
     */
    long mResultId;
    /**
     * Login ID taken from the stored user in geneItems; initInformation appends it to the account
     * label.
     */
    String account = "";

    /**
     * Buttons of whichever chooser dialog was built last. Both showdialog versions reassign them
     * from the shared dialog_add_img layout.
     */
    private TextView mTakePhoto, mChosePic, mCancel;
    private TextView mPlace;
    /**
     * Random file-name stem for the latest cropped picture. setPicToView builds the file name from
     * it, and the upload receives it as well.
     */
    String address;
    /**
     * Badge numbers as strings for BadgeActivity. onCreateView puts an empty string in its single
     * slot. initInformation replaces the whole array only when at least one badge is found;
     * otherwise the old array stays.
     */
    String[] aw = new String[1];
    private Uri photoUri;
    private String photoPath;
    private Bitmap head;// 头像Bitmap
    Bitmap bmp;
    /**
     * Full path of the last JPEG written by setPicToView; both upload calls send the file at this
     * path.
     */
    String drr;

    /**
     * Folder under external storage for cropped pictures; setPicToView creates it when needed.
     */
    private String path_head = Environment.getExternalStorageDirectory() + "/myHead/";
    private String path = "";
    /**
     * userStatistics comes from the statistics request and drives initInformation. userStatistics_
     * comes from getUserInfo and is only stored in Hawk under "user_info_state_".
     */
    public UserMasterBean userStatistics;
    public UserStatistics userStatistics_;

    /**
     * Injection must come first, since every later step touches bound fields. isTourist is read
     * before goToMaster so the tourist banner gets the right visibility, and aw gets a non-null
     * first entry before any badge data arrives. initData runs here and again from onResume, which
     * the system calls after the view is created, so on first display the requests go out twice.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_self_info_3, null);
        ButterKnife.inject(this, view);
        dp = getResources().getDimension(R.dimen.dp);
        isTourist = Hawk.get("is_guang_yi_guang_login", false);
        Award = new ArrayList<Integer>();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        aw[0] = "";
        initData();
        initView();
        goToMaster();
        setAlias();
        setTag();
        return view;
    }

    /**
     * Shown when the tourist banner is tapped. querenDo only closes the dialog. quxiaoDo closes
     * it, clears every Hawk key including the stored user, and replaces the host activity with
     * LoginActivity.
     */
    public void touristGo() {
        Dialog dialog_tou = new DialogShow(getActivity(), getResources().getString(R.string.dialog_not_register),
                null, getResources().getString(R.string.dialog_i_know), getResources().getString(R.string.dialog_goto_register)) {

            @Override
            public void querenDo() {
                dismiss();
            }

            @Override
            public void quxiaoDo() {
                dismiss();
                Hawk.clear();
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
            }
        };

        dialog_tou.show();
    }

    /**
     * Reloads each time the fragment comes back to the front, so changes made in RealNameActivity,
     * MySkillsActivity or the address manager, all started from onClick, show on return.
     */
    @Override
    public void onResume() {
        initData();
        super.onResume();
    }

    boolean isTourist = false;

    /**
     * Public hook for other code to reload the screen; it does the same as onResume.
     */
    public void loadData() {
        initData();
    }

    /**
     * Wires the master-detail link and the tourist banner. It runs only from onCreateView, so the
     * banner's visibility reflects isTourist at that moment; later initData calls refresh
     * isTourist but leave the banner alone.
     */
    private void goToMaster() {
        mGoToMasterDetial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Hawk.get("user") == null) {
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_login_state_exception));
                } else {
                    UserInfo userInfo = Hawk.get("user");
                    // mResultId is 0 until initData stores an ID; here the stored user's ID fills
                    // in.
                    if (mResultId == 0) {
                        mResultId = userInfo.getID();
                    }
                    Intent intent = new Intent(getActivity(), IntelligentDetails.class);
                    intent.putExtra("names", 1);
                    intent.putExtra("id", mResultId);
                    startActivity(intent);
                }
            }
        });
        if (isTourist) {
            //是游客登录
            mIsTou.setVisibility(View.VISIBLE);
        } else {
            mIsTou.setVisibility(View.GONE);
        }
        mIsTou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                touristGo();
            }
        });
    }

    /**
     * Bound to update_backpic through the injector; opens the background chooser.
     */
    @OnClick(R.id.update_backpic)
    public void backpic(View view) {
        showdialog();
    }

    /**
     * Background chooser. It shares the dialog_add_img layout with the three-argument showdialog
     * but sends Camera1 and PICTURE1, so the result goes to the background crop rather than the
     * avatar crop.
     */
    protected void showdialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_register);
        dialog.setContentView(R.layout.dialog_add_img);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialogWindowAnim);
        dialog.setCanceledOnTouchOutside(false);// 点击对话框外，不销毁

      /* 获取按钮控件 */
        dialog.show();
        // Sized after show, so the full-width, wrap-height layout applies to the window as shown;
        // the bottom gravity set above places it along the screen's lower edge.
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTakePhoto = (TextView) dialog.findViewById(R.id.register_tv1);
        mChosePic = (TextView) dialog.findViewById(R.id.register_tv2);
        mCancel = (TextView) dialog.findViewById(R.id.register_tv3);

        mTakePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //选择拍照修改背景
                Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes the full photo to head.jpg at the storage root, and
                // onActivityResult reads the same file for Camera1. The avatar path uses that file
                // too, so each shot overwrites the previous one.
                intent2.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "head.jpg")));
                startActivityForResult(intent2, Camera1);
                // Cancelled right after the activity starts; the result arrives later through
                // onActivityResult.
                dialog.cancel();
            }
        });
        mChosePic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //选择从相册中修改背景
                Intent picture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(picture, PICTURE1);
                dialog.cancel();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * Fetches the three auth flags and sets one image per flag. The address flag is compared with
     * 0, the others with 1. For example, an address flag of 2 shows the _1 image, while a skill or
     * real-name state of 2 shows the _0 image. A failure leaves the images as they are.
     */
    public void getRealInfo() {
        if (Hawk.get("user") == null) {
            ToastUtil.showLongToast(getResources().getString(R.string.toast_login_state_exception));
        } else {
            UserInfo userInfo = Hawk.get("user");
            RestAdapterGenerator.generate().create(UserInfoAuthsInteface.class).infoauths(userInfo.getID() + "", new Callback<UserInfoAuths>() {
                @Override
                public void success(UserInfoAuths userInfoAuths, Response response) {
                    //地址已填写项
                    if (userInfoAuths.isAddressAuth() == 0) {
                        mY_Real_image_1.setImageResource(R.drawable.image_profile_bg_address_0);
                    } else {
                        mY_Real_image_1.setImageResource(R.drawable.image_profile_bg_address_1);
                    }
                    //技能已填写项
                    if (userInfoAuths.getTalentAuthState() == 1) {
                        mY_Real_image_3.setImageResource(R.drawable.image_profile_bg_skill_1);
                    } else {
                        mY_Real_image_3.setImageResource(R.drawable.image_profile_bg_skill_0);
                    }
                    //实名制已填写项
                    if (userInfoAuths.getRealAuthState() == 1) {
                        mY_Real_image_2.setImageResource(R.drawable.image_profile_bg_realname_1);
                    } else {
                        mY_Real_image_2.setImageResource(R.drawable.image_profile_bg_realname_0);
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        }
    }

    /**
     * getRealInfo, geneItems and geneItems_skills read the stored user before the null check
     * below. getRealInfo checks for null itself, and the other two catch the exception a null user
     * causes, so the branch below is what sends a logged-out user to LoginActivity.
     */
    private void initData() {
        isTourist = Hawk.get("is_guang_yi_guang_login", false);
        getRealInfo();
        geneItems();
        geneItems_skills();
        // geneItems normally creates the dialog just before this; the check covers the case where
        // it threw before reaching that point.
        if (dialog == null) {
            dialog = DialogFactory.creatRequestDialog(getActivity(), getResources().getString(R.string.dialog_wait));
        }
        dialog.show();
        // Not cancellable, so the back key cannot close it; only a request callback or the
        // null-user branch dismisses it.
        dialog.setCancelable(false);

        UserInfo userInfo = Hawk.get("user");
        // With no stored user the profile requests are skipped, and login replaces this screen.
        if (userInfo == null) {
            dialog.dismiss();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        } else {
            // Stored before the requests so that later clicks and uploads use the current ID.
            mResultId = userInfo.getID();

            // The full user-info reply is only cached in Hawk; no view reads it here.
            RestAdapterGenerator.generate().create(UserInfoInterface.class).getUserInfo("" + mResultId, new Callback<SelfUserInfo>() {
                @Override
                public void success(SelfUserInfo selfUserInfo, Response response) {
                    if (selfUserInfo != null) {
                        userStatistics_ = selfUserInfo.getUserStatistics();
                        if (userStatistics_.getUserPic() == null) {
                        }

                        Hawk.put("user_info_state_", userStatistics_);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if (error.getMessage() == null || error.getMessage().indexOf(String.valueOf("401")) == -1) {
                    }
                    Log.e("selfUserInfo", error.getMessage());
                    ToastUtil.showShortToast(R.string.toast_intnet_not_well);
                }
            });
            //获取用户的基本信息
            RestAdapterGenerator.generate().create(UserStateInterface.class).OneforHelp(userInfo.getID(), new Callback<UserStaticsBean>() {
                @Override
                public void success(UserStaticsBean userState, Response response) {
                    // A reply that comes after the screen has gone has nothing left to show.
                    if (!isAdded()) {
                        return;
                    }
                    // When the reply has no statistics, selfuse and userStatistics keep what an
                    // earlier reply left. On the first load they are null, and initInformation
                    // then changes nothing.
                    if (userState.getUserStatistics() != null) {
                        selfuse = userState;
                        userStatistics = userState.getUserStatistics();
                        if (userStatistics.getUserPic() == null) {
                            user_img.setImageResource(R.drawable.image_profile_photo);
                        } else {
                            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(userStatistics.getUserPic()), user_img);
                        }
                        // The background comes from the outer reply, not from userStatistics.
                        // CENTER_CROP is set only for a loaded picture; the default drawable keeps
                        // whatever scale type the view already has.
                        if (selfuse.getBackpic() != null) {
                            backimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(selfuse.getBackpic()), backimage);
                        } else {
                            backimage.setImageResource(R.drawable.photo_personalcenter_a_2);
                        }
                    }
                    // Dismissed before initInformation, which may show toasts of its own.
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
                    // Even on failure the views are refilled from the last good reply, if there
                    // was one.
                    initInformation();
                    Log.e("selfUserInfo", error.getMessage());
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_intnet_not_well));
                }
            });
        }
    }

    /**
     * Stores the login ID for the account label, shows the progress dialog and sends a skills
     * request whose success only dismisses the dialog. A failure whose message contains "401"
     * opens a dialog. Both of its buttons clear Hawk and switch the host, which must be
     * MainActivity for the cast, to "tag_main".
     */
    private void geneItems() {
        try {
            UserInfo userInfo_ = Hawk.get("user");
            account = userInfo_.getLoginID();
            if (dialog == null) {
                dialog = DialogFactory.creatRequestDialog(getActivity(), getResources().getString(R.string.dialog_wait));
            }
            dialog.show();
            dialog.setCancelable(false);
            RestAdapterGenerator.generate().create(SkillsInterface.class).OneforHelp(userInfo_.getID() + "", new Callback<List<SkillsBean>>() {
                        @Override
                        public void success(List<SkillsBean> mSkillsList, Response response) {
                            if (!isAdded()) {
                                return;
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            if (!isAdded()) {
                                return;
                            }
                            dialog.dismiss();
                            // A "401" anywhere in the message counts as an expired login; a null
                            // message never does.
                            if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                Dialog dialog = new DialogShow(getActivity(), getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
                                    @Override
                                    public void querenDo() {
                                        Hawk.clear();
                                        ((MainActivity) getActivity()).switchContent("tag_main");
                                        dismiss();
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
                            // This toast shows on every failure, including after the expired-login
                            // dialog.
                            ToastUtil.showShortToast(getResources().getString(R.string.toast_intnet_not_well));
                        }
                    }
            );
        } catch (
                Exception e
                )

        {
            // A missing stored user throws from getLoginID. The catch keeps that from reaching
            // initData, and no request is sent.
            e.printStackTrace();
        }

    }

    /**
     * Sends two requests. The first fetches the address list, whose default entry goes into
     * mRealAddress. The second fetches the skills list, whose size goes into mSkills_num. As in
     * geneItems, the exception from a missing stored user is caught and nothing is sent.
     */
    private void geneItems_skills() {
        try {
            UserInfo userInfo_ = Hawk.get("user");
            RestAdapterGenerator.generate().create(GetAddressInterface.class).getAddress(userInfo_.getID() + "", userInfo_.getType() + "", "", new Callback<List<GetUserAddressBean>>() {
                        @Override
                        public void success(List<GetUserAddressBean> adressList, Response response) {
                            if (!isAdded()) {
                                return;
                            }
                            List<GetUserAddressBean> address_s = adressList;
                            // Every entry marked default overwrites the text, so with several the
                            // last one wins; with none, mRealAddress keeps its current text.
                            if (address_s.size() > 0) {
                                for (int i = 0; i < address_s.size(); i++) {
                                    if (address_s.get(i).isDefault()) {
                                        String address_ = address_s.get(i).getAddress();
                                        // Addresses over 12 characters are cut to their first 12
                                        // plus "...", so a 20-character address shows as 15
                                        // characters.
                                        if (address_.length() > 12) {
                                            address_ = address_.substring(0, 12) + "...";
                                        }
                                        mRealAddress.setText(address_);
                                        mRealAddress.setTextColor(getResources().getColor(R.color.green_alp));
                                    }
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {

                        }
                    }
            );

            RestAdapterGenerator.generate().create(SkillsInterface.class).OneforHelp(userInfo_.getID() + "", new Callback<List<SkillsBean>>() {
                        @Override
                        public void success(List<SkillsBean> mSkillsList, Response response) {
                            if (!isAdded()) {
                                return;
                            }
                            content = mSkillsList;
                            mSkills_num.setTextColor(getResources().getColor(R.color.green_alp));
                            // Count followed by the item-unit string: three skills show "3" and
                            // then that resource's text.
                            mSkills_num.setText(content.size() + getResources().getString(R.string.fragment_selfinfo_item));
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The toast appears for any failure whose message is null or has no
                            // "401"; a 401 failure shows nothing here.
                            if (error.getMessage() == null || error.getMessage().indexOf(String.valueOf("401")) == -1) {
                                ToastUtil.showLongToast(R.string.toast_login_state_exception);
                            }
                        }
                    }
            );
        } catch (
                Exception e
                )

        {
            e.printStackTrace();
        }

    }

    /**
     * The whole statistics reply. It supplies the invite code and background picture, and
     * userStatistics supplies the rest. Both are set together, so selfuse is non-null whenever
     * userStatistics is.
     */
    UserStaticsBean selfuse;

    /**
     * Copies userStatistics into the views and into the fields that edits and refresh reuse:
     * UserName, sex, the year/month/day strings, the auth states and aw. It does nothing until a
     * statistics reply has arrived.
     */
    private void initInformation() {
        if (userStatistics != null) {
            if (selfuse.getInviteCode() != null) {
                mWorks_tujian.setTextColor(getResources().getColor(R.color.green_alp));
                mWorks_tujian.setText(selfuse.getInviteCode() + "");
            }
            // Appending "" turns a null signature into the four-letter text "null", which refresh
            // later treats as empty.
            String words = userStatistics.getSignature() + "";
            // Over 40 characters only raises a toast. mMyWords keeps its previous text, so refresh
            // would send that instead.
            if (words.length() > 40) {
                ToastUtil.showLongToast(R.string.fragment_selfinfo_not_more_than_40_words);
            } else {
                mMyWords.setTextColor(getResources().getColor(R.color.green_alp));
                mMyWords.setText(words);
            }
            if (words.equals("")) {
                mMyWords.setText(getResources().getString(R.string.fragment_selfinfo_not_write_anyone));
            }
            if (userStatistics.getName() != null) {
                name_tv.setTextColor(getResources().getColor(R.color.green_alp));
            }
            // Set even when the name is null, which shows the text "null"; UserName copies the
            // same text for refresh's comparison.
            name_tv.setText(userStatistics.getName() + "");
            UserName = "" + userStatistics.getName();
            mAccount.setText(getResources().getString(R.string.fragment_selfinfo_goodlifeplus_account) + account);
            // Expects the date to start as yyyy-MM-dd: "1990-05-07T00:00:00" gives year "1990",
            // month "05", day "07" and mYear 1990, mMonth 5, mDay 7. With fewer than 10
            // characters, every date field keeps its old value, which at first is null strings and
            // 1993/1/3. A non-digit in those positions makes parseInt throw.
            String create = userStatistics.getBirthday() + "";
            if (create.length() >= 10) {
                year = create.substring(0, 4);
                month = create.substring(5, 7);
                day = create.substring(8, 10);
                mYear = Integer.parseInt(year);
                mMonth = Integer.parseInt(month);
                mDay = Integer.parseInt(day);
                mBronDay.setText(year + " "
                        + getResources().getString(R.string.demand_text_year) + " " + month + " "
                        + getResources().getString(R.string.demand_text_month) + " " + day + " "
                        + getResources().getString(R.string.demand_text_days));
                // The code treats year 9999 as no birthday. The prompt replaces the date and the
                // text stays uncoloured, but mYear still holds 9999, so the date picker starts at
                // 1993.
                if (year.equals("9999")) {
                    mBronDay.setText(getResources().getString(R.string.fragment_selfinfo_please_choose));
                } else {
                    mBronDay.setTextColor(getResources().getColor(R.color.green_alp));
                }
            }

            // A single space counts as no gender and shows the prompt; any other text, even an
            // empty one, is coloured as set.
            mSex.setText(userStatistics.getGender());

            if ((mSex.getText().toString() + "").equals(" ")) {
                mSex.setText(getResources().getString(R.string.fragment_selfinfo_please_choose));
            } else {
                mSex.setTextColor(getResources().getColor(R.color.green_alp));
            }
            // Kept for refresh, which sends it back unchanged unless the gender dialog replaces
            // it.
            sex = userStatistics.getGender();
            realNameState = userStatistics.getRealAuthState();
            realMaster = userStatistics.getIsTalentAuth();
            realAddress = userStatistics.getIsAddressAuth();
            if (realNameState == -1) {
                //实名制未提交
                mRealName.setText(getResources().getString(R.string.fragment_selfinfo_apply_validation));
                // The "trues" flag is set false for states -1 and 2 only; this method never sets
                // it true.
                Hawk.put("trues", false);
            } else if (realNameState == 0) {
                //实名制审核中
                mRealName.setText(getResources().getString(R.string.fragment_selfinfo_validating));
            } else if (realNameState == 1) {
                //实名制已经通过
                mRealName.setText(getResources().getString(R.string.fragment_selfinfo_validated));
                mRealName.setTextColor(Color.parseColor("#0eb781"));
            } else if (realNameState == 2) {
                //实名制未通过
                mRealName.setText(getResources().getString(R.string.fragment_selfinfo_validate_faild));
                Hawk.put("trues", false);
            } else {
                // Any other state makes the real-name text unclickable and shows the
                // network-problem toast.
                mRealName.setClickable(false);
                ToastUtil.showShortToast(getResources().getString(R.string.toast_intnet_not_well));
            }
            String mWard = userStatistics.getAwardSummary();


            Award.clear();
            // An empty or "null" summary means no badges. Award then stays empty and aw keeps its
            // old contents.
            if (mWard.equals("") || mWard.equals("null")) {

            } else {
                // Finds the digits 0 to 7 anywhere in the summary text. "1,3,7" gives [1, 3, 7],
                // and "17" gives [1, 7] too; 8 and 9 are never checked.
                for (int i = 0; i < 8; i++) {
                    if (mWard.indexOf("" + i + "") != -1) {
                        Award.add(i);
                    }
                }
                if (Award.size() > 0) {
                    int num = Award.size();
                    // Rebuilt at the size of Award, so [1, 3, 7] becomes {"1", "3", "7"} for
                    // BadgeActivity.
                    aw = new String[num];
                    if (num > 0) {
                        for (int i = 0; i < num; i++) {
                            aw[i] = "" + Award.get(i);
                        }
                        for (int i = 0; i < Award.size(); i++) {
                            int j = Award.get(i);
                            // Badge 0 is counted in aw but has no slot; badges 1 to 7 switch deg_1
                            // to deg_7 to their earned images.
                            if (j == 0) {

                            } else if (j == 1) {
                                deg_1.setBackgroundResource(R.drawable.image_badge_1_s);
                            } else if (j == 2) {
                                deg_2.setBackgroundResource(R.drawable.image_badge_2_s);
                            } else if (j == 3) {
                                deg_3.setBackgroundResource(R.drawable.image_badge_3_s);
                            } else if (j == 4) {
                                deg_4.setBackgroundResource(R.drawable.image_badge_4_s);
                            } else if (j == 5) {
                                deg_5.setBackgroundResource(R.drawable.image_badge_5_s);
                            } else if (j == 6) {
                                deg_6.setBackgroundResource(R.drawable.image_badge_6_s);
                            } else if (j == 7) {
                                deg_7.setBackgroundResource(R.drawable.image_badge_7_s);
                            }
                        }
                    }

                }
            }
            // Skipped when the fragment is detached; the font is loaded from assets again on every
            // run.
            if (getActivity() != null) {
                if (getActivity().getAssets() != null) {
                    Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Thin.ttf");
                    mHelpNum.setTypeface(tf);
                    mApv.setTypeface(tf);
                }
            }
            mHelpNum.setText(userStatistics.getHistoryOrderCount() + "");
            // Both counters are shown exactly as the server sends them, with no formatting.
            mApv.setText(userStatistics.getApvRateE2() + "");
            // Loads the avatar again after the statistics callback; a null picture leaves whatever
            // that callback set.
            if (userStatistics.getUserPic() != null) {
                ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(userStatistics.getUserPic()), user_img);
            }
        }
    }

    /**
     * 点击事件
     */

    private void initView() {
        /**
         *
         * 设置点击事件
         */
        mOther_cancle.setOnClickListener(this);
        // Every listener here is the fragment itself, so these clicks end in onClick's switch on
        // view id. update_backpic and info_backName go through the injector's listeners instead.
        mOther_go.setOnClickListener(this);

        user_img.setOnClickListener(this);
        mRealMaster.setOnClickListener(this);
        mSave.setOnClickListener(this);
        mSelf_RL_3.setOnClickListener(this);
        mSelf_RL_name.setOnClickListener(this);
        mSelf_RL_address.setOnClickListener(this);
        mSelf_RL_realname.setOnClickListener(this);
        mSelf_RL_text.setOnClickListener(this);
        mSelf_RL_sex.setOnClickListener(this);
        mSelf_RL_birrhday.setOnClickListener(this);
        mSkillsRL.setOnClickListener(this);
    }

    /**
     * Which field the inline panel edits: 1 for nickname, 2 for signature. It is set when the
     * panel opens, read when other_go confirms, and not reset when the panel closes.
     */
    int click_type;

    /**
     * Closes the edit panel if it is open, dropping any typed text, then asks the host to show
     * "tag_main"; the cast needs the host to be MainActivity.
     */
    @OnClick(R.id.info_backName)
    public void toggle(View view) {
        if (isOtherShow) {
            isOtherShow = false;
            mSelf_RL_1.setVisibility(View.VISIBLE);
            mSelf_RL_2.setVisibility(View.GONE);
            mOther_rl.setVisibility(View.GONE);
            imm.hideSoftInputFromWindow(mOther_text.getWindowToken(), 0);
        }
        ((MainActivity) getActivity()).switchContent("tag_main");
    }

    /**
     * Any click first closes an open edit panel, so a tap on other_go or other_cancle finds it
     * already closed. The cases below still repeat the close, so they behave the same either way.
     */
    @Override
    public void onClick(View v) {
        if (isOtherShow) {
            isOtherShow = false;
            mSelf_RL_1.setVisibility(View.VISIBLE);
            mSelf_RL_2.setVisibility(View.GONE);
            mOther_rl.setVisibility(View.GONE);
            imm.hideSoftInputFromWindow(mOther_text.getWindowToken(), 0);
        }
        switch (v.getId()) {
            case R.id.other_cancle:
                mSelf_RL_1.setVisibility(View.VISIBLE);
                mSelf_RL_2.setVisibility(View.GONE);
                mOther_rl.setVisibility(View.GONE);
                imm.hideSoftInputFromWindow(mOther_text.getWindowToken(), 0);
                break;
            case R.id.other_go:
                mSelf_RL_1.setVisibility(View.VISIBLE);
                mSelf_RL_2.setVisibility(View.GONE);
                mOther_rl.setVisibility(View.GONE);
                imm.hideSoftInputFromWindow(mOther_text.getWindowToken(), 0);
                if (click_type == 1) {
                    // Nicknames over 6 characters are refused with a toast, and name_tv keeps the
                    // old name.
                    if (mOther_text.getText().toString().length() > 6) {
                        ToastUtil.showShortToast(getResources().getString(R.string.fragment_selfinfo_not_more_than_10_words));
                    } else {
                        name_tv.setText(mOther_text.getText().toString() + "");
                    }
                } else if (click_type == 2) {
                    String text = mOther_text.getText().toString() + "";
                    // Signatures of up to 40 characters pass; 41 or more get a toast, and mMyWords
                    // stays as it was.
                    if (text.length() < 41) {
                        mMyWords.setText(text + "");
                    } else {
                        ToastUtil.showShortToast(getResources().getString(R.string.fragment_selfinfo_not_more_than_40_words));
                    }
                }
                // Runs whether or not the edit was accepted, sending whatever the views currently
                // hold.
                refresh();
                break;
            case R.id.self_save:
                refresh();
                break;
            case R.id.fragment_info_avatar:
                // Reuses the chooser with isSex false, so its buttons start the camera or gallery
                // with the avatar request codes.
                showdialog(getResources().getString(R.string.fragment_selfinfo_photo), getResources().getString(R.string.fragment_selfinfo_photo_choose), false);
                break;
            case R.id.user_rl_name:
                //修改昵称
                mOther_text.requestFocus();
                // Focus comes first, then the keyboard request; with SHOW_IMPLICIT the system may
                // decline to show it.
                imm.showSoftInput(mOther_text, InputMethodManager.SHOW_IMPLICIT);
                mOther_rl.setVisibility(View.VISIBLE);
                isOtherShow = true;
                click_type = 1;
                // The helper line is hidden for nicknames and shown for signatures.
                mOther_show.setVisibility(View.GONE);
                mOther_text_title.setText(getResources().getString(R.string.resgist_ninckname));
                // The panel starts from the name on screen, which is "null" when no name was
                // loaded.
                mOther_text.setText(name_tv.getText().toString() + "");
                mSelf_RL_1.setVisibility(View.GONE);
                break;
            case R.id.user_rl_address:
                Intent intent_ = new Intent(getActivity(), MyAddressManagerActivity.class);
                startActivity(intent_);
                break;
            case R.id.user_rl_realname:
                //实名认证
                Intent intent_s = new Intent(getActivity(), RealNameActivity.class);
                startActivity(intent_s);
                break;
            case R.id.user_rl_skills:
                //我的技能
                Intent intent = new Intent(getActivity(), MySkillsActivity.class);
                startActivity(intent);
                break;
            case R.id.user_realmaster:
                // Values -1 or 2 start a new application, 0 and 1 each show a dialog, and any
                // other value does nothing.
                if (realMaster == -1 || realMaster == 2) {
                    getMasterApply();
                } else if (realMaster == 0) {
                    Dialog dialog = new DialogShow(getActivity(), getResources().getString(R.string.dialog_self_uploaded_approval), getResources().getString(R.string.dialog_true)) {
                        @Override
                        public void querenDo() {
                            dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            dismiss();
                        }
                    };
                    dialog.show();
                } else if (realMaster == 1) {
                    Dialog dialog = new DialogShow(getActivity(), getResources().getString(R.string.dialog_self_talent), getResources().getString(R.string.dialog_true)) {
                        @Override
                        public void querenDo() {
                            dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            dismiss();
                        }
                    };
                    dialog.show();
                }
                break;
            case R.id.user_rl_sex:
                showdialog(getResources().getString(R.string.fragment_selfinfo_sex_man), getResources().getString(R.string.fragment_selfinfo_sex_woman), true);
                break;
            case R.id.user_rl_birthday:
                // DatePickerDialog months run 0 to 11, hence mMonth - 1. With year 9999 the picker
                // opens in 1993 at the stored month and day.
                if (mYear == 9999) {
                    new DatePickerDialog(getActivity(), new datelistener(), 1993, mMonth - 1, mDay).show();
                } else {
                    new DatePickerDialog(getActivity(), new datelistener(), mYear, mMonth - 1, mDay).show();
                }
                break;
            case R.id.user_rl_text:
                mOther_text.requestFocus();
                imm.showSoftInput(mOther_text, InputMethodManager.SHOW_IMPLICIT);
                mOther_rl.setVisibility(View.VISIBLE);
                isOtherShow = true;
                click_type = 2;
                mOther_show.setVisibility(View.VISIBLE);
                mOther_text_title.setText(getResources().getString(R.string.fragment_my_signature));
                mSelf_RL_2.setVisibility(View.GONE);
                mOther_text.setText(mMyWords.getText().toString() + "");
                // The placeholder is compared against fragment_write_nothing so that it is not
                // offered as editable text.
                if (getResources().getString(R.string.fragment_write_nothing).equals(mMyWords.getText().toString())) {
                    mOther_text.setText("");
                }
                break;
            case R.id.self_info_rl_3:
                Intent intent_aw = new Intent(getActivity(), BadgeActivity.class);
                // The badge numbers travel as a String[] extra named "aw".
                intent_aw.putExtra("aw", aw);
                startActivity(intent_aw);
                break;
            default:
                break;
        }

    }

    /**
     * Sends one update with everything on screen: birthday from the year/month/day strings,
     * signature from mMyWords, gender from sex and nickname from name_tv. Every edit path calls
     * it, so each one saves the whole profile, not just the changed field.
     */
    public void refresh() {
        // For example "1990-05-07". Before any birthday is parsed or picked, these fields are null
        // and the string becomes "null-null-null".
        String dateTime = year + "-" + month + "-" + day;
        final UserInfo userInfo = Hawk.get("user");
        String replyText = mMyWords.getText().toString() + "";
        // An empty or "null" signature goes out as the fragment_selfinfo_no text instead.
        if (replyText.equals("") || replyText.equals("null")) {
            replyText = getResources().getString(R.string.fragment_selfinfo_no);
        }

        name_tv.getText().toString();
        if (dialog == null) {
            dialog = DialogFactory.creatRequestDialog(getActivity(), getResources().getString(R.string.dialog_wait));
        }
        dialog.show();
        dialog.setCancelable(false);
        RestAdapterGenerator.generate().create(PutNewUserInfoInterface.class).put("" + userInfo.getID(), null, null, dateTime, replyText, sex + "", name_tv.getText().toString() + "", new Callback<NewUserInfoBean>() {
            @Override
            public void success(NewUserInfoBean newUserInfoBean, Response response) {
                // On success the screen reloads, the stored user's name is updated in Hawk, and
                // the new name is passed to MainActivity.changeName; the cast needs MainActivity.
                dialog.dismiss();
                ToastUtil.showShortToast(getResources().getString(R.string.toast_change_info_ok));
                initData();
                if (Hawk.get("user") != null) {
                    UserInfo user = Hawk.get("user");
                    user.setName(name_tv.getText().toString() + "");
                    Hawk.put("user", user);
                }
                ((MainActivity) getActivity()).changeName(name_tv.getText().toString() + "");
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure also reloads, so the views return to the server's values and the
                // rejected edit disappears.
                initData();
                dialog.dismiss();
                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                    Dialog dialog = new DialogShow(getActivity(), getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
                        @Override
                        public void querenDo() {
                            dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            dismiss();
                        }
                    };
                    dialog.show();
                }
                // A "501" failure shows the nickname-taken toast only when name_tv differs from
                // the nickname last loaded.
                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("501")) != -1) {
                    if (!UserName.equals("" + name_tv.getText().toString())) {
                        ToastUtil.showShortToast(getResources().getString(R.string.toast_nickName_used));
                    }
                }
            }
        });
    }

    /**
     * Asks for confirmation, then sends the master application. querenDo and quxiaoDo send the
     * same request and close the dialog at once, without waiting for the answer. They differ only
     * on failure, where quxiaoDo picks out a "401" message for the expired-login dialog.
     */
    public void getMasterApply() {
        Dialog dialog = new DialogShow(getActivity(), getResources().getString(R.string.dialog_determine_apply_master), getResources().getString(R.string.dialog_true)) {
            @Override
            public void querenDo() {
                RestAdapterGenerator.generate().create(PostApplyMasterAddressInf.class).go("0", "2", "1", new Callback<GetUserIdResult>() {
                    @Override
                    public void success(GetUserIdResult getUserIdResult, Response response) {
                        ToastUtil.showShortToast(getResources().getString(R.string.toast_apply_submitted));
                        // With 0 set locally, the next tap takes the realMaster == 0 branch until
                        // initInformation reloads the state.
                        realMaster = 0;
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ToastUtil.showShortToast(getResources().getString(R.string.toast_apply_faild));
                    }
                });
                dismiss();
            }

            @Override
            public void quxiaoDo() {
                RestAdapterGenerator.generate().create(PostApplyMasterAddressInf.class).go("0", "2", "1", new Callback<GetUserIdResult>() {
                    @Override
                    public void success(GetUserIdResult getUserIdResult, Response response) {
                        ToastUtil.showShortToast(getResources().getString(R.string.toast_apply_submitted));
                        realMaster = 0;
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (error.getMessage() == null || error.getMessage().indexOf(String.valueOf("401")) == -1) {
                            ToastUtil.showShortToast(getResources().getString(R.string.toast_apply_faild));
                        } else {
                            Dialog dialog = new DialogShow(getActivity(), getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
                                @Override
                                public void querenDo() {
                                    dismiss();
                                }

                                @Override
                                public void quxiaoDo() {
                                    dismiss();
                                }
                            };
                            dialog.show();
                        }
                    }
                });
                dismiss();
            }
        };
        dialog.show();
    }

    /**
     * Gender text sent by refresh; set from the statistics or from the gender dialog's button
     * label.
     */
    String sex = "";

    /**
     * Two-button chooser used for both gender and avatar. With isSex true, the chosen label
     * becomes sex and is saved at once through refresh. With isSex false, the buttons start the
     * camera or gallery with the avatar request codes.
     */
    protected void showdialog(final String firstText, final String secondText, final boolean isSex) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_register);
        dialog.setContentView(R.layout.dialog_add_img);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialogWindowAnim);
        dialog.setCanceledOnTouchOutside(false);// 点击对话框外，不销毁

        /* 获取按钮控件 */
        dialog.show();
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTakePhoto = (TextView) dialog.findViewById(R.id.register_tv1);
        mTakePhoto.setText(firstText);
        mChosePic = (TextView) dialog.findViewById(R.id.register_tv2);
        mChosePic.setText(secondText);
        mCancel = (TextView) dialog.findViewById(R.id.register_tv3);

        mTakePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isSex) {
                    // The label text itself, such as the fragment_selfinfo_sex_man string, is what
                    // refresh sends as the gender.
                    sex = firstText;
                    mSex.setText(sex);
                    refresh();
                } else {
                    //选择拍照修改头像
                    Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent2.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "head.jpg")));
                    startActivityForResult(intent2, Camera);
                }
                dialog.cancel();
            }
        });
        mChosePic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isSex) {
                    sex = secondText;
                    mSex.setText(sex);
                    refresh();
                } else {
                    //选择从相册中修改头像
                    Intent picture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(picture, PICTURE);
                }
                dialog.cancel();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * Birthday parts as refresh sends them, set by initInformation from the server date or by
     * datelistener, with month and day zero-padded to two digits.
     */
    String year, month, day;

    /**
     * Stores a picked date in both the int and string fields, shows it, and saves it right away.
     */
    private class datelistener implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            mYear = year;
            // Picker months start at 0. Choosing 7 May 1990 gives monthOfYear 4, so mMonth 5,
            // month "05" and day "07", and refresh sends "1990-05-07".
            mMonth = monthOfYear + 1;
            mDay = dayOfMonth;
            month = mMonth + "";
            day = mDay + "";
            // Qualified because the parameter year hides the field of the same name.
            SelfInfoFragment_3.this.year = mYear + "";
            if (mMonth < 10) {
                month = "0" + mMonth;
            }
            if (mDay < 10) {
                day = "0" + mDay;
            }
            // Unlike initInformation, this text uses fixed characters rather than string
            // resources, so it reads the same in every locale.
            mBronDay.setText(SelfInfoFragment_3.this.year + " 年 "
                    + month + " 月 " + day + " 日");
            refresh();

        }
    }

    /**
     * Starting date for the picker until initInformation parses a birthday.
     */
    int mYear = 1993;
    int mMonth = 1;
    int mDay = 3;
    /**
     * Background request codes, kept apart from Camera and PICTURE above.
     */
    private static final int Camera1 = 50;
    private static final int PICTURE1 = 70;

    /**
     * Handles two stages per picture. Camera or gallery results start a crop with startPhotoZoom
     * (avatar) or startPhotoZoom1 (background). Each crop result is then saved, shown and
     * uploaded. Results that are not RESULT_OK do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Camera:
                // 如果是直接从相机获取
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the file the camera was told to write in showdialog.
                    File temp = new File(Environment.getExternalStorageDirectory() + "/head.jpg");
                    startPhotoZoom(Uri.fromFile(temp));
                }
                break;
            case Camera1:
                //拍照修改背景
                if (resultCode == Activity.RESULT_OK) {
                    File temp = new File(Environment.getExternalStorageDirectory() + "/head.jpg");
                    startPhotoZoom1(Uri.fromFile(temp));
                }
                break;
            case PICTURE:
                // 获取从本地图库选择的图片
                if (resultCode == Activity.RESULT_OK) {
                    // A gallery pick returns the image's content Uri in data.
                    Uri uri = data.getData();
                    if (uri != null) {
                        startPhotoZoom(uri);
                    }
                }
                break;
            case PICTURE1:
                //选择从相册中修改背景
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        startPhotoZoom1(uri);
                    }
                }
                break;
            case CUT_PHOTO_REQUEST_CODE1:
                // 裁减图片后，接受裁剪后的图片并显示
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The background keeps its own bitmap (bmp), apart from the avatar's head, so
                    // the one recycled here is only the one backimage is about to stop showing.
                    if (bmp != null && !bmp.isRecycled()) {
                        bmp.recycle();
                    }
                    // The cropped image comes back as a bitmap in the "data" extra because the
                    // crop intent asked for return-data.
                    bmp = data.getExtras().getParcelable("data");
                    if (bmp != null) {
                        // Three random whole numbers from 1 to 1000 form the file stem: 17, 402
                        // and 9 give "174029head", saved as "174029head.JPEG".
                        String a = String.valueOf((int) (Math.random() * 1000.0 + 1));
                        String b = String.valueOf((int) (Math.random() * 1000.0 + 1));
                        String c = String.valueOf((int) (Math.random() * 1000.0 + 1));
                        address = a + b + c + "head";
                        // setPicToView sets drr, the path used for the upload below. When bmp is
                        // null or storage is not mounted, drr keeps its previous value.
                        setPicToView(bmp);
                    }
                    // When the crop returned no bitmap, this sets null and the view is cleared.
                    backimage.setImageBitmap(bmp);

                    ((MainActivity) getActivity()).changeAvatar();
                    String url = "";
                    int urlType = 1;
                    if (urlType == 1) {
                        // The URL carries mResultId as refID, so the upload is tied to the user ID
                        // loaded in initData.
                        url = "https://api.app-backend.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=P1&refID=" + "" + mResultId
                                + "&appendorg=guidreplace&contenttype=img";
                    } else {
                        boolean isSDKChecked = Hawk.get("direct_into_demand_sdk_", false);
                        if (isSDKChecked) {
                            url = "https://api.app-backend.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=P1&refID=" + "" + mResultId
                                    + "&appendorg=guidreplace&contenttype=img";
                        } else {
                            url = "https://api.app-backend.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=P1&refID=" + "" + mResultId
                                    + "&appendorg=guidreplace&contenttype=img";
                        }
                    }
                    UploadImage upimag = new UploadImage();
                    UserInfo user = Hawk.get("user");
                    // Sends the file at drr with the stored user's ticket and the file stem.
                    upimag.uploadImage(drr, url, user.getTicket(), address);
                }

                break;
            case CUT_PHOTO_REQUEST_CODE:
                // 裁减图片后，接受裁剪后的图片并显示
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Avatar crop: the same steps as the background, but into head and user_img,
                    // with the avatar upload URL.
                    if (head != null && !head.isRecycled()) {
                        head.recycle();
                    }
                    head = data.getExtras().getParcelable("data");
                    if (head != null) {
                        String a = String.valueOf((int) (Math.random() * 1000.0 + 1));
                        String b = String.valueOf((int) (Math.random() * 1000.0 + 1));
                        String c = String.valueOf((int) (Math.random() * 1000.0 + 1));
                        address = a + b + c + "head";
                        setPicToView(head);
                    }
                    user_img.setImageBitmap(head);
                    ((MainActivity) getActivity()).changeAvatar();
                    String url = "";
                    int urlType = 1;
                    if (urlType == 1) {
                        // Differs from the background URL in its entity and trailing parameters;
                        // both carry mResultId.
                        url = "https://api.app-backend.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=SysUserEntity&refID=" + "" + mResultId
                                + "&appendorg=False&cvtfmt=jpg";
                    } else {
                        boolean isSDKChecked = Hawk.get("direct_into_demand_sdk_", false);
                        if (isSDKChecked) {
                            url = "https://api.app-backend.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=SysUserEntity&refID=" + "" + mResultId
                                    + "&appendorg=False&cvtfmt=jpg";
                        } else {
                            url = "https://api.app-backend.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=SysUserEntity&refID=" + "" + mResultId
                                    + "&appendorg=False&cvtfmt=jpg";
                        }
                    }
                    UploadImage upimag = new UploadImage();
                    UserInfo user = Hawk.get("user");
                    upimag.uploadImage(drr, url, user.getTicket(), address);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Asks the system crop activity for a square 150 by 150 crop returned as a bitmap; the result
     * code routes it to the background branch of onActivityResult.
     */
    public void startPhotoZoom1(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE1);
    }

    /**
     * Same crop request for the avatar, answered on CUT_PHOTO_REQUEST_CODE.
     */
    public void startPhotoZoom(Uri uri) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
    }

    /**
     * Identical to startPhotoZoom and also answered on the avatar crop code.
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

    /**
     * Writes the bitmap as a quality-100 JPEG to path_head plus address plus ".JPEG" and records
     * that path in drr. When external storage is not mounted, nothing is written and drr keeps its
     * old value.
     */
    private void setPicToView(Bitmap mBitmap) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileOutputStream b = null;
            File file = new File(path_head);
            file.mkdirs();// 创建文件夹
            // drr is set before the stream opens, so it holds the new path even if opening fails.
            drr = path_head + address + ".JPEG";
            try {
                b = new FileOutputStream(drr);
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (b != null) {
                        b.flush();
                        // Flushed and closed in finally, so the file handle is released whatever
                        // compress did.
                        b.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs the base handling, then posts the value 7 on the inherited eventBus for every tag
     * received.
     */
    @Override
    public void onEvent(String mEventBusTag) {
        super.onEvent(mEventBusTag);
        eventBus.post(7);
    }
}
