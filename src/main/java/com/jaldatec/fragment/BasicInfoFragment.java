/*
 * Shows and edits the signed-in user's profile: birthday, sex, name, signature, phone, real-name
 * verification state and a grid of saved addresses. onCreateView injects the views, then starts
 * two Retrofit requests keyed by the UserInfo stored in Hawk under "user". getState fetches the
 * profile into userStatistics and fills the views through initView, while geneItems fetches the
 * addresses into mAdressList and the grid adapter. Both requests run again in onResume. Each
 * editable value has a display TextView that is swapped for its editor when tapped, and the done
 * button calls refresh, which validates the birthday, sends every field in one update and leaves
 * the page on success.
 */
package com.jaldatec.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.activity.AddAddressActivity;
import com.jaldatec.activity.EditInfoActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MyAddressManagerActivity;
import com.jaldatec.activity.RealAddressActivity;
import com.jaldatec.activity.RealNameIdentifyActivity;
import com.jaldatec.adapter.IdAddAdater;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.GetAddressInterface;
import com.jaldatec.interfaceModel.PutNewUserInfoInterface;
import com.jaldatec.interfaceModel.UserStateInterface;
import com.jaldatec.model.GetUserAddressBean;
import com.jaldatec.model.NewUserInfoBean;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserMasterBean;
import com.jaldatec.model.UserStaticsBean;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.MyGridView;
import com.jaldatec.util.RestAdapterGenerator;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The loading dialog is shared by geneItems and refresh. initView needs userStatistics to be set
 * by getState first.
 */
public class BasicInfoFragment extends Fragment
{
    private static final String TAG_BASIC = "tag_basic_info";
    /**
     * Passed to MyInfoFragment.switchTab when the expert tab label is tapped.
     */
    private static final String TAG_EXPERT = "tag_expert_info";

    @InjectView(R.id.info_add_address)
    ImageButton mButAdd;//新增身份

    @InjectView(R.id.basic_brithday_text)
    TextView mBrithdayText;//生日

    @InjectView(R.id.basic_brithday)
    EditText mBrithday;//生日_


    @InjectView(R.id.basic_brithday_month)
    EditText mBrithday_month;//生日_
    @InjectView(R.id.basic_brithday_day)
    EditText mBrithday_day;//生日_

    @InjectView(R.id.basic_brithday_ll)
    LinearLayout mBrithday_ll;//生日

    @InjectView(R.id.basic_man)
    TextView mMan;//男

    @InjectView(R.id.basic_woman)
    TextView mWoman;//女
    @InjectView(R.id.basic_my_text)
    EditText mMyText;//个人简介
    @InjectView(R.id.basic_my_text_text)
    TextView mMyTextText;//个人简介

    @InjectView(R.id.basic_name)
    EditText mName;//名字
    @InjectView(R.id.basic_my_name_text)
    TextView mNameText;//名字

    @InjectView(R.id.basic_phone)
    TextView mPhone;//手机

    @InjectView(R.id.basic_realaddress_state)
    TextView mRealAddress;//实际地址
    @InjectView(R.id.basic_realname_state)
    TextView mRealName;//实名认证状态

    @InjectView(R.id.basic_id_list)
    MyGridView mListView;
    /**
     * Rebuilt on each successful address fetch from the returned list; mAdressList holds that same
     * list.
     */
    IdAddAdater mAdapter;
    List<GetUserAddressBean> mAdressList;

    @InjectView(R.id.basic_info_tv)
    TextView basicInfoTv;
    @InjectView(R.id.expert_info_tv)
    TextView expertInfoTv;
    @InjectView(R.id.my_info_backName)
    TextView my_info_backName;//返回

    @InjectView(R.id.self_over)
    TextView expertSelfOver;//完成

    /**
     * Verification state from the server, and -1 until getState succeeds. The mRealName tap
     * handler opens the identification screen for any value other than 1, so the initial -1 also
     * opens it.
     */
    int realNameState = -1;

    /**
     * Sex string sent by refresh. It starts as the male value, is replaced by the server's gender
     * in initView, and changes again on the mMan and mWoman taps.
     */
    String mSex = "男";

    /**
     * One loading dialog, created on first use by geneItems or refresh and reused after that. The
     * callbacks dismiss it through this field.
     */
    private Dialog dialog;
    /**
     * Profile returned by getState. It is null until that request succeeds, and initView
     * dereferences it.
     */
    public UserMasterBean userStatistics;

