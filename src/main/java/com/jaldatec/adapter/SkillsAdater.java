/*
 * Lists skill names as chips and narrows the chip for longer names. With isNew set, the last entry
 * becomes an empty chip drawn with the new-skill image instead of text.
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

public class SkillsAdater extends BaseAdapter {
	List<SkillsBean> mSkills;
	private Context context;
	private boolean isNew;
	
	public SkillsAdater(List<SkillsBean> mList,Context context,boolean isNew) {
		this.isNew = isNew;
		this.context=context;
		this.mSkills=mList;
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
		View view1 = LayoutInflater.from(context).inflate(R.layout.skills_item,null);
		TextView mSkill_name = (TextView) view1.findViewById(R.id.skill_name);
		if(isNew) {
			if (i !=mSkills.size()-1) {
				String name = ""+mSkills.get(i).getName();
				// Names of four or more characters are limited to 2 ems per line and shorter ones
				// to 3 ems; for example a 4-character name gets 2 ems and a 3-character name gets
				// 3.
				if(name.length()>=4) {
					mSkill_name.setMaxEms(2) ;
				} else {
					mSkill_name.setMaxEms(3) ;
				}
				mSkill_name.setText(name);
			} else {
				// The text is cleared so that only the background image shows for the add entry.
				mSkill_name.setText("");
				mSkill_name.setBackgroundResource(R.drawable.image_skill_new);
			}
			
		} else {
			String name = ""+mSkills.get(i).getName();
			if(name.length()>=4) {
				mSkill_name.setMaxEms(2) ;
			} else {
				mSkill_name.setMaxEms(3) ;
			}
			mSkill_name.setText(name);
		}
		return view1;
	}

}
