/*
 * Shows and edits the current user's service station: whether one exists, its grab-order mode, its
 * project, order and comment counts, and its covered districts. service() fetches the user's
 * services through RestAdapterGenerator, stores the first one in getService and redraws the bound
 * views from it. It runs on creation, on every resume and after most returning screens. Click
 * handlers either start another activity for a result, keyed by the SELECT_ codes, or send a state
 * or district update to the server, and onActivityResult usually reloads through service(). The
 * user is read from Hawk under "user" and must be present before service() runs.
 */
package com.jaldatec.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.DisctricListActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MessageBoardActivity;
import com.jaldatec.activity.MyServicePageOneActivity;
import com.jaldatec.activity.OpenServiceActivity;
import com.jaldatec.activity.OpenServiceNameActivity;
import com.jaldatec.activity.RealNameActivity;
import com.jaldatec.activity.ShowProjectActivity;
import com.jaldatec.activity.StationReceivedOrderList;
import com.jaldatec.interfaceModel.GetByUserIdServiceInterface;
import com.jaldatec.interfaceModel.MessageBoardInterface;
import com.jaldatec.interfaceModel.UpdateServiceStateInterface;
import com.jaldatec.interfaceModel.UpdateServiceStationInterface;
import com.jaldatec.interfaceModel.UserInfoAuthsInteface;
import com.jaldatec.model.GetByUserIdService;
import com.jaldatec.model.OpenDistric;
import com.jaldatec.model.UpdateServiceStation;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserInfoAuths;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ManagegServiceFragment extends Fragment {
    /**
     * Shown only while the user has no service; service() and onActivityResult hide it once one
     * exists.
     */
    @InjectView(R.id.know)
    TextView mKnow;//我同意按钮
    /**
     * Request codes passed to startActivityForResult and dispatched on in onActivityResult;
     * SELECT_ITEM is shared by the open-name flow and the edit flow.
     */
    private static final int SELECT_ITEM = 1001;//开通
    private static final int SELECT_INVITA = 1002;//修改
    private static final int SELECT_DISCTRIC = 1003;//选择小区
    private static final int SELECT_PROJECT = 1004;//服务项目
    private static final int SELECT_MESSAGE = 1005;//留言
    /**
     * Returned from the real-name screen that open() starts when the user's real-name state is not
     * 1.
     */
    private static final int SELECT_REAL = 1006;
    @InjectView(R.id.manager_service_Name)
    TextView mService_Name;//服务名称
    @InjectView(R.id.manager_service_content)
    TextView mService_Content;//服务内容
    @InjectView(R.id.manager_service_open)
    ImageView mService_Open;//开通服务图片
    /**
     * Visible only when a service exists, like edit.
     */
    @InjectView(R.id.manager_service_)
    ImageView mService_;//快速添加图片
    @InjectView(R.id.manager_1)
    LinearLayout mAnager_1;//服务项目
    @InjectView(R.id.manager_2)
    LinearLayout mAnager_2;//新订单变化
    @InjectView(R.id.manager_3)
    LinearLayout mAnager_3;//新留言
    /**
     * mSwitchCompat_sdk and opens are shown one at a time: service() shows opens when the service
     * state is 0 and mSwitchCompat_sdk otherwise.
     */
    @InjectView(R.id.switch_sdk_image)
    ImageView mSwitchCompat_sdk;//开启抢单模式
    @InjectView(R.id.switch_sdk_open)
    ImageView opens;//关闭自动抢单模式
    @InjectView(R.id.mananger_text_1)
    TextView mText_1;//修改字体颜色1
    @InjectView(R.id.mananger_text_2)
    TextView mText_2;//修改字体颜色2
    @InjectView(R.id.mananger_text_3)
    TextView mText_3;//修改字体颜色3
    @InjectView(R.id.manager_service)
    ImageView mService_Image;//修改图片1
    @InjectView(R.id.service)
    TextView mService;//共有服务项目
    @InjectView(R.id.manager_order)
    ImageView mOrder_Image;//修改图片2
    @InjectView(R.id.order)
    TextView mOrder;//订单变化
    @InjectView(R.id.edit)
    TextView edit;
    @InjectView(R.id.manager_message)
    ImageView mEssage_Image;//修改图片3
    @InjectView(R.id.message)
    TextView mEssage;//新留言
    @InjectView(R.id.select_disctric)
    TextView mSelect;//选择小区
    /**
     * Districts chosen in DisctricListActivity. The list is empty until the first SELECT_DISCTRIC
     * result; after that, dis() passes this list instead of getService.
     */
    List<OpenDistric> mChooseFocusPeople = new ArrayList<>();
    UserInfo userInfo;//个人信息
    /**
     * First element of the last service() reply, null until a reply with at least one service
     * arrives; edits and quitlyadd pass it on as it is, even when null.
     */
    GetByUserIdService getService;//服务个人信息
    /**
     * Comma-separated district ids from the server; for example "3,8,12" splits into an invid of
     * length 3, shown as three covered districts.
     */
    String invidDis;
    int[] inviteId;
    String[] invid;
    /**
     * Comma-joined ids of the chosen districts, built in onActivityResult and read by
     * opens_edites().
     */
    StringBuilder sb;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // container.
        View view = inflater.inflate(R.layout.manager_service, null);
        // Binds the annotated fields and click handlers through
        // ManagegServiceFragment$$ViewInjector; this must precede service(), whose callback writes
        // to these fields.
        ButterKnife.inject(this, view);
        // Read before service(), which calls userInfo.getID(); a missing "user" entry leaves
        // userInfo null.
        userInfo = (UserInfo) Hawk.get("user");
        // onResume also calls service(), so opening the screen sends the request twice.
        service();
        return view;
    }

    /**
     * Reloads only when some value is stored under "chose_address_chose"; the value itself is not
     * used.
     */
    public void initData() {
        Long homeids_ = (Long) Hawk.get("chose_address_chose");
        if (homeids_ != null) {
            service();
        }

    }

    //我同意开通服务
    @OnClick(R.id.know)
    public void knows(View view) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), MyServicePageOneActivity.class);
        startActivity(intent);
    }

    //返回键
    @OnClick(R.id.login_for_back)
    public void back(View view) {
        ((MainActivity) getActivity()).switchContent("tag_main");
    }

    //查找用户服务
    public void service() {
        // The request is asynchronous. Views change only in success, and a failed request leaves
        // the screen as it was.
        RestAdapterGenerator.generate().create(GetByUserIdServiceInterface.class).getbyUserid(userInfo.getID(), new Callback<List<GetByUserIdService>>() {
            @Override
            public void success(List<GetByUserIdService> getByUserIdService, Response response) {
                // A reply that arrives after the screen has gone has nothing left to fill.
                if (!isAdded()) {
                    return;
                }
                // With no service, the open and agree controls are shown and the edit and
                // quick-add controls are hidden.
                if (getByUserIdService == null || getByUserIdService.size() == 0) {

                    mService_Open.setVisibility(View.VISIBLE);
                    mService_.setVisibility(View.GONE);
                    edit.setVisibility(View.GONE);
                    mKnow.setVisibility(View.VISIBLE);
                } else {
                    mKnow.setVisibility(View.GONE);
                    mService_Open.setVisibility(View.GONE);
                    mService_.setVisibility(View.VISIBLE);
                    edit.setVisibility(View.VISIBLE);
                    // Only the first service in the reply is shown; any others are ignored.
                    getService = getByUserIdService.get(0);
                    // State 0 shows opens; any other state shows mSwitchCompat_sdk.
                    if (getService.getState() == 0) {
                        mSwitchCompat_sdk.setVisibility(View.GONE);
                        opens.setVisibility(View.VISIBLE);
                    } else {
                        mSwitchCompat_sdk.setVisibility(View.VISIBLE);
                        opens.setVisibility(View.GONE);
                    }
                    // A count of 5, for example, gives "共有 5个项目"; zero uses the fixed zero-project
                    // text.
                    if (getService.getProductCount() != 0) {
                        mService.setText("共有 " + getService.getProductCount() + "个项目");
                    } else {
                        mService.setText("共 0 个服务项目");
                    }
                    // Listeners are reattached on each reload, and each one reads getService at
                    // click time, so it sees the latest reply.
                    mAnager_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.putExtra("getService", getService);
                            intent.setClass(getActivity(), ShowProjectActivity.class);
                            startActivityForResult(intent, SELECT_PROJECT);
                        }
                    });
                    // With no new orders the text is left as it was, for example the order_empty
                    // text set by an earlier click.
                    if (getService.getOrderCount() != 0) {
                        mOrder.setText(getService.getOrderCount() + "个新订单变化");
                    }
                    mAnager_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The count is cleared locally and on screen before the server call,
                            // so the text is gone even if clearOrderNotification fails; the next
                            // service() reply sets the count again. The order list opens without
                            // waiting for the reply.
                            if (getService != null) {
                                getService.setOrderCount(0);
                            }
                            mOrder.setText(R.string.order_empty);
                            RestAdapterGenerator.generate().create(MessageBoardInterface.class).clearOrderNotification("nil", new Callback<String>() {
                                @Override
                                public void success(String s, Response response) {

                                }

                                @Override
                                public void failure(RetrofitError error) {

                                }
                            });
                            startActivity(new Intent(getActivity(), StationReceivedOrderList.class));
                        }
                    });
                    // The comment-row click handler is attached only when the count is non-zero;
                    // with zero, a listener from an earlier reload stays in place.
                    if (getService.getCommentCount() != 0) {
                        mEssage.setText(getService.getCommentCount() + "条新留言");

                        mAnager_3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.putExtra("getByUserIdS", getService);
                                intent.setClass(getActivity(), MessageBoardActivity.class);
                                startActivityForResult(intent, SELECT_MESSAGE);
                            }
                        });
                    }
                    // The coverage text and district listener are set only for a non-empty id
                    // string; with an empty string, mSelect keeps its previous text.
                    invidDis = getService.getDistrictIDs();
                    if (mChooseFocusPeople.size() == 0 || mChooseFocusPeople == null) {
                        if (invidDis.length() != 0) {
                            invid = (invidDis).split(",");
                            mSelect.setText("已覆盖" + invid.length + "周边小区");
                            mSelect.setTextColor(getResources().getColorStateList(R.color.primary_color));
                            mSelect.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dis();
                                }
                            });
                        }
                    }
                    // This runs whether or not a local choice exists, so after each reload the
                    // label shows the server's district count again.
                    if (invidDis.length() != 0) {
                        invid = (invidDis).split(",");
                        mSelect.setText("已覆盖" + invid.length + "周边小区");
                        mSelect.setTextColor(getResources().getColorStateList(R.color.primary_color));
                        mSelect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dis();
                            }
                        });
                    }

                    // The colours and icons below switch the three rows to their active look once
                    // a service exists.
                    mService_Name.setText(getService.getName());
                    mService_Content.setText(getService.getDescription());
                    mService.setTextColor(getResources().getColor(R.color.green_oragen));
                    mOrder.setTextColor(getResources().getColor(R.color.green_alp));
                    mEssage.setTextColor(getResources().getColor(R.color.blue));
                    mText_1.setTextColor(Color.BLACK);
                    mText_2.setTextColor(Color.BLACK);
                    mText_3.setTextColor(Color.BLACK);
                    mOrder_Image.setImageResource(R.drawable.icon_servicelist);
                    mService_Image.setImageResource(R.drawable.icon_service_xl);
                    mEssage_Image.setImageResource(R.drawable.icon_chat);
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    //开通服务
    @OnClick(R.id.manager_service_open)
    public void open(View view) {
        // Real-name state is checked first. A state of 1 opens the service-name screen with
        // "service" set to 0, and any other state opens the real-name screen; a null reply or a
        // failure does nothing.
        RestAdapterGenerator.generate().create(UserInfoAuthsInteface.class).infoauths(userInfo.getID() + "", new Callback<UserInfoAuths>() {
            @Override
            public void success(UserInfoAuths userInfoAuths, Response response) {
                if (userInfoAuths != null) {
                    if (userInfoAuths.getRealAuthState() == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("service", 0);
                        intent.setClass(getActivity(), OpenServiceNameActivity.class);
                        startActivityForResult(intent, SELECT_ITEM);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), RealNameActivity.class);
                        startActivityForResult(intent, SELECT_REAL);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });

    }

    //修改
    @OnClick(R.id.edit)
    public void edits(View view) {
        Intent intent = new Intent();
        // "service" selects the OpenServiceActivity flow: 2 here for editing, 1 from quitlyadd;
        // open() passes 0 to OpenServiceNameActivity instead.
        intent.putExtra("getservice", getService);
        intent.putExtra("service", 2);
        intent.setClass(getActivity(), OpenServiceActivity.class);
        startActivityForResult(intent, SELECT_ITEM);

    }

    //快速添加
    @OnClick(R.id.manager_service_)
    public void quitlyadd(View view) {
        Intent intent = new Intent();
        intent.putExtra("getservice", getService);
        intent.putExtra("service", 1);
        intent.setClass(getActivity(), OpenServiceActivity.class);
        // Any SELECT_INVITA result, whether OK or cancelled, triggers a reload.
        startActivityForResult(intent, SELECT_INVITA);
    }

    //开启自动抢单模式
    @OnClick(R.id.switch_sdk_image)
    public void close(View view) {
        // Does nothing before a service is loaded. Otherwise it sends "Opened" for this service
        // id, and only a null reply body swaps the images to show opens.
        if (getService != null) {
            RestAdapterGenerator.generate().create(UpdateServiceStateInterface.class).changge(getService.getId() + "", "Opened", new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    if (s == null) {
                        mSwitchCompat_sdk.setVisibility(View.GONE);
                        opens.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        }
    }

    //关闭自动抢单模式
    @OnClick(R.id.switch_sdk_open)
    public void opennase(View view) {
        if (getService != null) {
            // Mirrors close(): it sends "Closed" and, on a null reply body, shows
            // mSwitchCompat_sdk again.
            RestAdapterGenerator.generate().create(UpdateServiceStateInterface.class).changge(getService.getId() + "", "Closed", new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    if (s == null) {
                        mSwitchCompat_sdk.setVisibility(View.VISIBLE);
                        opens.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                }
            });

        }
    }


    public void ChangeState(String state) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SELECT_INVITA reloads whatever the resultCode; every other code acts only on RESULT_OK.
        switch (requestCode) {
            case SELECT_ITEM:
                // Shows the existing-service controls straight away, then reloads so that
                // service() fills in the data.
                if (resultCode == getActivity().RESULT_OK) {
                    mKnow.setVisibility(View.GONE);
                    mService_Open.setVisibility(View.GONE);
                    mService_.setVisibility(View.VISIBLE);
                    mText_1.setTextColor(Color.BLACK);
                    mText_2.setTextColor(Color.BLACK);
                    mText_3.setTextColor(Color.BLACK);
                    mService.setTextColor(Color.BLACK);
                    mOrder.setTextColor(Color.BLACK);
                    mEssage.setTextColor(Color.BLACK);
                    mOrder_Image.setImageResource(R.drawable.icon_servicelist);
                    mService_Image.setImageResource(R.drawable.icon_service_xl);
                    mEssage_Image.setImageResource(R.drawable.icon_chat);
                    edit.setVisibility(View.VISIBLE);
                    service();
                }
                break;
            case SELECT_INVITA:
                service();
                break;

            case SELECT_DISCTRIC:
                if (resultCode == getActivity().RESULT_OK) {
                    // The selected districts replace the previous choice. Their ids are
                    // joined into sb with commas before being sent to opens_edites(), e.g. "3,8".
                    mChooseFocusPeople = (ArrayList<OpenDistric>) data.getExtras().getSerializable("ListName");
                    // An empty selection leaves the label, sb and the server's districts
                    // unchanged.
                    if (mChooseFocusPeople.size() != 0) {
                        inviteId = new int[mChooseFocusPeople.size()];
                        invid = new String[mChooseFocusPeople.size()];
                        // invid is only sized here, so its length is the number of chosen
                        // districts; for example, two picks give "已覆盖2周边小区".
                        mSelect.setText("已覆盖" + invid.length + "周边小区");
                        sb = new StringBuilder();
                        for (int j = 0; j < mChooseFocusPeople.size(); j++) {
                            if (j > 0) {
                                sb.append(",");
                            }
                            sb.append(mChooseFocusPeople.get(j).getId());

                        }
                        opens_edites();
                        mSelect.setTextColor(getResources().getColorStateList(R.color.primary_color));
                    }
                }
                break;
            case SELECT_PROJECT:
                if (resultCode == getActivity().RESULT_OK)
                    service();
                break;
            case SELECT_MESSAGE:
                if (resultCode == getActivity().RESULT_OK)
                    service();
                break;
            case SELECT_REAL:
                if (resultCode == getActivity().RESULT_OK)
                    service();
                break;
        }
    }

    public void dis() {
        Intent intent = new Intent();
        Bundle bundles = new Bundle();
        bundles.putInt("dista", 1);
        // "qufen" tells DisctricListActivity what "mchool" holds: 0 with the loaded service when
        // nothing has been chosen locally, and 1 with the local selection list.
        if (mChooseFocusPeople.size() == 0 || mChooseFocusPeople == null) {
            bundles.putInt("qufen", 0);
            bundles.putSerializable("mchool", getService);
        } else {
            bundles.putInt("qufen", 1);
            bundles.putSerializable("mchool", (Serializable) mChooseFocusPeople);
        }
        intent.setClass(getActivity(), DisctricListActivity.class);
        intent.putExtras(bundles);
        startActivityForResult(intent, SELECT_DISCTRIC);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment returns to the foreground, including after the screens
        // started here close.
        service();
    }

    //更改服务地址
    public void opens_edites() {
        // Sends the service's current id, name and description with the new district id list. It
        // needs getService and sb to be set, which the SELECT_DISCTRIC path provides, since dis()
        // is wired up only after getService is loaded. A non-null reply shows a long toast, and
        // failures are silent.
        RestAdapterGenerator.generate().create(UpdateServiceStationInterface.class).update("" + getService.getId(), getService.getName(), getService.getDescription(), sb.toString(), new Callback<UpdateServiceStation>() {
            @Override
            public void success(UpdateServiceStation updateServiceStation, Response response) {
                if (updateServiceStation != null) {
                    ToastUtil.showLongToast("修改成功");
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
}
