/*
 * Builds rows for a list of help requests. Each row shows the reward, the title, a trimmed content
 * preview, and the avatar and first attached image loaded through Universal Image Loader, plus a
 * status text in main_list_time. That status text is set twice: first from the time left until
 * getFinishDate(), measured from the current time by StringUtil.getTimeInterval, then from the
 * item's state. The later state label is the text that remains.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.OneForHelpContent;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.StringUtil;
import com.pkmmte.view.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyHelpAdapter extends BaseAdapter {
	private Context context;
	private List<OneForHelpContent> oneForHelpContents;
	/**
	 * Reassigned on every getView call, so these fields always hold the views of the most recently
	 * built row.
	 */
	private TextView main_list_time;
	TextView main_list_titlecon;
	int totaltime;
	public MyHelpAdapter(Context context, List<OneForHelpContent> onehelps) {
		this.context = context;
		this.oneForHelpContents = onehelps;
	}

	@Override
	public int getCount() {
	
		return oneForHelpContents.size();
	}

	@Override
	public Object getItem(int position) {
		return oneForHelpContents.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OneForHelpContent content = oneForHelpContents.get(position);
		View view = LayoutInflater.from(context).inflate(
				R.layout.main_listview_item, null);
		/**
		 * 定义控件
		 */
		ImageView main_list_contextimage;// 图片内容
		TextView main_list_money, main_list_context, main_list_context_2; // 内容
		CircularImageView main_list_image;// 头像
		LinearLayout main_list_content_ll;
		// 通过view 获取main_list_image 控件
		main_list_image = (CircularImageView) view
				.findViewById(R.id.main_list_image);
		// 通过view 获取main_list_time 控件
		main_list_time = (TextView) view.findViewById(R.id.main_list_time);
		// 通过view 获取main_list_money 控件
		main_list_money = (TextView) view.findViewById(R.id.main_list_money);
		// 通过view 获取main_list_titlecon 控件
		main_list_titlecon = (TextView) view
				.findViewById(R.id.main_list_titlecon);
		// 通过view 获取main_list_context 控件
		main_list_context = (TextView) view
				.findViewById(R.id.main_list_context);
		// 通过view 获取main_list_context_2 控件
		main_list_context_2 = (TextView) view
				.findViewById(R.id.main_list_context_2);
		// 通过view 获取main_list_contextimage 控件
		main_list_contextimage = (ImageView) view
				.findViewById(R.id.main_list_contextimage);
		// 通过view 获取main_list_content_ll 控件
		main_list_content_ll = (LinearLayout) view
				.findViewById(R.id.main_list_content_ll);
		// Types 50, 52 and 53 hide the content block and crop the content image; every other type
		// shows the block.
		if (content.getType() == 50
				|| content.getType() == 52
				|| content.getType() == 53) {
			main_list_content_ll.setVisibility(View.GONE);
			main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			main_list_content_ll.setVisibility(View.VISIBLE);
		}

		/**
		 * 确认截止时间
		 * */
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		SimpleDateFormat sdFormatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String Date2 = sdFormatter.format(new Date());

		// Date5 is the interval text from now to the finish date, and Date6 is the same text
		// without its first character.
		String Date5 = StringUtil.getTimeInterval(Date2, content.getFinishDate());

		String Date6 = Date5.substring(1);
		// When the text starts with "0", a "-" after it shows the expired text, and any other
		// character shows the text without its leading 0. Without a leading 0, a "-" in the second
		// character also shows expired, and otherwise the whole text is shown.
		if (Date5.startsWith("0")) {
			if (Date6.startsWith("-")) {
				
				//过期
				main_list_time.setText(context.getResources().getString(R.string.demand_expired));
			} else {
				main_list_time.setText(Date6);
			}
		}

		else if (Date6.startsWith("-")) {
			
			main_list_time.setText(context.getResources().getString(R.string.demand_expired));
		} else {
			main_list_time.setText(Date5);;
		}

		if (Date5.startsWith(context.getResources().getString(R.string.demand_text_day))) {
			totaltime = Integer.parseInt(Date5.substring(0, 1)) * 60 * 60 * 24;
		}
		if (Date5.startsWith(context.getResources().getString(R.string.demand_text_hour))) {
			totaltime = Integer.parseInt(Date5.substring(0, 1)) * 60 * 60;
		}
		if (Date5.startsWith(context.getResources().getString(R.string.demand_text_minutes))) {
			totaltime = Integer.parseInt(Date5.substring(0, 1)) * 60;
		}

		main_list_money.setText("" + content.getReward());

		/**
		 * 状态判断
		 * */
		if (content.getState() == 10) {
			/** 参与了该活动 */
			main_list_time.setText("已参与");
		} else if ((content.getState() == 10 || content
				.getState() == 11)
				&& ((content.getMsg2Friend() == null) || (content
						.getMsg2Friend().equals("")))
				&& content.getType() != 50) {
			// State 10 is caught by the branch above, so this branch and the next can match only
			// state 11. There, a null or empty getMsg2Friend() gives the awaiting-comment label
			// unless the type is 50.
			main_list_time.setText("待评论");
		} else if ((content.getState() == 10 || content
				.getState() == 11)
				&& (content.getMsg2Friend() != null)
				&& content.getType() != 50
				&& (!content.getMsg2Friend().equals(""))) {
			main_list_time.setText("已完成");
		} else {
			// Every remaining case, including state 11 items of type 50, gets the
			// awaiting-confirmation label.
			main_list_time.setText("待确认");
		}

		// 确定内容图片
		if (content.getAttachFiles().length != 0) {
			// With attachments, the short preview and the first image are shown and the long
			// preview is hidden. Without attachments only the long preview is shown, and the short
			// one is INVISIBLE, so it still takes up layout space.
			main_list_context_2.setVisibility(View.GONE);
			main_list_context.setVisibility(View.VISIBLE);
			main_list_contextimage.setVisibility(View.VISIBLE);
			main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// fillPicturePath turns the stored path into the address handed to the image loader;
			// only the first attachment is displayed.
			String insideimage = PictureUtil.fillPicturePath(content.getAttachFiles()[0]);
			com.nostra13.universalimageloader.core.ImageLoader.getInstance()
					.displayImage(insideimage, main_list_contextimage);
		} else {
			// 没有图片内容
			main_list_contextimage.setVisibility(View.GONE);
			main_list_context_2.setVisibility(View.VISIBLE);
			main_list_context.setVisibility(View.INVISIBLE);
		}
		// 确定用户头像
		if (content.getUserpic() != null) {
			// With no userpic, the avatar keeps whatever the freshly inflated layout shows.
			String userpic = PictureUtil
					.fillPicturePath(content.getUserpic());
			com.nostra13.universalimageloader.core.ImageLoader.getInstance()
					.displayImage(userpic, main_list_image);

		}
		// 设置标题
		main_list_titlecon.setText(content.getTitle());
		// 设置内容
		String mote="" + content.getContent();
		// Content over 45 chars becomes its first 44 plus "...", and the short preview then cuts
		// anything over 29 to 28 plus "...". For example, a 100-char text gives 47 chars in the
		// long view and 31 in the short one.
		if(mote.length()>45){
			mote=mote.substring(0, 44)+"...";
		}
		main_list_context_2.setText(mote);
		if(mote.length()>29){
			mote=mote.substring(0, 28)+"...";
		}
		main_list_context.setText(mote);
		return view;
	}

}
