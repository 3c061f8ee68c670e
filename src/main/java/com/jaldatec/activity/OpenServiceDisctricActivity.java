/*
 * Final step of opening a service station. The user picks districts in DisctricListActivity, and
 * the returned list enables a submit action. That action sends the name, description, user id and
 * comma-joined district ids through the Retrofit OpenServiceInterface. dis passes the current
 * selection to the picker, and onActivityResult rebuilds the summary text and the button listener.
 * A successful response opens WelComeService and finishes this screen, and the back key is
 * consumed as in the previous step.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.OpenServiceInterface;
import com.jaldatec.model.OpenDistric;
import com.jaldatec.model.OpenServiceStations;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OpenServiceDisctricActivity extends BaseActivity {
    @InjectView(R.id.disctric)
    TextView mDistric;

    @InjectView(R.id.service_Name_next)
    Button mNext;

    /**
     * Last selection returned by DisctricListActivity; it is null until the first result and is
     * sent back to the picker on every dis click.
     */
    List<OpenDistric> mChooseFocusPeople;
    private static final int SELECT_ITEM = 1001;
    UserInfo userInfo;
    String name;
    String content;

    /**
     * Sized to the selection count on each non-empty result; the shown count and the submit guard
     * read their lengths.
     */
    String[] nameid;
    String[] invid;
    int[]    inviteId;

    private Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_servicedistric);
        ButterKnife.inject(this);
        // userInfo comes from Hawk key "user"; content and name come from the extras set by the
        // previous two steps.
        userInfo= (UserInfo) Hawk.get("user");
        content=getIntent().getStringExtra("content");
        name=getIntent().getStringExtra("name");
    }

    @OnClick(R.id.disctric)
    public void dis(View view){
        Intent intent=new Intent();
        Bundle bundles= new Bundle();
        bundles.putSerializable("mchool", (Serializable) mChooseFocusPeople);
        // A fixed "qufen" value of 1 goes along with the current selection, which is null on the
        // first visit.
        bundles.putSerializable("qufen", 1);
        intent.setClass(this, DisctricListActivity.class);
        intent.putExtras(bundles);
        startActivityForResult(intent, SELECT_ITEM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on requestCode; a result other than RESULT_OK keeps the previous selection
        // and listener.
        switch (requestCode){
            case SELECT_ITEM:
                if (resultCode == RESULT_OK) {
                    // Replaces the stored selection with the picker's "ListName" list.
                    mChooseFocusPeople = (ArrayList<OpenDistric>) data.getExtras().getSerializable("ListName");
                    if(mChooseFocusPeople.size()!=0){
                        inviteId = new int[mChooseFocusPeople.size()];
                        invid = new String[mChooseFocusPeople.size()];
                        nameid = new String[mChooseFocusPeople.size()];
                        // Joins district ids with commas and no trailing separator: ids 3, 7 and 9
                        // give "3,7,9", and a single id 5 gives "5". The listener below captures
                        // this builder, so a submit sends the ids of this result.
                        StringBuilder sb=new StringBuilder();
                        for(int i = 0; i < mChooseFocusPeople.size(); i++){
                            sb.append(mChooseFocusPeople.get(i).getId());
                            if((i+1) <mChooseFocusPeople.size()){
                                sb.append(",");
                            }
                        }

                        mDistric.setText("已覆盖"+invid.length+"个周边小区（编辑)");
                        mNext.setTextColor(getResources().getColor(R.color.white));
                        mNext.setBackgroundResource(R.color.green_alp);
                        // Each non-empty result installs a new listener that replaces the one from
                        // an earlier result, so a submit uses the latest arrays and ids.
                        mNext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(nameid.length!=0){
                                    RestAdapterGenerator.generate().create(OpenServiceInterface.class).service(name, content,
                                            userInfo.getID()+"", sb.toString(), new Callback<OpenServiceStations>() {
                                        @Override
                                        public void success(OpenServiceStations openServiceStations, Response response) {
                                            // On success, invid goes to WelComeService under
                                            // "name" and this screen closes. A null body or a
                                            // failure shows the same toast and leaves the screen
                                            // open for another try.
                                            if(openServiceStations!=null){
                                                Intent intent=new Intent();
                                                intent.putExtra("name", invid);
                                                intent.setClass(OpenServiceDisctricActivity.this,WelComeService.class);
                                                startActivity(intent);
                                                OpenServiceDisctricActivity.this.finish();
                                            }else{
                                                ToastUtil.showLongToast("未开通成功服务站");
                                            }

                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            ToastUtil.showLongToast("未开通成功服务站");
                                        }
                                    });
                                }else{
                                    ToastUtil.showLongToast("请选择服务小区");
                                }

                            }
                        });
                    }else{
                        // An empty selection recolours the button and clears any listener set by
                        // an earlier selection.
                        mNext.setBackgroundResource(R.color.text_color);
                        mNext.setOnClickListener(null);
                    }

                }
                break;

        }

    }

    /**
     * Consumes the back key so this screen stays open; other keys take the default path.
     */
    @Override//屏蔽返回键
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode== KeyEvent.KEYCODE_BACK)) {
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
