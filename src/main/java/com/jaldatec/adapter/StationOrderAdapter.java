/*
 * Binds request-order rows that show the station name, built on an image-loading list adapter.
 * createHolder supplies an OrderHolder, createView inflates the row and stores its views in that
 * holder, and bindView copies one RequestOrderInfo into them. The class is abstract and declares
 * itself an item-click listener without handling clicks, so a subclass supplies onItemClick. The
 * portrait is hidden and onImageLoaded does nothing, so rows never show a loaded image.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.RequestOrderInfo;
import com.jaldatec.util.StateAssumes;
import com.mdx.api.AsyncImageLoadAdapter;
import com.pkmmte.view.CircularImageView;

public abstract class StationOrderAdapter extends AsyncImageLoadAdapter implements AdapterView.OnItemClickListener{

	public StationOrderAdapter(Context context) {
		super(context);
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup parent,
			ViewHolder holder, int position) {
		// This cast holds only because createHolder returns an OrderHolder; changing one of them
		// means changing the other.
		OrderHolder orderHolder = (OrderHolder) holder;
		View view = inflater.inflate(R.layout.request_order_item, null);
		orderHolder.portrait = (CircularImageView) view
				.findViewById(R.id.portrait);
		// The row layout is switched to station mode here, with the portrait hidden and the
		// station name visible, once per created view rather than on every bind.
		orderHolder.portrait.setVisibility(View.GONE);
		orderHolder.state = (TextView) view.findViewById(R.id.state);
		orderHolder.price = (TextView) view.findViewById(R.id.price);
		orderHolder.title = (TextView) view.findViewById(R.id.title);
		orderHolder.content = (TextView) view.findViewById(R.id.content);
		orderHolder.stationName = (TextView) view.findViewById(R.id.station_name);
		orderHolder.stationName.setVisibility(View.VISIBLE);
		orderHolder.orderId = (TextView) view.findViewById(R.id.order_id);
		orderHolder.date = (TextView) view.findViewById(R.id.order_date);
		orderHolder.stateIcon = (ImageView) view.findViewById(R.id.state_icon);
		orderHolder.stationInfoLayout = view.findViewById(R.id.station_name_layout);
		return view;
	}

	@Override
	public void bindView(int position, View convertView, ViewGroup parent,
			ViewHolder holder) {
		// getItem must return RequestOrderInfo objects; a null item leaves the row's views as they
		// were.
		RequestOrderInfo info = (RequestOrderInfo) getItem(position);
		if (info != null) {
			OrderHolder orderHolder = (OrderHolder) holder;
			orderHolder.title.setText(info.title);
			orderHolder.content.setText(info.content);
			orderHolder.stationName.setText(info.stationName);
			// The price_suffix string is appended to the price, and the order number is prefixed
			// with the help_order_num string and a space.
			orderHolder.price.setText(info.price + convertView.getContext().getString(R.string.price_suffix));
			orderHolder.state.setText(info.state);
			orderHolder.orderId.setText(convertView.getContext().getString(R.string.help_order_num)
					+ " " + info.orderId);
			orderHolder.date.setText(info.createDate);
			// The raw state is written into the text first, then the icon and the state text are
			// both passed to StateAssumes.applyStates with token 0 and the same info. Anything
			// that call sets on the text therefore takes effect after setText.
			StateAssumes.applyStates(0, orderHolder.stateIcon, info.state,
					info);
			StateAssumes
					.applyStates(0, orderHolder.state, info.state, info);
		}

	}

	@Override
	public ViewHolder createHolder() {
		return new OrderHolder();
	}

	/**
	 * Empty, so any image the base class delivers is discarded.
	 */
	@Override
	public void onImageLoaded(int token, String url, ViewGroup parent,
			ViewHolder holder, Drawable drawable) {
		
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Holds the views looked up once in createView, so bindView does not have to search the row
	 * again.
	 */
	public static class OrderHolder extends ViewHolder {
		public CircularImageView portrait;
		public TextView price;
		public TextView title;
		public TextView content;
		public TextView stationName;
		public TextView state;
		public TextView orderId;
		public TextView date;
		public ImageView stateIcon;
		public View stationInfoLayout;
	}
}
