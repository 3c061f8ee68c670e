/*
 * A BaseAdapter that reports zero rows, a null item and id 0, so a list bound to it shows no rows.
 * getView looks up the row widgets only when a recycled view is passed in, and returns null either
 * way.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;

public class MainContextAdapter extends BaseAdapter {
	private Context context;
	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// With a null view nothing is inflated or looked up.
		if (view!=null) {
			ImageView listImage=(ImageView)view.findViewById(R.id.main_list_image);
			TextView peopleName=(TextView) view.findViewById(R.id.main_list_peoname);
			ImageView listIcon=(ImageView) view.findViewById(R.id.main_list_2);
			
			TextView distance=(TextView) view.findViewById(R.id.main_list_distance);
			TextView time=(TextView) view.findViewById(R.id.main_list_time);
			TextView money=(TextView) view.findViewById(R.id.main_list_money);
			
			TextView titleText=(TextView) view.findViewById(R.id.main_list_titlecon);
			TextView contentText=(TextView) view.findViewById(R.id.main_list_context);
			ImageView contentImage=(ImageView) view.findViewById(R.id.main_list_contextimage);
			
			
		}

		return null;
	}
	
}
