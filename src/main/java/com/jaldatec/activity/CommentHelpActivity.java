/*
 * Reads an id, a source type (idname) and a serialized details object from the launching Intent.
 * It shows the other party's avatar and name, and shows either a follow or an unfollow button
 * according to the stored follow flag. The follow and unfollow handlers call the server with
 * fouseId and swap the two buttons on a null response; a 401 failure shows the expired-login
 * dialog. The bad and good buttons forward the same details, with a score of 1 or 2, to
 * CommentWriteActivity and close this screen; tapping the avatar opens IntelligentDetails for
 * fouseId. onCreate sets idname and fouseId, and every handler depends on both.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.CancelFollowInterface;
import com.jaldatec.interfaceModel.UserFocusInterface;
import com.jaldatec.model.OneForDetails;
import com.jaldatec.model.PropertyDetails;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**点击后进入评论状态，可对商家进行评论以及取关等操作*/
public class CommentHelpActivity extends BaseActivity {
    /**关注Id*/
    int fouseId;
    /**传入的Id*/
    Long id;
    /**来源类型*/
    Long idname;
    /**对象*/
    OneForDetails mForDetail;
    /**对象*/
    PropertyDetails propertyDetais;
    /**头像*/
    @InjectView(R.id.help_circle_name)
    CircularImageView mCircle_Name;

    @InjectView(R.id.comment_name)
    TextView mComment_Name;
    /**关注*/
    @InjectView(R.id.comment_fouse)
    ImageView mComment_fouse;
    /**取消关注*/
    @InjectView(R.id.comment_about)
    ImageView mComment_about;

