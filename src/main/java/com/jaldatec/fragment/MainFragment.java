/*
 * Drives the home screen: a greeting chosen by time of day, a flipper of weather and server
 * titles, the user's avatar and unread markers, a first-run guide of tappable images, and tabs
 * that hand navigation to MainActivity. Most data arrives through Retrofit callbacks that write
 * straight into injected views, while Hawk holds the logged-in user, the chosen address id and
 * flags that several methods read and write. A location result from LocationManager triggers the
 * weather request and, when a stored flag asks for it, the jump to the demand screen. A version
 * check can lead to a background APK download that reports through a Handler and installs only a
 * package whose name and signatures match this app. JPush alias and tags are set through a second
 * Handler that also retries on timeout.
 */
package com.jaldatec.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.jaldatec.R;
import com.jaldatec.activity.DemandActivity;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MyAddressManagerActivity;
import com.jaldatec.activity.WebViewDemandActivity;
import com.jaldatec.base.ApplicationContext;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.GetAddressInterface;
import com.jaldatec.interfaceModel.QueryHasNewNeedInterface;
import com.jaldatec.interfaceModel.SuperMan;
import com.jaldatec.interfaceModel.UserInfoAuthsInteface;
import com.jaldatec.interfaceModel.UserInfoInterface;
import com.jaldatec.interfaceModel.UserStateInterface;
import com.jaldatec.interfaceModel.WeatherNames;
import com.jaldatec.model.GetUserAddressBean;
import com.jaldatec.model.QueryHasNewNeed;
import com.jaldatec.model.SelfUserInfo;
import com.jaldatec.model.SupManModel;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserInfoAuths;
import com.jaldatec.model.UserStaticsBean;
import com.jaldatec.model.Version;
import com.jaldatec.model.Weather;
import com.jaldatec.network.IVersion;
import com.jaldatec.network.LocationManager;
import com.jaldatec.push.ExampleUtil;
import com.jaldatec.util.Md5;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.PreferenceUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.StringUtil;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 主界面
 */
public class MainFragment extends Fragment implements LocationManager.LocationCallback{
    @InjectView(R.id.fragment_main)
    View mContainer;
    @InjectView(R.id.flipper)
    ViewFlipper mWeatherFlipper;
    @InjectView(R.id.temperature_info)
    TextView mTemperatureInfo;
    @InjectView(R.id.temperature_info_)
    TextView mTemperatureInfo_;//这两个是温度
    @InjectView(R.id.regards_info)
    TextView mRegard_info;
    @InjectView(R.id.main_eye)
    ImageView mHero;
    @InjectView(R.id.mainsplash_1)
    ImageView mAinsplash_1;
    @InjectView(R.id.mainsplash_2)
    ImageView mAinsplash_2;
    @InjectView(R.id.mainsplash_3)
    ImageView mAinsplash_3;
    @InjectView(R.id.mainss)
    RelativeLayout mAinss;
    FrameLayout.LayoutParams LP_FW;
    /**
     * Request code matched in onActivityResult for a scan result.
     */
    private static final int REQUEST_SCAN = 1;

    /**
     * Last location from LocationManager; jumpToDemand copies these into Hawk as strings.
     */
    private double latitude;
    private double longitude;
    /**
     * Touch state for the container listener in initHouse: the down point, the offsets from it,
     * and whether moves count as a scroll.
     */
    private float downX;
    private float downY;
    private boolean isValidScroll;
    private float deltaX;
    private float deltaY;
    private float houseY;
    /**
     * Hero's resting Y, captured on the first touch while it is still 0.
     */
    private float heroY;
    private Context context;
    /**
     * Last reply of the version check; downLoadApk and installApk both derive the URL and file
     * name from it, so it must be set before a download starts.
     */
    public Version versions;
    /**
     * Percent written so far, set by the download thread and read by the handler when it updates
     * the dialog.
     */
    private int progress = 0;// 已经下载的进度
    /**
     * Set when the user declines an update so the prompt is not shown again until onCreateView
     * resets it.
     */
    boolean isNewVersion = false;
    private Dialog dialog;
    private Dialog downloadDialog;
    private ProgressBar progressBar;
    private TextView progressText;
    /**
     * Set by the download dialog's cancel button; the download loop checks it after each chunk and
     * stops writing.
     */
    private boolean isInterceptDownload = false;// 是否中断下载
    @InjectView(R.id.fragment_main_avatar)
    CircularImageView user_img;//头像
    /**
     * Red dot shown when the new-need query returns true; hidden again on resume and when the
     * needs tab is opened.
     */
    @InjectView(R.id.red_circle)
    CircularImageView mRed;// 默认是不显示的
    /**
     * Shown when the user statistics report a nonzero message count.
     */
    @InjectView(R.id.point)
    CircularImageView mPoint;
        /**
         * Read from Hawk in onCreateView; when true, dial shows the register prompt instead of
         * calling.
         */
        boolean isTourist = false;   //游客状态
        /**
         * Kept so the location callback can stop the same manager that startLocate started.
         */
        private LocationManager locationManager;

