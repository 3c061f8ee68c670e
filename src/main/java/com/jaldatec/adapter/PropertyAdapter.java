/*
 * Builds one row per property-repair order for a list view, filling a fixed title, the order's
 * content, id, status label, status icon, creation time and up to two images. Each getView call
 * inflates a fresh row from the propertyadapter layout and ignores convertView, so no row state
 * carries between positions except the main_list_time field. The status comes from the order's
 * numeric state, and images are fetched asynchronously through the shared ImageLoader after their
 * paths pass through PictureUtil.fillPicturePath.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.PropertyModel;
import com.jaldatec.util.PictureUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import java.util.List;

public class PropertyAdapter extends BaseAdapter {
    /**
     * Holds the status label of whichever row was built last; getView reassigns it on every call,
     * so outside getView it refers only to the most recent row.
     */
    TextView main_list_time;
	List<PropertyModel> peo;
    private Context context;
    public PropertyAdapter(Context context,List<PropertyModel> peo) {
        this.context = context;
		this.peo=peo;
    }
    @Override
    public int getCount() {
        return peo.size();
    }
    @Override
    public Object getItem(int position) {
        return peo.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PropertyModel model = peo.get(position);
        View itemView= LayoutInflater.from(context).inflate(R.layout.propertyadapter,null);
        CircularImageView main_list_image= (CircularImageView) itemView.findViewById(R.id.main_list_image);
		main_list_time = (TextView) itemView.findViewById(R.id.main_list_time);
        TextView main_list_titlecon= (TextView) itemView.findViewById(R.id.main_list_titlecon);
        TextView main_list_context= (TextView) itemView.findViewById(R.id.main_list_context);
        TextView main_list_context_2= (TextView) itemView.findViewById(R.id.main_list_context_2);
        ImageView main_list_contextimage= (ImageView) itemView.findViewById(R.id.main_list_contextimage);
        LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.main_list_content_ll);
        TextView help_times = (TextView) itemView.findViewById(R.id.help_times);
        TextView help_orderid = (TextView) itemView.findViewById(R.id.help_orderid);
        ImageView time_state= (ImageView) itemView.findViewById(R.id.time_state);

        main_list_titlecon.setText("物业报修订单");
        main_list_context.setGravity(Gravity.CENTER_VERTICAL);
        main_list_context.setText(model.getContent());
		

        help_orderid.setText(model.getId()+"");

        // State codes map to labels: 0 is a new request and also hides the repairer avatar, 1
        // through 4 await confirmation, 10 awaits rating, 11 is completed and 91 is cancelled; 11
        // and 91 also switch the icon and text colour. Any other code leaves the label and icon as
        // the layout defines them.
        if(model.getState()==0){
            time_state.setBackgroundResource(R.drawable.icon_time_15px);
            main_list_time.setText("新报修");
            main_list_image.setVisibility(View.GONE);
        }
        if(model.getState()==1 || model.getState() ==2 ||model.getState()==3 ||model.getState()==4){
            time_state.setBackgroundResource(R.drawable.icon_time_15px);
            main_list_time.setText("待确认");
        }
        if(model.getState()==10){
            time_state.setBackgroundResource(R.drawable.icon_time_15px);
            main_list_time.setText("待评价");
        }
        if(model.getState()==11){
            time_state.setBackgroundResource(R.drawable.icon_time_completed_15_px);
            main_list_time.setTextColor(context.getResources().getColor(R.color.text_color));
            main_list_time.setText("已完成");
        }
        if(model.getState()==91){
            time_state.setBackgroundResource(R.drawable.icon_time_cancel_15_px);
            main_list_time.setTextColor(context.getResources().getColor(R.color.text_color));
            main_list_time.setText("已取消");
        }
        // Only a non-null attachment path is loaded; with none, the content image is set to GONE
        // so it takes no space in the row.
        if(model.getAttachfiles()!=null){
            main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(model.getAttachfiles()),main_list_contextimage);

        }else{
            main_list_contextimage.setVisibility(View.GONE);
        }

        // The creation date is cut at fixed positions, which assumes a yyyy-MM-dd HH:mm form of at
        // least 16 characters: chars 0 to 3 give the year, 5 to 6 the month, 8 to 9 the day and 11
        // to 15 the hour and minute. A shorter string throws StringIndexOutOfBoundsException and a
        // null one NullPointerException.
        String create = model.getCreateDate();
        String year = create.substring(0, 4);
        String month = create.substring(5, 7);
        String day = create.substring(8, 10);

        String times = create.substring(11, 16);

        help_times.setText(year+context.getResources().getString(R.string.demand_text_year)+month+context.getResources().getString(R.string.demand_text_month)+day+context.getResources().getString(R.string.demand_text_days)+""+times);


        if(model.getRepairManpic()!=null){
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(model.getRepairManpic()),main_list_image);
        }

		return itemView;
    }
	
}
