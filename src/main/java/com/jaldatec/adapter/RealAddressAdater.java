/*
 * Lists the user's saved addresses, each row showing the address text and its verification state,
 * and lets an unverified address be submitted for verification. Tapping the state label re-reads
 * the state from the list, opens a confirmation dialog for unverified entries, and on the dialog's
 * submit action posts the address id through RealAddressPost2Inf with Retrofit's asynchronous
 * callback. A validated reply toasts and calls refresh on RealAddressActivity, which must be the
 * adapter's context; a rejected reply toasts the server message.
 */
package com.jaldatec.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldatec.R;
import com.jaldatec.activity.RealAddressActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.RealAddressPost2Inf;
import com.jaldatec.model.GetUserAddressBean;
import com.jaldatec.model.RealAddressResultBean;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RealAddressAdater extends BaseAdapter {
    List<GetUserAddressBean> mAddress_s;
    private Context context;
    public RealAddressAdater(List<GetUserAddressBean> mList ,Context context){
        this.context=context;
        this.mAddress_s=mList;
    }
    @Override
    public int getCount() {
        int num=mAddress_s.size();
        return num;
    }

    @Override
    public Object getItem(int position) {
        return mAddress_s.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.real_address_item,null);
        TextView mAddress_name = (TextView)itemView.findViewById(R.id.real_address_item_name);
        final TextView mAddress_state = (TextView)itemView.findViewById(R.id.real_address_item_state);
        mAddress_name.setText(""+mAddress_s.get(position).getAddress());
        // Prefixing with an empty string turns a null auth state into the text null, so null,
        // empty and -1 all mean unverified. 0 shows verifying and 1 verified, both in orange; 2
        // shows rejected; any other value keeps the layout's default text.
        String state=""+mAddress_s.get(position).getAuthState();
        if(state.equals("")||state.equals("null")||state.equals("-1")){
            mAddress_state.setText("申请验证");
        }else if (state.equals("0")){
            mAddress_state.setText("验证中");
            mAddress_state.setTextColor(Color.parseColor("#ff6f00"));
        }else if (state.equals("1")){
            mAddress_state.setText("已认证");
            mAddress_state.setTextColor(Color.parseColor("#ff6f00"));
        }else if (state.equals("2")){
            mAddress_state.setText("申请已拒绝");

        }
        mAddress_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read again at tap time rather than captured, so the dialog opens
                // only for entries still unverified; taps on any other state do nothing.
                String state=""+mAddress_s.get(position).getAuthState();
                if(state.equals("")||state.equals("null")||state.equals("-1")){
                    // The dialog's querenDo only closes it, while quxiaoDo closes it and sends the
                    // request, so submission is tied to whichever button DialogShow routes to
                    // quxiaoDo.
                    Dialog dialog = new DialogShow(context,"现在就认证地址吗？", null,"再考虑一下","好的"){
                        @Override
                        public void querenDo() {
                            dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            dismiss();
                            try {
                                UserInfo mUser = Hawk.get("user");
                                // Sends the address ID with two fixed 1 arguments; the call
                                // returns at once and one of the callback methods runs later with
                                // the outcome.
                                RestAdapterGenerator.generate().create(RealAddressPost2Inf.class).real(
                                        ""+mAddress_s.get(position).getID(), "1",
                                        "1",
                                        new Callback<RealAddressResultBean>() {
                                            @Override
                                            public void success(final RealAddressResultBean result, Response response) {
                                                boolean isOk = result.isValidate();
                                                if(isOk) {
                                                    Toast.makeText(context,"提交成功，请耐心等待...", Toast.LENGTH_SHORT).show();
                                                    ((RealAddressActivity) context).refresh();
                                                }else {
                                                    Toast.makeText(context,result.getMessage()+"...", Toast.LENGTH_SHORT).show();

                                                }
                                            }
                                            @Override
                                            public void failure(RetrofitError error) {
                                                Toast.makeText(context,"提交失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    dialog.show();
                }
            }
        });
       return itemView;
    }
}