    /**
     * Inflates the layout, binds views, then decides the first-run guide. If the stored flag says
     * the guide was finished, all splash images are hidden and the main content is shown;
     * otherwise the step number in Hawk picks the image. Step 1 shows the first image, step 2
     * swaps to the second, and any other number leaves the layout's defaults. Push alias and tags
     * are set, the avatar is loaded and the version check is sent before the view is returned.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, null);
        ButterKnife.inject(this, view);
        Hawk.put("trues",false);
        userInfo = (UserInfo) Hawk.get("user");
        setTag();
        setAlias();
        // The new-need dot starts hidden; name() shows it only if the query says so.
        mRed.setVisibility(View.GONE);

        boolean spasflag = PreferenceUtil.getBoolean("isNoFirst_main",false);
        if (!spasflag) {
            int mian_number = Hawk.get("main_int", 1);

            if (mian_number == 1) {

                mAinsplash_1.setVisibility(View.VISIBLE);

            }
            if (mian_number == 2) {
                mAinsplash_1.setVisibility(View.GONE);
                mAinsplash_2.setVisibility(View.VISIBLE);
            }


        } else {
            mAinsplash_1.setVisibility(View.GONE);
            mAinsplash_2.setVisibility(View.GONE);
            mAinsplash_3.setVisibility(View.GONE);
            mAinss.setVisibility(View.VISIBLE);
        }
        LP_FW = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placeholder label; the server-title callback replaces it with each line it adds.
        newSingleRL = new TextView(getActivity());
        isNewVersion = false;

        isTourist = Hawk.get("is_guang_yi_guang_login", false);
        user_img = ((CircularImageView) view.findViewById(R.id.fragment_main_avatar));
        changeAvatar();//更换头像
        uploadproject();// 判断服务器是否有更新的包
        MobclickAgent.onEvent(getActivity(), "Home");
        MobclickAgent.onResume(getActivity());
        MobclickAgent.onPause(getActivity());
        return view;
    }

    /**
     * Re-runs the avatar, new-need and push steps; each reads the user from Hawk itself, so
     * calling it after a login picks up the new user.
     */
    public void initData() {
        changeAvatar();   //更换头像
        name();
        setAlias();
        setTag();
    }

    /**
     * Set from Hawk in onCreateView; the methods below read their own local copy instead.
     */
    UserInfo userInfo;

