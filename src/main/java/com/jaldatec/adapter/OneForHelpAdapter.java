/*
 * Builds rows for a list of help requests, each showing the reward followed by 元, the request id,
 * the title, the content, the creation time rewritten with localized year, month and day words,
 * the avatar and first attachment image, and a state label with a matching icon. The inner
 * TimeCount is a CountDownTimer that writes whole seconds left into main_list_time, which refers
 * to the time view of whichever row getView built last.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.os.CountDownTimer;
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
import com.pkmmte.view.CircularImageView;

import java.util.List;

public class OneForHelpAdapter extends BaseAdapter {
	List<OneForHelpContent> cn;
	/**
	 * Reassigned on every getView call, so TimeCount always writes to the most recently built row.
	 */
	TextView main_list_time;
	private TimeCount time;
	int totaltime;

	/**
	 * context is a field declared at the end of the class; it is used for inflation and for
	 * looking up strings, colors and drawables.
	 */
	public OneForHelpAdapter(List<OneForHelpContent> content, Context context) {
		super();
		this.cn = content;
		this.context = context;
	}

	@Override
	public int getCount() {
		return cn.size();
	}

	@Override
	public Object getItem(int position) {
		return cn.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		OneForHelpContent contes = cn.get(position);
		View view = LayoutInflater.from(context).inflate(
				R.layout.allforhelp_list_item, null);
		/**
		 * 定义控件
		 */
		ImageView main_list_contextimage;// 图片内容
		TextView main_list_money, main_list_context, main_list_context_2; // 内容
		CircularImageView main_list_image;// 头像
		LinearLayout main_list_content_ll; // 内容
		TextView help_times, help_orderid,main_list_titlecon; // 任务内容
		ImageView state_time; // 状态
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
		// 通过view 获取help_times 控件
		help_times = (TextView) view.findViewById(R.id.help_times);
		// 通过view 获取help_orderid 控件
		help_orderid = (TextView) view.findViewById(R.id.help_orderid);
		// 通过view 获取state_time 控件
		state_time = (ImageView) view.findViewById(R.id.state_demand);

		// The reward is concatenated directly, so a null reward shows as null followed by 元.
		main_list_money.setText(contes.getReward() + "元");
		help_orderid.setText("" + contes.getId());

		// 根据type决定是否显示content
		if (contes.getType() == 50
				|| contes.getType() == 52
				|| contes.getType() == 53) {
			// Types 50, 52 and 53 hide the content block; other types show it.
			main_list_content_ll.setVisibility(View.GONE);
			main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			main_list_content_ll.setVisibility(View.VISIBLE);
		}

		// 确定用户头像
		if (contes.getUserpic() != null) {
			String userpic = PictureUtil.fillPicturePath(contes
					.getUserpic());
			com.nostra13.universalimageloader.core.ImageLoader.getInstance()
					.displayImage(userpic, main_list_image);

		}


		// 确定内容图片
		if (contes.getAttachFiles().length != 0) {
			// When attachments exist, the image and both previews keep the visibility set in the
			// layout, and only the first attachment is loaded.
			main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			String insideimage = PictureUtil.fillPicturePath(contes
					.getAttachFiles()[0]);
			com.nostra13.universalimageloader.core.ImageLoader.getInstance()
					.displayImage(insideimage, main_list_contextimage);
		} else {
			// 没有图片内容
			main_list_contextimage.setVisibility(View.GONE);
			main_list_context_2.setVisibility(View.VISIBLE);
			main_list_context.setVisibility(View.INVISIBLE);
		}

		// 设置标题

		main_list_titlecon.setText(contes.getTitle());
		// 内容
		main_list_context_2.setText(contes.getContent());
		// Both previews get the full content text, with no truncation.
		main_list_context.setText(contes.getContent());
		// 发起时间
		String suretime = contes.getCreateDate();
		// getCreateDate() must follow a yyyy-MM-dd HH:mm layout, at least 16 chars long: year at
		// 0-3, month at 5-6, day at 8-9 and hour:minute at 11-15. Shorter text throws
		// StringIndexOutOfBoundsException.
		String mtimes = suretime.substring(0, 4);
		String dtimes = suretime.substring(5, 7);
		String ptimes = suretime.substring(8, 10);
		String ytimes = suretime.substring(11, 16);
		help_times
				.setText(mtimes + context.getResources().getString(R.string.demand_text_year) + dtimes + context.getResources().getString(R.string.demand_text_month) + ptimes + context.getResources().getString(R.string.demand_text_days) + "" + ytimes);

		// States 10 and 11 are split first by getMsg2Friend(). Null or empty gives the
		// awaiting-review label with the clock icon, and any other value gives the completed label
		// in text_color.
		if ((contes.getState() == 10 || contes
				.getState() == 11)
				&& ((contes.getMsg2Friend() == null) || (contes.getMsg2Friend()
						.equals("")))) {
			state_time.setBackgroundResource(R.drawable.icon_time_15px);
			main_list_time.setText("待评价");
		} else if ((contes.getState() == 10 || contes
				.getState() == 11)
				&& (contes.getMsg2Friend() != null)
				&& (!contes.getMsg2Friend().equals(""))) {
			state_time.setBackgroundResource(R.drawable.icon_time_completed_15_px);
			main_list_time.setText("已完成");
			main_list_time.setTextColor(context.getResources().getColor(
					R.color.text_color));
		} else if (contes.getState() == 10) {
			state_time.setBackgroundResource(R.drawable.icon_time_15px);
			main_list_time.setText("已参与");
		} else if (contes.getState() == 91) {
			// State 91 shows cancelled and state 6 shows paused, each in text_color with its own
			// icon; any state not matched above shows awaiting confirmation.
			main_list_time.setTextColor(context.getResources().getColor(
					R.color.text_color));
			main_list_time.setText("已取消");
			state_time.setBackgroundResource(R.drawable.icon_time_cancel_15_px);
		} else if (contes.getState() == 6) {
			state_time.setBackgroundResource(R.drawable.stopgray);
			main_list_time.setText("暂停中");
			main_list_time.setTextColor(context.getResources().getColor(
					R.color.text_color));
		} else {
			main_list_time.setText("待确认");
			state_time.setBackgroundResource(R.drawable.icon_time_15px);
		}

		return view;
	}

	/* 定义一个倒计时的内部类 */
	class TimeCount extends CountDownTimer {
		/**
		 * Both arguments are in milliseconds: the total run time and the gap between ticks.
		 */
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Each tick makes the time view unclickable and shows the seconds left. Integer
			// division drops the remainder, so 4500 ms shows 4.
			main_list_time.setClickable(false);

			Long d = Long.parseLong("1000");
			main_list_time.setText("" + millisUntilFinished / d);

		}
	}

	private Context context;

}
