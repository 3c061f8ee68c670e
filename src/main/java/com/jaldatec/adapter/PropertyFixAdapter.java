/*
 * Builds one row per RepairItemModel for a help or task list, inflating a fresh help_listview_item
 * layout on every getView call without reusing convertView. Each row shows reward, id, title,
 * content, creation time, a status label, the poster's avatar and the first attached picture, with
 * images loaded asynchronously by the shared ImageLoader. The model's type decides whether the
 * content block is shown, and its state, type and msg2Friend together decide the status label.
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

public class PropertyFixAdapter extends BaseAdapter {
    private Context context;
    private List<RepairItemModel> repair;
    public PropertyFixAdapter(Context context,List<RepairItemModel> repair) {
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
        View itemView= LayoutInflater.from(context).inflate(R.layout.help_listview_item,null);
        CircularImageView main_list_image= (CircularImageView) itemView.findViewById(R.id.main_list_image);
        TextView main_list_time= (TextView) itemView.findViewById(R.id.main_list_time);
        TextView main_list_money= (TextView) itemView.findViewById(R.id.main_list_money);
        TextView main_list_titlecon= (TextView) itemView.findViewById(R.id.main_list_titlecon);
        TextView main_list_context= (TextView) itemView.findViewById(R.id.main_list_context);
        TextView main_list_context_2= (TextView) itemView.findViewById(R.id.main_list_context_2);
        ImageView main_list_contextimage= (ImageView) itemView.findViewById(R.id.main_list_contextimage);
        LinearLayout main_list_content_ll= (LinearLayout) itemView.findViewById(R.id.main_list_content_ll);
        TextView help_times= (TextView) itemView.findViewById(R.id.help_times);
        TextView help_orderid= (TextView) itemView.findViewById(R.id.help_orderid);

        // The reward is printed with the yuan suffix, so getReward's value appears as-is with no
        // formatting or rounding.
        main_list_money.setText(contes.getReward()+"元");
        help_orderid.setText(contes.getID()+"");
        // Types 50, 52 and 53 hide the whole content block with GONE; every other type shows it.
        if(contes.getType()==50||contes.getType()==52||contes.getType()==53){
            main_list_content_ll.setVisibility(View.GONE);
            main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else{
            main_list_content_ll.setVisibility(View.VISIBLE);
        }
        if(contes.getUserPic()!=null){
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(contes.getUserPic()),main_list_image);
        }

        // getAttachFiles must return an array, not null, since its length is read directly; only
        // element 0 is displayed, and an empty array leaves the image view as the layout sets it.
        if(contes.getAttachFiles().length!=0){
            main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(contes.getAttachFiles()[0]),main_list_contextimage);
        }
        main_list_titlecon.setText(contes.getTitle());
        main_list_context.setText(contes.getContent());
        // The creation date needs at least 16 characters in yyyy-MM-dd HH:mm form, since the fixed
        // substring positions pick year, month, day and hour:minute; a null or shorter value
        // throws.
        String create = contes.getCreateDate();
        String year = create.substring(0, 4);
        String month = create.substring(5, 7);
        String day = create.substring(8, 10);

        String times = create.substring(11, 16);

        help_times.setText(year+context.getResources().getString(R.string.demand_text_year)+month+context.getResources().getString(R.string.demand_text_month)+day+context.getResources().getString(R.string.demand_text_days)+""+times);




        // State 0 reads awaiting acceptance. States 10 and 11 read completed whenever the type is
        // not 50, whether msg2Friend is empty or not, since both branches set the same text. Every
        // other case, including type 50 at state 10 or 11, reads awaiting confirmation.
        if(contes.getState()==0){
            main_list_time.setText("待接单");
        }else{
            if((contes.getState()==10 || contes.getState()==11)&&(contes.getMsg2Friend()==null || contes.getMsg2Friend().equals("") )&&contes.getType()!=50){
                    main_list_time.setText("已完成");
            }else if((contes.getState()==10 || contes.getState()==11)&&(contes.getMsg2Friend()!=null && !contes.getMsg2Friend().equals("") )&&contes.getType()!=50){
                    main_list_time.setText("已完成");
            }else{
                main_list_time.setText("待确认");
            }
        }


        return itemView;
    }
}
