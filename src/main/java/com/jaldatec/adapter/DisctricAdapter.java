/*
 * Lists OpenDistric entries by name and marks those whose row index appears in mChooseNum with the
 * highlight color and the checked icon. The selection list is shared by reference with the caller.
 * The caller can add or remove indices and then redraw the list to change the marks.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.OpenDistric;

import java.util.List;

public class DisctricAdapter extends BaseAdapter {
    List<OpenDistric> mFocusPeople ;
    private Context context;
    /**
     * This holds row positions, not district ids. Duplicate entries are harmless because a match
     * only sets a flag.
     */
    private List<Integer> mChooseNum  ;
    /**
     * The field is shared across calls and reset at the start of each getView.
     */
    boolean isChoose;
    public DisctricAdapter(List<OpenDistric> mFocusPeople, Context context, List<Integer> mChooseNum) {
        this.mFocusPeople = mFocusPeople;
        this.context = context;
        this.mChooseNum  = mChooseNum;
    }

    @Override
    public int getCount() {
        return mFocusPeople.size();
    }


    @Override
    public Object getItem(int i) {
        return mFocusPeople.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        OpenDistric open = mFocusPeople.get(i);
        View view1 = LayoutInflater.from(context).inflate(R.layout.open_service_disctric_item, null);
        TextView disctic_Name  = (TextView)view1.findViewById(R.id.disctic_Name);
        ImageView gou  = (ImageView)view1.findViewById(R.id.gou);
        isChoose=false;
        // A linear scan: with mChooseNum = [0, 3], row 3 matches the second entry and is marked,
        // while row 2 matches none. Each Integer is unboxed for the comparison, so a null entry
        // throws.
        if (mChooseNum.size() > 0) {
            for (int j = 0; j < mChooseNum.size(); j++) {
                if (i == mChooseNum.get(j)) {
                  isChoose=true;
                }
            }

        }
        if(isChoose){
            disctic_Name.setTextColor(Color.parseColor("#0EB781"));
            gou.setBackgroundResource(R.drawable.icon_checked);
        }else {
            disctic_Name.setTextColor(Color.parseColor("#000000"));
            gou.setBackgroundResource(R.drawable.icon_time_completed_15_px);
        }
        disctic_Name.setText(open.getName());
        return view1;
    }
}
