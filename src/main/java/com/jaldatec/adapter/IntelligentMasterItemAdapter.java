/*
 * Feeds a SuperGridView with one cell per string in the array, with no cap on the count. Each cell
 * is inflated anew, shows its string with a 4-em limit and makes its sel layout visible. getItem
 * and getItemId carry no data and return null and 0.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.component.SuperGridView;

public class IntelligentMasterItemAdapter extends SuperGridView.Adapter {
	private Context conext;
	private String temp[];
	String text;

	public IntelligentMasterItemAdapter(String temp[], Context conext) {
		this.temp = temp;
		this.conext = conext;
	}

	@Override
	public int getCount() {
		// Every array element becomes a cell, and an empty array yields none.
		return temp.length;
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
	public View getView(int position) {
		View view = LayoutInflater.from(conext).inflate(
				R.layout.intel_master_item_image, null);
		TextView mTextView = (TextView) view
				.findViewById(R.id.gridview_text);
		RelativeLayout mSel = (RelativeLayout) view
				.findViewById(R.id.sel);
		if (temp.length!=0) {
			// Appending "" turns a null element into the text "null". Both branches below set 4
			// ems, so name length does not change the limit.
			String name=temp[position]+"";

			if(name.length()>3){
				mTextView.setMaxEms(4);
			}else{
				mTextView.setMaxEms(4);

			}
			mTextView.setText(name);
			mSel.setVisibility(View.VISIBLE);
		}

		return view;
	}

}
