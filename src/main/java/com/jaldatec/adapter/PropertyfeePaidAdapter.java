/*
 * Shows each paid property-fee period as one text row, inflating the propertyfee_paid_item layout
 * afresh for every position.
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

public class PropertyfeePaidAdapter extends BaseAdapter {
	private Context context;
	private	List<PropertyUpaidContent> procontent;
	public PropertyfeePaidAdapter(Context context,List<PropertyUpaidContent> procontent) {
		this.context = context;
		this.procontent=procontent;
	}
	@Override
	public int getCount() {
		return procontent.size();
	}
	@Override
	public Object getItem(int position) {
		return procontent.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PropertyUpaidContent pairContent = procontent.get(position);
		View itemView= LayoutInflater.from(context).inflate(R.layout.propertyfee_paid_item,null);
		TextView mPropertyfee_paid_text = (TextView) itemView.findViewById(R.id.propertyfee_paid_text);
		// Start and end dates are cut at fixed positions, chars 0 to 3 for the year and 5 to 6 for
		// the month, so both must begin in yyyy-MM form; the row reads start year 年 month 月 - end
		// year 年 month 月, with the Chinese units written directly rather than taken from string
		// resources.
		String startyear = pairContent.getStartDate();
		String year = startyear.substring(0, 4);
		String month1 = startyear.substring(5, 7);
		String end = pairContent.getEndDate();
		String year2 = end.substring(0, 4);
		String month2 = end.substring(5, 7);
		mPropertyfee_paid_text.setText(year+"年"+month1+"月-"+year2+"年"+month2+"月");
		return itemView;
	}
}
