/*
 * Lists the current user's skills, fetched from the server, and lets the user add or delete them.
 * geneItems shows a wait dialog the user cannot dismiss and requests the skills for the user id
 * stored under "user" in Hawk. On success it stores the list in content. An empty list shows a
 * placeholder; otherwise it fills the grid with a SkillsAdater using up to four columns. Tapping a
 * grid item asks for confirmation, deletes that skill through DeleteInf, then calls geneItems
 * again. onResume also calls geneItems, so coming back from SkillsActivity refreshes the list.
 */
package com.jaldatec.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.adapter.SkillsAdater;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.DeleteInf;
import com.jaldatec.interfaceModel.SkillsInterface;
import com.jaldatec.model.SkillsBean;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserMasterBean;
import com.jaldatec.model.UserStaticsBean;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MySkillsActivity extends BaseActivity implements View.OnClickListener{
    @InjectView(R.id.wallet_detail_backName)
    TextView back;
    @InjectView(R.id.expert_gridview)
    MyGridView mGridView;
    SkillsAdater mAdapter;
    LinearLayout.LayoutParams LP_FW;
    /**
     * Holds the last list the server returned; it is set only in the success callback, so it stays
     * null until the first response arrives.
     */
    List<SkillsBean> content;
    /**
     * Created on the first geneItems call and reused by every later reload, so repeated reloads do
     * not stack up new dialogs.
     */
    private Dialog dialog;
    UserStaticsBean mUserState;
    @InjectView(R.id.expert_ll_skills)
    LinearLayout mSkills_LL;
    @InjectView(R.id.image_skill_new)
    TextView mMoreSkill;
    UserMasterBean masterBean;
    LinearLayout newSingleRL;
    LinearLayout layout_sub_Lin;
    TextView tv_0;
    private Handler mHandler;
    /**
     * Set only to false in this class; while it is false, tapping any grid item opens the delete
     * dialog.
     */
    boolean isNew;
    @InjectView(R.id.master_image)
    TextView mMasterImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_skills);

        // Full width and wrap-content height; used when the empty placeholder is added to
        // mSkills_LL.
        LP_FW = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        newSingleRL = new LinearLayout(this);
        tv_0 = new TextView(this);
        // These views are looked up directly so that setListener below can attach listeners to
        // them during onCreate.
        mGridView = (MyGridView) findViewById(R.id.expert_gridview);
       mMoreSkill = (TextView) findViewById(R.id.image_skill_new);
        // Builds the empty placeholder once; each time geneItems gets back an empty list, it
        // reuses this same layout.
        getLayout_();
        geneItems();
        setListener();
    }

    @Override
    protected void onResume() {
        // geneItems only starts the request and shows the dialog; the grid is updated later, when
        // the callback runs.
        geneItems();
        super.onResume();
    }

    /**
     * Builds a full-width LinearLayout with horizontally centred content that holds tv_0, whose
     * background is the no-skills image.
     */
    private void getLayout_() {
        //空
        layout_sub_Lin = new LinearLayout(this);
        LinearLayout.LayoutParams LP_WW_000 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout_sub_Lin.setLayoutParams(LP_WW_000);
        layout_sub_Lin.setGravity(Gravity.CENTER_HORIZONTAL);

        LinearLayout.LayoutParams LP_WW_0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_0.setLayoutParams(LP_WW_0);
        tv_0.setBackgroundResource(R.drawable.image_skill_none);

        layout_sub_Lin.addView(tv_0);
    }

    private void setListener() {

        mMoreSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySkillsActivity.this, SkillsActivity.class);
                startActivity(intent);
            }
        });

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The add-skill branch applies only when isNew is true and the last cell is
                // tapped; in every other case the tapped skill is offered for deletion.
                if (isNew && (position == content.size() - 1)) {
                    Intent intent = new Intent(MySkillsActivity.this, SkillsActivity.class);
                    startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MySkillsActivity.this);
                    builder.setTitle(getResources().getString(R.string.dialog_confirm));
                    builder.setMessage(getResources().getString(R.string.dialog_delete_skills));
                    builder.setPositiveButton(getResources().getString(R.string.dialog_delete), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // position is final, so the later confirm click deletes the skill
                                // that was tapped; if content has since been replaced by a shorter
                                // list, get throws and the catch below absorbs it.
                                String skill_id = "" + content.get(position).getID();
                                RestAdapterGenerator.generate().create(DeleteInf.class)
                                        .getId(skill_id, new Callback<String>() {
                                            @Override
                                            public void success(String sss, Response response) {
                                                // The list is reloaded from the server instead of
                                                // removing the item locally, so the grid and its
                                                // column count match the server's state.
                                                geneItems();
                                                ToastUtil.showShortToast(getResources().getString(R.string.dialog_delete_ok));
                                            }
                                            @Override
                                            public void failure(RetrofitError error) {
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The dialog parameter hides the activity's wait-dialog field, so this
                            // closes the confirmation dialog, not the wait dialog.
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton(getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        });
        // tv_0 is the placeholder image shown when the list is empty; tapping it only shows a
        // toast.
        tv_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShortToast(getResources().getString(R.string.dialog_no_skills));
            }
        });
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // The back label sends clicks to this activity's onClick, which finishes the screen.
        back.setOnClickListener(this);
    }

    //动态添加布局
    private void geneItems() {
        try {
            if (dialog == null) {
                dialog = DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait));

            }
            dialog.show();
            // Cannot be cancelled, so back does not close it while the request is pending; the
            // success and failure callbacks each close it.
            dialog.setCancelable(false);

            // The user id comes from the UserInfo stored under "user"; if none is stored, the
            // exception is caught below and no request is sent.
            UserInfo userInfo_ = (UserInfo) Hawk.get("user");
            RestAdapterGenerator.generate().create(SkillsInterface.class)
                    .OneforHelp(userInfo_.getID()+"", new Callback<List<SkillsBean>>() {
                        @Override
                        public void success(List<SkillsBean> mSkillsList, Response response) {

                            content = mSkillsList;
                            dialog.dismiss();

                            // For an empty list, the grid is hidden, the placeholder is put into
                            // mSkills_LL and the master badge is greyed out.
                            if (content.size() == 0) {
                                mGridView.setVisibility(View.GONE);
                                newSingleRL = generateSingleLayout();
                                // The same placeholder layout is added on every empty load, so
                                // removeAllViews must detach it first; adding a view that already
                                // has a parent throws.
                                mSkills_LL.removeAllViews();
                                mSkills_LL.addView(newSingleRL, LP_FW);
                                mSkills_LL.setVisibility(View.VISIBLE);

                                Drawable nav_up=getResources().getDrawable(R.drawable.image_master_top_off);
                                // setCompoundDrawables draws nothing unless the drawable has
                                // bounds, so the bounds are set to the drawable's minimum size.
                                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                                mMasterImage.setCompoundDrawables(null, nav_up, null, null);
                                mMasterImage.setTextColor(Color.parseColor("#9b9b9b"));

                            } else {

                                Drawable nav_up=getResources().getDrawable(R.drawable.image_master_top_active);
                                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                                mMasterImage.setCompoundDrawables(null,nav_up,null,null);
                                mMasterImage.setTextColor(Color.parseColor("#F9AD48"));

                                // The column count equals the number of skills, capped at four: 2
                                // skills give 2 columns, and 7 skills give 4 columns over two
                                // rows.
                                if (content.size() > 3) {
                                    mGridView.setNumColumns(4);
                                } else if (content.size() == 3) {
                                    mGridView.setNumColumns(3);
                                } else if(content.size() == 2){
                                    mGridView.setNumColumns(2);
                                } else if (content.size() == 1) {
                                    mGridView.setNumColumns(1);
                                }

                                isNew = false;
                                mSkills_LL.removeAllViews();
                                mSkills_LL.setVisibility(View.GONE);
                                mGridView.setVisibility(View.VISIBLE);

                                // A new adapter is built on every load instead of updating the
                                // previous one.
                                mAdapter = new SkillsAdater(content, MySkillsActivity.this, false);
                                mGridView.setAdapter(mAdapter);
                            }
                        }
                        @Override
                        public void failure(RetrofitError error) {
                            dialog.dismiss();
                            // A 401 response means the login session has expired
                            if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                ToastUtil.showLongToast(getResources().getString(R.string.main_login_overdue));
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wallet_detail_backName:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the one shared layout built in getLayout_, not a new one each time.
     */
    private LinearLayout generateSingleLayout() {
        return layout_sub_Lin;
    }
}
