/*
 * Shows the pair of evaluations tied to one record: one party's avatar, name, remark and time in
 * the plain-named views, and a second set in the "_shi" views. onCreate chooses one of two layouts
 * from the "from" extra, injects the views, then uses the "idname" extra to set the role labels
 * and pick one of four fill methods. Each fill method reads the Serializable passed under the
 * "user" key. Nothing is filled unless a user is stored in Hawk. The back button returns the "id"
 * extra to the caller with RESULT_OK.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.model.OneForDetails;
import com.jaldatec.model.PropertyDetails;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.PictureUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;

/**
 * 查看评论详情页面.
 */
public class LookCommentActivity extends BaseActivity {
    @InjectView(R.id.help_circle_name)
    CircularImageView mCircle_Name;
    @InjectView(R.id.help_people_name)
    TextView mPeople_Name;
    @InjectView(R.id.look_comment_content)
    TextView mLook_comment;
    @InjectView(R.id.look_comment_time)
    TextView mLook_Time;
    @InjectView(R.id.help_circle_name_shi)
    CircularImageView mCircle_Name_shi;
    @InjectView(R.id.help_people_name_shi)
    TextView mPeople_Name_shi;
    @InjectView(R.id.look_comment_content_shi)
    TextView mLook_comment_shi;
    @InjectView(R.id.look_comment_time_shi)
    TextView mLook_Time_shi;
    @InjectView(R.id.demand)
    TextView mDemand;
    @InjectView(R.id.help)
    TextView mHelp;
    @InjectView(R.id.demand_name)
    TextView mDemand_Name;
    @InjectView(R.id.help_name)
    TextView mHelp_Name;
    @InjectView(R.id.content)
    TextView mContnet;
    @InjectView(R.id.help_otehr)
    RelativeLayout mHelp_Other;
    @InjectView(R.id.demand_on)
    RelativeLayout mDemand_On;
    @InjectView(R.id.oer)
    TextView mOer;
    /**
     * Set for every idname except 2. propertyDetais is set only for 2, so each fill method reads
     * only the model its branch loaded.
     */
    OneForDetails mForDetail;
    UserInfo userInfo;
    PropertyDetails propertyDetais;
    /**
     * Read from the extras with a default of 0 and used only to be handed back in back().
     */
    Long id;

