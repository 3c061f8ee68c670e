/*
 * Lets the user pick one of three cancel reasons and submit a cancel for a demand, or go back to
 * AllCancelActivity. onCreate reads the ids and state values from the intent extras, and
 * setListener makes the three reason texts act as a single-choice group that sets isOk; the third
 * opens an edit panel whose go_ button copies the typed text into it. The submit button runs
 * cancleSub only once isOk is set. Both back and a successful cancleSub start AllCancelActivity
 * with the extras this screen received and then finish.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.interfaceModel.DemandItem;
import com.jaldatec.interfaceModel.PaySubmit;
import com.jaldatec.model.DemandItemDis;
import com.jaldatec.model.UserInfo;
import com.jaldatec.popview.PopupWindowView;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CancelActivity extends Activity {

    @InjectView(R.id.inform_text_1)
    TextView mInfoText_1;
    @InjectView(R.id.inform_text_2)
    TextView mInfoText_2;
    @InjectView(R.id.inform_text_3)
    TextView mInfoText_3;
    @InjectView(R.id.other_go)
    TextView mOther_go;
    @InjectView(R.id.other_text)
    EditText mOther_text;
    @InjectView(R.id.other_cancle)
    TextView mOther_cancle;
    @InjectView(R.id.submit_cancel)
    ImageView mSub_cancel;
    @InjectView(R.id.other_rl)
    RelativeLayout mOther_rl;

    PopupWindowView popupWindow;
    int res_Id = 1;
    boolean isChose = false;

    /**
     * Set true by tapping any of the three reason texts and never set back to false; cancel checks
     * it before submitting.
     */
    boolean isOk = false;
    /**
     * Fetched in onCreate; shows the keyboard for the custom reason and hides it whenever the
     * panel closes.
     */
    InputMethodManager imm;
    Long demandid, ids;
    int is;
    int type;
    String msg2Frident;
    String[] name;
    int state;
    int needstate;

    /**
     * Click handler for a popup's buttons: it dismisses popupWindow first, then for cancel_sub
     * starts a fresh CancelActivity carrying "sdf" = 1 and the popup text under "name".
     */
    private View.OnClickListener itemoclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            popupWindow.dismiss();
            switch (view.getId()) {
                case R.id.cancel:
                    popupWindow.dismiss();
                    break;
                case R.id.cancel_sub: {
                    // reopen this screen with the reason typed into the popup
                    Intent intent = new Intent();
                    intent.putExtra("sdf", 1);
                    intent.putExtra("name", popupWindow.cancel_edit.getText().toString());
                    intent.setClass(CancelActivity.this, CancelActivity.class);
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allcancellationorder);
        ButterKnife.inject(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // getExtras() must be non-null, so this screen has to be started with extras; a missing
        // key reads as 0, 0L or null. The keys "demainid" and "types" are spelled the same way
        // when back sends them again.
        demandid = getIntent().getExtras().getLong("demainid");
        state = getIntent().getExtras().getInt("state");
        msg2Frident = getIntent().getExtras().getString("msg2Frident");
        needstate = getIntent().getExtras().getInt("needstate");
        ids = getIntent().getExtras().getLong("id");
        type = getIntent().getExtras().getInt("types");

        mInfoText_1 = (TextView) findViewById(R.id.inform_text_1);
        mInfoText_2 = (TextView) findViewById(R.id.inform_text_2);
        mInfoText_3 = (TextView) findViewById(R.id.inform_text_3);

        setListener();
    }

    /**
     * Makes the three reason texts a single choice: the tapped one gets the green_oragen
     * background and the other two white. Options 1 and 2 close the custom panel, show submit and
     * hide the keyboard; option 3 does the reverse and hides submit until go_ or cancle closes the
     * panel.
     */
    public void setListener() {
        mInfoText_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOk = true;
                mInfoText_1.setBackgroundResource(R.color.green_oragen);
                mInfoText_2.setBackgroundResource(R.color.white);
                mInfoText_3.setBackgroundResource(R.color.white);

                mOther_rl.setVisibility(View.GONE);
                mSub_cancel.setVisibility(View.VISIBLE);
                imm.hideSoftInputFromWindow(mOther_text.getWindowToken(), 0);
            }
        });
        mInfoText_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOk = true;
                mInfoText_2.setBackgroundResource(R.color.green_oragen);
                mInfoText_1.setBackgroundResource(R.color.white);
                mInfoText_3.setBackgroundResource(R.color.white);
                mOther_rl.setVisibility(View.GONE);
                mSub_cancel.setVisibility(View.VISIBLE);
                imm.hideSoftInputFromWindow(mOther_text.getWindowToken(), 0);

            }
        });
        mInfoText_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOk is set before any custom text is typed, so after closing the panel with
                // cancle the submit button accepts option 3 with no text entered.
                isOk = true;
                mInfoText_3.setBackgroundResource(R.color.green_oragen);
                mInfoText_2.setBackgroundResource(R.color.white);
                mInfoText_1.setBackgroundResource(R.color.white);
                mOther_text.requestFocus();
                imm.showSoftInput(mOther_text, InputMethodManager.SHOW_IMPLICIT);
                mOther_rl.setVisibility(View.VISIBLE);
                mSub_cancel.setVisibility(View.GONE);

            }
        });

    }

    public void mNewAdapter(boolean isName) {

    }

    @OnClick(R.id.other_cancle)
    public void cancle(View v) {
        mOther_rl.setVisibility(View.GONE);
        mSub_cancel.setVisibility(View.VISIBLE);
        imm.hideSoftInputFromWindow(mOther_text.getWindowToken(), 0);
    }

    @OnClick(R.id.other_go)
    public void go_(View v) {
        // Only a completely empty field is rejected; text made of spaces is accepted and copied
        // into the third option.
        if (mOther_text.getText().toString().equals("")) {
            ToastUtil.showShortToast(getResources().getString(R.string.toast_write_cancel_reason));
        } else {
            String names = "" + mOther_text.getText().toString();
            mInfoText_3.setText(names);
            mOther_rl.setVisibility(View.GONE);
            mSub_cancel.setVisibility(View.VISIBLE);
            imm.hideSoftInputFromWindow(mOther_text.getWindowToken(), 0);
        }
    }

    @OnClick(R.id.login_for_back)
    public void back(View V) {
        Intent intent = new Intent(this, AllCancelActivity.class);
        intent.putExtra("id", ids);
        intent.putExtra("state", state);
        intent.putExtra("needstate", needstate);
        intent.putExtra("demainid", demandid);
        intent.putExtra("msg2Frident", msg2Frident);
        intent.putExtra("types", type);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.submit_cancel)
    public void cancel(View view) {
        if (isOk) { //to call cancel method
            cancleSub();
        } else {
            ToastUtil.showShortToast(getResources().getString(R.string.toast_choose_cancel_reason));
        }
    }

    /**
     * Posts demandid as a string with the fixed status "Canceled"; the chosen reason is not part
     * of the request. Only a null body counts as success: it opens AllCancelActivity with
     * needstate fixed at 91 instead of the received value and without a "types" extra, shows a
     * toast and finishes. A non-null body or a failure leaves the screen as it is.
     */
    public void cancleSub() {
        PaySubmit mPaySubmit = RestAdapterGenerator.generate().create(PaySubmit.class);
        mPaySubmit.paysubmit(demandid+"", "Canceled", new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                if (s == null) {
                    Intent intent = new Intent();
                    intent.putExtra("id", ids);
                    intent.putExtra("state", state);
                    intent.putExtra("needstate", 91);
                    intent.putExtra("demainid", demandid);
                    intent.putExtra("msg2Frident", msg2Frident);
                    intent.setClass(CancelActivity.this, AllCancelActivity.class);
                    startActivity(intent);
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_cancel_ok));
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });

    }

    /**
     * Adapter over a string array for inform_item rows. getCount is the array length, and getItem
     * and getItemId give null and 0 for every position. getView inflates a new row on each call.
     * With isName_ true only position 2 gets the green_oragen background and other rows keep the
     * layout's background; with it false every row is set white. For example, three names with
     * isName_ true show the third row highlighted.
     */
    public class InformAdapter extends BaseAdapter {
        String[] name;
        boolean isName_;

        public InformAdapter(String[] naame, boolean isNames) {
            name = naame;
            isName_ = isNames;
        }

        @Override
        public int getCount() {
            return name.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view1 = getLayoutInflater().inflate(R.layout.inform_item, null);
            TextView inform_text = (TextView) view1.findViewById(R.id.inform_text);
            inform_text.setText(name[i]);
            if (isName_) {
                if (i == 2) {
                    inform_text.setBackgroundResource(R.color.green_oragen);
                }
            } else {
                inform_text.setBackgroundResource(R.color.white);
            }
            return view1;
        }
    }

    @OnClick(R.id.redistribution)
    public void regsButton(View V) {
        // Reads the user saved under "user" with Hawk; a UserInfo must be stored there, since its
        // ID is sent along with demandid.
        UserInfo item = (UserInfo) Hawk.get("user");

        DemandItem mDemandItem = RestAdapterGenerator.generate().create(DemandItem.class);
        // Any non-null reply closes the screen without starting another; a failure is only logged
        // under the tag "err".
        mDemandItem.DemandItem(demandid, item.getID() + "", new Callback<DemandItemDis>() {
            @Override
            public void success(DemandItemDis demandItemDis, Response response) {
                if (demandItemDis != null) {
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.i("err", "" + error);

            }
        });
    }
}
