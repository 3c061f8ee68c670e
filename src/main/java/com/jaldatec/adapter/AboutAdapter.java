/*
 * A list adapter that shows AboutCountModel entries as rows of the about_fans layout. Each row has
 * an avatar loaded asynchronously by ImageLoader, a name, a help count and a follow-state image.
 * The list is held by reference, so changes to it appear after the owner calls
 * notifyDataSetChanged, and the position serves as the item id.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.AboutCountModel;
import com.jaldatec.util.PictureUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import java.util.List;

public class AboutAdapter extends BaseAdapter {
    List<AboutCountModel> aboutmodel;
    private Context context;
    public AboutAdapter(List<AboutCountModel> aboutmodel, Context context){
        this.aboutmodel=aboutmodel;
        this.context=context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
         final AboutCountModel content= aboutmodel.get(position);
         // A fresh row is inflated on every call and convertView is ignored. With a null parent,
         // the root layout params from the XML are dropped.
         View view= LayoutInflater.from(context).inflate(R.layout.about_fans,null);
         ImageView stateService=(ImageView)view.findViewById(R.id.state_service);
         CircularImageView mAvater =(CircularImageView)view.findViewById(R.id.user_avater);
         TextView name=(TextView)view.findViewById(R.id.user_name);
         TextView service_name=(TextView)view.findViewById(R.id.service_name);
        ImageView about=(ImageView)view.findViewById(R.id.about);
         ImageView fouse=(ImageView)view.findViewById(R.id.fouse);
        // Without a picture, the avatar keeps the layout's default image; because rows are never
        // reused, no earlier avatar can linger.
        if (content.getUserPic()!=null){
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(content.getUserPic()), mAvater);
        }
        // A value of 0 picks activity_follow_intel, and any other value picks button_following.
        // Both branches show about and hide fouse.
        if (content.getIsAttentionPaid()==0){
            about.setVisibility(View.VISIBLE);
            fouse.setVisibility(View.GONE);
            about.setBackgroundResource(R.drawable.activity_follow_intel);
        }else {
            about.setVisibility(View.VISIBLE);
            fouse.setVisibility(View.GONE);
            about.setBackgroundResource(R.drawable.button_following);
        }
        // The count is joined into the text, for example 5 gives "帮助了5次".
        service_name.setText("帮助了"+content.getHistoryOrderCount()+"次");
        if (content.getIsServiceStation()==0){
            name.setText(content.getName());
        }else {
            name.setText(content.getName());
        }
        return view;
    }
}
