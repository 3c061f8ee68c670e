/*
 * Shows each CountryBean's name using the same row layout as the city list. The tapped CountryBean
 * itself is handed back to the hosting AddAddressCountyActivity through forResult, so the adapter
 * must be built with that activity as its context.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.activity.AddAddressCountyActivity;
import com.jaldatec.model.CountryBean;

import java.util.List;

public class CountryAdater extends BaseAdapter{
    private Context context;
    List<CountryBean> mAddress_s;
    public CountryAdater(List<CountryBean> mList, Context context) {
        this.context = context;
        this.mAddress_s = mList;
    }

    @Override
    public int getCount() {
        return mAddress_s.size();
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View view1 = LayoutInflater.from(context).inflate(R.layout.item_my_city_name, null);
        TextView mCountry_name = (TextView)view1.findViewById(R.id.item_city_name);
        mCountry_name.setText("" + mAddress_s.get(i).getName());
        // The click is bound to the TextView rather than to the list item, so only taps on the
        // text select a country. Because i is final, the callback reads the bean for this row.
        mCountry_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AddAddressCountyActivity)context).forResult(mAddress_s.get(i));
            }
        });
        return view1;
    }

}
