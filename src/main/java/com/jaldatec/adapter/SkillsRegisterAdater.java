/*
 * Shows skill chips for registration where the default look is the filled highlight with white
 * text. Positions listed in clickTemp are switched to the plain background with green text, and
 * setSeclection replaces that list. With isNew set, the last entry shows the add-new-skill label
 * instead of its name.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.SkillsBean;

import java.util.ArrayList;
import java.util.List;

public class SkillsRegisterAdater extends BaseAdapter {
	List<SkillsBean> mSkills;
	private Context context;
	private boolean isNew;
	/**
	 * Positions to draw in the plain style; a duplicate value just applies the same styling twice.
	 */
	private List<Integer> clickTemp;
	List<Integer> num;
	public SkillsRegisterAdater(List<SkillsBean> mList,Context context,boolean isNew) {
		this.isNew = isNew;
		this.context=context;
		this.mSkills=mList;
	}

	/**
	 * Keeps the caller's list by reference, so later changes to it appear on the next redraw; the
	 * caller must refresh the list to see them.
	 */
	public void setSeclection(List<Integer> isNeedNum) {  
		clickTemp = isNeedNum;
	} 

	@Override
	public int getCount() {
		return mSkills.size();
	}

	@Override
	public Object getItem(int i) {
		return mSkills.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		View view1 = LayoutInflater.from(context).inflate(R.layout.skills_item2,null);
		TextView mSkill_name = (TextView) view1.findViewById(R.id.skill_name);
		// Every row starts highlighted with white text, and the loop below only switches matching
		// rows to the plain look.
		mSkill_name.setBackgroundResource(R.drawable.skills_click_bg);  
		mSkill_name.setTextColor(Color.WHITE);
		// A null list is replaced by an empty one, so the loop is skipped and every row stays
		// highlighted.
		if(clickTemp == null) {
			clickTemp = new ArrayList<Integer>();
		}
		if (clickTemp.size()>0) {
			for (int k = 0; k < clickTemp.size(); k++) {
				// The Integer is unboxed to compare with the int position, so values match by
				// number rather than by object identity.
				if (clickTemp.get(k) == i) {
					mSkill_name.setBackgroundResource(R.drawable.skills_bg);  
					mSkill_name.setTextColor(Color.parseColor("#0EB781"));
				}
			}
		}


		if(isNew) {
			if (i !=mSkills.size()-1) {
				String name = ""+mSkills.get(i).getName();
				mSkill_name.setText(name);
			} else {
				mSkill_name.setText(context.getResources().getString(R.string.skills_add_new_skill));
			}

		} else {
			String name = ""+mSkills.get(i).getName();
			mSkill_name.setText(name);
		}
		return view1;
	}

}
