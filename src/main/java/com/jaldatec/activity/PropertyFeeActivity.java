/*
 * Shows a resident's property fee bills in two tabs, unpaid and paid, each filled five rows per
 * page by the same remote getUpaid call with a different query name. Tab taps, pull-to-refresh and
 * load-more set the page number start, then call upaid or paid, whose callbacks append rows to
 * proupaid or propaid and switch between the list and the empty view mPropertyfee_1. The active
 * tab is held only by which of mHandler_upaid and mHandler_paid is non-null; responses, delayed
 * reloads and row taps check this pair and ignore the other tab. Guest users get a banner that can
 * log them out to the login screen.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.jaldatec.adapter.PropertyfeePaidAdapter;
import com.jaldatec.adapter.PropertyfeeUpaidAdapter;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.PropertyUpaidInterface;
import com.jaldatec.model.PropertyUpaid;
import com.jaldatec.model.PropertyUpaidContent;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 物业费
 */
public class PropertyFeeActivity extends Activity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    @InjectView(R.id.unpaid)
    ImageView mUnpaid;
    @InjectView(R.id.paid_in)
    ImageView mPaid_in;
    /**
     * Both are looked up with the same id in onCreate, so they hold one list view; visibility and
     * adapter set through either apply to that single list.
     */
    XListView XListView1, XListView2;
    @InjectView(R.id.propertyfee_1)
    LinearLayout mPropertyfee_1;
    @InjectView(R.id.is_tourist)
    TextView mIsTou;
    /**
     * Page number sent with the next request, starting at 1; the response callbacks read it when
     * they run, not when the request was sent.
     */
    private int start = 0;
    boolean isTourist = false;
    List<PropertyUpaidContent> propaid, proupaid;
    private PropertyfeePaidAdapter paidAdapter;
    private PropertyfeeUpaidAdapter upaidAdapter;
    /**
     * Highest page requested so far; load-more increments it and copies it into start. Being
     * static, it is shared by all instances, and each reset to 1 affects them all.
     */
    private static int refreshCnt = 0;
    // 当前列表：未缴费时 mHandler_upaid 非空，已缴费时 mHandler_paid 非空
    private Handler mHandler_upaid, mHandler_paid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.propertyfee);
        ButterKnife.inject(this);
        MobclickAgent.onEvent(this, "PropertyMoney");
        MobclickAgent.onPause(this);
        MobclickAgent.onResume(this);

        XListView1 = (XListView) findViewById(R.id.complaint_listview);
        XListView2 = (XListView) findViewById(R.id.complaint_listview);

        start = 1;
        // Both counters restart at page 1 before the first request.
        refreshCnt = 1;
        // The flag is false when the key was never stored, so the banner stays hidden for normal
        // logins.
        isTourist = Hawk.get("is_guang_yi_guang_login", false);
        // Same id as the injected field, so this yields the same TextView.
        mIsTou = (TextView) findViewById(R.id.is_tourist);
        if (isTourist) {
            mIsTou.setVisibility(View.VISIBLE);
        } else {
            mIsTou.setVisibility(View.GONE);
        }
        mIsTou.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        touristGo();
                    }
                });

        // The lists must exist before upaid() runs, since its callback appends to proupaid and the
        // adapters are built over these same list objects.
        propaid = new ArrayList<PropertyUpaidContent>();
        proupaid = new ArrayList<PropertyUpaidContent>();
        upaid();
        XListView1.setPullLoadEnable(true);//允许更新
        // On a fresh activity upaidAdapter is still null here because upaid() only queues the
        // request; the success callback attaches the real adapter.
        XListView1.setAdapter(upaidAdapter);
        XListView1.setXListViewListener(this);
        XListView1.setOnItemClickListener(this);

        //构造Handler对象
        mHandler_upaid = new Handler();
        mHandler_paid = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void touristGo() {
        Dialog dialog_tou = new DialogShow(PropertyFeeActivity.this, this.getResources().getString(R.string.dialog_not_register), null, this.getResources().getString(R.string.dialog_i_know), this.getResources().getString(R.string.dialog_goto_register)) {
            @Override
            public void querenDo() {
                dismiss();
            }

            @Override
            public void quxiaoDo() {
                dismiss();
                // Clearing Hawk removes every stored key, including the user, home and guest flag;
                // then MainActivity is closed through its static instance and LoginActivity opens
                // in place of this screen.
                Hawk.clear();
                MainActivity.instance.finish();
                startActivity(new Intent(PropertyFeeActivity.this, LoginActivity.class));
                finish();
            }
        };
        dialog_tou.show();
    }

    @OnClick(R.id.login_for_back)
    public void back(View view) {
        finish();
    }

    /**
     * Switches to the unpaid tab: swaps the tab images, resets to page 1, empties proupaid and
     * queues its first page. Setting mHandler_paid to null makes a paid response still in flight
     * return early.
     */
    @OnClick(R.id.unpaid)
    public void unpaid_button(View v) {
        mUnpaid.setBackgroundResource(R.drawable.wybx_paywhite);
        mPaid_in.setBackgroundResource(R.drawable.wybx_payedgreen);
        start = 1;
        refreshCnt = 1;
        proupaid.clear();
        upaid();
        XListView2.setVisibility(View.GONE);
        XListView1.setVisibility(View.VISIBLE);
        //构造Handler对象
        mHandler_upaid = new Handler();
        mHandler_paid = null;
        XListView1.setPullLoadEnable(true);//允许更新
        XListView1.setAdapter(upaidAdapter);
        XListView1.setXListViewListener(this);
        XListView1.setOnItemClickListener(this);
    }

    /**
     * Mirror of unpaid_button for the paid tab; nulling mHandler_upaid makes any pending unpaid
     * response return without touching the list.
     */
    @OnClick(R.id.paid_in)
    public void paid_in_button(View view) {
        mUnpaid.setBackgroundResource(R.drawable.wybx_paygreen);
        mPaid_in.setBackgroundResource(R.drawable.wybx_payedwhite);
        start = 1;
        refreshCnt = 1;
        propaid.clear();
        XListView1.setVisibility(View.GONE);
        XListView2.setVisibility(View.VISIBLE);
        paid();
        mHandler_upaid = null;
        mHandler_paid = new Handler();
        XListView2.setPullLoadEnable(true);//允许更新
        XListView2.setAdapter(paidAdapter);
        XListView2.setXListViewListener(this);
        XListView2.setOnItemClickListener(this);
    }

    //    未缴费
    public void upaid() {
        try {
            final UserInfo userInfo = (UserInfo) Hawk.get("user");
            JSONObject object = new JSONObject();
            object.put("UserID", userInfo.getID());
            object.put("Type", "0");//类型
            String districtId = Hawk.get("home_id");
            object.put("DistrictID", districtId);
            PropertyUpaidInterface propertyUpaidInterface = RestAdapterGenerator.generate().create(PropertyUpaidInterface.class);
            propertyUpaidInterface.getUpaid("Spm", "SpmPayment", "Fzy.Richman.Domain.Spm.Payment.PropertyPaymentEntity", "QueryUnPaidWUYEFEI1ListByDistrict", object.toString(), "True", start + "", "5", "True", new Callback<PropertyUpaid>() {
                @Override
                public void success(PropertyUpaid propertyUpaid, Response response) {
                    // A null handler means the user switched to the paid tab after this request,
                    // so the result is dropped.
                    if (mHandler_upaid == null) {
                        return;
                    }
                    // Page 1 replaces the rows; later pages append to them.
                    if (start == 1) {
                        proupaid.clear();
                    }
                    for (int k = 0; k < propertyUpaid.getContent().size(); k++) {
                        proupaid.add(propertyUpaid.getContent().get(k));
                    }
                    XListView2.setVisibility(View.GONE);
                    if (start == 1) {
                        if (proupaid.size() == 0) {
                            mPropertyfee_1.setVisibility(View.VISIBLE);
                            XListView1.setVisibility(View.GONE);
                            XListView2.setVisibility(View.GONE);
                        } else {
                            // A new adapter is made over proupaid on every non-empty first page,
                            // so later notifyDataSetChanged calls show rows appended to that list.
                            upaidAdapter = new PropertyfeeUpaidAdapter(PropertyFeeActivity.this, proupaid);
                            XListView1.setAdapter(upaidAdapter);
                            mPropertyfee_1.setVisibility(View.GONE);
                            XListView2.setVisibility(View.GONE);
                            XListView1.setVisibility(View.VISIBLE);
                        }
                    }
                    // A page shorter than five rows is taken as the last one: for page 3 with 2
                    // rows the toast appears, the 2 rows are still appended above and the block
                    // below shows them.
                    if (start > 1) {
                        if (propertyUpaid.getContent().size() < 5) {
                            ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));
                        } else {
                            upaidAdapter.notifyDataSetChanged();
                            mPropertyfee_1.setVisibility(View.GONE);
                            XListView2.setVisibility(View.GONE);
                            XListView1.setVisibility(View.VISIBLE);
                        }
                    }
                    // This block runs for every page; it creates the adapter only when there is
                    // none and otherwise notifies it, so the
                    // list is always redrawn with the full proupaid contents and the empty view
                    // follows its size.
                    if (proupaid.size() == 0) {
                        mPropertyfee_1.setVisibility(View.VISIBLE);
                        XListView1.setVisibility(View.GONE);
                    } else {
                        if (upaidAdapter == null) {
                            upaidAdapter = new PropertyfeeUpaidAdapter(PropertyFeeActivity.this, proupaid);
                            XListView1.setAdapter(upaidAdapter);
                        } else {
                            upaidAdapter.notifyDataSetChanged();
                        }
                        mPropertyfee_1.setVisibility(View.GONE);
                        XListView2.setVisibility(View.GONE);
                        XListView1.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Failures are only logged; the list and empty view stay as they were, while
                    // start keeps any page already advanced by load-more.
                    Log.i("err", "" + error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    已缴费
    public void paid() {
        try {
            final UserInfo userInfo = (UserInfo) Hawk.get("user");
            JSONObject object = new JSONObject();
            object.put("UserID", userInfo.getID());
            object.put("Type", "0");//类型
            String districtId = Hawk.get("home_id");
            object.put("DistrictID", districtId);
            PropertyUpaidInterface propertyUpaidInterface = RestAdapterGenerator.generate().create(PropertyUpaidInterface.class);
            propertyUpaidInterface.getUpaid("Spm", "SpmPayment", "Fzy.Richman.Domain.Spm.Payment.PropertyPaymentEntity", "QueryPaidWUYEFEI1ListByDistrict", object.toString(), "True", start + "", "5", "True", new Callback<PropertyUpaid>() {
                @Override
                public void success(PropertyUpaid propertyUpaid, Response response) {
                    // Dropped when the unpaid tab is active again.
                    if (mHandler_paid == null) {
                        return;
                    }
                    if (start == 1) {
                        propaid.clear();
                    }
                    for (int k = 0; k < propertyUpaid.getContent().size(); k++) {
                        propaid.add(propertyUpaid.getContent().get(k));
                    }
                    XListView1.setVisibility(View.GONE);
                    if (start == 1) {
                        if (propaid.size() == 0) {
                            mPropertyfee_1.setVisibility(View.VISIBLE);
                            XListView1.setVisibility(View.GONE);
                            XListView2.setVisibility(View.GONE);
                        } else {
                            // The paid adapter is created only when page 1 has rows; otherwise the
                            // empty view is shown instead.
                            paidAdapter = new PropertyfeePaidAdapter(PropertyFeeActivity.this, propaid);
                            mPropertyfee_1.setVisibility(View.GONE);
                            XListView2.setAdapter(paidAdapter);
                            XListView1.setVisibility(View.GONE);
                            XListView2.setVisibility(View.VISIBLE);
                        }
                    }
                    if (start > 1) {
                        // A short page still notifies the adapter below, so its rows appear along
                        // with the last-page toast.
                        if (propertyUpaid.getContent().size() < 5) {
                            ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));
                        }
                        paidAdapter.notifyDataSetChanged();
                        mPropertyfee_1.setVisibility(View.GONE);
                        XListView1.setVisibility(View.GONE);
                        XListView2.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.i("err", "" + error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the detail screen for the tapped bill on the active tab, passing the row's id as the
     * int extra "id". Position 0 is skipped and rows are indexed position - 1, so the list has one
     * row before the data; e.g. position 3 opens item 2. The position <= size check keeps rows
     * past the data from indexing out of range.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        if (position > 0) {
            if (proupaid.size() != 0 && mHandler_upaid != null && mHandler_paid == null) {
                if (position <= proupaid.size()) {
                    int id_upair = proupaid.get(position - 1).getId();
                    intent = new Intent();
                    intent.putExtra("id", id_upair);
                    intent.setClass(this, PropertyUpaindDetails.class);
                    startActivity(intent);
                }
            }
            if (propaid.size() != 0 && mHandler_upaid == null && mHandler_paid != null) {
                if (position <= propaid.size()) {
                    int id_pair = propaid.get(position - 1).getId();
                    intent = new Intent();
                    intent.putExtra("id", id_pair);
                    intent.setClass(this, PropertyFeePairDetails.class);
                    startActivity(intent);

                }
            }
        }
    }

    /**
     * Stops the pull and load-more indicators; it is called right after a request is queued, so
     * the indicators stop before the reply arrives.
     */
    private void onLoad() {
        XListView1.stopRefresh();
        XListView1.stopLoadMore();
        XListView1.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    /**
     * Same as onLoad for XListView2, which is the same list view.
     */
    private void onLoad2() {
        XListView2.stopRefresh();
        XListView2.stopLoadMore();
        XListView2.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    /**
     * After a 2 s delay on the active tab's handler, reloads page 1 of that tab. The runnable
     * keeps the handler it was posted to, so if the tab switches within the delay it still calls
     * upaid or paid, and the early return in that callback discards the result.
     */
    @Override
    public void onRefresh() {
        if (mHandler_upaid != null && mHandler_paid == null) {
            //这里是刷新的方法，通常是向服务器提交请求，刷新数据
            mHandler_upaid.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start = 1;
                    refreshCnt = 1;
                    upaid();
                    if (upaidAdapter != null) {
                        // This redraws the current rows at once; the fresh page only appears when
                        // the callback updates the list.
                        upaidAdapter.notifyDataSetChanged();
                    }
                    onLoad();
                }
            }, 2000);
        }
        if (mHandler_upaid == null && mHandler_paid != null) {
            mHandler_paid.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start = 1;
                    refreshCnt = 1;
                    paid();
                    if (paidAdapter != null) {
                        paidAdapter.notifyDataSetChanged();
                    }
                    onLoad2();
                }
            }, 2000);
        }
    }

    @Override
    public void onLoadMore() {
        if (mHandler_upaid != null && mHandler_paid == null) {
            mHandler_upaid.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Pre-increment bumps the counter first: after page 1, refreshCnt becomes 2
                    // and page 2 is requested; the next load-more asks for page 3.
                    start = ++refreshCnt;
                    upaid();
                    onLoad();
                }
            }, 2000);
        }
        if (mHandler_upaid == null && mHandler_paid != null) {
            mHandler_paid.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start = ++refreshCnt;
                    paid();
                    onLoad2();
                }
            }, 2000);
        }
    }

}
