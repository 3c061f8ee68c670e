/*
 * Builds one row per RepairItemModel for a repair-dispatch list, reusing the propertyadapter
 * layout that PropertyAdapter also fills. Each getView call inflates a fresh row, ignoring
 * convertView, and sets the order id, fixed title, content, poster avatar, dispatch time, status
 * label and status icon. The time shown comes from the dispatching date rather than the creation
 * date, and the label depends on state, type and msg2Friend together.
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
import com.jaldatec.model.RepairItemModel;
import com.jaldatec.util.PictureUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import java.util.List;

public class RepairItemAdapter extends BaseAdapter {
    private Context context;
    private List<RepairItemModel> repair;
    public RepairItemAdapter(Context context,List<RepairItemModel> repair) {
        this.context = context;
        this.repair=repair;
    }
    @Override
    public int getCount() {
        return repair.size();
    }
    @Override
    public Object getItem(int position) {
        return repair.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RepairItemModel contes = repair.get(position);
        View itemView= LayoutInflater.from(context).inflate(R.layout.propertyadapter,null);
        CircularImageView main_list_image= (CircularImageView) itemView.findViewById(R.id.main_list_image);
        TextView main_list_time= (TextView) itemView.findViewById(R.id.main_list_time);
        TextView main_list_titlecon= (TextView) itemView.findViewById(R.id.main_list_titlecon);
        TextView main_list_context= (TextView) itemView.findViewById(R.id.main_list_context);
        TextView main_list_context_2= (TextView) itemView.findViewById(R.id.main_list_context_2);
        ImageView main_list_contextimage= (ImageView) itemView.findViewById(R.id.main_list_contextimage);
        LinearLayout main_list_content_ll= (LinearLayout) itemView.findViewById(R.id.main_list_content_ll);
        TextView help_times= (TextView) itemView.findViewById(R.id.help_times);
        TextView help_orderid= (TextView) itemView.findViewById(R.id.help_orderid);
        ImageView time_state= (ImageView) itemView.findViewById(R.id.time_state);

        help_orderid.setText(contes.getID()+"");
        // Types 50, 52 and 53 hide the content block with GONE; all others show it.
        if(contes.getType()==50||contes.getType()==52||contes.getType()==53){
            main_list_content_ll.setVisibility(View.GONE);
            main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else{
            main_list_content_ll.setVisibility(View.VISIBLE);
        }
        // The avatar is requested only when userPic is non-null; otherwise the CircularImageView
        // keeps whatever the layout gives it.
        if(contes.getUserPic()!=null){
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(contes.getUserPic()),main_list_image);
        }

        main_list_titlecon.setText("物业报修订单");
        main_list_context.setText(contes.getContent());
        // The dispatching date must hold at least 16 characters in yyyy-MM-dd HH:mm form; the
        // fixed substring ranges 0 to 4, 5 to 7, 8 to 10 and 11 to 16 pick year, month, day and
        // hour:minute, and a null or shorter value throws.
        String create = contes.getDispatchingDate();
        String year = create.substring(0, 4);
        String month = create.substring(5, 7);
        String day = create.substring(8, 10);
        String times = create.substring(11, 16);
        help_times.setText(year+context.getResources().getString(R.string.demand_text_year)+month+context.getResources().getString(R.string.demand_text_month)+day+context.getResources().getString(R.string.demand_text_days)+""+times);

        // State 2 is shown as awaiting acceptance here, whereas PropertyFixAdapter gives that
        // label to state 0.
        if(contes.getState()==2){
            time_state.setBackgroundResource(R.drawable.icon_time_15_px);
            main_list_time.setText("待接单");
        }else {
            // States 10 and 11 show completed with the completed icon and text colour for any type
            // but 50, whichever way msg2Friend is set.
            if ((contes.getState() == 10 || contes.getState() == 11) && (contes.getMsg2Friend() == null || contes.getMsg2Friend().equals("")) && contes.getType() != 50) {
                time_state.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                main_list_time.setTextColor(context.getResources().getColor(R.color.text_color));
                main_list_time.setText("已完成");
            } else if ((contes.getState() == 10 || contes.getState() == 11) && (contes.getMsg2Friend() != null && !contes.getMsg2Friend().equals("")) && contes.getType() != 50) {
                time_state.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                main_list_time.setTextColor(context.getResources().getColor(R.color.text_color));
                time_state.setBackgroundResource(R.drawable.icon_time_completed_15_px);
                main_list_time.setText("已完成");
            } else {
                // What remains is split once more: 91 shows cancelled with the cancel icon, and
                // every other state, including type 50 at states 10 or 11, shows awaiting
                // confirmation with the plain clock icon.
                if (contes.getState() == 91) {
                    main_list_time.setTextColor(context.getResources().getColor(R.color.text_color));
                    time_state.setBackgroundResource(R.drawable.icon_time_cancel_15_px);
                    main_list_time.setText("已取消");
                } else {
                    time_state.setBackgroundResource(R.drawable.icon_time_15_px);
                    main_list_time.setText("待确认");
                }
            }
        }
        return itemView;
    }
}
