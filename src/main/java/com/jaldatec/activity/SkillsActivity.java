/*
 * Shows a grid of skills fetched from the server and lets the user submit one skill, either picked
 * from the grid or typed into a short custom field. onCreate reads the "resigst" extra to choose
 * between the registration footer (next and ignore) and a single confirm button, then geneItems
 * loads the list and setListener wires the clicks. Grid picks and the custom field both write the
 * shared name, refId and description fields, which go posts through UserSkillsPost. On a validated
 * reply the activity finishes, first starting MainActivity when registering. One wait dialog is
 * shared by loading and posting.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.adapter.Skills2Adater;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.SkillsNullInterface;
import com.jaldatec.interfaceModel.UserSkillsPost;
import com.jaldatec.model.SkillsBean;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserSkillsBean;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SkillsActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private Handler mHandler;
    /**
     * True when the "resigst" extra is set. It picks the footer that is shown and decides whether
     * a successful submission opens MainActivity.
     */
    boolean isRegister;
    /**
     * Set by geneItems when an empty placeholder was appended to content. The grid listener then
     * treats the last position as the trigger for custom input.
     */
    boolean isNew;
    @InjectView(R.id.wallet_detail_backName)
    TextView back;
    @InjectView(R.id.other_rl)
    RelativeLayout mOther_rl;
    @InjectView(R.id.other_go)
    TextView mOther_go;
    @InjectView(R.id.other_text)
    EditText mOther_text;
    @InjectView(R.id.other_cancle)
    TextView mOther_cancle;
    @InjectView(R.id.skills_chose)
    TextView mSkillTrue;
    @InjectView(R.id.skills_ll)
    LinearLayout mSkills_LL;
    @InjectView(R.id.new_account_other_address)
    TextView mIgnore;
    @InjectView(R.id.new_account_next)
    TextView mNextToGo;
    @InjectView(R.id.new_account_get_ll)
    LinearLayout mNewAccountLL;
    @InjectView(R.id.skill_gridview)
    MyGridView mGridView;
    @InjectView(R.id.skill_all)
    TextView tv_0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skills);

        // mOther_rl and mSkills_LL are not looked up here, so they get their values only through
        // the injector.
        mGridView = (MyGridView)findViewById(R.id.skill_gridview);
        mSkillTrue = (TextView) findViewById(R.id.skills_chose);
        tv_0 = (TextView) findViewById(R.id.skill_all);
        mOther_text = (EditText) findViewById(R.id.other_text);
        mOther_cancle = (TextView) findViewById(R.id.other_cancle);
        mOther_go = (TextView) findViewById(R.id.other_go);
        mContext = this;

        // imm must be set before any click arrives, because the custom-input paths show and hide
        // the keyboard through it.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        isRegister = getIntent().getBooleanExtra("resigst",false);
        mNewAccountLL = (LinearLayout) findViewById(R.id.new_account_get_ll);

        mSkillTrue = (TextView) findViewById(R.id.skills_chose);
        // Registration shows the next/ignore footer, and the normal flow shows only the confirm
        // button, so exactly one submit control is visible.
        if(isRegister) {
            mSkillTrue.setVisibility(View.GONE);
            mNewAccountLL.setVisibility(View.VISIBLE);
        }else{
            mSkillTrue.setVisibility(View.VISIBLE);
            mNewAccountLL.setVisibility(View.GONE);
        }

        // The request is asynchronous, so content stays null until success runs. The listeners
        // registered next read content only when clicked.
        geneItems();

        setListener();

        mHandler = new Handler();
    }

    private void setListener() {

        mSkillTrue.setOnClickListener(this);
        tv_0.setOnClickListener(this);
        mOther_cancle.setOnClickListener(this);
        mOther_go.setOnClickListener(this);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // the trailing placeholder item opens the custom skill input
                if(isNew&&i==content.size()-1){
                    mOther_text.requestFocus();
                    imm.showSoftInput(mOther_text, InputMethodManager.SHOW_IMPLICIT);
                    // Opening the input panel hides both footers, so only the panel's own go and
                    // cancel buttons remain.
                    mOther_rl.setVisibility(View.VISIBLE);
                    mSkillTrue.setVisibility(View.GONE);
                    mNewAccountLL.setVisibility(View.GONE);
                }else {
                    // refId and description come only from a grid pick; a typed custom skill clears
                    // them.
                    refId =""+ content.get(i).getID();
                    // Prefixing "" keeps name a non-null String, so the name.equals checks in
                    // onClick cannot throw after a pick.
                    name = ""+ content.get(i).getName();
                    description =  content.get(i).getDescription();
                    // setSeclection marks position i in the adapter, and notifyDataSetChanged
                    // redraws the grid so the highlight moves.
                    mAdapter.setSeclection(i);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        back.setOnClickListener(this);
        mNextToGo.setOnClickListener(this);
        mIgnore.setOnClickListener(this);
    }

    Skills2Adater mAdapter;
    List<SkillsBean> content;
    private Dialog dialog;
    /**
     * Fetches the skill list through OneforHelp behind a non-cancelable wait dialog, which both
     * callbacks dismiss.
     */
    private void geneItems() {
        try {
            // The dialog is created once and reused by go.
            if (null == dialog) {
                dialog = DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait));
            }
            dialog.show();
            dialog.setCancelable(false);

            UserInfo userInfo = Hawk.get("user");

            SkillsNullInterface restInterface = RestAdapterGenerator.generate().create(SkillsNullInterface.class);

            restInterface.OneforHelp(new Callback<List<SkillsBean>>() {
                @Override
                public void success(List<SkillsBean> mSkillsList, Response response) {

                    dialog.dismiss();
                    content=mSkillsList;
                    // n is the remainder of the count divided by three. With 7 skills n = 1, so
                    // one empty item is appended, giving 8 entries with the placeholder at index
                    // 7. With 6 skills n = 0 and the list is shown unchanged.
                    int n=content.size()%3;

                    // With an empty list no adapter is set and isNew stays false, so the grid has
                    // no positions to click.
                    if (content.size()==0){
                        mGridView.setVisibility(View.GONE);
                        mSkills_LL.setVisibility(View.VISIBLE);
                    }else if (n==0){
                        isNew=false;
                        // The false flag tells the adapter there is no placeholder, so every
                        // position is a real skill.
                        mAdapter = new Skills2Adater( content, SkillsActivity.this,false);
                        mGridView.setAdapter(mAdapter);
                        mSkills_LL.setVisibility(View.VISIBLE);
                    }else if(n!=0){
                        // fill the last row with an empty item used for entering a custom skill
                        isNew=true;
                        SkillsBean skillsBean=new SkillsBean();

                        skillsBean.setName("");
                        content.add(skillsBean);
                        mAdapter = new Skills2Adater( content, SkillsActivity.this,true);
                        mGridView.setAdapter(mAdapter);
                        // mSkills_LL is visible in the empty and exact-multiple cases and hidden
                        // only when the placeholder exists.
                        mSkills_LL.setVisibility(View.GONE);
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    dialog.dismiss();
                    // On failure content stays null and the grid keeps no adapter.
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_get_skills_list));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    InputMethodManager imm;
    /**
     * Dispatches on view id. new_account_next and skills_chose both submit the current name: the
     * first from the registration footer, the second otherwise.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.wallet_detail_backName:
                finish();
                break;
            case R.id.new_account_next:
                // name starts as "", so this toast appears until a skill has been picked or typed.
                if(name.equals("")){
                    ToastUtil.showShortToast(getResources().getString(R.string.appraise_choose_skills));
                }else {
                    //隐藏当前界面，跳转到下一个界面
                    go();
                }
                break;
            case R.id.new_account_other_address:

                // Skipping opens MainActivity with the same registration flag but leaves this
                // activity on the back stack.
                Intent intent_other = new Intent(this,MainActivity.class);
                intent_other.putExtra("resigst",isRegister);
                startActivity(intent_other);
                break;
            case R.id.other_cancle:
                // Cancelling restores whichever footer onCreate chose for this mode.
                mOther_rl.setVisibility(View.GONE);
                if (isRegister){
                    mNewAccountLL.setVisibility(View.VISIBLE);
                }else{
                    mSkillTrue.setVisibility(View.VISIBLE);
                }
                imm.hideSoftInputFromWindow(mOther_text.getWindowToken(),0 );
                break;

            case R.id.other_go:
                name = "" + mOther_text.getText();
                refId = null;
                description = null;
                if(name.equals("")){
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_write_your_skill));
                }else if(name.length()>4){
                    ToastUtil.showShortToast(getResources().getString(R.string.repair_only_4_words));
                }else{
                    //发送行为
                    go();
                    // go only starts the request, so the panel closes before the server replies. A
                    // rejected reply leaves the user on the grid.
                    imm.hideSoftInputFromWindow(mOther_text.getWindowToken(),0 );
                    mOther_rl.setVisibility(View.GONE);
                    if (isRegister){
                        mNewAccountLL.setVisibility(View.VISIBLE);
                    }else{
                        mSkillTrue.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case R.id.skill_all:
                // Unlike the grid placeholder, this path hides only mSkillTrue and leaves
                // mNewAccountLL as it is.
                mOther_text.requestFocus();
                imm.showSoftInput(mOther_text, InputMethodManager.SHOW_IMPLICIT);
                mOther_rl.setVisibility(View.VISIBLE);
                mSkillTrue.setVisibility(View.GONE);
                break;
            case R.id.skills_chose:
                if(name.equals("")){
                    ToastUtil.showShortToast(getResources().getString(R.string.appraise_choose_skills));
                }else {
                    //隐藏当前界面，跳转到下一个界面
                    go();
                }

                break;
        }

    }

    /**
     * Shared selection state: a grid pick sets all three fields, while typed input sets only name
     * and nulls the other two.
     */
    String name= "";
    String refId;
    String description;
    /**
     * Sends refId, name and description to userskills behind the shared wait dialog. It can be
     * called from the grid submit buttons or the custom panel.
     */
    public void go(){
        if (null == dialog) {
            dialog = DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait));
        }
        dialog.show();
        dialog.setCancelable(false);

        UserSkillsPost restInterface = RestAdapterGenerator.generate().create(UserSkillsPost.class);
                    restInterface.userskills(refId,name, description, new Callback<UserSkillsBean>() {
                        @Override
                        public void success(UserSkillsBean userInfo, Response response) {

                            dialog.dismiss();
                            // A validated reply toasts success, opens MainActivity when
                            // registering, and finishes. Otherwise the server's message is shown
                            // and the activity stays open so the user can choose again.
                            boolean isOk = userInfo.isValidate();
                            if (isOk){
                                String s=""+userInfo.getResult().getDescription();
                                ToastUtil.showShortToast(getResources().getString(R.string.toast_apply_ok));
                                if (isRegister){
                                    Intent intent_realname = new Intent(SkillsActivity.this,MainActivity.class);
                                    intent_realname.putExtra("resigst",isRegister);
                                    startActivity(intent_realname);
                                }
                                finish();
                            }else {
                                String info = ""+ userInfo.getMessage();
                                Toast.makeText(SkillsActivity.this,info,Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A transport failure only toasts and dismisses the dialog, keeping
                            // the current selection for another attempt.
                            ToastUtil.showShortToast(getResources().getString(R.string.toast_apply_faild));
                            dialog.dismiss();
                        }
                    });

    }


}
