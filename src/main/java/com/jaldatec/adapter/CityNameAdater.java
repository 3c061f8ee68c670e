/*
 * Supplies one row per CityBean in the given list, showing each city's name in a TextView. The
 * list is stored by reference, so its current size and order decide what the list view shows.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.CityBean;

import java.util.List;

public class CityNameAdater extends BaseAdapter {
    private Context context;
    List<CityBean> mAddress_s;
    /**
     * The caller's list is kept as given, not copied, so later changes to it show up the next time
     * rows are built.
     */
    public CityNameAdater(List<CityBean> mList, Context context) {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the recycled view argument is not used.
        View view1 = LayoutInflater.from(context).inflate(R.layout.item_my_city_name, null);
        TextView mCity_name = (TextView)view1.findViewById(R.id.item_city_name);
        // Concatenating with the empty string turns a null city into the text "null" instead of
        // throwing.
        mCity_name.setText(""+mAddress_s.get(i).getCity());

        return view1;
    }

}
