/*
 * Shows fan accounts (AboutCountModel) with an avatar, a name, a "helped N times" count and a
 * follow button. When getIsAttentionPaid is 0, the button is a follow icon, and clicking it calls
 * UserFocusInterface.fouse through a Retrofit callback. A success with a null body flags the model
 * as followed and swaps the row to the following icon. A failure shows the error message through
 * ToastUtil, and also opens a login-expired dialog when the message contains 401.
 */
package com.jaldatec.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.UserFocusInterface;
import com.jaldatec.model.AboutCountModel;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FansAdapter extends BaseAdapter {
    private Context context;
    List<AboutCountModel> aboutmodel;
    /**
     * content, about and fouse are overwritten by every getView call, so they refer only to the
     * row built last. The click callbacks therefore use their own final copies.
     */
    AboutCountModel content;
    ImageView about, fouse;

    public FansAdapter(List<AboutCountModel> aboutmodel, Context context) {
        this.aboutmodel = aboutmodel;
        this.context = context;
    }

    @Override
    public int getCount() {
        return aboutmodel.size();
    }

    @Override
    public Object getItem(int position) {
        return aboutmodel.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        content = aboutmodel.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.about_fans, null);
        CircularImageView mAvater = (CircularImageView) view.findViewById(R.id.user_avater);
        TextView name = (TextView) view.findViewById(R.id.user_name);
        TextView service_name = (TextView) view.findViewById(R.id.service_name);
        about = (ImageView) view.findViewById(R.id.about);
        fouse = (ImageView) view.findViewById(R.id.fouse);
        // For example, a count of 5 gives the text 帮助了5次 ("helped 5 times").
        service_name.setText("帮助了" + content.getHistoryOrderCount() + "次");
        if (content.getIsAttentionPaid() == 0) {
            about.setVisibility(View.VISIBLE);
            fouse.setVisibility(View.GONE);
            about.setBackgroundResource(R.drawable.activity_follow_intel);
            // 本行的视图，避免回调时操作到其他行
            final ImageView rowAbout = about;
            final ImageView rowFouse = fouse;
            about.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The request re-reads the model by position at click time rather than using
                    // the content field, which may by then point to another row. The ID is sent as
                    // a string.
                    RestAdapterGenerator.generate().create(UserFocusInterface.class).fouse("" + aboutmodel.get(position).getID(), new Callback<String>() {
                        @Override
                        public void success(String s, Response response) {
                            // Only a null body counts as success here; any other body leaves the
                            // model and both icons unchanged.
                            if (s == null) {
                                // Updating the model means that if the row is built again later,
                                // it takes the followed branch.
                                aboutmodel.get(position).setIsAttentionPaid(1);
                                rowAbout.setVisibility(View.GONE);
                                rowFouse.setVisibility(View.VISIBLE);
                                rowFouse.setBackgroundResource(R.drawable.button_following);
                                ToastUtil.showLongToast("关注成功");
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A 401 is detected by searching the message text. A null message
                            // skips the dialog.
                            if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                                // Both dialog buttons only dismiss it.
                                Dialog dialog = new DialogShow(context, context.getResources().getString(R.string.main_login_overdue), context.getResources().getString(R.string.dialog_true)) {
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
                            // The toast appears whether or not the dialog was shown.
                            ToastUtil.showShortToast(error.getMessage());
                        }
                    });
                }
            });
        } else {
            // Followed rows reuse the about view with the following icon and get no click
            // listener, so tapping them does nothing.
            about.setVisibility(View.VISIBLE);
            fouse.setVisibility(View.GONE);
            about.setBackgroundResource(R.drawable.button_following);
        }
        // The avatar loads only when a picture path exists; otherwise the layout's default image
        // stays.
        if (content.getUserPic() != null) {
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(content.getUserPic()), mAvater);
        }
        if (content.getIsServiceStation() == 0) {
            name.setText(content.getName());
        } else {
            name.setText(content.getName());
        }
        return view;
    }


}
