/*
 * Shows one repair order. onCreate reads the order id from the launching intent and requests the
 * order's detail from the server. In the success callback it fills the views, and the order's
 * state code picks the status icon and which buttons show. The loaded detail is kept in propertyDe
 * and the id in demandid, and the dial, comment and follow handlers read both, so their results
 * depend on the detail having arrived. The confirm-order and confirm-finish buttons each open a
 * two-button dialog that calls a server action; on success it starts a fresh copy of this activity
 * with the same id, so the page reloads. The follow and unfollow icons open a bottom sheet whose
 * action row calls the matching service and swaps the two icons.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.RepairItemManAdapter;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.CancelFollowInterface;
import com.jaldatec.interfaceModel.PropertyInterface;
import com.jaldatec.interfaceModel.RepairItemFinish;
import com.jaldatec.interfaceModel.RepairItemImageInterface;
import com.jaldatec.interfaceModel.RepairitemManSubmit;
import com.jaldatec.interfaceModel.UserFocusInterface;
import com.jaldatec.model.PropertyDetails;
import com.jaldatec.model.RepairItemImage;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 物业报修订单
 */
public class RepairItemActivity extends Activity {

    @InjectView(R.id.help_state_name)
    TextView mState_Name;
    @InjectView(R.id.help_title_name)
    TextView mTitle_Name;
    @InjectView(R.id.help_content_name)
    TextView mContent_Name;
    @InjectView(R.id.one_gridview)
    MyGridView mGrdiview_Name;
    @InjectView(R.id.help_circle_name)
    CircularImageView mCircle_Name;
    @InjectView(R.id.help_people_name)
    TextView mPeople_Name;
    @InjectView(R.id.help_tel_name)
    ImageView mTel_Name;
    @InjectView(R.id.help_finish_name)
    Button mFinish_Name;
    @InjectView(R.id.help_demand_Id)
    TextView mDemand_Id;
    @InjectView(R.id.help_order_Id)
    TextView mOrder_Id;
    @InjectView(R.id.help_release_time)
    TextView mRelease_Time;
    @InjectView(R.id.help_finish_time)
    TextView mFinish_Time;
    @InjectView(R.id.help_address_name)
    TextView mAddress_Name;
    @InjectView(R.id.help_about)
    ImageView mAbout;
    @InjectView(R.id.help_fouse)
    ImageView mFouse;
    @InjectView(R.id.help_see_payment)
    Button mSee_payment;
    @InjectView(R.id.help_see_look)
    Button mLook;
    @InjectView(R.id.finish_text)
    TextView mFinish_Text;
    @InjectView(R.id.state)
    ImageView mState;
    /**
     * This is the first element of the detail response. It is null until the success callback sets
     * it, and it stays null if the list is empty or the request fails.
     */
    PropertyDetails propertyDe;
    /**
     * This is the request code for the comment screen opened by look. onActivityResult acts only
     * on this code.
     */
    private static final int SELECT = 1002;
    /**
     * This field holds the order id taken from the intent's "id" extra. Every server call and
     * every restarted copy of this screen uses it.
     */
    long demandid;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.inject, because inject finds the views inside
        // the content view.
        setContentView(R.layout.activity_property_fixdetail);
        ButterKnife.inject(this);
        // The launching intent must carry extras. Bundle.getLong returns 0 when the "id" key is
        // absent.
        demandid = getIntent().getExtras().getLong("id");

