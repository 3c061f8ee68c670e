/*
 * Lets a new user pick skills from a grid filled from the server, add short custom skills, and
 * send each chosen skill to the server before opening MainActivity. onCreate starts geneItems,
 * whose success callback passes the list to getList_num. That method appends an empty placeholder
 * cell and builds the adapter. Grid taps either toggle a position in isNeedNum or, on the
 * placeholder, open the custom-skill panel. onClick then reads isNeedNum and fills the shared
 * name, refId and description fields just before each call to go. The dialog field is shared by
 * the loading step and the submit callbacks, and both of them dismiss it.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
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
import com.jaldatec.adapter.SkillsRegisterAdater;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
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

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SkillsRegisterActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.wallet_detail_backName)
    TextView back;
    @InjectView(R.id.skills_ll)LinearLayout mSkills_LL;
    @InjectView(R.id.new_account_other_address)TextView mIgnore;
    @InjectView(R.id.new_account_next)TextView mNextToGo;
    @InjectView(R.id.new_account_get_ll)LinearLayout mNewAccountLL;
    @InjectView(R.id.skill_gridview) MyGridView mGridView;
    @InjectView(R.id.skill_all)TextView    tv_0;
    private Context mContext;
    @InjectView(R.id.other_text) EditText   mOther_text;
    @InjectView(R.id.other_cancle)TextView mOther_cancle;
    @InjectView(R.id.other_go)TextView mOther_go;
    @InjectView(R.id.skills_chose)TextView mSkillTrue;
    /**
     * Created in getList_num only after the server list arrives, so grid selection code can only
     * run once it exists.
     */
    SkillsRegisterAdater mAdapter;
    /**
     * Holds the server skills plus any custom ones, and always ends with one empty-named
     * placeholder cell once getList_num has run.
     */
    List<SkillsBean> content;
    boolean isRegister;
    InputMethodManager imm;
    /**
     * Positions in content that the user has selected. A position is added only when absent, so
     * each value appears at most once.
     */
    List<Integer>   isNeedNum   =   new ArrayList<>();
    @InjectView(R.id.other_rl)RelativeLayout mOther_rl;
    /**
     * These three fields carry the request arguments from onClick into go. They are overwritten
     * for each selected skill, so go must be called right after they are set.
     */
    String name  = "";
    String refId ;
    String description ;
    /**
     * True once getList_num has appended the placeholder. The item click handler then treats the
     * last position as the "add custom skill" cell.
     */
    boolean isNew;
    private Handler mHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skills_register);

        // These lookups assign some of the injected fields directly. Other fields, such as back,
        // mNextToGo, mIgnore, mOther_rl and mSkills_LL, are not looked up here and must already be
        // bound before they are used.
        mGridView = (MyGridView) findViewById(R.id.skill_gridview);
        mSkillTrue = (TextView) findViewById(R.id.skills_chose);
        tv_0    =   (TextView) findViewById(R.id.skill_all);
        mOther_text = (EditText) findViewById(R.id.other_text);
        mOther_cancle   =   (TextView) findViewById(R.id.other_cancle);
        mOther_go   =   (TextView) findViewById(R.id.other_go);
        mContext    =   this;
        imm    = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        getIntent();
        // isRegister is set to true unconditionally, so every later isRegister check in this class
        // takes its registration branch.
        isRegister = true ;
        mNewAccountLL = (LinearLayout) findViewById(R.id.new_account_get_ll);
        mSkillTrue  = (TextView) findViewById(R.id.skills_chose);
        //判断是否是首次注册而且没有填技能
        if (isRegister){
            mSkillTrue.setVisibility(View.GONE);
            mNewAccountLL.setVisibility(View.VISIBLE);
        }
        // The list request runs before the listeners are set. Its result arrives later in a
        // callback, so content and mAdapter stay null until it succeeds.
        geneItems();
        setListener();

        mHandler    =   new Handler();
    }

    private void setListener() {
        mSkillTrue.setOnClickListener(this);
        tv_0.setOnClickListener(this);
        mOther_cancle.setOnClickListener(this);
        mOther_go.setOnClickListener(this);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the final placeholder cell opens the custom-skill panel with the
                // keyboard instead of changing the selection. For example, with 5 server skills
                // plus the placeholder, position 5 opens the panel.
                if (isNew && position == content.size()-1){
                    mOther_text.requestFocus();
                    imm.showSoftInput(mOther_text, InputMethodManager.SHOW_IMPLICIT);
                    mOther_rl.setVisibility(View.VISIBLE);
                    mSkillTrue.setVisibility(View.GONE);
                    mNewAccountLL.setVisibility(View.GONE);
                }else {
                    mNextToGo.setBackgroundResource(R.drawable.submit);
                    //获取点击事件点，由此确定是取消选择还是添加
                    boolean isHave  =   false;
                    // Toggles the tapped position. If it is already in isNeedNum, it is removed;
                    // otherwise it is appended. Because a position appears at most once, removing
                    // inside the loop affects only one entry.
                    if (isNeedNum.size()>0){
                        for (int k=0;k<isNeedNum.size();k++){
                            if (isNeedNum.get(k)==position){
                                isNeedNum.remove(k);
                                isHave  =   true ;
                            }
                        }
                    }
                    if (!isHave){
                        isNeedNum.add(position);
                    }
                    // The adapter receives the same list object, so it sees the selection as
                    // updated here.
                    mAdapter.setSeclection(isNeedNum);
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


    /**
     * The loading dialog is created once and reused. The callbacks in go also dismiss this same
     * instance.
     */
    private    Dialog dialog    =   null;

    private void geneItems() {
        try {
            if (dialog  ==  null) {
                // The dialog is made non-cancelable, so it stays on screen until the success or
                // failure callback dismisses it.
                dialog = DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait)) ;
            }
            dialog.show();
            dialog.setCancelable(false);
            UserInfo info1 = Hawk.get("user");
            RestAdapterGenerator.generate().create(SkillsNullInterface.class).OneforHelp(new Callback<List<SkillsBean>>() {
                @Override
                public void success(List<SkillsBean> mSkillsList, Response response) {
                    dialog.dismiss();
                    // The server's list is stored and then changed in place by getList_num, which
                    // adds the placeholder.
                    content = mSkillsList;
                    getList_num(content);
                }
                @Override
                public void failure(RetrofitError error) {
                    dialog.dismiss();
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_get_skills_list));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends an empty-named SkillsBean as the last item, builds the adapter with isNew set, and
     * hides the skills_ll layout. The result is that the grid shows the server skills followed by
     * an "add" cell.
     */
    public void    getList_num(List<SkillsBean>    content){
             isNew  =   true;
            SkillsBean   bean   =   new SkillsBean();
            bean.setName("");
             content.add(bean);
             mAdapter    =   new SkillsRegisterAdater(content,this,isNew);
             mGridView.setAdapter(mAdapter);
             mSkills_LL.setVisibility(View.GONE);
    }
    @Override
    public void onBackPressed() {
        if (isRegister){
            //在注册界面时禁止返回键
            return;
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.wallet_detail_backName:
                finish();
                break;
            case R.id.new_account_next:
               // With nothing selected, only a toast is shown and nothing is sent.
               if (isNeedNum.size()==0){
                    ToastUtil.showShortToast(getResources().getString(R.string.appraise_choose_skills));
               }else {
                   for    (int i=0 ;  i<isNeedNum.size();i++){
                       // Custom skills have ID 0 and are sent with a null refId and null
                       // description. Server skills send their ID and description as strings.
                       name  =  ""+content.get(isNeedNum.get(i)).getName();
                       if (content.get(isNeedNum.get(i)).getID() == 0){
                           refId    =    null;
                           description  =   null;
                       }else{
                           refId    =   ""+content.get(isNeedNum.get(i)).getID();
                           description  =   ""+content.get(isNeedNum.get(i)).getDescription();
                       }
                       // Pauses the calling thread for 300 ms between submissions, so three
                       // selected skills add about 900 ms before the loop ends.
                       SystemClock.sleep(300);
                       // Only the last submission passes isLast as true. For selection [2, 0],
                       // go(false) is called for index 2 and go(true) for index 0, so only the
                       // final response can show the completion dialog.
                       if (i==(isNeedNum.size()-1)){
                           go(true);
                       }else {
                           go(false);
                       }
                   }
               }
                break;
            case R.id.new_account_other_address:
                // The info dialog for skipping this step. In registration mode, querenDo shows the
                // completion dialog, and both of that dialog's buttons open MainActivity. quxiaoDo
                // opens MainActivity directly.
                Dialog dialog    =   new DialogShow(SkillsRegisterActivity.this,getResources().getString(R.string.dialog_be_master_text),
                        getResources().getString(R.string.dialog_i_know)) {
                    @Override
                    public void querenDo() {
                        dismiss();
                        if (isRegister){
                            Dialog dialog   = new DialogShow(SkillsRegisterActivity.this,getResources().getString(R.string.dialog_register_ok_get_money),"",true) {
                                @Override
                                public void querenDo() {
                                    Intent intent_realname = new Intent(SkillsRegisterActivity.this, MainActivity.class);
                                    // The "resigst" extra passes the isRegister flag on to
                                    // MainActivity.
                                    intent_realname.putExtra("resigst",isRegister);
                                    startActivity(intent_realname);
                                    dismiss();
                                    finish();
                                }
                                @Override
                                public void quxiaoDo() {
                                    Intent intent_realname = new Intent(SkillsRegisterActivity.this, MainActivity.class);
                                    intent_realname.putExtra("resigst",isRegister);
                                    startActivity(intent_realname);
                                    dismiss();
                                    finish();
                                }
                            };
                            dialog.show();
                        }
                    }
                    @Override
                    public void quxiaoDo() {
                        dismiss();
                        if (isRegister){
                            Intent intent_realname = new Intent(SkillsRegisterActivity.this, MainActivity.class);
                            intent_realname.putExtra("resigst",isRegister);
                            startActivity(intent_realname);
                            finish();
                        }
                    }
                };
                dialog.show();
                break;
            // Closes the custom-skill panel, restores the bottom bar (mNewAccountLL in
            // registration mode) and hides the keyboard.
            case R.id.other_cancle:
                mOther_rl.setVisibility(View.GONE);
                 if (isRegister){
                     mNewAccountLL.setVisibility(View.VISIBLE);
                 }else {
                     mSkillTrue.setVisibility(View.VISIBLE);
                 }
                imm.hideSoftInputFromWindow(mOther_text.getWindowToken(), 0);
                 break;
            case R.id.other_go:
                String mName   =   ""+mOther_text.getText();
                // A custom skill name must be non-empty and at most 4 characters long. For
                // example, "abcde" (5 characters) is rejected with a toast.
                if (mName.equals("")){
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_write_your_skill));
                }else if(mName.length()>4){
                    ToastUtil.showShortToast(getResources().getString(R.string.repair_only_4_words));
                }else{
                    SkillsBean  bean    =   new SkillsBean();
                    bean.setName(mName);
                    bean.setID(0L);
                    // If the server list never arrived, an empty list is created here and
                    // getList_num adds the placeholder. This lets the remove-and-append steps
                    // below work on a list of size one.
                    if (content == null){
                        content = new ArrayList<>();
                        getList_num(content);
                    }
                    // Replaces the placeholder with the new skill and then appends a fresh
                    // placeholder, so the placeholder stays last. With 5 skills plus the
                    // placeholder (size 6), adding "abc" puts it at index 5 and the placeholder at
                    // index 6.
                    content.remove(content.size()-1);
                    content.add(bean);
                    SkillsBean   bean_   =   new SkillsBean();
                    bean_.setName("");
                    content.add(bean_);
                    mAdapter.setSeclection(isNeedNum);
                    mAdapter.notifyDataSetChanged();
                    imm.hideSoftInputFromWindow(mOther_text.getWindowToken(), 0);
                    mOther_rl.setVisibility(View.GONE);
                    if (isRegister){
                        mNewAccountLL.setVisibility(View.VISIBLE);
                    }else {
                        mSkillTrue.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.skill_all:
                mOther_text.requestFocus();
                imm.showSoftInput(mOther_text, InputMethodManager.SHOW_IMPLICIT);
                mOther_rl.setVisibility(View.VISIBLE);
                mSkillTrue.setVisibility(View.GONE);
                break;
            case R.id.skills_chose:
                // name is only non-empty after a submission loop has set it, so this button
                // resends the last skill that loop prepared.
                if (name.equals("")){
                    ToastUtil.showShortToast(getResources().getString(R.string.appraise_choose_skills));
                }else {
                    go(true);
                }
                break;
        }
    }

    /**
     * Sends one skill using the current refId, name and description field values, which are read
     * at the moment of the call. On a valid response, only the last call in registration mode
     * shows the completion dialog, which leads to MainActivity. An invalid response shows the
     * server's message as a toast. Failure is reported only for the last call.
     */
    public void    go(final boolean  isLast){
           RestAdapterGenerator.generate().create(UserSkillsPost.class).userskills(refId,name, description, new Callback<UserSkillsBean>() {
               @Override
               public void success(UserSkillsBean userInfo, Response response) {
                   // Dismisses the shared loading dialog on every response, whether or not it was
                   // the last one.
                   dialog.dismiss();
                   boolean   isOk    =   userInfo.isValidate();
                   if (isOk){
                       String  s   =   ""+userInfo.getResult().getDescription();
                       if (isLast){
                           dialog.dismiss();
                           if (isRegister){
                               Dialog dialog   = new DialogShow(SkillsRegisterActivity.this,getResources().getString(R.string.dialog_register_ok_get_money),"",true) {
                                   @Override
                                   public void querenDo() {
                                       Intent intent_realname = new Intent(SkillsRegisterActivity.this, MainActivity.class);
                                       intent_realname.putExtra("resigst",isRegister);
                                       startActivity(intent_realname);
                                       dismiss();
                                       finish();
                                   }
                                   @Override
                                   public void quxiaoDo() {
                                       Intent intent_realname = new Intent(SkillsRegisterActivity.this, MainActivity.class);
                                       intent_realname.putExtra("resigst",isRegister);
                                       startActivity(intent_realname);
                                       dismiss();
                                       finish();
                                   }
                               };
                               dialog.show();
                           }
                       }
                   }else {
                       // When isValidate is false, the server's message text is shown as a toast
                       // instead of moving on.
                       String info  =   ""+userInfo.getMessage();
                       Toast.makeText(SkillsRegisterActivity.this, info, Toast.LENGTH_SHORT).show();
                   }
               }

               // Shows the same completion dialog as the success path. Both of its buttons open
               // MainActivity with the "resigst" extra and close this screen.
               public void showDialog_money(){
                   if (isRegister){
                       Dialog dialog   = new DialogShow(SkillsRegisterActivity.this,getResources().getString(R.string.dialog_register_ok_get_money),"",true) {
                           @Override
                           public void querenDo() {
                               Intent intent_realname = new Intent(SkillsRegisterActivity.this, MainActivity.class);
                               intent_realname.putExtra("resigst",isRegister);
                               startActivity(intent_realname);
                               dismiss();
                               finish();
                           }
                           @Override
                           public void quxiaoDo() {
                               Intent intent_realname = new Intent(SkillsRegisterActivity.this, MainActivity.class);
                               intent_realname.putExtra("resigst",isRegister);
                               startActivity(intent_realname);
                               dismiss();
                               finish();
                           }
                       };
                       dialog.show();
                   }
               }
               @Override
               public void failure(RetrofitError error) {
                   // A failed earlier submission (isLast false) produces no toast and does not
                   // dismiss the dialog. Only the final one does both.
                   if (isLast){
                   ToastUtil.showShortToast(getResources().getString(R.string.toast_apply_faild)); dialog.dismiss();}
               }
            });
    }
}
