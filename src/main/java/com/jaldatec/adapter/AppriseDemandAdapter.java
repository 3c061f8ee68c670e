/*
 * A list adapter that shows AppriseCount evaluations, each row holding the message, the avatar,
 * the name, the time since the evaluation was created and an icon for the score. Every call
 * inflates a new apprise_item row, and the position serves as the item id.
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
import com.jaldatec.model.AppriseCount;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AppriseDemandAdapter extends BaseAdapter {

    List<AppriseCount> appriseCounts;
    private Context context;
    int totaltime;
    /**
     * Overwritten with each row's avatar path; it is read only right after it is set, so a row
     * without a picture never uses it.
     */
    String url;

    public AppriseDemandAdapter(List<AppriseCount> content, Context context) {
        this.appriseCounts = content;
        this.context = context;
    }
    @Override
    public int getCount() {
        return appriseCounts.size();
    }
    @Override
    public Object getItem(int i) {
        return appriseCounts.get(i);
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AppriseCount content = appriseCounts.get(i);
        // A fresh row is inflated on every call and the recycled view is ignored, so no earlier
        // row's image or icon carries over.
        View view1 = LayoutInflater.from(context).inflate(R.layout.apprise_item, null);
        TextView mApprise_contents=(TextView)view1.findViewById(R.id.apprise_contents);
        CircularImageView mApprise_items_circel=(CircularImageView) view1.findViewById(R.id.apprise_items_circel);
        TextView mApprise_Name=(TextView)view1.findViewById(R.id.apprise_Name);
        TextView mApprise_times=(TextView)view1.findViewById(R.id.apprise_times);
        ImageView mApprise_state=(ImageView)view1.findViewById(R.id.apprise_state);
        mApprise_contents.setText(content.getEvaluationMsg());
        if (content.getUserPic()!=null){
            url=PictureUtil.fillPicturePath(content.getUserPic());
            ImageLoader.getInstance().displayImage(url, mApprise_items_circel);
        }
        mApprise_Name.setText(content.getName());
        Date date=new Date();
        SimpleDateFormat    sdFormatter    =   new    SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time_system    =    sdFormatter.format(new Date());
        // The arguments run from creation to now, the reverse of AllForHelpAdapter's
        // now-to-deadline call, and the result is shown as returned.
        String time_s= StringUtil.getTimeInterval(content.getCreateDate(), time_system);
        mApprise_times.setText(time_s);
        // A score of 1 shows the great icon and 0 the poor one; any other score leaves the
        // layout's default background.
        if (content.getScore()==1){
            mApprise_state.setBackgroundResource(R.drawable.image_feedback_great_s);
        }
        if (content.getScore()==0){
            mApprise_state.setBackgroundResource(R.drawable.image_feddback_shit_s);
        }
        return view1;
    }

}
