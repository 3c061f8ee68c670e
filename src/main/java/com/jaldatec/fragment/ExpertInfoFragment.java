/*
 * Shows the stored user's expert profile: a skill grid with add and delete, help count, approval
 * rate, medal images and a button to apply for expert status. onCreateView binds the views, builds
 * a standalone add-skill container, then starts two asynchronous Retrofit requests: geneItems
 * fetches the skill list, and runs again on every onResume and after each deletion, while
 * geneItems2 fetches the user statistics. The skills callback chooses between the grid and the
 * standalone container from the skill count modulo four, and the statistics callback fills
 * IsTalentAuth and aw, which the click handlers from setListener read later. Both requests take
 * the user id from the Hawk "user" entry and share one progress dialog, and the Hawk flag
 * "find_master" makes the next skills response scroll to the bottom once.
 */
package com.jaldatec.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.activity.BadgeActivity;
import com.jaldatec.activity.EditInfoActivity;
import com.jaldatec.activity.SkillsActivity;
import com.jaldatec.adapter.SkillsAdater;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.DeleteInf;
import com.jaldatec.interfaceModel.PostApplyMasterAddressInf;
import com.jaldatec.interfaceModel.SkillsInterface;
import com.jaldatec.interfaceModel.UserStateInterface;
import com.jaldatec.model.GetUserIdResult;
import com.jaldatec.model.SkillsBean;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserMasterBean;
import com.jaldatec.model.UserStaticsBean;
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

public class ExpertInfoFragment extends Fragment {
    /**
     * Tag handed to MyInfoFragment.switchTab when the basic-info label is tapped.
     */
    private static final String TAG_BASIC = "tag_basic_info";
    private static final String TAG_EXPERT = "tag_expert_info";

    @InjectView(R.id.expert_ll_skills)
    LinearLayout mSkills_LL;          // 技能
    @InjectView(R.id.expert_ll_medal)
    LinearLayout mAw_1;
    @InjectView(R.id.expert_ll_medal_2)
    LinearLayout mAw_2;

    @InjectView(R.id.expert_help_num)
    TextView mHelp_tv;             // 帮助次数
    @InjectView(R.id.expert_apv)
    TextView mApv_tv;             //  好评

    // 勋章
    @InjectView(R.id.medal_2)
    ImageView mMaster_2;
    @InjectView(R.id.medal_3)
    ImageView mMaster_3;

    @InjectView(R.id.medal_4)
    ImageView mMaster_4;
    @InjectView(R.id.medal_5)
    ImageView mMaster_5;
    @InjectView(R.id.medal_6)
    ImageView mMaster_6;
    @InjectView(R.id.medal_7)
    ImageView mMaster_7;

    @InjectView(R.id.expert_gridview)
    MyGridView mGridView;         //技能表
    @InjectView(R.id.apply_master)
    ImageView mMaster_apply;          // 申请达人的按钮
    @InjectView(R.id.basic_info_tv)
    TextView mBasicInfoTv;             // 基本信息
    @InjectView(R.id.expert_info_tv)
    TextView expertInfoTv;             // 达人信息
    @InjectView(R.id.my_info_backName)
    TextView mY_info_backName;           // 返回按钮
    @InjectView(R.id.self_over)
    TextView mExpertSelfOver;            // 完成按钮
    @InjectView(R.id.scrollview)
    ScrollView mScrollView;             // 滑动父控件

    /**
     * Statistics from the last successful geneItems2 response; masterBean is its
     * getUserStatistics() part.
     */
    UserStaticsBean mUserState;
    UserMasterBean masterBean;
    private Handler mHandler;
    private Dialog dialog;

    SkillsAdater mAdapter;
    /**
     * Skill list from the last geneItems response; when its size is not a multiple of four an
     * empty placeholder bean is appended, so the last element is then not a real skill.
     */
    List<SkillsBean> content;
    /**
     * Award numbers parsed from the award summary; it is created in onCreateView before geneItems2
     * starts, because that callback adds to it.
     */
    List<Integer> Award;
    int mHelpNum;
    double mApv;

