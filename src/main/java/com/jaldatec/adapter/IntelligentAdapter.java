/*
 * Lists IntelligentContent users. Each getView call inflates a fresh row and ignores convertView.
 * It loads the avatar through ImageLoader, shortens the name, and for service stations shows the
 * station name and a badge. It also fills up to two skill labels from a comma-separated skill
 * string. The badge depends on type: the star for types 2 and 4, badge_service for any other type.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.IntelligentContent;
import com.jaldatec.util.PictureUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import java.util.List;

public class IntelligentAdapter extends BaseAdapter {
	private Context context;
	private List<IntelligentContent> conte;

	static double des=0;

	public IntelligentAdapter(Context context,List<IntelligentContent> conte) {
		 this.context=context;
		 this.conte = conte;
	 }

	@Override
	public int getCount() {
		return conte.size();
	}

	@Override
	public Object getItem(int arg0) {
		return conte.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View convertView, ViewGroup parent) {
		// getName and getSkillary are dereferenced without a null check, so each item needs both
		// set.
		final IntelligentContent mInt=conte.get(arg0);

		View view = LayoutInflater.from(context).inflate(	R.layout.intelligent_list, null);

		//找到intelligent_list中的控件
		ImageView state_service=(ImageView) view.findViewById(R.id.state_service);
		CircularImageView mAvater = (CircularImageView) view
				.findViewById(R.id.user_avater);

		TextView name = (TextView) view.findViewById(R.id.user_name);
		TextView service_name = (TextView) view.findViewById(R.id.service_name);
		TextView skill_1 = (TextView) view.findViewById(R.id.skill_1);
		TextView skill_2 = (TextView) view.findViewById(R.id.skill_2);


		// Without a picture path the avatar keeps whatever image the layout defines.
		if (mInt.getUserpic() != null) {
			ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(mInt.getUserpic()), mAvater);
		}


		if(mInt.getType()==4||mInt.getType()==2) {
			if(mInt.getIsServiceStation()==0) {
				// Names over six characters are cut to six plus "..": an eight-character name
				// shows its first six characters and "..", while a six-character name shows whole.
				if(mInt.getName().length()>6){
					name.setText(mInt.getName().substring(0,6)+"..");
				}else {
					name.setText(mInt.getName());
				}

				// Non-station users hide the station-name line, and their badge view keeps its
				// layout background.
				service_name.setVisibility(View.GONE);
			}else {
				if(mInt.getName().length()>6){
					name.setText(mInt.getName().substring(0,6)+"..");
				}else {
					name.setText(mInt.getName());
				}
				service_name.setText(mInt.getStationName());
				skill_2.setVisibility(View.VISIBLE);
				skill_2.setText("生活加官方");
				skill_2.setVisibility(View.GONE);
				state_service.setBackgroundResource(R.drawable.star);
			}
		}else {
			if(mInt.getIsServiceStation()==0) {
				if(mInt.getName().length()>6){
					name.setText(mInt.getName().substring(0,6)+"..");
				}else {
					name.setText(mInt.getName());
				}

				service_name.setVisibility(View.GONE);
			}else {
				if(mInt.getName().length()>6){
					name.setText(mInt.getName().substring(0,6)+"..");
				}else {
					name.setText(mInt.getName());
				}
				service_name.setText(mInt.getStationName());
				state_service.setBackgroundResource(R.drawable.badge_service);
			}
		}

		//根据传过来的技能值  判断该用户是否有相应的技能
		if(!mInt.getSkillary().equals("")) {
			String inteitem[]= (mInt.getSkillary()).split("\\,");
			if(inteitem.length>=1){
				if(inteitem[0]!=null) {
					skill_1.setVisibility(View.VISIBLE);
					skill_1.setText(inteitem[0]);
					if(inteitem.length>=2){
						if(inteitem[1]!=null){

							skill_2.setVisibility(View.VISIBLE);
							skill_2.setText(inteitem[1]);
						}else {
							skill_2.setVisibility(View.GONE);
						}
					}
				}else {
					skill_1.setVisibility(View.GONE);
					skill_2.setVisibility(View.GONE);
				}
			}
		}


		return view;
	}
}
