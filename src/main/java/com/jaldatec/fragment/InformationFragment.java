/*
 * Shows the signed-in user's push messages in a pull-to-refresh list, fetched ten at a time, and
 * opens a message's follow-up screen when it is tapped. geneItems requests the page held in start;
 * its callback fills mInfoList and the parallel mInfos list, then calls ReadInfos to mark the
 * page's unread messages as read on the server. Pull-to-refresh resets start to 1 and load-more
 * increments it, so a first-page reply replaces the lists and later pages add to them. isClickAble
 * is false while a request is in flight, so item taps wait for the response.
 */
package com.jaldatec.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.AllCancelActivity;
import com.jaldatec.activity.AllDetailPublicActivity;
import com.jaldatec.activity.HelpForOneDetails;
import com.jaldatec.activity.JpushDialogActivity;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.RepairItemActivity;
import com.jaldatec.activity.WebViewDemandActivity;
import com.jaldatec.adapter.InformationAdater;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.GetURLInterface;
import com.jaldatec.interfaceModel.MyListener;
import com.jaldatec.interfaceModel.OneForHelpDetailsInterface;
import com.jaldatec.interfaceModel.PropertyInterface;
import com.jaldatec.interfaceModel.ReadInfoInterface;
import com.jaldatec.model.GetNeedRefUrlBean;
import com.jaldatec.model.InfBean;
import com.jaldatec.model.InformationBean;
import com.jaldatec.model.Information_ExtBean;
import com.jaldatec.model.OneForDetails;
import com.jaldatec.model.PropertyDetails;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.Json2Bean;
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