    /**
     * Award numbers as strings, sent to BadgeActivity by both medal rows; it holds one empty
     * string until a response with at least one award replaces it, e.g. with ["2", "5"].
     */
    String[] aw = new String[1];
    /**
     * Expert application state from the statistics response, -1 until it arrives; the apply button
     * treats -1 and 2 alike by offering to apply, 0 as under review, 1 as already an expert, and
     * does nothing for any other value.
     */
    int IsTalentAuth = -1;

    boolean isMaster = false;// 是否滚动到达人申请部分
    /**
     * True when geneItems appended the placeholder bean, so the grid's last position opens
     * SkillsActivity instead of offering deletion.
     */
    boolean isNew;

    /**
     * Ends up pointing at layout_sub_Lin, the one shared container around tv_0, which geneItems
     * places in mSkills_LL when the grid has no placeholder.
     */
    LinearLayout newSingleRL;           // 单独的添加技能布局
    TextView tv_0;      //添加技能按钮
    LinearLayout layout_sub_Lin;        //最外层线性布局
    LinearLayout.LayoutParams LP_FW;        //LinearLayout最外层布局参数
    /**
     * Inflates and binds the layout, builds the standalone add-skill button, then starts both
     * requests before wiring the listeners. The inflated view is not attached to container here.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_expert_info, null);
        ButterKnife.inject(this, view);
        //判断是否直接进入达人申请
        isMaster = Hawk.get("find_master", false);

        // tv_0 must exist before getLayout_ runs, because getLayout_ adds it to the new container.
        LP_FW=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        newSingleRL=new LinearLayout(getActivity());
        tv_0=new TextView(getActivity());

        getLayout_();

        // aw starts as a one-element array of null; replacing nulls with empty strings means a
        // medal tap before any data arrives still sends [""] to BadgeActivity.
        for (int i = 0; i < aw.length; i++) {// 遍历
            if (aw[i] == null) {
                aw[i] = "";
            }
        }
        mHandler = new Handler();
        Award=new ArrayList<>();
        // Both requests run at once and share one progress dialog, so whichever response comes
        // first dismisses it.
        geneItems(); // initiate
        geneItems2();// initiate
        setListener();
        return view;
    }

    /**
     * Reloads the skill list each time the fragment resumes, which also picks up skills added in
     * SkillsActivity, and re-reads the jump-to-application flag.
     */
    @Override
    public void onResume() {
        isMaster = Hawk.get("find_master", false);
        geneItems();
        super.onResume();
    }

    /**
     * Builds a full-width, horizontally centred container holding tv_0, drawn with the add-skill
     * image; it is built once per view and reused by every geneItems response.
     */
    private void getLayout_(){
        layout_sub_Lin=new LinearLayout(getActivity());
        LinearLayout.LayoutParams LP_WW_000=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout_sub_Lin.setLayoutParams(LP_WW_000);
        layout_sub_Lin.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams LP_WW_0=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_0.setLayoutParams(LP_WW_0);
        tv_0.setBackgroundResource(R.drawable.image_skill_new);
        layout_sub_Lin.addView(tv_0);
    }

