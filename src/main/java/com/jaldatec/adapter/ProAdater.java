/*
 * Turns a list of strings into list-view rows, each showing one string in a single text label.
 * Tapping a label passes that same string to the forResult method of the hosting activity, so the
 * adapter works as a picker whose choice goes straight back to the screen that owns it.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.activity.AddAddressProActivity;

import java.util.List;

public class ProAdater extends BaseAdapter {
    List<String> mAddress_s;
    private Context context;
    public ProAdater(List<String> mList ,Context context){
        this.context=context;
        this.mAddress_s=mList;
    }
    @Override
    public int getCount() {
        int num=mAddress_s.size();
        return num;
    }

    @Override
    public Object getItem(int position) {
        return mAddress_s.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_my_city_name,null);
        TextView mCountry_name = (TextView)itemView.findViewById(R.id.item_city_name);
        mCountry_name.setText(""+mAddress_s.get(position));
        // The context is cast to AddAddressProActivity here, so this adapter only works when built
        // with that activity; any other context throws ClassCastException on tap.
        mCountry_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AddAddressProActivity) context).forResult(""+mAddress_s.get(position));
            }
        });
        return itemView;
    }
}
