/*
 * Feeds a SuperGridView with one cell per image path. Each cell loads its image through Universal
 * Image Loader and has a button that removes that path from the list and calls
 * notifyDataSetChanged so the grid redraws.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.jaldatec.R;
import com.jaldatec.component.SuperGridView;
import com.jaldatec.util.PictureUtil;

import java.util.ArrayList;
import java.util.List;

public class OpenServiceImage extends SuperGridView.Adapter {
	public OpenServiceImage(Context context, List<String> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_published_grida, null);
		ImageView image;
		Button bt;
		image = (ImageView) view.findViewById(R.id.item_grida_image);
		bt = (Button) view.findViewById(R.id.item_grida_bt);
		// Appends the current list size once for each cell built; the click handler later removes
		// from this list by index, since remove(int) is called with a position.
		number.add(list.size());
		/**
		 * 加载图片
		 */
		String user_pic_url_absloute = PictureUtil.fillPicturePath(list.get(position));
		com.nostra13.universalimageloader.core.ImageLoader.getInstance()
				.displayImage(user_pic_url_absloute, image);

		bt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// position is fixed when the cell is built; the grid is rebuilt after each removal,
				// so every cell's position stays current.
				number.remove(position);
				// The adapter holds the caller's list directly, so this removal also shrinks that
				// list.
				list.remove(position);
				notifyDataSetChanged();
			}
		});
		return view;

	}

	private Context context;
	private List<String> list;
	/**
	 * Grows by one entry for each getView call and shrinks by one for each removal click.
	 */
	private List<Integer> number = new ArrayList<Integer>();
}
