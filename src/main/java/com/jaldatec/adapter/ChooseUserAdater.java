package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.IntelligentContent;
import com.jaldatec.util.PictureUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import java.util.List;

/**
 * 邀请页里已选中的用户：头像和名字。点一下由调用方从列表里移除。
 */
public class ChooseUserAdater extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is used directly. After changing it, the caller must call
     * notifyDataSetChanged.
     */
    private List<IntelligentContent> users;

    public ChooseUserAdater(Context context, List<IntelligentContent> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int i) {
        return users.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        IntelligentContent content = users.get(i);
        // A new row is inflated every time and convertView is ignored, so no image from a previous
        // row can linger.
        View view1 = LayoutInflater.from(context).inflate(R.layout.item_focus, null);
        CircularImageView mAvater = (CircularImageView) view1.findViewById(R.id.user_avater);
        TextView name = (TextView) view1.findViewById(R.id.user_name);
        // With a null or empty picture path, the layout's default avatar is left showing.
        if (content.getUserpic() != null && !content.getUserpic().equals("")) {
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(content.getUserpic()), mAvater);
        }
        name.setText(content.getName());
        return view1;
    }
}
