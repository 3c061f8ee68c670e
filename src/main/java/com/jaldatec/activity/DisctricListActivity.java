/*
 * Lets the user pick service districts from a grid and returns them under "ListName" in a
 * RESULT_OK intent. onCreate picks a layout mode from the "dista" extra. geneItem then loads the
 * user's districts into mFocusPeople, builds the adapter and calls checked to preselect districts
 * passed in "mchool". mChooseNum holds grid positions and mChooseFocusPeople the matching
 * districts at the same index. Item clicks toggle a pair in both lists, and the finish handlers
 * copy mChooseFocusPeople into mChooseAllPeople before returning it.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.DisctricAdapter;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.OpenServiceDistricInterface;
import com.jaldatec.model.GetByUserIdService;
import com.jaldatec.model.OpenDistric;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DisctricListActivity extends BaseActivity {

    @InjectView(R.id.real_1)
    RelativeLayout mReal_1;

    @InjectView(R.id.real_2)
    TextView mReal2;


    @InjectView(R.id.real_3)
    TextView mReal3;

    @InjectView(R.id.disctir_List)
    MyGridView mListview;

    @InjectView(R.id.finish_two)
    TextView mFinish_Two;

    @InjectView(R.id.finish)
    Button mFinish;

    private Dialog dialog;

    private static final int SELECT_ITEM = 1001;

    String[] invid;
    String invidDis;
    int[] mId;

    UserInfo userInfo;
    /**
     * All districts loaded from the server; a grid position indexes this list.
     */
    List<OpenDistric> mFocusPeople = new ArrayList<OpenDistric>();
    /**
     * Selected grid positions; the adapter is given this same list.
     */
    List<Integer> mChooseNum = new ArrayList<Integer>();
    /**
     * Rebuilt from mChooseFocusPeople on each finish tap and sent back as the result.
     */
    List<OpenDistric> mChooseAllPeople = new ArrayList<OpenDistric>();
    List<OpenDistric> mChooseAllPeople1 = new ArrayList<OpenDistric>();
    List<String> mDis = new ArrayList<String>();
    List<OpenDistric> mChooseFocusPeople = new ArrayList<OpenDistric>();
    DisctricAdapter adapter;
    GetByUserIdService mGet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_districname);
        ButterKnife.inject(this);
        userInfo= (UserInfo) Hawk.get("user");
        Intent intent=getIntent();
        int num=intent.getIntExtra("dista",0);
        // Mode 1 shows mReal_1, hides the other header views and the finish button, and leaves
        // finish_two to return the result. Any other value makes mReal_1 invisible (still taking
        // space) and shows mReal2 and mReal3.
        if (num==1){
            mReal_1.setVisibility(View.VISIBLE);
            mReal2.setVisibility(View.GONE);
            mReal3.setVisibility(View.GONE);
            mFinish.setVisibility(View.GONE);

            // ButterKnife.inject already ran, so this replaces the finish_two listener that called
            // finishsf; both do the same copy and return.
            mFinish_Two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The copy target is cleared first so repeated taps do not duplicate entries.
                    mChooseAllPeople.clear();
                    //数据的整理
                    if (mChooseFocusPeople.size()>0){
                        for (int f=0;f<mChooseFocusPeople.size();f++){
                            mChooseAllPeople.add(mChooseFocusPeople.get(f));
                        }

                    }
                    if (mChooseAllPeople.size()!=0){
                        Intent intent2 = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ListName",(Serializable)mChooseAllPeople);
                        intent2.putExtras(bundle);
                        setResult(Activity.RESULT_OK,intent2);
                        finish();
                    }else {
                        ToastUtil.showLongToast("请选择服务小区");
                    }
                }
            });

        }else {
            mReal_1.setVisibility(View.INVISIBLE);
            mReal2.setVisibility(View.VISIBLE);
            mReal3.setVisibility(View.VISIBLE);
        }
        geneItem();
        initListener();

    }
    @OnClick(R.id.login_for_back)
    public void back(View view){

        this.finish();
    }
    private void checked() {
        // qufen 0 means "mchool" holds a GetByUserIdService with comma-separated ids; any other
        // value means it holds a list of OpenDistric.
        int qufen=getIntent().getIntExtra("qufen",0);
        if(qufen==0){
             mGet= (GetByUserIdService) getIntent().getSerializableExtra("mchool");
            if(mGet!=null){
                invidDis=mGet.getDistrictIDs();
                // Arrays are sized by string length and invid is then replaced by the split
                // result. For "3,7", invid becomes ["3","7"] and mId has length 3, holding 3, 7
                // and 0. An empty string leaves invid empty, so no id is parsed.
                invid=new String[invidDis.length()];
                mId=new int[invidDis.length()];
                if(invidDis.length()!=0){
                    invid=invidDis.split(",");//去逗号
                }
                for(int c=0;c<invid.length;c++){
                    // A non-numeric piece makes parseInt throw here; nothing catches it.
                    mId[c]=Integer.parseInt(invid[c]);//转换为int
                }
                for(int a=0;a<mId.length;a++){

                    // Each id is matched against every loaded district. On each match the adapter
                    // is rebuilt so the grid shows the selections gathered so far.
                    for(int b=0;b<mFocusPeople.size();b++){
                        if(mId[a]== mFocusPeople.get(b).getId()){
                            mChooseNum.add(b);
                            mChooseFocusPeople.add(mFocusPeople.get(b));
                            adapter = new DisctricAdapter(mFocusPeople, this,mChooseNum);
                            mListview.setAdapter(adapter);

                        }

                    }

                }
                // Set whenever mGet is present, whether or not any id matched.
                mFinish.setBackgroundResource(R.drawable.skills_click_bg);
            }
        }else {
             mChooseAllPeople1= (ArrayList<OpenDistric>) getIntent().getSerializableExtra("mchool");

            if(mChooseAllPeople1!=null&&mChooseAllPeople1.size()!=0){
                try{
                    if(mChooseAllPeople1.size()!=0&&mChooseAllPeople1!=null){
                        for(int j=0;j<mChooseAllPeople1.size();j++){
                            // The preselected position is the row of mFocusPeople with the same id.
                            for(int b=0;b<mFocusPeople.size();b++){
                                if(mFocusPeople.get(b).getId()==mChooseAllPeople1.get(j).getId()){
                                    mChooseNum.add(b);
                                    // The passed-in object is stored, not the matching entry of
                                    // mFocusPeople.
                                    mChooseFocusPeople.add(mChooseAllPeople1.get(j));
                                }
                            }
                            adapter = new DisctricAdapter(mFocusPeople, this,mChooseNum);
                            mListview.setAdapter(adapter);
                        }
                        mFinish.setBackgroundResource(R.drawable.skills_click_bg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        }

    }


    /**
     * The wait dialog is created once, shown before the request and dismissed by both callbacks.
     */
    public void geneItem() {
        if(dialog==null){
            dialog=DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait));
        }
        dialog.show();
        Callback<List<OpenDistric>> callBack=new Callback<List<OpenDistric>>() {
            @Override
            public void success(List<OpenDistric> openDistric, Response response) {
                dialog.dismiss();
                // An empty list leaves the grid empty and skips checked, so nothing is
                // preselected. checked must run only after mFocusPeople is filled, since it
                // matches against it.
                if(openDistric.size()!=0){
                    for (int i = 0; i < openDistric.size(); i++) {
                        mFocusPeople.add(openDistric.get(i));
                    }
                    adapter = new DisctricAdapter(mFocusPeople, DisctricListActivity.this,mChooseNum);
                    mListview.setAdapter(adapter);
                    checked();//实现编辑的选中数据的填充
                }

            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
            }
        };

        RestAdapterGenerator
                .generate()
                .create(OpenServiceDistricInterface.class)
                .ByUser(userInfo.getID(),callBack);

    }

    /**
     * An empty selection shows a toast and keeps the screen open; otherwise the selected districts
     * are returned.
     */
    @OnClick(R.id.finish)
    public void finishds(View view){
        mChooseAllPeople.clear();
        //数据的整理
        if (mChooseFocusPeople.size()>0){
            for (int f=0;f<mChooseFocusPeople.size();f++){
                mChooseAllPeople.add(mChooseFocusPeople.get(f));
            }

        }
        if (mChooseAllPeople.size()!=0){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ListName",(Serializable)mChooseAllPeople);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }else {
            ToastUtil.showLongToast("请选择服务小区");
        }
    }
    @OnClick(R.id.finish_two)
    public void finishsf(View view){
        mChooseAllPeople.clear();
        //数据的整理
        if (mChooseFocusPeople.size()>0){
            for (int f=0;f<mChooseFocusPeople.size();f++){
                mChooseAllPeople.add(mChooseFocusPeople.get(f));
            }

        }
        if (mChooseAllPeople.size()!=0){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ListName",(Serializable)mChooseAllPeople);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }else {
            ToastUtil.showLongToast("请选择服务小区");
        }
    }

    private void initListener() {
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean isHaveNum = false;
                int numberIndex = -1;

                // 判断数组是否有值有值则删除！
                if (mChooseNum.size() > 0) {
                    // Scans for the tapped position among the selections; the last match gives the
                    // index to remove.
                    for (int i = 0; i < mChooseNum.size(); i++) {
                        if (position == mChooseNum.get(i)) {
                            numberIndex = i;
                            isHaveNum = true;
                        }
                    }
                }
                // 存储索引值
                if (!isHaveNum) {// 没有
                    mChooseNum.add(position);
                    adapter.notifyDataSetChanged();
                    // The grid position indexes mFocusPeople, keeping this district paired with
                    // the position just added.
                    mChooseFocusPeople.add(mFocusPeople.get(position));
                    if(mChooseFocusPeople.size()>0){
                        mFinish.setBackgroundResource(R.drawable.skills_click_bg);
                    }

                } else {
                    // numberIndex is an int, so remove drops by index, not by value. With
                    // mChooseNum [4, 1], tapping position 1 gives index 1 and removes that slot
                    // from both lists.
                    mChooseNum.remove(numberIndex);
                    mChooseFocusPeople.remove(numberIndex);
                    adapter.notifyDataSetChanged();
                    if(mChooseFocusPeople.size()==0){
                        // With no selection left, the finish button goes back to its plain
                        // background.
                        mFinish.setBackgroundResource(R.drawable.bg);
                    }
                }
            }
        });
    }
}
