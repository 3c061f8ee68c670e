/*
 * Shows a paged list of help requests from a remote service, with pull-to-refresh and load-more,
 * and sends each tapped entry to a detail screen or a cancel screen based on its state. geneItems
 * is the only fetch path. onCreateView, onResume, loadData, onRefresh and onLoadMore set the
 * shared page counter start and then call it, and its callback either replaces content (page 1) or
 * appends to it. The stored "user" in Hawk supplies the sender ID and role IDs, and a guest flag
 * makes taps open a registration prompt instead. Tab clicks pass navigation to the hosting
 * MainActivity.
 */
package com.jaldatec.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.AllCancelActivity;
import com.jaldatec.activity.AllDetailPublicActivity;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.adapter.AllForHelpAdapter;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.DemanFragment;
import com.jaldatec.model.DemandFragmentModel;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DemandFragment extends Fragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    @InjectView(R.id.lstv)
    XListView mListView;
    @InjectView(R.id.framgent_1)
    LinearLayout framgent_1;
    @InjectView(R.id.tab_fix)
    LinearLayout mTab_FIx;
    private Handler mHandler;
    private static int refreshCnt = 0;
    /**
     * 1-based page index sent as PageIndex. It is reset to 1 for a fresh list and incremented by
     * load-more.
     */
    private int start = 0;// 与服务器交互用的参数
    private AllForHelpAdapter allForHelpAdapter;
    private Dialog dialog;
    //是否为游客
    boolean isTourist = false;
    /**
     * Backing list shared with the adapter. geneItems clears it for page 1 and appends later
     * pages, and onItemClick indexes into it.
     */
    List<DemandFragmentModel> content;
    UserInfo userInfo;
    int[] repairs;
    boolean isWorker;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demand, null);
        ButterKnife.inject(this, view);
        start = 1;
        refreshCnt = 1;
        // Defaults to false when the key was never stored.
        isTourist = Hawk.get("is_guang_yi_guang_login", false);
        geneItems();
        ((MainActivity) getActivity()).requestUserStatistics();
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        mHandler = new Handler();
        mListView.setOnItemClickListener(this);
        content = new ArrayList<>();
        // 判断如果是工作人员则显示，工人位置
        userInfo = Hawk.get("user");
        // With no stored user the role array is empty, so isWorker stays false and the fix tab is
        // hidden. For example, roleids {2,3} finds 3 at index 1 and shows the tab.
        if (userInfo != null) {
            repairs = userInfo.getRoleids();
        } else {
            repairs = new int[0];
        }
        isWorker = false;
        for (int i = 0; i < repairs.length; i++) {
            if (repairs[i] == 3) {
                isWorker = true;

            }
        }
        if(isWorker){
            mTab_FIx.setVisibility(View.VISIBLE);
        }else{
            mTab_FIx.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onResume() {
        // Every resume starts again from page 1, so pages loaded with load-more are dropped and
        // the list is rebuilt.
        start = 1;
        geneItems();

        ((MainActivity) getActivity()).requestUserStatistics();
        super.onResume();
    }

    //游客游览
    public void touristGo() {
        // Confirm only dismisses the dialog. Cancel clears all Hawk data (the stored user and the
        // guest flag too), opens LoginActivity and finishes the host activity.
        Dialog dialog_tou = new DialogShow(getActivity(), getResources().getString(R.string.dialog_not_register),
                null, getResources().getString(R.string.dialog_i_know),
                getResources().getString(R.string.dialog_goto_register)) {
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
     * Public entry point that reloads from the first page.
     */
    public void loadData() {
        start = 1;
        geneItems();
    }

    /**
     * Fetches page start with PageSize 10. It reuses one progress dialog per fragment and shows it
     * before the request. Any exception while building the request is printed, and in that
     * case the dialog is dismissed.
     */
    private void geneItems() {
        try {
            if (dialog == null) {
                dialog = DialogFactory.creatRequestDialog(getActivity(), getResources().getString(R.string.dialog_wait));
            }
            dialog.show();
            JSONObject jsonObject = new JSONObject();
            // Requires a stored "user". If there is none, getID throws a NullPointerException that
            // the catch below handles: no request is sent and the dialog is dismissed.
            jsonObject.put("SenderID", ((UserInfo) Hawk.get("user")).getID());
            jsonObject.put("PageIndex", start);
            jsonObject.put("PageSize", 10);
            // Fixed module, entity and method names select the server query. The JSON body carries
            // the sender, page and page size.
            RestAdapterGenerator.generate()
                    .create(DemanFragment.class)
                    .OneforHelpa("Nbs", "NbsNeedHelp",
                            "Fzy.Richman.Domain.Nbs.NeedHelp.NeedEntity", "GetOrderByFriendReal", jsonObject.toString(), "true", "NeedHelp",new Callback<List<DemandFragmentModel>>() {
                        @Override
                        public void success(List<DemandFragmentModel> oneForHelp, Response response) {
                            // The same start field decides the mode when the response arrives, so
                            // page 1 replaces the list and later pages append to it.
                            if (start == 1) {
                                content.clear();
                            }
                            if (oneForHelp.size() > 0) {
                                for (int i = 0; i < oneForHelp.size(); i++) {
                                    content.add(oneForHelp.get(i));
                                }
                            }
                            // Later pages only notify the existing adapter. Fewer than 10 items
                            // means the last page was reached; for example, page 3 returning 4
                            // items shows the toast.
                            if (start > 1) {
                                if (oneForHelp.size() < 10) {
                                    ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));
                                    allForHelpAdapter.notifyDataSetChanged();
                                } else {
                                    allForHelpAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A first page with no items shows the framgent_1 empty-state view
                                // and hides the list.
                                if (content.size() == 0) {
                                    framgent_1.setVisibility(View.VISIBLE);
                                    mListView.setVisibility(View.GONE);
                                } else {
                                    framgent_1.setVisibility(View.GONE);
                                    mListView.setVisibility(View.VISIBLE);
                                    // A new adapter is built on every first-page load, wrapping
                                    // the same content list so that later appends appear through
                                    // notifyDataSetChanged.
                                    allForHelpAdapter = new AllForHelpAdapter(getActivity(), content);
                                    mListView.setAdapter(allForHelpAdapter);

                                }
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            //登陆过期提示
                            if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                Dialog dialog = new DialogShow(getActivity(), getResources().getString(R.string.main_login_overdue),
                                        getResources().getString(R.string.dialog_true)) {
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
                            // Refers to the progress dialog field, because the expiry dialog
                            // exists only inside the if block. It is dismissed on every failure.
                            dialog.dismiss();
                            Log.i("err", "" + error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }


    /**
     * Stops both the refresh and load-more indicators and sets the refresh-time label. The callers
     * run it right after geneItems sends the request, so the indicators stop before the response
     * arrives.
     */
    private void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    @Override
    public void onRefresh() {
        // Waits 2000 ms, then reloads from page 1.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                start = 1;
                geneItems();
                onLoad();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Increments before fetching. After page 2 has loaded, the next load-more requests
                // PageIndex 3, whether or not the last page was short.
                start++;
                geneItems();
                onLoad();
            }
        }, 2000);
    }

    /**
     * Back button; switches the host to the "tag_main" content.
     */
    @OnClick(R.id.login_for_back)
    public void toggle(View view) {
        ((MainActivity) getActivity()).switchContent("tag_main");

    }

    /**
     * 列表的点击监听事件
     *
     * @param parent   列表控件
     * @param view     控件
     * @param position 返回的位置
     * @param id       条目 id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing happens when the list is empty. Guests get the registration prompt for any tap.
        if (content.size() != 0) {
            if (isTourist) {
                touristGo();
            } else {
                // Position 0 is ignored. Other positions map to content index position - 1, so
                // position 1 reads content.get(0).
                if (position != 0) {
                    if (content.size() >= 0) {
                        int state = content.get(position - 1).getState();
                        Long id2 = content.get(position - 1).getOrderID();
                        String msg2friend = content.get(position - 1).getMsg2Friend();
                        // The entry's string ID is parsed as a Long. A non-numeric ID throws
                        // NumberFormatException.
                        Long demandid = Long.parseLong(content.get(position - 1).getID());
                        int needstate = content.get(position - 1).getNeedstate();
                        int type = content.get(position - 1).getType();
                        Intent intent = new Intent();
                        // "types" is always added, whichever screen opens.
                        intent.putExtra("types", type);
                        // needstate 91 with state -1 opens the detail screen with the demand ID;
                        // the else branch gives the same result for state -1.
                        if (needstate == 91 && state == -1) {
                            // 跳详情
                            intent.putExtra("id", demandid);
                            intent.setClass(getActivity(), AllDetailPublicActivity.class);
                            startActivity(intent);
                        } else {
                            // States -1, -3, -2 and 91 open AllDetailPublicActivity with the
                            // demand ID. States 0, 1, 9, 10, 11, 6, -6 and 3 open
                            // AllCancelActivity with the order ID. Any other state opens nothing.
                            // Each check is separate, but a given state matches at most one.
                            if (state == -1) {
                                //跳详情
                                intent.putExtra("id", demandid);
                                intent.setClass(getActivity(), AllDetailPublicActivity.class);
                                startActivity(intent);
                            }
                            if (state == -3) {
                                //跳详情
                                intent.putExtra("id", demandid);
                                intent.setClass(getActivity(), AllDetailPublicActivity.class);
                                startActivity(intent);
                            }
                            if (state == -2) {
                                //跳详情
                                intent.putExtra("id", demandid);
                                intent.setClass(getActivity(), AllDetailPublicActivity.class);
                                startActivity(intent);
                            }
                            if (state == 0) {
                                //跳取消
                                intent.putExtra("id", id2);
                                intent.setClass(getActivity(), AllCancelActivity.class);
                                startActivity(intent);
                            }
                            if (state == 1) {
                                //跳取消
                                intent.putExtra("id", id2);
                                intent.setClass(getActivity(), AllCancelActivity.class);
                                startActivity(intent);
                            }


                            if (state == 9) {
                                intent.putExtra("id", id2);
                                intent.setClass(getActivity(), AllCancelActivity.class);
                                startActivity(intent);
                            }

                            // States 10 and 11 open the cancel screen in both of the msg2Friend
                            // cases below: null or empty here, non-empty next.
                            if (state == 10 || state == 11) {
                                if (msg2friend == null || msg2friend.equals("")) {
                                    intent.putExtra("id", id2);
                                    intent.setClass(getActivity(), AllCancelActivity.class);
                                    startActivity(intent);
                                }
                            }
                            if (state == 10 || state == 11) {
                                if (msg2friend != null && !msg2friend.equals("")) {
                                    intent.putExtra("id", id2);
                                    intent.setClass(getActivity(), AllCancelActivity.class);
                                    startActivity(intent);
                                }
                            }
                            if (state == 6 || state == -6) {
                                intent.putExtra("id", id2);
                                intent.setClass(getActivity(), AllCancelActivity.class);
                                startActivity(intent);
                            }
                            if (state == 3) {
                                intent.putExtra("id", id2);
                                intent.setClass(getActivity(), AllCancelActivity.class);
                                startActivity(intent);
                            }
                            if (state == 91) {
                                //跳详情
                                intent.putExtra("id", demandid);
                                intent.setClass(getActivity(), AllDetailPublicActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each tab handler only asks MainActivity to switch screens. tab_fix is clickable only when
     * onCreateView made it visible for workers.
     */
    @OnClick(R.id.tab_main)
    public void clickMain(View view) {
        ((MainActivity) getActivity()).goDemand();
    }

    @OnClick(R.id.tab_property)
    public void clickhelp(View view) {
        ((MainActivity) getActivity()).goDemandhelp();
    }
    @OnClick(R.id.tab_fix)
    public void tab_fix(View view) {
        ((MainActivity) getActivity()).goDemandPRroject();
    }

    @OnClick(R.id.tab_orders)
    public void onClickOrdersTab(View view) {
        ((MainActivity) getActivity()).goOrdersFragment();
    }

}
