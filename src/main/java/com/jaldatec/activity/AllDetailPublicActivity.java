/*
 * Shows one order's detail screen in one of two modes picked from the intent's types extra: -1
 * loads a property repair request plus its images, and any other value loads a help demand. Both
 * loads are asynchronous Retrofit calls whose success callbacks fill the views, set id_all and
 * install a grid click listener that opens ImageviewActivity with the tapped attachment's URL. The
 * two cancel buttons start separate flows: cancelsaprise posts id_all to the repair service, and
 * call submits ids with a Canceled status. Both go to MainActivity on success. Because only a
 * successful load sets id_all, repair cancellation depends on that load having finished first.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.HelpDetailsGridviewAdapter;
import com.jaldatec.adapter.RepairItemManAdapter;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.DemandItem;
import com.jaldatec.interfaceModel.PaySubmit;
import com.jaldatec.interfaceModel.PropertyInterface;
import com.jaldatec.interfaceModel.RepairInterface;
import com.jaldatec.interfaceModel.RepairItemImageInterface;
import com.jaldatec.model.DemandItemDis;
import com.jaldatec.model.PropertyDetails;
import com.jaldatec.model.RepairItemImage;
import com.jaldatec.model.RepairModel;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.StringUtil;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AllDetailPublicActivity extends BaseActivity {
    /**
     * Attachment URLs of the loaded demand, indexed by grid position; the same array is given to
     * the grid adapter, so a tapped position maps to the matching URL.
     */
    String[] attert;
    /**
     * states holds the last loaded demand state. The type field is not assigned in onCreate,
     * because onCreate declares a local of the same name.
     */
    int states, type;

    @InjectView(R.id.help_state_name)
    TextView mState_Name;


    @InjectView(R.id.money_name)
    TextView mOney_Name;

    @InjectView(R.id.help_title_name)
    TextView mHelp_Name;

    @InjectView(R.id.help_content_name)
    TextView mContent_Name;

    @InjectView(R.id.one_gridview)
    MyGridView myGridView_Name;

    @InjectView(R.id.demand_contents)
    LinearLayout mLin;

    @InjectView(R.id.demand_back)
    TextView mBack;

    @InjectView(R.id.help_demand_Id)
    TextView mDemand_id;

    @InjectView(R.id.help_order_Id)
    TextView mOrder_id;

    @InjectView(R.id.help_release_time)
    TextView mRelease_Time;

    @InjectView(R.id.help_finish_time)
    TextView mFinish_Time;

    @InjectView(R.id.help_address_name)
    TextView mAddress_Name;

    @InjectView(R.id.help_tel_name)
    ImageView mTel;

    @InjectView(R.id.call_center)
    TextView mCall_center;

    @InjectView(R.id.call_cdemand)
    TextView mCdmand;

    @InjectView(R.id.detail)
    TextView mDetail;

    @InjectView(R.id.time_state)
    ImageView mTime_stae;

    @InjectView(R.id.names)
    TextView mNames;
    /**
     * Looked up with findViewById instead of injection; it is hidden only in repair mode.
     */
    private View mPriceIndicator;
    /**
     * Repair detail list from the server; only element 0 is ever read.
     */
    List<PropertyDetails> property;
    /**
     * Images filled in by upimage and read by the repair grid's click listener. The grid has no
     * items before upimage sets its adapter, so a click cannot reach this list while it is still
     * null.
     */
    List<RepairItemImage> repairItem;

    /**
     * Id taken from the intent. It is the lookup key for both detail requests, for upimage and for
     * call, and it is what the demand-id label shows.
     */
    Long ids;

    /**
     * Server record id from a successful load, and 0 until then. cancelsaprise sends this value,
     * so cancelling before the load completes sends 0.
     */
    long id_all;

    DemandItemDis demandIte;

    /**
     * Read from Hawk under "user"; the demand branch calls getID on it, so a missing stored user
     * throws there.
     */
    UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand);
        ButterKnife.inject(this);
        // getExtras() throws if the intent carries no extras; a missing "id" key yields 0.
        ids = getIntent().getExtras().getLong("id");
        int type = getIntent().getExtras().getInt("types");
        userInfo = Hawk.get("user");
        mPriceIndicator = findViewById(R.id.dfjdi);
        // Repair mode hides the help-demand controls, the price row and the reward, and shows the
        // repair cancel button instead.
        if (type == -1) {
            mNames.setText("来帮助我的物业");
            mCdmand.setVisibility(View.GONE);
            mCall_center.setVisibility(View.VISIBLE);
            mDetail.setText("物业报修详情");
            mTel.setVisibility(View.GONE);
            mBack.setVisibility(View.VISIBLE);
            mLin.setVisibility(View.GONE);
            mPriceIndicator.setVisibility(View.GONE);
            mOney_Name.setVisibility(View.GONE);

            try {
                // The request body is a JSON string holding only the ID. The module, entity and
                // method names passed next select the server query.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ID", ids);
                // The try only covers building and enqueueing the request (JSONObject.put can
                // throw); exceptions inside the callbacks are raised later and are not caught
                // here.
                RestAdapterGenerator.generate().create(PropertyInterface.class).getquerty("Spm", "SpmMain", "Fzy.Richman.Domain.Spm.Repair.RepairRequestEntity", "QueryDetailByID", jsonObject.toString(), new Callback<List<PropertyDetails>>() {
                    @Override
                    public void success(List<PropertyDetails> propertyDetailses, Response response) {

                        // Only index 0 is read, so an empty list throws here; states other than 0
                        // and 91 leave the state label and icon unchanged.
                        if (propertyDetailses.get(0).getState() == 0) {
                            mTime_stae.setVisibility(View.VISIBLE);
                            mTime_stae.setBackgroundResource(R.drawable.icon_time_15px);
                            mState_Name.setText("新报修");

                        }
                        if (propertyDetailses.get(0).getState() == 91) {
                            mState_Name.setText("已取消");
                            mCall_center.setVisibility(View.GONE);
                        }
                        // Saving the list and the record id lets the cancel action use id_all
                        // later.
                        property = propertyDetailses;
                        id_all = property.get(0).getId();
                        mContent_Name.setText(propertyDetailses.get(0).getContent());
                        mHelp_Name.setText("物业报修订单");
                        upimage();

                        // The demand-id label shows the intent id, while the order-id label shows
                        // the server record id from the response.
                        mDemand_id.setText(ids + "");
                        mOrder_id.setText(propertyDetailses.get(0).getId() + "");
                        mRelease_Time.setText(propertyDetailses.get(0).getCreateDate());
                        mFinish_Time.setText("订单未开始");


                        // The position indexes repairItem, which upimage fills with the same list
                        // it hands to the adapter, so positions line up.
                        myGridView_Name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String attertname = repairItem.get(position).getUrl();
                                Intent intent = new Intent();
                                intent.putExtra("ID", attertname);
                                intent.setClass(AllDetailPublicActivity.this, ImageviewActivity.class);
                                startActivity(intent);
                            }
                        });
                        mAddress_Name.setText(propertyDetailses.get(0).getPlace());


                    }

                    // A failed load is ignored, and the screen keeps its layout defaults.
                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mNames.setText("来帮助我的好邻居");
            mCall_center.setVisibility(View.GONE);
            mDetail.setText("求助详情");
            mTel.setVisibility(View.GONE);
            mBack.setVisibility(View.VISIBLE);
            mLin.setVisibility(View.GONE);

            // Sends the intent id and the current user's id as a string.
            RestAdapterGenerator.generate().create(DemandItem.class).DemandItem(ids, userInfo.getID() + "", new Callback<DemandItemDis>() {
                @Override
                public void success(DemandItemDis demandItemDis, Response response) {
                    states = demandItemDis.getDemandItem().getState();
                    demandIte = demandItemDis;
                    id_all = demandIte.getDemandItem().getId();
                    // States -1 and 0 share one remaining-time display. Its first character acts
                    // as a flag: "0" means show the rest of the string, and anything else means
                    // show the whole string. A '-' in the second position marks the demand as
                    // expired. For example, "0abc" shows "abc", "0-abc" and "1-abc" show the
                    // expired text, and "1abc" shows "1abc". An empty result would make
                    // substring(1) throw.
                    if (states == -1) {


                        // The current time is formatted as "yyyy-MM-dd HH:mm:ss" before being
                        // compared with the demand's end date.
                        SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String date = sdFormatter.format(new Date());
                        String result = StringUtil.getTimeInterval(date, demandItemDis.getDemandItem().getEndDate());
                        String deman = result.substring(1);
                        if (result.startsWith("0")) {
                            if (deman.startsWith("-")) {
                                mTime_stae.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                                mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                                mState_Name.setText(getResources().getString(R.string.demand_expired));
                            } else {
                                mState_Name.setText(deman);
                            }

                        } else {
                            if (deman.startsWith("-")) {
                                mTime_stae.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                                mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                                mState_Name.setText(getResources().getString(R.string.demand_expired));

                            } else {
                                mState_Name.setText(result);
                            }

                        }

                    } else if (states == -2) {
                        mCdmand.setVisibility(View.VISIBLE);
                        mTime_stae.setVisibility(View.VISIBLE);
                        mTime_stae.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                        mCall_center.setVisibility(View.GONE);
                        mState_Name.setText("已过期");
                        mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                    } else if (states == -3 || states == 91) {
                        mCall_center.setVisibility(View.GONE);
                        mTime_stae.setVisibility(View.VISIBLE);
                        mState_Name.setText("已取消");
                        mCdmand.setVisibility(View.GONE);
                        mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                        mTime_stae.setBackgroundResource(R.drawable.icon_time_cancel_15_px);
                    } else if (states == 6) {
                        mCall_center.setVisibility(View.GONE);
                        mTime_stae.setVisibility(View.VISIBLE);
                        mState_Name.setText("已取消");
                        mCdmand.setVisibility(View.GONE);
                        mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                        mTime_stae.setBackgroundResource(R.drawable.icon_time_cancel_15_px);
                    } else if (states == 0) {


                        SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        String date = sdFormatter.format(new Date());
                        String result = StringUtil.getTimeInterval(date, demandItemDis.getDemandItem().getEndDate());
                        String deman = result.substring(1);
                        if (result.startsWith("0")) {
                            if (deman.startsWith("-")) {
                                mTime_stae.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                                mState_Name.setText(getResources().getString(R.string.demand_expired));
                                mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                            } else {
                                mState_Name.setText(deman);
                            }

                        } else {
                            if (deman.startsWith("-")) {
                                mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                                mTime_stae.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                                mState_Name.setText(getResources().getString(R.string.demand_expired));
                            } else {
                                mState_Name.setText(result);
                            }

                        }
                    }

                    // The fields below are filled for every state. The order id has no value in
                    // this mode, so "-" is shown.
                    mDemand_id.setText(demandItemDis.getDemandItem().getId() + "");
                    mAddress_Name.setText(demandItemDis.getDemandItem().getAddress());
                    mOrder_id.setText("-");
                    // createDate is cut at fixed positions, assuming a shape like "YYYY-MM-DD
                    // hh:mm..." with at least 16 characters. A shorter string makes substring
                    // throw.
                    String statetime = demandItemDis.getDemandItem().getCreateDate();
                    String year = statetime.substring(0, 4);
                    String month = statetime.substring(5, 7);
                    String day = statetime.substring(8, 10);
                    String time = statetime.substring(11, 16);
                    mRelease_Time.setText(year + getResources().getString(R.string.demand_text_year) + month + getResources().getString(R.string.demand_text_month) + day + getResources().getString(R.string.demand_text_days) + time);
                    mFinish_Time.setText("尚未开始");
                    // Reward is shown with a currency suffix appended.
                    mOney_Name.setText(demandItemDis.getDemandItem().getReward() + "元");
                    mHelp_Name.setText(demandItemDis.getDemandItem().getTitle());
                    mContent_Name.setText(demandItemDis.getDemandItem().getContent());
                    String[] att = demandItemDis.getDemandItem().getAttachFiles();
                    HelpDetailsGridviewAdapter adapters = new HelpDetailsGridviewAdapter(att, AllDetailPublicActivity.this);
                    myGridView_Name.setAdapter(adapters);
                    attert = demandItemDis.getDemandItem().getAttachFiles();
                    myGridView_Name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent();
                            intent.putExtra("ID", attert[position]);
                            intent.setClass(AllDetailPublicActivity.this, ImageviewActivity.class);
                            startActivity(intent);


                        }
                    });


                }

                @Override
                public void failure(RetrofitError error) {
                    // Failures are only logged; the screen keeps its defaults.
                    Log.i("err", error + "");

                }
            });
        }

    }

    /**
     * After the base handling, posts the integer 2 on the inherited eventBus for any event
     * received.
     */
    @Override
    public void onEvent(String event) {
        super.onEvent(event);
        eventBus.post(2);
    }

    @OnClick(R.id.login_for_back)
    public void back(View view) {
        finish();
    }

    //取消预约
    @OnClick(R.id.call_center)
    public void cancelsaprise(View view) {
        // querenDo only closes the dialog, while quxiaoDo sends the repair cancellation.
        new DialogShow(this, getResources().getString(R.string.dialog_determine_to_cancel), getResources().getString(R.string.dialog_cancel), getResources().getString(R.string.dialog_true)) {

            @Override
            public void querenDo() {
                dismiss();
            }

            @Override
            public void quxiaoDo() {
                // Posts id_all as a string, so this relies on the detail load having set it.
                RestAdapterGenerator.generate().create(RepairInterface.class).postappley(id_all + "", new Callback<RepairModel>() {
                    @Override
                    public void success(RepairModel demandCancel, Response response) {
                        // On success it opens MainActivity without finishing this screen;
                        // otherwise it toasts the server's message.
                        if (demandCancel.isValidate()) {
                            Intent intent = new Intent();
                            intent.setClass(AllDetailPublicActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else {
                            ToastUtil.showShortToast(demandCancel.getMessage());
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.i("err", error + "");
                    }
                });

                // Dismisses right after enqueueing, without waiting for the response.
                dismiss();
            }
        }.show();


    }

    public void upimage() {
        // Queries images by the intent id, not id_all. A failure leaves the grid without an
        // adapter and so empty.
        RestAdapterGenerator.generate().create(RepairItemImageInterface.class).getrequest(ids + "", new Callback<List<RepairItemImage>>() {
            @Override
            public void success(List<RepairItemImage> repairItemImage, Response response) {
                repairItem = repairItemImage;
                RepairItemManAdapter adapters = new RepairItemManAdapter(repairItemImage, AllDetailPublicActivity.this);
                myGridView_Name.setAdapter(adapters);

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    @OnClick(R.id.call_cdemand)
    public void call(View view) {
        // Same dialog text as the repair cancel, but quxiaoDo here submits ids with a "Canceled"
        // status.
        new DialogShow(this, getResources().getString(R.string.dialog_determine_to_cancel), getResources().getString(R.string.dialog_cancel), getResources().getString(R.string.dialog_true)) {

            @Override
            public void querenDo() {
                dismiss();
            }

            @Override
            public void quxiaoDo() {

                RestAdapterGenerator.generate().create(PaySubmit.class).paysubmit(ids + "", "Canceled", new Callback<String>() {
                    @Override
                    public void success(String s, Response response) {
                        // A null response body counts as success; any non-null body leaves the
                        // screen as it is.
                        if (s == null) {
                            Intent intent = new Intent();
                            intent.setClass(AllDetailPublicActivity.this, MainActivity.class);
                            startActivity(intent);

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.i("err", error + "");

                    }
                });

                // Closes the dialog immediately, before the response arrives.
                dismiss();
            }
        }.show();


    }
}
