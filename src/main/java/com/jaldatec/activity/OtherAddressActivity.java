/*
 * Collects a country and a city typed by the user, uploads them as a new address for the stored
 * user, and then opens MainActivity. onViewCreate relies on the view fields already being bound by
 * the injector, and attaches this activity as click listener to the back label and the submit
 * button. A submit click checks the input and shows a blocking wait dialog. It detaches the
 * button's listener, reads the user from Hawk and sends the request through GetNewAddressInfo. The
 * Retrofit callback dismisses the dialog and either moves on to MainActivity or restores the
 * listener. onActivityResult can also fill the city field from a result returned under request
 * code 8.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.baidu.mapapi.search.poi.PoiSearch;
import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.GetNewAddressInfo;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OtherAddressActivity extends BaseActivity implements View.OnClickListener {
    String cityName = "";
    /**
     * Becomes true once a city has come back through onActivityResult with RESULT_OK.
     */
    boolean isOKCity = false;
    @InjectView(R.id.wallet_detail_backName)
    TextView back;
    @InjectView(R.id.other_address_city)
    EditText mCity;
    @InjectView(R.id.other_go_away)
    TextView mGoAway;
    @InjectView(R.id.other_address_country)
    EditText mCountry;
    /**
     * Request code that onActivityResult matches before it accepts a returned city name.
     */
    private final int FOR_CITY_RESULT = 8;
    private Context mContext;
    String address;
    JSONObject jsonObject;
    PoiSearch mPoiSearch;
    private static StringBuilder sb;
    /**
     * Wait dialog, created on the first submit and reused by later ones; every branch after show()
     * dismisses it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_address);
        mContext = this;

        geneItems();
    }

    @Override
    protected void onViewCreate() {
        // back and mGoAway must already be bound here, or setOnClickListener throws on a null
        // field.
        super.onViewCreate();
        back.setOnClickListener(this);
        mGoAway.setOnClickListener(this);
    }


    private float dp;

    private void geneItems() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.wallet_detail_backName:
            finish();
            break;
        case R.id.other_go_away:
            String address_country = "" + mCountry.getText().toString();
            String address_city = "" + mCity.getText().toString();
            // Only the country is required; an empty city passes this check and is sent as an
            // empty string.
            if (address_country.equals("")) {
                // Both buttons only dismiss the prompt, and the return below keeps the upload from
                // starting.
                Dialog dialog = new DialogShow(this, getResources().getString(R.string.toast_write_address_info), getResources().getString(R.string.dialog_true)) {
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
                return;
            }
            if (dialog == null) {
                dialog = DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait));
            }
            dialog.show();
            // Not cancelable, so the back key cannot hide the dialog while the request is in
            // flight.
            dialog.setCancelable(false);
            // Removes the listener so the button cannot start a second upload while one is
            // running; it is set again if the upload fails or no user is stored.
            mGoAway.setOnClickListener(null);
            if (Hawk.get("user") != null) {
                UserInfo userInfo = Hawk.get("user");
                // Sends the user's ID as text, an empty string, the city, the country and "1".
                // Retrofit delivers the callback on the main thread, so the callbacks can touch
                // views and the dialog.
                RestAdapterGenerator.generate().create(GetNewAddressInfo.class).getNewInfo("" + userInfo.getID(), "", address_city, address_country, "1", new Callback<String>() {
                    @Override
                    public void success(String s, Response response) {
                        dialog.dismiss();
                        // On success the submit listener is not restored, and the activity is not
                        // finished before MainActivity starts.
                        setOtherWay(false);
                        ToastUtil.showShortToast(getResources().getString(R.string.toast_welcome_goodlifeplus));
                        Intent intent_goaway = new Intent(OtherAddressActivity.this, MainActivity.class);
                        startActivity(intent_goaway);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the listener is set again so the user can retry the upload.
                        ToastUtil.showShortToast(getResources().getString(R.string.toast_upload_country_faild));
                        dialog.dismiss();
                        mGoAway.setOnClickListener(OtherAddressActivity.this);
                    }
                });
            } else {
                // No stored user: the message is shown, the dialog is closed and the listener is
                // restored so the button works again.
                ToastUtil.showShortToast(getResources().getString(R.string.main_login_overdue));
                dialog.dismiss();
                mGoAway.setOnClickListener(this);
                return;
            }

            break;
        default:
            break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        case FOR_CITY_RESULT:
            // Any other result code, such as a cancel, leaves the city field and isOKCity
            // unchanged.
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                cityName = "" + bundle.getString("cityName");
                mCity.setText(cityName);
                isOKCity = true;
            }

            break;
        default:
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the button clickable but does not re-attach its listener; that is done only in the
        // failure and no-user paths.
        mGoAway.setClickable(true);
    }

}
