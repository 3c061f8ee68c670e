/*
 * Lets the user report the item identified by the "needid" extra, choosing one of five reasons.
 * onCreate lists the reason strings; tapping a row highlights it and maps its position to a
 * numeric type code. Tapping out_inform opens a confirm dialog whose confirm action posts needid
 * and type to InformInterface.postinfor. A valid response shows a toast, opens DemandItemActivity
 * for the same id and finishes. Otherwise the server's message is shown as a toast.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.InformInterface;
import com.jaldatec.model.Inform;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InformActivity extends Activity{
    @InjectView(R.id.listView)
    ListView mListview;
    @InjectView(R.id.out_inform)
    ImageView out_inform;
    InformAdapter adapter;
    String[] name;
    /**
     * Read with getLong, so an absent key gives 0.
     */
    Long needid;
    /**
     * Report type code sent to the server; it stays 0 if the user confirms without choosing a row.
     */
    int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inform);
        ButterKnife.inject(this);
        name = new String[]{getResources().getString(R.string.report_fraud), getResources().getString(R.string.other_porn), getResources().getString(R.string.report_political_rumors), getResources().getString(R.string.other_malicious_marketing),
                getResources().getString(R.string.report_privacy_malicious_collection)};
        needid=getIntent().getExtras().getLong("needid");
        adapter = new InformAdapter(name);
        mListview.setAdapter(adapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int id, long l) {
                // The highlight is stored first, then the list is redrawn so getView can color the
                // chosen row.
                adapter.setSeclection(id);
                adapter.notifyDataSetChanged();
                // map the selected row to the report type code sent to the server
                if (id == 0) {
                    // For example, the third row (index 2) sends type 8; rows 0 to 4 give 2, 3, 8,
                    // 1 and 7 in that order.
                    type = 2;
                }
                if (id == 1) {
                    type= 3;
                }
                if (id == 2) {
                    type= 8;
                }
                if (id == 3) {
                    type= 1;
                }
                if (id == 4) {
                    type= 7;
                }
            }
        });
    }

    @OnClick(R.id.out_inform)
    public void outs(View V) {
        // In this dialog, querenDo sends the report and quxiaoDo only dismisses the dialog.
        new DialogShow(this, getResources().getString(R.string.dialog_determine_report), getResources().getString(R.string.dialog_report_now), getResources().getString(R.string.dialog_let_me_see_see)) {
            @Override
            public void querenDo() {
                // The type code travels as its decimal string, such as "8".
                RestAdapterGenerator.generate().create(InformInterface.class).postinfor(needid, type + "", new Callback<Inform>() {
                    @Override
                    public void success(Inform inform, Response response) {
                        // The server's isvali flag decides between success and showing its
                        // message.
                        if (inform.isIsvali()) {
                            ToastUtil.showLongToast(getResources().getString(R.string.toast_report_ok));
                            Intent intent = new Intent();
                            // The same id is handed to DemandItemActivity as "id", and this screen
                            // finishes, so going back does not return to the report form.
                            intent.putExtra("id", needid);
                            intent.setClass(InformActivity.this, DemandItemActivity.class);
                            startActivity(intent);
                            InformActivity.this.finish();
                        } else {
                            ToastUtil.showShortToast("" + inform.getMessage().toString());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Only an HTTP 501 response shows a toast; any other failure, including no
                        // response at all, is only logged.
                        if (error.getResponse() != null && error.getResponse().getStatus() == 501) {
                            ToastUtil.showLongToast(getResources().getString(R.string.toast_report_faild));
                        }
                        Log.i("err", error + "");
                    }
                });
            }

            @Override
            public void quxiaoDo() {
                dismiss();
            }
        }.show();
    }

    @OnClick(R.id.login_for_back)
    public void back(View V) {
        this.finish();
    }

    /**
     * Renders the reason strings and highlights the one row stored by setSeclection.
     */
    public class InformAdapter extends BaseAdapter {

        String[] name;

        public InformAdapter(String[] name) {
            this.name = name;
        }

        /**
         * -1 matches no position, so every row starts unhighlighted.
         */
        private int clickTemp = -1;

        //标识选择的Item
        public void setSeclection(int position) {
            clickTemp = position;
        }

        @Override
        public int getCount() {
            return name.length;
        }

        @Override
        public Object getItem(int i) {
            // Row clicks use only the position, so item and id lookups are not needed here.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call instead of reusing the passed view, and both
            // branches below set its text color and background.
            View view_item = getLayoutInflater().inflate(R.layout.inform_item, null);
            TextView inform_text = (TextView) view_item.findViewById(R.id.inform_text);
            inform_text.setText(name[position]);
            if (clickTemp == position) {
                inform_text.setTextColor(getResources().getColor(R.color.white));
                view_item.setBackgroundResource(R.color.RED_TEXT);
            } else {
                inform_text.setTextColor(getResources().getColor(R.color.black));
                view_item.setBackgroundResource(R.color.white);
            }
            return view_item;
        }
    }
}
