/*
 * Lists strings, one per row. Each getView call inflates a fresh item_money_list row and shows the
 * string at that position, with the count, items and ids taken straight from the list and its
 * indices.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;

import java.util.List;

public class MoneynumAdater extends BaseAdapter {
	List<String> mMoney_list;
	private Context context;

	public MoneynumAdater(List<String> money_list, Context context) {
		this.context = context;
		mMoney_list=money_list;
	}

	@Override
	public int getCount() {
		int num =mMoney_list.size();
		return num;
	}

	@Override
	public Object getItem(int arg0) {
		return mMoney_list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_money_list, null);
		TextView mOney=(TextView) view.findViewById(R.id.item_money);

		// Concatenating with "" makes a null entry display as the text "null".
		mOney.setText("" + mMoney_list.get(arg0));
		return view;
	}
}
