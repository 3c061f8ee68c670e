/*
 * Backs a list of the user's saved addresses. Each row shows the address, marks the default one,
 * shows a verification label from the item's auth state, and wires four click actions. Setting the
 * default, requesting verification and deleting each go through a two-button DialogShow: its
 * quxiaoDo callback dismisses the dialog and sends a Retrofit request built by
 * RestAdapterGenerator, while querenDo only dismisses. A successful set-default or delete, and an
 * accepted verification request, call refresh() on the hosting MyAddressManagerActivity, so the
 * adapter's context must be that activity. Editing, and verifying an address with no attached
 * files, open ModifyAddressActivity with the item in the extra "bean" and "modify" set to true.
 */
package com.jaldatec.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldatec.R;
import com.jaldatec.activity.ModifyAddressActivity;
import com.jaldatec.activity.MyAddressManagerActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.PutDefaultAddressInterface;
import com.jaldatec.interfaceModel.RealAddressPost2Inf;
import com.jaldatec.interfaceModel.RemoveAddressInterface;
import com.jaldatec.model.GetUserAddressBean;
import com.jaldatec.model.RealAddressResultBean;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyAddressManagerAdater extends BaseAdapter {

	private Context context;
	/**
	 * Items are read by index when rows are built and again when clicks and network callbacks run,
	 * so the list must stay in step with what the ListView last drew.
	 */
	List<GetUserAddressBean> mAddress_s;

	/**
	 * The given list itself is kept, not a copy, so the caller's later changes to it are what
	 * getView and the listeners read.
	 */
	public MyAddressManagerAdater(List<GetUserAddressBean> mList, Context context) {
		this.context = context;
		mAddress_s = mList;
		
	}

	@Override
	public int getCount() {
		return mAddress_s.size();
	}

	@Override
	public Object getItem(int position) {
		
		return mAddress_s.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		// The position doubles as the id, so ids shift whenever items are added or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		
		// A new row is inflated on every call and convertView is not reused; because the parent
		// passed to inflate is null, the layout root's own layout params are not applied.
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_address_manager, null);
		//获取控件
		ImageView mAddress_image = (ImageView) itemView.findViewById(R.id.image_defult_address);
		TextView mAddress_name = (TextView) itemView.findViewById(R.id.my_address_item_name);
		final TextView mAddress_default = (TextView) itemView.findViewById(R.id.default_);
		final TextView mAddress_editor = (TextView) itemView.findViewById(R.id.editor);
		TextView mAddress_remove = (TextView) itemView.findViewById(R.id.remove);
		
		//判断是否为默认地址
		final boolean isDe = mAddress_s.get(position).isDefault();
		// A default address gets a green name with a localized prefix and the marker image. Other
		// rows show only the address, built with "" + so that a null address prints as null.
		if (isDe) {
			mAddress_name.setTextColor(Color.parseColor("#0EB781"));
			mAddress_name.setText(context.getResources().getString(R.string.adapter_default_address) + mAddress_s.get(position).getAddress());
			mAddress_image.setVisibility(View.VISIBLE);
		} else {
			mAddress_name.setText("" + mAddress_s.get(position).getAddress());
		}
		
		//判断是否已通过验证 0：未审核 1：已通过 2：未通过
		final String state = "" + mAddress_s.get(position).getAuthState();
		// Concatenating with "" turns a null state into "null"; that, an empty string and "-1" all
		// count as no request yet and show the apply label. A value outside 0, 1 and 2 leaves the
		// label with whatever text the layout gives it.
		if (state.equals("") || state.equals("null") || state.equals("-1")) {
		   mAddress_default.setText(context.getResources().getString(R.string.adapter_apply_verification));
		} else {
			if (state.equals("0")) {
				mAddress_default.setText(context.getResources().getString(R.string.adapter_verificating));
				mAddress_default.setTextColor(Color.parseColor("#ff6f00"));
			} else if (state.equals("1")) {
				// A verified row grays out both the label and the edit button, and the edit
				// listener below also refuses to open the editor for state 1.
				mAddress_default.setText(context.getResources().getString(R.string.adapter_verificated));
				mAddress_editor.setTextColor(Color.parseColor("#9b9b9b"));
				mAddress_default.setTextColor(Color.parseColor("#9b9b9b"));
			} else if (state.equals("2")) {
				mAddress_default.setText(context.getResources().getString(R.string.adapter_verificate_faild));
			} 
		}
		
		/**
		 * 设为默认
		 */
		mAddress_name.setOnClickListener(new View.OnClickListener() {
			
			// Only a non-default address can be made default; clicking the current default just
			// shows a toast.
			@Override
			public void onClick(View v) {
				
				/**
				 * 判断是否默认地址
				 */
				if(!isDe) {
					/**
					 * 设为默认
					 */
					Dialog dialog = new DialogShow(context, context.getResources().getString(R.string.adapter_determine_default_address), null, context.getResources().getString(R.string.dialog_cancel), context.getResources().getString(R.string.dialog_true)) {
						
						@Override
						public void querenDo() {
							
							dismiss();
						}
						
						@Override
						public void quxiaoDo() {
							dismiss();
							// The dialog closes first, then the PUT goes out with the item's id
							// and an empty second argument.
							try {
								String ids = ""+mAddress_s.get(position).getID();
								RestAdapterGenerator.generate().create(PutDefaultAddressInterface.class).put(ids, "", new Callback< String >() {

									@Override
									public void failure(RetrofitError error) {
										// On failure only a toast is shown and the list is not
										// refreshed.
										ToastUtil.showShortToast(context.getResources().getString(R.string.adapter_set_faild));
										
									}

									@Override
									public void success(String str, Response response) {
										
										((MyAddressManagerActivity)context).refresh();
										
									}
							
								});
							} catch (Exception e) {
								
								e.printStackTrace();
							}
						}
					};
					dialog.show();
				}else {
					ToastUtil.showShortToast(context.getResources().getString(R.string.adapter_defeult));
				}
			
			}
		});
		
		/**
		 * 申请验证
		 */
		mAddress_default.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String avstr =""+mAddress_s.get(position).getAuthState();
				// Verification can be requested only when there is no state yet or after a failed
				// review (2). Clicks while pending (0) or verified (1) do nothing.
				if(avstr.equals("")||avstr.equals("null")||avstr.equals("-1") || avstr.equals("2")) {
					
					// With no attached file the request is not sent; the dialog instead offers to
					// open the editor for this item.
					if (mAddress_s.get(position).getAttachFiles().length == 0) {
						Dialog dialog_ = new DialogShow(context, context.getResources().getString(R.string.adapter_no_address_photo), null, context.getResources().getString(R.string.dialog_cancel), context.getResources().getString(R.string.dialog_true)) {
							
							@Override
							public void querenDo() {
								
								dismiss();
							}

							@Override
							public void quxiaoDo() {
								
								GetUserAddressBean bean_ = mAddress_s.get(position);
							    Intent intent = new Intent(context, ModifyAddressActivity.class);
								intent.putExtra("bean", bean_);
								intent.putExtra("modify", true);
								context.startActivity(intent);
								dismiss();
							}
						};
						dialog_.show();
						
					} else {
						
						
						Dialog dialog = new DialogShow(context, context.getResources().getString(R.string.adapter_now_verificate_address), null, context.getResources().getString(R.string.dialog_cancel), context.getResources().getString(R.string.dialog_true)) {
							
							@Override
							public void querenDo() {
								
								dismiss();
							}

							@Override
							public void quxiaoDo() {
								try {
									
									dismiss();
									UserInfo userinfo = (UserInfo) Hawk.get("user");
									
									// Sends the item's id with two fixed "1" arguments. A rejected
									// request still arrives in success, and isValidate() is what
									// separates it: true shows the wait toast and refreshes, false
									// shows the server's message followed by "...".
									RestAdapterGenerator.generate().create(RealAddressPost2Inf.class).real(""+mAddress_s.get(position).getID(),"1","1", new Callback<RealAddressResultBean>() {
										
										@Override
										public void failure(RetrofitError error) {
											ToastUtil.showShortToast(context.getResources().getString(R.string.adapter_upload_faild));
										}
										
										@Override
										public void success(RealAddressResultBean result, Response response) {
											
											boolean isOk = result.isValidate();
											if (isOk) {
												ToastUtil.showShortToast(context.getResources().getString(R.string.adapter_upload_ok_wait));
												((MyAddressManagerActivity)context).refresh();
											} else {
												
												Toast.makeText(context, result.getMessage() + "...", Toast.LENGTH_SHORT).show();
											}
									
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
			}
		});
		
		/**
		 * 编辑修改
		 */
		mAddress_editor.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    
				// state was captured when the row was built, so the row must be redrawn after its
				// auth state changes before this check sees the new value.
				if(!state.equals("1")) {
					GetUserAddressBean bean_ = mAddress_s.get(position);
				    Intent intent = new Intent(context, ModifyAddressActivity.class);
					intent.putExtra("bean", bean_);
					intent.putExtra("modify", true);
					context.startActivity(intent);
				}
			}
		});
		
		/**
		 * 删除地址
		 */
		mAddress_remove.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Dialog dialog = new DialogShow(context, context.getString(R.string.adapter_determine_delete), null, context.getResources().getString(R.string.dialog_cancel), context.getResources().getString(R.string.dialog_true)) {
					
					@Override
					public void querenDo() {
						
						dismiss();
					}

					@Override
					public void quxiaoDo() {
					    dismiss();
					    
					    try {
							String ids = ""+mAddress_s.get(position).getID();
							RestAdapterGenerator.generate().create(RemoveAddressInterface.class).remove(ids, new Callback< String >() {

								@Override
								public void failure(RetrofitError error) {
									
									// A failed delete picks its message from the item's default
									// flag, showing the cannot-delete-default text when the item
									// is the default address.
									if (mAddress_s.get(position).isDefault()) {
										
										ToastUtil.showShortToast(context.getResources().getString(R.string.adapter_can_not_delete_default_address));
									} else {
									    ToastUtil.showShortToast(context.getResources().getString(R.string.adapter_delete_faild));
									}
									
								}

								@Override
								public void success(String str, Response response) {
									
									ToastUtil.showShortToast(context.getResources().getString(R.string.adapter_deleted));
									
									((MyAddressManagerActivity)context).refresh();
									
								}
								
							});
						} catch (Exception e) {
							
							e.printStackTrace();
						}
					}
				};
				dialog.show();
				
			}
		});
		
		return itemView;
	}

}
