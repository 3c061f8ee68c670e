/*
 * Shows each GetUserAddressBean's address in a single-TextView row. The list is kept by reference,
 * and each row is inflated fresh.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.GetUserAddressBean;

import java.util.List;

public class IdAddAdater extends BaseAdapter {
    private Context context;
    List<GetUserAddressBean> mIdText;

    public IdAddAdater(List<GetUserAddressBean> mList, Context context) {
        this.context = context;
        this.mIdText = mList;
    }

    @Override
    public int getCount() {
        // The count reads the live list size, so additions to the caller's list are counted on the
        // next layout pass.
        return mIdText.size();
    }

    @Override
    public Object getItem(int i) {
        return mIdText.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view1 = LayoutInflater.from(context).inflate(R.layout.id_add_item, null);
        TextView mId_text = (TextView)view1.findViewById(R.id.id_add_text);
        // The empty-string prefix renders a null address as the text "null".
        mId_text.setText(""+mIdText.get(i).getAddress());

        return view1;
    }

}
