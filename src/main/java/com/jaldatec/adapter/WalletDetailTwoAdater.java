/*
 * Shows a preview of wallet records limited to the first two entries. Each row takes its time from
 * fixed positions in the creation date string, then picks colour, sign and icon by checking the
 * type code first and consulting the direction only when no listed type matches. The state then
 * chooses between success and failure wording through the same chain of checks: state 0 gives the
 * success text and any other value gives the failure text.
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
import com.jaldatec.model.WalletInfoBean;

import java.util.List;

public class WalletDetailTwoAdater extends BaseAdapter {
	List<WalletInfoBean> mWalletInfos;
	private Context context;
	public WalletDetailTwoAdater(List<WalletInfoBean> mList,Context context) {
		this.context=context;
		this.mWalletInfos=mList;
	}
	/**
	 * The list never asks for positions 2 and up, although getItem would still return them.
	 */
	@Override
	public int getCount() {
		// shows at most two entries
		return mWalletInfos.size()<=2?mWalletInfos.size():2;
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
		View view1= LayoutInflater.from(context).inflate(R.layout.wallet_info_list_two_item,null);
		ImageView info_image = (ImageView) view1.findViewById(R.id.wallet_item_out_image);
		TextView view2 = (TextView) view1.findViewById(R.id.wallet_item_month);
		TextView info_money = (TextView) view1.findViewById(R.id.wallet_item_money_out_text);
		TextView info_name = (TextView) view1.findViewById(R.id.wallet_item_name_text);
		TextView info_time = (TextView) view1.findViewById(R.id.wallet_item_time_text);
		TextView info_ok = (TextView) view1.findViewById(R.id.wallet_item_ok);
		TextView info_order = (TextView) view1.findViewById(R.id.wallet_item_order_text);
	
		String create = mWalletInfos.get(i).getCreateDate()+"";
		// Uses the same fixed slicing as the long wallet list, so the creation date must have at
		// least 16 characters. A null date becomes "null" and throws at the month slice.
		String year = create.substring(0, 4);
		String month = create.substring(5, 7);
		String day = create.substring(8, 10);
		String time = create.substring(11, 16);
		// The year, month and day labels here are literal strings rather than resources.
		info_time.setText(year+"年"
				+month+"月"+day
				+"日"+""+time);
		
	
		mWalletInfos.get(i).getAmount();
		info_name.setText(mWalletInfos.get(i).getDescription()+" ");
		info_order.setText("关联订单  "+ mWalletInfos.get(i).getOut_trade_no()+"");
		int direction = mWalletInfos.get(i).getDirection();
		int mType = mWalletInfos.get(i).getType();
		// Type codes are checked in a fixed order and the first match wins. Direction is consulted
		// only for other types, so type 2 with direction 1 is drawn in the type 2 style and gets
		// no "+" sign.
		if (mType == 1) {//提现
			info_money.setTextColor(Color.parseColor("#ffffff"));
			info_money.setText(mWalletInfos.get(i).getAmount()+"");
			info_image.setImageResource(R.drawable.image_icon_payment_wd);
		}else if(mType== 2){//付款
			info_money.setTextColor(Color.parseColor("#4A90E2"));
			info_money.setText(mWalletInfos.get(i).getAmount()+"");
			info_image.setImageResource(R.drawable.image_icon_payment_pay);
		}else if(mType == 51){
			info_money.setTextColor(Color.parseColor("#ffffff"));
			info_money.setText(mWalletInfos.get(i).getAmount()+"");
			info_image.setImageResource(R.drawable.image_icon_payment_wd);
		}else if(mType == 100){//冻结
			info_money.setTextColor(Color.parseColor("#4A90E2"));
			info_money.setText(mWalletInfos.get(i).getAmount()+"");
			info_image.setImageResource(R.drawable.image_icon_payment_fr);
		}else if(mType == 52){
			info_money.setTextColor(Color.parseColor("#4A90E2"));
			// Type 52 adds a "-" before the amount, and so does direction 2. The other listed
			// types show the amount as stored, and only direction 1 adds a "+".
			info_money.setText("-"+mWalletInfos.get(i).getAmount()+"");
			info_image.setImageResource(R.drawable.image_icon_payment_out);
		}else if(mType == 101){//取消冻结
			info_money.setTextColor(Color.parseColor("#4A90E2"));
			info_money.setText(mWalletInfos.get(i).getAmount()+"");
			info_image.setImageResource(R.drawable.image_icon_payment_defr);
		}else if(direction==1) {
			info_money.setTextColor(Color.parseColor("#ff6f00"));
			info_money.setText("+"+mWalletInfos.get(i).getAmount()+"");
			info_image.setImageResource(R.drawable.image_icon_payment_in);
		}else if(direction==2) {
			info_money.setTextColor(Color.parseColor("#4A90E2"));
			info_money.setText("-"+mWalletInfos.get(i).getAmount()+"");
			info_image.setImageResource(R.drawable.image_icon_payment_out);
		}
		int state = mWalletInfos.get(i).getState();
		// Checks run in the same order as the styling above. For items without a listed type code,
		// direction 1, direction 2 and any other value all produce the same text, so in practice
		// only the type codes change the wording.
		if (state==0){
			if (mType == 1) {//提现
				info_ok.setText("申请提现");
			}else if(mType== 2){//付款
				info_ok.setText("缴费成功");
			}else if(mType == 51){
				info_ok.setText("提现成功");
			}else if(mType == 100){//冻结
				info_ok.setText("资金冻结");
			}else if(mType == 52){
				info_ok.setText("交易成功");
			}else if(mType == 101){//取消冻结
				info_ok.setText("取消冻结成功");
			}else if(direction==1) {
				info_ok.setText("交易成功");
			}else if(direction==2) {
				info_ok.setText("交易成功");
			}else{
				info_ok.setText("交易成功");
			}
		}else{
			if (mType == 1) {//提现
				info_ok.setText("申请提现失败");
			}else if(mType== 2){//付款
				info_ok.setText("缴费失败");
			}else if(mType == 51){
				info_ok.setText("提现失败");
			}else if(mType == 100){//冻结
				info_ok.setText("资金冻结失败");
			}else if(mType == 52){
				info_ok.setText("交易失败");
			}else if(mType == 101){//取消冻结
				info_ok.setText("取消冻结失败");
			}else if(direction==1) {
				info_ok.setText("交易失败");
			}else if(direction==2) {
				info_ok.setText("交易失败");
			}else{
				info_ok.setText("交易失败");
			}
		}
		
		return view1;
	}

}
