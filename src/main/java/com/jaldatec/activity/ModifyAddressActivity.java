/*
 * Edits an existing saved address and submits the changes to the server. It can also attach a
 * photo and mark the address as default. onCreate fills the form from the address bean passed in
 * the intent and prefetches the user's statistics into Hawk. Province, city and district are
 * chosen in separate activities, in that order, and onActivityResult resets the later choices
 * whenever an earlier one changes. The boolean gates isOKPro, isOKCity and isOKCounty decide which
 * pickers and the submit button may proceed. Submitting with no photo first opens the upload
 * screen. go() then sends a PUT with either the new district from CountryB or the original bean's
 * values, followed by optional default-address, image-upload and verification calls.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.jaldatec.ImagePhoto.Bimp;
import com.jaldatec.ImagePhoto.FileUtils;
import com.jaldatec.ImagePhoto.PhotoActivity;
import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaceModel.PutDefaultAddressInterface;
import com.jaldatec.interfaceModel.PutModifyAddressInterface;
import com.jaldatec.interfaceModel.RealAddressPost2Inf;
import com.jaldatec.interfaceModel.UserInfoInterface;
import com.jaldatec.model.AddAddressJsonBean;
import com.jaldatec.model.CountryBean;
import com.jaldatec.model.GetUserAddressBean;
import com.jaldatec.model.RealAddressResultBean;
import com.jaldatec.model.SelfUserInfo;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserStatistics;
import com.jaldatec.network.UploadImage;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedOutput;

public class ModifyAddressActivity extends BaseActivity implements View.OnClickListener
{
    private Handler mHandler;
    InputMethodManager imm;
    JSONObject jsonObject;

    String address_items;

    /**
     * Request codes for the camera, gallery and crop activities, matched in onActivityResult. The
     * camera and gallery results both lead into startPhotoZoom, and the crop result displays the
     * image.
     */
    private static final int TAKE_PICTURE = 0;// 去拍照
    private static final int RESULT_LOAD_IMAGE = 1;// 去相册
    private static final int CUT_PHOTO_REQUEST_CODE = 2;// 去裁剪
    /**
     * Request code for AddressImageUploadActivity. A RESULT_OK reply carries the photo extras and
     * triggers go().
     */
    static final int NEXT_DONE = 4;
    /**
     * File URI that the camera writes to, set in photo(). The camera result reads it here, because
     * the capture result itself is not used for the image.
     */
    private Uri photoUri;
    /**
     * Progress dialog, created lazily on the first submit and reused on later submits.
     */
    private Dialog dialog;

    /**
     * Server ID of the address being edited. It is copied from mAddress_bean once the modify PUT
     * succeeds and used in the follow-up calls.
     */
    long AddressID;

    /**
     * Cached copies of Hawk's "user" and "user_info_state_" entries, refreshed at the start of
     * each go().
     */
    UserInfo info_;
    UserStatistics info_2;

    /**
     * Size of R.dimen.dp in pixels, used to scale the photo frame border.
     */
    private float dp;


    private Context mContext;
    /**
     * Full-screen popup shown at the bottom of the anchor view, offering camera, gallery or
     * cancel. Each button dismisses the popup after acting.
     */
    public class PopupWindows extends PopupWindow
    {
        public PopupWindows(Context mContext, View parent)
        {
            View view = View .inflate(mContext, R.layout.item_popupwindows, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            setWidth(LayoutParams.MATCH_PARENT);
            setHeight(LayoutParams.MATCH_PARENT);
            // A background drawable is set so that the focusable, outside-touchable popup can be
            // dismissed by touching outside or pressing back.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            // The popup is shown from the constructor, so creating an instance is enough to
            // display it.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            Button bt1 = (Button) view .findViewById(R.id.item_popupwindows_camera);
            Button bt2 = (Button) view .findViewById(R.id.item_popupwindows_Photo);
            Button bt3 = (Button) view .findViewById(R.id.item_popupwindows_cancel);

            bt1.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    // photo() starts the camera only when external storage is mounted; otherwise
                    // the popup just closes.
                    photo();
                    dismiss();
                }
            });
            bt2.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    // Gallery picks return through RESULT_LOAD_IMAGE, and the chosen URI then goes
                    // to the crop step.
                    Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(i, RESULT_LOAD_IMAGE);
                    dismiss();
                }
            });
            bt3.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    dismiss();
                }
            });
        }
    }

    /**
     * Precondition: the intent must carry a non-null GetUserAddressBean under "bean" whose
     * getAttachFiles() is non-null. Both are dereferenced without checks.
     */
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);

        dp = getResources().getDimension(R.dimen.dp);

        Intent intent = getIntent();
        // "resigst" selects the registration styling below. "modify" is stored in isModif.
        isRegister = intent.getBooleanExtra("resigst", false);
        isModif = intent.getBooleanExtra("modify", false);

        mNewAccountLL = (RelativeLayout) findViewById(R.id.new_account_get_ll);
        mTrue = (Button) findViewById(R.id.add_sure);
        mAdd_pro = (TextView) findViewById(R.id.add_pro);


        mOther_address = (TextView) findViewById(R.id.new_account_other_address);
        mLayoutId = (RelativeLayout) findViewById(R.id.address_layout_id);
        mAdd_title = (TextView) findViewById(R.id.add_address_title);
        // The title is always the modify title, whatever flags the intent carries.
        mAdd_title.setText(getResources().getString(R.string.address_modify_title));

        // Registration mode hides the submit button and shows the alternative-address views.
        // Normal mode does the reverse.
        if (isRegister)
        {
            mLayoutId.setBackgroundColor(Color.parseColor("#0EB781"));
            mTrue.setVisibility(View.GONE);
            mOther_address.setVisibility(View.VISIBLE);
            mNewAccountLL.setVisibility(View.VISIBLE);
        }
        else
        {
            mLayoutId.setBackgroundColor(Color.parseColor("#f2f2f2"));
            mTrue.setVisibility(View.VISIBLE);
            mOther_address.setVisibility(View.GONE);
            mNewAccountLL.setVisibility(View.GONE);
        }

        mAddress_bean = (GetUserAddressBean) intent.getSerializableExtra("bean");

            // The existing address already has a province, city and district, so all three gates
            // start open. This lets the user submit without re-picking anything.
            isOKPro = true;
            isOKCity = true;
            isOKCounty = true;

            mDefault_image = (ImageView) findViewById(R.id.default_image);
            // The checkmark starts unchecked from the layout and is switched on only when the
            // stored address is the default.
            if (mAddress_bean.isDefault())
            {
                isDefaultAddress = true;
                mDefault_image.setImageResource(R.drawable.image_checkmark01_checked);
            }

            mAdd_pro = (TextView) findViewById(R.id.add_pro);
            mCity = (TextView) findViewById(R.id.add_city);
            mDetial = (EditText) findViewById(R.id.add_detial);
            mRoom = (EditText) findViewById(R.id.add_room_card);
            mCountry = (TextView) findViewById(R.id.add_country);
            mImage_ = (TextView) findViewById(R.id.code_address_image_text);
            mTrue = (Button) findViewById(R.id.add_sure);

            mTrue.setBackgroundResource(R.drawable.image_button_submit_static);


        // The "" + prefix turns a null getter result into the text "null" instead of throwing.
        mAdd_pro.setText("" + mAddress_bean.getProvincia());
        mCity.setText("" + mAddress_bean.getCity());
        mCountry.setText("" + mAddress_bean.getDistrict());


        // Seeds the picker state from the stored address. cityName is passed to the district
        // picker and used in the composed address string; country_area and countryName are used
        // only in that string.
        proName = "" + mAddress_bean.getProvincia();
        cityName = "" + mAddress_bean.getCity();//老的城市
        country_area = "" + mAddress_bean.getDistrictCounty();
        countryName = "" + mAddress_bean.getDistrict();

            mAdd_pro.setTextColor(Color.BLACK);
            mCity.setTextColor(Color.BLACK);
            mCountry.setTextColor(Color.BLACK);
            mDetial.setTextColor(Color.BLACK);

            mDetial.setText(""+mAddress_bean.getHouseNumber());//门牌

            mRoom.setText(""+mAddress_bean.getHouseUnit());//房间
            // The surrounding layout rows are clickable as well as the text views, and onClick
            // treats both IDs the same way.
            findViewById(R.id.province_layout).setOnClickListener(this);

            findViewById(R.id.city_layout).setOnClickListener(this);
            findViewById(R.id.add_country_lin).setOnClickListener(this);

        // The attachment button shows its "done" background when the address already has files.
        // That only affects the look: submit still checks drr_item, which starts null.
        String[] image = mAddress_bean.getAttachFiles();//如果为空的话
        if (image.length==0)
        {
            mImage_.setBackgroundResource(R.drawable.click_color_changer_bg_address_info);
        }
        else
        {
            mImage_.setBackgroundResource(R.drawable.click_color_changer_bg_address_info_over);
        }


        mContext = this;
        imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Starts the statistics prefetch early, because go() refuses to submit until
        // "user_info_state_" is present in Hawk.
        geneItems();
        setListener();

        mHandler = new Handler();
    }


    private void setListener()
    {
    }

    /**
     * Listeners for the remaining views are registered in this BaseActivity hook. The three layout
     * rows are registered in onCreate.
     */
    protected void onViewCreate()
    {
        super.onViewCreate();

        back.setOnClickListener(this);
        mCity.setOnClickListener(this);
        mCountry.setOnClickListener(this);

        mDetial.setOnClickListener(this);

        mImage_.setOnClickListener(this);
        mDefault_image.setOnClickListener(this);
        mTrue.setOnClickListener(this);
        mAdd_pro.setOnClickListener(this);
    }

    /**
     * Fetches the logged-in user's info by the ID stored in Hawk under "user" and caches its
     * UserStatistics under "user_info_state_". go() later reads the owner name from there. A null
     * "user" entry throws here.
     */
    private void geneItems()
    {

        UserInfo info = ((UserInfo) Hawk.get("user"));
        RestAdapterGenerator.generate().create(UserInfoInterface.class).getUserInfo(String.valueOf(info.getID()), new Callback<SelfUserInfo>()
        {
            @Override
            public void success(SelfUserInfo selfUserInfo, retrofit.client.Response response)
            {
                if (selfUserInfo != null)
                {
                    // A null response leaves any earlier cached statistics in place.
                    Hawk.put("user_info_state_",selfUserInfo.getUserStatistics());
                }
            }

            @Override
            public void failure(RetrofitError error)
            {
                // The dialog is normally still null at this point, since it is first created in
                // go(). The check keeps the failure path from throwing.
                if (dialog != null)
                {
                    dialog.dismiss();
                }

                if (error.getMessage() == null || error.getMessage().indexOf(String.valueOf("401")) == -1)
                {
                }

                // Every failure shows the same network toast, including 401 responses.
                ToastUtil.showShortToast(getResources().getString(R.string.toast_intnet_not_well));
            }
        });


    }




    /**
     * Routes clicks from both the text views and their layout rows. The picker cases enforce
     * province → city → district order through the isOK flags.
     */
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.wallet_detail_backName:
                finish();
                break;

            case R.id.province_layout:
            case R.id.add_pro:
                Intent intent_pro = new Intent(this, AddAddressProActivity.class);
                startActivityForResult(intent_pro, FOR_PRO_RESULT);
                break;

            case R.id.city_layout:
            case R.id.add_city:
                // A province must have been chosen or loaded before the city picker opens. The
                // picker receives proName to list that province's cities.
                if (isOKPro)
                {
                    Intent intent = new Intent(this, AddAddressCityActivity.class);
                    intent.putExtra("proName", "" + proName);
                    startActivityForResult(intent, FOR_CITY_RESULT);
                }
                else
                {
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_choose_provinces));
                }
                break;

            case R.id.add_country_lin:
            case R.id.add_country:
                if (isOKCity)
                {
                    Intent intent = new Intent(this, AddAddressCountyActivity.class);
                    // The district picker receives the current city under the key "name".
                    intent.putExtra("name", "" + cityName);
                    startActivityForResult(intent, FOR_COUNTRY_RESULT);
                }
                else
                {
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_choose_city));
                }
                break;

            // Only toggles the local flag and icon. The default-address call is made after a
            // successful modify PUT.
            case R.id.default_image:

                if (isDefaultAddress)
                {
                    isDefaultAddress = false;
                    mDefault_image.setImageResource(R.drawable.image_checkmark01_uncheck);
                }
                else
                {
                    isDefaultAddress = true;
                    mDefault_image.setImageResource(R.drawable.image_checkmark01_checked);
                }
                break;

            case R.id.code_address_image_text:
                // The popup anchors to the photo ImageView and appears as soon as it is
                // constructed.
                new PopupWindows(this, mImage_address);
                break;
            case R.id.add_sure:

                // Submit needs city and district both confirmed. Both reset to false when a new
                // province is picked, and the district resets when a new city is picked.
                if (isOKCity && isOKCounty)
                {
                    // Both house number and room must be non-empty. Whitespace-only text counts as
                    // filled.
                    if (mDetial.getText().toString().equals("") ||
                            mRoom.getText().toString().equals(""))
                    {
                        ToastUtil.showShortToast(getResources().getString(R.string.toast_write_address_info));
                    }
                    else if (TextUtils.isEmpty(drr_item))
                    {
                        // With no cropped photo yet, submission goes through the upload screen.
                        // Its NEXT_DONE result supplies drr_item and then calls go().
                        goPicture();
                    }
                    else
                    {
                        go();
                    }
                }
                else
                {
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_write_city_country));
                }
                break;

        }
    }

    /**
     * Opens the photo upload step. Its result is handled under NEXT_DONE.
     */
    void goPicture()
    {
        Intent next_intent = new Intent(this,AddressImageUploadActivity.class);
        startActivityForResult(next_intent,NEXT_DONE);
    }

    boolean isRegister;
    boolean isDefaultAddress ;
    /**
     * Sends the edited address as a JSON PUT for mAddress_bean's ID. On success it may set the
     * address as default, upload the photo, and request verification. Precondition: when
     * isModif_ed is true, CountryB must be set. This holds because submit needs isOKCounty, which
     * only a district pick sets after any city change.
     */
    private void go()
    {



        // Both cached entries are required, since the bean needs the login name, type and ID from
        // "user" and the owner name from the statistics. If either is missing, the user sees a
        // network-error toast and nothing is sent.
        if ((UserInfo) Hawk.get("user") != null && (UserStatistics) Hawk.get("user_info_state_") != null)
        {
            info_=(UserInfo)Hawk.get("user");
            info_2=(UserStatistics)Hawk.get("user_info_state_");

            final long UserId = info_.getID();

            AddAddressJsonBean bean_model = new AddAddressJsonBean();
            // Concatenates the parts with no separators. For example, city "A", area "B", district
            // "C", number "12" and room "301" give "ABC12301". This overwrites any address taken
            // from the NEXT_DONE extras.
            address = cityName + country_area + countryName + mDetial.getText().toString() + mRoom.getText().toString();


            try
            {
                jsonObject = new JSONObject();
                // After a city or district pick, the province, area, street, district name and
                // district ID come from the picked CountryBean. The city always comes from
                // cityName.
                if (isModif_ed)
                {
                    bean_model.setProvincia(""+CountryB.getProvincia());//省份
                    bean_model.setCity("" + cityName);//市
                    bean_model.setDistrictCounty(""+CountryB.getDistrictCounty());//区
                    bean_model.setStreet(""+ CountryB.getStreet());//街道
                    bean_model.setDistrict(""+CountryB.getName());//区
                    bean_model.setHouseNumber(""+ mDetial.getText().toString());//门牌号
                    bean_model.setHouseUnit(""+ mRoom.getText().toString());//房间号
                    bean_model.setAddress(""+ address);//地址
                    bean_model.setPostcode("");
                    bean_model.setMobileTel(""+ info_.getLoginName());//用户电话
                    bean_model.setType(info_.getType());//type
                    bean_model.setRefID(UserId);
                    bean_model.setName(""+ info_2.getName());//住户的姓名：业主名
                    bean_model.setDistrictID(CountryB.getID());
                }
                else
                {
                    // Without new picks, every location field is copied back from the original
                    // address bean.
                    bean_model.setProvincia(""+mAddress_bean.getProvincia());//省份
                    bean_model.setCity("" + cityName);//市
                    bean_model.setDistrictCounty(""+ mAddress_bean.getDistrictCounty());//区
                    bean_model.setStreet(""+ mAddress_bean.getStreet());//街道
                    bean_model.setDistrict(""+mAddress_bean.getDistrict());//区
                    bean_model.setHouseNumber(""+ mDetial.getText().toString());//门牌号
                    bean_model.setHouseUnit(""+ mRoom.getText().toString());//房间号
                    bean_model.setAddress(""+ address);//地址
                    bean_model.setPostcode("");
                    bean_model.setMobileTel(""+ info_.getLoginName());//用户电话
                    bean_model.setType(info_.getType());//type
                    bean_model.setRefID(UserId);
                    bean_model.setName(""+ info_2.getName());//住户的姓名：业主名
                    bean_model.setDistrictID(mAddress_bean.getDistrictID());
                }

                // The string from bean_model.toString() becomes the UTF-8 request body with a JSON
                // content type.
                TypedOutput out = new TypedByteArray("application/json", bean_model.toString().getBytes("UTF-8"));
                if(dialog==null)
                {
                    dialog = DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait));
                }
                dialog.show();
                // The dialog cannot be cancelled, so the user waits until the PUT completes.
                dialog.setCancelable(false);

                // The address ID goes in the path and the JSON body is sent as the request body.
                RestAdapterGenerator.generate().create(PutModifyAddressInterface.class).put(mAddress_bean.getID() + "", out, new Callback<String>()
                {
                    @Override
                    public void success(String s, Response response)
                    {
                        // finish() only schedules the activity to close. The rest of this callback
                        // still runs and can show toasts and start requests.
                        finish();
                        AddressID = mAddress_bean.getID();

                        // The default-address PUT is sent only when the checkmark is on, with an
                        // empty body. Its result is ignored either way.
                        if (isDefaultAddress)
                        {
                            RestAdapterGenerator.generate().create(PutDefaultAddressInterface.class).put(AddressID + "","", new Callback<String>()
                            {
                                @Override
                                public void success(String s, Response response)
                                {
                                }

                                @Override
                                public void failure(RetrofitError error)
                                {
                                }
                            });
                        }

                            // A photo path from the crop or upload step means the image is
                            // uploaded against the same address ID.
                            if (!(drr_item == null || drr_item.equals("")))
                            {

                                int aa = 1;
                                String url;
                                if (aa==1)
                                {
                                    url = "http://files.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=ContractEntity&refID=" + AddressID + "&appendorg=FALSE&contenttype=img";
                                }
                                else
                                {
                                    boolean isSDKChecked = Hawk.get("direct_into_demand_sdk_", false);
                                    if (isSDKChecked)
                                     {
                                        url = "http://files.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=ContractEntity&refID=" + AddressID + "&appendorg=FALSE&contenttype=img";
                                    }
                                    else
                                    {
                                        url = "http://files.example/Areas/SYS/Core/Views/AttachFileUpload.ashx?Action=PostFile&DomainArea=SYS&SubDomain=SysInfo&entity=ContractEntity&refID=" + AddressID + "&appendorg=FALSE&contenttype=img";
                                    }
                                }

                             //上传文件
                                UploadImage upimag = new UploadImage();
                                // The user's ticket authenticates the upload, and address_items is
                                // the timestamp name built in startPhotoZoom. Reading "user"
                                // assumes it is still stored, as it was when go() started.
                                UserInfo user = (UserInfo) Hawk.get("user");
                                String SID = user.getTicket();
                                String result = upimag.uploadImage(drr_item, url, SID, address_items);
                                String aa_ = result;
                                // A non-empty upload result counts as success. Only then is the
                                // verification request sent with the address ID and two "1"
                                // arguments, and its outcome is ignored.
                                if ((aa_ != null && !aa_.equals("")))
                                {
                                    ToastUtil.showShortToast(getResources().getString(R.string.toast_modify_ok_with_photo));


                                    RestAdapterGenerator.generate().create(RealAddressPost2Inf.class).real(AddressID+"", "1", "1", new Callback<RealAddressResultBean>()
                                    {
                                        @Override
                                        public void success(RealAddressResultBean result, Response response)
                                        {
                                            result.isValidate();
                                        }

                                        @Override
                                        public void failure(RetrofitError error)
                                        {
                                        }
                                    });

                                }
                                else
                                {
                                    ToastUtil.showShortToast(getResources().getString(R.string.toast_modify_ok_without_photo));
                                }

                                // The dialog is dismissed only on this photo path. The no-photo
                                // path below finishes while it is still showing.
                                dialog.dismiss();
                                finish();
                            }
                            else
                            {
                                // With no photo, the same "with photo" message is shown.
                                ToastUtil.showShortToast(getResources().getString(R.string.toast_modify_ok_with_photo));
                                finish();
                            }

                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        // A failed PUT only closes the dialog and shows no message. The activity
                        // stays open so the user can retry.
                        dialog.dismiss();
                    }
                });
            }

            catch (UnsupportedEncodingException e)
            {
                // UTF-8 is always supported on Java, so this catch should not run in practice.
                e.printStackTrace();

            }
        }
        else
        {
            ToastUtil.showShortToast(getResources().getString(R.string.smssdk_network_error));
        }
    }



    /**
     * Local path of the cropped photo. It is set by startPhotoZoom or the NEXT_DONE result, and an
     * empty value sends submit to the upload screen.
     */
    String drr_item;

    /**
     * Path of the camera output file, or a path returned by the upload step.
     */
    private String path = "";
    String address;
    boolean isModif;
    /**
     * Set once a new city or district is picked. go() then takes the location fields from CountryB
     * instead of the original bean.
     */
    boolean isModif_ed;

    /**
     * District picked in the county picker. It supplies the province, street and district ID when
     * isModif_ed is set.
     */
    CountryBean CountryB;
    /**
     * Address being edited, taken from the intent. Its ID is the target of every server call.
     */
    GetUserAddressBean mAddress_bean;

    @InjectView(R.id.wallet_detail_backName)
    TextView back;

    @InjectView(R.id.add_address_title)
    TextView mAdd_title;

    @InjectView(R.id.add_pro)
    TextView mAdd_pro;

    @InjectView(R.id.add_city)
    TextView mCity;

    @InjectView(R.id.code_address_image_text)
    TextView mImage_;

    @InjectView(R.id.add_country)
    TextView mCountry;

    @InjectView(R.id.add_detial)
    EditText mDetial;

    @InjectView(R.id.add_room_card)
    EditText mRoom;

    @InjectView(R.id.add_sure)
    Button mTrue;

    @InjectView(R.id.code_address)
    ImageView mImage_address;

    @InjectView(R.id.default_image)
    ImageView mDefault_image;


    /**
     * Gates for the cascading pickers and for submit. onCreate opens all three, and
     * onActivityResult closes the later ones when an earlier level changes.
     */
    boolean isOKPro = false;
    boolean isOKCity;
    boolean isOKCounty;
    String proName = "";
    String cityName = "";
    String countryName = "";
    String country_area = "";
    /**
     * Request codes for the province, city and district pickers. They must stay distinct from 0–2
     * and 4 used above.
     */
    private final int FOR_PRO_RESULT = 7;
    private final int FOR_CITY_RESULT = 8;
    private final int FOR_COUNTRY_RESULT = 9;


    @InjectView(R.id.address_layout_id)
    RelativeLayout mLayoutId;

    @InjectView(R.id.new_account_other_address)
    TextView mOther_address;

    @InjectView(R.id.new_account_get_ll)
    RelativeLayout mNewAccountLL;

    /**
     * Dispatches every child-activity result by request code. Apart from NEXT_DONE, a cancelled
     * result leaves state unchanged.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            case TAKE_PICTURE:
                if (resultCode == RESULT_OK)
                {
                    // The camera result is not read. The crop starts from photoUri, which photo()
                    // pointed the camera at.
                    startPhotoZoom(photoUri);
                }
                break;
            case RESULT_LOAD_IMAGE:
                if (resultCode == RESULT_OK && data != null)
                {
                    Uri uri = data.getData();
                    if (uri != null)
                    {
                        startPhotoZoom(uri);
                    }
                }
                break;

            case CUT_PHOTO_REQUEST_CODE:
                if (resultCode == RESULT_OK && data != null)
                {
                    // The crop was told to write to drr_item, so the image is reloaded from that
                    // path. The bitmap is also added to PhotoActivity's shared list.
                    Bitmap bitmap = Bimp.getLoacalBitmap(drr_item); // 从本地取图片
                    PhotoActivity.bitmap.add(bitmap);

                    // Border thickness is 1.6 × dp truncated to int; for example, dp = 3.0 gives
                    // 4.8, so the border is 4.
                    Bimp.createFramedPhoto(480, 480, bitmap, (int) (1.6f * dp));
                    mImage_address.setImageDrawable(Drawable.createFromPath(drr_item));
                    mImage_.setBackgroundResource(R.drawable.click_color_changer_bg_address_info_over);
                }
                break;

            // A new province invalidates city and district. Both labels revert to their prompt
            // text in grey, and submit is blocked until both are picked again.
            case FOR_PRO_RESULT:
                if (resultCode == RESULT_OK)
                {
                    Bundle bundle = data.getExtras();
                    proName = "" + bundle.getString("proName");
                    mAdd_pro.setText(proName);

                    mAdd_pro.setTextColor(Color.BLACK);
                    // isModif_ed is not set here. The next city pick sets it.
                    isOKCounty = false;
                    isOKCity = false;
                    isOKPro = true;

                    String cityName_ = getResources().getString(R.string.address_add_choose_city);
                    mCity.setText(cityName_);

                    mCountry.setText(getResources().getString(R.string.address_add_choose_country));

                    mCountry.setTextColor(Color.parseColor("#9b9b9b"));
                    mCity.setTextColor(Color.parseColor("#9b9b9b"));
                }

                break;

            // A new city invalidates the district, so submit waits for a district pick. The
            // button's background also switches to the off image.
            case FOR_CITY_RESULT:
                if (resultCode == RESULT_OK)
                {
                    Bundle bundle = data.getExtras();
                    cityName = "" + bundle.getString("cityName");
                    mCity.setText(cityName);

                    mCountry.setText(getResources().getString(R.string.address_add_choose_country));

                    isOKCity = true;
                    isOKCounty = false;
                    // From here on go() takes the location fields from CountryB, so a district
                    // must be picked before submitting.
                    isModif_ed = true;
                    mCountry.setTextColor(Color.parseColor("#9b9b9b"));
                    mTrue.setBackgroundResource(R.drawable.image_button_submit_off);
                }
                break;

            case FOR_COUNTRY_RESULT:
                if (resultCode == RESULT_OK)
                {
                    Bundle bundle = data.getExtras();

                    // The picker returns a serialized CountryBean under "countryName". Its area
                    // and name feed the composed address string.
                    CountryB = (CountryBean)bundle.getSerializable("countryName");
                    country_area = ""+CountryB.getDistrictCounty();
                    countryName = "" +CountryB.getName();
                    mCountry.setText(countryName);
                    isOKCounty = true;
                    isModif_ed = true;

                    mDetial.setTextColor(Color.BLACK);
                }
                break;

            case NEXT_DONE:

                // -1 is Activity.RESULT_OK. On success the upload screen's extras replace the
                // photo state and go() submits straight away.
                if (-1 == resultCode)
                {
                    photoUri = (Uri) data.getParcelableExtra("photo_url");
                    path = data.getStringExtra("path");
                    drr_item = data.getStringExtra("drr_item");
                    address= data.getStringExtra("address");

                    // go() rebuilds address from the form, so the "address" extra read above does
                    // not reach the request.
                    go();
                }
                else {
                    Log.w("AddAddress","failed to go next, result = " + resultCode);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Starts the camera with a file in external storage as the output. Any exception is printed
     * and nothing else happens.
     */
    public void photo()
    {
        try
        {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String sdcardState = Environment.getExternalStorageState();
            String sdcardPathDir = Environment.getExternalStorageDirectory().getPath() + "/tempImage/";
            File file = null;
            // If storage is not mounted, file stays null and the camera is not started.
            if (Environment.MEDIA_MOUNTED.equals(sdcardState))
            {
                File fileDir = new File(sdcardPathDir);
                if (!fileDir.exists())
                    fileDir.mkdirs();
                // Names the file by the current time in milliseconds, for example
                // <dir>/tempImage/<millis>.JPEG, so repeated captures don't overwrite each other.
                file = new File(sdcardPathDir + System.currentTimeMillis() + ".JPEG");
            }
            if (file != null)
            {
                // Stored so the TAKE_PICTURE result can locate the capture.
                path = file.getPath();
                photoUri = Uri.fromFile(file);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(openCameraIntent, TAKE_PICTURE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sends the chosen image to the system crop activity and records where the cropped file is
     * expected. Results come back as CUT_PHOTO_REQUEST_CODE.
     */
    private void startPhotoZoom(Uri uri)
    {
        try
        {
            // The pattern uses hh, the 12-hour clock. A time of 15:05:09 produces "030509" as the
            // last six digits, which go() passes as the upload name.
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
            Date date = new Date();
            address_items = sDateFormat.format(date);

            if (!FileUtils.isFileExist(""))
            {
                FileUtils.createSDDir("");
            }
            // drr_item is set before the crop finishes, so submit treats a photo as present even
            // if the crop is cancelled.
            drr_item = FileUtils.SDPATH+address+".JPEG";
            Uri imageUri = Uri.parse("file:///sdcard/formats/"+address+".JPEG");

            // "com.android.camera.action.CROP" is not a public framework action, so devices
            // without a handler for it throw when the crop is started.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("output", imageUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", false);
            intent.putExtra("return-data", false);

            // The crop's result returns to onActivityResult, which loads drr_item and shows it.
            startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
