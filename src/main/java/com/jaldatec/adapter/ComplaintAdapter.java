/*
 * Renders one row per ComplaintNew, with its content and its getCrateDate value in two text
 * fields. Rows are inflated afresh on each call, and the list is kept by reference.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.ComplaintNew;

import java.util.List;

public class ComplaintAdapter extends BaseAdapter {
    private Context context;
    private List<ComplaintNew> complaint;
    public ComplaintAdapter(List<ComplaintNew> complaint, Context context) {

        this.complaint=complaint;
        this.context = context;

    }

    @Override
    public int getCount() {
        complaint.size();
        return complaint.size();
    }

    @Override
    public Object getItem(int i) {
        return complaint.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Because the parent is null, the layout parameters on the XML root are not resolved
        // against the list.
        View view1 = LayoutInflater.from(context).inflate(R.layout.complaint_list_item, null);
        TextView mCity_py = (TextView)view1.findViewById(R.id.complaint_content);
        TextView mTimes = (TextView)view1.findViewById(R.id.complaint_times);
        // An index outside the list throws here, before any field is set.
        ComplaintNew  complnew= complaint.get(i);
        // Values go straight to setText, so a null content or date shows an empty field.
        mCity_py.setText(complnew.getContent());
        mTimes.setText(complnew.getCrateDate());
        return view1;
    }
}
