/*
 * A list adapter that renders DemandFragmentModel requests as rows showing reward, id, the first
 * attached image or a text-only body, the avatar, a status line, the title, the content and a
 * formatted creation date. The status line comes from a chain of independent state checks, so a
 * later match overwrites an earlier one. For state -1, the row shows the time left until
 * getNeedEndDate and starts a TimeCount countdown tied to that row's time view. main_list_time and
 * time are shared fields that each getView call reassigns.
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
import com.jaldatec.model.DemandFragmentModel;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AllForHelpAdapter extends BaseAdapter {
    private Context context;
    private List<DemandFragmentModel> allcontent;
    /**
     * A field rather than a local so that TimeCount's initializer can capture the row being bound;
     * each getView overwrites it.
     */
    TextView main_list_time;
    /**
     * Holds only the newest timer; timers started for earlier rows keep running on their own
     * targets.
     */
    private TimeCount time;
    /**
     * Never assigned in this class, so it stays 0; the countdown length is totaltime*1000 ms.
     */
    int totaltime;
    public AllForHelpAdapter(Context context, List<DemandFragmentModel> all) {
        this.context = context;
        this.allcontent = all;
    }

    @Override
    public int getCount() {
        return allcontent.size();
    }

    @Override
    public Object getItem(int i) {
        return allcontent.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressWarnings("deprecation")
	@Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DemandFragmentModel all = allcontent.get(i);
        View view1 = LayoutInflater.from(context).inflate(R.layout.allforhelp_list_item, null);
        CircularImageView main_list_image = (CircularImageView) view1.findViewById(R.id.main_list_image);
         main_list_time = (TextView) view1.findViewById(R.id.main_list_time);
        TextView main_list_money = (TextView) view1.findViewById(R.id.main_list_money);
        TextView main_list_titlecon = (TextView) view1.findViewById(R.id.main_list_titlecon);
        TextView main_list_context = (TextView) view1.findViewById(R.id.main_list_context);
        TextView main_list_context_2 = (TextView) view1.findViewById(R.id.main_list_context_2);
        ImageView main_list_contextimage = (ImageView) view1.findViewById(R.id.main_list_contextimage);
        LinearLayout layout=(LinearLayout)view1.findViewById(R.id.main_list_content_ll);
        TextView help_times = (TextView) view1.findViewById(R.id.help_times);
        TextView help_orderid = (TextView) view1.findViewById(R.id.help_orderid);
        ImageView state_demand=(ImageView)view1.findViewById(R.id.state_demand);
        // Appending strings makes setText take text rather than treating an int as a resource id;
        // a reward of 20 shows "20元".
        main_list_money.setText(all.getReward() + "元");
        help_orderid.setText(all.getID() + "");
        // getAttachFiles must not be null. Without images, the image is hidden, the second text
        // view is shown, and the first is made INVISIBLE so it keeps its space.
        if (all.getAttachFiles().length != 0) {
            main_list_contextimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(all.getAttachFiles()[0]), main_list_contextimage);
        } else {
            main_list_contextimage.setVisibility(View.GONE);
            main_list_context_2.setVisibility(View.VISIBLE);
            main_list_context.setVisibility(View.INVISIBLE);
        }
        if (all.getUserpic() != null) {
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(all.getUserpic()), main_list_image);
        }
        int state_img=all.getState();
        int type_need=all.getNeedstate();
        if (state_img==-1){
            // Current time in the default time zone, in the same pattern that getTimeInterval is
            // given.
            SimpleDateFormat    sdFormatter    =   new    SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String    time_system    =    sdFormatter.format(new Date());
            String time_s=StringUtil.getTimeInterval(time_system, all.getNeedEndDate());
            // substring(1) throws on an empty result. A result that starts with "0" is shown
            // without that first character, and any other result is shown whole. In both cases, a
            // "-" as the second character replaces the text with demand_expired.
            String deman=time_s.substring(1);
            if (time_s.startsWith("0")){
                if (deman.startsWith("-")){
                    main_list_time.setText(context.getResources().getString(R.string.demand_expired));
                }else {
                    main_list_time.setText(deman);
                }

            }else {
                if (deman.startsWith("-")){
                    main_list_time.setText(context.getResources().getString(R.string.demand_expired));
                }else {
                    main_list_time.setText(time_s);
                }
            }
            // Started on every bind of a -1 row; onTick writes to the main_list_time of the row
            // it was built for.
            time = new TimeCount(totaltime*1000, 1000);//构造CountDownTimer对象
            time.start();
        }
        // State -2 hides the avatar, greys the text and marks the row expired.
        if (state_img==-2){
            main_list_image.setVisibility(View.GONE);
            main_list_time.setTextColor(context.getResources().getColor(R.color.text_color));
            main_list_time.setText("已过期");
            state_demand.setBackgroundResource(R.drawable.icon_time_completed_15_px);
        }
        // States 0, 1, 9 and 3 show "待确认" only when getType() is not -1; otherwise the text keeps
        // whatever was set earlier or the layout default.
        if (state_img==0 && all.getType()!=-1){
            main_list_time.setText("待确认");
        }
        if (state_img==1 && all.getType()!=-1){
            main_list_time.setText("待确认");
        }
        if (state_img==9&& all.getType()!=-1){
            main_list_time.setText("待确认");
        }
        if (state_img==3 && all.getType()!=-1) {
            main_list_time.setText("待确认");
        }
        if(state_img==91 && all.getType()!=-1){
            main_list_time.setTextColor(context.getResources().getColor(R.color.text_color));
            main_list_time.setText("已取消");
            state_demand.setBackgroundResource(R.drawable.icon_time_cancel_15_px);
        }
        // For states 10 and 11, a null or empty getMsg2Friend means awaiting a review; a non-empty
        // one marks the row completed.
        if ((state_img==10 ||state_img==11)&&(all.getMsg2Friend()==null || all.getMsg2Friend().equals(""))&& all.getType()!=-1){
            main_list_time.setText("待评价");
        }
        if ((state_img==10 ||state_img==11)&&(all.getMsg2Friend()!=null && !all.getMsg2Friend().equals("") && all.getType()!=-1)){
            main_list_time.setTextColor(context.getResources().getColor(R.color.text_color));
            main_list_time.setText("已完成");
            state_demand.setBackgroundResource(R.drawable.icon_time_completed_15_px);
        }
       // State 91 is matched again here without the type check, so a 91 row always ends as
       // cancelled, like -3.
       if (state_img==-3 || state_img==91){
            state_demand.setBackgroundResource(R.drawable.icon_time_cancel_15_px);
            main_list_time.setTextColor(context.getResources().getColor(R.color.text_color));
            main_list_time.setText("已取消");
        }
        // States -6 and 6 show the paused icon and text, and override any earlier status in the
        // chain.
        if (state_img==-6 || state_img==6){
            state_demand.setBackgroundResource(R.drawable.time_stop);
            main_list_time.setTextColor(context.getResources().getColor(R.color.text_color));
            main_list_time.setText("暂停中");
        }
        main_list_titlecon.setText(all.getTitle());
        main_list_context_2.setText(all.getContent());

        // Fixed offsets assume a "yyyy-MM-dd HH:mm..." layout of at least 16 characters: year 0-3,
        // month 5-6, day 8-9 and hour:minute 11-15. A shorter string throws
        // StringIndexOutOfBoundsException.
        String times = all.getCreatedate();
        String year=times.substring(0, 4);
        String month=times.substring(5, 7);
        String day=times.substring(8, 10);
        // This local shadows the time field only for the rest of the method.
        String time=times.substring(11, 16);
        help_times.setText(year + context.getResources().getString(R.string.demand_text_year) + month + context.getResources().getString(R.string.demand_text_month) + day +context.getResources().getString(R.string.demand_text_days) + time);
        return view1;

    }

    /*定义一个倒计时的内部类*/
    class TimeCount extends CountDownTimer {
        /**
         * Captured once at construction, so a later bind that reassigns main_list_time does not
         * redirect this timer.
         */
        private final TextView target = main_list_time;
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {   //计时完毕时触发
        }
        @Override
        public void onTick(long millisUntilFinished){  //计时过程显示
            target.setClickable(false);
            Long d = Long.parseLong("1000");
            // Integer division shows whole seconds left, for example 4500 ms gives "4".
            target.setText(millisUntilFinished / d + "");
        }
    }
}
