/*
 * Shows each unpaid property-fee period as one text row, inflating the propertyfee_item layout
 * afresh for every position; it lists the same PropertyUpaidContent type as the paid-fee adapter.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.PropertyUpaidContent;

import java.util.List;

public class PropertyfeeUpaidAdapter extends BaseAdapter {
	private Context context;
	private List<PropertyUpaidContent> upaidcounte;
	public PropertyfeeUpaidAdapter(Context context,List<PropertyUpaidContent> upaidcounte) {
		this.context = context;
		this.upaidcounte=upaidcounte;
	}
	@Override
	public int getCount() {
		return upaidcounte.size();
	}
	@Override
	public Object getItem(int position) {
		return upaidcounte.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PropertyUpaidContent upaidC = upaidcounte.get(position);
		View itemView= LayoutInflater.from(context).inflate(R.layout.propertyfee_item,null);
		TextView mPropertyfee_item_text = (TextView) itemView.findViewById(R.id.propertyfee_item_text);
		// Both dates are sliced at fixed positions, chars 0 to 3 as year and 5 to 6 as month, so
		// each must begin in yyyy-MM form or substring throws.
		String startyear = upaidC.getStartDate();
		String year = startyear.substring(0, 4);
		String month1 = startyear.substring(5, 7);
		String end = upaidC.getEndDate();
		String year2 = end.substring(0, 4);
		String month2 = end.substring(5, 7);
		// Unlike the paid-fee rows, the year and month units come from the demand_text_year and
		// demand_text_month resources, so they follow the device's localised strings.
		mPropertyfee_item_text.setText(year+context.getResources().getString(R.string.demand_text_year)+month1+context.getResources().getString(R.string.demand_text_month)+"-"+year2+context.getResources().getString(R.string.demand_text_year)+month2+context.getResources().getString(R.string.demand_text_month));
		return itemView;
	}
}
