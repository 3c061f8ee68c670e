/*
 * Collects the written comment for a grade chosen in GradeActivity and submits it to the server.
 * onCreate reads the score, order id, positive flag and order type from the intent. It fills three
 * preset phrases chosen by type ("ByBuyer" or "BySeller") into a list, and tapping a phrase copies
 * it into the editor. Submission can start from the "done" menu item or from the right action set
 * through DummyActionBarUtils. While a request runs, the editor and list are disabled; success
 * returns RESULT_OK and finishes, and failure re-enables them for a retry.
 */
package com.jaldatec.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.interfaceModel.AppraiseInterface;
import com.jaldatec.interfaceModel.AppriseSend;
import com.jaldatec.util.DummyActionBarUtils;
import com.jaldatec.util.RestAdapterGenerator;
import com.mdx.api.AsyncImageLoadAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GradeEvaluationActivity extends AppCompatActivity {
    /**
     * Filled only for the ByBuyer and BySeller types; the adapter reads its length and entries
     * directly.
     */
    private String[] mChoices;
    private String mType;
    private ListView mListView;
    EditText mEditor;
    /**
     * Both come straight from the intent; when launched from GradeActivity the score is "0" or
     * "1".
     */
    private String mScore, mOrderId;
    private boolean mPositive;
    /**
     * Kept when done is tapped so the failure callbacks can re-enable it; it stays null if only
     * the right action was used.
     */
    MenuItem mDoneItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_grade_evaluation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.done:
                // An empty comment consumes the tap but sends nothing.
                if (TextUtils.isEmpty(mEditor.getText()))
                    return true;
                mDoneItem = item;
                // Disabling the item, editor and list blocks a second submission and edits to the
                // text while the request is in flight.
                item.setEnabled(false);
                mEditor.setEnabled(false);
                mListView.setEnabled(false);
                Callback<String> callback = new Callback<String>() {
                                    @Override
                                    public void success(String o, Response response) {
                                        setResult(RESULT_OK);
                                        finish();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        Log.e("Evaluation", "failure to evaluation", error);
                                        // Re-enabling all three lets the user correct the text and
                                        // submit again.
                                        mDoneItem.setEnabled(true);
                                        mListView.setEnabled(true);
                                        mEditor.setEnabled(true);
                                    }
                                };
                // "BySeller" goes to AppriseSend.send with score, order id and text. Any other
                // type, null included, goes to putApp, which also takes the positive flag as
                // "true" or "false" and a null fifth argument.
                if ("BySeller".equals(mType))
                    RestAdapterGenerator.generate().create(AppriseSend.class)
                            .send(mScore, mOrderId, mEditor.getText().toString(), callback);
                else
                    RestAdapterGenerator.generate().create(AppraiseInterface.class)
                            .putApp(mScore, mOrderId, mEditor.getText().toString(),
                                    String.valueOf(mPositive), null, callback);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade_comment);
        DummyActionBarUtils.applyActionBarStyle(this);
        // Second submit path: it does nothing when the editor is empty, and it sends only for the
        // two known types.
        DummyActionBarUtils.setRightAction(this, getResources().getString(R.string.grade_done), new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(mEditor.getText())) {
                    mEditor.setEnabled(false);
                    mListView.setEnabled(false);
                    // ByBuyer uses putApp with the positive flag as text; BySeller below uses
                    // AppriseSend.send without it.
                    if(mType.equals("ByBuyer")) {
                        RestAdapterGenerator
                                .generate()
                                .create(AppraiseInterface.class)
                                .putApp(mScore, mOrderId, mEditor.getText().toString(),
                                        String.valueOf(mPositive), null, new Callback<String>() {
                                            @Override
                                            public void success(String o, Response response) {
                                                setResult(RESULT_OK);
                                                finish();
                                            }

                                            @Override
                                            public void failure(RetrofitError error) {
                                                Log.e("Evaluation", "failure to evaluation", error);
                                                // The null check is needed because this path can run
                                                // before the done menu item was ever tapped.
                                                if (mDoneItem != null)
                                                    mDoneItem.setEnabled(true);
                                                mListView.setEnabled(true);
                                                mEditor.setEnabled(true);
                                            }
                                        });
                    }else if(mType.equals("BySeller")) {
                        RestAdapterGenerator
                                .generate()
                                .create(AppriseSend.class)
                                .send(mScore, mOrderId, mEditor.getText().toString(),
                                        new Callback<String>() {
                                            @Override
                                            public void success(String o, Response response) {
                                                setResult(RESULT_OK);
                                                finish();
                                            }

                                            @Override
                                            public void failure(RetrofitError error) {
                                                Log.e("Evaluation", "failure to evaluation", error);
                                                if (mDoneItem != null)
                                                    mDoneItem.setEnabled(true);
                                                mListView.setEnabled(true);
                                                mEditor.setEnabled(true);
                                            }
                                        });
                    }
                }
            }
        });
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        } else {
            mType = intent.getStringExtra("customer_order_type");
            mScore = intent.getStringExtra("score");
            mOrderId = intent.getStringExtra("order_id");
            // A missing positive extra defaults to false, which putApp then receives as "false".
            mPositive = intent.getBooleanExtra("positive", false);
            // Each known type gets its own three phrases from string resources.
            if ("ByBuyer".equals(mType)) {
                mChoices = new String[3];
                mChoices[0] = getResources().getString(R.string.write_1);
                mChoices[1] = getResources().getString(R.string.write_2);
                mChoices[2] = getResources().getString(R.string.write_3);
            } else if ("BySeller".equals(mType)) {
                mChoices = new String[3];
                mChoices[0]=getResources().getString(R.string.write_4);
                mChoices[1]=getResources().getString(R.string.write_5);
                mChoices[2]=getResources().getString(R.string.write_6);
            }
            mListView = (ListView) findViewById(R.id.default_evaluation_list);
            mEditor = (EditText) findViewById(R.id.edit_content);
            // The same adapter object also serves as the list's item click listener.
            mAdapter = new DefaultEvaluationAdapter(this);
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(mAdapter);
        }
    }

    DefaultEvaluationAdapter mAdapter;

    /**
     * Shows mChoices as text rows and, as the click listener, copies the tapped phrase into the
     * editor; it loads no images, so onImageLoaded stays empty.
     */
    class DefaultEvaluationAdapter extends AsyncImageLoadAdapter implements AdapterView.OnItemClickListener {

        DefaultEvaluationAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup parent, ViewHolder holder, int type) {
            View view = inflater.inflate(R.layout.activity_write_comment_item, parent, false);
            // The cast holds because createHolder always returns a DefaultHolder.
            DefaultHolder viewHolder = (DefaultHolder) holder;
            viewHolder.textView = (TextView) view.findViewById(R.id.write_comment_item_name);
            return view;
        }

        @Override
        public void bindView(int position, View view, ViewGroup parent, ViewHolder holder) {
            DefaultHolder vHolder = (DefaultHolder) holder;
            vHolder.textView.setText(String.valueOf(getItem(position)));
        }

        @Override
        public ViewHolder createHolder() {
            return new DefaultHolder();
        }

        @Override
        public void onImageLoaded(int id, String path, ViewGroup parent, ViewHolder holder, Drawable data) {

        }

        @Override
        public int getCount() {
            return mChoices.length;
        }

        @Override
        public Object getItem(int position) {
            return mChoices[position];
        }

        @Override
        public long getItemId(int position) {
            // A row's id is its position in mChoices.
            return position;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Replaces any typed text with the phrase, which also makes the editor non-empty so a
            // submit will send.
            mEditor.setText(String.valueOf(getItem(position)));
        }
    }

    /**
     * Holds the row's text view so bindView does not look it up again.
     */
    static class DefaultHolder extends AsyncImageLoadAdapter.ViewHolder {
        TextView textView;
    }
}
