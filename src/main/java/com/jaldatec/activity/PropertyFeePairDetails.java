/*
 * Shows one paid property fee bill: it reads the bill id from the launching Intent, requests that
 * bill's details through the remote query QueryWUYEFEI1Detail, and fills the text views from the
 * response, except the address, which comes from local Hawk storage.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.interfaceModel.PropertyFeeUpairDetailsInfece;
import com.jaldatec.model.PropertyFeeUpairDetails;
import com.jaldatec.util.RestAdapterGenerator;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PropertyFeePairDetails extends Activity {
    @InjectView(R.id.code_text)
    TextView mCode;
    @InjectView(R.id.money)
    TextView mOney;
    @InjectView(R.id.time)
    TextView mTime;
    @InjectView(R.id.addree)
    TextView mAddress;
    @InjectView(R.id.fee_time)
    TextView mFee_time;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.propertyfee_paid_details);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        // PropertyFeeActivity puts the row id under "id" as an int; it is sent to the server as a
        // decimal string.
        int id = intent.getExtras().getInt("id");
        PropertyFeeUpairDetailsInfece propertyFeeUpairDetailsInfece = RestAdapterGenerator.generate().create(PropertyFeeUpairDetailsInfece.class);
        propertyFeeUpairDetailsInfece.getFeeInterface("Spm","SpmPayment","Fzy.Richman.Domain.Spm.Payment.PropertyPaymentEntity","QueryWUYEFEI1Detail", id+"", new Callback<PropertyFeeUpairDetails>() {
            @Override
            public void success(PropertyFeeUpairDetails propertyFeeUpairDetails, Response response) {
                mCode.setText(propertyFeeUpairDetails.getId() + "");
                mOney.setText(propertyFeeUpairDetails.getAmount() + "");
                String startyear = propertyFeeUpairDetails.getStartDate();
                // Dates are cut by position: characters 0-3 give the year and 5-6 the month, so
                // each date string must have at least seven characters or substring throws.
                String year = startyear.substring(0, 4);
                String month1 = startyear.substring(5, 7);
                String end = propertyFeeUpairDetails.getEndDate();
                String year2 = end.substring(0, 4);
                String month2 = end.substring(5, 7);
                // The period reads start year and month, a dash, then end year and month, with the
                // year and month words taken from string resources.
                mTime.setText("" + year + getResources().getString(R.string.demand_text_year) + month1 + getResources().getString(R.string.demand_text_month) + "-" + year2 + getResources().getString(R.string.demand_text_year) + month2 + getResources().getString(R.string.demand_text_month));//账单期限
                String HomeName = Hawk.get("home_Name");
                mAddress.setText(HomeName);
                // The pay date is shown exactly as received, with no reformatting.
                mFee_time.setText(propertyFeeUpairDetails.getPayDate());
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the error is only logged and the fields keep their layout text.
                Log.i("err", "" + error);
            }
        });
    }

    @OnClick(R.id.login_for_back)
    public void back(View view) {
        // Back opens a fresh PropertyFeeActivity, which loads the unpaid tab from page 1, before
        // finishing this screen.
        startActivity(new Intent(PropertyFeePairDetails.this, PropertyFeeActivity.class));
        finish();
    }
}