        // JSONObject.put can throw JSONException, and the catch handles that. The request itself
        // is asynchronous, so errors raised later inside the callback never reach this catch.
        try {
            // The request body is a one-key object: for an id of 42 it is {"ID":42}. It is sent as
            // a string along with the fixed service, module, entity and method names.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ID", demandid);
            RestAdapterGenerator.generate().create(PropertyInterface.class).getquerty("Spm", "SpmMain", "Fzy.Richman.Domain.Spm.Repair.RepairRequestEntity", "QueryDetailByID", jsonObject.toString(),
                    new Callback<List<PropertyDetails>>() {
                        @Override
                        public void success(List<PropertyDetails> propertyDetailses, Response response) {
                            // The image request is issued before the empty-list check below, so
                            // the grid loads even when no detail is returned.
                            loadImages();
                            // Only the first element is used; an empty list returns here, and
                            // every view keeps its layout defaults.
                            if (propertyDetailses.isEmpty()) {
                                return;
                            }
                            propertyDe = propertyDetailses.get(0);
                            // The state checks are separate ifs, not else-ifs, and each one sets
                            // the icon and label for its own code. A code that matches none of
                            // them keeps the icon and label from the layout.
                            if (propertyDe.getState() == 2) {
                                mState.setBackgroundResource(R.drawable.icon_time_15_px);
                                mState_Name.setText("待接单");
                                mFinish_Name.setVisibility(View.VISIBLE);

                            }
                            // Only state 4 shows the finish text, and state 3 hides it. The finish
                            // button visibility set here is overridden by the block at the end of
                            // this callback.
                            if (propertyDe.getState() == 3 || propertyDe.getState() == 4) {
                                if (propertyDe.getState() == 4) {
                                    mFinish_Text.setVisibility(View.VISIBLE);
                                } else {
                                    mFinish_Text.setVisibility(View.GONE);
                                }
                                mState.setBackgroundResource(R.drawable.icon_time_15_px);
                                mState_Name.setText("待确认");
                                mFinish_Name.setVisibility(View.VISIBLE);
                            }
                            // States 10 and 11 get the same completed icon, grey label and comment
                            // button, and both hide the dial icon.
                            if (propertyDe.getState() == 10) {
                                mState.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                                mTel_Name.setVisibility(View.GONE);
                                mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                                mState_Name.setText("已完成");
                                mLook.setVisibility(View.VISIBLE);
                            }
                            if (propertyDe.getState() == 11) {
                                mState.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                                mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                                mTel_Name.setVisibility(View.GONE);
                                mState_Name.setText("已完成");
                                mLook.setVisibility(View.VISIBLE);
                            }
                            // State 91 only changes the icon and label. The final block below
                            // decides its buttons.
                            if (propertyDe.getState() == 91) {
                                mState.setBackgroundResource(R.drawable.icon_time_cancel_15_px);
                                mState_Name.setTextColor(getResources().getColor(R.color.text_color));
                                mState_Name.setText("已取消");
                            }
                            // The title is fixed, and the other fields come from the first
                            // element. Prefixing with "" turns the nickname and the id into text,
                            // so a null nickname shows as the word null.
                            mTitle_Name.setText("物业报修订单");
                            mAddress_Name.setText(propertyDe.getPlace());
                            mPeople_Name.setText("" + propertyDetailses.get(0).getNickName());
                            mContent_Name.setText(propertyDe.getContent());
                            mOrder_Id.setText("" + propertyDetailses.get(0).getId());
                            // createDate is sliced at fixed positions. For a value shaped
                            // "YYYY-MM-DDThh:mm:ss", substring(0,4) gives YYYY, (5,7) gives MM,
                            // (8,10) gives DD and (11,16) gives hh:mm. The separator characters
                            // are skipped whatever they are. A string shorter than 16 characters
                            // throws StringIndexOutOfBoundsException inside the callback.
                            String statetime = propertyDetailses.get(0).getCreateDate();
                            String year = statetime.substring(0, 4);
                            String month = statetime.substring(5, 7);
                            String day = statetime.substring(8, 10);
                            String time = statetime.substring(11, 16);
                            // The demand number shows the id from the intent, while the order
                            // number shows the id from the response.
                            mDemand_Id.setText("" + demandid);
                            // The release time is built as year, year suffix, month, month suffix,
                            // day, day suffix, then hh:mm. The suffixes come from string
                            // resources.
                            mRelease_Time.setText(year + getResources().getString(R.string.demand_text_year) + month + getResources().getString(R.string.demand_text_month) + day + getResources().getString(R.string.demand_text_days) + time);
                            // The finish-time view always shows the not-over string, whatever the
                            // state.
                            mFinish_Time.setText(getResources().getString(R.string.order_not_over));
                            mRelease_Time.setText(year + getResources().getString(R.string.demand_text_year) + month + getResources().getString(R.string.demand_text_month) + day + getResources().getString(R.string.demand_text_days) + time);
                            if (propertyDetailses.get(0).getUserpic() != null) {
                                // fillPicturePath turns the applicant picture value into a path.
                                // An empty result skips the load, and the avatar keeps its layout
                                // image.
                                String pic = PictureUtil.fillPicturePath(propertyDetailses.get(0).getApplicantPic() + "");
                                if (!pic.equals("")) {
                                    // Universal Image Loader fetches the image and sets it on the
                                    // circular view asynchronously.
                                    ImageLoader.getInstance().displayImage(pic, mCircle_Name);
                                }
                            }
                            // This block runs after the per-state blocks above and overrides their
                            // button visibility. For states 4, 10, 11 and 91, the dial icon, the
                            // finish button and the payment button are all hidden.
                            if (propertyDe.getState() == 10 || propertyDe.getState() == 11 || propertyDe.getState() == 4 || propertyDe.getState() == 91) {
                                mTel_Name.setVisibility(View.GONE);
                                // A getApplicaPaid() value of 1 shows the mFouse icon (unfollow).
                                // Any other value shows the mAbout icon (follow). Outside these
                                // four states the two icons keep their layout visibility.
                                if (propertyDe.getApplicaPaid() == 1) {
                                    mAbout.setVisibility(View.GONE);
                                    mFouse.setVisibility(View.VISIBLE);
                                } else {
                                    mAbout.setVisibility(View.VISIBLE);
                                    mFouse.setVisibility(View.GONE);
                                }
                                if (propertyDe.getState() == 4) {
                                    mFinish_Name.setVisibility(View.GONE);
                                    mSee_payment.setVisibility(View.GONE);
                                } else {
                                    mFinish_Name.setVisibility(View.GONE);
                                    mSee_payment.setVisibility(View.GONE);
                                }
                            } else {
                                // States 2 and any other code show the dial icon and the
                                // finish button. State 3 shows the dial icon and the payment
                                // button instead.
                                if (propertyDe.getState() != 3) {
                                    mTel_Name.setVisibility(View.VISIBLE);
                                    mFinish_Name.setVisibility(View.VISIBLE);
                                    mSee_payment.setVisibility(View.GONE);
                                } else {
                                    mTel_Name.setVisibility(View.VISIBLE);
                                    mSee_payment.setVisibility(View.VISIBLE);
                                    mFinish_Name.setVisibility(View.GONE);
                                }
                            }
                        }

                        // On failure nothing changes: the views keep their layout defaults and
                        // propertyDe stays null. As a result, tel does nothing, and look passes a
                        // null detail.
                        @Override
                        public void failure(RetrofitError error) {

                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.login_for_back)
    public void back(View view) {
        // Finishing returns to whatever screen started this one.
        finish();
    }

    /**
     * The dialog's message asks to confirm the order, with cancel and confirm labels. querenDo
     * only closes it, while quxiaoDo submits the order.
     */
    @OnClick(R.id.help_finish_name)
    public void repair(View view) {
        Dialog dialog = new DialogShow(RepairItemActivity.this, getResources().getString(R.string.dialog_confirm_order), getResources().getString(R.string.dialog_cancel), getResources().getString(R.string.dialog_true)) {
            @Override
            public void querenDo() {
                this.dismiss();
            }

            @Override
            public void quxiaoDo() {
                // The id is sent as decimal text, so 42 becomes "42", along with an empty second
                // argument.
                RestAdapterGenerator.generate().create(RepairitemManSubmit.class).getUid(demandid + "",
                        "", new Callback<String>() {
                            @Override
                            public void success(String s, Response response) {
                                // On success a new copy of this screen starts with the same id,
                                // and this one finishes. The new copy fetches the detail again and
                                // shows the updated state.
                                Intent intent = new Intent();
                                intent.putExtra("id", demandid);
                                intent.setClass(RepairItemActivity.this, RepairItemActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // getBody() + "" turns a null body into the text null, so a toast
                                // is always shown.
                                ToastUtil.showLongToast(error.getBody() + "");
                            }
                        }
                );
                // The dialog closes as soon as the request is queued, without waiting for the
                // reply. The callback later runs against this activity.
                this.dismiss();
            }
        };
        dialog.show();


    }

    /**
     * This follows the same pattern as repair, but with the confirm-over message and the
     * RepairItemFinish service. It is reached from the payment button, which the detail callback
     * shows only for state 3.
     */
    @OnClick(R.id.help_see_payment)
    public void que_lo(View view) {
        Dialog dialog = new DialogShow(RepairItemActivity.this, getResources().getString(R.string.dialog_confirm_over), getResources().getString(R.string.dialog_cancel), getResources().getString(R.string.dialog_true)) {
            @Override
            public void querenDo() {
                this.dismiss();
            }

            @Override
            public void quxiaoDo() {
                // The id is sent as text with an empty second argument. Success reloads the screen
                // by starting a fresh copy, and failure shows the error body.
                RestAdapterGenerator.generate().create(RepairItemFinish.class).putrepair(demandid + "",
                        "", new Callback<String>() {
                            @Override
                            public void success(String s, Response response) {
                                Intent intent = new Intent();
                                intent.putExtra("id", demandid);
                                intent.setClass(RepairItemActivity.this, RepairItemActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                ToastUtil.showLongToast(error.getBody() + "");

                            }
                        }
                );
                this.dismiss();
            }
        };
        dialog.show();

    }

    /**
     * Downloads the order's images and binds them to the grid.
     * Called from the detail success callback; a failure leaves the grid empty.
     */
    public void loadImages() {
        // The order id is sent as text. Each success builds a new adapter from the returned list
        // and replaces any adapter already on the grid.
        RestAdapterGenerator.generate().create(RepairItemImageInterface.class).getrequest("" + demandid, new Callback<List<RepairItemImage>>() {
                    @Override
                    public void success(List<RepairItemImage> repairItemImages, Response response) {
                        RepairItemManAdapter adapters = new RepairItemManAdapter(repairItemImages, RepairItemActivity.this);
                        mGrdiview_Name.setAdapter(adapters);
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                }
        );
    }

    /**
     * Needs propertyDe to be loaded; before the detail arrives, or after an empty one, the tap
     * does nothing. ACTION_DIAL opens the dialer with the number filled in and needs no call
     * permission.
     */
    @OnClick(R.id.help_tel_name)
    public void tel(View view) {
        if (propertyDe == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + propertyDe.getTel()));
        // With FLAG_ACTIVITY_NEW_TASK, the dialer opens as its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.help_see_look)
    public void look(View view) {
        // The comment screen receives the loaded detail under "user", the order id under "id" and
        // a fixed idname of 2. putSerializable requires PropertyDetails to be Serializable.
        Intent intent = new Intent();
        intent.setClass(RepairItemActivity.this, LookCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", propertyDe);
        bundle.putLong("id", demandid);
        bundle.putLong("idname", 2);
        intent.putExtras(bundle);
        // Starting for result with SELECT makes onActivityResult receive this screen's reply.
        startActivityForResult(intent, SELECT);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only SELECT with RESULT_OK replaces demandid with the returned "id". The views aren't
        // reloaded, so the new id affects only later server calls and taps.
        switch (requestCode) {
            case SELECT:
                if (resultCode == RESULT_OK) {
                    demandid = data.getExtras().getLong("id");
                }

                break;
            default:
                break;
        }
    }


    /**
     * These fields hold the rows of the most recent bottom sheet. Each showdialog call overwrites
     * them.
     */
    private TextView mTakePhoto, mChosePic, mCancel;

    /**
     * 底部确认框；isSex 为 true 时关注申请人，否则取消关注
     */
    protected void showdialog(String takePhotoText, String chosePicText, final boolean isSex) {
        // The sheet reuses the dialog_add_img layout with the dialog_register style and slides in
        // from the bottom.
        final Dialog dialog = new Dialog(RepairItemActivity.this, R.style.dialog_register);
        dialog.setContentView(R.layout.dialog_add_img);

        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialogWindowAnim);
        // Touching outside doesn't close the sheet; the cancel row and the action row close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The window spans the full width, and its height wraps the content.
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mTakePhoto = (TextView) dialog.findViewById(R.id.register_tv1);
        mTakePhoto.setText(takePhotoText);
        // The first row only shows the prompt text, and taps on it do nothing.
        mTakePhoto.setClickable(false);
        mChosePic = (TextView) dialog.findViewById(R.id.register_tv2);
        mChosePic.setText(chosePicText);
        mCancel = (TextView) dialog.findViewById(R.id.register_tv3);
        mChosePic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isSex) {
                    // This reads the applicant id from propertyDe, which only the detail callback
                    // sets. The "" suffix turns it into text.
                    String id = propertyDe.getApplicantID() + "";
                    RestAdapterGenerator.generate().create(UserFocusInterface.class).fouse(id, new Callback<String>() {
                        @Override
                        public void success(String s, Response response) {
                            // Success counts only when the body is null. A non-null body changes
                            // no icon and shows no toast.
                            if (s == null) {
                                mAbout.setVisibility(View.GONE);
                                mFouse.setVisibility(View.VISIBLE);
                                ToastUtil.showLongToast("关注成功");
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A 401 in the error message is treated as an expired login and gets
                            // an extra dialog; the raw message is shown as a toast in every case.
                            // A null getMessage() is not taken as an expired login.
                            if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                Dialog dialog = new DialogShow(RepairItemActivity.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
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
                            ToastUtil.showShortToast(error.getMessage());
                        }
                    });

                } else {
                    String id = propertyDe.getApplicantID() + "";
                    RestAdapterGenerator.generate().create(CancelFollowInterface.class).remove(id, new Callback<String>() {
                        @Override
                        public void success(String s, Response response) {
                            // This uses the same null-body rule as following, but swaps the icons
                            // the other way and shows the unfollow toast.
                            if (s == null) {
                                mAbout.setVisibility(View.VISIBLE);
                                mFouse.setVisibility(View.GONE);
                                ToastUtil.showLongToast("成功取消关注");
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // This is the same 401 check as the follow path: a matching message
                            // also gets the expired-login dialog, and the raw message is shown as
                            // a toast in every case.
                            if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                Dialog dialog = new DialogShow(RepairItemActivity.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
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
                            ToastUtil.showShortToast(error.getMessage());
                        }
                    });
                }

                // The sheet is cancelled right after the request is queued. The icons change
                // later, in the callback.
                dialog.cancel();


            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The cancel row closes the sheet and sends no request.
                dialog.cancel();
            }
        });
    }

    /**
     * The mAbout icon opens the follow prompt, with isSex true.
     */
    @OnClick(R.id.help_about)
    public void focus(View view) {
        showdialog("加关注吗？", "马上关注", true);

    }

    /**
     * The mFouse icon opens the unfollow prompt, with isSex false.
     */
    @OnClick(R.id.help_fouse)
    public void about(View view) {
        showdialog("取消关注吗？", "取消关注", false);
    }
}