    /**处理结果值*/
    private static final int SELECT_ITEM = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Views must be injected before the init methods below touch them.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        // Missing extras default to 0, so an intent without idname takes the final branch and
        // reads the sender of a OneForDetails record.
        id = intent.getLongExtra("id", 0);
        idname = intent.getLongExtra("idname", 0);
        // idname picks both the details class and the person to follow: 1 uses the receiver of
        // OneForDetails, 2 the repairman of PropertyDetails, and any other value the sender of
        // OneForDetails. Example: idname 2 with repairman ID 57 makes fouseId 57.
        if (idname == 1) {
            mForDetail = (OneForDetails) intent.getSerializableExtra("user");
            fouseId = mForDetail.getReceiverID();
            initView();
        } else if (idname == 2) {
            propertyDetais = (PropertyDetails) intent.getSerializableExtra("user");
            fouseId = propertyDetais.getRepairmanID();
            initView_two();
        } else {
            mForDetail = (OneForDetails) intent.getSerializableExtra("user");
            fouseId = mForDetail.getSenderId();
            initView();
        }
    }

    /**对物业数据的分装*/
    public void initView_two() {
        // The stored picture value goes through fillPicturePath before ImageLoader loads it into
        // the circular avatar.
        String userpic = PictureUtil.fillPicturePath(propertyDetais.getUserpic());
        ImageLoader.getInstance().displayImage(userpic, mCircle_Name);
        mComment_Name.setText(propertyDetais.getRepairman());
        // A flag of 0 shows only the follow button; any other value shows only the unfollow
        // button. Exactly one of the two is visible, and the server callbacks keep it that way.
        if (propertyDetais.getRepairmanIsAttentionPaid() == 0) {
            mComment_fouse.setVisibility(View.VISIBLE);
            mComment_about.setVisibility(View.GONE);
        } else {
            mComment_fouse.setVisibility(View.GONE);
            mComment_about.setVisibility(View.VISIBLE);
        }
    }

    /**对邻里数据的分装*/
    public void initView() {
        String userpic = PictureUtil.fillPicturePath(mForDetail.getUserPic());
        ImageLoader.getInstance().displayImage(userpic, mCircle_Name);
        mComment_Name.setText(mForDetail.getName());
        // Neighbour records keep the follow flag in different fields: the receiver's flag for
        // idname 1 and the sender's otherwise. This matches the ID that onCreate chose for
        // fouseId.
        if (idname == 1) {
            if (mForDetail.getRcvIsAttentionPaid() == 0) {
                mComment_fouse.setVisibility(View.VISIBLE);
                mComment_about.setVisibility(View.GONE);
            } else {
                mComment_fouse.setVisibility(View.GONE);
                mComment_about.setVisibility(View.VISIBLE);
            }
        } else {
            if (mForDetail.getIsattentid() == 0) {
                mComment_fouse.setVisibility(View.VISIBLE);
                mComment_about.setVisibility(View.GONE);
            } else {
                mComment_fouse.setVisibility(View.GONE);
                mComment_about.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Closes this screen without rating.
     */
    @OnClick(R.id.login_for_back)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.comment_about)
    public void about(View view) {
        // fouseId is sent as a decimal string. Only a null response body counts as success, after
        // which the buttons swap back to follow.
        RestAdapterGenerator.generate().create(CancelFollowInterface.class).remove(fouseId + "", new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                if (s == null) {
                    mComment_fouse.setVisibility(View.VISIBLE);
                    mComment_about.setVisibility(View.GONE);
                    ToastUtil.showLongToast("成功取消关注");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A message containing "401" opens the expired-login dialog, whose two buttons
                // only dismiss it. The raw error message is toasted in every case.
                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                    Dialog dialog = new DialogShow(CommentHelpActivity.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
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
                ToastUtil.showShortToast(error.getMessage());
            }
        });
    }

    @OnClick(R.id.comment_fouse)
    public void fouses(View view) {
        // Mirrors about: a null body hides the follow button and shows the unfollow button.
        RestAdapterGenerator.generate().create(UserFocusInterface.class).fouse(fouseId + "", new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                if (s == null) {
                    mComment_fouse.setVisibility(View.GONE);
                    mComment_about.setVisibility(View.VISIBLE);
                    ToastUtil.showLongToast("关注成功");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                    Dialog dialog = new DialogShow(CommentHelpActivity.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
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
                ToastUtil.showShortToast(error.getMessage());
            }
        });
    }

    /**
     * Score 1 marks a bad rating. The chosen details object, id and idname go to
     * CommentWriteActivity under the keys it reads, and this screen finishes straight after the
     * launch.
     */
    @OnClick(R.id.comment_bad)
    public void bad(View view) {
        if (idname == 2) {
            Intent intent = new Intent();
            intent.setClass(this, CommentWriteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", propertyDetais);
            bundle.putLong("id", id);
            bundle.putInt("score", 1);
            bundle.putLong("idname", idname);
            intent.putExtras(bundle);
            startActivityForResult(intent, SELECT_ITEM);
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(this, CommentWriteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", mForDetail);
            bundle.putLong("id", id);
            bundle.putInt("score", 1);
            bundle.putLong("idname", idname);
            intent.putExtras(bundle);
            startActivityForResult(intent, SELECT_ITEM);
            finish();
        }

    }

    /**
     * Score 2 marks a good rating. Unlike bad, idname values other than 0, 1 and 2 start nothing
     * here.
     */
    @OnClick(R.id.comment_good)
    public void good(View view) {
        if (idname == 2) {
            Intent intent = new Intent();
            intent.setClass(this, CommentWriteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", propertyDetais);
            bundle.putLong("id", id);
            bundle.putInt("score", 2);
            bundle.putLong("idname", idname);
            intent.putExtras(bundle);
            startActivityForResult(intent, SELECT_ITEM);
            finish();
        } else {
            if (idname == 1||idname==0) {
                Intent intent = new Intent();
                intent.setClass(this, CommentWriteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", mForDetail);
                bundle.putLong("id", id);
                bundle.putInt("score", 2);
                bundle.putLong("idname", idname);
                intent.putExtras(bundle);
                startActivityForResult(intent, SELECT_ITEM);
                finish();
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_ITEM:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                }
                break;
        }
    }

    @OnClick(R.id.help_circle_name)
    public void cicle(View view) {
        Intent i = new Intent();
        // fouseId is an int, so it is widened to long through its string form and passed under the
        // key id.
        i.putExtra("id", Long.parseLong(fouseId + ""));
        i.setClass(this, IntelligentDetails.class);
        startActivity(i);
    }
}
