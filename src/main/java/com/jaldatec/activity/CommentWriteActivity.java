/*
 * Collects a written rating and sends it to one of three server endpoints, chosen by idname.
 * onCreate reads the id, an optional order_id, idname, the serialized details and a score of 1 or
 * 2 from the Intent. It fills a list of three canned phrases and turns the score into Score_Name
 * and Appreciation. Tapping a phrase copies it into the text box; the submit button's finish(View)
 * posts the text with those values and, on a null response, may open a follow-up screen and close.
 * The callbacks read fields that onCreate sets, so submission depends on onCreate having run.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.AppraiseInterface;
import com.jaldatec.interfaceModel.AppriseSend;
import com.jaldatec.interfaceModel.RepairAppries;
import com.jaldatec.model.OneForDetails;
import com.jaldatec.model.PropertyDetails;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**评论的具体信息，商家名称以及发送到服务器的信息*/
public class CommentWriteActivity extends BaseActivity {
    /**对象*/
    OneForDetails mForDetail;
    /**对象*/
    PropertyDetails propertyDetais;
    /**评论名称*/
    String[] writename;
    /**评论的ID*/
    long orderid;
    /**传入的ID和来源类型*/
    Long id, idname;
    /**评论分值*/
    int score;
    /**评论分类对应的值*/
    int Score_Name;
    /**判断是好评还是差评*/
    boolean Appreciation;

