/*
 * Screen where the user picks one of five help categories from a grid, types a description and
 * submits it against an order. onCreate reads the stored user from Hawk and takes the order id and
 * state from an extra chosen by "num". The grid listener records the chosen category in type.
 * submits confirms in a dialog and then sends the category, the "numbers" extra, the text, the
 * user id and the order id and state through the CustomInterface problem call. A null response
 * body makes the screen return RESULT_OK and close.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.CustomServiceAdapter;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.component.SuperGridView;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.CustomInterface;
import com.jaldatec.model.BuyModel;
import com.jaldatec.model.OneForDetails;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CustomServiceActivity extends BaseActivity {

    @InjectView(R.id.wantthing)
    EditText mThing;

    @InjectView(R.id.listview_custom)
    SuperGridView mCustom;

    @InjectView(R.id.submit)
    Button mSubmit;

    String[] name;
    /**
     * Category code sent to the server: 0 while nothing is chosen, 1 to 5 once a grid cell is
     * tapped.
     */
    int type;
    /**
     * Value 1 means the "oneForDetailsa" extra holds a BuyModel; any other value, including the
     * default 0, reads it as OneForDetails.
     */
    int stry;
    int stryType;
    boolean flags=false;
    CustomServiceAdapter adapter;
    /**
     * Order id and state copied from whichever model the extra held; both are sent with the
     * request.
     */
    Long idnames;
    int state;
    UserInfo userInfo;
    BuyModel buyDe;
    OneForDetails oneForDetailsa;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_custom);
        ButterKnife.inject(this);
        userInfo= (UserInfo) Hawk.get("user");
        Intent intent=getIntent();
        stryType=intent.getIntExtra("numbers",0);
        stry=intent.getIntExtra("num",0);
        if(stry==1){
             buyDe= (BuyModel) intent.getSerializableExtra("oneForDetailsa");
             idnames=buyDe.getID();
             state=buyDe.getState();
        }else {
            oneForDetailsa= (OneForDetails) intent.getSerializableExtra("oneForDetailsa");
            idnames=oneForDetailsa.getId();
            state=oneForDetailsa.getState();
        }
        // The five labels fill the grid in this order, so a label's index is the grid position
        // that the listener maps to type.
        name = new String[]{getResources().getString(R.string.custom_1),
                getResources().getString(R.string.custom_2),
                getResources().getString(R.string.custom_3),
                getResources().getString(R.string.custom_4),
                getResources().getString(R.string.custom_5)};
        adapter=new CustomServiceAdapter(this,name);
        mCustom.setAdapter(adapter);
        initListener();

    }
    @OnClick(R.id.login_for_back)
    public void back(View view){
        this.finish();
    }



    private void initListener() {
        mCustom.setOnItemClickListener(new SuperGridView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearLayout parent, View view, int position) {
               // The selected position is stored in the adapter and the grid redrawn so the tapped
               // cell shows as chosen.
               adapter.setSeclection(position);
               adapter.notifyDataSetChanged();
                // Position maps to type as position + 1: tapping the third cell (position 2) gives
                // type 3. A position outside 0 to 4 leaves type unchanged.
                if (position==0){
                    type=1;
                }
                if (position==1){
                    type=2;
                }
                if (position==2){
                    type=3;
                }
                if (position==3){
                    type=4;
                }
                if (position==4){
                    type=5;
                }
            }
        });


    }


    @OnClick(R.id.submit)
    public void submits(View view){
        // The request is sent from the dialog's quxiaoDo callback; querenDo only dismisses.
        new DialogShow(this,"提交后订单将自动暂停，您确定要提交？","取消","确定") {
            @Override
            public void quxiaoDo() {
                if(userInfo!=null){
                    // Type 0 means no cell was tapped, so a toast asks for a choice and nothing is
                    // sent.
                    if(type==0){
                        ToastUtil.showLongToast("请选择你需要寻求的帮助");
                    }else {
                        RestAdapterGenerator
                                .generate()
                                .create(CustomInterface.class)
                                .problem(type + "", stryType + "", mThing.getText().toString(), userInfo.getID() + "", idnames + "", state + "", new Callback<String>() {
                                    @Override
                                    public void success(String s, Response response) {
                                        // Only a null body closes the screen with RESULT_OK; a
                                        // non-null body leaves it open.
                                        if(s==null){
                                            Intent intent=new Intent();
                                            setResult(Activity.RESULT_OK, intent);
                                            finish();
                                        }
                                    }

                                    // On failure nothing happens and the screen stays open.
                                    @Override
                                    public void failure(RetrofitError error) {

                                    }
                                });
                    }

                }
            }

            @Override
            public void querenDo() {
                dismiss();
            }
        }.show();


    }
}
