package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.ActivityScore;
import com.jaldatec.interfaceModel.DemandItem;
import com.jaldatec.interfaceModel.MerchantActivityBrowse;
import com.jaldatec.interfaceModel.Orders;
import com.jaldatec.interfaceModel.UserStateInterface;
import com.jaldatec.model.DemandItemDis;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserMasterBean;
import com.jaldatec.model.UserStaticsBean;
import com.jaldatec.util.PictureUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class WebViewDemandActivity extends com.jaldatec.base.WebViewActivity {

    /**
     * Assigned in initWebView and null before it; every javascript: callback goes through this
     * view.
     */
    WebView mWebView;
    @InjectView(R.id.back)
    TextView mBack;
    @InjectView(R.id.web_join)
    ImageView web_join;

    /**
     * Read from Hawk with a default of false. When true, every intercepted link and both buttons
     * only show the touristGo dialog.
     */
    boolean isTourist = false;
    UserInfo userInfo;
    /**
     * Holds the last non-null item from onPageFinished, so a later null reply still sends the
     * previous data to the page.
     */
    DemandItemDis demandIt;
    /**
     * Filled by the statistics request in getState. It is null until that reply arrives and stays
     * null if the request fails.
     */
    public UserMasterBean userStatistics;
    JSONObject jsonObject;
    /**
     * Holds the JSON result passed to didClickPraiseCallBack. It is rebuilt on every praise reply.
     */
    JSONObject  jssdf;
    /**
     * Set true only when the statistics request in getState succeeds.
     */
    boolean isOk = false;
    long mId;
    /**
     * Copied from the stored user in getState. It stays 0 when no user is stored and is sent to
     * the page in the getuserinfo reply.
     */
    int DistrictID;
    String namesd;
    /**
     * Taken from the "realname" extra with a default of 0. Only the value 1 lets intercepted links
     * be handled; any other value sends the user to RealNameIdentifyActivity.
     */
    int IsRealName;

    @InjectView(R.id.title)
    TextView titles;
    @InjectView(R.id.web_apprise)
    ImageView web_apprise;
    /**
     * Set only once, in getState during onCreate, from whether Hawk holds a "user". It keeps that
     * value when the user comes back from LoginActivity.
     */
    boolean isLogin = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview2);
        // Must follow setContentView, because inject looks up the views by id in the inflated
        // layout.
        ButterKnife.inject(this);
        isTourist = Hawk.get("is_guang_yi_guang_login", false);
        // Runs before the extras are read. It may show the login dialog and starts the statistics
        // request.
        getState();
        mId = getIntent().getLongExtra("id", 0);
        IsRealName = getIntent().getIntExtra("realname", 0);

        // Bundle.getInt returns 0 when "type" is absent, so only extras that carry 52 or 53 reach
        // the fetches below.
        int type = getIntent().getExtras().getInt("type");
        titles.setText("活动信息");
        // Sets the activity field; getState uses its own local userInfo, so this is where the
        // field gets its value.
        userInfo = Hawk.get("user");
        if (userInfo != null) {
            // Reports a view of item mId by this user with the argument "1". Both the reply and
            // any failure are ignored.
            RestAdapterGenerator.generate().create(MerchantActivityBrowse.class).merchant("" + userInfo.getID(), "" + mId, "1", new Callback<String>() {
                @Override
                public void success(String s, Response response) {


                }

                @Override
                public void failure(RetrofitError error) {
                }
            });

        }

        // For type 52 both buttons are hidden. web_apprise's background becomes the liked image
        // when the user's score is 1, and the static image when there is no score. Any other score
        // leaves the background as it was.
        if (type==52) {
            web_apprise.setVisibility(View.GONE);
            web_join.setVisibility(View.GONE);
            RestAdapterGenerator.generate().create(DemandItem.class).DemandItem(mId, "" + userInfo.getID(), new Callback<DemandItemDis>() {
                @Override
                public void success(DemandItemDis demandItemDis, Response response) {

                    if (demandItemDis.getUserScore() != null && !demandItemDis.getUserScore().equals("")) {

                        if (demandItemDis.getUserScore().getScore() == 1) {

                            web_apprise.setBackgroundResource(R.drawable.image_button_event_liked_active);


                        }


                    } else {
                        web_apprise.setBackgroundResource(R.drawable.image_button_event_like_static);

                    }

                }

                @Override
                public void failure(RetrofitError error) {

                }
            });

        }
        if (type==53) {
            web_apprise.setVisibility(View.GONE);
            web_join.setVisibility(View.GONE);
            RestAdapterGenerator.generate().create(DemandItem.class).DemandItem(mId, "" + userInfo.getID(), new Callback<DemandItemDis>() {
                @Override
                public void success(DemandItemDis demandItemDis, Response response) {
                    // For type 53, web_join shows the got image if any order's receiver is the
                    // current user. For example, receivers 5 and 9 with user 9 give the got image,
                    // while user 7 changes nothing. An empty order list gives the get image.
                    if (demandItemDis.getDemandItem().getOrders().size() != 0) {


                        for (int i = 0; i < demandItemDis.getDemandItem().getOrders().size(); i++) {
                            if (demandItemDis.getDemandItem().getOrders().get(i).getReceiverID() == userInfo.getID()) {
                                web_join.setBackgroundResource(R.drawable.image_button_event_got_active);

                            }
                        }


                    } else {
                        web_join.setBackgroundResource(R.drawable.image_button_event_get_static);

                    }

                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        }


        String url = getIntent().getExtras().getString("url");
        if (mId == 0) {
            // Both branches load the same url, completed by PictureUtil.fillPicturePath.
            initWebView(PictureUtil.fillPicturePath(url));
        } else {
            initWebView(PictureUtil.fillPicturePath(url));
        }

        // The back view is not bound to a click method by the injector, so its listener is set
        // here to close the page.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


    }


    public void touristGo() {
        // querenDo only closes the dialog. quxiaoDo wipes all Hawk storage, including the stored
        // user and the tourist flag, then closes MainActivity through its static instance, opens
        // LoginActivity and closes this page.
        Dialog dialog_tou = new DialogShow(this, getResources().getString(R.string.dialog_not_register), null, getResources().getString(R.string.dialog_i_know), getResources().getString(R.string.dialog_goto_register)) {


            @Override
            public void querenDo() {
                dismiss();


            }


            @Override
            public void quxiaoDo() {
                dismiss();
                Hawk.clear();

                MainActivity.instance.finish();
                startActivity(new Intent(WebViewDemandActivity.this, LoginActivity.class));
                finish();
            }
        };

        dialog_tou.show();


    }


    public void initWebView(String path) {


        mWebView = (WebView) findViewById(R.id.webview3);
        // The page starts loading before the settings below are applied. JavaScript must be
        // enabled for the page's scripts and the injected javascript: callbacks to run.
        mWebView.loadUrl(path);
        mWebView.setBackgroundColor(Color.WHITE);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().supportMultipleWindows();
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isTourist) {
                    touristGo();
                } else {

                    if (IsRealName == 1) {


                        if (url.toLowerCase().contains("lifeplus://event/getuserinfo/")) {

                            if (isLogin == true) {
                                // The link is consumed silently when the statistics have not
                                // arrived yet.
                                if (userStatistics == null) return true;
                                int num_ = url.lastIndexOf("/") + 1;
                                String callbackfunction = url.substring(num_);
                                JSONObject js = new JSONObject();
                                try {

                                    js.put("ID", userStatistics.getUserID());
                                    js.put("Birthday", userStatistics.getBirthday());
                                    js.put("Gender", userStatistics.getGender());
                                    js.put("TrueName", userStatistics.getTrueName());
                                    js.put("userName", userStatistics.getName());
                                    js.put("userPic", userStatistics.getUserPic());
                                    // Prefixing with "" turns a null address into the text "null",
                                    // so the Address key is always present.
                                    js.put("Address", "" + userStatistics.getAddress());
                                    js.put("DistrictID", DistrictID);


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Pauses the current thread for 200 ms before the callback is sent
                                // to the page.
                                SystemClock.sleep(200);

                                mWebView.loadUrl("javascript:" + callbackfunction + "(" + js.toString() + ")");
                            } else {
                                ToastUtil.showShortToast(getResources().getString(R.string.toast_please_to_login));
                            }


                        } else if (url.toLowerCase().contains("lifeplus://event/close")) {

                            finish();

                        }
                        //活动关闭，关闭页面
                        else if (url.toLowerCase().contains("lifeplus://event/close")) {
                            finish();

                        }
                        //弹出提示
                        //lifeplus://event/alert/【要显示的文字】
                        else if (url.toLowerCase().contains("lifeplus://event/alert/")) {
                            if (isLogin == true) {
                                int num = url.lastIndexOf("/") + 1;
                                String text = "" + url.substring(num);
                                // The text after the last '/' is URL-decoded, so %20 and + become
                                // spaces. For example, .../alert/Hi%20there shows "Hi there".
                                String bbb = URLDecoder.decode(text);
                                // The single-button form of DialogShow is used here; both of its
                                // callbacks only close the dialog.
                                Dialog dialog = new DialogShow(WebViewDemandActivity.this, "" + bbb, getResources().getString(R.string.dialog_true)) {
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
                            } else {
                                ToastUtil.showShortToast(getResources().getString(R.string.toast_please_to_login));
                            }

                        }
                        //登陆
                        //lifeplus://event/login
                        else if (url.toLowerCase().contains("lifeplus://event/login")) {

                            if (isLogin == true) {

                                // Already logged in: the dialog only reports that. Otherwise
                                // quxiaoDo opens LoginActivity and leaves this page open
                                // underneath.
                                Dialog dialog = new DialogShow(WebViewDemandActivity.this, getResources().getString(R.string.dialog_logined), getResources().getString(R.string.dialog_true)) {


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
                            } else {
                                Dialog dialog = new DialogShow(WebViewDemandActivity.this, getResources().getString(R.string.dialog_not_login_tobe), getResources().getString(R.string.dialog_cancel), getResources().getString(R.string.login_fors)) {


                                    @Override
                                    public void querenDo() {
                                        dismiss();

                                    }


                                    @Override
                                    public void quxiaoDo() {
                                        Intent intent = new Intent(WebViewDemandActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        dismiss();
                                    }
                                };
                                dialog.show();
                            }

                        }
                        //领取：例如lifeplus://event/commit/成功领取
                        else if (url.toLowerCase().contains("lifeplus://event/commit/")) {

                            // The message after the last '/' is decoded before the login check and
                            // is shown only when the order succeeds.
                            int num = url.lastIndexOf("/") + 1;
                            String text = url.substring(num);
                            final String bbb = URLDecoder.decode(text);
                            if (isLogin == true) {


                                RestAdapterGenerator.generate().create(Orders.class).orders("" + mId, new Callback<String>() {
                                    @Override
                                    public void success(String s, Response response) {
                                        // A null body counts as success; any non-null body shows
                                        // nothing.
                                        if (s == null) {

                                            Dialog dialog = new DialogShow(WebViewDemandActivity.this, "" + bbb, getResources().getString(R.string.dialog_true)) {

                                                @Override
                                                public void querenDo() {
                                                    dismiss();


                                                }

                                                @Override
                                                public void quxiaoDo() {


                                                    // Opens DemandActivity and closes this page.
                                                    Intent intent = new Intent();
                                                    intent.setClass(WebViewDemandActivity.this, DemandActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                    dismiss();

                                                }
                                            };
                                            dialog.show();
                                        }


                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // getBody is concatenated with "", so a missing body shows
                                        // as "null".
                                        final String sd = "" + error.getBody();


                                        Dialog dialog = new DialogShow(WebViewDemandActivity.this, "" + sd, getResources().getString(R.string.dialog_true)) {

                                            @Override
                                            public void querenDo() {
                                                dismiss();


                                            }

                                            @Override
                                            public void quxiaoDo() {


                                                Intent intent = new Intent();
                                                intent.setClass(WebViewDemandActivity.this, DemandActivity.class);
                                                startActivity(intent);
                                                finish();
                                                dismiss();
                                            }
                                        };
                                        dialog.show();

                                    }
                                });

                            } else {
                                ToastUtil.showShortToast(getResources().getString(R.string.toast_please_to_login));
                            }
                        }

                        //获取用户的可用余额（余额减去冻结）：例如lifeplus://event/leftvalue/【h5页面的回调函数名】
                        else if (url.toLowerCase().contains("lifeplus://event/leftvalue/")) {
                            if (isLogin == true) {
                                int num_ = url.lastIndexOf("/") + 1;
                                String callbackfunction = url.substring(num_);
                                if (userStatistics == null) return true;
                                // Subtraction runs before the concatenation, so with integer
                                // values balance 100 and frozen 30 the page receives
                                // javascript:cb(70). The value is passed as a bare number, not a
                                // quoted string.
                                String money = userStatistics.getBalance() - userStatistics.getFrozen() + "";
                                SystemClock.sleep(200);
                                mWebView.loadUrl("javascript:" + callbackfunction + "(" + money + ")");
                            } else {
                                ToastUtil.showShortToast(getResources().getString(R.string.toast_please_to_login));
                            }
                        }
                        //求助领取
                        else if (url.equals("lifeplus://event/didClickOrders")) {

                            if (isLogin == true) {
                                // Same order request as the commit link, but success only shows a
                                // toast and the page stays open.
                                RestAdapterGenerator.generate().create(Orders.class).orders("" + mId, new Callback<String>() {
                                    @Override
                                    public void success(String s, Response response) {
                                        if (s == null) {
                                            ToastUtil.showShortToast(getResources().getString(R.string.toast_order_ok));


                                        }


                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        String sd = "" + error.getBody();


                                        Toast.makeText(WebViewDemandActivity.this, sd, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            } else {
                                ToastUtil.showShortToast(getResources().getString(R.string.toast_please_to_login));
                            }
                        }

                        //求助点赞
                        else if (url.equals("lifeplus://event/didClickPraise")) {


                            if (isLogin == true) {
                                // The third argument is empty here, while wei sends the ok string.
                                RestAdapterGenerator.generate().create(ActivityScore.class).sa("1", "" + mId, "", new Callback<String>() {
                                    @Override
                                    public void success(String s, Response response) {
                                        // A null body sends code "0" to the page and any other
                                        // body sends code "1". Both cases then call
                                        // didClickPraiseCallBack. A failed request only shows a
                                        // toast, and the page gets no callback.
                                        if (s == null) {

                                            ToastUtil.showLongToast("点赞成功");
                                            jssdf = new JSONObject();
                                            try {
                                                jssdf.put("message", "点赞成功");
                                                jssdf.put("code", "0");

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        } else {
                                            ToastUtil.showLongToast("点赞失败");
                                            jssdf = new JSONObject();
                                            try {
                                                jssdf.put("message", "点赞失败");
                                                jssdf.put("code", "1");

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        SystemClock.sleep(200);
                                        mWebView.loadUrl("javascript:didClickPraiseCallBack(" + jssdf.toString() + ")");
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        String sd = "" + error.getBody();


                                        Toast.makeText(WebViewDemandActivity.this, sd, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            } else {
                                ToastUtil.showShortToast(getResources().getString(R.string.toast_please_to_login));
                            }
                        }

                        //其他链接：加载错误页面
                        else {

                            // Hides the join button and replaces the page with the server's error
                            // page.
                            web_join.setVisibility(View.GONE);
                            mWebView.loadUrl(PictureUtil.fillPicturePath("upload/Nbs/NeedHelp/NeedEntity/HTML/page/error.html"));

                        }
                    } else {
                        // Any link reached without realname 1 opens real-name identification and
                        // closes this page.
                        startActivity(new Intent(WebViewDemandActivity.this, RealNameIdentifyActivity.class));
                        finish();
                    }


                }

                return true;


            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page load, including the error page. Each time it
                // fetches the item again, serialises it with Gson and passes it to the page's
                // webViewDidDataLoadFinish. Nothing happens when no user was stored at creation.
                super.onPageFinished(view, url);
                if (userInfo == null) return;

                RestAdapterGenerator.generate().create(DemandItem.class).DemandItem(mId, "" + userInfo.getID(), new Callback<DemandItemDis>() {
                    @Override
                    public void success(DemandItemDis demandItemDis, Response response) {
                        if (demandItemDis != null) {

                            demandIt = demandItemDis;
                        }
                        // If the reply is null and no earlier item is held, nothing is sent to the
                        // page.
                        if (demandIt != null) {
                            Gson gson = new Gson();
                            String dem = gson.toJson(demandIt);


                            mWebView.loadUrl("javascript:webViewDidDataLoadFinish(" + dem + ")");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });

            }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Defers page alerts to the default WebChromeClient handling.
                return super.onJsAlert(view, url, message, result);
            }

        });
    }


    /**
     * With no stored user, isLogin becomes false and a dialog offers to log in: quxiaoDo opens
     * LoginActivity. Otherwise isLogin becomes true, DistrictID is copied, and the statistics
     * request fills userStatistics and isOk.
     */
    private void getState() {


        if (Hawk.get("user") == null) {

            isLogin = false;

            Dialog dialog = new DialogShow(this, getResources().getString(R.string.dialog_not_login_tobe), getResources().getString(R.string.dialog_cancel), getResources().getString(R.string.login_fors)) {


                @Override
                public void querenDo() {
                    dismiss();

                }


                @Override
                public void quxiaoDo() {
                    Intent intent = new Intent(WebViewDemandActivity.this, LoginActivity.class);
                    startActivity(intent);
                    dismiss();
                }
            };
            dialog.show();

        } else {
            isLogin = true;
            // A local that hides the activity field of the same name; the field is assigned later
            // in onCreate.
            UserInfo userInfo = Hawk.get("user");

            DistrictID = userInfo.getDistrictID();
            RestAdapterGenerator.generate().create(UserStateInterface.class).OneforHelp(userInfo.getID(), new Callback<UserStaticsBean>() {
                @Override
                public void success(UserStaticsBean userState, Response response) {


                    userStatistics = userState.getUserStatistics();
                    isOk = true;


                }

                @Override
                public void failure(RetrofitError error) {
                    String s = "" + error.toString();

                }
            });

        }

    }



    @OnClick(R.id.web_join)
    public void join(View view) {
        if (isTourist) {
            touristGo();
        } else {
            RestAdapterGenerator.generate().create(Orders.class).orders("" + mId, new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    if (s == null) {
                        ToastUtil.showShortToast(getResources().getString(R.string.toast_participate_ok));

                        Intent intent = new Intent();
                        intent.setClass(WebViewDemandActivity.this, DemandActivity.class);
                        startActivity(intent);


                    }


                }

                @Override
                public void failure(RetrofitError error) {
                    String sd = "" + error.getBody();


                    Toast.makeText(WebViewDemandActivity.this, sd, Toast.LENGTH_SHORT).show();
                }
            });

        }

    }

    @OnClick(R.id.web_apprise)
    public void wei(View view) {
        if (isTourist) {
            touristGo();
        } else {
            RestAdapterGenerator.generate().create(ActivityScore.class).sa("1", "" + mId, getResources().getString(R.string.ok), new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    if (s == null) {

                        finish();

                       // These locals hide the fields of the same names and only carry the extras
                       // into the new intent.
                       int type = getIntent().getExtras().getInt("type");
                        String titles = getIntent().getExtras().getString("names");
                        String url = getIntent().getExtras().getString("url");
                        Intent intent = new Intent(WebViewDemandActivity.this, WebViewDemandActivity.class);
                        intent.putExtra("id", mId);
                        intent.putExtra("realname", IsRealName);
                        intent.putExtra("type", type);
                        intent.putExtra("names", titles);
                        intent.putExtra("url", url);
                        startActivity(intent);

                    }


                }

                @Override
                public void failure(RetrofitError error) {

                    ToastUtil.showLongToast(getResources().getString(R.string.toast_request_faild_to));
                }
            });

        }

    }

}
