/*
 * Lists bill entries with a month header above the first entry of each month, the full update
 * time, an amount styled by its sign, and the status text. The update time is read from fixed
 * character positions of its string form, so every entry's time must follow a yyyy-MM-dd HH:mm
 * layout or a longer one; a shorter string throws when sliced. Each row decides its header by
 * comparing its month with the row before it, so the list must be ordered by time to get one
 * header per month.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.Bills;

import java.util.Calendar;
import java.util.List;

public class WalletDetailAdater extends BaseAdapter {
	List<Bills> mWalletInfos;
	private Context context;
	public WalletDetailAdater(List<Bills> mList,Context context) {
		this.context=context;
		this.mWalletInfos=mList;
	}
	@Override
	public int getCount() {
		return mWalletInfos.size();
	}

	@Override
	public Object getItem(int i) {
		return mWalletInfos.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		View view1= LayoutInflater.from(context).inflate(R.layout.wallet_info_list_item,null);
		ImageView mInfo_image = (ImageView) view1.findViewById(R.id.wallet_item_out_image);
		TextView mInfo_month = (TextView) view1.findViewById(R.id.wallet_item_month);
		TextView mInfo_money = (TextView) view1.findViewById(R.id.wallet_item_money_out_text);
		TextView mInfo_name = (TextView) view1.findViewById(R.id.wallet_item_name_text);
		TextView mInfo_time = (TextView) view1.findViewById(R.id.wallet_item_time_text);
		TextView mInfo_ok = (TextView) view1.findViewById(R.id.wallet_item_ok);
		TextView mInfo_order = (TextView) view1.findViewById(R.id.wallet_item_order_text);
		Calendar cal = Calendar.getInstance();
		// Calendar.MONTH counts from 0, hence the +1. The value is zero-padded to two digits so it
		// can match the two-character month sliced below; for example 3 becomes "03".
		int month_ = cal.get(Calendar.MONTH)+1;
		String month_string ;
		if(month_ <10) {
			month_string = "0"+month_ ;
		} else {
			month_string = month_+"";
		}
		String create = mWalletInfos.get(i).getUpdateTime()+"";
		// Takes positions 0–3, 5–6, 8–9 and 11–15, skipping the separator characters between the
		// fields.
		String year = create.substring(0, 4);
		String month = create.substring(5, 7);
		String day = create.substring(8, 10);
		String time = create.substring(11, 16);
		mInfo_time.setText(year+context.getResources().getString(R.string.demand_text_year)
				+month+context.getResources().getString(R.string.demand_text_month)+day
				+context.getResources().getString(R.string.demand_text_days)+""+time);
		// The first row always gets a header. It shows the this-month label when its month equals
		// the current month and otherwise the month number. Only the month digits are compared,
		// not the year, so the same month of another year also shows the this-month label.
		if (i==0) {
			mInfo_month.setVisibility(View.VISIBLE);
				if(month.equals(month_string)) {
					 mInfo_month.setText(context.getResources().getString(R.string.adapter_this_month));
				} else {
					 mInfo_month.setText(month+context.getResources().getString(R.string.demand_text_month));
				}
				
		}else if(i>0){
			// Later rows compare only the two month digits with the previous entry, and equal
			// months hide the header with GONE. Two adjacent entries from the same month in
			// different years therefore share one header.
			String create_ = mWalletInfos.get(i-1).getUpdateTime()+"";
			String month_2 = create_.substring(5, 7);
			if (month.equals(month_2)) {
				mInfo_month.setVisibility(View.GONE);
			}else{
				mInfo_month.setVisibility(View.VISIBLE);
				mInfo_month.setText(month+context.getResources().getString(R.string.demand_text_month));
			}
		}
		// Only the sign decides the style; the amount is compared without truncation, so -0.5 is
		// shown as outgoing.
		double money_ = mWalletInfos.get(i).getAmount();
		if(money_ >=0) {
			mInfo_image.setImageResource(R.drawable.image_icon_payment_in);
			mInfo_money.setTextColor(Color.parseColor("#ff6f00"));
			mInfo_money.setText(""+mWalletInfos.get(i).getAmount());
		} else {
			mInfo_image.setImageResource(R.drawable.image_icon_payment_out);
			mInfo_money.setTextColor(Color.BLUE);
			mInfo_money.setText(""+mWalletInfos.get(i).getAmount());
		}
		mInfo_ok.setText(mWalletInfos.get(i).getStatusText());
		mInfo_name.setText(mWalletInfos.get(i).getTitle()+" ");
		// The order ID is appended directly after the label string, with nothing in between.
		mInfo_order.setText(context.getResources().getString(R.string.adapter_associated_order)+ mWalletInfos.get(i).getOrderID()+"");
		return view1;
	}

}