    //更换头像
    public void changeAvatar() {
        // Asks the server for the stored user's statistics. A null picture keeps the bundled
        // placeholder; otherwise the picture path is expanded to a URL and loaded by ImageLoader
        // into the avatar. The same reply toggles the message dot. With no stored user nothing is
        // requested and name() is skipped; failures are only logged.
        final UserInfo userInfo = (UserInfo) Hawk.get("user");
        if (userInfo != null) {
            RestAdapterGenerator.generate().create(UserStateInterface.class).OneforHelp(userInfo.getID(), new Callback<UserStaticsBean>() {
                @Override
                public void success(UserStaticsBean userStatiticsBean, Response response) {
                    if (userStatiticsBean.getUserStatistics().getUserPic() == null) {
                        user_img.setImageResource(R.drawable.image_profile_photo);
                    } else {
                        ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(userStatiticsBean.getUserStatistics().getUserPic()), user_img);
                    }
                    if (userStatiticsBean.getUserStatistics().getMsgCount() != 0) {
                        mPoint.setVisibility(View.VISIBLE);
                    } else {
                        mPoint.setVisibility(View.GONE);
                    }
                }
                @Override
                public void failure(RetrofitError error) {
                    Log.e("userStatistics", error.toString() + error.getResponse());
                }
            });
            //查询是否有新需求
            name();
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /***
     * 点击打开导航菜单
     *
     * @param view
     */
    @OnClick(R.id.main_list)
    public void toggle(View view) {
        // Without a stored user the tap opens login; otherwise push registration is refreshed and
        // MainActivity opens the side menu.
        if (Hawk.get("user") == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            setTag();
            setAlias();
            ((MainActivity) getActivity()).toggleMenu();

        }

    }

    /***
     * 主界面
     *
     * @param view 【暂时不用】
     */
    @OnClick(R.id.tab_main)
    public void clickMain(View view) {
      ((MainActivity) getActivity()).goMain();
    }

    /***
     * 需求页
     *
     * @param view 跳转
     */
    @OnClick(R.id.tab_denmand_need)
    public void clickNeed(View view) {
        // Opening the needs tab clears the new-need marker before switching.
        mRed.setVisibility(View.GONE);
        ((MainActivity) getActivity()).goDemandNeed();
    }

    /***
     * 邻里页
     *
     * @param view
     */
    @OnClick(R.id.tab_demand_neighbor)
    public void clickNeighbor(View view) {
        ((MainActivity) getActivity()).goDemandNeighbor();
    }

    /***
     * 物业页
     *
     * @param view
     */
    @OnClick(R.id.tab_property)
    public void clickProperty(View view) {
        ((MainActivity) getActivity()).goProperty();
    }

    /***
     * 超人焦点按钮
     *
     * @param view
     */
    @OnClick(R.id.main_eye)
    public void cliclBoy(View view) {
        ((MainActivity) getActivity()).goDemandNeed();
    }

    /**
     * First guide step tapped: swaps to the second image. Nothing is stored here, so a restart
     * before step two shows step one again unless the step number in Hawk says otherwise.
     */
    @OnClick(R.id.mainsplash_1)
    public void mains(View view) {
        mAinsplash_1.setVisibility(View.GONE);
        mAinsplash_2.setVisibility(View.VISIBLE);
    }

    /**
     * Finishing the guide from step two hides both images, shows the content and stores the flag
     * onCreateView checks, so the guide is skipped on later launches.
     */
    @OnClick(R.id.mainsplash_2)
    public void mains_2(View view) {
        mAinsplash_1.setVisibility(View.GONE);
        mAinsplash_2.setVisibility(View.GONE);
        mAinss.setVisibility(View.VISIBLE);
        Hawk.put("splash", true);
        //保存第一次启动
        PreferenceUtil.commitBoolean("isNoFirst_main",true);

    }

    /**
     * Same end state as mains_2, also hiding the third image.
     */
    @OnClick(R.id.mainsplash_3)
    public void main_3(View view) {
        mAinsplash_1.setVisibility(View.GONE);
        mAinsplash_2.setVisibility(View.GONE);
        mAinsplash_3.setVisibility(View.GONE);
        mAinss.setVisibility(View.VISIBLE);
        Hawk.put("splash", true);
        //保存第一次启动
        PreferenceUtil.commitBoolean("isNoFirst_main",true);

    }

    /**
     * Refreshes the greeting from Calendar.AM_PM, reloads the avatar, hides the new-need dot and
     * queries it again, so the dot reflects the latest reply rather than the state from before the
     * pause.
     */
    @Override
    public void onResume() {
        MobclickAgent.onResume(getActivity());
        long time = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(time);
        int hour = mCalendar.get(Calendar.HOUR);
        int apm = mCalendar.get(Calendar.AM_PM);
        if (apm == Calendar.AM) {
            mRegard_info.setText(getResources().getString(R.string.fragment_main_text_am));
        } else if (apm == Calendar.PM) {
            mRegard_info.setText(getResources().getString(R.string.fragment_main_text_pm));
        }
        changeAvatar();   //更换头像
        mRed.setVisibility(View.GONE);
        name();
        super.onResume();
    }




    @Override
    public void onStart() {
        super.onStart();

    }
    TextView newSingleRL;

    /**
     * Sets the greeting, requests server titles for the flipper, then configures the flipper
     * animations, starts the hero animation, installs the touch listener and starts locating. The
     * titles request is asynchronous, so the flipper setup here runs before any title is added.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Hawk.put("trues",false);
        long time = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(time);
        int hour = mCalendar.get(Calendar.HOUR);
        int apm = mCalendar.get(Calendar.AM_PM);
        if (apm == Calendar.AM) {
            mRegard_info.setText(getResources().getString(R.string.fragment_main_text_am));
        } else if (apm == Calendar.PM) {
            mRegard_info.setText(getResources().getString(R.string.fragment_main_text_pm));
        }

        // A failure whose message contains 401 is treated as an expired login: either dialog
        // button clears all of Hawk and asks MainActivity to show the main tab. Other failures are
        // ignored.
        RestAdapterGenerator.generate().create(SuperMan.class).surman(new Callback<List<SupManModel>>() {
            @Override
            public void success(List<SupManModel> supManModels, Response response) {
                //走马灯
                initInfoFlipper();
                // Each title joins the flipper, after the weather lines.
                for (int i = 0; i < supManModels.size(); i++) {
                    // Each title becomes a centred white label; the empty-string concatenation
                    // turns a null title into the text null.
                    newSingleRL = getLayout_("" + supManModels.get(i).getTitle());
                    mWeatherFlipper.addView(newSingleRL);
                }
            }

            @Override
            public void failure(RetrofitError error) {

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
                    return;
                }
            }
        });

        initWeatherFlipper();
        initCloudAnim();
        initHeroAnim();
        initHouse();
        startLocate();
    }


    //走马灯
    private TextView getLayout_(String s) {
        // Builds one flipper line: full width, centred horizontally, white, size 22 sp.
        TextView layout_sub_Lin = new TextView(getActivity());
        LinearLayout.LayoutParams LP_WW_000 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout_sub_Lin.setLayoutParams(LP_WW_000);
        layout_sub_Lin.setGravity(Gravity.CENTER_HORIZONTAL);
        //布局中设置的文本内容
        layout_sub_Lin.setText(s);
        layout_sub_Lin.setTextColor(Color.WHITE);
        layout_sub_Lin.setTextSize(22);
        return layout_sub_Lin;
    }

    private void initHouse() {

        // A down event always records the start point and is consumed. Move and up or cancel
        // events are consumed only while isValidScroll is true; otherwise they return false so the
        // container passes them on. On release during a scroll, the hero eases back to translation
        // 0, the offsets reset and MainActivity's menu may scroll again.
        mContainer.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // heroY is captured lazily because the view has its laid-out Y only after layout;
                // 0 marks it as not yet captured.
                if (heroY == 0f) {
                    heroY = mHero.getY();
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getY();
                        downX = event.getX();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (isValidScroll) {
                            deltaY = event.getY() - downY;
                            deltaX = event.getX() - downX;
                        } else {
                            return false;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (isValidScroll) {
                            mHero.animate().translationY(0f).setInterpolator(new DecelerateInterpolator()).start();
                            deltaY = 0;
                            downY = 0f;
                            isValidScroll = false;
                            ((MainActivity) getActivity()).getMenu().setIsScrollble(true);
                        } else {
                            return false;
                        }
                        break;
                }
                return true;
            }
        });
    }

    private void initHeroAnim() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.up_and_down);
        mHero.startAnimation(animation);
    }

    private void initInfoFlipper() {
    }

    //开始定位
    private void startLocate() {
        // The fragment is the callback, so the location result arrives in success(latitude,
        // longitude) below.
        locationManager = new LocationManager();
        locationManager.setLocationCallback(this);
        locationManager.startLocate();
    }

    /**
     * Stops locating on the first result, keeps the coordinates and requests weather for them. On
     * reply, the thin font is applied when an activity and its assets exist, both temperature
     * lines are set and the flipper starts cycling. A stored direct_into_demand flag then opens
     * the demand screen at once, without waiting for the weather.
     */
    @Override
    // 获取天气
    public void success(double latitude, double longitude) {
        //获取定位结束
        locationManager.stopLocate();
        this.latitude = latitude;
        this.longitude = longitude;
        RestAdapterGenerator.generate().create(WeatherNames.class).weathers(latitude, longitude, new Callback<Weather>() {
            @Override
            public void success(Weather weather, Response response) {
                if (getActivity() != null && getActivity().getAssets() != null) {
                    Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Thin.ttf");
                    mTemperatureInfo.setTypeface(tf);
                }
                mTemperatureInfo.setText(weather.getTemperatueInfo());
                mTemperatureInfo_.setText(weather.getTemperatueInfo_());
                mWeatherFlipper.startFlipping();
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                }
                // Any weather failure, 401 or not, shows the same toast.
                ToastUtil.showShortToast(getResources().getString(R.string.toast_get_weather_faild));
            }
        });

        boolean directIntoDemand = Hawk.get("direct_into_demand", false);
        if (directIntoDemand) {
            jumpToDemand();
        }
    }

