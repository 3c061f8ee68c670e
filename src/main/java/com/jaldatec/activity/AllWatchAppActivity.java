/*
 * Detail screen for a single order. onCreate inflates the alldetailsnoappraise layout and binds
 * its views through the generated injector. It then reads the order id, a state code, a text under
 * the key "msg2Frident" and an OneForDetails object from the launching intent's extras. The
 * activity inherits from AllCancelActivity, whose own views are bound by the parent injector in
 * the same call.
 */
package com.jaldatec.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.model.OneForDetails;
import com.pkmmte.view.CircularImageView;

public class AllWatchAppActivity extends AllCancelActivity{
    @InjectView(R.id.one_state)
    ImageView Mstate_image;//状态的图片
    @InjectView(R.id.one_dingdan)
    TextView Mdingdan;//订单号
    @InjectView(R.id.one_createTime)
    TextView McreateTime;
    @InjectView(R.id.one_endtime)
    TextView Mendtime;
    @InjectView(R.id.monety)
    TextView mOney;//佛币
    @InjectView(R.id.public_title)
    TextView Mtitle;//标题
    @InjectView(R.id.public_conten)
    TextView Mcontent;//内容
    @InjectView(R.id.public_gridview)
     GridView Mgridview;//图片
    @InjectView(R.id.one_shi)
    ImageView Mshi;//实心中状态
    @InjectView(R.id.one_da)
    ImageView Mda;//大中状态
    @InjectView(R.id.one_house)
    ImageView Mhouse;//房屋
    @InjectView(R.id.one_list_s)
    CircularImageView Mones;//用户
    @InjectView(R.id.one_startTime)
    TextView Mone_startTime;//一级帮助的开始时间
    @InjectView(R.id.one_state_sf)
    ImageView Mhelps_state;//帮避免状态

     OneForDetails oneForDetailsa;

    Long id;
    int state;
    String msg2Frident;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alldetailsnoappraise);
        // The views must be bound after setContentView, because the injector looks them up in the
        // layout that call inflated.
        ButterKnife.inject(this);

        // getExtras returns null when the intent carries no extras, so the launching intent must
        // always supply a bundle. getLong yields 0 if "id" is missing.
        id=getIntent().getExtras().getLong("id");
        state=getIntent().getExtras().getInt("state");
        msg2Frident=getIntent().getExtras().getString("msg2Frident");

        // The value under "OneForDetail" must be an OneForDetails, or the cast throws. The object
        // is kept only in this local variable.
        OneForDetails oneForDetails= (OneForDetails)getIntent().getExtras().get("OneForDetail");
}
}