    /**
     * Used by the tap handlers to raise the soft keyboard on the editor that was just shown.
     */
    InputMethodManager imm;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // With a null parent, the layout parameters of the root element of layout_basic_info are
        // not resolved against the container.
        View view = inflater.inflate(R.layout.layout_basic_info,null);
        // Must come before getState, geneItems and setListener, all of which touch the injected
        // views directly or in their callbacks.
        ButterKnife.inject(this,view);
        getState();
        // Assigned after getState has started its request, but read only by tap handlers, which
        // setListener registers below.
        imm = (InputMethodManager)getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        geneItems();
        setListener();
        return view;
    }

    /**
     * Fetches the profile for the stored user ID through UserStateInterface.OneforHelp. On success
     * it stores the profile and fills the views.
     */
    private void getState()
    {
        final UserInfo userInfo = (UserInfo) Hawk.get("user");
        RestAdapterGenerator.generate().create(UserStateInterface.class).OneforHelp(userInfo.getID(), new retrofit.Callback<UserStaticsBean>() {
            @Override
            public void success(UserStaticsBean userState, Response response) {
                userStatistics = userState.getUserStatistics();
                initView();
            }

            @Override
            public void failure(RetrofitError error) {
                String err = "" + error.toString();
                // A "401" anywhere in the message is read as an expired login; either button
                // clears all Hawk data and sends MainActivity to its main tab, or closes EditInfoActivity.
                if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                    Dialog dialog = new DialogShow(getActivity(), "登录状态已过期，请重新登陆", "确定") {
                        @Override
                        public void querenDo() {
                            Hawk.clear();
                            MyInfoFragment.leave(BasicInfoFragment.this);
                            dismiss();
                        }

                        @Override
                        public void quxiaoDo() {
                            Hawk.clear();
                            MyInfoFragment.leave(BasicInfoFragment.this);
                            dismiss();
                        }
                    };
                    dialog.show();
                }
                // This toast appears on every failure, including the 401 case where the dialog is
                // also shown.
                Toast.makeText(getActivity(), "(哎呀，网络好像不太好...)", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Registers every tap handler. It must run after injection because each handler is set on an
     * injected view.
     */
    private void setListener()
    {
        // The expert label switches tabs through MyInfoFragment.
        expertInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyInfoFragment.switchTab(BasicInfoFragment.this, TAG_EXPERT);
            }
        });

        // Leaves without calling refresh, so edits that were not submitted are not sent.
        my_info_backName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyInfoFragment.leave(BasicInfoFragment.this);
            }
        });
        expertSelfOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//提交
                refresh();
            }
        });

        // Swaps the birthday summary for the three editors and resets their colors to black, since
        // initView may have left them gray or green. It then focuses the year field and raises the
        // keyboard.
        mBrithdayText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mBrithday_ll.setVisibility(View.VISIBLE);
                mBrithdayText.setVisibility(View.GONE);
                mBrithday_month.setTextColor(Color.BLACK);
                mBrithday_day.setTextColor(Color.BLACK);
                mBrithdayText.setTextColor(Color.BLACK);
                mBrithday.setTextColor(Color.BLACK);

                mBrithday.requestFocus();
                imm.showSoftInput(mBrithday,InputMethodManager.SHOW_IMPLICIT);
            }
        });
        // The sex taps only change mSex and the two highlight colors; nothing is sent until
        // refresh.
        mMan.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mSex = "男";
                setSex(mSex);
            }
        });
        mWoman.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mSex = "女";
                setSex(mSex);
            }
        });
        mNameText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mName.setVisibility(View.VISIBLE);
                mNameText.setVisibility(View.GONE);
                mName.requestFocus();
                imm.showSoftInput(mName,InputMethodManager.SHOW_IMPLICIT);
            }
        });
        mMyTextText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mMyText.setVisibility(View.VISIBLE);
                mMyTextText.setVisibility(View.GONE);
                mMyText.requestFocus();
                imm.showSoftInput(mMyText, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // Adding and managing addresses happen in other activities. onResume reloads the grid
        // through geneItems when the user returns.
        mButAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent mIntent = new Intent(getActivity(), AddAddressActivity.class);
                startActivity(mIntent);//新增
            }
        });
        mRealName.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Only state 1 blocks the identification screen. initView also makes this view
                // unclickable for states 0 and 1 and for unknown states.
                if(realNameState!=1)
                {
                    Intent mIntent = new Intent(getActivity(), RealNameIdentifyActivity.class);
                    startActivity(mIntent);
                }
                else
                {
                    Toast.makeText(getActivity(), "已验证", Toast.LENGTH_SHORT).show();
                }

            }
        });
        mRealAddress.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent mIntent = new Intent(getActivity(), RealAddressActivity.class);

                startActivity(mIntent);
            }
        });
        // Every item tap opens the address manager; which item was tapped is not used.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {

                Intent mIntent = new Intent(getActivity(), MyAddressManagerActivity.class);

                startActivity(mIntent);
            }
        });
    }
    /**
     * Shows the blocking loading dialog, then requests the addresses using the stored ID and type,
     * with an empty string as the third argument. The try block only covers starting the request;
     * the callbacks run later, outside it.
     */
    private void geneItems()
    {
        try
        {
            if (dialog == null)
            {
                dialog = DialogFactory.creatRequestDialog(getActivity(), "请稍等...");//只创建一次
            }
            dialog.show();
            // Not cancelable, so the dialog stays up until a callback dismisses it.
            dialog.setCancelable(false);

            final UserInfo userInfo = (UserInfo) Hawk.get("user");

            RestAdapterGenerator.generate().create(GetAddressInterface.class).getAddress("" + userInfo.getID(), "" + userInfo.getType(), "", new retrofit.Callback<List<GetUserAddressBean>>()
            {
                @Override
                public void success(List<GetUserAddressBean> adressList, Response response)
                {
                    dialog.dismiss();
                    mAdressList = adressList;
                    // An empty list hides the grid instead of showing an empty adapter.
                    if (mAdressList.size() > 0)
                    {
                        mListView.setVisibility(View.VISIBLE);
                        mAdapter = new IdAddAdater(mAdressList, getActivity());
                        mListView.setAdapter(mAdapter);
                    } else
                    {
                        mListView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error)
                {
                    // Dismissed through the field here. The local Dialog declared below shadows
                    // that name only inside the 401 block.
                    dialog.dismiss();

                    // Same 401 text check as in getState, but here both buttons only close the
                    // message, and the stored Hawk data is kept.
                    if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1)
                    {
                        Dialog dialog = new DialogShow(getActivity(), "登录状态已过期，请重新登陆", "确定")
                        {
                            @Override
                            public void querenDo()
                            {

                                this.dismiss();
                            }

                            @Override
                            public void quxiaoDo()
                            {
                                this.dismiss();
                            }
                        };
                        dialog.show();

                    }
                    String err = "" + error.toString();
                }
            });
        }catch (Exception e)
        {
            e.printStackTrace();
        }


    }
    /**
     * Fills every profile view from userStatistics, and the phone from the login name of the
     * stored UserInfo. Only the success callback of getState calls it.
     */
    public void initView()
    {
        UserInfo userInfo = (UserInfo) Hawk.get("user");
        // Concatenating with an empty string turns a null birthday into the text null, which the
        // check below treats like an empty value.
        String brithday = "" + userStatistics.getBirthday();
        if (!brithday.equals("") && !brithday.equals("null")){
            // The fixed offsets expect text such as 1990-05-12 08:30:00, at least 16 characters
            // long. Positions 0-4 give 1990, 5-7 give 05, 8-10 give 12 and 11-16 give 08:30.
            String brithday_y = brithday.substring(0,4);
            String brithday_m = brithday.substring(5,7);
            String brithday_d = brithday.substring(8,10);
            String brithday_t = brithday.substring(11,16);
            // Known values are shown in the green accent. The branches below switch to gray when
            // no real date is present.
            mBrithday.setTextColor(Color.parseColor("#0EB781"));
            mBrithday_month.setTextColor(Color.parseColor("#0EB781"));
            mBrithday_day.setTextColor(Color.parseColor("#0EB781"));
            mBrithdayText.setTextColor(Color.parseColor("#0EB781"));

            // Year 9999 marks a birthday that was never chosen. The summary shows a prompt in gray
            // and the three editors keep whatever text they already had.
            if (brithday_y.equals("9999")){
                mBrithdayText.setText("请选择出生年月");
                mBrithday.setTextColor(Color.GRAY);
                mBrithdayText.setTextColor(Color.GRAY);
            }else {
                mBrithdayText.setText(brithday_y + "年" + brithday_m + "月" + brithday_d + "日");
                mBrithday.setText(brithday_y);
                mBrithday_month.setText(brithday_m);
                mBrithday_day.setText(brithday_d);
            }
        }else {
            mBrithdayText.setText("请填写出生年月");
            mBrithday.setTextColor(Color.GRAY);
            mBrithdayText.setTextColor(Color.GRAY);

        }

        // Any gender other than the male string, including a null that becomes the text null,
        // highlights mWoman. The value is stored in mSex as received and is sent back unchanged by
        // refresh unless a sex label is tapped.
        String sex = userStatistics.getGender()+"";
        this.mSex = sex;
        if(mSex.equals("男"))
        {
            mMan.setTextColor(Color.parseColor("#0EB781"));
            mWoman.setTextColor(Color.GRAY);
        }else {
            mMan.setTextColor(Color.GRAY);
            mWoman.setTextColor(Color.parseColor("#0EB781"));
        }

        // Each display TextView and its editor get the same text, so refresh sends the current
        // values even if the user never opened an editor.
        mNameText.setText("" + userStatistics.getName());
        mName.setText("" + userStatistics.getName());
        mMyTextText.setText("" + userStatistics.getSignature());
        mMyText.setText("" + userStatistics.getSignature());

        mPhone.setText("" + userInfo.getLoginName());

        // States -1 and 2 also write false to the Hawk key trues. States 0 and 1 leave it
        // unchanged.
        realNameState = userStatistics.getRealAuthState();
        if (realNameState == -1)//1 是验证，0是验证中，2是失败
        {
            mRealName.setClickable(true);
            mRealName.setText("实名认证申请");
            Hawk.put("trues", false);
        } else if (realNameState == 0)
        {
            mRealName.setClickable(false);
            mRealName.setText("实名认证中...");
            mRealName.setTextColor(Color.parseColor("#0EB781"));
        } else if (realNameState == 1)
        {
            mRealName.setClickable(false);
            mRealName.setText("实名信息已认证");
            mRealName.setTextColor(Color.parseColor("#0EB781"));
        } else if (realNameState == 2)
        {
            mRealName.setTextColor(Color.parseColor("#ff0000"));
            mRealName.setText("实名认证失败,请重新上传");
            Hawk.put("trues", false);
        } else
        {
            mRealName.setClickable(false);
            Toast.makeText(getActivity(), "(哎呀，网络好像不太好...)", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * 设置性别
     */
    private void setSex(String sex)
    {
        if(sex.equals("男"))
        {
            mMan.setTextColor(Color.parseColor("#0EB781"));
            mWoman.setTextColor(Color.GRAY);
        }else {
            mMan.setTextColor(Color.GRAY);
            mWoman.setTextColor(Color.parseColor("#0EB781"));
        }
    }

    /**
     * Validates the birthday editors, builds the update from the current editor contents and sends
     * it with PutNewUserInfoInterface.put. On success it leaves the page through
     * MyInfoFragment.leave.
     */
    public void refresh()
    {
        // Because && binds tighter than ||, this accepts either all three fields empty or a
        // 4-character year with a month and day of at most 2 characters each. For example, 1990,
        // 5, 12 passes, while 90, 05, 12 gets the format toast. Only lengths are checked, not
        // digits or ranges.
        if(mBrithday.getText().toString().length()==0&&mBrithday_month.getText().toString().length()==0&&
                mBrithday_day.getText().toString().length()==0||
                (mBrithday.getText().toString().length()==4&&mBrithday_month.getText().toString().length()<=2&&
                        mBrithday_day.getText().toString().length()<=2)){
            // Joins the parts with hyphens and adds no padding. 1990, 5 and 12 give 1990-5-12, and
            // three empty fields give --.
            String brithday = mBrithday.getText().toString() +"-"+mBrithday_month.getText().toString()+"-"+mBrithday_day.getText().toString();
            UserInfo userInfo = ((UserInfo)Hawk.get("user"));
            String signature = "" + mMyText.getText().toString();
            // An empty signature, or one that reads null, is replaced by a fixed placeholder
            // before sending.
            if (signature.equals("") || signature.equals("null"))
            {
                signature = "[无]";
            }
            String name = mName.getText().toString();
            // Reuses the dialog from geneItems when it already exists.
            if(dialog == null)
            {
                dialog= DialogFactory.creatRequestDialog(getActivity(),"请稍等...");//只创建一次
            }
            dialog.show();
            dialog.setCancelable(false);
            // The second and third arguments are sent as null. The ID, birthday, signature, mSex
            // and the current mName text fill the rest.
            RestAdapterGenerator.generate().create(PutNewUserInfoInterface.class).put(""+userInfo.getID(),null , null ,brithday ,signature,""+mSex,""+mName.getText().toString(),new Callback<NewUserInfoBean>()
            {
                @Override
                public void success(NewUserInfoBean newUserInfoBean, Response response)
                {
                    // Dismissed through the outer field, because inside this anonymous Callback
                    // the name must be qualified with the fragment.
                    BasicInfoFragment.this.dialog.dismiss();
                    Toast.makeText(getActivity(),"修改信息完成",Toast.LENGTH_SHORT).show();
                    MyInfoFragment.leave(BasicInfoFragment.this);


                }

                @Override
                public void failure(RetrofitError error)
                {
                    // Failure tells the user the update did not complete and keeps the page
                    // open so the edits are not lost.
                    BasicInfoFragment.this.dialog.dismiss();
                    if(error.getMessage()!=null&&error.getMessage().indexOf(String.valueOf("401"))!=-1){
                    }
                    Toast.makeText(getActivity(),"修改信息失败，请重试",Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            Toast.makeText(getActivity(),"请输入正确的年月日格式",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * onResume follows onCreateView, so on first display each request is started both there and
     * here. Later resumes, such as returning from the address or identification activities, fetch
     * fresh data.
     */
    @Override
    public void onResume()
    {
        getState();
        geneItems();
        super.onResume();
    }
}