    /**
     * 7000 ms between lines; new lines slide in from the bottom and old ones leave at the top.
     * Flipping itself starts only after weather arrives.
     */
    private void initWeatherFlipper() {
        mWeatherFlipper.setFlipInterval(7000);
        mWeatherFlipper.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.in_from_bottom));
        mWeatherFlipper.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.out_from_top));
    }

    private void initCloudAnim() {
        AnimationUtils.loadAnimation(getActivity(), R.anim.roll_down);
        AnimationUtils.loadAnimation(getActivity(), R.anim.roll_up);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SCAN:  // 扫二维码
                // 处理扫描结果
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();

                    if (bundle.getString("result").startsWith("http://")) {
                        String url_ = bundle.getString("result");
                        Intent intent = new Intent(getActivity(), WebViewDemandActivity.class);
                        intent.putExtra("url", url_);
                        startActivity(intent);
                    } else {
                        if (bundle.getString("result").startsWith("lifeplus://event/")) {
                            String life_id = bundle.getString("result").substring(17);   //lifeplus://event/ 去掉前17个字符
                            Intent intent = new Intent(getActivity(), WebViewDemandActivity.class);
                            intent.putExtra("url", life_id);
                            startActivity(intent);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }





    //拨打客服
    @OnClick(R.id.call_service)
    public void dial(View view) {

        // Tourists get the register prompt. Otherwise the user's auth state is fetched and its
        // address flag stored in Hawk; a nonzero value opens the dialer with the service number,
        // and 0 shows a dialog where one button only closes it and the other also opens address
        // management. Without a stored user, or on a failed request, the tap does nothing.
        if (isTourist) {
            touristGo();
        } else {
            final UserInfo userInfo = (UserInfo) Hawk.get("user");
            if (userInfo != null) {
                RestAdapterGenerator.generate().create(UserInfoAuthsInteface.class).infoauths(userInfo.getID() + "", new Callback<UserInfoAuths>() {
                    @Override
                    public void success(UserInfoAuths userInfoAuths, Response response) {
                        Hawk.put("is_realaddress", userInfoAuths.isAddressAuth());
                        if (userInfoAuths.isAddressAuth() != 0) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            new DialogShow(getActivity(), getResources().getString(R.string.dialog_address_no_validation), getResources().getString(R.string.dialog_i_know), getResources
                                    ().getString(R.string.dialog_goto_validation)) {
                                @Override
                                public void querenDo() {
                                    dismiss();
                                }

                                @Override
                                public void quxiaoDo() {
                                    dismiss();
                                    startActivity(new Intent(getActivity(), MyAddressManagerActivity.class));
                                }
                            }.show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
            }
        }
    }

    /***
     * 游客认证
     */
    public void touristGo() {

        // Register prompt: one button just closes it; the other clears all of Hawk, opens login
        // and finishes the hosting activity, ending the tourist session.
        Dialog dialog_tou = new DialogShow(getActivity(), getResources().getString(R.string.dialog_not_register), null, getResources().getString(R.string.dialog_i_know), getResources().getString
                (R.string.dialog_goto_register)) {


            @Override
            public void quxiaoDo() {
                dismiss();
                Hawk.clear();
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();

            }

            @Override
            public void querenDo() {
                dismiss();
            }
        };
        dialog_tou.show();

    }

    /**
     * 跳转需求页
     */
    public void jumpToDemand() {
        // Stores latitude and longitude, as set by the location callback, in Hawk as text under
        // lat and longtitu, then starts DemandActivity. With no activity or no component name,
        // only a toast is shown.
        if (getActivity() == null) {
            ToastUtil.showShortToast(getResources().getString(R.string.fragment_main_on_pull_faild));
        } else {
            ComponentName componentName = getActivity().getComponentName();
            if (componentName == null) {
                ToastUtil.showShortToast(getResources().getString(R.string.fragment_main_on_pull_faild));
            } else {
                Intent in = new Intent(getActivity(), DemandActivity.class);
                Hawk.put("lat", "" + latitude);
                Hawk.put("longtitu", "" + longitude);
                boolean isNowLat = Hawk.get("get_now_istrue", true);
                if (isNowLat) {
                    Hawk.put("lat", "" + latitude);  //纬度
                    Hawk.put("longtitu", "" + longitude);  //经度
                }
                startActivity(in);
            }
        }
    }


    /**
     * 检查更新
     */

    public void uploadproject() {  //升级


        // Asks the server for its version and keeps the reply in versions for the download. The
        // server's Android version string is compared to the installed versionName by plain
        // equality, so any difference, higher or lower, brings up the prompt: server 1.2.0 against
        // installed 1.1.10 prompts, 1.1.10 against 1.1.10 does not. A 401 failure shows the
        // expired-login dialog, whose second button returns MainActivity to the main tab.
        IVersion iVersion = RestAdapterGenerator.generate().create(IVersion.class);
        iVersion.checkUpgrade(0, new Callback<Version>() {

            @Override
            public void success(Version version, Response response) {
                versions = version;
                if (!version.getAndroidVersion().equals(getVersionName())) {
                    showCheckUpgradeDialog(versions);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                    Dialog dialog = new DialogShow(getActivity(),getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
                        @Override
                        public void querenDo() {
                        dismiss();
                        }
                        @Override
                        public void quxiaoDo() {
                            ((MainActivity) getActivity()).switchContent("tag_main");
                            dismiss();
                        }
                    };
                    dialog.show();
                }
            }
        });
    }




    // 显示是否升级软件对话框
    private void showCheckUpgradeDialog(final Version version) {
            // Skipped once the user has declined during this view's lifetime. Declining sets
            // isNewVersion; accepting starts the download only if StringUtil accepts the APK URL,
            // otherwise a toast is shown.
            if (!isNewVersion) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(getResources().getString(R.string.about_updatevi))                                                    // 标题
                        .setMessage(getResources().getString(R.string.dialog_update_version))            // 对话框内容
                        .setNegativeButton(getResources().getString(R.string.dialog_update_version_no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isNewVersion = true;
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(getResources().getString(R.string.dialog_update_version_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (StringUtil.isUrlValid(version.getAndroidUrl())) {
                                    dialog.dismiss();
                                    showDowloadProgressDialog();
                                } else {
                                    ToastUtil.showShortToast(getResources().getString(R.string.toast_spk_worry));
                                }
                            }
                        })
                        .show();
            }
    }

    /**
     * Clears the cancel flag and builds the progress dialog from download_dialog, whose cancel
     * button only sets the flag. Then it starts the download thread. The progress views are kept
     * in fields because the handler updates them from messages.
     */
    private void showDowloadProgressDialog() {  //下载进度
        isInterceptDownload = false;// 是否拦截下载
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.download_dialog, null);
        progressBar = (ProgressBar) view.findViewById(R.id.download_dialog);
        progressText = (TextView) view.findViewById(R.id.percentage);
        downloadDialog = new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.dialog_update)).setNegativeButton(getResources().getString(R.string.dialog_cancel), new android
                .content
                .DialogInterface
                .OnClickListener() {  //取消按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isInterceptDownload = true;
            }
        }).setView(view).show();
        downloadDialog.show();
        downLoadApk();
    }

    /**
     * Reads versionName from the installed package; when detached from an activity it falls back
     * to a fixed string, which then decides whether the update prompt appears.
     */
    private String getVersionName() {
        String versionName;
        if (getActivity() != null) {
            PackageManager packageManager = getActivity().getPackageManager();
            PackageInfo packInfo = null;
            try {
                packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            versionName = packInfo.versionName;// 当前应用的版本名称
        } else {
            versionName = "1.1.10";
        }
        return versionName;
    }

    /**
     * Main-thread side of the download: what 1 copies progress into the bar and percent text, and
     * what 0 closes the dialog and installs. The download thread sends only these empty messages,
     * so the progress value travels through the shared field.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    downloadDialog.dismiss();
                    installApk();
                    break;
                case 1:
                    progressBar.setProgress(progress);
                    progressText.setText("" + progress + "%");
                    break;
            }
        }

    };

    /**
     * Runs on a new thread. It opens the APK URL, creates the updateApkFile directory on external
     * storage if needed, and writes to a file named by the MD5 of the URL, which installApk
     * rebuilds the same way. Each read of up to 1024 bytes raises the percent and posts message 1;
     * a read of 0 or less posts message 0 and ends the loop. Cancel ends the loop without message
     * 0, so no install follows.
     */
    protected void downLoadApk() {  //下载安装包

        new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(versions.getAndroidUrl());
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    InputStream is = conn.getInputStream();
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/updateApkFile/");
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    String apkFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/updateApkFile/" + Md5.md5(versions.getAndroidUrl()) + ".apk";
                    File ApkFile = new File(apkFile);
                    FileOutputStream fos = new FileOutputStream(ApkFile);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        int numRead = is.read(buf);
                        count += numRead;
                        progressBar.setVisibility(View.VISIBLE);
                        // The float division keeps fractions and the cast truncates, so 1023 of
                        // 2048 bytes gives 49, and 512 of 2048 gives 25.
                        progress = (int) (((float) count / length) * 100);
                        handler.sendEmptyMessage(1);
                        if (numRead <= 0) {
                            // 下载完成通知安装
                            handler.sendEmptyMessage(0);
                            break;
                        }
                        fos.write(buf, 0, numRead);
                    } while (!isInterceptDownload);// 点击取消就停止下载.
                } catch (Exception e) {
                }
            }
        }.start();
    }

    /**
     * Rebuilds the download path and returns quietly if the file is absent. It deletes the file if
     * its package or signatures differ from this app; otherwise it hands the file to the system
     * installer through a file Uri with the APK MIME type.
     */
    private void installApk() {  //安装
        File apkfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/updateApkFile/" + Md5.md5(versions.getAndroidUrl()) + ".apk");
        if (!apkfile.exists()) {
            return;
        }
        if (!isSignedLikeThisApp(apkfile)) {
            apkfile.delete();
            return;
        }
        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.fromFile(new File(apkfile.getAbsolutePath())), "application/vnd.android.package-archive");
        try {
            getActivity().startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the archive's package name and signatures and compares them with the installed
     * package. The result is false when detached, when the archive cannot be parsed or has no
     * signatures, or when the package names differ. Arrays.equals needs the same signatures in the
     * same order, so a matching set in another order also gives false.
     */
    private boolean isSignedLikeThisApp(File apk) {  //安装包与当前应用的包名和签名一致
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !activity.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }







    /**
     * Ends the analytics session that onResume opens.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }


     /**
      * Fetches the user's addresses and stores the district id of the first one as a Long under
      * chose_address_chose, or 0 for an empty list; name() and onHiddenChanged read that key.
      * getID() is called directly, so a stored user must exist before this runs.
      */
     public void scoker() {
         final UserInfo userInfo = (UserInfo) Hawk.get("user");
         RestAdapterGenerator.generate().create(GetAddressInterface.class).getAddress(userInfo
                 .getID() + "", "" + userInfo.getType(), "", new Callback<List<GetUserAddressBean>>() {
             @Override
             public void success(List<GetUserAddressBean> getUserAddressBeans, Response response) {
                 if (getUserAddressBeans.size() != 0) {
                     Hawk.put("chose_address_chose",Long.parseLong("" + getUserAddressBeans.get(0).getDistrictID()));
                 } else {
                     Hawk.put("chose_address_chose",Long.parseLong("0"));
                 }

             }

             @Override
             public void failure(RetrofitError error) {
             }
         });
     }

    /**
     * Reads the chosen address id from Hawk; a value that is not a Long leaves it at 0. The branch
     * runs when the id is null, or when it is 0 and a user exists, because && binds tighter than
     * ||. There, if this user has no default-address flag, a long toast is shown and address
     * management is opened. With a user, the new-need query then sets mRed from its isRt flag.
     */
    public void name() {
        Long addressid = 0L;
        try {
            addressid = (Long) Hawk.get("chose_address_chose");
        } catch (Exception e) {
            Log.w("parse", "parse address id error", e);
        }
        UserInfo userInfo = (UserInfo) Hawk.get("user");
        if (addressid == null || addressid == 0 && userInfo != null) { //是否做了默认
            if (userInfo == null) {
                return;
            }
            Boolean hasDefault = Hawk.get("is_have_address" + userInfo.getID(), false);   //有默认地址
            if (hasDefault == null || hasDefault == false) {   //默认地址false
                ToastUtil.showLongToast(R.string.prompt_no_default_address);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, MyAddressManagerActivity.class));  //跳转管理收货地址
                }
            }
        }

        // With no logged-in user there is nothing to query; otherwise the query is sent with the
        // stored id, or 0 if none was read.
        if (userInfo == null) {
            return;
        }
        RestAdapterGenerator.generate().create(QueryHasNewNeedInterface.class).post(userInfo.getID() + "", "" + addressid, new Callback<QueryHasNewNeed>() {
            @Override
            public void success(QueryHasNewNeed queryHasNewNeed, Response response) {
                if (queryHasNewNeed.isRt()) {
                    mRed.setVisibility(View.VISIBLE);
                } else {
                    mRed.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });

    }

    /**
     * Repeats name()'s query without the prompt: the address id and user are read the same way and
     * mRed follows the reply. The base method runs on both paths, before returning when there is
     * no user and after the request otherwise.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        Long addressid = 0L;
        try {
            addressid = (Long) Hawk.get("chose_address_chose");
        } catch (Exception e) {
            Log.w("parse", "parse address id error", e);
        }
        UserInfo userInfo = (UserInfo) Hawk.get("user");
        if (addressid == null || addressid == 0 && userInfo != null) { //是否做了默认
            if (userInfo == null) {
                return;
            }

            Boolean b = Hawk.get("is_have_address"+userInfo.getID(),false);
        }
        if (userInfo == null) {
            super.onHiddenChanged(hidden);
            return;
        }
        RestAdapterGenerator.generate().create(QueryHasNewNeedInterface.class).post(userInfo.getID() + "", "" + addressid, new Callback<QueryHasNewNeed>() {
            @Override
            public void success(QueryHasNewNeed queryHasNewNeed, Response response) {
                if (queryHasNewNeed.isRt()) {
                    mRed.setVisibility(View.VISIBLE);
                } else {
                    mRed.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
        super.onHiddenChanged(hidden);
    }

    /**
     * 设置TAG
     */
    public void setTag() {
        // Runs only when the stored user has a non-empty auth district; a district of only spaces
        // shows a toast instead. The user's district ids are fetched and joined with a trailing
        // comma, then split again. split drops the trailing empty piece, so ids 3 and 7 give 3,7,,
        // then 3 and 7, then tags m3 and m7. The LinkedHashSet keeps that order and collapses
        // duplicates. An id failing ExampleUtil's check aborts with a toast and sends nothing;
        // otherwise the set goes to mHandler.
        final UserInfo userInfo = (UserInfo) Hawk.get("user");
        if (userInfo != null && userInfo.getAuthdistrict() != null && !userInfo.getAuthdistrict().equals("")) {
            if (TextUtils.isEmpty(String.valueOf(userInfo.getAuthdistrict().toString().trim()))) {
                Toast.makeText(getActivity(), "不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                RestAdapterGenerator.generate().create(UserInfoInterface.class).getUserInfo(userInfo.getID() + "", new retrofit.Callback<SelfUserInfo>() {
                    @Override
                    public void success(final SelfUserInfo selfUserInfo, Response response) {

                        tagsg = selfUserInfo.getAuthDistrictIDs();
                        StringBuffer sb = new StringBuffer();

                        for (int i = 0; i < tagsg.length; i++) {
                            if (i == tagsg.length) {
                                sb.append(tagsg[i]);
                            } else {
                                sb.append(tagsg[i]);
                                sb.append(",");
                            }
                        }
                        String tag = sb.toString().trim();
                        // An empty id array leaves the joined text empty, so no tags message is
                        // sent.
                        if (!TextUtils.isEmpty(tag)) {
                            String[] sArray = tag.split(",");
                            Set<String> tagSet = new LinkedHashSet<String>();
                            for (String sTagItme : sArray) {
                                if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
                                    Toast.makeText(getActivity(), R.string.error_tag_gs_empty, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                tagSet.add("m" + sTagItme);
                            }

                            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
            }
        }
    }

    /**
     * Sends the alias made of an underscore and the user id to mHandler, so id 42 gives _42; with
     * no stored user nothing is sent.
     */
    public void setAlias() {
        final UserInfo userInfo = (UserInfo) Hawk.get("user");
        if (userInfo != null) {
            if (TextUtils.isEmpty(String.valueOf(userInfo.getID()).trim())) {
                Toast.makeText(getActivity(), "不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, String.valueOf("_" + userInfo.getID()).trim()));
            }
        }
    }


    /**
     * Result of the JPush tags call. Code 0 is logged as success. Code 6002 resends the same tag
     * set through mHandler after 60000 ms when a network is connected. Any other code is logged as
     * an error. The retry calls setAliasAndTags again, so it can repeat for as long as that code
     * keeps coming back.
     */
    private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    if (ExampleUtil.isConnected(getActivity().getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }
    };

    /**
     * Same handling for the alias call, resending the alias it was given; with no network it also
     * shows the failure text as a toast.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    if (ExampleUtil.isConnected(getActivity().getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                        ExampleUtil.showToast(logs, getActivity().getApplicationContext());
                    }
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }
    };

    private static final String TAG = "JPush";
    /**
     * Message codes for mHandler; the download handler's what values 0 and 1 do not clash with
     * these because they go to a different handler.
     */
    private static final int MSG_SET_TAGS = 1002;
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Funnels both JPush calls through one place so a timeout can be retried by a delayed message.
     * Each call passes null for the argument it is not setting.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {

            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(ApplicationContext.getInstance(), (String) msg.obj, null, mAliasCallback);
                    break;

                case MSG_SET_TAGS:
                    Log.d(TAG, "Set tags in handler.");
                    JPushInterface.setAliasAndTags(ApplicationContext.getInstance(), null, (Set<String>) msg.obj, mTagsCallback);
                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * District ids from the last user-info reply, used by setTag to build the tag list.
     */
    long[] tagsg = {};

}
