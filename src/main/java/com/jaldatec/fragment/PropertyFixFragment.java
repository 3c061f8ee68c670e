/*
 * Shows the repair orders received by a repair worker as a paged list of 10 orders per page, with
 * pull-to-refresh and load-more. When the view is created, the stored user's role ids are checked,
 * and only users holding role 3 get a request and a second Handler. From then on, whether that
 * handler exists decides if resume, refresh, load-more and item clicks do anything. Every fetch
 * goes through repairGetitem, which reads the shared page index start and fills the shared
 * repairItemMan list. The tab buttons hand navigation to the host MainActivity.
 */
package com.jaldatec.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.RepairItemActivity;
import com.jaldatec.adapter.OneForHelpAdapter;
import com.jaldatec.adapter.RepairItemAdapter;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.RepairItemInterface;
import com.jaldatec.model.RepairItemModel;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//维修工接收的报修单列表。
public class PropertyFixFragment extends Fragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener
{

      @InjectView(R.id.lstv)
      XListView mListView;

      @InjectView(R.id.framgent_1)
      LinearLayout mFramgent_1;

      private Handler mHandler;
      /**
       * 1-based page number sent as PageIndex. Refresh and resume reset it to 1, and load-more
       * raises it by one.
       */
      private int start = 0;
      OneForHelpAdapter adapter;
      private static int refreshCnt = 0;

      /**
       * Stays null until a first-page request returns at least one order. onLoadMore relies on
       * that null to fall back to page 1.
       */
      RepairItemAdapter  repair_item;
      /**
       * Holds the rows of every page loaded so far, and is cleared whenever page 1 comes back.
       */
      List<RepairItemModel> repairItemMan;
      int roles;
      /**
       * Created only for role-3 users. Its non-null value is what the other methods use as the
       * worker check.
       */
      private  Handler  mHandler2;
      private  Dialog dialog;
      UserInfo userInfo;
      int[] repairs;