    /**
     * Selects the branch: 0, which is also the value when the extra is missing, goes to
     * initview_three; -1 and 1 go to initview2; 2 goes to initView_Two; any other value goes to
     * initview.
     */
    Long idname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Both layouts are bound by the same injector, so each must hold every injected id, even
        // the views a branch later hides.
        if (intent != null && "station".equals(intent.getStringExtra("from"))) {
            setContentView(R.layout.activity_look_station_comment);
        } else {
            setContentView(R.layout.activity_look_comment);
        }
        // Must come after setContentView. Before this call every @InjectView field is still null.
        ButterKnife.inject(this);
        id = intent.getLongExtra("id", 0);
        idname = intent.getLongExtra("idname", 0);
        // When no user is stored, the whole if block below is skipped and the screen keeps its
        // layout defaults and shows no data.
        userInfo = (UserInfo) Hawk.get("user");
        if (userInfo != null) {
            // The branches differ mainly in role labels. 0 and the default branch put "援助方" on
            // mDemand and "需求方" on mHelp, 1 swaps them, and -1 and 2 hide mHelp_Other rather than
            // labelling it.
            if (idname == 0) {
                mForDetail = (OneForDetails) intent.getSerializableExtra("user");
                mDemand.setText("援助方");
                mHelp.setText("需求方");
                mDemand_Name.setText("我的评价和感受");
                mHelp_Name.setText("我的评价和感受");
                mContnet.setText("感谢你们又为社区生活增添了一丝光彩,\n让我们一起把社区变得更美好！");
                initview_three();
            } else if (idname == -1) {
                mForDetail = (OneForDetails) intent.getSerializableExtra("user");
                mDemand.setText("援助方");
                mHelp_Other.setVisibility(View.GONE);
                mDemand_Name.setText("我的评价和感受");
                mContnet.setText("感谢你们又为社区生活增添了一丝光彩\n让我们一起把社区变得更美好！");
                initview2();
            } else if (idname == 2) {
                // Only this branch retitles mOer and reads a PropertyDetails instead of a
                // OneForDetails. A different Serializable under "user" would make this cast throw.
                mOer.setText("查看评价");
                propertyDetais = (PropertyDetails) intent.getSerializableExtra("user");
                mHelp_Other.setVisibility(View.GONE);
                mDemand_Name.setText("我的评价和感受");
                mContnet.setText("感谢你们又为社区生活增添了一丝光彩,\n让我们一起把社区变得更美好！");
                initView_Two();
            } else if (idname == 1) {
                mForDetail = (OneForDetails) intent.getSerializableExtra("user");
                mDemand.setText("需求方");
                mHelp.setText("援助方");
                mDemand_Name.setText("我的评价和感受");
                mHelp_Name.setText("我的评价和感受");
                mContnet.setText("感谢你们又为社区生活增添了一丝光彩\n让我们一起把社区变得更美好！");
                initview2();
            } else {

                mForDetail = (OneForDetails) intent.getSerializableExtra("user");
                mDemand.setText("援助方");
                mHelp.setText("需求方");
                mDemand_Name.setText("我的评价和感受");
                mHelp_Name.setText("我的评价和感受");
                mContnet.setText("感谢你们又为社区生活增添了一丝光彩,\n让我们一起把社区变得更美好！");
                initview();
            }

        }

    }

    @OnClick(R.id.login_for_back)
    public void back(View v) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Fills only the plain-named views from propertyDetais and leaves the "_shi" block untouched.
     * The time view is shown only when feedback text exists; otherwise the placeholder "尚未评价"
     * appears with no time.
     */
    public void initView_Two() {
        if (propertyDetais.getApplicantPic() != null) {
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(propertyDetais.getApplicantPic()), mCircle_Name);
        }
        if (!TextUtils.isEmpty(propertyDetais.getFBContent())) {
            mLook_Time.setVisibility(View.VISIBLE);
            mLook_comment.setText(propertyDetais.getFBContent());

        } else {

            mLook_Time.setVisibility(View.GONE);
            mLook_comment.setText("尚未评价");
        }

        mPeople_Name.setText(propertyDetais.getNickName());
        String startt = propertyDetais.getFBCreateDate();
        // A null FBCreateDate leaves mLook_Time's text as the layout had it.
        if (startt != null) {
            // The string must have at least 16 characters. Indices 0–3 give the year, 5–6 the
            // month, 8–9 the day and 10–15 the rest. For a value shaped "yyyy-MM-dd HH:mm:ss" this
            // yields "yyyy", "MM", "dd" and " HH:mm", whose leading space separates the day suffix
            // from the clock time.
            String year = startt.substring(0, 4);
            String month = startt.substring(5, 7);
            String day = startt.substring(8, 10);
            String times = startt.substring(10, 16);
            mLook_Time.setText(year + getResources().getString(R.string.demand_text_year)
                    + month + getResources().getString(R.string.demand_text_month)
                    + day + getResources().getString(R.string.demand_text_days) + times);
        }

    }

    /**
     * Fills both blocks from mForDetail. getUserPic goes to mCircle_Name and getSenderUserPic to
     * mCircle_Name_shi. The record's name goes above the stored user's name. Msg2Me fills the
     * plain block and Msg2Friend the "_shi" block, and each time view is visible only when its
     * message is non-empty.
     */
    public void initview2() {
        if (mForDetail.getSenderUserPic() != null) {
            String userpic = PictureUtil.fillPicturePath(mForDetail.getSenderUserPic());
            ImageLoader.getInstance().displayImage(userpic, mCircle_Name_shi);
        }
        if (mForDetail.getUserPic() != null) {
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(mForDetail.getUserPic()), mCircle_Name);
        }
        mPeople_Name.setText(mForDetail.getName());
        mPeople_Name_shi.setText(userInfo.getName());
        if (!TextUtils.isEmpty(mForDetail.getMsg2Me())) {
            mLook_comment.setText(mForDetail.getMsg2Me());
            mLook_Time.setVisibility(View.VISIBLE);
        } else {
            mLook_comment.setText("尚未评价");
            mLook_Time.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mForDetail.getMsg2Friend())) {
            mLook_Time_shi.setVisibility(View.VISIBLE);
            mLook_comment_shi.setText(mForDetail.getMsg2Friend());

        } else {
            mLook_comment_shi.setText("尚未评价");
            mLook_Time_shi.setVisibility(View.GONE);
        }
        // The create date goes under the first block and the finish date under the second. Neither
        // is null-checked, so both must be present with at least 16 characters, sliced as in
        // initView_Two.
        String startt = mForDetail.getCreateDate();
        String year = startt.substring(0, 4);
        String month = startt.substring(5, 7);
        String day = startt.substring(8, 10);
        String times = startt.substring(10, 16);
        mLook_Time.setText(year + getResources().getString(R.string.demand_text_year)
                + month + getResources().getString(R.string.demand_text_month)
                + day + getResources().getString(R.string.demand_text_days) + times);
        String startt_ = mForDetail.getFinishDate();
        String year_ = startt_.substring(0, 4);
        String month_ = startt_.substring(5, 7);
        String day_ = startt_.substring(8, 10);
        String times_ = startt_.substring(10, 16);
        mLook_Time_shi.setText(year_ + getResources().getString(R.string.demand_text_year)
                + month_ + getResources().getString(R.string.demand_text_month)
                + day_ + getResources().getString(R.string.demand_text_days) + times_);
    }

    /**
     * Has the same effect as initview2. Only the order of setText and setVisibility in the
     * Msg2Friend branch differs, which does not change what is shown. It serves idname values
     * outside 0, -1, 1 and 2.
     */
    public void initview() {
        if (mForDetail.getSenderUserPic() != null) {
            String userpic = PictureUtil.fillPicturePath(mForDetail.getSenderUserPic());
            ImageLoader.getInstance().displayImage(userpic, mCircle_Name_shi);
        }
        if (mForDetail.getUserPic() != null) {
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(mForDetail.getUserPic()), mCircle_Name);
        }
        mPeople_Name.setText(mForDetail.getName());
        mPeople_Name_shi.setText(userInfo.getName());
        if (!TextUtils.isEmpty(mForDetail.getMsg2Me())) {
            mLook_comment.setText(mForDetail.getMsg2Me());
            mLook_Time.setVisibility(View.VISIBLE);
        } else {
            mLook_comment.setText("尚未评价");
            mLook_Time.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mForDetail.getMsg2Friend())) {
            mLook_comment_shi.setText(mForDetail.getMsg2Friend());
            mLook_Time_shi.setVisibility(View.VISIBLE);
        } else {
            mLook_comment_shi.setText("尚未评价");
            mLook_Time_shi.setVisibility(View.GONE);
        }
        String startt = mForDetail.getCreateDate();
        String year = startt.substring(0, 4);
        String month = startt.substring(5, 7);
        String day = startt.substring(8, 10);
        String times = startt.substring(10, 16);
        mLook_Time.setText(year + getResources().getString(R.string.demand_text_year)
                + month + getResources().getString(R.string.demand_text_month)
                + day + getResources().getString(R.string.demand_text_days) + times);
        String startt_ = mForDetail.getFinishDate();
        String year_ = startt_.substring(0, 4);
        String month_ = startt_.substring(5, 7);
        String day_ = startt_.substring(8, 10);
        String times_ = startt_.substring(10, 16);
        mLook_Time_shi.setText(year_ + getResources().getString(R.string.demand_text_year)
                + month_ + getResources().getString(R.string.demand_text_month)
                + day_ + getResources().getString(R.string.demand_text_days) + times_);
    }

    /**
     * Used when idname is 0. It matches initview except that the second time comes from the
     * publish date rather than the finish date.
     */
    public void initview_three() {
        if (mForDetail.getSenderUserPic() != null) {
            String userpic = PictureUtil.fillPicturePath(mForDetail.getSenderUserPic());
            ImageLoader.getInstance().displayImage(userpic, mCircle_Name_shi);
        }
        if (mForDetail.getUserPic() != null) {
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(mForDetail.getUserPic()), mCircle_Name);
        }
        mPeople_Name.setText(mForDetail.getName());
        mPeople_Name_shi.setText(userInfo.getName());
        if (!TextUtils.isEmpty(mForDetail.getMsg2Friend())) {
            mLook_comment_shi.setText(mForDetail.getMsg2Friend());
            mLook_Time_shi.setVisibility(View.VISIBLE);
        } else {
            mLook_comment_shi.setText("尚未评价");
            mLook_Time_shi.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mForDetail.getMsg2Me())) {
            mLook_Time.setVisibility(View.VISIBLE);
            mLook_comment.setText(mForDetail.getMsg2Me());
        } else {
            mLook_comment.setText("尚未评价");
            mLook_Time.setVisibility(View.GONE);
        }
        // The create date still needs at least 16 characters, because nothing here guards against
        // null or a short value.
        String startt = mForDetail.getCreateDate();
        String year = startt.substring(0, 4);
        String month = startt.substring(5, 7);
        String day = startt.substring(8, 10);
        String times = startt.substring(10, 16);
        mLook_Time.setText(year + getResources().getString(R.string.demand_text_year)
                + month + getResources().getString(R.string.demand_text_month)
                + day + getResources().getString(R.string.demand_text_days) + times);
        // When the publish date is null, mLook_Time_shi keeps its previous text, while its
        // visibility still follows whether Msg2Friend was empty.
        String startt_ = mForDetail.getPublishDate();
        if (startt_ != null) {
            String year_ = startt_.substring(0, 4);
            String month_ = startt_.substring(5, 7);
            String day_ = startt_.substring(8, 10);
            String times_ = startt_.substring(10, 16);

            mLook_Time_shi.setText(year_ + getResources().getString(R.string.demand_text_year)
                    + month_ + getResources().getString(R.string.demand_text_month)
                    + day_ + getResources().getString(R.string.demand_text_days) + times_);
        }

    }


}
