/*
 * Shows catalog categories from the server in a grid and returns the chosen one to the caller
 * through setResult, with the extras "caltName" and "caltid". An extra entry, named by
 * demand_add_other, is appended to the list. Choosing it opens a panel where the user types a
 * custom name of one to four characters, which is returned with id 0. arrayLis is filled in the
 * request callback and is read by both the adapter and onItemClick, so grid positions map directly
 * onto it. A failure whose message contains 401 offers a dialog that opens the login screen.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.model.SelectCatalog;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SelectItemActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.gridvie)
    GridView mGridview;
    @InjectView(R.id.other_rl)
    RelativeLayout mOther_rl;
    @InjectView(R.id.other_go)
    TextView mOther_go;
    @InjectView(R.id.other_text)
    EditText mOther_text;
    @InjectView(R.id.other_cancle)
    TextView mOther_cancle;
    /**
     * Shows the keyboard when the custom panel opens and hides it when the panel closes.
     */
    InputMethodManager imm;
    /**
     * Null until the catalog request succeeds. Before then the grid has no adapter, so no item can
     * be clicked.
     */
    ArrayList<SelectCatalog> arrayLis;
    List<SelectCatalog> catalogs;
    ArrayList<Parcelable> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_gridview_item);
        ButterKnife.inject(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        RestAdapterGenerator.generate().create(com.jaldatec.interfaceModel.SelectCatalog.class).selectcatalog(new Callback<List<com.jaldatec.model.SelectCatalog>>() {
            @Override
            public void success(List<com.jaldatec.model.SelectCatalog> selectCatalogs, Response response) {
                // The server list is copied into a new ArrayList so the extra entry can be
                // appended.
                catalogs = selectCatalogs;
                arrayLis = new ArrayList<>();
                for (int s = 0; s < catalogs.size(); s++) {
                    arrayLis.add(catalogs.get(s));
                }
                // The appended entry is recognized later only by its name, not by its id of 0.
                com.jaldatec.model.SelectCatalog selectCatalog = new com.jaldatec.model.SelectCatalog();
                selectCatalog.setId(0);
                selectCatalog.setName(getResources().getString(R.string.demand_add_other));
                selectCatalog.setDesption("");
                selectCatalog.setLevel(0);
                selectCatalog.setParentid(0);
                arrayLis.add(selectCatalog);
                CatalogAdapter adapter = new CatalogAdapter(arrayLis);
                // The adapter holds the same list object as arrayLis, so positions agree between
                // display and click handling.
                mGridview.setAdapter(adapter);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only errors whose message contains the text 401 get a dialog; other failures
                // leave the grid empty and show no message.
                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                    Dialog dialog = new DialogShow(SelectItemActivity.this, getResources().getString(R.string.main_login_overdue),
                            getResources().getString(R.string.dialog_true)) {
                        @Override
                        public void querenDo() {
                            // Opens the login screen without dismissing the dialog or finishing
                            // this screen.
                            startActivity(new Intent(SelectItemActivity.this, LoginActivity.class));
                        }

                        @Override
                        public void quxiaoDo() {
                            dismiss();
                        }
                    };
                    dialog.show();
                }
            }
        });
        // A transparent selector hides the default highlight, since onItemClick colors the items
        // itself.
        mGridview.setSelector(new ColorDrawable(0));
        mGridview.setOnItemClickListener(this);
    }

    /**
     * Adapter over the catalog list; an item's position doubles as its id.
     */
    public class CatalogAdapter extends BaseAdapter {

        ArrayList<com.jaldatec.model.SelectCatalog> catalog;

        public CatalogAdapter(ArrayList<com.jaldatec.model.SelectCatalog> catalog) {
            this.catalog = catalog;
        }

        @Override
        public int getCount() {
            return catalog.size();
        }

        @Override
        public Object getItem(int position) {
            return catalog.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SelectCatalog obj = catalog.get(position);
            // Every call inflates a fresh item view and ignores convertView. Each view starts with
            // the static background, so a redrawn item loses the highlight set in onItemClick.
            View view = getLayoutInflater().inflate(R.layout.gridview_item_image, null);
            TextView gridvie_text_name = (TextView) view.findViewById(R.id.gridvie_text_name);

            gridvie_text_name.setText(obj.getName());
            view.setBackgroundResource(R.drawable.image_catalog_bg_static);
            return view;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mGridview.getAnimation();

        // Only the currently visible children are recolored: the clicked one gets the active
        // background and the rest get the static one.
        for (int i = 0; i < parent.getChildCount(); i++) {

            View v = parent.getChildAt(i);
            if (v == view) {

                view.setBackgroundResource(R.drawable.image_catalog_bg_active);
            } else {
                v.setBackgroundResource(R.drawable.image_catalog_bg_static);
            }
        }
        // The extra entry is matched by its display text.
        if (arrayLis.get(position).getName().equals(getResources().getString(R.string.demand_add_other))) {
            mOther_text.requestFocus();
            imm.showSoftInput(mOther_text, InputMethodManager.SHOW_IMPLICIT);
            mOther_rl.setVisibility(View.VISIBLE);

        } else {
            // Any other entry returns its name and server id and closes the picker.
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("caltName", arrayLis.get(position).getName());
            bundle.putInt("caltid", arrayLis.get(position).getId());
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        }

    }

    /**
     * Hides the custom panel and the keyboard but keeps the picker open.
     */
    @OnClick(R.id.other_cancle)
    public void cancle_(View view) {
        mOther_rl.setVisibility(View.GONE);
        imm.hideSoftInputFromWindow(mOther_text.getWindowToken(), 0);
    }

    @OnClick(R.id.other_go)
    public void other_go(View view) {
        // Accepts 1 to 4 characters. For example, "abcd" (length 4) is returned, while "abcde"
        // (length 5) falls through to the last branch.
        if (mOther_text.getText().toString().length() > 0 && mOther_text.getText().toString().length() < 5) {
            mOther_rl.setVisibility(View.GONE);
            imm.hideSoftInputFromWindow(mOther_text.getWindowToken(), 0);
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();

            bundle.putString("caltName", mOther_text.getText().toString());
            // Custom names always return id 0, the same id the appended entry carries.
            bundle.putInt("caltid", 0);
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (mOther_text.getText().toString().equals("") || mOther_text.getText().toString() == null) {
            ToastUtil.showShortToast(getResources().getString(R.string.demand_add_need_different));
        } else {
            ToastUtil.showShortToast(getResources().getString(R.string.repair_only_4_words));
        }

    }


    /**
     * Closes the picker without setting a result, so the caller receives RESULT_CANCELED.
     */
    @OnClick(R.id.login_for_back)
    public void back(View view) {
     finish();
    }
}