    /**
     * The handlers read IsTalentAuth, aw, content and isNew at click time, so they see whatever
     * the latest responses stored.
     */
    private void setListener() {                        //点击事件

        // 申请达人按钮：根据审核状态处理
        mMaster_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means the statistics have not loaded yet, so a tap before that response still
                // offers the application.
                if (IsTalentAuth == -1 || IsTalentAuth == 2) {
                    DialogShow dialog = new DialogShow(getActivity(), "确定提交达人申请吗？", "确定") {
                        @Override
                        public void querenDo() {                //确定时
                            // 申请
                            RestAdapterGenerator.generate().create(PostApplyMasterAddressInf.class)
                                    .go("0", "2", "1", new Callback<GetUserIdResult>() {
                                        @Override
                                        public void success(GetUserIdResult getUserIdResult, Response response) {
                                            Toast.makeText(getActivity(), "申请已提交", Toast.LENGTH_SHORT).show();
                                            // Marks the application as submitted locally, so the
                                            // next tap shows the under-review dialog without
                                            // reloading the statistics.
                                            IsTalentAuth = 0;
                                        }
                                        @Override
                                        public void failure(RetrofitError error) {
                                            Toast.makeText(getActivity(), "申请失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                            this.dismiss();
                        }

                        @Override
                        public void quxiaoDo() {                //取消时
                            RestAdapterGenerator.generate().create(PostApplyMasterAddressInf.class)
                                    .go("0", "2", "1", new Callback<GetUserIdResult>() {
                                        @Override
                                        public void success(GetUserIdResult getUserIdResult, Response response) {
                                            Toast.makeText(getActivity(), "申请已提交", Toast.LENGTH_SHORT).show();
                                            IsTalentAuth = 0;
                                        }
                                        @Override
                                        public void failure(RetrofitError error) {
                                            // A 401 is detected by searching the error message
                                            // text; a null getMessage() counts as another
                                            // failure.
                                            if (error.getMessage() == null || error.getMessage().indexOf(String.valueOf("401")) == -1) {
                                                Toast.makeText(getActivity(), "申请失败", Toast.LENGTH_SHORT).show();
                                            } else {
                                                // Shown when the failure message contains 401; both
                                                // of its buttons only close it.
                                                Dialog dialog = new DialogShow(getActivity(), "登录状态已过期，请重新登陆", "确定") {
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
                                        }
                                    });
                            this.dismiss();
                        }
                    };
                    dialog.show();
                } else if (IsTalentAuth == 0) {                             //审批中
                    Dialog dialog = new DialogShow(getActivity(), "已提交，正在审批中", "确定") {
                        @Override
                        public void querenDo() {
                            this.dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            this.dismiss();
                        }
                    };
                    dialog.show();
                } else if (IsTalentAuth == 1) {                             //已是达人
                    Dialog dialog = new DialogShow(getActivity(), "您已是达人","确定") {
                        @Override
                        public void querenDo() {
                            this.dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            this.dismiss();
                        }
                    };
                    dialog.show();
                }
            }
        });

        mBasicInfoTv.setOnClickListener(new View.OnClickListener() {            //基本信息跳转
            @Override
            public void onClick(View v) {                   //返回基本信息
                // Hands this fragment and TAG_BASIC to MyInfoFragment; the back and done buttons
                // below both call MyInfoFragment.leave the same way.
                MyInfoFragment.switchTab(ExpertInfoFragment.this, TAG_BASIC);
            }
        });

        mY_info_backName.setOnClickListener(new View.OnClickListener() {        //返回按钮
            @Override
            public void onClick(View v) {
                MyInfoFragment.leave(ExpertInfoFragment.this);
            }
        });

        mExpertSelfOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyInfoFragment.leave(ExpertInfoFragment.this);
            }
        });


        mAw_1.setOnClickListener(new View.OnClickListener() {           //跳转到勋章页面
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BadgeActivity.class);
                // Sends the array as it is at tap time: [""] before the statistics load,
                // afterwards the parsed award numbers.
                intent.putExtra("aw", aw);
                startActivity(intent);
            }
        });

        mAw_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BadgeActivity.class);
                intent.putExtra("aw", aw);
                startActivity(intent);
            }
        });

        //技能表
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {
                // The placeholder exists only when isNew is true, and it is always the last
                // element. Example: 5 skills become 6 entries, so position 5 opens SkillsActivity
                // and positions 0 to 4 offer deletion; with a multiple of four every position is a
                // real skill.
                if (isNew && position == content.size() - 1) {
                    Intent intent = new Intent(getActivity(), SkillsActivity.class);        //添加技能跳转
                    startActivity(intent);
                } else {                //删除技能处理
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("确认");
                    builder.setMessage("确定删除该技能？");
                    builder.setPositiveButton("删除",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    try {
                                            // position is read when the dialog is confirmed; if
                                            // content was replaced meanwhile, get can throw, and
                                            // the catch below prints and absorbs it. The ID is
                                            // sent as a string.
                                            String skill_id = "" + content.get(position).getID();
                                            RestAdapterGenerator.generate().create(DeleteInf.class)
                                                    .getId(skill_id, new Callback<String>() {
                                                        @Override
                                                        public void success(String message, Response response) {
                                                            // Reloads the list from the server so the grid and
                                                            // the placeholder rule are recomputed; a failed
                                                            // delete leaves the grid unchanged and shows
                                                            // nothing.
                                                            geneItems();
                                                            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                                                        }
                                                        @Override
                                                        public void failure(RetrofitError error) {
                                                        }
                                                    });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    dialog.dismiss();
                                }
                            });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            }
        });
        tv_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SkillsActivity.class);        //添加技能跳转
                startActivity(intent);
            }
        });
    }

    // 从接口获得技能列表
    private void geneItems() {
        // The id comes from the user object stored under "user" in Hawk; any exception thrown
        // while starting the request is printed and swallowed.
        try {
            // Created once and shared with geneItems2; it cannot be cancelled by the user, so only
            // a callback closes it.
            if (dialog == null) {
                dialog = DialogFactory.creatRequestDialog(getActivity(), "请稍等...");
            }
            dialog.show();
            dialog.setCancelable(false);
            //获得用户信息根据其id
            UserInfo userInfo_ = (UserInfo) Hawk.get("user");
            //查找用户的技能表 success回调
            RestAdapterGenerator.generate().create(SkillsInterface.class)
                    .OneforHelp("" + userInfo_.getID(), new Callback<List<SkillsBean>>() {
                        @Override
                        public void success(List<SkillsBean> mSkillsList, Response response) {
                            // Keeps the server's list itself, and the placeholder below is added
                            // to this same list.
                            content = mSkillsList;          //SkillsBean对象的集合
                            dialog.dismiss();
                            //判断其长度整除4或不整除四
                            int remainder = content.size() % 4;
                            // No skills: the grid is hidden and only the add-skill container
                            // shows. isNew keeps its previous value, but the hidden grid receives
                            // no clicks.
                            if(content.size()==0){
                                mGridView.setVisibility(View.GONE);
                                newSingleRL=generateSingleLayout();                                     //添加技能
                                mSkills_LL.removeAllViews();
                                mSkills_LL.addView(newSingleRL,LP_FW);                                  //添加技能item这个view到大布局；
                                mSkills_LL.setVisibility(View.VISIBLE);
                            }else if(remainder==0){                                                      //整除四，单独显示添加技能按钮
                                // A multiple of four, e.g. 4 or 8 skills, gets no placeholder; the
                                // add button is shown in its own container in mSkills_LL instead.
                                isNew=false;
                                mGridView.setVisibility(View.VISIBLE);
                                mAdapter = new SkillsAdater(content, getActivity(),false);
                                mGridView.setAdapter(mAdapter);

                                // removeAllViews comes first because the same container is
                                // re-added on every response, and Android throws when a view that
                                // still has a parent is added again.
                                newSingleRL=generateSingleLayout();                                     //添加技能
                                mSkills_LL.removeAllViews();
                                mSkills_LL.addView(newSingleRL,LP_FW);                                  //添加技能item这个view到大布局；
                                mSkills_LL.setVisibility(View.VISIBLE);
                            }else if(remainder!=0){
                                //不整除四，在技能表末尾再加一个添加技能选项
                                isNew=true;
                                //把单独添加的部分隐掉
                                mSkills_LL.removeAllViews();
                                // Any other count, e.g. 5 (remainder 1): the standalone container
                                // is emptied and hidden, and an empty-named bean is appended,
                                // giving 6 grid entries whose last one acts as the add button.
                                mSkills_LL.setVisibility(View.GONE);
                                mGridView.setVisibility(View.VISIBLE);
                                SkillsBean bean=new SkillsBean();
                                bean.setName("");
                                content.add(bean);
                                mAdapter = new SkillsAdater(content, getActivity(),isNew);
                                mGridView.setAdapter(mAdapter);
                            }
                            //申请达人部分：
                            isMaster = Hawk.get("find_master", false);
                            // find_master asks to jump to the application section: the scroll is
                            // posted so it runs after the current update of the grid, and the flag
                            // is cleared so the jump happens once.
                            if (isMaster) {
                                mScrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                    }
                                });
                                Hawk.put("find_master", false);
                            }
                        }
                        @Override
                        public void failure(RetrofitError error) {
                            dialog.dismiss();
                            // A 401 is recognised only by that text inside the error message;
                            // other failures just close the dialog.
                            if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                ToastUtil.showLongToast("登录状态已过期，请重新登陆");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 达人信息
    private void geneItems2() {
        // Loads the user's statistics once per created view: help count, approval rate,
        // application state and awards.
        try {
            if (dialog == null) {
                dialog = DialogFactory.creatRequestDialog(getActivity(), "请稍等...");
            }
            dialog.show();
            dialog.setCancelable(false);
            UserInfo userInfo = (UserInfo) Hawk.get("user");
            RestAdapterGenerator.generate().create(UserStateInterface.class)
                    .OneforHelp(userInfo.getID(), new Callback<UserStaticsBean>() {
                        @Override
                        public void success(UserStaticsBean userState, Response response) {
                            dialog.dismiss();
                            mUserState = userState;
                            masterBean = mUserState.getUserStatistics();
                            mHelpNum = masterBean.getHistoryOrderCount();
                            // Shown by plain string concatenation, so a rate of 98.5 reads "98.5"
                            // and 100 reads "100.0".
                            mApv = masterBean.getApvRateE2();

                            mHelp_tv.setText("" + mHelpNum);
                            mApv_tv.setText("" + mApv);
                            // Replaces any local 0 set after an application with the server's
                            // state.
                            IsTalentAuth = mUserState.getUserStatistics()
                                    .getTalentAuthState();

                            String mWard = masterBean.getAwardSummary();
                            if (!mWard.equals("")) {
                                // Each digit 0 to 7 counts as an award if it occurs anywhere in
                                // the summary text. Example: "2,5" gives Award [2, 5], and "12"
                                // gives [1, 2].
                                for (int i = 0; i < 8; i++) {
                                    if (mWard.indexOf(String.valueOf("" + i)) != -1) {
                                        Award.add(i);
                                    }
                                }

                                if (Award.size() > 0) {
                                    // aw is replaced only when at least one award matched;
                                    // otherwise it keeps the [""] set in onCreateView.
                                    aw = new String[Award.size()];
                                    for (int i = 0; i < Award.size(); i++) {

                                        aw[i] = "" + Award.get(i);
                                        // Only awards 2 to 7 have an image view; 0 and 1 still go
                                        // into aw but change no image.
                                        int j=Award.get(i);
                                        if(j==2){
                                            mMaster_2.setImageResource(R.drawable.image_badge_2_l);
                                        }else if(j==3){
                                            mMaster_3.setImageResource(R.drawable.image_badge_3_l);
                                        } else if(j==4){
                                            mMaster_4.setImageResource(R.drawable.image_badge_4_l);
                                        } else if(j==5){
                                            mMaster_5.setImageResource(R.drawable.image_badge_5_l);
                                        } else if(j==6){
                                            mMaster_6.setImageResource(R.drawable.image_badge_6_l);
                                        } else if(j==7){
                                            mMaster_7.setImageResource(R.drawable.image_badge_7_l);
                                        }
                                    }
                                }
                            }
                        }
                        @Override
                        public void failure(RetrofitError error) {
                            dialog.dismiss();
                            if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                ToastUtil.showLongToast("登录状态已过期，请重新登陆");
                            } else {
                                String s = "" + error;
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the one container built in getLayout_ rather than a new layout, so each caller
     * re-adds the same instance.
     */
    private LinearLayout generateSingleLayout() {
        return layout_sub_Lin;
    }
}