      boolean isTourist=false;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_fix, null);
        ButterKnife.inject(this, view);
        start = 1;
        refreshCnt = 1;
        mFramgent_1=(LinearLayout) view.findViewById(R.id.framgent_1);
        mListView=(XListView)view.findViewById(R.id.lstv);
        // Guest flag kept in Hawk, false when absent. It sends item clicks to the not-registered
        // dialog.
        isTourist=Hawk.get("is_guang_yi_guang_login", false);
        userInfo=Hawk.get("user");
        // With no stored user the role array is empty, so the loop below finds no worker and no
        // request is sent. repairGetitem therefore only runs with a non-null userInfo.
        if(userInfo!=null)
        {
       repairs=userInfo.getRoleids();
        }else{
            repairs=new int[0];
        }


        repairItemMan=new ArrayList<RepairItemModel>();

        boolean isWorker=false;

        for(int i=0;i<repairs.length;i++)
        {
            //修理工3
            if(repairs[i]==3)
            {
                isWorker=true;
            }
        }

        // Non-workers see the empty panel instead of the list, but the list listeners below are
        // still attached.
        if(isWorker)
        {
            repairGetitem();
            mHandler2  = new Handler();
        }else{
            mFramgent_1.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(this);
        return view;

    }

    //提示游客用户尚未注册
    public  void  touristGo()
    {
        // The second callback clears all Hawk storage, including the stored user and guest flag,
        // then opens LoginActivity and closes the host activity. The first callback only closes
        // the dialog.
        Dialog dialog_tou=new DialogShow(getActivity(),getResources().getString(R.string.dialog_not_register),null,getResources().getString(R.string.dialog_i_know),getResources().getString(R.string.dialog_goto_register)){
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
     * One progress dialog is built on first use and shown again, non-cancelable, for every
     * request.
     */
    public  void  repairGetitem( )
    {
        if(dialog==null) {
            dialog= DialogFactory.creatRequestDialog(getActivity(), getResources().getString(R.string.dialog_wait));
        }
        dialog.show();
        dialog.setCancelable(false);

        JSONObject jsonObject = new JSONObject();

        try
        {
            // The body asks for the orders received by this user, at page start, with 10 per page.
            jsonObject.put("ReceiverID", userInfo.getID());
            jsonObject.put("PageIndex", start);
            jsonObject.put("PageSize", 10);

            RepairItemInterface repair_item1 = RestAdapterGenerator.generate().create(RepairItemInterface.class);

            repair_item1.getrepairMan("Nbs", "NbsNeedHelp", "Fzy.Richman.Domain.Nbs.NeedHelp.NeedEntity", "GetOrderByMeP", jsonObject.toString(), new Callback<List<RepairItemModel>>() {

                @Override
                public void success(List<RepairItemModel> repairItemModels, Response response) {
                    dialog.dismiss();
                    // Clearing only on page 1 makes a refresh replace the list while later pages
                    // add to it.
                    if(start==1)
                    {
                        repairItemMan.clear();
                    }
                    if(repairItemModels.size()>0)
                    {
                        for(int k=0;k<repairItemModels.size();k++)
                        {
                            repairItemMan.add(repairItemModels.get(k));
                        }
                    }

                    // A later page with fewer than 10 rows is taken as the last one. For example,
                    // page 1 with 10 orders and page 2 with 4 gives 14 rows plus the last-list
                    // toast.
                    if(start>1)
                    {
                        if(repairItemModels.size()<10)
                        {
                            ToastUtil.showLongToast(getResources().getString(R.string.dialog_last_list));
                            repair_item.notifyDataSetChanged();
                        }else{
                            repair_item.notifyDataSetChanged();
                        }

                    }else{

                        // On page 1 a new adapter is built over the shared list each time, or the
                        // empty panel is shown when it is empty.
                        if(repairItemMan.size()==0)
                        {
                            mFramgent_1.setVisibility(View.VISIBLE);
                            mListView.setVisibility(View.GONE);
                        }else{
                            mListView.setVisibility(View.VISIBLE);
                            mFramgent_1.setVisibility(View.GONE);
                            repair_item=new RepairItemAdapter(getActivity(),repairItemMan);
                            mListView.setAdapter(repair_item);
                        }
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the list and start are left unchanged.
                    dialog.dismiss();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
    @Override
    public void onResume()
    {
        // A worker's list is reset to page 1 and fetched again each time the fragment resumes.
        start = 1;
        if(mHandler2 != null)
        {
            repairGetitem();
        }
        super.onResume();
    }

    //代码重新获取数据
    public  void  loadData()
    {
        // Same reload as onResume, for other code to call.
        start=1;
        if(mHandler2 != null)
        {
            repairGetitem();
        }

    }

    private void onLoad()
    {
        // Called right after the request is sent, so the pull header and footer stop before the
        // response arrives.
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(getResources().getString(R.string.demand_just));
    }

    @Override
    public void onRefresh()
    {
        if(mHandler2 != null)
        {
            // After 2000 ms the list goes back to page 1 and is fetched again.
            mHandler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start=1;
                    repairGetitem();
                    onLoad();
                }
            }, 2000);
        }

    }

    @Override
    public void onLoadMore() {

        if(mHandler2 != null)
        {
            mHandler2.postDelayed(new Runnable()
            {
                @Override
                public void run() {
                    // Without an adapter there is no loaded page to follow, so page 1 is
                    // requested. Otherwise start moves on, for example from 2 to 3.
                    if(repair_item == null)
                    {
                        start=1;
                    }else{
                        start=start+1;
                        repair_item.notifyDataSetChanged(); //数据刷新
                    }
                    repairGetitem();
                    onLoad();
                }
            }, 2000);

        }

    }

    /**
     * Like every tab handler below, this casts the host to MainActivity, so the fragment only
     * works inside that activity.
     */
    @OnClick(R.id.login_for_back)
    public void toggle(View view)
    {
        ((MainActivity) getActivity()).switchContent("tag_main");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        if(isTourist)
        {
            touristGo();
        }else{
            if(mHandler2 != null)
            {
                // The clicked position is shifted by one, so position 1 maps to the first order.
                // Only orders of type -1 open RepairItemActivity, with their id passed as the "id"
                // extra.
                if(repairItemMan.get(i - 1).getType() == -1)
                {
                    long demand = repairItemMan.get(i - 1).getID();
                    Intent intent = new Intent();
                    intent.putExtra("id", demand);
                    intent.setClass(getActivity(), RepairItemActivity.class);
                    startActivity(intent);
                }
            }
        }

                

    }

    /**
     * Each tab button calls its own navigation method on MainActivity.
     */
    @OnClick( R.id.tab_main)
    public void clickMain(View view) {
        ((MainActivity) getActivity()).goDemand();
    }

    @OnClick(R.id.tab_property)
    public void clickhelp(View view) {
        ((MainActivity) getActivity()).goDemandhelp();
    }

    @OnClick( R.id.tab_fix)
    public void tab_fix(View view)
    {
        ((MainActivity) getActivity()).goDemandPRroject();

    }
    @OnClick( R.id.tab_orders)
    public void onClickOrdersTab(View view) {
        ((MainActivity) getActivity()).goOrdersFragment();
    }

}
