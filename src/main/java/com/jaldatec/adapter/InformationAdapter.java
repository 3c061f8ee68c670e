/*
 * Maintains the message-center list on top of AsyncImageLoadAdapter, using an internal list that
 * update merges into and clear empties, with each change followed by notifyDataSetChanged.
 * createHolder supplies an InfoHolder, and createView inflates a row and stores its seven child
 * views in that holder. A static map pairs message type numbers with icon drawables and is filled
 * once when the class loads.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.InformationBean;
import com.mdx.api.AsyncImageLoadAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：消息中心列表适配器
 */
public class InformationAdapter extends AsyncImageLoadAdapter {
	/**
	 * The adapter owns this list; update copies element references into it rather than adopting
	 * the caller's list.
	 */
	private List<InformationBean> mList = new ArrayList<InformationBean>();   //用来存储信息信息的列表
	/**
	 * The map is static, so all instances share it. Codes 20 and 21 map to the same drawable.
	 */
	static ArrayMap<Integer, Integer> sIconMap;   //用来和图片关联的列表信息
	static {
		sIconMap = new  ArrayMap<Integer, Integer>();
		sIconMap.put(1, R.drawable.image_icon_messagecenter_property_fix);//公告
		sIconMap.put(20, R.drawable.image_icon_messagecenter_property_fee);
		sIconMap.put(21, R.drawable.image_icon_messagecenter_property_fee);
		sIconMap.put(31, R.drawable.image_icon_messagecenter_message_help);//收到的帮助
		sIconMap.put(32, R.drawable.image_icon_messagecenter_message_need);//发出的需求
		sIconMap.put(33, R.drawable.image_icon_messagecenter_skill);//技能信息
		sIconMap.put(34, R.drawable.image_icon_messagecenter_message_normal);//其他信息
	}
	

	public InformationAdapter(Context context) {
		super(context);
	}
	
	public void clear() {
		mList.clear();
		// Notifying lets the attached list view drop its rows.
		notifyDataSetChanged();
	}
	
	/**
	 * Items already present, as found by indexOf and therefore by InformationBean.equals, are
	 * replaced at their old index; new items go
	 * to the end.
	 */
	public void update(List<InformationBean> list) {
		// A null or empty input returns without notifying. Example: holding [A, B] and merging
		// [B2, C], where B2 equals B, yields [A, B2, C]. Two equal items within one input collapse
		// onto a single entry, and the later one wins.
		if (list != null && !list.isEmpty()) {
			for (InformationBean info : list) {
				// Each lookup is a linear indexOf, so a merge costs roughly held size times input
				// size.
				int index = mList.indexOf(info);
				if (index < 0)
					mList.add(info);
				else
					mList.set(index, info);
			}
			
			notifyDataSetChanged();
		}
	}
	//创建列表项视图并初始化holder
	@Override
	public View createView(LayoutInflater inflater, ViewGroup parent, ViewHolder vh, int position) {
		// The parent is null, so the row's root layout parameters are not resolved against the
		// list.
		View v = inflater.inflate(R.layout.information_list_item, null);
		// The cast relies on createHolder returning an InfoHolder.
		InfoHolder holder = (InfoHolder)vh;
		holder.indicatorImage = (ImageView)v.findViewById(R.id.info_image);
		holder.stateImage = (ImageView)v.findViewById(R.id.info_state);
		holder.titleText = (TextView)v.findViewById(R.id.info_title);
		holder.contentText = (TextView)v.findViewById(R.id.info_content);
		holder.dateText = (TextView)v.findViewById(R.id.info_time);
		holder.getText = (TextView)v.findViewById(R.id.info_get);
		holder.goneText = (TextView)v.findViewById(R.id.text_gone);
		
		return v;
	}

	@Override
	public void bindView(int position, View view, ViewGroup parent, ViewHolder holder) {
	}

	@Override
	public ViewHolder createHolder() {
		return new InfoHolder();
	}

	@Override
	public void onImageLoaded(int token, String url, ViewGroup parent, ViewHolder holder, Drawable image) {
	}

	@Override
	public int getCount() {
		// Positions run from 0 to mList.size() - 1.
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Reads through getItemId, which equals the position.
		return mList.get((int) getItemId(position));
	}

	@Override
	public long getItemId(int position) {
		// Returns the position as the id.
		return position;
	}
	
	/**
	 * A plain field holder; createView fills every field once for each inflated row.
	 */
	public static class InfoHolder extends ViewHolder {
		public ImageView indicatorImage;   //区分不同类型消息的图标
		public ImageView stateImage;       //状态图标
		public TextView titleText;         //标题
		public TextView contentText;       //信息内容
		public TextView dateText;          //时间日期
		public TextView getText;          //获得的花币
		public TextView goneText;          //消息隐藏不见
	}

}
