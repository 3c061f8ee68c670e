/*
 * Shows one complaint and the replies to it. onCreate binds the views, reads the complaint id and
 * an optional message id from the launching intent, and requests the complaint. On success it
 * fills the header views and then makes a second request for replies keyed by msgid. The calls are
 * chained so the reply lookup can use the message id from the complaint when the intent supplied
 * none. The reply list and its label are made visible and filled only when at least one reply
 * comes back.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.adapter.ComplaintDeatilsAdapter;
import com.jaldatec.interfaceModel.ReplyDetailsInterface;
import com.jaldatec.model.ReplyDetails;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ComplaintDetails extends Activity {
    @InjectView(R.id.details_image)
    CircularImageView mDetail_image;

    @InjectView(R.id.details_one_Name)
    TextView Name;
    @InjectView(R.id.details_address)
    TextView mAddress;
    @InjectView(R.id.details_times)
    TextView mTimes;
    @InjectView(R.id.detailes_one_content)
    TextView mContent;
    @InjectView(R.id.details_one_1)
    RelativeLayout details_one_1;
    @InjectView(R.id.details_one_listview)
    ListView mListview;
    @InjectView(R.id.name)
    TextView mNmae;
    /**
     * Message id used as RefID in the reply query; 0 means the intent supplied none, and the
     * complaint's own MsgMainID then replaces it.
     */
    int msgid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaint_details_one);
        // Injection must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.inject(this);
        // The launching intent must carry extras; getInt yields 0 for a missing key.
        final int id = getIntent().getExtras().getInt("id");
        msgid = getIntent().getExtras().getInt("msgsid");
        // The first four strings select the remote module, entity and query; the complaint id is
        // the only variable argument.
        RestAdapterGenerator.generate().create(com.jaldatec.interfaceModel.ComplaintDetails.class)
                .getComplaintDetails(
                        "Spm", "SpmMain", "Fzy.Richman.Domain.Spm.Complaint.ComplaintEntity",
                        "GetByIdX",
                        id,
                        new Callback<com.jaldatec.model.ComplaintDetails>() {
                            @Override
                            public void success(com.jaldatec.model.ComplaintDetails complaintDetails, Response response) {
                                // A null body skips the header, but the reply lookup below still
                                // runs with the msgid from the intent.
                                if (complaintDetails != null) {
                                    complaintDetails.getId();
                                    Name.setText(complaintDetails.getName());
                                    // The user picture is loaded only when present; its stored
                                    // value is first expanded by PictureUtil.fillPicturePath into
                                    // the path ImageLoader fetches.
                                    if (complaintDetails.getUserPic() != null) {
                                        String userpic = PictureUtil.fillPicturePath(complaintDetails.getUserPic());
                                        ImageLoader.getInstance().displayImage(userpic, mDetail_image);
                                    }
                                    mContent.setText(complaintDetails.getContent());
                                    mTimes.setText(complaintDetails.getCreateDate());
                                    mAddress.setText(complaintDetails.getDistrictName());
                                    // Example: intent without "msgsid" gives msgid 0; if the
                                    // complaint's MsgMainID is 57, the reply query uses RefID 57.
                                    // A nonzero intent value wins.
                                    if (msgid == 0) {
                                        msgid = complaintDetails.getMsgMainID();
                                    }
                                }
                                try {
                                    // The query is sent as a JSON string such as
                                    // {"RefID":57,"Type":8}.
                                    JSONObject ojb = new JSONObject();
                                    ojb.put("RefID", msgid);
                                    ojb.put("Type", 8);
                                    RestAdapterGenerator.generate().create(ReplyDetailsInterface.class)
                                            .getReply(
                                                    "Itm", "ItmMsg", "Fzy.Richman.Domain.Itm.Msg.MessageReplyEntity",
                                                    "QueryByRefID",
                                                    ojb.toString(),

                                                    new Callback<List<ReplyDetails>>() {
                                                        @Override
                                                        public void success(List<ReplyDetails> replyDetails, Response response) {
                                                            // With no replies, the label and list are left at
                                                            // the visibility the layout gives them.
                                                            if (replyDetails.size() != 0) {
                                                                mNmae.setVisibility(View.VISIBLE);
                                                                mListview.setVisibility(View.VISIBLE);
                                                                // The adapter takes the reply list returned by the
                                                                // request.
                                                                ComplaintDeatilsAdapter adapter = new ComplaintDeatilsAdapter(ComplaintDetails.this, replyDetails);
                                                                mListview.setAdapter(adapter);
                                                            }
                                                        }

                                                        @Override
                                                        public void failure(RetrofitError error) {
                                                            // A failed reply lookup is only logged; the header
                                                            // stays filled.
                                                            Log.i("err", "" + error);
                                                        }
                                                    }

                                            );
                                } catch (Exception e) {
                                    // Catches the JSONException that JSONObject.put can throw, and
                                    // anything thrown while issuing the reply request.
                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {

                            }
                        });

    }

    /**
     * Bound by the injector to the login_for_back view.
     */
    @OnClick(R.id.login_for_back)
    public void back(View view) {
        // Closes this screen and returns to the previous one.
        this.finish();
    }
}
