/*
 * Lists skill names as tappable chips and highlights the one position stored through
 * setSeclection. A fresh row is inflated on every call, so the highlight always follows whatever
 * clickTemp held when the list last redrew. With isNew set, the last list entry is not shown by
 * its name but as the add-other label.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.SkillsBean;

import java.util.List;

public class Skills2Adater extends BaseAdapter {
	List<SkillsBean> mSkills;
	private Context context;
	private boolean isNew;
	/**
	 * -1 matches no row, so nothing is highlighted until setSeclection is called.
	 */
	private int  clickTemp=-1;
	public Skills2Adater(List<SkillsBean> mList,Context context,boolean isNew) {
		this.isNew = isNew;
		this.context=context;
		this.mSkills=mList;
	}
	  /**
	   * Only stores the index; the caller must refresh the list, for example with
	   * notifyDataSetChanged, for the highlight to move.
	   */
	  public void setSeclection(int position) {  
		  clickTemp = position;  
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
		if(clickTemp == i) {
			mSkill_name.setBackgroundResource(R.drawable.skills_click_bg);  
		} else {  
			mSkill_name.setBackgroundResource(R.drawable.skills_bg);  
		}  
		
		
		if(isNew) {
			// The final element stands in for the add-other chip and its own name is ignored; on a
			// one-item list that single row shows the label.
			if (i !=mSkills.size()-1) {
				// Prefixing "" turns a null name into the text "null" instead of failing in
				// setText.
				String name = ""+mSkills.get(i).getName();
				mSkill_name.setText(name);
			} else {
				mSkill_name.setText(context.getResources().getString(R.string.demand_add_other));
			}
			
		} else {
			String name = ""+mSkills.get(i).getName();
			mSkill_name.setText(name);
		}
		return view1;
	}

}
