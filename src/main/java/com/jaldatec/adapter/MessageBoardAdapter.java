/*
 * Shows message-board posts, each a ShowMessageModel with a main message and a list of replies.
 * getView inflates a fresh row and fills the sender's avatar, name, time and text. Using the
 * UserInfo stored under the Hawk key "user", it decides whether the first reply or the answer
 * button is shown. Tapping that button opens AnswerOtherActivity with the row's model. The couont
 * field holds the model of the last row bound.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.activity.AnswerOtherActivity;
import com.jaldatec.model.ShowMessageModel;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.PictureUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;
import com.pkmmte.view.CircularImageView;

import java.util.List;

public class MessageBoardAdapter extends BaseAdapter{
	private Context context;
	List<ShowMessageModel> content;
	/**
	 * Overwritten on every getView call, so it only reflects the row currently being bound.
	 */
	ShowMessageModel couont;
	public MessageBoardAdapter(Context context, List<ShowMessageModel> content) {
		this.context=context;
		this.content = content;

	}

	@Override
	public int getCount() {
		return content.size();
	}

	@Override
	public Object getItem(int position) {
		return content.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		 couont = content.get(position);
		
		View view =LayoutInflater.from(context).inflate(R.layout.message_board_item, null);
		
		
		CircularImageView mCircle_message=(CircularImageView) view.findViewById(R.id.help_circle_name);
		TextView mEssage_Name=(TextView) view.findViewById(R.id.message_item_name);
		TextView mEssage_Time=(TextView) view.findViewById(R.id.message_item_time);
		TextView mEssage_Content=(TextView) view.findViewById(R.id.message_item_content);
		TextView mAnser=(TextView)view.findViewById(R.id.message_item_answer);
		LinearLayout mService_=(LinearLayout)view.findViewById(R.id.answer_1);

		
		CircularImageView mService_message=(CircularImageView) view.findViewById(R.id.answer_circle_name);
		TextView mService_Name=(TextView) view.findViewById(R.id.answr_name);
		TextView mService_Time=(TextView) view.findViewById(R.id.answer_time);
		TextView mService_content=(TextView) view.findViewById(R.id.answer_content);
		TextView message_people=(TextView)view.findViewById(R.id.answer_message_pepple);
		
		
		// If no user is stored, the reply block and the answer button keep their layout
		// visibility.
		UserInfo  userInfo = (UserInfo) Hawk.get("user");
		
		//根据传过来的数据判断当前用户对谁回复
		if (userInfo!=null) {
			// The current user is the receiver of the main message here. This is the only branch
			// where the answer button can appear, and only while the post has no replies.
			if(userInfo.getID()==(couont.getMsgMain().getReceiverID())){
				if(couont.getReplies().size()!=0){
					mAnser.setVisibility(View.GONE);
					// Only the first reply is shown even when there are several. Its label is "回复"
					// followed by the original sender's name.
					mService_.setVisibility(View.VISIBLE);
					ImageLoader
							.getInstance()
							.displayImage(PictureUtil.fillPicturePath(couont.getReplies()
									.get(0).getUserPic()), mService_message);
					mService_Name.setText(couont.getReplies().get(0).getName());
					mService_Time.setText(couont.getReplies().get(0).getCreateDate());
					mService_content.setText(couont.getReplies().get(0).getContent());
					message_people.setText("回复"+couont.getMsgMain().getSenderName());
				} else {

					mAnser.setVisibility(View.VISIBLE);
					mService_.setVisibility(View.GONE);
				}

				//不是当前用户对谁回复,修改回复标识为"回复" +回复发送者名字
			}else {
				// For other users a post with replies looks the same as for the receiver, but a
				// post without replies hides both the button and the reply block.
				if(couont.getReplies().size()!=0){
					mAnser.setVisibility(View.GONE);
					mService_.setVisibility(View.VISIBLE);
					ImageLoader
							.getInstance()
							.displayImage(PictureUtil.fillPicturePath(couont.getReplies()
									.get(0).getUserPic()), mService_message);
					mService_Name.setText(couont.getReplies().get(0).getName());
					mService_Time.setText(couont.getReplies().get(0).getCreateDate());
					mService_content.setText(couont.getReplies().get(0).getContent());
					message_people.setText("回复"+couont.getMsgMain().getSenderName());
				}else{
					mAnser.setVisibility(View.GONE);
					mService_.setVisibility(View.GONE);
				}
			}
		} 
		
		
		//对回复回复  跳转到AnswerOtherActivity
		mAnser.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// The tapped row's model goes in the extra "name". It is read through the captured
				// final position rather than couont, so each listener keeps its own row.
				intent.putExtra("name", content.get(position));
				intent.setClass(context, AnswerOtherActivity.class);
				context.startActivity(intent);
			}
		});

		// Without a sender picture the avatar keeps its layout image.
		if(couont.getMsgMain().getSenderUserPic()!=null){
			ImageLoader
					.getInstance()
					.displayImage(PictureUtil.fillPicturePath(couont.getMsgMain().getSenderUserPic()), mCircle_message);
		}
		mEssage_Name.setText(couont.getMsgMain().getSenderName());
		mEssage_Time.setText(couont.getMsgMain().getCreateDate());
		mEssage_Content.setText(couont.getMsgMain().getContent());
		
		return view;
	}

	
}
