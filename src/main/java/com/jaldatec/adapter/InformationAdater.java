/*
 * Binds message-center rows from two parallel lists. mInfoList supplies the count, items, creation
 * time and read flag, while mInfos at the same position supplies content, title and a numeric
 * type. getView reuses or inflates a row and formats the time with the year, month and day string
 * resources. It then sets a read or new badge, maps the type to a category title, and uses the
 * type again to choose an icon, an income label and the visibility of text_gone.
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
import com.jaldatec.model.InformationBean;
import com.jaldatec.model.Information_ExtBean;

import java.util.List;

public class InformationAdater extends BaseAdapter {
    /**
     * Indexed with the same position as mInfoList, so it must hold at least as many entries as
     * mInfoList has rows.
     */
    List<Information_ExtBean> mInfos;
	private List<InformationBean> mInfoList;
	
	private Context context;
	public InformationAdater(Context context,List<InformationBean> mList,List<Information_ExtBean> mInfos ) {
		 this.context=context;
		 this.mInfos = mInfos;
		 mInfoList=mList;
	}
	
	
	@Override
	public int getCount() {
		// The row count comes only from mInfoList; mInfos is never consulted for it.
		return mInfoList.size();
	}


	@Override
	public Object getItem(int i) {
		return mInfoList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		// Rows are recycled here, so every widget whose content depends on the item has to be set
		// below; this is why the icon section resets its views before choosing.
		if (view==null) {
			 view = LayoutInflater.from(context).inflate(R.layout.information_list_item, null);
			 
		}

		//初始化控件
		ImageView mInfo_image=(ImageView) view.findViewById(R.id.info_image);  //系统消息    图片
		ImageView mInfo_state=(ImageView) view.findViewById(R.id.info_state); //系统消息状态
		TextView  mInfo_title=(TextView) view.findViewById(R.id.info_title);//系统消息标题
		TextView mInfo_content=(TextView) view.findViewById(R.id.info_content);//系统消息内容
		TextView mInfo_time=(TextView) view.findViewById(R.id.info_time); //系统消息时间
		TextView mInfo_get=(TextView) view.findViewById(R.id.info_get); //收入
		TextView mInfo_gone=(TextView) view.findViewById(R.id.text_gone);
		
		
	 	// The creation date is turned into text and cut at fixed positions, so it needs at least
	 	// 16 characters laid out like yyyy-MM-dd HH:mm. The slices are characters 0-3 for the
	 	// year, 5-6 for the month, 8-9 for the day and 11-15 for hour:minute.
	 	String time=mInfoList.get(i).getCreateDate()+"";
	 	 String year=time.substring(0,4);
	  String month=time.substring(5, 7);
	  String day=time.substring(8, 10);
	  String days=time.substring(11, 16);
	  // The year, month and day pieces are each followed by their string resource, then the
	  // hour:minute part is appended.
	  mInfo_time.setText(year+context.getResources().getString(R.string.demand_text_year)+month+context.getResources().getString(R.string.demand_text_month)+day+context.getResources().getString(R.string.demand_text_days)+""+days);
	  
	 
	  
       // When content is null the text view is left as it was.
       if(mInfos.get(i).getContent()!=null){
    	   mInfo_content.setText(mInfos.get(i).getContent()+"");
		}
		
		
		int state=mInfoList.get(i).getIsRead();
		// Only isRead == 1 shows the "read" icon; any other value counts as new.
		if(state!=1){
			mInfo_state.setImageResource(R.drawable.image_icon_messagecenter_state_new);
		}else if(state==1){
			mInfo_state.setImageResource(R.drawable.image_icon_messagecenter_state_read);
		}
		
		
		// The default of 21 applies whenever the title is null, so such a row gets the property
		// title and the property_fee icon whatever its stored type is.
		long   type=21;
		if(mInfos.get(i).getTitle()!=null){
		 type=mInfos.get(i).getType();
		}
        
		
		// Types 1, 8, 14, 15, 20 and 21 get the property title, 34 the activity title, 0, 4 and 60
		// the notice title, and -122 the friend title. Any other value gets the order title,
		// including the icon types 31, 32, 33, 35 and 41.
		if(type==1||type==8||type==15||type==20||type==21||type==14){
			//物业消息
			mInfo_title.setText("物业消息");
		}else if(type==34){
			//活动消息
			mInfo_title.setText("活动消息");
		}else if(type==60||type==0||type==4){
			//通知消息
			mInfo_title.setText("通知消息");
		}else if(type==-122){
			//好友消息
			mInfo_title.setText("好友消息");
		}else{
			//订单消息
			mInfo_title.setText("订单消息");
		}
		
		
		
		//系统消息图片
		
		// Reset before the chain so a recycled row does not keep an earlier icon, income label or
		// hidden-text state.
		mInfo_gone.setVisibility(View.VISIBLE);
		mInfo_get.setText("");
		mInfo_image.setImageDrawable(null);
		if(type==35){
			// Types not listed in this chain show no icon, no income label and the hidden text.
			mInfo_gone.setVisibility(View.GONE);
			mInfo_image.setImageResource(R.drawable.image_icon_messagecenter_message_comment);
		}else if(type==31){
			mInfo_gone.setVisibility(View.GONE);
			mInfo_image.setImageResource(R.drawable.image_icon_messagecenter_message_help);
		}else if(type==32){
			mInfo_gone.setVisibility(View.GONE);
			mInfo_image.setImageResource(R.drawable.image_icon_messagecenter_message_need);
		}else if(type==41){
			//收入
			mInfo_gone.setVisibility(View.GONE);
			// Only type 41 fills the income label; every other type keeps the empty text set
			// before the chain.
			mInfo_get.setText(context.getResources().getString(R.string.adapter_ncome));
			mInfo_image.setImageResource(R.drawable.image_icon_messagecenter_pay);
		}else if(type==33){
			//技能
			mInfo_gone.setVisibility(View.GONE);
			mInfo_image.setImageResource(R.drawable.image_icon_messagecenter_skill);
		}else if(type==34){
			//活动消息
			mInfo_gone.setVisibility(View.GONE);
			mInfo_image.setImageResource(R.drawable.image_icon_messagecenter_message_normal);
		}else if(type==20){
			mInfo_gone.setVisibility(View.GONE);
			// Types 20 and 21 share the property_fee icon, while type 1 gets property_fix.
			mInfo_image.setImageResource(R.drawable.image_icon_messagecenter_property_fee);
		}else if(type==21){
			//物业账单
			mInfo_gone.setVisibility(View.GONE);
			mInfo_image.setImageResource(R.drawable.image_icon_messagecenter_property_fee);
		}else if(type==1){
			//物业消息
			mInfo_gone.setVisibility(View.GONE);
			mInfo_image.setImageResource(R.drawable.image_icon_messagecenter_property_fix);
		}
	
		return view;
	}



	

}
