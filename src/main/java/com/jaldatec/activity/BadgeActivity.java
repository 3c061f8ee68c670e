/*
 * Shows badges in a grid with two tabs. onCreate and the takess tab both read the string array
 * under the intent extra "aw" and show it. The all tab shows a fixed set of badge codes from "2"
 * to "7". Each tab tap swaps the two tab backgrounds and installs a new BadgeAdapter on the same
 * GridView. The adapter maps each code string to one of seven drawables. It also adds a middle
 * decoration at grid positions 0, 2 and 4.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.util.ToastUtil;

public class BadgeActivity extends Activity {
    @InjectView(R.id.badge_all_3)
    GridView  Mbadge_all_3;
    @InjectView(R.id.badge_all_take)
    TextView  Mtake;
    @InjectView(R.id.badge_all_all)
    TextView  Mall;
    BadgeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.badge);
        ButterKnife.inject(this);
        // getStringArray returns null when "aw" is missing or holds another type. That case shows
        // a toast and leaves the grid without an adapter.
        String[] aw= getIntent().getExtras().getStringArray("aw");
        if(aw==null){
            ToastUtil.showShortToast(getResources().getString(R.string.badge_no_badge));
        }else{
            adapter=new BadgeAdapter(aw);
            Mbadge_all_3.setAdapter(adapter);
        }
    }
    int [] take_badge=new int[]{};
    @OnClick(R.id.badge_all_all)
    public void all(View v){
        Mall.setBackgroundResource(R.drawable.image_badge_button_active);
        Mtake.setBackgroundResource(R.drawable.image_badge_button_static);
        // The all tab shows six fixed codes, "2" through "7", so code "1" never appears in it.
        String []badge_take=new String[]{"2","3","4","5","6","7"};
        adapter=new BadgeAdapter(badge_take);
        Mbadge_all_3.setAdapter(adapter);
    }

    @OnClick(R.id.backName)
    public void back(View v){
        finish();
    }
    @OnClick(R.id.badge_all_take)
    public void takess(View v){
        Mall.setBackgroundResource(R.drawable.image_badge_button_static);
        Mtake.setBackgroundResource(R.drawable.image_badge_button_active);
        // This reads the same "aw" extra as onCreate, but through get and a cast. A value of
        // another type would throw ClassCastException here rather than come back as null.
        String[] aw=(String[])getIntent().getExtras().get("aw");
        if(aw==null){
            ToastUtil.showShortToast(getResources().getString(R.string.badge_no_badge));
        }else{
            adapter=new BadgeAdapter(aw);
            Mbadge_all_3.setAdapter(adapter);
        }

    }
    /**
     * Each tab tap makes a new adapter over the given array. badege must not be null, because
     * getCount reads its length. Every caller here passes a non-null array.
     */
    public class BadgeAdapter extends BaseAdapter{
        String[] badege;
        public BadgeAdapter(String[] abb){
            this.badege=abb;
        }
        @Override
        public int getCount() {
            // The grid shows exactly one cell per code string. An empty array gives an empty grid.
            return badege.length;
        }

        @Override
        public Object getItem(int position) {
            // No item object is exposed and every id is 0. The grid relies only on position to
            // draw each cell.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on each call, so convertView is not reused.
            View view=getLayoutInflater().inflate(R.layout.badge_take,null);
            ImageView badge_takes= (ImageView) view.findViewById(R.id.badge_takes);
            ImageView badge_image=(ImageView) view.findViewById(R.id.badge_image);
            // Only positions 0, 2 and 4 get the middle decoration. For example, with six codes,
            // cells 1, 3 and 5 keep the layout's default background.
            if(position==0||position==2||position==4){
                badge_image.setBackgroundResource(R.drawable.image_badge_deco_middle);
            }


            if(badege!=null){
                // The checks compare against distinct strings, so at most one drawable is set. For
                // example, "3" gives image_badge_3_xl. A code outside "1" to "7" leaves
                // badge_takes with its layout default.
                if(badege[position].equals("1")){
                    badge_takes.setBackgroundResource(R.drawable.image_badge_1_xl);
                }
                if(badege[position].equals("2")){
                    badge_takes.setBackgroundResource(R.drawable.image_badge_2_xl);
                }
                if(badege[position].equals("3")){
                    badge_takes.setBackgroundResource(R.drawable.image_badge_3_xl);
                }
                if(badege[position].equals("4")){
                    badge_takes.setBackgroundResource(R.drawable.image_badge_4_xl);
                }
                if(badege[position].equals("5")){
                    badge_takes.setBackgroundResource(R.drawable.image_badge_5_xl);
                }
                if(badege[position].equals("6")){
                    badge_takes.setBackgroundResource(R.drawable.image_badge_6_xl);
                }
                if(badege[position].equals("7")){
                    badge_takes.setBackgroundResource(R.drawable.image_badge_7_xl);
                }
            }

            return view;
        }
    }
}
