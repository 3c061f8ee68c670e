/*
 * Parses a JSON payload handed to abc into a list of InformationBean values, keeping the extracted
 * text in a static field that all instances share.
 */
package com.jaldatec.activity;

import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.api.InstrumentedActivity;

import com.jaldatec.SQLite.MyNewSQLite;
import com.jaldatec.interfaceModel.MyListener;
import com.jaldatec.model.InformationBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentActivity extends InstrumentedActivity implements MyListener {
	 static String myValue = "";
	 List<InformationBean> data;
	 private Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	public FragmentActivity(Context context){
		this.context=context;
	}
	@Override
	public void abc(Object obj) {
		
		try {
			// Expects a JSON array whose first element is object text with a data field holding
			// the bean list, e.g. [{"data":[...]}]; with no first element the fallback text data
			// cannot be parsed as an object.
			final JSONArray jsonArray = new JSONArray(obj.toString());
			myValue = jsonArray.optString(0,"data").toString();
			String jj = new JSONObject(myValue).optString("data");
			Gson gson  = new Gson();
			data  = gson.fromJson(jj,new TypeToken<List<InformationBean>>(){}.getType());
			for(int i=0; i<data.size();i++){
				MyNewSQLite mySQLite = new MyNewSQLite(context);
			}
		} catch (Exception e) {
		}
	}
	

}