public class InformationFragment extends Fragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    /**
     * Bound by ButterKnife.inject in onCreateView, so it is usable only after that call.
     */
    @InjectView(R.id.information_list)
    XListView mListView;
    @InjectView(R.id.no_info_show)
    TextView mNoInfoShow;
    InformationAdater mAdapter;
    /**
     * Holds one parsed extension bean per entry in mInfoList, at the same index, so onItemClick
     * can read the bean for a tapped row.
     */
    List<Information_ExtBean> mInfos;
    /**
     * Messages shown so far across every loaded page; it is cleared only when a first-page reply
     * arrives.
     */
    public List<InformationBean> mInfoList;
    /**
     * Created in onCreateView and used only to delay refresh and load-more requests.
     */
    private Handler mHandler;
    /**
     * One-based page number sent with each request; 1 means reload from the top and clear what is
     * shown.
     */
    private int start = 0;
    private static int refreshCnt = 0;
    /**
     * Created lazily on the first request and reused for every later one, so only one wait dialog
     * exists per fragment instance.
     */
    private Dialog dialog;
    /**
     * IDs of unread messages collected since the last first-page load, joined and sent by
     * ReadInfos.
     */
    List<String> mNoReadId;
    /**
     * False from the moment a request starts until its success or failure callback runs;
     * onItemClick ignores taps while it is false.
     */
    boolean isClickAble;
    private MyListener listenner;
    /**
     * Passed to MainActivity.switchContent to return to the main screen, from the back button and
     * after a login-expired dialog.
     */
    public static final String TAG_MAIN = "tag_main";
    private static final String TAG_INFORMATION= "tag_information";
    private static final String TAG_DEMAND = "tag_demand";
    private static final String TAG_HELP = "tag_help";
    private static final String TAG_PROPERTY="tag_property";
    private static final String TAG_MYINFO = "tag_myinfo";
    private static final String TAG_WALLET = "tag_wallet";
    private static final String TAG_SETTING = "tag_setting";
    /**
     * Role IDs of the stored user, refreshed on every request.
     */
    int[] repairs;
    /**
     * Read from local storage in onCreateView; a tourist who taps a message gets the register
     * prompt instead of the message.
     */
    boolean isTourist = false;//是否是游客
    /**
     * Set to true when any role ID equals 3 and never set back to false within this instance.
     */
    boolean isWorker=false;
    //新推送交互标志位
    static final boolean DEBUG_NEW_TRANSACT;

    static {
        // Always true, so onItemClick hands each tapped message to JpushDialogActivity.clickTruth.
        DEBUG_NEW_TRANSACT = true;
    }

    /**
     * Replaced again by onAttach when the host activity implements MyListener.
     */
    public void setListenner(MyListener listenner) {
        this.listenner = listenner;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout parameters are not taken from the
        // container.
        View view = inflater.inflate(R.layout.fragment_infomation, null);
        ButterKnife.inject(this, view);
        isClickAble = true;
        // A newly built view always starts from the first page, even when the retained instance
        // had loaded more pages before.
        start = 1;
        refreshCnt = 1;
        isTourist=Hawk.get("is_guang_yi_guang_login",false);
        mNoReadId = new ArrayList<>();
        mInfos = new ArrayList<>();
        mInfoList = new ArrayList<>();
        // Starts the first-page request right away; its callbacks use the views injected above.
        geneItems();
        ((MainActivity)getActivity()).requestUserStatistics();
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(this);
        // Built after the first request starts, which is enough because only onRefresh and
        // onLoadMore post to it.
        mHandler = new Handler();
        return view;
    }

   /**
    * Shown to tourists who tap a message; querenDo only closes the dialog, while quxiaoDo clears
    * all stored values with Hawk.clear, opens LoginActivity and finishes the host activity.
    */
   public void touristGo(){
        final Dialog dialog_tou = new DialogShow(getActivity(),getResources().getString(R.string.dialog_not_register),null,getResources().getString(R.string.dialog_i_know),getResources().getString(R.string.dialog_goto_register)) {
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
     * Asks MainActivity to refresh the user's counts each time the fragment comes back to the
     * front, before the superclass runs its own onResume.
     */
    @Override
    public void onResume() {
        ((MainActivity)getActivity()).requestUserStatistics();
        super.onResume();
    }

    //获取消息内容;
    public void loadData(){
        // Resetting start to 1 makes the reply replace the list instead of appending to it.
        start=1;
        geneItems();
    }

    /**
     * Sends one page request with start as the page number and a page size of 10, results ordered
     * by CreateDate descending; the callbacks fill the lists, mark unread messages, and swap
     * between the list and the empty-state text.
     */
    private void geneItems() {
    // Without a stored user no request is made and only a toast is shown, so the current list
    // stays as it is.
    if(Hawk.get("user",null)==null){
        ToastUtil.showShortToast(getResources().getString(R.string.toast_login_state_exception));
    } else {
            try {
                if(dialog==null) {
                    dialog = DialogFactory.creatRequestDialog(getActivity(), getResources().getString(R.string.dialog_wait));
                }
                isClickAble = false;
                dialog.show();
                // The wait dialog cannot be dismissed by the user, so it stays up until a callback
                // dismisses it.
                dialog.setCancelable(false);

                JSONObject json_t = new JSONObject();
                UserInfo userInfo = (UserInfo) Hawk.get("user",null);
                if(userInfo!=null){
                    repairs=userInfo.getRoleids();
                }else{
                    repairs=new int[]{};
                }
                // Any role equal to 3 marks the user as a worker; onItemClick uses this flag for
                // type-1 messages.
                for(int i=0;i<repairs.length;i++){
                    if(repairs[i]==3){
                        isWorker=true;
                    }
                }
                // Template record with every field zeroed or empty, sent as the request's final
                // argument.
                json_t.put("ID", 0);
                json_t.put("MsgID", 0);
                json_t.put("UserID", 0);
                json_t.put("Title", "");
                json_t.put("Ext", "");
                json_t.put("CreateDate", "");
                json_t.put("IsRead", 0);
                Log.i("err", "" + json_t.toString());
                String disIdString = "";
                long[] disIds = userInfo.getAuthdistrict();
                if(userInfo.getAuthdistrict().length>0){
                    for (int k = 0; k <userInfo.getAuthdistrict().length ; k++) {
                        if (k == 0) {
                            disIdString = disIdString + "'m" + disIds[0] + "'";
                        } else {
                            disIdString = disIdString + "," + "'m" + disIds[k] + "'";
                        }
                    }
                }
                String s= "(" + disIdString + ")";
                // Request arguments in order: module names, entity type, table name, a server
                // function called with the user ID, sort order, page number, page size 10, a
                // "true" flag and the JSON template.
                RestAdapterGenerator.generate().create(com.jaldatec.interfaceModel.InformationFragment.class).
                        Information("SYS", "SYSLog", "Audit.Galaxy.Common.EntityBase",
                                "tmp_pushmsg", "fnGetPushTemp("+userInfo.getID()+",ID)",
                                "CreateDate desc", "" + start, "10", "true", "" + json_t.toString(), new Callback<InfBean>() {
                            @Override
                            public void success(InfBean oneForHelp, Response response) {
                                // A reply that comes after the screen has gone has nothing left to show.
                                if (!isAdded()) {
                                    return;
                                }
                                // Dismissing the dialog and re-enabling taps comes after the
                                // isAdded check, so a late reply for a removed fragment changes
                                // nothing.
                                dialog.dismiss();
                                isClickAble = true;
                                List<InformationBean> infoList = oneForHelp.getContent();
                                // Clearing all three lists together keeps mNoReadId, mInfoList and
                                // mInfos consistent with the first page that follows.
                                if (start == 1) {
                                    mNoReadId.clear();
                                    mInfoList.clear();
                                    mInfos.clear();
                                }
                                // A page shorter than the page size of 10 is taken as the last
                                // one; for example, 7 items on page 3 shows the end-of-list toast.
                                if(infoList.size()<10){
                                    ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));
                                }
                                // An empty first page also empties the screen.
                                if (infoList.size() > 0 || start == 1) {
                                    for (int i = 0; i < infoList.size(); i++) {
                                        mInfoList.add(infoList.get(i));
                                        // Any IsRead value other than 1 counts as unread, so the
                                        // message ID is queued for ReadInfos.
                                        if(infoList.get(i).getIsRead()!=1){
                                            mNoReadId.add(""+infoList.get(i).getID());
                                        }

                                    }
                                    // Sends every unread ID gathered since the last first page;
                                    // IDs from earlier pages are sent again because mNoReadId is
                                    // cleared only when start is 1.
                                    ReadInfos();
                                    // The empty-state text replaces the list only when nothing has
                                    // been loaded at all, as with an empty first page.
                                    if(mInfoList.size()==0){
                                        mListView.setVisibility(View.GONE);
                                        mNoInfoShow.setVisibility(View.VISIBLE);
                                    }else{
                                        mNoInfoShow.setVisibility(View.GONE);
                                        mListView.setVisibility(View.VISIBLE);
                                        // Each message's Ext string is parsed as a JSON list and
                                        // its first element kept; a null result is replaced by an
                                        // empty bean so mInfos keeps one entry per entry in
                                        // mInfoList.
                                        for (int i = 0; i < oneForHelp.getContent().size(); i++) {
                                            String ext_c = oneForHelp.getContent().get(i).getExt();
                                            Information_ExtBean infos = Json2Bean.getList(ext_c,Information_ExtBean.class).get(0);
                                            if(infos!=null){
                                                mInfos.add(infos);
                                            }else{
                                                Information_ExtBean infos_null=new Information_ExtBean();
                                                mInfos.add(infos_null);
                                            }
                                        }
                                        // The first page builds a new adapter over mInfoList and
                                        // mInfos; later pages add to the same two lists and only
                                        // notify the existing adapter.
                                        if (start == 1) {
                                            mAdapter = new InformationAdater(getActivity(), mInfoList, mInfos);
                                            mListView.setAdapter(mAdapter);
                                        } else {
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                                //刷新 消息
                                ((MainActivity)getActivity()).requestUserStatistics();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failure reply for a removed fragment is dropped before it can
                                // touch the dialog or views.
                                if (!isAdded()) {
                                    return;
                                }
                                dialog.dismiss();
                                isClickAble = true;
                                // The error is matched by message text: one containing "500" shows
                                // a network-error toast, and one containing "401" opens the
                                // login-expired dialog.
                                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("500")) != -1) {
                                   ToastUtil.showShortToast(getResources().getString(R.string.smssdk_network_error));
                                }
                                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                    // querenDo and quxiaoDo do the same thing: clear all stored
                                    // values, return to the main screen and close the dialog.
                                    Dialog dialog = new DialogShow(getActivity(), getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
                                        @Override
                                        public void querenDo() {
                                            Hawk.clear();
                                            ((MainActivity)getActivity()).switchContent(TAG_MAIN);
                                            dismiss();
                                        }

                                        @Override
                                        public void quxiaoDo() {
                                            Hawk.clear();
                                            ((MainActivity)getActivity()).switchContent(TAG_MAIN);
                                            dismiss();
                                        }
                                    };
                                    dialog.show();
                                }
                                Log.i("err", "" + error);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 未读改成已读
     * */
    public void ReadInfos(){
        String readIds = "";
        if (mNoReadId.size() > 0) {
            for (int i = 0; i < mNoReadId.size(); i++) {
                if (i == 0) {
                    readIds = readIds + mNoReadId.get(i);
                } else {
                    readIds = readIds + "," + mNoReadId.get(i);
                }
            }
            //调用接口
            RestAdapterGenerator.generate().create(ReadInfoInterface.class).
                    read(readIds,"True", new Callback<String>() {
                        // The success reply is ignored; the local queue is not cleared here but by
                        // the next first-page load.
                        @Override
                        public void success(String oneForHelp, Response response) {
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Only a failure whose message contains "401" is handled, with the
                            // same login-expired dialog that geneItems uses; other failures are
                            // dropped without notice.
                            if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                Dialog dialog = new DialogShow(getActivity(), getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
                                    @Override
                                    public void querenDo() {
                                        Hawk.clear();
                                        ((MainActivity)getActivity()).switchContent(TAG_MAIN);
                                        dismiss();
                                    }

                                    @Override
                                    public void quxiaoDo() {
                                        Hawk.clear();
                                        ((MainActivity)getActivity()).switchContent(TAG_MAIN);
                                        dismiss();
                                    }
                                };
                                dialog.show();
                            }
                        }
                    });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance, and with it the loaded lists, is kept across configuration changes, while
        // onCreateView still runs again and reloads the first page.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity does not implement MyListener the cast fails and the exception is
        // swallowed, so the field keeps its earlier value, null unless setListenner ran.
        try {
            this.listenner = (MyListener) activity;
        } catch (ClassCastException e) {
        }
    }

    /**
     * The action bar's left button returns to the main screen through MainActivity.switchContent.
     */
    @OnClick(R.id.action_bar_left_action)
    public void toggle(View view) {
        ((MainActivity)getActivity()).switchContent(TAG_MAIN);
    }

    /**
     * Ends both the pull-to-refresh and the load-more indicators and shows the "just now" text; it
     * is called straight after a request starts, not when the reply arrives.
     */
    private void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    /**
     * Runs two seconds after the pull and reloads from page 1.
     */
    @Override
    public void onRefresh() {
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

    /**
     * Runs two seconds after the load-more gesture and asks for the next page.
     */
    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                // Moves to the next page before the request; for example, start goes from 1 to 2
                // and the reply is added under the first ten messages.
                start++;
               geneItems();
                onLoad();
            }
        }, 2000);
    }

    //列表监听事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        //游客模式列表可以点击，但是需要弹出去注册
        if(isTourist){
            touristGo();
        }else {
            // Taps made while a page request is still in flight are ignored.
            if (isClickAble) {
                if(DEBUG_NEW_TRANSACT){
                    if(mInfoList.size()>=position) {
                        // Hands the tapped message's extension bean, serialised with toJsonString,
                        // to JpushDialogActivity.clickTruth together with 0 and the host activity.
                        JpushDialogActivity.clickTruth(0, mInfos.get(position - 1).toJsonString(), getActivity());
                    }
                }else {
                    if(mInfoList.size()>=position){
                        ((MainActivity)getActivity()).requestUserStatistics();
                        if (mInfos.get(position - 1).getType() == 31 || mInfos.get(position - 1).getType() == 41
                                || mInfos.get(position - 1).getType() == 33 || mInfos.get(position - 1).getType() == 35 ||
                                mInfos.get(position - 1).getType() == 37) {
                            long ids = mInfos.get(position - 1).getRefID();
                            if(ids!=0){
                                RestAdapterGenerator.generate().create(OneForHelpDetailsInterface.class)
                                        .getNeedOrders(ids, "1",
                                                new Callback<OneForDetails>() {
                                                    @Override
                                                    public void success(OneForDetails oneForDetails, Response response) {
                                                        Long id = oneForDetails.getId();
                                                        Intent intent = new Intent();
                                                        intent.putExtra("id", id);
                                                        intent.setClass(getActivity(), HelpForOneDetails.class);
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                        getActivity().startActivity(intent);
                                                    }

                                                    @Override
                                                    public void failure(RetrofitError error) {

                                                    }
                                                });
                            }
                        } else if (mInfos.get(position - 1).getType() == 32) {
                            //消息列表  服务需求
                            UserInfo userInfo=(UserInfo)Hawk.get("user",null);
                            if(userInfo!=null){
                                long ids = mInfos.get(position - 1).getRefID();
                                if(ids!=0){
                                    RestAdapterGenerator.generate().create(OneForHelpDetailsInterface.class)
                                            .getNeedOrders(ids, "0",
                                                    new Callback<OneForDetails>() {
                                                        @Override
                                                        public void success(OneForDetails oneForDetails, Response response) {
                                                            int state = oneForDetails.getState();
                                                            long id = oneForDetails.getId();
                                                            int type = oneForDetails.getType();
                                                            goType_32(getActivity(), state, id, type);
                                                        }

                                                        @Override
                                                        public void failure(RetrofitError error) {
                                                            String s = "" + error;
                                                        }
                                                    });
                                }
                            }
                        } else if (mInfos.get(position - 1).getType() == 34) {
                            //请求 生成url链接
                            RestAdapterGenerator.generate().create(GetURLInterface.class).
                                    url(""+mInfos.get(position - 1).getID(), new Callback<GetNeedRefUrlBean>() {
                                        @Override
                                        public void success(GetNeedRefUrlBean getNeedRefUrlBean, Response response) {
                                            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
                                            String address = sDateFormat.format(new Date());
                                            String url = getNeedRefUrlBean.getRefUrl() +
                                                    "?temp=" + address + "&nid=" + mInfos.get(position - 1).getID();
                                            Intent intent = new Intent(getActivity(), WebViewDemandActivity.class);
                                            intent.putExtra("id", mInfos.get(position - 1).getID());
                                            intent.putExtra("type", 34);
                                            intent.putExtra("url", url);
                                            intent.putExtra("names", mInfos.get(position - 1).getTitle());
                                            getActivity().startActivity(intent);

                                        }

                                        @Override
                                        public void failure(RetrofitError error) {

                                        }
                                    });
                        } else if (mInfos.get(position - 1).getType() == 1) {
                            long refId=mInfos.get(position - 1).getRefID();
                            long type = mInfos.get(position - 1).getReceiverType();
                            if(refId!=0) {
                                if(isWorker&&type==2){
                                    Intent intent = new Intent();
                                    intent.putExtra("id", refId);
                                    intent.setClass(getActivity(), RepairItemActivity.class);
                                    startActivity(intent);
                                }else {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("ID", refId);
                                        final long id_=refId;
                                        RestAdapterGenerator.generate().create(PropertyInterface.class)
                                                .getquerty("Spm", "SpmMain", "Fzy.Richman.Domain.Spm.Repair.RepairRequestEntity",
                                                        "QueryDetailByID", jsonObject.toString(), new Callback<List<PropertyDetails>>() {
                                                    @Override
                                                    public void success(List<PropertyDetails> propertyDetails, Response response) {
                                                        if (propertyDetails.size() > 0) {
                                                            PropertyDetails propertyDetais = propertyDetails.get(0);
                                                            int state = propertyDetais.getState();
                                                            goType_1(getActivity(), state, id_);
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
                            }
                        }
                    }
                }
            }

        }
    }
    /**
     * Opens the detail screen for a service-request message. Type -1 goes to
     * AllDetailPublicActivity for state 0 or 91, and any other type for state -1 or 91; every
     * other state goes to AllCancelActivity. For example, type 5 with state 0 opens
     * AllCancelActivity, because only -1 and 91 count for that branch.
     */
    public void goType_32(Context context,int state,long id,int type){
        Intent intent = new Intent();
        // Both extras are set before the branch, so every target screen receives "types" and "id".
        intent.putExtra("types", type);
        intent.putExtra("id", id);
        if (type == -1) {//自己发布的
            if (state == 0 ||
                    state == 91) {
                intent.setClass(context, AllDetailPublicActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the given context is not an
                // Activity; CLEAR_TOP removes activities above an existing instance of the target.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else {
                intent.setClass(context, AllCancelActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        } else {//接受邀请的
            //需求中详情
            if (state == -1 ||
                    state == 91) {
                intent.setClass(context, AllDetailPublicActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else {
                intent.setClass(context, AllCancelActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Maps a repair request's state to a screen: 0 and 91 open AllDetailPublicActivity, and 1 to
     * 4, 10 and 11 open AllCancelActivity.
     */
    public void goType_1(Context context,int state,long id){
        Intent intent = null;
        if (state == 0) {
            intent = new Intent(context, AllDetailPublicActivity.class);

        }
        if (state == 1 || state == 2 ||
                state == 3|| state == 4) {
            intent = new Intent(context, AllCancelActivity.class);

        }
        if (state == 91) {
            intent = new Intent(context, AllDetailPublicActivity.class);
        }
        if (state == 10) {
            intent = new Intent(context, AllCancelActivity.class);
        }
        if (state == 11) {
            intent = new Intent(context, AllCancelActivity.class);
        }
        // A state outside those values, such as 5, leaves intent null, and the method returns
        // without starting anything.
        if (intent == null) {
            return;
        }
        // The same ID is sent as both "id" and "demainid", with fixed values -1 for "needstate"
        // and "types" and an empty "msg2Frident".
        intent.putExtra("id", id);
        intent.putExtra("state", state);
        intent.putExtra("needstate", -1);
        intent.putExtra("demainid", id);
        intent.putExtra("msg2Frident", "");
        intent.putExtra("types", -1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
