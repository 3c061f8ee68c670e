/*
 * Presents a confirm dialog whose message and two button labels come from the description,
 * positive and negative intent extras, and reports the choice to the caller through the activity
 * result.
 */
package com.jaldatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.jaldatec.R;

/**
 * 通用确认框
 */
public class EnsureDialogActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Looked up with findViewById in onCreate, so they are null before it runs.
     */
    TextView mDescription;
    TextView mPositiveTextView;
    TextView mNegativeTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ensure_dialog);

        Intent data = getIntent();

        mDescription = (TextView) findViewById(R.id.description);
        mPositiveTextView = (TextView) findViewById(R.id.ok);
        mNegativeTextView = (TextView) findViewById(R.id.cancel);

        // A missing or empty extra keeps the text from the layout, so callers may pass only the
        // labels they want to change.
        if (data != null) {
            String description = data.getStringExtra("description");
            String positive = data.getStringExtra("positive");
            String negative = data.getStringExtra("negative");
            if (!TextUtils.isEmpty(description)) {
                mDescription.setText(description);
            }

            if (!TextUtils.isEmpty(positive)) {
                mPositiveTextView.setText(positive);
            }

            if (!TextUtils.isEmpty(negative)) {
                mNegativeTextView.setText(negative);
            }
        }

        mPositiveTextView.setOnClickListener(this);
        mNegativeTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // Only OK sets RESULT_OK; cancel finishes without a result, so the caller sees the
                // default RESULT_CANCELED, as it does after the back key.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ensure_dialog, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // action_settings is consumed with no action; other items go to the superclass.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
