/*
 * Shows the user's wallet: an available-balance figure and a sorted list of bills, loaded from the
 * server in pages of five. onCreateView binds the views, reads the tourist flag and starts the
 * first load. geneItems fetches the statistics and one bill page, and the page reply either merges
 * bills into content, shows the empty text, or chains to the next page through onLoadMore.
 * Pull-to-refresh and the fragment becoming visible reset start to page 1, while mDestroyed stops
 * delayed work and late replies once the view is gone. A tourist who presses withdraw, recharge or
 * detail gets a register prompt instead of the target screen.
 */
package com.jaldatec.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.RechargeActivity;
import com.jaldatec.activity.WalletDetailsActivity;
import com.jaldatec.activity.WithdrawActivity;
import com.jaldatec.adapter.WalletDetailAdater;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.Bill;
import com.jaldatec.interfaceModel.UserStateInterface;
import com.jaldatec.model.Bills;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserStaticsBean;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class WalletFragment extends Fragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    private Context mContext;
    private Handler mHandler;
    WalletDetailAdater adapter;
    /**
     * Bills shown by the list. Replies add to it without clearing it, skip any bill it already
     * contains, and resort it after each merge.
     */
    List<Bills> content = new ArrayList<Bills>();

    @InjectView(R.id.wallet_two_list)
    com.jaldatec.component.xlistview.XListView mListView;
    @InjectView(R.id.wallet_detail_btn)
    TextView mText;
    @InjectView(R.id.wallet_no_info)
    TextView mNoInfo;
    @InjectView(R.id.user_money)
    TextView mMoney;


    private static int refreshCnt = 0;

    private Dialog dialog;

    private boolean mDestroyed;

    /**
     * Page index sent as PageIndex. 1 is the first page, and LOAD_MORE_RUNNABLE advances it by
     * one.
     */
    private int start = 0;
    public UserStaticsBean userStatistics;

    /**
     * Read from Hawk in onCreateView. When it is true, the three account buttons call touristGo
     * instead of opening their screens.
     */
    boolean isTourist = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset so that a view recreated after onDestroyView accepts replies and delayed loads
        // again.
        mDestroyed = false;
        View view = inflater.inflate(R.layout.fragment_wallet, null);
        ButterKnife.inject(this, view);

        isTourist = Hawk.get("is_guang_yi_guang_login", false);

        start = 1;
        refreshCnt = 1;
        // The load starts before mHandler and adapter are set below. Its replies use both, so they
        // rely on Retrofit delivering its callbacks only after this method has returned.
        geneItems();

        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(this);

        mHandler = new Handler();
        adapter = new WalletDetailAdater(content, getActivity());
        mListView.setAdapter(adapter);

        return view;
    }

    /**
     * Prompts an unregistered user to register. quxiaoDo wipes everything stored in Hawk,
     * including the user record and the tourist flag, then opens LoginActivity and finishes the
     * host activity; querenDo only dismisses the dialog.
     */
    public void touristGo() {
        Dialog dialog_tou = new DialogShow(getActivity(), "您还没有注册哦，注册后开启该服务", null, "我知道了", "去注册") {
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

    @Override
    public void onResume() {
        geneItems();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // onLoadMore, the refresh and the bills reply read this flag and do nothing once the view
        // is gone.
        mDestroyed = true;
        super.onDestroyView();
    }

    public void loadData() {
        start = 1;
        geneItems();
    }

    /**
     * Sends two independent requests for the user stored under the Hawk key user: the statistics
     * call that fills mMoney, and one bill page at index start with a page size of 5. Any
     * exception while building them, such as having no stored user, is caught and printed, and
     * then nothing loads.
     */
    private void geneItems() {
        try {

            if (dialog == null) {
            }

            JSONObject jsonObject = new JSONObject();
            UserInfo userInfo = Hawk.get("user");
            jsonObject.put("ReceiverID", userInfo.getID());
            RestAdapterGenerator.generate().create(UserStateInterface.class).OneforHelp(
                    userInfo.getID(),
                    new Callback<UserStaticsBean>() {
                        @Override
                        public void success(UserStaticsBean userState, Response response) {
                            userStatistics = userState;
                            // The available amount is balance minus frozen, cast to int before
                            // display. If the getters return fractions, 12.5 minus 2.0 shows as
                            // 10.
                            int moneys = (int) (userStatistics.getUserStatistics().getBalance() - userStatistics.getUserStatistics().getFrozen());
                            mMoney.setText(moneys + "");
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            if (error.getMessage() == null || error.getMessage().indexOf(String.valueOf("401")) == -1)
                                ;
                            String s = error + "";
                        }
                    });


            RestAdapterGenerator.generateRe().create(Bill.class).Bills(start + "", "5", userInfo.getID() + "", new Callback<List<Bills>>() {
                @Override
                public void success(List<Bills> billses, Response response) {
                    // A reply that comes after the screen has gone has nothing left to show.
                    if (mDestroyed) {
                        return;
                    }
                    // A non-empty page is merged using the list's contains check, so a bill that a
                    // refresh returns again is not listed twice.
                    if (billses != null && !billses.isEmpty()) {
                        for (Bills bill : billses) {
                            if (!content.contains(bill)) {
                                content.add(bill);
                            }
                        }
                        if (!content.isEmpty()) {
                            mListView.setVisibility(View.VISIBLE);
                            mNoInfo.setVisibility(View.GONE);
                        }
                        // Past page 1, every non-empty page calls onLoadMore, which loads the next
                        // page after 500 ms. Pages keep loading this way until one comes back
                        // empty, and the empty branch below then stops the list's loading state.
                        if (start > 1) {
                            if (billses.isEmpty()) {
                                ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));
                                onLoadFinished();
                            } else {
                                onLoadMore();
                            }
                        }
                        // The list is sorted with the Bills comparator after each merge, so bills
                        // from later pages take their ordered place instead of being appended at
                        // the end.
                        Collections.sort(content, Bills.getComparator());
                        adapter.notifyDataSetChanged();
                    } else {
                        // 重新加载也没有数据 显示无数据的文字
                        if (start == 1 && content.isEmpty()) {
                            mListView.setVisibility(View.GONE);
                            mNoInfo.setVisibility(View.VISIBLE);
                        } else if (start >= 1) {
                            // An empty reply in this branch ends loading, and past page 1 it also
                            // shows the last-page toast. For example, start 3 with an empty reply
                            // shows the toast and stops the footer.
                            if (start > 1) {
                                ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));
                            }
                            onLoadFinished();
                        }  else {
                            onLoadMore();
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Refreshes each time the fragment is shown again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRefresh();
        }
    }

    private void onLoadFinished() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    @Override
    public void onRefresh() {
        // The reload runs 500 ms later on the main handler. onLoadFinished follows as soon as the
        // requests are sent, so the indicators stop before any reply arrives. content is not
        // cleared, so a refresh merges into the existing list.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Nothing is left to load once the screen has gone.
                if (mDestroyed) {
                    return;
                }
                start = 1;
                geneItems();
                onLoadFinished();
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        // Once the view is gone, a pending page load is cancelled instead of a new one being
        // scheduled.
        if (mDestroyed) {
            mHandler.removeCallbacks(LOAD_MORE_RUNNABLE);
        } else {
            mHandler.postDelayed(LOAD_MORE_RUNNABLE, 500);
        }
    }

    private final Runnable LOAD_MORE_RUNNABLE = new Runnable() {
        @Override
        public void run() {
            start += 1;
            geneItems();
        }
    };

    /**
     * The host must be MainActivity, since getActivity is cast to it; any other host throws a
     * ClassCastException.
     */
    @OnClick(R.id.wallet_item_backName)
    public void toggle(View view) {
        ((MainActivity) getActivity()).switchContent("tag_main");
    }

    @OnClick(R.id.withdraw_btn)
    public void withdraw(View view) {
        if (isTourist) {
            touristGo();
        } else {
            startActivity(new Intent(getActivity(), WithdrawActivity.class));
        }
    }

    @OnClick(R.id.recharge_btn)
    public void recharge(View view) {
        if (isTourist) {
            touristGo();
        } else {
            startActivity(new Intent(getActivity(), RechargeActivity.class));
        }
    }

    @OnClick(R.id.wallet_detail_btn)
    public void toDetail(View view) {
        if (isTourist) {
            touristGo();
        } else {
            startActivity(new Intent(getActivity(), WalletDetailsActivity.class));
        }
    }
}
