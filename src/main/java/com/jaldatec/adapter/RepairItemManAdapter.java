package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jaldatec.R;
import com.jaldatec.model.RepairItemImage;
import com.jaldatec.util.PictureUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 报修单的图片（GetWebRes），每格一张缩略图。
 */
public class RepairItemManAdapter extends BaseAdapter {
    /**
     * The caller's list is used as is. Each entry's getUrl() is the image path.
     */
    private List<RepairItemImage> images;
    private Context context;

    public RepairItemManAdapter(List<RepairItemImage> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh cell is inflated each time and convertView is ignored. The URL is completed by
        // PictureUtil.fillPicturePath before ImageLoader loads it.
        View view1 = LayoutInflater.from(context).inflate(R.layout.demand_item_list, null);
        ImageView image = (ImageView) view1.findViewById(R.id.demand_item_list_image);
        ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(images.get(i).getUrl()), image);
        return view1;
    }
}
