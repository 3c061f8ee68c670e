/*
 * Lets the user pick one catalog entry and returns its name and id to the calling activity.
 * onCreate binds the views and starts an asynchronous catalog request. On success it stores the
 * list and gives the grid a CalatLogAdapter that shows each name. A grid tap highlights the chosen
 * cell and reads the entry at that position from the stored list. It then sets RESULT_OK with the
 * extras "Names" and "proId" and finishes. Until the request succeeds the grid has no adapter, so
 * no item can be tapped before calatLogs is set.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.model.ProCalatLog;
import com.jaldatec.util.RestAdapterGenerator;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PropertyCalatLog extends Activity implements android.widget.AdapterView.OnItemClickListener {

    @InjectView(R.id.gridvie)
    GridView mGridview;
    /**
     * Set only in the success callback; onItemClick indexes into it by grid position.
     */
    private List<ProCalatLog> calatLogs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_gridview_item);
        ButterKnife.inject(this);
        RestAdapterGenerator.generate().create(com.jaldatec.interfaceModel.PropertyCalatLog.class).getCalatLog(new Callback<List<ProCalatLog>>() {
            @Override
            public void success(List<ProCalatLog> proCalatLog, Response response) {
                calatLogs = proCalatLog;
                CalatLogAdapter adapter = new CalatLogAdapter(calatLogs);
                mGridview.setAdapter(adapter);
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed request is only logged, and the grid stays empty.
                Log.i("err", "" + error);
            }
        });
        // A transparent selector, so that only the backgrounds set in onItemClick and getView mark
        // a cell.
        mGridview.setSelector(new ColorDrawable(0));
        mGridview.setOnItemClickListener(this);

    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        mGridview.getAnimation();
        // getChildAt counts only the child views that exist and gives null past them, hence the
        // null check. The tapped cell is styled through view directly.
        for (int j = 0; j < adapterView.getCount(); j++) {
            View v = adapterView.getChildAt(j);
            if (i == j) {
                view.setBackgroundResource(R.drawable.image_catalog_bg_active);
            } else if (v != null) {
                v.setBackgroundResource(R.drawable.image_catalog_bg_static);
            }
        }
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        // The caller reads these two extras under the keys "Names" and "proId".
        bundle.putString("Names", calatLogs.get(i).getName());
        bundle.putInt("proId", calatLogs.get(i).getId());
        resultIntent.putExtras(bundle);
        setResult(Activity.RESULT_OK, resultIntent);
        // Closes at once after the first tap, so the result holds exactly one selection.
        finish();
    }

    public class CalatLogAdapter extends BaseAdapter {
        List<ProCalatLog> calatLogs;

        public CalatLogAdapter(List<ProCalatLog> calatLogs) {
            this.calatLogs = calatLogs;
        }

        @Override
        public int getCount() {
            return calatLogs.size();
        }

        @Override
        public Object getItem(int i) {
            return calatLogs.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ProCalatLog proc = calatLogs.get(i);
            // Inflates a new cell on every call instead of reusing view, and each cell starts with
            // the static background.
            view = getLayoutInflater().inflate(R.layout.gridview_item_image, null);
            TextView gridvie_text_name = (TextView) view.findViewById(R.id.gridvie_text_name);
            gridvie_text_name.setText(proc.getName());
            view.setBackgroundResource(R.drawable.image_catalog_bg_static);
            return view;
        }
    }

    @OnClick(R.id.login_for_back)
    public void back(View v) {
        finish();
    }

}
