/*
 * Feeds a SuperGridView with names from a string array and shows at most the first four. Each cell
 * is inflated anew, shows its name with an ems limit chosen from the name's length, and makes its
 * sel layout visible. getItem and getItemId carry no data and return null and 0.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.component.SuperGridView;

public class IntelligentItemAdapter extends SuperGridView.Adapter {
	private Context conext;
	private String temp[];
	String text;

	public IntelligentItemAdapter(String temp[], Context conext) {
		this.temp = temp;
		this.conext = conext;
	}

	@Override
	public int getCount() {
		// Caps the cells at four: a six-element array yields 4, and a two-element array yields 2.
		return temp.length <= 4 ? temp.length : 4;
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
				R.layout.intel_item_image, null);
		TextView mTextView = (TextView) view
				.findViewById(R.id.gridview_text);
		RelativeLayout mSel = (RelativeLayout) view
				.findViewById(R.id.sel);
		if (temp.length!=0) {
			String name=temp[position]+"";

			// A four-character name is limited to 2 ems, while a three-character name gets 3.
			if(name.length()>3){
				mTextView.setMaxEms(2);
			}else{
				mTextView.setMaxEms(3);

			}
			mTextView.setText(name);
			mSel.setVisibility(View.VISIBLE);
		}

		return view;
	}

}