    /**可选的评论语列表*/
    @InjectView(R.id.comment_write_listview)
    ListView mComment_listview;
    /**输入内容*/
    @InjectView(R.id.comment_write_content)
    EditText mWrite_content;
    /**提示文字*/
    @InjectView(R.id.content_write)
    TextView mContent_write;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        id = intent.getLongExtra("id", 0);
        // -1 marks a missing order_id, and each branch then falls back to the details object's own
        // id. CommentHelpActivity puts no order_id, so launches from it always use the fallback.
        orderid = intent.getLongExtra("order_id", -1);
        idname = intent.getLongExtra("idname", 0);
        if (idname == 1) {
            // Only idname 1 replaces the hint text.
            mContent_write.setText("请给給好邻居的服务写几鼓励的句话吧");
            mForDetail = (OneForDetails) intent.getSerializableExtra("user");
            if (orderid < 0) {
                orderid = mForDetail.getId();
            }
            // idname 1 and 2 share the phrases write_1 to write_3, and other values use write_4 to
            // write_6. Each array holds three entries, which the list shows in order.
            writename = new String[3];
            writename[0] = getResources().getString(R.string.write_1);
            writename[1] = getResources().getString(R.string.write_2);
            writename[2] = getResources().getString(R.string.write_3);
        } else if (idname == 2) {
            propertyDetais = (PropertyDetails) intent.getSerializableExtra("user");
            if (orderid < 0) {
                orderid = propertyDetais.getId();
            }
            writename = new String[3];
            writename[0] = getResources().getString(R.string.write_1);
            writename[1] = getResources().getString(R.string.write_2);
            writename[2] = getResources().getString(R.string.write_3);
        } else {
            mForDetail = (OneForDetails) intent.getSerializableExtra("user");
            if (orderid < 0) {
                orderid = mForDetail.getId();
            }
            writename = new String[3];
            writename[0] = getResources().getString(R.string.write_4);
            writename[1] = getResources().getString(R.string.write_5);
            writename[2] = getResources().getString(R.string.write_6);
        }
        // Score 1 becomes Score_Name 0 and Appreciation false, and score 2 becomes 1 and true. Any
        // other value, including a missing score, leaves both at their defaults of 0 and false.
        score = intent.getExtras().getInt("score");
        if (score == 1) {
            Score_Name = 0;
            Appreciation = false;
        } else if (score == 2) {
            Score_Name = 1;
            Appreciation = true;
        }
        // The adapter and the click listener both read writename, so the array must be filled
        // before this point.
        WriteContentAdapter adapter = new WriteContentAdapter(writename);
        mComment_listview.setAdapter(adapter);
        mComment_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes writename directly because the adapter shows that same array. A
                // tap replaces whatever the user had typed.
                mWrite_content.setText(writename[position]);
            }
        });
    }

    @OnClick(R.id.write_comment_finish)
    public void finish(View view) {
        // Each endpoint receives numbers as decimal strings built with + "".
        if (idname == 2) {
            // 物业评分按百分制提交
            int repairScore = Score_Name * 100;
            // Worked example: a good rating gives Score_Name 1, so repairScore is 100 and "100" is
            // sent for all three score parameters. A bad rating sends "0" three times.
            RestAdapterGenerator.generate().create(RepairAppries.class).repairapp(orderid + "", repairScore + "", repairScore + "", repairScore + "", mWrite_content.getText().toString(), new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    // Only a null body counts as success. The user then lands on AllCancelActivity
                    // with the id and a types value of -1, and this screen closes.
                    if (s == null) {
                        if (idname == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("id", id);
                            intent.setClass(CommentWriteActivity.this, HelpForOneDetails.class);
                            startActivity(intent);
                            // The no-argument finish() is Activity.finish(), not the submit
                            // handler finish(View), so it only closes the screen.
                            finish();
                        } else if (idname == 2) {
                            Intent intent = new Intent();
                            intent.putExtra("id", id);
                            intent.putExtra("types", -1);
                            intent.setClass(CommentWriteActivity.this, AllCancelActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("id", id);
                            intent.setClass(CommentWriteActivity.this, AllCancelActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Every failure on this path, a 401 included, shows the same fixed message.
                    ToastUtil.showShortToast(getResources().getString(R.string.appraise_appraise_faild));
                }
            });
        } else if (idname == 1) {
            // Neighbour ratings also send Appreciation as "true" or "false", and pass null as the
            // last value.
            RestAdapterGenerator.generate().create(AppraiseInterface.class).putApp(Score_Name + "", orderid + "", mWrite_content.getText().toString(), Appreciation + "", null, new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    if (s == null) {
                        if (idname == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("id", id);
                            intent.setClass(CommentWriteActivity.this, HelpForOneDetails.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("id", id);
                            // On this path AllCancelActivity gets an empty type string instead of
                            // a types number.
                            intent.putExtra("type", "");
                            intent.setClass(CommentWriteActivity.this, AllCancelActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A "401" in the message opens the expired-login dialog; other failures show
                    // the fixed failure message.
                    if (error.getMessage() != null && error.getMessage().indexOf(String.valueOf("401")) != -1) {
                        Dialog dialog = new DialogShow(CommentWriteActivity.this, getResources().getString(R.string.main_login_overdue), getResources().getString(R.string.dialog_true)) {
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
                        ToastUtil.showShortToast(getResources().getString(R.string.appraise_appraise_faild));
                    }
                }
            });
        } else {
            // For any idname other than 1 or 2, only the score, the order id and the text are
            // sent.
            RestAdapterGenerator.generate().create(AppriseSend.class).send(Score_Name + "", orderid + "", mWrite_content.getText().toString(), new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    if (s == null) {
                        // A null body leads to HelpForOneDetails only when idname is 0; any other
                        // value leaves this screen open.
                        if (idname == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("id", id);
                            intent.setClass(CommentWriteActivity.this, HelpForOneDetails.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    ToastUtil.showShortToast(getResources().getString(R.string.appraise_appraise_faild));
                }
            });
        }
    }

    /**
     * Leaves without sending anything.
     */
    @OnClick(R.id.login_for_back)
    public void back(View view) {
        finish();
    }

    /**
     * Shows the canned phrases as one text row each. getItem and getItemId carry no data, so
     * callers index the array themselves, as the click listener does.
     */
    public class WriteContentAdapter extends BaseAdapter {
        String[] name;

        public WriteContentAdapter(String[] name) {
            this.name = name;
        }

        @Override
        public int getCount() {
            return name.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call, ignoring convertView, and filled with the
            // phrase at position.
            View view = getLayoutInflater().inflate(R.layout.activity_write_comment_item, null);
            TextView write_comment_item_name = (TextView) view.findViewById(R.id.write_comment_item_name);
            write_comment_item_name.setText(name[position]);
            return view;
        }
    }
}
