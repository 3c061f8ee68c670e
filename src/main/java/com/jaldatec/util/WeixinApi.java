/*
 * Wraps the Weixin Android SDK as a lazily created singleton for three flows: sharing a web page,
 * OAuth login and payment. Sharing loads the thumbnail with Universal Image Loader, shrinks it on
 * a worker thread until it fits the SDK's thumbnail size limit, then sends the request from the
 * main thread. Login and payment send a request to the Weixin app and keep the caller's listener
 * in a field. The app's reply has to be routed back through handleIntent, which dispatches on the
 * response type. A successful auth then fetches a token and a profile over HTTP on worker threads
 * and logs in to the app's own server through Retrofit, while payment first asks that server for a
 * prepay order.
 */
package com.jaldatec.util;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jaldatec.activity.BuyServiceProject;
import com.jaldatec.activity.DemandAddActivity;
import com.jaldatec.base.ApplicationContext;
import com.jaldatec.model.TenpayInfo;
import com.jaldatec.model.UserInfo;
import com.jaldatec.network.GetUnifiedOrderResult;
import com.jaldatec.network.Login;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelbase.BaseResp.ErrCode;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class WeixinApi {
	/**
	 * Upper bound, in bytes (32768), for the JPEG thumbnail attached to a share; getBestThumbData
	 * loops until the data fits.
	 */
	private static final int MAX_THUMB_LENGTH = 1024 * 32;
	/**
	 * Starting JPEG quality (0–100) for thumbnail encoding; it is also the value quality resets to
	 * after each halving of the image.
	 */
	private static final int QUATITY = 30;
	/**
	 * Step by which JPEG quality drops on each pass that is still over MAX_THUMB_LENGTH.
	 */
	private static final int QUATITY_DELTA = 5;
	private static final String GET_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
	private static final String GET_NICKNAME_URL = "https://api.weixin.qq.com/sns/userinfo";

	/**
	 * onShareRequestFinished(true) is reported only when a thumbnail was compressed and attached;
	 * false means the image load failed, was cancelled or returned no bitmap.
	 */
	public interface WeixinShareHandler {
		void onShareRequestStarted();

		void onShareRequestFinished(boolean result);
	}

	/**
	 * The login flow calls onSnsInfoReceived and some onSnsLoginFailed calls from plain worker
	 * threads, so implementations must switch to the main thread before touching views.
	 */
	public interface SnsLoginListener {
		void onSnsLoginStarted();

		void onSnsInfoReceived(String nickname, String iconUrl);

		void onSnsLoginFinished();

		void onSnsLoginFailed(String message);

		void onSnsLoginSucessed(UserInfo user);
	}

	public interface WeiXinPayEventHandler {
		void onWeixinPaySuccessed();

		void onWeixinPayFailed(String message);
	}

	private Application application;

	/**
	 * Created once in the constructor and shared by every share, auth and pay request, as well as
	 * by handleIntent.
	 */
	private IWXAPI api;
	private static WeixinApi weixinApi;

	/**
	 * Created on first use and bound to ApplicationContext, so it never holds an Activity.
	 */
	public static WeixinApi getInstance() {
		if (weixinApi == null) {
			weixinApi = new WeixinApi(ApplicationContext.getInstance());
		}
		return weixinApi;
	}

	/**
	 * Set by pay(TenpayInfo, ...) and read by handleResponse when the pay reply arrives; each new
	 * pay call replaces the previous handler.
	 */
	private WeiXinPayEventHandler payEventHandler;

	private WeixinApi(Application application) {
		this.application = application;
		// The app must be registered with the same ID before any sendReq call reaches the Weixin
		// app.
		api = WXAPIFactory.createWXAPI(application, "YOUR_WEIXIN_APP_ID", true);
		api.registerApp("YOUR_WEIXIN_APP_ID");
	}

	public IWXAPI getApi() {
		return api;
	}

	public boolean sendReq(BaseReq req) {
		return api.sendReq(req);
	}

	/**
	 * Builds a web-page message for either the chat scene or the timeline scene, then defers
	 * sending until the thumbnail has been loaded or has failed to load.
	 */
	public void shareWebPage(String title, String description, String webUrl,
			String thumbUrl, boolean send2Timeline,
			final WeixinShareHandler weixinShareHandler) {

		// init WXWebpageObject
		WXWebpageObject webPageMsg = new WXWebpageObject();
		webPageMsg.webpageUrl = webUrl;

		// init WXMediaMessage
		WXMediaMessage msg = new WXMediaMessage(webPageMsg);
		msg.title = title;
		msg.description = description;

		// init Req
		final SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds serves as a per-request transaction string.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		req.scene = send2Timeline ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;

		loadThumbThenSendReq(thumbUrl, weixinShareHandler, req);
	}

	/**
	 * The thumbnail is loaded asynchronously, so the request is sent from a listener callback, not
	 * from this method.
	 */
	private void loadThumbThenSendReq(String thumbUrl,
			final WeixinShareHandler weixinShareHandler,
			final SendMessageToWX.Req req) {
		ImageLoader.getInstance().loadImage(thumbUrl,
				new SimpleImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						if (weixinShareHandler != null) {
							weixinShareHandler.onShareRequestStarted();
						}
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						if (weixinShareHandler != null) {
							weixinShareHandler.onShareRequestFinished(false);
						}
						// A failed image load still shares the page, only without a thumbnail,
						// after reporting false to the handler.
						sendReq(req);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							final Bitmap loadedImage) {
						// A non-null bitmap goes to a worker thread for compression; a null bitmap
						// is sent at once without a thumbnail.
						if (loadedImage != null) {
							compressThumbThenSendReq(weixinShareHandler, req,
									loadedImage);
						} else {
							sendReq(req);
							if (weixinShareHandler != null) {
								weixinShareHandler.onShareRequestFinished(false);
							}
						}
					}

					// A cancelled load reports false and sends nothing, unlike the failure case.
					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						if (weixinShareHandler != null) {
							weixinShareHandler.onShareRequestFinished(false);
						}
					}
				});
	}

	/**
	 * JPEG encoding and repeated re-encoding can be slow, so they run on a new thread, and the
	 * result is posted back to the main looper before the handler is notified and the request is
	 * sent.
	 */
	private void compressThumbThenSendReq(
			final WeixinShareHandler weixinShareHandler,
			final SendMessageToWX.Req req, final Bitmap loadedImage) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				WXMediaMessage mediaMessage = req.message;
				// If the request has no message, nothing is sent and the handler gets no finish
				// callback.
				if (mediaMessage != null) {
					req.message.thumbData = getBestThumbData(bitmap2Bytes(
							loadedImage, QUATITY));
					new Handler(Looper.getMainLooper())
							.post(new Runnable() {
								@Override
								public void run() {
									if (weixinShareHandler != null) {
										weixinShareHandler
												.onShareRequestFinished(true);
									}
									sendReq(req);
								}
							});
				}
			}
		}).start();
	}

	/**
	 * Re-encodes until the data fits MAX_THUMB_LENGTH. Each pass decodes the current source and
	 * encodes it at quality 30, 25, 20, 15, 10, then 5. After the pass at 5, quality reaches 0, so
	 * the source is replaced by a half-size copy encoded at 30 and the quality cycle starts over.
	 * The first pass repeats the quality-30 encoding the caller already did.
	 */
	private byte[] getBestThumbData(byte[] imageBlob) {
		byte[] thumbData = imageBlob;
		int quatity = QUATITY;
		while (thumbData.length > MAX_THUMB_LENGTH) {
			Bitmap bitmap = BitmapFactory.decodeByteArray(imageBlob, 0,
					imageBlob.length);
			thumbData = bitmap2Bytes(bitmap, quatity);
			quatity -= QUATITY_DELTA;
			// Width and height are floored at 1, so halving never asks createScaledBitmap for a
			// zero dimension.
			if (quatity <= 0) {
				Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
						Math.max(1, bitmap.getWidth() / 2),
						Math.max(1, bitmap.getHeight() / 2), true);
				imageBlob = bitmap2Bytes(scaled, QUATITY);
				if (scaled != bitmap) {
					scaled.recycle();
				}
				quatity = QUATITY;
			}
			// Each decoded bitmap is recycled at the end of its pass so native memory does not
			// build up across iterations.
			bitmap.recycle();
		}
		return thumbData;
	}

	/**
	 * Encodes the bitmap as JPEG at the given quality (0–100) into memory. Flush and close errors
	 * are only printed, and the bytes are read afterwards, which a ByteArrayOutputStream still
	 * allows once closed.
	 */
	public byte[] bitmap2Bytes(Bitmap bm, int quatity) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, quatity, baos);
		try {
			baos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return baos.toByteArray();
	}

	/**
	 * Replaced by the server's reply inside the success callback of pay(int, ...).
	 */
	TenpayInfo tempay;
	boolean flags = false;

	/**
	 * Asks the server for a unified prepay order for the stored user. On success it saves the
	 * trade number into static fields of two activities and hands the order to pay(TenpayInfo,
	 * ...). When no user is stored in Hawk, nothing is requested and no handler is called.
	 */
	public TenpayInfo pay(int money, int type, int refid, String SubType,
			final WeiXinPayEventHandler payEventHandler) {
		tempay = new TenpayInfo();
		UserInfo userInfo = (UserInfo) Hawk.get("user");
		
		if (userInfo != null) {
			Log.e("WXPay", "money:" + money);
			Log.e("WXPay", "type" + type);
			Log.e("WXPay", "refid" + refid);
			RestAdapterGenerator
					.generate()
					.create(GetUnifiedOrderResult.class)
					.getUnifiedPreOrderInfo(
							String.valueOf(userInfo.getID()), money, type,
							refid, SubType, new Callback<TenpayInfo>() {

								@Override
								public void success(TenpayInfo tenpayInfo,
										Response response) {
									// The Retrofit callback runs after pay has already returned,
									// so the caller learns the outcome only through
									// payEventHandler.
									tempay = tenpayInfo;
									DemandAddActivity.payid = tenpayInfo
											.getOut_trade_no();
									BuyServiceProject.payids = tenpayInfo
											.getOut_trade_no();
									WeixinApi.getInstance().pay(tenpayInfo,
											payEventHandler);
								}

								@Override
								public void failure(RetrofitError error) {
									Log.d("WXPay", "throwable", new Throwable());
									ToastUtil.showLongToast(error.getMessage());
									if (error.getBody() != null) {
										Log.e("RetrofitError", error.getBody()
												.toString()
												+ " " + error.getUrl());

									}

								}
							});
		}
	
		// Returns the field as it stands when the method exits; this is the empty TenpayInfo
		// created above unless a callback has already replaced it.
		return tempay;
	}

	/**
	 * Copies the server-signed order fields into a PayReq and sends it to the Weixin app. It
	 * returns false for a null order, and otherwise whatever sendReq reports about dispatch, not
	 * about the payment result.
	 */
	public boolean pay(TenpayInfo tenpayInfo,
			WeiXinPayEventHandler payEventHandler) {
		if (tenpayInfo == null) {
			return false;
		}
		// Must be stored before sending, because the pay result arrives later through handleIntent
		// and handleResponse.
		this.payEventHandler = payEventHandler;
		PayReq pay = new PayReq();
		pay.appId = tenpayInfo.getAppId();
		pay.partnerId = tenpayInfo.getPartnerId();
		pay.prepayId = tenpayInfo.getPrepayId();
		pay.nonceStr = tenpayInfo.getNonceString();
		pay.timeStamp = tenpayInfo.getTimestamp();
		pay.packageValue = tenpayInfo.getPackageString();
		pay.sign = tenpayInfo.getAppSignature();
		return api.sendReq(pay);
	}

	public boolean isWXAppInstalled() {
		return api.isWXAppInstalled();
	}

	/**
	 * Does nothing when Weixin is installed. Otherwise it shows the toast and opens the Weixin
	 * market page, and any exception, such as no store app to handle the link, is swallowed.
	 */
	public void suggestToInstall(String toast) {
		if (!isWXAppInstalled()) {
			try {
				Toast.makeText(application, toast, Toast.LENGTH_LONG).show();
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// Needed because the activity is started from the Application context, which has
				// no task of its own.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setData(Uri.parse("market://details?id=com.tencent.mm"));
				application.startActivity(intent);
			} catch (Exception e) {
				// do nothing
			}
		}
	}

	/**
	 * Payment needs both an installed app and an SDK-reported API level at or above the shown
	 * threshold.
	 */
	public boolean isWXPaySupported() {
		return isWXAppInstalled()
				&& api.getWXAppSupportAPI() >= 0x22000001;
	}

	/**
	 * Chains authorize, code exchange, profile fetch and server login. Each failure along the way
	 * is turned into an onSnsLoginFailed message through getAuthLoginErrorMessage.
	 */
	public void authLogin(final SnsLoginListener snsLoginListener) {
		if (api.isWXAppInstalled()) {
			if (snsLoginListener != null) {
				snsLoginListener.onSnsLoginStarted();
			}
			authorize(new WeixinAuthListener() {
				@Override
				public void onAuthSucessed(String token, String openid) {
					// we can use the token to fetch user info.
					requestNicknameByTokenThenLogin(token, openid,
							snsLoginListener);
				}

				@Override
				public void onAuthFailed(int errCode) {
					if (snsLoginListener != null) {
						snsLoginListener
								.onSnsLoginFailed(getAuthLoginErrorMessage(errCode));
					}
				}
			});
		} else {
			suggestToInstall("请先安装微信客户端");
		}
	}

	/**
	 * Holds the listener from the latest authorize call; the auth reply in handleResponse goes to
	 * whichever listener is stored here at that moment.
	 */
	private WeixinAuthListener weixinAuthListener;

	/**
	 * Requests the user-info scope, which the later profile call to the userinfo endpoint relies
	 * on. The result comes back asynchronously through handleIntent.
	 */
	public void authorize(final WeixinAuthListener authListener) {
		if (api.isWXAppInstalled()) {
			weixinAuthListener = authListener;
			SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "eleme_auth_login";
			api.sendReq(req);
		} else {
			suggestToInstall("请先安装微信客户端");
		}
	}

	/**
	 * Must be called with the Intent that the Weixin app delivers back; otherwise the auth and pay
	 * listeners are never notified. Incoming requests are ignored.
	 */
	public boolean handleIntent(Intent intent) {
		return api.handleIntent(intent, new IWXAPIEventHandler() {
			@Override
			public void onReq(BaseReq baseReq) {
			}

			@Override
			public void onResp(BaseResp baseResp) {
				handleResponse(baseResp);
			}
		});
	}

	/**
	 * Auth replies are cast to SendAuth.Resp to read the one-time code. Other response types,
	 * including share replies, fall through without any callback.
	 */
	private void handleResponse(BaseResp baseResp) {
		switch (baseResp.getType()) {
		case 1: // auth response
			if (weixinAuthListener != null) {
				SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
				if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
					requestTokenAndOpenidByCode(authResp.code,
							weixinAuthListener);
				} else {
					weixinAuthListener.onAuthFailed(baseResp.errCode);
				}
			}
			break;
		case 5: // pay response
			if (payEventHandler != null) {
				if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
					payEventHandler.onWeixinPaySuccessed();
				} else {
					payEventHandler
							.onWeixinPayFailed(getPayResponseMessage(baseResp.errCode));
				}
			}
			break;
		}

	}

	/**
	 * Exchanges the auth code for an access token and openid on a worker thread. Listener
	 * callbacks therefore run on that thread, and the app secret is sent as part of the query
	 * string.
	 */
	private void requestTokenAndOpenidByCode(String code,
			final WeixinAuthListener mWeixinAuthListener) {
		final StringBuilder builder = new StringBuilder(GET_TOKEN_URL);
		builder.append("?appid=").append("YOUR_WEIXIN_APP_ID");
		builder.append("&secret=").append("YOUR_WEIXIN_APP_SECRET");
		builder.append("&code=").append(code);
		builder.append("&grant_type=authorization_code");
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = HttpUtil.getGet(builder.toString());
				try {
					JSONObject json = new JSONObject(result);
					String access_token = json.getString("access_token");
					String openid = json.getString("openid");
					// A missing key throws from getString and reaches the catch below; an empty
					// value fails here. Both paths report -1.
					if (TextUtils.isEmpty(access_token)
							|| TextUtils.isEmpty(openid)) {
						if (mWeixinAuthListener != null) {
							mWeixinAuthListener.onAuthFailed(-1);
						}
					} else {
						if (mWeixinAuthListener != null) {
							mWeixinAuthListener.onAuthSucessed(access_token,
									openid);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (mWeixinAuthListener != null) {
						mWeixinAuthListener.onAuthFailed(-1);
					}
				}
			}
		}).start();
	}

	/**
	 * Fetches the user's nickname and avatar URL on a worker thread. The reply is accepted only
	 * when it has a nickname, and then the flow continues to the server login.
	 */
	private void requestNicknameByTokenThenLogin(String token, String openid,
			final SnsLoginListener mSnsLoginListener) {
		final StringBuilder builder = new StringBuilder(GET_NICKNAME_URL);
		builder.append("?access_token=").append(token);
		builder.append("&openid=").append(openid);
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = HttpUtil.getGet(builder.toString());
				try {
					JSONObject json = new JSONObject(result);
					if (json.has("nickname")) {
						// headimgurl is read with getString, so a reply that has a nickname but
						// lacks it ends in the catch and is reported as a login failure.
						String nickname = json.getString("nickname");
						String headimgurl = json.getString("headimgurl");
						if (mSnsLoginListener != null) {
							mSnsLoginListener.onSnsInfoReceived(nickname,
									headimgurl);
						}
						// login our server
						loginByWeixin(openid, nickname, headimgurl,
								mSnsLoginListener);

					} else {
						if (mSnsLoginListener != null) {
							mSnsLoginListener
									.onSnsLoginFailed(getAuthLoginErrorMessage(-1));
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (mSnsLoginListener != null) {
						mSnsLoginListener
								.onSnsLoginFailed(getAuthLoginErrorMessage(-1));
					}
				}
			}
		}).start();

	}

	/**
	 * Logs in to the app's own server with login type 2, the device's Android ID and a password
	 * made by encrypting the current local time as yyyy-MM-dd HH:mm:ss.
	 */
	private void loginByWeixin(String openid, String nickname,
			String headimgurl, final SnsLoginListener mSnsLoginListener) {
		int type = 2;
		String udid = getAndroidId();
		String pwd = null;

		try {
			Date date = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String timestr = sdf.format(date);
			// If encryption throws, pwd stays null and the login request is still sent.
			pwd = EncryptionUtil.encrypt(timestr,
					"YOUR_ENCRYPTION_KEY");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// A referrer id of 0 is sent for Weixin logins.
		int refid = 0;
		RestAdapterGenerator
				.generate()
				.create(Login.class)
				.login(type, openid, udid, pwd, nickname, headimgurl, refid,
						new Callback<UserInfo>() {

							@Override
							public void success(UserInfo info, Response response) {
								if (mSnsLoginListener != null) {
									mSnsLoginListener.onSnsLoginSucessed(info);
								}
							}

							@Override
							public void failure(RetrofitError error) {
								if (mSnsLoginListener != null) {
									// Error text that contains "501" is shown to the user as it
									// is; any other failure gets a generic login-failure message.
									if (error
											.toString()
											.indexOf(String.valueOf("501")) == -1) {
										mSnsLoginListener
												.onSnsLoginFailed("登录失败");
									} else {
										mSnsLoginListener
												.onSnsLoginFailed("" +error.toString());
									}
								}
							}
						});

	}

	/**
	 * Success gets its own message. A user cancel replaces the failure prefix rather than adding
	 * to it, the listed codes append a reason, and unknown codes, such as the -1 sent by the HTTP
	 * paths, keep only the bare prefix.
	 */
	private String getAuthLoginErrorMessage(int errCode) {
		String message = ErrCode.ERR_OK == errCode ? "微信登录成功" : "微信登录失败：";
		switch (errCode) {
		case ErrCode.ERR_UNSUPPORT:
			message += "当前微信版本不支持微信登录";
			break;
		case ErrCode.ERR_AUTH_DENIED:
			message += "认证被否决";
			break;
		case ErrCode.ERR_SENT_FAILED:
			message += "发送失败";
			break;
		case ErrCode.ERR_USER_CANCEL:
			message = "微信登录已取消";
			break;
		case ErrCode.ERR_COMM:
			message += "一般错误";
			break;
		case ErrCode.ERR_OK:
			break;
		default:
			break;
		}
		return message;
	}

	/**
	 * Uses the same prefix-plus-reason scheme as the login messages, with payment wording. Cancel
	 * appends to the prefix here instead of replacing it.
	 */
	private String getPayResponseMessage(int errCode) {
		String message = ErrCode.ERR_OK == errCode ? "微信支付成功" : "微信支付失败：";
		switch (errCode) {
		case ErrCode.ERR_USER_CANCEL:
			message += "用户取消";
			break;
		case ErrCode.ERR_COMM:
			message += "微信登陆失败，请打开微信客户端并登陆";
			break;
		case ErrCode.ERR_OK:
			break;
		case ErrCode.ERR_SENT_FAILED:
			message += "发送失败";
			break;
		case ErrCode.ERR_AUTH_DENIED:
			message += "认证被否决";
			break;
		case ErrCode.ERR_UNSUPPORT:
			message += "当前微信版本不支持微信支付";
			break;
		default:
			break;
		}
		return message;
	}

	/**
	 * Supplies the udid sent with the Weixin server login.
	 */
	private String getAndroidId() {
		return Settings.Secure.getString(ApplicationContext.getInstance()
				.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Reports the token and openid from the code exchange, or an error code. The code is either
	 * the SDK's errCode or -1 for failures in the HTTP steps.
	 */
	public interface WeixinAuthListener {
		void onAuthSucessed(String token, String openid);

		void onAuthFailed(int errCode);
	}
}
