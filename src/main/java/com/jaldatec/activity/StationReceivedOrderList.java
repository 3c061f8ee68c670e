package com.jaldatec.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.fragment.StationReceivedOrderFragment;
import com.jaldatec.interfaceModel.RequestOrdersRequest;
import com.jaldatec.model.RequestOrderInfo;
import com.jaldatec.model.RequestOrderInfoContainer;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 服务站收到的订单：按状态分页签显示，数据由 StationOrderFetchManager 统一分页拉取
 */
public class StationReceivedOrderList extends BaseActivity {

    /**
     * TITLES and STATES are index-aligned: tab i shows orders whose state is in STATES[i]. The
     * first tab is the union of the other two.
     */
    private static final String[] TITLES = {"全部", "进行中", "已完成"};
    // 0 待确认, 6 暂停, 9 待付款, 10 待评价, 11 已完成, 91 已取消
    private static final String[][] STATES = {
            {"0", "6", "9", "10", "11", "91"},
            {"0", "6", "9"},
            {"10", "11", "91"}};

    /**
     * One fragment per tab, filled in onCreate before the pager adapter first asks for them.
     */
    private StationReceivedOrderFragment[] mFragments = new StationReceivedOrderFragment[TITLES.length];
    private TextView[] mTabs = new TextView[TITLES.length];
    private ViewPager mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_received_order_list);
        findViewById(R.id.received_order_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        for (int i = 0; i < TITLES.length; i++) {
            // FragmentPagerAdapter tags its fragments "android:switcher:<pagerId>:<position>".
            // After recreation the manager restores them and never calls getItem again, so the
            // restored ones must be reused. Otherwise mFragments would hold unattached copies and
            // clearList would miss the visible lists.
            Fragment restored = savedInstanceState == null ? null : getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.received_order_pager + ":" + i);
            mFragments[i] = restored instanceof StationReceivedOrderFragment
                    ? (StationReceivedOrderFragment) restored
                    : StationReceivedOrderFragment.newInstance(TITLES[i], STATES[i]);
        }
        mPager = (ViewPager) findViewById(R.id.received_order_pager);
        // A limit equal to the tab count keeps every page alive. Without it, tab 2 is torn down
        // while tab 0 is shown.
        mPager.setOffscreenPageLimit(TITLES.length);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }
        });
        LinearLayout tabs = (LinearLayout) findViewById(R.id.received_order_tabs);
        for (int i = 0; i < TITLES.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setTextSize(16);
            tab.setGravity(android.view.Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPager.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 splits the row equally among the tabs.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mTabs[i] = tab;
        }
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // onPageSelected does not fire for the initial page, so the first tab is highlighted by
        // hand.
        selectTab(0);
        // 进入时从第一页重新拉取
        StationOrderFetchManager.getInstance().forceReload();
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setTextColor(i == position ? Color.parseColor("#FF8800") : Color.parseColor("#333333"));
        }
    }

    /**
     * 详情页（请求码 1）改变了订单后，清空各页签并重新拉取
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Each tab is emptied before the reload, so rows changed on the detail page are not
            // shown next to the fresh results.
            for (StationReceivedOrderFragment fragment : mFragments) {
                fragment.clearList();
            }
            StationOrderFetchManager.getInstance().forceReload();
        }
    }

    /**
     * Receives only the page just loaded, not the whole cache. It gets an empty list on failure,
     * when no user is stored, or when a request is already running.
     */
    public interface StationOrderFetchListener {
        void onLoadFinished(List<RequestOrderInfo> infoList);
    }

    /**
     * 卖家订单的分页拉取，结果缓存在 infoList 并分发给所有已注册的页签
     */
    public static class StationOrderFetchManager {
        /**
         * Static singleton, so the cache and page counter outlive the activity. That is why
         * onCreate calls forceReload.
         */
        private static StationOrderFetchManager sInstance;
        /**
         * Kept as a string because it is sent as a request parameter.
         */
        private static final String PAGE_SIZE = "10";

        private final List<StationOrderFetchListener> mListeners = new ArrayList<>();
        /**
         * The shared cache. getInfoList hands it out by reference, so later clears and additions
         * are visible to holders.
         */
        private final List<RequestOrderInfo> mInfoList = new ArrayList<>();
        // 已加载到的页码
        private int mPage = 0;
        // 每次 forceReload 加一，丢弃旧请求的返回
        private int mGeneration = 0;
        private boolean mLoading = false;

        public static StationOrderFetchManager getInstance() {
            if (sInstance == null) {
                sInstance = new StationOrderFetchManager();
            }
            return sInstance;
        }

        public void registerListener(StationOrderFetchListener l) {
            // Duplicate registration is ignored, so a listener is called once per load.
            if (!mListeners.contains(l)) {
                mListeners.add(l);
            }
        }

        public void unregisterListener(StationOrderFetchListener l) {
            mListeners.remove(l);
        }

        public List<RequestOrderInfo> getInfoList() {
            return mInfoList;
        }

        /**
         * 清空缓存，从第一页重新拉取
         */
        public void forceReload() {
            // The generation is bumped first, so a reply to any earlier request is dropped.
            // Resetting mLoading lets the new request start even while an old one is still in
            // flight.
            mGeneration++;
            mInfoList.clear();
            mPage = 0;
            mLoading = false;
            startRequest();
        }

        /**
         * 拉取下一页；已有请求在进行时不重复发送
         */
        public void startRequest() {
            UserInfo user = Hawk.get("user");
            // Even when nothing is sent, listeners get a callback with an empty list.
            if (mLoading || user == null) {
                notifyListeners(new ArrayList<RequestOrderInfo>());
                return;
            }
            mLoading = true;
            final int generation = mGeneration;
            // mPage advances only on a non-empty reply. Example: after pages 1 and 2, mPage is 2
            // and this asks for page 3. If page 3 is empty or fails, mPage stays 2 and the next
            // call asks for page 3 again.
            final int page = mPage + 1;
            String filter;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("SellerID", user.getID());
                filter = jsonObject.toString();
            } catch (Exception e) {
                // Builds the same one-field filter by hand if JSONObject throws.
                filter = "{\"SellerID\":" + user.getID() + "}";
            }
            RestAdapterGenerator.generate().create(RequestOrdersRequest.class).getRequestOrders("Nbs", "NbsNeedHelp",
                    "Fzy.Richman.Domain.Nbs.NeedHelp.NeedOrderEntity", "QueryStationOrderListBySeller", filter,
                    String.valueOf(page), PAGE_SIZE, "false", "false", "NeedHelp", new Callback<RequestOrderInfoContainer>() {
                        @Override
                        public void success(RequestOrderInfoContainer container, Response response) {
                            // A reply from before the last forceReload is ignored entirely and
                            // leaves mLoading untouched.
                            if (generation != mGeneration) {
                                return;
                            }
                            mLoading = false;
                            List<RequestOrderInfo> loaded = new ArrayList<>();
                            if (container != null && container.contents != null && !container.contents.isEmpty()) {
                                mPage = page;
                                for (RequestOrderInfo info : container.contents) {
                                    // An order already cached (by RequestOrderInfo.equals) is
                                    // updated in place and keeps its position instead of being
                                    // added twice.
                                    int index = mInfoList.indexOf(info);
                                    if (index < 0) {
                                        mInfoList.add(info);
                                    } else {
                                        mInfoList.get(index).updateFrom(info);
                                    }
                                    // Updated orders are reported too, so listeners see every
                                    // order from this page.
                                    loaded.add(info);
                                }
                            }
                            notifyListeners(loaded);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            if (generation != mGeneration) {
                                return;
                            }
                            mLoading = false;
                            Log.i("err", "" + error);
                            notifyListeners(new ArrayList<RequestOrderInfo>());
                        }
                    });
        }

        private void notifyListeners(List<RequestOrderInfo> loaded) {
            // Iterates over a copy, so a listener may unregister inside its callback.
            for (StationOrderFetchListener l : new ArrayList<>(mListeners)) {
                l.onLoadFinished(loaded);
            }
        }
    }
}
