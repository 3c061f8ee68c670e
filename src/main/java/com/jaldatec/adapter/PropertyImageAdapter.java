package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jaldatec.R;
import com.jaldatec.util.PictureUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 报修价格表图片（GetRepairPricePic 返回的路径），每行一张整宽的图。
 */
public class PropertyImageAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is used as is. Changes show up after notifyDataSetChanged.
     */
    private List<String> pics;

    public PropertyImageAdapter(Context context, List<String> pics) {
        this.context = context;
        this.pics = pics;
    }

    @Override
    public int getCount() {
        return pics.size();
    }

    @Override
    public Object getItem(int i) {
        return pics.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated for every call and convertView is ignored. Each path is
        // completed by PictureUtil.fillPicturePath.
        View view1 = LayoutInflater.from(context).inflate(R.layout.item_property_image, null);
        ImageView image = (ImageView) view1.findViewById(R.id.property_image);
        ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(pics.get(i)), image);
        return view1;
    }
}
