/*
 * Shows a dialog for an incoming push message and, when the user picks the second button, opens
 * the screen the message points to. The payload arrives as the intent extra "jpush_text". Its
 * "data" field holds a JSON array as a string, and the first element of that array carries Type,
 * Content, RefID and related keys. onCreate reads Content for the dialog text and Type to choose
 * the dialog layout. clickTruth then dispatches on Type, either launching an activity directly or
 * first fetching details through Retrofit callbacks and letting goType_1 or goType_32 choose a
 * screen from the returned state. Each launch sets FLAG_ACTIVITY_NEW_TASK, so a non-activity
 * Context can be passed.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.GetByUserIdServiceInterface;
import com.jaldatec.interfaceModel.GetURLInterface;
import com.jaldatec.interfaceModel.OneForHelpDetailsInterface;
import com.jaldatec.interfaceModel.PropertyInterface;
import com.jaldatec.model.GetByUserIdService;
import com.jaldatec.model.GetNeedRefUrlBean;
import com.jaldatec.model.Information_ExtBean;
import com.jaldatec.model.OneForDetails;
import com.jaldatec.model.PropertyDetails;
import com.jaldatec.model.RequestOrderInfo;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.PreferenceUtil;
import com.jaldatec.util.RestAdapterGenerator;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class JpushDialogActivity extends BaseActivity {

	/**
	 * jpush_title is the dialog text, jpush_text is the raw JSON payload, and jpush_text_name
	 * holds the "jpush_title" extra.
	 */
	String jpush_title = "", jpush_text = "", jpush_text_name = "";
	/**
	 * Role ids of the stored user; isWorker becomes true if any of them equals 3.
	 */
	int[] repairs;
	boolean isWorker = false;
	int jpush_type = 0;
	UserInfo userInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jpush_dialog);

		// The "user" entry in Hawk may be absent; the empty-array fallback makes the loop below
		// run zero times, leaving isWorker false.
		userInfo = Hawk.<UserInfo>get("user");
		if (userInfo != null) {
			repairs = userInfo.getRoleids();
		} else {
			repairs = new int[]{};
		}
		for (int i = 0; i < repairs.length; i++) {
			if (repairs[i] == 3) {
				isWorker = true;
			}

		}

		Intent intent = getIntent();
		// Concatenating "" turns a missing extra into the text "null" instead of a null reference.
		jpush_text = intent.getStringExtra("jpush_text") + "";
		jpush_text_name = intent.getStringExtra("jpush_title") + "";
		if (jpush_text_name == null) {
			Dialog dialog = new DialogShow(JpushDialogActivity.this,
					"你有新的消息哦", null, "我知道了", "去看看") {
				@Override
				public void querenDo() {
					dismiss();
					JpushDialogActivity.this.finish();
				}

				@Override
				public void quxiaoDo() {
					clickTruth(0, jpush_text, JpushDialogActivity.this);
					dismiss();
					JpushDialogActivity.this.finish();
				}
			};
			dialog.show();
		} else {
			// Falls back to the built-in default text when the payload has no readable Content.
			jpush_title = getJpushTitle(jpush_text);
			JSONObject jo_type = null;
			int jpush_type = 0;
			try {
				// The "data" value is itself a JSON string, so it is parsed a second time as an
				// array. If any step throws, the local Type stays 0 and the two-button dialog
				// below is used.
				JSONObject jo = new JSONObject(jpush_text);
				String type_data = jo.getString("data");
				JSONArray type_array = new JSONArray(type_data);
				jo_type = type_array.getJSONObject(0);
				jpush_type = jo_type.getInt("Type");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			// Type 60 gets the three-argument DialogShow, which has only the confirm label.
			if (jpush_type == 60) {
				Dialog dialog = new DialogShow(JpushDialogActivity.this,
						jpush_title, "我知道了") {

					@Override
					public void querenDo() {
						dismiss();
						JpushDialogActivity.this.finish();
					}

					@Override
					public void quxiaoDo() {
						clickTruth(0, jpush_text, JpushDialogActivity.this);
						dismiss();
						JpushDialogActivity.this.finish();
					}
				};
				dialog.show();
			} else {
				// querenDo only closes. quxiaoDo calls clickTruth before finish() so the target
				// screen is started while this activity still exists.
				Dialog dialog = new DialogShow(JpushDialogActivity.this,
						jpush_title, null, "我知道了", "去看看") {
					@Override
					public void querenDo() {
						dismiss();
						JpushDialogActivity.this.finish();
					}

					@Override
					public void quxiaoDo() {
						clickTruth(0, jpush_text, JpushDialogActivity.this);
						dismiss();
						JpushDialogActivity.this.finish();
					}
				};
				dialog.show();
			}
		}

	}

	/**
	 * Parses the same data-array path as onCreate and returns the first element's "Content". A
	 * parse failure or missing key leaves the result null, which is replaced by the default text.
	 */
	public String getJpushTitle(String jsonResult) {
		String jpush_title = null;
		try {
			JSONObject jo = new JSONObject(jsonResult);
			String type_data = jo.getString("data");

			JSONArray type_array = new JSONArray(type_data);
			JSONObject jo_content = type_array.getJSONObject(0);
			jpush_title = jo_content.getString("Content");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		if (jpush_title == null) {
			jpush_title = "获取生活加推送消息";
		}
		return jpush_title;
	}

	/**
	 * Routes a push payload to a screen by the first data element's "Type". If parsing fails, i1
	 * stays 0, which lands in the no-navigation branch. Trace: {"data":"[{\"Type\":7}]"} gives i1
	 * = 7 and opens MainActivity with switch_content "tag_property". Network branches navigate
	 * only from their success callbacks.
	 */
	public static void clickTruth(int jpush_type, String jsonResult, final Context context) {
		JSONObject jo_type = null;
		JSONObject jo = null;
		int i1 = 0;
		try {
			jo = new JSONObject(jsonResult);
			String type_data = jo.getString("data");
			JSONArray type_array = new JSONArray(type_data);
			jo_type = type_array.getJSONObject(0);
			i1 = jo_type.getInt("Type");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		// For Type 1, RefID and ReceiverType decide the route. A worker user with ReceiverType 2
		// opens RepairItemActivity directly. Anyone else triggers a repair-detail query whose
		// first result's state is handed to goType_1.
		if (i1 == 1) {
			long id = 0;
			long ReceiverType = 0;
			if (jo_type != null) {
				try {
					// getInt widens into the long locals; a missing key leaves the earlier value,
					// so id 0 skips all navigation.
					id = jo_type.getInt("RefID");
					ReceiverType = jo_type.getInt("ReceiverType");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			if (id != 0) {
				UserInfo userInfo = Hawk.<UserInfo>get("user");
				int[] repairs;
				boolean isWorker = false;
				if (userInfo != null) {
					repairs = userInfo.getRoleids();
				} else {
					repairs = new int[]{};
				}
				for (int i = 0; i < repairs.length; i++) {
					if (repairs[i] == 3) {
						isWorker = true;
					}

				}
				if (isWorker && ReceiverType == 2) {//接单人员点击推送之后走这里
					Intent intent = new Intent();
					intent.putExtra("id", id);
					intent.setClass(context, RepairItemActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intent);
				} else {
					try {
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("ID", id);
						// id is reassigned above, so a final copy is needed for the anonymous
						// callback to capture it.
						final long id_ = id;
						RestAdapterGenerator.generate().create(PropertyInterface.class).getquerty("Spm", "SpmMain",
								"Fzy.Richman.Domain.Spm.Repair.RepairRequestEntity",
								"QueryDetailByID", jsonObject.toString(), new Callback<List<PropertyDetails>>() {

									@Override
									public void success(List<PropertyDetails> propertyDetails, Response arg1) {
										// An empty result list falls back to the same
										// MainActivity-with-type-5 route as the final else branch.
										if (propertyDetails.size() > 0) {
											PropertyDetails propertyDetais = propertyDetails.get(0);
											int state = propertyDetais.getState();
											goType_1(context, state, id_);
										} else {
											PreferenceUtil.commitInt("jpush_type", 5);
											Intent intent = new Intent(context, MainActivity.class);
											intent.putExtra("type", 5);
											intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
											context.startActivity(intent);

										}
									}

									@Override
									public void failure(RetrofitError arg0) {
										Log.i("err", arg0 + "");
									}
								});

					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}
		} else if (i1 == 31 || i1 == 41
				|| i1 == 33 || i1 == 35) {
			// For these types the id sent to the server is the RefID with "1" as the second
			// argument, while the opened HelpForOneDetails receives the id returned by the server.
			// Failures are ignored.
			long id = 0;
			if (jo_type != null) {
				try {
					id = jo_type.getLong("RefID");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			if (id != 0) {
				RestAdapterGenerator.generate().create(OneForHelpDetailsInterface.class).getNeedOrders(id,"1",new Callback<OneForDetails>() {

					@Override
					public void success(OneForDetails oneForDetails, Response response) {
						Long id=oneForDetails.getId();

						Intent intent_help=new Intent();
						intent_help.putExtra("id", id);
						intent_help.setClass(context, HelpForOneDetails.class);
						intent_help.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent_help);
					}

					@Override
					public void failure(RetrofitError error) {

					}
				});
			}
		}
		else if (i1 == 38) {
			// jo_type is non-null here because i1 can only be nonzero after jo_type was assigned.
			// A missing RefID returns without navigating.
			long id = 0;
			try {
				id = jo_type.getLong("RefID");
			} catch (JSONException e) {
				return;
			}
			Intent intent = new Intent(context, DemandItemActivity.class);
			intent.putExtra("id", id);
			startActivity(context, intent);

		}
		else if (i1 == 32 || i1 == -121 || i1 == 37) {
			// Requires a stored user and a nonzero RefID; the lookup passes "0", and the
			// response's state, id and type drive goType_32.
			long id = 0;
			if (jo_type != null) {
				try {
					id = jo_type.getLong("RefID");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			UserInfo userInfo = Hawk.<UserInfo>get("user");
			if (userInfo != null && id != 0) {
				final long ids = id;
				RestAdapterGenerator.generate().create(OneForHelpDetailsInterface.class).getNeedOrders(ids, "0", new Callback<OneForDetails>() {
					@Override
					public void success(OneForDetails oneForDetails, Response response) {

						int state = oneForDetails.getState();
						long id = oneForDetails.getId();
						int type = oneForDetails.getType();
						goType_32(context, state, id, type);
					}

					@Override
					public void failure(RetrofitError error) {
						String str = error + "";
					}
				});
			}

		}
		else if (i1 == 34 || i1 == 36) {
			// Reads the "ID" key rather than "RefID". Type 36 is also listed in a later
			// no-navigation branch, but this branch is tested first, so 36 always ends up here.
			long id = 0;
			if (jo_type != null) {
				try {
					id = jo_type.getLong("ID");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			if (id != 0) {
				final long id_ = id;
				final Context mContext = context;
				RestAdapterGenerator.generate().create(GetURLInterface.class).url(id + "", new Callback<GetNeedRefUrlBean>() {
					@Override
					public void success(GetNeedRefUrlBean getNeedRefUrlBean, Response response) {
						// Builds a 14-digit timestamp with 12-hour "hh" and appends it as "temp",
						// plus "nid" = id, to the server-provided RefUrl. A null response bean
						// opens nothing.
						SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
						String address = sDateFormat.format(new Date());
						if (getNeedRefUrlBean != null) {
							String url = getNeedRefUrlBean.getRefUrl() + "?temp=" + address + "&nid=" + id_;
							Intent intent_ = new Intent(mContext, WebViewDemandActivity.class);
							intent_.putExtra("id", id_);
							intent_.putExtra("type", 34);
							intent_.putExtra("url", url);
							intent_.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							mContext.startActivity(intent_);
						}

					}

					@Override
					public void failure(RetrofitError error) {

					}
				});
			}
		}
		// 跳转关于列表
		else if (i1 == -122) {

			// Opens MainActivity with switch_content "tag_about", clearing any activities above an
			// existing MainActivity.
			Intent intent = new Intent(context, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("switch_content", "tag_about");
			context.startActivity(intent);

		}
		else if (i1 == 0 || i1 == 2 || i1 == 3 || i1 == 4 || i1 == 5 || i1 == 6) {
			// 这些类型不跳转
		} else if (i1 == 7) {
			// 跳转物业栏
			Intent intent = new Intent(context, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("switch_content", "tag_property");
			context.startActivity(intent);

		} else if (i1 == 8) { // 投诉

			// For Type 8, a missing RefID still opens ComplaintDetails with id 0. msgsid is always
			// sent as 0.
			int id = 0;
			int msgId = 0;
			if (jo_type != null) {
				try {
					id = jo_type.getInt("RefID");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			Intent intent = new Intent(context, ComplaintDetails.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("id", id);
			intent.putExtra("msgsid", msgId);
			context.startActivity(intent);
		} else if (i1 == 11 || i1 == 12 || i1 == 13 || i1 == 14 || i1 == 15) {
			// 这些类型不跳转
		} else if (i1 == 20) { // 物业费
			// Only FLAG_ACTIVITY_NEW_TASK is set here, so activities above an existing instance
			// are not cleared.
			Intent intent = new Intent(context, PropertyFeeActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} else if (i1 == 21 || i1 == 30 || i1 == 36
				|| i1 == 101 || i1 == 60) {
			// 这些类型不跳转
		} else if (i1 == 80) { // 留言板
			// For Type 80, the user id comes from SenderID. If "ext" is an object whose OrgContent
			// is empty or the literal "null", the stored user's ID is used instead. A missing
			// SenderID or "ext" throws and returns silently, as does a final userId of 0.
			long userId = 0;
			try {
				userId = jo_type.getLong("SenderID");
				Object ext = jo_type.get("ext");
				if (ext != null && ext instanceof JSONObject) {
					JSONObject json = (JSONObject) ext;
					if (json.has("OrgContent")) {
						String orgContent = json.getString("OrgContent");
						if (TextUtils.isEmpty(orgContent) || "null".equals(orgContent)) {
							UserInfo userInfo = Hawk.<UserInfo>get("user");
							if (userInfo != null) {
								userId = userInfo.getID();
							}
						}
					}
				}
				if (userId == 0) {
					return;
				} else {
					final Context mContext = context;
					RestAdapterGenerator.generate().create(GetByUserIdServiceInterface.class).getbyUserid(userId, new Callback<List<GetByUserIdService>>() {
						@Override
						public void success(List<GetByUserIdService> getByUserIdService, Response response) {
							// Only the first GetByUserIdService entry is passed on; an empty or
							// null list opens nothing.
							if (getByUserIdService != null && getByUserIdService.size() != 0) {
								Intent intent = new Intent(mContext, MessageBoardActivity.class);
								intent.putExtra("getByUserIdS", getByUserIdService.get(0));
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								mContext.startActivity(intent);
							}
						}

						@Override
						public void failure(RetrofitError error) {

						}
					});
				}
			} catch (JSONException e) {
				return;
			}

		} else if (i1 == 81 || i1 == -120) {
			// RefID is read as a string and RefState as an int converted to a string. Both are
			// copied into the intent by dumpToIntent, and a missing key aborts without navigation.
			RequestOrderInfo orderInfo = new RequestOrderInfo();
			try {
				orderInfo.orderId = String.valueOf(jo_type.getString("RefID"));
				orderInfo.state = String.valueOf(jo_type.getInt("RefState"));
			} catch (JSONException e) {
				Log.d("JPush", "failed to parse json ", e);
				return;
			}

			Intent intent = new Intent(context, StationReceivedOrderDetails.class);
			orderInfo.dumpToIntent(intent);
			startActivity(context, intent);

		} else if (i1 == -123 || i1 == -124) {
			// Same parsing as the 81/-120 branch, but it opens the request-side details screen.
			RequestOrderInfo orderInfo = new RequestOrderInfo();
			try {
				orderInfo.orderId = String.valueOf(jo_type.getString("RefID"));
				orderInfo.state = String.valueOf(jo_type.getInt("RefState"));
			} catch (JSONException e) {
				Log.d("JPush", "failed to parse json ", e);
				return;
			}

			Intent intent = new Intent(context, StationRequestOrderDetails.class);
			orderInfo.dumpToIntent(intent);
			startActivity(context, intent);

		} else {
			// 跳转到主页
			PreferenceUtil.commitInt("jpush_type", 5);
			// Stores jpush_type 5 in preferences as well as passing it as the "type" extra, so
			// MainActivity can find it either way.
			Intent intent = new Intent(context, MainActivity.class);
			intent.putExtra("type", 5);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		}

	}

	/**
	 * Picks between the detail and cancel screens. For type -1, state 0 or 91 opens
	 * AllDetailPublicActivity. For other types, state -1 or 91 does, and every other state goes to
	 * AllCancelActivity. Example: type 2 with state -121 goes to AllCancelActivity.
	 */
	public static void goType_32(Context context, int state, long id, int type) {
		Intent intent = new Intent();
		intent.putExtra("types", type);
		intent.putExtra("id", id);
		if (type == -1) {
			if (state == 0 || state == 91) {
				intent.setClass(context, AllDetailPublicActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			} else {
				intent.setClass(context, AllCancelActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			}

		} else {
			if (state == -1 || state == 91) {
				intent.setClass(context, AllDetailPublicActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			} else if (state == -121) {
				intent.setClass(context, AllCancelActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			} else {
				intent.setClass(context, AllCancelActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			}


		}

	}

	/**
	 * Despite the name, "type" is the repair state from the lookup. 0 and 91 map to the detail
	 * screen; 1–4, 10 and 11 map to the cancel screen. Any other value, such as 5, returns without
	 * navigating. The extras are fixed: needstate -1, types -1, and demainid equal to id.
	 */
	public static void goType_1(Context context, int type, long id) {
		Intent intent = null;

		if (type == 0) {
			intent = new Intent(context, AllDetailPublicActivity.class);
		}
		if (type == 1 || type == 2
				|| type == 3 || type == 4) {
			intent = new Intent(context, AllCancelActivity.class);
		}
		if (type == 91) {
			intent = new Intent(context, AllDetailPublicActivity.class);
		}

		if (type == 10) {
			intent = new Intent(context, AllCancelActivity.class);
		}
		if (type == 11) {
			intent = new Intent(context, AllCancelActivity.class);
		}
		if (intent == null) {
			return;
		}
		intent.putExtra("id", id);
		intent.putExtra("state", type);
		intent.putExtra("needstate", -1);
		intent.putExtra("demainid", id);
		intent.putExtra("msg2Frident", "");
		intent.putExtra("types", -1);
		startActivity(context, intent);
	}

	/**
	 * setFlags replaces any flags already on the intent with NEW_TASK and CLEAR_TOP.
	 */
	static void startActivity(Context context, Intent intent) {
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	/**
	 * Returns 0 when json is null or RefID is missing or non-numeric, logging the error in the
	 * latter case.
	 */
	static long getRefId(JSONObject json) {
		long id = 0;

		if (json != null) {
			try {
				id = json.getLong("RefID");
			} catch (JSONException e) {
				Log.e("JPush", "failed to parse json ", e);
			}
		}

		return id;
	}

	/**
	 * Same pattern for RefState: 0 is returned on null input or a parse failure.
	 */
	static int getRefState(JSONObject json) {
		int state = 0;

		if (json != null) {
			try {
				state = json.getInt("RefState");
			} catch (JSONException e) {
				Log.e("JPush", "failed to parse json ", e);
			}
		}

		return state;
	}

	/**
	 * 返回配置的说明字符串
	 */
	public static String getExpectedString(Context context, Object infoObject,
										   String defaultString) {
		// The type comes from either the JSON "Type" key or Information_ExtBean.getType() narrowed
		// to int. Any other object, a null argument or a missing Type yields defaultString.
		if (context == null || infoObject == null) {
			return defaultString;
		}

		int ret = 0;

		int type;
		if (infoObject instanceof JSONObject) {
			JSONObject jsonObject = (JSONObject) infoObject;
			try {
				type = jsonObject.getInt("Type");
			} catch (JSONException e) {
				Log.d("JPush", "failed to get Type for " + jsonObject, e);
				return defaultString;
			}
		} else if (infoObject instanceof Information_ExtBean) {
			Information_ExtBean information = (Information_ExtBean) infoObject;
			type = (int) information.getType();
		} else {
			return defaultString;
		}

		// Case 80 sets ret to 0, and unlisted types keep 0, so these inputs all fall through to
		// defaultString.
		switch (type) {
			case 80:
				ret = 0;
				break;

		}

		// A positive ret is treated as a string resource id and resolved through the context.
		if (ret > 0) {
			return context.getString(ret);
		} else {
			return defaultString;
		}
	}
}
