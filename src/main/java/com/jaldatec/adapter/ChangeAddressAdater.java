/*
 * A list adapter that turns each GetUserAddressBean into an item_my_address_change row showing
 * only its district. The list is held by reference, and the position serves as the item id.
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
import com.jaldatec.model.GetUserAddressBean;

import java.util.List;

public class ChangeAddressAdater extends BaseAdapter {
    List<GetUserAddressBean> mAddress_s;
    private Context context;
    public ChangeAddressAdater(List<GetUserAddressBean> mList,Context context){
        this.context=context;
        this.mAddress_s=mList;
    }
    @Override
    public int getCount() {
        int num=mAddress_s.size();
        return num;
    }

    @Override
    public Object getItem(int i) {
        return mAddress_s.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is ignored; with a null
        // parent, the XML root's layout params are dropped.
        View view1= LayoutInflater.from(context).inflate(R.layout.item_my_address_change,null);
        ImageView if_this_Address=(ImageView)view1.findViewById(R.id.image_chose_address);
        TextView mAddress_name=(TextView)view1.findViewById(R.id.my_address_item_name);
        // Only getDistrict is shown; the row shows no other part of the address.
        mAddress_name.setText(mAddress_s.get(i).getDistrict());
        return view1;
    }
}
