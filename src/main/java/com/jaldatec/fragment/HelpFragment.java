/*
 * Shows the signed-in user's help orders as a list loaded five at a time through Retrofit, with
 * tabs that switch MainActivity to other screens. onCreateView binds the views, reads the tourist
 * flag and stored user from Hawk and loads page 1. It then decides from the user's role ids
 * whether the repair tab shows, and asks the server for the user's real-name state. onResume,
 * pull-to-refresh and load-more all go through geneItems, which shows a wait dialog, requests page
 * start and fills or extends content in its callback. Tapping a row opens a web page for some
 * order types and a details screen for the rest, while tourists get a register prompt instead.
 */
package com.jaldatec.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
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
import com.jaldatec.activity.HelpForOneDetails;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.WebViewDemandActivity;
import com.jaldatec.adapter.OneForHelpAdapter;
import com.jaldatec.adapter.RepairItemAdapter;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.OneForHelpInterface;
import com.jaldatec.interfaceModel.UserStateInterface;
import com.jaldatec.model.OneForHelp;
import com.jaldatec.model.OneForHelpContent;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserStaticsBean;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 一帮一主页fragment
 */
public class HelpFragment extends Fragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    @InjectView(R.id.lstv)
    XListView mListView;
    OneForHelpAdapter adapter;
    List<OneForHelpContent> content;
    UserInfo userInfo;
    @InjectView(R.id.framgent_1)
    LinearLayout mFramgent_1;
    private Dialog dialog;
    /**
     * Real-name state passed to the web page; it stays 0 unless the server reports state 1.
     */
    int realname;
    private Handler mHandler;
    private Handler mHandler2;
    /**
     * 1-based page number; set back to 1 in onCreateView, onResume, loadData and refresh.
     */
    private int start = 0;
    boolean isTourist = false;
    boolean isWorker;
    RepairItemAdapter repair_item;
    /**
     * Role ids of the stored user, or an empty array when no user is stored, so the loop below
     * then finds no worker.
     */
    int[] repairs;
    @InjectView(R.id.tab_fix)
    LinearLayout mTab_FIx;
    int roles ;
    private static int refreshCnt = 0;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, null);
        ButterKnife.inject(this, view);
        start = 1;
        refreshCnt = 1;
        mFramgent_1 = (LinearLayout) view.findViewById(R.id.framgent_1);
        mListView = (XListView) view.findViewById(R.id.lstv);
        // The tourist flag defaults to false when nothing is stored.
        isTourist = Hawk.get("is_guang_yi_guang_login", false);
        userInfo = Hawk.get("user");
        content = new ArrayList<>();
        // geneItems does not use mHandler, so it can run before the handler is created below.
        geneItems();
        mHandler = new Handler();
        mHandler2 = null;
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(this);


        userInfo = Hawk.get("user");

        if (userInfo != null) {
            repairs = userInfo.getRoleids();
        } else {
            repairs = new int[]{};
        }

        isWorker = false;
        // Role id 3 marks a repair worker, and one match anywhere shows the repair tab: roles {1,
        // 3} show it, {1, 2} hide it.
        for (int i = 0; i < repairs.length; i++) {
            if (repairs[i] == 3) {
                isWorker = true;
            }
        }

        if (!isWorker) {
            mTab_FIx.setVisibility(View.GONE);
        } else {
            mTab_FIx.setVisibility(View.VISIBLE);
        }


        changeAvatar();
        return view;
    }

    /**
     * 游客点击
     */
    public void touristGo() {
        // The first button only closes the prompt; the second sends the tourist to register.
        Dialog dialog_tou = new DialogShow(getActivity(), getResources().getString(R.string.dialog_not_register), null, getResources().getString(R.string.dialog_i_know), getResources().getString(R.string.dialog_goto_register)) {
            @Override
            public void querenDo() {
                dismiss();
            }

            @Override
            public void quxiaoDo() {
                dismiss();
                // Wipes all Hawk storage, including the tourist flag and user, before opening
                // LoginActivity and finishing the host activity.
                Hawk.clear();
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
            }
        };
        dialog_tou.show();
    }

    @Override
    public void onResume() {
        // Each resume goes back to page 1 and reloads, once onCreateView has created mHandler.
        start = 1;

        if (null != mHandler) {
            if (null == mHandler2) {
                geneItems();
            }

        }
        super.onResume();
    }

    public void loadData() {
        start = 1;
        if (null != mHandler) {
            if (null != mHandler2) {
                geneItems();
            }

        }

    }

    /**
     * 创建列表
     */
    private void geneItems() {
        // With no stored user only a toast appears: no dialog and no request.
        if (Hawk.get("user") == null) {
            ToastUtil.showShortToast(getResources().getString(R.string.toast_login_state_exception));
        } else {
            try {
                // The wait dialog is made once and reused by later requests; both callbacks
                // dismiss it when the fragment is still added.
                if (null == dialog) {
                    dialog = DialogFactory.creatRequestDialog(getActivity(), getResources().getString(R.string.dialog_wait));
                }
                dialog.show();
                JSONObject jsonObject = new JSONObject();
                // Filters orders by the stored user as receiver.
                jsonObject.put("ReceiverID", ((UserInfo) Hawk.get("user")).getID());
                // Page size is 5 here, so a later page with fewer than 5 rows is treated as the
                // last.
                RestAdapterGenerator.generate().create(OneForHelpInterface.class).OneforHelp("Nbs", "NbsNeedHelp", "Fzy.Richman.Domain.Nbs.NeedHelp.NeedEntity",
                        "GetOrderByMe", jsonObject.toString(), start + "", "5", "true", "true", "NeedHelp", new Callback<OneForHelp>() {
                            @Override
                            public void success(OneForHelp oneForHelp, Response response) {
                                // A reply that comes after the screen has gone has nothing left to show.
                                if (!isAdded()) {
                                    return;
                                }
                                if (null == mFramgent_1 || null == mListView) {
                                    SystemClock.sleep(2000);
                                }
                                // Page 1 replaces content and later pages append: page 2 after a
                                // full page 1 leaves 10 rows.
                                if (start == 1) {
                                    content.clear();
                                }
                                for (int k = 0; k < oneForHelp.getContent().size(); k++) {
                                    content.add(oneForHelp.getContent().get(k));
                                }


                                if (start > 1) {
                                    if (oneForHelp.getContent().size() < 5) {
                                        ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));

                                        adapter.notifyDataSetChanged();
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }

                                } else {
                                    //创建列表
                                    if (content.size() == 0) {
                                        // An empty first page shows the mFramgent_1 panel in place
                                        // of the list.
                                        mFramgent_1.setVisibility(View.VISIBLE);
                                        mListView.setVisibility(View.GONE);

                                    } else {
                                        mFramgent_1.setVisibility(View.GONE);
                                        mListView.setVisibility(View.VISIBLE);
                                        // A new adapter over the same content list is set on each
                                        // non-empty first page; later pages only notify it.
                                        adapter = new OneForHelpAdapter(content, getActivity());
                                        mListView.setAdapter(adapter);

                                    }


                                }

                                dialog.dismiss();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                if (!isAdded()) {
                                    return;
                                }
                                dialog.dismiss();
                                // A 401 in the error text is taken as an expired login.
                                // A null getMessage() is skipped.
                                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                    // This local dialog shadows the wait-dialog field, which was
                                    // already dismissed above.
                                    Dialog dialog = new DialogShow(getActivity(), getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
                                        @Override
                                        public void querenDo() {
                                            // Either button clears all Hawk storage and sends the
                                            // host back to the main tab.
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
                                Log.i("err", error + "");
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Stops the refresh and load-more indicators right after the request is sent and stamps the
     * refresh-time label.
     */
    private void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    /**
     * 每次加载限制，五条
     */
    @Override
    public void onRefresh() {
        // Both checks pass once onCreateView has run, since mHandler is created there and
        // mHandler2 is only ever set to null.
        if (null != mHandler) {
            if (null == mHandler2) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing is left to load once the screen has gone.
                        if (!isAdded()) {
                            return;
                        }
                        start = 1;
                        geneItems();
                        onLoad();
                    }
                }, 2000);
            }
        }

    }

    @Override
    public void onLoadMore() {
        if (null != mHandler) {
            if (null == mHandler2) {
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (!isAdded()) {
                            return;
                        }
                        // Moves to the next page before the request is sent, e.g. from 2 to 3 for
                        // rows 11 to 15.
                        start += 1;
                        geneItems();
                        onLoad();
                    }
                }, 2000);
            }
        }

    }

    @OnClick(R.id.login_for_back)
    public void toggle(View view) {
        ((MainActivity) getActivity()).switchContent("tag_main");
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        // Tourists get the register prompt and never open a row.
        if (isTourist) {
            touristGo();
        }else {
            if (null != mHandler) {
                // Position 0 is XListView's header row, so content row n is at position n + 1.
                if (null == mHandler2 && position > 0) {
                    //点击条目，不同type跳转不同页面
                    Long id = content.get(position - 1).getOrderID();
                    int type = content.get(position - 1).getType();
                    // Types 50, 52 and 53 open a web page; every other type opens
                    // HelpForOneDetails with the order id.
                    if (type == 50 || type == 52 || type == 53) {

                        Intent intent = new Intent();
                        // The current time, formatted yyyyMMddhhmmss with a 12-hour hour field,
                        // goes into the URL as temp. The URL also carries nid, the row id, and
                        // uid, the stored user's id.
                        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
                        String address = sDateFormat.format(new Date());
                        intent.putExtra("realname", realname);
                        intent.putExtra("type", type);
                        // The page takes the need's id (the row's ID), not the order's.
                        intent.putExtra("id", content.get(position - 1).getId());
                        intent.putExtra("names", content.get(position - 1).getTitle());
                        intent.putExtra("url", content.get(position - 1).getRefurl() + "?temp=" + address + "&nid=" + content.get(position - 1).getId() + "&uid=" + userInfo.getID());
                        intent.setClass(getActivity(), WebViewDemandActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("id", id);
                        intent.setClass(getActivity(), HelpForOneDetails.class);
                        startActivity(intent);
                    }
                }
            }
        }

    }


    /**
     * Each tab click hands navigation to the host activity, which the cast requires to be
     * MainActivity.
     */
    @OnClick(R.id.tab_main)
    public void clickMain(View view) {
        ((MainActivity) getActivity()).goDemand();
    }

    @OnClick(R.id.tab_property)
    public void clickhelp(View view) {
        ((MainActivity) getActivity()).goDemandhelp();
    }


    //修理工
    @OnClick(R.id.tab_fix)
    public void tab_fix(View view) {
        ((MainActivity) getActivity()).goDemandPRroject();
    }

    //跳转到订单界面
    @OnClick(R.id.tab_orders)
    public void onClickOrdersTab(View view) {
        ((MainActivity) getActivity()).goOrdersFragment();
    }


    /**
     * Asks the server for the stored user's statistics and copies RealAuthState into realname only
     * when it equals 1. A failure is only logged, and nothing is sent when no user is stored.
     */
    public void changeAvatar() {
        if (userInfo != null) {
            RestAdapterGenerator.generate().create(UserStateInterface.class).OneforHelp(userInfo.getID(), new Callback<UserStaticsBean>() {
                @Override
                public void success(UserStaticsBean userState, Response response) {
                    if (userState.getUserStatistics().getRealAuthState() == 1) {
                        realname = userState.getUserStatistics().getRealAuthState();
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("userStatistics", error.toString() + error.getResponse());

                }
            });
        }

    }
}
