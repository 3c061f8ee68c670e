/*
 * Lists ReplyDetails entries, each row showing an avatar, a name, a creation date and the reply
 * content. The avatar is loaded through the Universal Image Loader singleton from a path completed
 * by PictureUtil.fillPicturePath, and only when the reply carries a picture. The other three
 * fields are set directly from the model.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.ReplyDetails;
import com.jaldatec.util.PictureUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import java.util.List;

public class ComplaintDeatilsAdapter extends BaseAdapter {
    private Context context;
    private List<ReplyDetails> replyDetails;

    /**
     * Unlike the sibling adapters, this constructor takes the context first and the list second.
     */
    public ComplaintDeatilsAdapter(Context context, List<ReplyDetails> replyDetails) {
        this.context = context;
        this.replyDetails = replyDetails;
    }

    @Override
    public int getCount() {
        return replyDetails.size();
    }

    @Override
    public Object getItem(int i) {
        return replyDetails.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The model is read before inflation, so a bad index throws before any view is created.
        ReplyDetails  ReplyDetail = replyDetails.get(i);

        View view1 = LayoutInflater.from(context).inflate(R.layout.complaint_listview_item, null);
        CircularImageView mDetails_image_item = (CircularImageView) view1.findViewById(R.id.details_image_item);
        TextView mDetails_one_Name_item = (TextView) view1.findViewById(R.id.details_one_Name_item);
        TextView mDetails_times_item=(TextView) view1.findViewById(R.id.details_times_item);
        TextView mDetailes_one_content_item = (TextView) view1.findViewById(R.id.detailes_one_content_item);

        // When no picture is set, the load is skipped and the CircularImageView keeps whatever its
        // layout defines. A non-null empty string still goes to the loader.
        if(ReplyDetail.getUserPic()!=null){
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(ReplyDetail.getUserPic()), mDetails_image_item);
        }

        mDetails_one_Name_item.setText(ReplyDetail.getName());

        mDetails_times_item.setText(ReplyDetail.getCreateDate());

        mDetailes_one_content_item.setText(ReplyDetail.getContent());
        return view1;
    }
}
