// Stand-in for the old WeChat SDK's WXAPIFactory, and for the WeChat app itself (neither can be had here).
// The WeChat app's answers reach the app the way WeChat delivers them: an
// intent to the app's own <package>.wxapi.WXEntryActivity (sign-in) or WXPayEntryActivity (pay), which
// hands it to handleIntent. A pay answers "cancelled by the user" unless a test's own call
// (setNextPaySucceeds) makes the next one succeed (WeChat then also sends its paid notice to the
// notify_url the order's package names); a sign-in is answered only by a test's call
// (approveSignIn, with the code the stand-in server issued).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import payprovider.PayNotice;

public class WXAPIFactory {
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR = "_wxapi_baseresp_errcode";
    private static final String EXTRA_CODE = "_wxapi_sendauth_resp_token";

    private static boolean nextPaySucceeds;

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req instanceof PayReq) {
                    final int err = nextPaySucceeds ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
                    nextPaySucceeds = false;
                    PayReq pay = (PayReq) req;
                    if (err == BaseResp.ErrCode.ERR_OK) PayNotice.send(PayNotice.field(pay.packageValue, "notify_url"), "prepay_id=" + pay.prepayId);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            deliver(app, "WXPayEntryActivity", new Intent().putExtra(EXTRA_TYPE, 5).putExtra(EXTRA_ERR, err));
                        }
                    });
                }
                // Only pay requests get an answer here; sign-in and share requests are dropped,
                // while WeChat answers each.
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                // Always true here; the WeChat SDK checks the device.
                return true;
            }

            @Override
            public int getWXAppSupportAPI() {
                return 0x22000001;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_TYPE)) return false;
                BaseResp resp;
                if (intent.getIntExtra(EXTRA_TYPE, 0) == 1) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(EXTRA_CODE);
                    resp = auth;
                } else {
                    resp = new PayResp();
                }
                resp.errCode = intent.getIntExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_COMM);
                handler.onResp(resp);
                return true;
            }
        };
    }

    /** A test's call: the next pay request is answered as paid. */
    public static void setNextPaySucceeds(boolean succeeds) {
        nextPaySucceeds = succeeds;
    }

    /** A test's call: the user approves the pending sign-in; WeChat answers with this code (null: denied). */
    public static void approveSignIn(Context context, String code) {
        Intent intent = new Intent().putExtra(EXTRA_TYPE, 1)
                .putExtra(EXTRA_ERR, code != null ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_AUTH_DENIED)
                .putExtra(EXTRA_CODE, code);
        deliver(context, "WXEntryActivity", intent);
    }

    private static void deliver(Context context, String activity, Intent intent) {
        intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi." + activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
