/*
 * Lets the signed-in user pick up to six people from two paged grids of district users, followed
 * users and interested users, and returns the picks to the caller. Each grid loads five rows per
 * page through Retrofit. Each reply appends rows, rebuilds the grid adapter, and matches the users
 * preselected in the "mchool" extra by user id so their rows show marked. Lists of row indexes
 * passed to the grid adapters record which rows are picked, and mChooseAllPeople_everty holds the
 * running total that the limit is checked against. Taps on the three selection grids undo a pick,
 * and the finish button returns every pick under "ListName".
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.adapter.ChooseUserAdater;
import com.jaldatec.adapter.FocusAdater;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.model.Intelligent;
import com.jaldatec.model.IntelligentContent;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InvitePeopleActivity extends BaseActivity implements View.OnClickListener{
    @InjectView(R.id.already_invite)
    MyGridView mAlready_ListView;
    @InjectView(R.id.invite_listview)
    MyGridView mChoose_Already_ListView;
    @InjectView(R.id.invite_interest_listview)
    MyGridView mChoose_Interest_ListView;
    /**
     * Grid of the preselected users from the intent extra. It has no injection annotation and is
     * only assigned in initView.
     */
    MyGridView mChoose_ListView;//选中的所有用户
    @InjectView(R.id.select_invite)
    TextView mSelect_invite;//空白
    @InjectView(R.id.interest_next)
    ImageView mInterest_Next;
    @InjectView(R.id.focus_next)
    ImageView mFocus_Next;
    @InjectView(R.id.main_pop_back)
    ImageView mBack;
    @InjectView(R.id.finish_over)
    TextView mOver;
    @InjectView(R.id.about_goodelife)
    TextView mAbout_Life;
    @InjectView(R.id.inter_goodlie)
    TextView mInter_Goodelife;

    @InjectView(R.id.interested_listview)
    MyGridView mInterest_ListView;
    @InjectView(R.id.no_nei_note)
    TextView mNoNeiNote;

    /**
     * Adapters of the followed and interest grids. Both are replaced on each page reply and again
     * on each preselection match.
     */
    FocusAdater mAdapter;
    FocusAdater mInterestAdapter;
    /**
     * Adapters of the two pick grids and of the preselection grid. Each pick adapter is created
     * when its list gets its first entry.
     */
    ChooseUserAdater mChooseAlreadyAdapter;
    ChooseUserAdater mChooseInterestAdapter;
    ChooseUserAdater mChooseAdapter_real;

    List<IntelligentContent> mFocusPeople=new ArrayList<>();//关注用户
    List<IntelligentContent> mInterestPeople=new ArrayList<>();//感兴趣用户
    List<IntelligentContent> mChooseFocusPeople=new ArrayList<>();//关注选中的用户
    List<IntelligentContent> mChooseInterestPeople=new ArrayList<>();//感兴趣选中的用户
    List<IntelligentContent> mChooseAllPeople=new ArrayList<>();//总共选中的用户
    /**
     * Replaced from the extra on the first page of each list and shrunk by taps on the
     * preselection grid. The finish button returns whatever remains in it.
     */
    List<IntelligentContent> mChooseAllPeople1=new ArrayList<>();//跳转传入的已选用户
    /**
     * Preselected users matched to a followed row. This list and the next only grow, and whether
     * each is non-empty decides which index list marks its grid and which branch a tap takes.
     */
    List<IntelligentContent> mChooseAllPeople2=new ArrayList<>();//检测选中用户是否加入关注
    List<IntelligentContent> mChooseAllPeople3=new ArrayList<>();//检测选中用户是否加入兴趣
    /**
     * The running total checked against the limit of six.
     */
    List<IntelligentContent> mChooseAllPeople_everty=new ArrayList<>();//每次选中的用户【总的】
    /**
     * Page numbers of the two lists, starting at 1. A reply for page 1 clears its list before
     * appending.
     */
    int start = 1;
    int start_2=1;
    private Dialog dialog;// 加载时显示的进度条
    /**
     * Row indexes of followed picks while no preselected user has matched a followed row. This
     * list is passed to the focus adapter with the flag false.
     */
    List<Integer> mChooseNum=new ArrayList<>();//关注选中的用户
    List<Integer> mInterestNum=new ArrayList<>();//感兴趣选中的用户
    /**
     * Row indexes marked in the followed grid after a preselection match, covering both matched
     * rows and later picks. The adapter gets this list with the flag true.
     */
    List<Integer> mNum=new ArrayList<>();//已关注中的用户,判断是否已经选中
    List<Integer> mIntNum=new ArrayList<>();//感兴趣中的用户，判断是否已经添加


    UserInfo user_info;
    long homeids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);

        // Both values come from Hawk storage. The Long read from "homeids" is unboxed on the next
        // line, so it must be present.
        user_info= Hawk.get("user");
        Long ho= Hawk.get("homeids");
        homeids=ho;

        // Without a stored user nothing loads and no listeners are set; only a toast is shown.
        if(user_info!=null){
            // The two requests start here, but their replies are handled in callbacks that use the
            // views found in initView and the grids set up in initListener.
            initData();
            initDataTwo();
            initView();
            // initListener must follow initView. mChoose_ListView is only assigned there, and it
            // is the first grid given a listener.
            initListener();
        }else{
            ToastUtil.showShortToast("登录状态有异，请重新登陆");
        }
    }
    private void initListener() {
        // Handles taps on the preselection grid. The branch depends on whether the preselection
        // matched any followed row (mChooseAllPeople2) or interest row (mChooseAllPeople3). Those
        // lists only grow, so when neither matched, a tap changes nothing.
        mChoose_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(mChooseAllPeople1.size()!=0){
                    if(mChooseAllPeople2.size()!=0 && mChooseAllPeople3.size()==0){
                        //添加关注的，没有添加兴趣的
                        for(int h=0;h<mFocusPeople.size();h++){
                            // Finds the followed row of the tapped user by user id and unmarks it.
                            // mNum holds row indexes, so the Integer overload removes the value h,
                            // not the entry at index h.
                            if(mFocusPeople.get(h).getUserid()==mChooseAllPeople1.get(position).getUserid()){
                                mNum.remove(Integer.valueOf(h));
                                break;
                            }
                        }
                        // The user is removed only after the row search, which reads this
                        // position.
                        mChooseAllPeople1.remove(position);
                        mChooseAdapter_real.notifyDataSetChanged();
                        mAdapter.notifyDataSetChanged();

                        mChooseAllPeople_everty.remove(IntelligentContent.class);
                        mChooseAllPeople_everty.clear();
                        // Rebuilds the pick total from the preselection and the picks made
                        // since, so all count toward the limit of six.
                        for(int d=0;d<mChooseAllPeople1.size();d++){
                            mChooseAllPeople_everty.add(mChooseAllPeople1.get(d));
                        }
                        mChooseAllPeople_everty.addAll(mChooseFocusPeople);
                        mChooseAllPeople_everty.addAll(mChooseInterestPeople);

                        // In this branch mChooseAllPeople2 is non-empty, so the condition is false
                        // and the placeholder stays hidden.
                        if(mChooseInterestPeople.size()==0&&mChooseFocusPeople.size()==0&&mChooseAllPeople2.size()==0&&mChooseAllPeople3.size()==0){
                            mSelect_invite.setVisibility(View.VISIBLE);
                        }else{
                            mSelect_invite.setVisibility(View.GONE);
                        }
                    }else if(mChooseAllPeople3.size()!=0 && mChooseAllPeople2.size()==0){
                        //添加了兴趣的，没有添加关注的
                        for(int h=0;h<mInterestPeople.size();h++){
                            // Runs the same search over the interest rows and unmarks the matched
                            // index in mIntNum.
                            if(mInterestPeople.get(h).getUserid()==mChooseAllPeople1.get(position).getUserid()){
                                mIntNum.remove(Integer.valueOf(h));
                                break;
                            }
                        }
                        mChooseAllPeople1.remove(position);

                        // Rebuilds the total as the focus branch does, so the removed user frees a
                        // slot toward six.
                        mChooseAllPeople_everty.clear();
                        for(int k=0;k<mChooseAllPeople1.size();k++){
                            mChooseAllPeople_everty.add(mChooseAllPeople1.get(k));
                        }
                        mChooseAllPeople_everty.addAll(mChooseFocusPeople);
                        mChooseAllPeople_everty.addAll(mChooseInterestPeople);

                        mChooseAdapter_real.notifyDataSetChanged();
                        mInterestAdapter.notifyDataSetChanged();

                        if(mChooseInterestPeople.size()==0&&mChooseFocusPeople.size()==0&&mChooseAllPeople2.size()==0&&mChooseAllPeople3.size()==0){
                            mSelect_invite.setVisibility(View.VISIBLE);
                        }else{
                            mSelect_invite.setVisibility(View.GONE);
                        }
                    }else if(mChooseAllPeople3.size()!=0 && mChooseAllPeople2.size()!=0){
                        //添加了兴趣的，也添加了关注的
                        for(int h=0;h<mFocusPeople.size();h++){
                            // With both lists matched, followed rows are searched first. A hit
                            // unmarks the row, removes the user, rebuilds the total and returns,
                            // so the interest search below runs only when no followed row matched.
                            // A user matched by neither list stays in place.
                            if(mNum.size()!=0){
                                if(mChooseAllPeople1.get(position).getUserid()==mFocusPeople.get(h).getUserid()){
                                    mNum.remove(Integer.valueOf(h));
                                    mChooseAllPeople1.remove(position);
                                    mChooseAllPeople_everty.clear();
                                    for(int k=0;k<mChooseAllPeople1.size();k++){
                                        mChooseAllPeople_everty.add(mChooseAllPeople1.get(k));
                                    }
                                    mChooseAllPeople_everty.addAll(mChooseFocusPeople);
                                    mChooseAllPeople_everty.addAll(mChooseInterestPeople);
                                    mChooseAdapter_real.notifyDataSetChanged();
                                    mAdapter.notifyDataSetChanged();

                                    if(mChooseInterestPeople.size()==0&&mChooseFocusPeople.size()==0&&mChooseAllPeople2.size()==0&&mChooseAllPeople3.size()==0){
                                        mSelect_invite.setVisibility(View.VISIBLE);
                                    }else{
                                        mSelect_invite.setVisibility(View.GONE);
                                    }
                                    return;
                                }
                            }

                        }

                        for(int h=0;h<mInterestPeople.size();h++){
                            if(mIntNum.size()!=0){
                                if(mChooseAllPeople1.get(position).getUserid()==mInterestPeople.get(h).getUserid()){
                                    // The interest entry is removed by its value, the matched
                                    // row h of the interest page.
                                    mIntNum.remove(Integer.valueOf(h));
                                    mChooseAllPeople1.remove(position);
                                    mChooseAllPeople_everty.clear();
                                    for(int k=0;k<mChooseAllPeople1.size();k++){
                                        mChooseAllPeople_everty.add(mChooseAllPeople1.get(k));
                                    }
                                    mChooseAllPeople_everty.addAll(mChooseFocusPeople);
                                    mChooseAllPeople_everty.addAll(mChooseInterestPeople);
                                    mChooseAdapter_real.notifyDataSetChanged();
                                    mInterestAdapter.notifyDataSetChanged();

                                    if(mChooseInterestPeople.size()==0&&mChooseFocusPeople.size()==0&&mChooseAllPeople2.size()==0&&mChooseAllPeople3.size()==0){
                                        mSelect_invite.setVisibility(View.VISIBLE);
                                    }else{
                                        mSelect_invite.setVisibility(View.GONE);
                                    }
                                    // Ends the search at the first match, so one tap removes one
                                    // user.
                                    break;
                                }
                            }

                        }
                    }
                }
            }        });

        mChoose_Interest_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The interest selection grid shares one index list with the interest grid's
                // adapter. Without a preselection match, position i here is taken to be entry i
                // of that list, so both stay in the same order.
                if(mChooseAllPeople3.size()!=0){
                    // After an interest match the marks live in mIntNum. The row index is
                    // therefore looked up from the picked object in mInterestPeople and removed by
                    // value.
                    mIntNum.remove(Integer.valueOf(mInterestPeople.indexOf(mChooseInterestPeople.get(position))));
                }else{
                    mInterestNum.remove(position);
                }
                // The pick is removed only after its row index has been read from it above.
                mChooseInterestPeople.remove(position);

                // Removes one entry from the total by index, so the limit gains a free slot.
                mChooseAllPeople_everty.remove(position);
                mChooseInterestAdapter.notifyDataSetChanged();
                mInterestAdapter.notifyDataSetChanged();

                // The placeholder shows when both pick lists are empty, whatever remains in the
                // preselection.
                if(mChooseInterestPeople.size()==0&&mChooseFocusPeople.size()==0){
                    mSelect_invite.setVisibility(View.VISIBLE);
                }else{
                    mSelect_invite.setVisibility(View.GONE);
                }
            }
        });
        mChoose_Already_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list that holds the focus marks depends on the preselection. It is mNum
                // after a followed row matched, and mChooseNum otherwise.
                if(mChooseAllPeople2.size()!=0){
                    //添加的关注的

                    mNum.remove(Integer.valueOf(mFocusPeople.indexOf(mChooseFocusPeople.get(position))));
                    // Both removals read the pick at this position, so they must run before the
                    // pick leaves mChooseFocusPeople. The total is searched by object here, not by
                    // index.
                    mChooseAllPeople_everty.remove(mChooseFocusPeople.get(position));
                    mChooseFocusPeople.remove(position);
                    mChooseAlreadyAdapter.notifyDataSetChanged();
                    mAdapter.notifyDataSetChanged();
                    // mChooseAllPeople2 is non-empty in this branch, so only the two pick lists
                    // decide the placeholder.
                    if(mChooseInterestPeople.size()==0 && mChooseFocusPeople.size()==0 && mChooseAllPeople2.size()!=0){
                        mSelect_invite.setVisibility(View.VISIBLE);
                    }else{
                        mSelect_invite.setVisibility(View.GONE);
                    }
                }else{
                    // remove(int) drops the index entry at this position, because picks and their
                    // indexes were appended in the same order.
                    mChooseNum.remove(position);
                    mChooseFocusPeople.remove(position);
                    mChooseAlreadyAdapter.notifyDataSetChanged();

                    // The total is cut by index in this branch.
                    mChooseAllPeople_everty.remove(position);

                    mAdapter.notifyDataSetChanged();
                    if(mChooseInterestPeople.size()==0 && mChooseFocusPeople.size()==0 ){
                        mSelect_invite.setVisibility(View.VISIBLE);
                    }else{
                        mSelect_invite.setVisibility(View.GONE);
                    }
                }
            }
        });
        mAlready_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A tap picks the followed user in that row. isHaveNum becomes true when the row
                // index is already in the current mark list, and that blocks a second pick of the
                // same row.
                boolean isHaveNum=false;
                // After a preselection match the grid's adapter was built over mNum, so marks go
                // there; otherwise they go into mChooseNum.
                if(mChooseAllPeople2.size()!=0){
                    //关注的
                    if(mNum.size()>0){
                        for(int i=0;i<mNum.size();i++){
                            if(position==mNum.get(i)){
                                isHaveNum=true;
                            }
                        }
                    }

                    if(!isHaveNum){
                        // The limit of six covers both grids and any seeded preselection. With
                        // five in the total a pick makes six, and the next tap only shows a toast.
                        if( mChooseAllPeople_everty.size()<6){
                            mSelect_invite.setVisibility(View.GONE);
                            // The index is added to the list passed to the current adapter before
                            // notifying it, so the row redraws as marked.
                            mNum.add(position);
                            mAdapter.notifyDataSetChanged();
                            mChooseFocusPeople.add(mFocusPeople.get(position));
                            mChooseAllPeople_everty.add(mFocusPeople.get(position));
                            // The first pick, or the first after the list emptied, sets a new
                            // adapter on the pick grid. Later picks only notify that adapter.
                            if(mChooseFocusPeople.size()<=1){
                                mChooseAlreadyAdapter=new ChooseUserAdater(InvitePeopleActivity.this, mChooseFocusPeople);
                                mChoose_Already_ListView.setAdapter(mChooseAlreadyAdapter);
                            }else if(mChooseFocusPeople.size()>1){
                                mChooseAlreadyAdapter.notifyDataSetChanged();
                            }
                        }else{
                            ToastUtil.showLongToast("最多选择六个");
                        }
                    }else{
                        ToastUtil.showShortToast("该用户已选择");
                    }

                }else{
                    //关注未选中
                    if(mChooseNum.size()>0){
                        for (int i=0;i<mChooseNum.size();i++){
                            if(position==mChooseNum.get(i)){
                                isHaveNum=true;
                            }
                        }
                    }
                    if(!isHaveNum){
                        if( mChooseAllPeople_everty.size()<6){
                            mSelect_invite.setVisibility(View.GONE);
                            // Follows the same steps as the matched branch, but uses mChooseNum,
                            // the list the adapter was built with in initData's reply.
                            mChooseNum.add(position);
                            mAdapter.notifyDataSetChanged();
                            mChooseFocusPeople.add(mFocusPeople.get(position));
                            mChooseAllPeople_everty.add(mFocusPeople.get(position));
                            if(mChooseFocusPeople.size()<=1){
                                mChooseAlreadyAdapter=new ChooseUserAdater(InvitePeopleActivity.this, mChooseFocusPeople);
                                mChoose_Already_ListView.setAdapter(mChooseAlreadyAdapter);
                            }else if(mChooseFocusPeople.size()>1){
                                mChooseAlreadyAdapter.notifyDataSetChanged();
                            }
                        }else{
                            ToastUtil.showLongToast("最多选择六个");
                        }
                    }else{
                        ToastUtil.showShortToast("该用户已选择");
                    }

                }
            }
        });
        mInterest_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean isHaveNum=false;
                // Uses the same pick rules as the focus grid, with mIntNum after an interest match
                // and mInterestNum otherwise.
                if(mChooseAllPeople3.size()!=0){
                    //已添加兴趣
                    if(mIntNum.size()>0){
                        for(int i=0;i<mIntNum.size();i++){
                            if(position==mIntNum.get(i)){
                                isHaveNum=true;
                            }
                        }
                    }

                    if(!isHaveNum){
                        if( mChooseAllPeople_everty.size()<6){
                            mSelect_invite.setVisibility(View.GONE);
                            mIntNum.add(position);
                            mInterestAdapter.notifyDataSetChanged();
                            mChooseInterestPeople.add(mInterestPeople.get(position));
                            mChooseAllPeople_everty.add(mInterestPeople.get(position));
                            if(mChooseInterestPeople.size()<=1){
                                mChooseInterestAdapter=new ChooseUserAdater(InvitePeopleActivity.this, mChooseInterestPeople);
                                mChoose_Interest_ListView.setAdapter(mChooseInterestAdapter);
                            }else if(mChooseInterestPeople.size()>1){
                                mChooseInterestAdapter.notifyDataSetChanged();
                            }
                        }else{
                            ToastUtil.showLongToast("最多选择六个");
                        }
                    }else{
                        ToastUtil.showShortToast("该用户已选择");
                    }


                }else{
                    //未添加兴趣

                    if(mInterestNum.size()>0){
                        for (int i=0;i<mInterestNum.size();i++){
                            if(position==mInterestNum.get(i)){
                                isHaveNum=true;
                            }
                        }
                    }

                    if(!isHaveNum){
                        if( mChooseAllPeople_everty.size()<6){
                            mSelect_invite.setVisibility(View.GONE);
                            mInterestNum.add(position);
                            mInterestAdapter.notifyDataSetChanged();
                            mChooseInterestPeople.add(mInterestPeople.get(position));
                            mChooseAllPeople_everty.add(mInterestPeople.get(position));
                            if(mChooseInterestPeople.size()<=1){
                                mChooseInterestAdapter=new ChooseUserAdater(InvitePeopleActivity.this, mChooseInterestPeople);
                                mChoose_Interest_ListView.setAdapter(mChooseInterestAdapter);
                            }else if(mChooseInterestPeople.size()>1){
                                mChooseInterestAdapter.notifyDataSetChanged();
                            }
                        }else{
                            ToastUtil.showLongToast("最多选择六个");
                        }
                    }else{
                        ToastUtil.showShortToast("该用户已选择");
                    }

                }
            }
        });
    }

    /**
     * 关注
     */
    private void checked() {
        // Only the first focus page reads the extra. Later pages keep mChooseAllPeople1 as taps
        // have left it. The cast expects the caller to pass an ArrayList of users.
        if(start==1){
            mChooseAllPeople1=(ArrayList<IntelligentContent>)getIntent().getSerializableExtra("mchool");
        }
        // Matching only runs when something was preselected.
        if(mChooseAllPeople1.size()!=0){
            for(int j=0;j<mChooseAllPeople1.size();j++){
                for (int k=0;k<mFocusPeople.size();k++){
                    // Matches by user id. The contains check keeps a row index from being added
                    // twice when later pages call this again. For example, preselected id 7
                    // against page rows with ids 3, 7 and 9 puts index 1 into mNum, and on page
                    // two row 1 is skipped.
                    if(mChooseAllPeople1.get(j).getUserid()==mFocusPeople.get(k).getUserid() && !mNum.contains(k)){
                        mNum.add(k);
                        mChooseAllPeople2.add(mChooseAllPeople1.get(j));
                        // Each match rebuilds the grid adapter over mNum with the flag true. This
                        // replaces the adapter built over mChooseNum in initData's reply.
                        mAdapter=new FocusAdater(this,mFocusPeople,mNum,true);
                        mAlready_ListView.setAdapter(mAdapter);
                    }
                }
            }
            // Both size cases set a new adapter over mChooseAllPeople1 on the preselection grid.
            if(mChooseAllPeople1.size()<=1){
                mChooseAdapter_real=new ChooseUserAdater(InvitePeopleActivity.this, mChooseAllPeople1);
                mChoose_ListView.setAdapter(mChooseAdapter_real);
            }else if(mChooseAllPeople1.size()>1){
                mChooseAdapter_real=new ChooseUserAdater(InvitePeopleActivity.this, mChooseAllPeople1);
                mChoose_ListView.setAdapter(mChooseAdapter_real);
                mChooseAdapter_real.notifyDataSetChanged();
            }

            //跳转过来有选中的，隐藏空白界面
            mSelect_invite.setVisibility(View.GONE);
        }
        // Reapplies the mNum adapter after every page reply, because the reply first set one over
        // mChooseNum. Without this step, a later page would drop the marks from earlier matches.
        if(mChooseAllPeople2.size()!=0){
            mAdapter=new FocusAdater(this,mFocusPeople,mNum,true);
            mAlready_ListView.setAdapter(mAdapter);
        }
    }


    /***
     * 兴趣
     */
    private void checkedinter() {
        // On the first page the extra is read again and the field is reassigned. Whichever
        // callback finishes last sets the list that is shown.
        if(start_2==1){
            mChooseAllPeople1=(ArrayList<IntelligentContent>)getIntent().getSerializableExtra("mchool");
        }
        // The matching below runs only when something was preselected.
        if(mChooseAllPeople1.size()!=0){

            for(int j=0;j<mChooseAllPeople1.size();j++){
                // Seeds the pick total once, on the first page, with every preselected user,
                // matched or not, so they count toward six. Only this path adds them. The focus
                // path does not.
                if(start_2==1){
                    mChooseAllPeople_everty.add(mChooseAllPeople1.get(j));
                }
                for (int k=0;k<mInterestPeople.size();k++){
                    // Uses the same id match as checked, filling mIntNum and mChooseAllPeople3.
                    if(mChooseAllPeople1.get(j).getUserid()==mInterestPeople.get(k).getUserid() && !mIntNum.contains(k)){
                        mIntNum.add(k);
                        mChooseAllPeople3.add(mChooseAllPeople1.get(j));
                        mInterestAdapter=new FocusAdater(this,mInterestPeople,mIntNum,true);
                        mInterest_ListView.setAdapter(mInterestAdapter);
                    }
                }
            }

            // As in checked, either size sets a fresh adapter over the current mChooseAllPeople1.
            if(mChooseAllPeople1.size()<=1){
                mChooseAdapter_real=new ChooseUserAdater(InvitePeopleActivity.this, mChooseAllPeople1);
                mChoose_ListView.setAdapter(mChooseAdapter_real);
            }else if(mChooseAllPeople1.size()>1){
                mChooseAdapter_real=new ChooseUserAdater(InvitePeopleActivity.this, mChooseAllPeople1);
                mChoose_ListView.setAdapter(mChooseAdapter_real);
                mChooseAdapter_real.notifyDataSetChanged();
            }

            //跳转过来有选中的，隐藏空白界面
            mSelect_invite.setVisibility(View.GONE);
        }
        // Reapplies the mIntNum adapter after each page reply, which first set one over
        // mInterestNum.
        if(mChooseAllPeople3.size()!=0){
            mInterestAdapter=new FocusAdater(this,mInterestPeople,mIntNum,true);
            mInterest_ListView.setAdapter(mInterestAdapter);
        }
    }

    /**
     * Looks up the views by id and registers this activity as the click handler of the four
     * buttons. The grids get their listeners separately in initListener.
     */
    private void initView() {
        mChoose_ListView=(MyGridView) this.findViewById(R.id.invite_listview_2);
        mSelect_invite=(TextView)this.findViewById(R.id.select_invite);
        mFocus_Next=(ImageView)this.findViewById(R.id.focus_next);
        mInterest_Next=(ImageView)this.findViewById(R.id.interest_next);
        mAlready_ListView=(MyGridView)this.findViewById(R.id.already_invite);
        mInterest_ListView=(MyGridView) this.findViewById(R.id.interested_listview);
        mChoose_Already_ListView=(MyGridView) this.findViewById(R.id.invite_listview);
        mChoose_Interest_ListView=(MyGridView) this.findViewById(R.id.invite_interest_listview);
        mBack=(ImageView)this.findViewById(R.id.main_pop_back);
        mOver=(TextView) this.findViewById(R.id.finish_over);

        mOver.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mFocus_Next.setOnClickListener(this);
        mInterest_Next.setOnClickListener(this);

    }
    /**
     * Requests one page of five interest users for the stored district and user, using start_2 as
     * the page number.
     */
    public void initDataTwo(){
        try {
            // JSONObject.put may throw. The catch below logs the exception, and no request is
            // sent.
            JSONObject ojb = new JSONObject();
            ojb.put("DistrictID", homeids);
            ojb.put("UserID", user_info.getID());

            RestAdapterGenerator.generate().create(com.jaldatec.interfaceModel.Intelligent.class).getIntelligent("Nbs",
                    "NbsNeedHelp", "Fzy.Richman.Domain.Nbs.NeedHelp.NeedEntity",
                    "QueryHelpfulUserByDistrict", ojb.toString(),
                    "" +start_2, "5", "true",
                    new Callback<Intelligent>() {
                        @Override
                        public void success(Intelligent intelligent, Response response) {
                            // A null reply hides the interest label and skips checkedinter. In
                            // that case the preselection is not seeded into the total.
                            if(intelligent!=null){
                                // Page 1 replaces the list; later pages append to it.
                                if(start_2==1){
                                    mInterestPeople.clear();
                                }
                                // A page with fewer than five rows is treated as the last, so the
                                // next arrow hides. For example, 5 rows and then 3 rows show the
                                // arrow once and leave 8 rows.
                                if(intelligent.getContent().size()<5){
                                    mInterest_Next.setVisibility(View.GONE);
                                }else{
                                    mInterest_Next.setVisibility(View.VISIBLE);
                                }
                                for(int i=0;i<intelligent.getContent().size();i++){
                                    mInterestPeople.add(intelligent.getContent().get(i));
                                }
                                // Each reply sets a new adapter over mInterestNum with the flag
                                // false. checkedinter then swaps in the mIntNum adapter if any
                                // preselected user matched.
                                if(start_2==1){
                                    mInterestAdapter=new FocusAdater(InvitePeopleActivity.this,mInterestPeople,mInterestNum,false);
                                    mInterest_ListView.setAdapter(mInterestAdapter);
                                }else{
                                    mInterestAdapter=new FocusAdater(InvitePeopleActivity.this,mInterestPeople,mInterestNum,false);
                                    mInterest_ListView.setAdapter(mInterestAdapter);
                                    mInterestAdapter.notifyDataSetChanged();
                                }
                                // Runs on every page reply, including later pages. Later pages
                                // only add matches for rows that are not matched yet.
                                checkedinter();
                            }else{
                                mInter_Goodelife.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Assumes the error message contains "401" when the login has expired.
                            // A null message is skipped here.
                            if(error.getMessage()!=null&&error.getMessage().indexOf(String.valueOf("401"))!=-1){
                                //登录过期
                                Dialog dialog=new DialogShow(InvitePeopleActivity.this,getResources().getString(R.string.main_login_overdue),getResources().getString(R.string.dialog_true)) {
                                    // Both buttons of the expiry dialog only dismiss it; nothing
                                    // else is done on expiry.
                                    @Override
                                    public void querenDo() {
                                        dismiss();
                                    }

                                    @Override
                                    public void quxiaoDo() {
                                        dismiss();
                                    }
                                };
                                dialog.show();
                            }
                            // Every failure is logged, whether or not it is an expiry.
                            Log.i("er",""+error);
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 加载关注用户已选中的
     */
    public void initData(){
        try {
            JSONObject ojb = new JSONObject();
            ojb.put("DistrictID", homeids);
            ojb.put("UserID", user_info.getID());

            // The wait dialog is built once and reused for later pages. Both callbacks dismiss it.
            if (dialog == null) {

                dialog = DialogFactory.creatRequestDialog(this,
                        getResources().getString(R.string.dialog_wait));
            }
            dialog.show();
            RestAdapterGenerator.generate().create(com.jaldatec.interfaceModel.Intelligent.class).getIntelligent("Nbs",
                    "NbsNeedHelp", "Fzy.Richman.Domain.Nbs.NeedHelp.NeedEntity",
                    "QueryAttentionUserByDistrict", ojb.toString(),
                    "" +start, "5", "true",
                    new Callback<Intelligent>() {
                        @Override
                        public void success(Intelligent intelligent, Response response) {
                            // Dismisses the wait dialog first, whatever the reply holds.
                            dialog.dismiss();
                            if(intelligent!=null){
                                if(start==1){
                                    mFocusPeople.clear();
                                }
                                // Any empty page shows mNoNeiNote, and nothing in this class hides
                                // it again.
                                if(intelligent.getContent().size()==0){
                                    mNoNeiNote.setVisibility(View.VISIBLE);
                                }
                                // Uses the same last-page rule as the interest list: fewer than
                                // five rows hides the next arrow.
                                if(intelligent.getContent().size()<5){
                                    mFocus_Next.setVisibility(View.GONE);
                                }else{
                                    mFocus_Next.setVisibility(View.VISIBLE);
                                }
                                for(int i=0;i<intelligent.getContent().size();i++){
                                    mFocusPeople.add(intelligent.getContent().get(i));
                                }

                                // Like the interest reply, this sets a new adapter over
                                // mChooseNum. checked then replaces it with the mNum adapter after
                                // any match.
                                if(start==1){
                                    mAdapter=new FocusAdater(InvitePeopleActivity.this,mFocusPeople,mChooseNum,false);
                                    mAlready_ListView.setAdapter(mAdapter);
                                }else{
                                    mAdapter=new FocusAdater(InvitePeopleActivity.this,mFocusPeople,mChooseNum,false);
                                    mAlready_ListView.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                }
                                checked();
                            }else{
                                // A null reply hides mAbout_Life and skips the matching in
                                // checked.
                                mAbout_Life.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The wait dialog is closed on failure as well, before the expiry
                            // check.
                            dialog.dismiss();
                            if(error.getMessage()!=null&&error.getMessage().indexOf(String.valueOf("401"))!=-1){
                                //登录过期
                                Dialog dialog=new DialogShow(InvitePeopleActivity.this,getResources().getString(R.string.main_login_overdue),getResources().getString(R.string.dialog_true)) {
                                    @Override
                                    public void querenDo() {
                                        dismiss();
                                    }

                                    @Override
                                    public void quxiaoDo() {
                                        dismiss();
                                    }
                                };
                                dialog.show();
                            }
                            Log.i("er",""+error);
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        Intent resultIntent;
        switch (v.getId()) {
            // Back finishes without calling setResult, so the caller receives RESULT_CANCELED.
            case R.id.main_pop_back:
                this.finish();
                break;
            case R.id.finish_over:
                // Builds the result in this order: followed picks, remaining preselected users,
                // interest picks. For example, one followed pick, two preselected users left and
                // one interest pick give four entries.
                if(mChooseFocusPeople.size()>0){
                    for(int f=0;f<mChooseFocusPeople.size();f++){
                        mChooseAllPeople.add(mChooseFocusPeople.get(f));
                    }
                }
                if(mChooseAllPeople1.size()>0){
                    for(int f=0;f<mChooseAllPeople1.size();f++){
                        mChooseAllPeople.add(mChooseAllPeople1.get(f));
                    }
                }
                if(mChooseInterestPeople.size()>0){
                    for(int f=0;f<mChooseInterestPeople.size();f++){
                        mChooseAllPeople.add(mChooseInterestPeople.get(f));
                    }
                }

                resultIntent = new Intent();
                Bundle bundle = new Bundle();
                // mChooseAllPeople was created as an ArrayList, which is what lets this cast to
                // Serializable succeed.
                bundle.putSerializable("ListName",(Serializable) mChooseAllPeople);
                resultIntent.putExtras(bundle);
                this.setResult(RESULT_OK, resultIntent);
                this.finish();
                break;
            case R.id.focus_next:
                // Each next arrow advances its page number before the request. The reply then
                // appends, because the page is no longer 1.
                start++;
                initData();
                break;
            case R.id.interest_next:
                start_2++;
                initDataTwo();
                break;
            default:
                break;
        }
    }

}
