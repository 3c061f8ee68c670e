/*
 * Builds grid cells for a list of priced projects. Each call to getView inflates a fresh cell,
 * fills in the name and price, then picks text colours and a cart icon from the two flags given at
 * construction. When the show flag is set, every cell is greyed whatever its availability; when it
 * is false, each item's availability value chooses between grey and normal colours. The showid
 * value only decides whether the cart icon appears at all.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.component.SuperGridView;
import com.jaldatec.model.ShowProjectCount;

import java.util.List;

public class ShowProjectAdapter extends SuperGridView.Adapter {
	List<ShowProjectCount> content;
	private Context context;
	private boolean show;
	private int showid;
	public ShowProjectAdapter(Context context, List<ShowProjectCount> content,boolean show,int showid) {
		this.context = context;
		this.content = content;
		this.show=show;
		this.showid=showid;
	}

	@Override
	public int getCount() {
		return content.size();
	}

	@Override
	public Object getItem(int position) {
		return content.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position) {
		// Every call inflates a new cell, so nothing from an earlier position carries over into
		// this one.
		final ShowProjectCount shocount=content.get(position);
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.activity_service_item, null);
		TextView project_content=(TextView) convertView.findViewById(R.id.project_content);
		TextView project_money=(TextView) convertView.findViewById(R.id.project_money);
		ImageView shop_Image=(ImageView) convertView.findViewById(R.id.shop_Image);
		project_content.setText(shocount.getName());
		// The price is truncated to whole units before both the zero test and the display, so 0.5
		// shows the free label and 9.9 shows as 9.
		int price=(int) shocount.getPrice();
		if (price==0) {
			project_money.setText("免费");
		}else{
			project_money.setText("¥"+price+"/ 次");
		}
		if (show==false) {
			// An availability value of 0 gets grey text and the "off" cart icon; any other value
			// gets the normal colours and the "on" icon.
			if(shocount.getIsAcailable()==0){
				project_content.setTextColor(context.getResources().getColor(R.color.color_lin));
				project_money.setTextColor(context.getResources().getColor(R.color.color_lin));
				// Only showid 1 shows the icon; any other value hides it with GONE, so it takes no
				// space in the cell.
				if (showid==1) {
					shop_Image.setVisibility(View.VISIBLE);
					shop_Image.setBackgroundResource(R.drawable.icon_shoppingcart_off);
				}else{
					shop_Image.setVisibility(View.GONE);
				}
			}else{
				project_content.setTextColor(context.getResources().getColor(R.color.black));
				project_money.setTextColor(context.getResources().getColor(R.color.text_color));
				if (showid==1) {
					shop_Image.setVisibility(View.VISIBLE);
					shop_Image.setBackgroundResource(R.drawable.icon_shoppingcart_on);
				}else{
					shop_Image.setVisibility(View.GONE);
				}
			}
		}else{
			// With show set, every cell takes the unavailable styling even if the item itself is
			// available.
			project_content.setTextColor(context.getResources().getColor(R.color.color_lin));
			project_money.setTextColor(context.getResources().getColor(R.color.color_lin));
			if (showid==1) {
				shop_Image.setVisibility(View.VISIBLE);
				shop_Image.setBackgroundResource(R.drawable.icon_shoppingcart_off);
			}else{
				shop_Image.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	
}
