/*
 * Feeds a SuperGridView from a fixed array of names and marks at most one cell as selected.
 * setSeclection stores the chosen index. getView compares each cell index with it and picks either
 * the highlight color with the checked icon, or black text with the other icon.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.component.SuperGridView;

public class CustomServiceAdapter extends SuperGridView.Adapter{
    private String[]  name;
    private Context context;
    /**
     * -1 matches no index, so no cell is marked until setSeclection runs.
     */
    private int clickTemp=-1;
    public CustomServiceAdapter(Context context,String[]  name) {
        this.context=context;
        this.name=name;
    }
    //标识选择的Item
    public void setSeclection(int position) {
        // This only stores the index; getView reads it the next time each cell is built.
        clickTemp = position;
    }
    
    @Override
    public int getCount() {
        // The cell count follows the array length, so a null array throws here.
        return name.length;
    }


    @Override
    public Object getItem(int i) {
        // getItem always returns null and getItemId always returns 0, so callers work with
        // positions and the name array.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i) {
        View convertView= LayoutInflater.from(context).inflate(R.layout.open_service_disctric_item, null);
        TextView disctic_Name  = (TextView)convertView.findViewById(R.id.disctic_Name);
        ImageView gou  = (ImageView)convertView.findViewById(R.id.gou);
        if(clickTemp == i){
            disctic_Name.setTextColor(Color.parseColor("#0EB781"));
            gou.setBackgroundResource(R.drawable.icon_checked);
        }else {
            disctic_Name.setTextColor(Color.parseColor("#000000"));
            gou.setBackgroundResource(R.drawable.icon_time_completed_15_px);
        }
        disctic_Name.setText(name[i]);
        return convertView;
    }
}
