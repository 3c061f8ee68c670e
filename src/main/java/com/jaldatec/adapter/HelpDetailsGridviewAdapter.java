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

/**
 * 订单详情里的附件图片（AttachFiles 路径数组），每格一张缩略图。
 */
public class HelpDetailsGridviewAdapter extends BaseAdapter {
    private String[] arr;
    private Context context;

    public HelpDetailsGridviewAdapter(String[] arr, Context context) {
        this.arr = arr;
        this.context = context;
    }

    @Override
    public int getCount() {
        // arr must not be null. An empty array shows no cells.
        return arr.length;
    }

    @Override
    public Object getItem(int i) {
        return arr[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh cell is inflated each time and convertView is ignored. Every path goes through
        // PictureUtil.fillPicturePath before loading.
        View view1 = LayoutInflater.from(context).inflate(R.layout.demand_item_list, null);
        ImageView image = (ImageView) view1.findViewById(R.id.demand_item_list_image);
        ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(arr[i]), image);
        return view1;
    }
}
