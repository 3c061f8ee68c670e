/*
 * Shows the about layout and, on a background thread, fetches a JSON record using the stored
 * user's ticket as a bearer token. A 200 response is parsed into the id field, and the handler is
 * then signalled with message 0. Any exception in the thread, such as no stored user or a failed
 * request, is caught and printed, which leaves id unset.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.ID;
import com.jaldatec.model.UserInfo;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class VersionActivity extends Activity {
	ID id;
	TextView aboutmessage;
	/**
	 * Created on the main thread, so the message sent from the worker thread is handled there.
	 */
	public Handler handler=new Handler(){
		public void handleMessage(Message msg){
			if(msg.what==0){
			}
			
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutmessage);
		aboutmessage=((TextView)findViewById(R.id.aboutmessage));
		new Thread(new Runnable(){
			@Override
			public void run() {
				try {
					UserInfo user1 = Hawk.get("user");
					String usetick=user1.getTicket();
					user1.getID();
					HttpClient httpclient = new DefaultHttpClient();
					String actionurl ="";
					
				HttpGet httppost = new HttpGet(
						actionurl);
				httppost.addHeader("Authorization",  "Bearer "+usetick);
				httppost.addHeader("Content-Type", "application/json");
			
				HttpResponse response = httpclient.execute(httppost);
				// Only a 200 status is parsed; any other status sends no message.
				if (response.getStatusLine().getStatusCode() == 200) {
					String rev = EntityUtils.toString(
							response.getEntity(), "UTF-8");
					Gson gson = new Gson();
					id = gson.fromJson(rev, ID.class);
					handler.sendEmptyMessage(0);
				}
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		}).start();
	
	

}
}
