/*
 * Builds a two-level picker. Each row shows a CityListBean's getCityPY text above a nested grid,
 * which lists that group's cities through a CityNameAdater. Tapping a city in a nested grid passes
 * its name to forResult on the hosting AddAddressCityActivity. The context given here must
 * therefore be that activity, or the cast fails on the first tap.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.activity.AddAddressCityActivity;
import com.jaldatec.model.CityListBean;
import com.jaldatec.util.MyGridView;

import java.util.List;

public class CityPyAdater extends BaseAdapter{
    private Context context;
    List<CityListBean> mAddress_s;
    /**
     * Along with mAdapter, this holds only the grid and adapter of the row built most recently,
     * because each getView call overwrites them.
     */
    MyGridView mCity_list;
    CityNameAdater mAdapter;
    public CityPyAdater(List<CityListBean> mList, Context context) {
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
        View view1 = LayoutInflater.from(context).inflate(R.layout.item_my_city_py, null);
        TextView mCity_py = (TextView)view1.findViewById(R.id.item_city_py);
        mCity_list = (MyGridView)view1.findViewById(R.id.item_city_name_gridview);
        mCity_py.setText("" + mAddress_s.get(i).getCityPY());
        mAddress_s.get(i).getCityList();
        // Each row gets its own child adapter over the group's city list, which is shared by
        // reference with the model.
        mAdapter = new CityNameAdater(mAddress_s.get(i).getCityList(), context);
        mCity_list.setAdapter(mAdapter);
        // The listener captures the row index i, so position indexes into that row's own city
        // list. For example, tapping position 2 in the grid of row 0 sends the third city of group
        // 0.
        mCity_list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((AddAddressCityActivity)context).forResult(""+mAddress_s.get(i).getCityList().get(position).getCity());
            }
        });
        return view1;
    }
}
