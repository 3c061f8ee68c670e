/*
 * Lets the user rate the person shown on screen as good or bad, optionally pick a skill tag, add a
 * comment and send it to the server. onCreate reads the "allcancel" extra into allcan, loads
 * either a PropertyDetails or a OneForDetails object from it, fills the name labels, sets mId and
 * ids, and then fetches tags for mId into the grid. goode, bads and onItemClick record the choice
 * in apprissd and levelname. submit checks these, fills a default comment and posts through the
 * endpoint chosen by allcan, and a null reply opens AllCancelActivity with state 10 and closes
 * this screen.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.AppraiseInterface;
import com.jaldatec.interfaceModel.LevelInterface;
import com.jaldatec.interfaceModel.RepairAppries;
import com.jaldatec.model.Level;
import com.jaldatec.model.OneForDetails;
import com.jaldatec.model.PropertyDetails;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AllAppraiseActivity extends Activity implements AdapterView.OnItemClickListener {
    @InjectView(R.id.allapri_Name)
    TextView mName;
    @InjectView(R.id.all_trueName)
    TextView mAll_trueName;
    @InjectView(R.id.allapri_goode)
    ImageView mGood;
    @InjectView(R.id.allapri_bad)
    ImageView mBad;
    @InjectView(R.id.all_gridview)
    GridView mAll_gridview;
    @InjectView(R.id.all_edit)
    EditText mAll_edit;
    @InjectView(R.id.all_submit)
    ImageView mSumit;
    /**
     * Grid source list: index 0 is the locally built good-neighbors entry and the fetched tags
     * follow, so a grid position indexes this list directly.
     */
    ArrayList<Level> arrelevl;
    LevelAdapter adapter;
    /**
     * 3 means no rating has been chosen yet, 1 means good and 0 means bad; submit refuses to send
     * while it is still 3.
     */
    int apprissd = 3;
    /**
     * Id of the tapped tag; it stays null until a grid cell is tapped, and the built-in first
     * entry gives 0, not null.
     */
    Long levelname;
    PropertyDetails propertydeatl;
    OneForDetails onefor;
    /**
     * Copied from the "allcancel" extra; "1" selects the PropertyDetails flow, any other value
     * loads OneForDetails in onCreate, and submit only sends for "1" or "2".
     */
    String allcan;
    int appirsename;
    /**
     * Id whose skill tags are fetched in onCreate.
     */
    Long mId;
    /**
     * Id of the record sent along with the appraisal.
     */
    Long ids;

    /**
     * Marks the rating good and swaps both icons so only the good one shows as active.
     */
    @OnClick(R.id.allapri_goode)
    public void goode(View view) {
        apprissd = 1;
        mGood.setBackgroundResource(R.drawable.image_feedback_great_active);
        mBad.setBackgroundResource(R.drawable.image_feedback_shit_off);
    }

    @OnClick(R.id.login_for_back)
    public void back(View view) {
        finish();
    }

    /**
     * Marks the rating bad; a bad rating lets submit go on without a tag.
     */
    @OnClick(R.id.allapri_bad)
    public void bads(View V) {
        apprissd = 0;
        mGood.setBackgroundResource(R.drawable.image_feedback_great_off);
        mBad.setBackgroundResource(R.drawable.image_feedback_shit_active);
    }

    @OnClick(R.id.all_submit)
    public void submit(View view) {


        // Still 3 means neither icon was tapped, so only a toast is shown and nothing is sent.
        if (apprissd == 3) {
            ToastUtil.showShortToast(getResources().getString(R.string.appraise_no_review));
        } else {
            // Maps the rating to the score sent: good gives 100 and bad stays 0.
            appirsename = 0;
            if (apprissd == 1) {
                appirsename = 100;
            }
            if (apprissd == 2) {
                appirsename = 0;
                mAll_gridview.setVisibility(View.GONE);
            }
            // Only a good rating needs a tag: good with no cell tapped shows the choose-skills
            // toast and sends nothing, while bad with no cell tapped goes on.
            if (levelname == null && apprissd == 1) {
                ToastUtil.showShortToast(getResources().getString(R.string.appraise_choose_skills));
            } else {
                // "1" and "2" are tested separately, so at most one request goes out per tap.
                if (allcan.equals("1")) {
                    // Blocks a second submission while the request is pending; neither callback
                    // re-enables it, only onResume does.
                    mSumit.setClickable(false);
                    // An empty comment is replaced by the thanks text plus the repairman's name,
                    // and the field shows that text before it is read for the request.
                    if (mAll_edit.getText().toString().equals("")) {

                        mAll_edit.setText(getResources().

                                        getString(R.string.appraise_thanks)

                                        + propertydeatl.getRepairman()
                        );
                    }
                    // Sends ids and the score as strings, together with the comment as it stands
                    // after the default was filled in.
                    RestAdapterGenerator.generate().

                            create(RepairAppries.class)
                            .

                                    repairapp("" + ids, "100", "100", appirsename + "", mAll_edit.getText().

                                            toString(), new

                                            retrofit.Callback<String>() {
                                                @Override
                                                public void success(String s, Response response) {

                                                    // Only a null body counts as success; a non-null
                                                    // body leaves the screen as it is with nothing
                                                    // shown.
                                                    if (s == null) {
                                                        Intent intent = new Intent();
                                                        // Forwards the id and types extras this screen
                                                        // received, plus state 10, to AllCancelActivity.
                                                        intent.putExtra("id", getIntent().getExtras().getLong("id"));
                                                        intent.putExtra("state", 10);
                                                        intent.putExtra("types", getIntent().getExtras().getInt("types"));
                                                        intent.setClass(AllAppraiseActivity.this, AllCancelActivity.class);
                                                        startActivity(intent);
                                                        finish();
                                                    }

                                                }

                                                @Override
                                                public void failure(RetrofitError error) {

                                                    // A 401 anywhere in the error message text shows the
                                                    // login-expired dialog, and both of its buttons only
                                                    // dismiss it.
                                                    if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {

                                                        Dialog dialog = new DialogShow(AllAppraiseActivity.this,

                                                                getResources().

                                                                        getString(R.string.main_login_overdue),

                                                                getResources().

                                                                        getString(R.string.dialog_true)

                                                        ) {

                                                            @Override
                                                            public void querenDo() {
                                                                dismiss();

                                                            }

                                                            @Override
                                                            public void quxiaoDo() {
                                                                dismiss();


                                                            }
                                                        };
                                                        dialog.show();
                                                    }


                                                    // The upload-failed toast appears on every failure,
                                                    // including after the 401 dialog.
                                                    ToastUtil.showShortToast(getResources().
                                                            getString(R.string.toast_upload_faild));

                                                }
                                            }
                            )

                    ;
                }

                // Flow "2" names the person from OneForDetails and posts through AppraiseInterface
                // instead of RepairAppries, without disabling the submit button.
                if (allcan.equals("2")) {
                    if (mAll_edit.getText().toString().equals("")) {
                        mAll_edit.setText(getResources().

                                        getString(R.string.appraise_thanks)

                                        + onefor.getName()
                        );
                    }
                    // Flow "2" sends the tag id. levelname can be null here when the rating is
                    // bad, and the field is then left out.
                    RestAdapterGenerator.generate().create(AppraiseInterface.class).putApp(appirsename + "", ids + "", mAll_edit.getText().toString(), "false", levelname == null ? null : levelname.toString(), new Callback<String>() {
                        @Override
                        public void success(String s, Response response) {
                            // As in flow "1", a null body forwards id, types and state 10 to
                            // AllCancelActivity and closes this screen.
                            if (s == null) {
                                Intent intent = new Intent();
                                intent.putExtra("id", getIntent().getExtras().getLong("id"));
                                intent.putExtra("state", 10);
                                intent.putExtra("types", getIntent().getExtras().getInt("types"));
                                intent.setClass(AllAppraiseActivity.this, AllCancelActivity.class);
                                startActivity(intent);
                                finish();

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {

                            // Same 401 handling as flow "1"; the error is then logged and the
                            // failure toast shown.
                            if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {

                                Dialog dialog = new DialogShow(AllAppraiseActivity.this,

                                        getResources().

                                                getString(R.string.main_login_overdue),

                                        getResources().

                                                getString(R.string.dialog_true)

                                ) {

                                    @Override
                                    public void querenDo() {
                                        dismiss();

                                    }

                                    @Override
                                    public void quxiaoDo() {
                                        dismiss();


                                    }
                                };
                                dialog.show();
                            }
                            Log.i("err", error + "");
                            ToastUtil.showShortToast(getResources().
                                    getString(R.string.toast_upload_faild));
                        }
                    });

                }

            }


        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allappraise);
        ButterKnife.inject(this);
        // The caller must put "allcancel" in the extras, because both onCreate and submit call
        // equals on it.
        allcan = getIntent().getExtras().getString("allcancel");

        if (allcan.equals("1")) {
            // Both flows read the same "oneForDetailsa" extra but cast it to different types, so
            // the caller must match the object to allcancel.
            propertydeatl = (PropertyDetails) getIntent().getExtras().get("oneForDetailsa");
            mName.setText(propertydeatl.getRepairman());
            mAll_trueName.setText(getResources()
                    .getString(R.string.appraise_i_gave) + propertydeatl.getRepairman() + getResources().getString(R.string.appraise_review));
            // The ids are turned into text and parsed back, so the getters must render as plain
            // integers; 42 becomes "42" and then 42L.
            ids = Long.parseLong(propertydeatl.getId() + "");
            mId = Long.parseLong(propertydeatl.getRepairmanID() + "");
            mName.setText(propertydeatl.getRepairman());

        } else {
            onefor = (OneForDetails) getIntent().getExtras().get("oneForDetailsa");
            mName.setText(onefor.getName());
            mAll_trueName.setText(onefor.getName());
            mId = Long.parseLong(onefor.getReceiverID() + "");
            // getLong returns 0 when "orderid" is absent.
            ids = getIntent().getExtras().getLong("orderid");
        }
        // Registered before any adapter exists, but the grid has no cells to tap until the tag
        // request succeeds and sets one.
        mAll_gridview.setOnItemClickListener(this);

        RestAdapterGenerator.generate().create(LevelInterface.class).getskill(mId + "", new Callback<List<Level>>() {
            @Override
            public void success(List<Level> level, Response response) {
                // Rebuilds the list on each success with a local first entry of id 0, so picking
                // it still passes the tag check in submit.
                arrelevl = new ArrayList<>();
                Level le = new Level();
                le.setId(Long.parseLong("0"));
                le.setCode("");
                le.setName(getResources().getString(R.string.appraise_good_neighbors));
                le.setDescription("");
                le.setSortNum("");
                le.setLevel(0);
                arrelevl.add(le);
                for (int i = 0; i < level.size(); i++) {
                    arrelevl.add(level.get(i));
                }


                // One column per item, up to six: 3 fetched tags give 4 items and 4 columns, while
                // 8 give 9 items spread over two rows of six columns.
                if (arrelevl.size() < 6) {
                    mAll_gridview.setNumColumns(arrelevl.size());

                } else {
                    mAll_gridview.setNumColumns(6);
                }

                adapter = new LevelAdapter(arrelevl, AllAppraiseActivity.this);


                mAll_gridview.setAdapter(adapter);

            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the grid stays empty, so no tag can be picked and a good rating
                // cannot be sent.
                Log.i("err", error + "");
            }
        });

    }

    /**
     * Shows each tag as a framed text cell and highlights the one at clickTemp.
     */
    public class LevelAdapter extends BaseAdapter {
        ArrayList<Level> level;
        private Context context;
        /**
         * -1 highlights no cell until setSeclection is called.
         */
        private int clickTemp = -1;

        public LevelAdapter(ArrayList<Level> level, Context context) {
            this.level = level;
            this.context = context;
        }

        /**
         * Only stores the position; the caller must call notifyDataSetChanged before the grid
         * redraws.
         */
        public void setSeclection(int position) {
            clickTemp = position;
        }

        @Override
        public int getCount() {
            return level.size();
        }

        @Override
        public Object getItem(int i) {
            return level.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returns the position, not the tag's id, which is why onItemClick reads the id from
            // arrelevl.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            Level le = level.get(i);
            // A new cell is inflated on every call, and the passed-in view is not reused.
            View viewa = LayoutInflater.from(context).inflate(R.layout.intel_item_image, null, false);
            RelativeLayout rel = (RelativeLayout) viewa.findViewById(R.id.sel);
            rel.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            TextView textView = (TextView) viewa.findViewById(R.id.gridview_text);
            textView.setText(le.getName());
            // The selected cell gets the active frame and white text; every other cell gets the
            // plain frame and green text.
            if (clickTemp == i) {
                rel.setBackgroundResource(R.drawable.image_skill_frame_s_active);
                textView.setTextColor(Color.rgb(255, 255, 255));
            } else {
                rel.setBackgroundResource(R.drawable.image_skill_frame_s);
                textView.setTextColor(Color.rgb(14, 183, 129));
            }


            return viewa;
        }
    }

    /**
     * Highlights the tapped cell and stores its tag id; tapping position 0 sets levelname to 0.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        adapter.setSeclection(i);
        adapter.notifyDataSetChanged();
        levelname = arrelevl.get(i).getId();

    }

    /**
     * Re-enables submit, which flow "1" disables before sending, each time the screen comes back
     * to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mSumit.setClickable(true);

    }
}
