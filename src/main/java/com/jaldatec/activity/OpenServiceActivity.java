/*
 * Edits one service-station record or one of its service projects through a single form. The
 * "service" extra picks the mode. onCreate checks that the serializable extra the mode needs is
 * present, fills or hides fields for that mode, and wires up back, save and delete. save validates
 * the input and sends exactly one Retrofit request chosen by mode, and delete is visible only in
 * edit-project mode. Every request path opens the shared wait dialog through showWait first and
 * ends in done or fail, which dismiss it; only done sets RESULT_OK and closes the page.
 */
package com.jaldatec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.dialog.DialogShow;
import com.jaldatec.interfaceModel.AddServiceProjectInterface;
import com.jaldatec.interfaceModel.DelectProjectService;
import com.jaldatec.interfaceModel.UpdateProjectInterface;
import com.jaldatec.interfaceModel.UpdateServiceStationInterface;
import com.jaldatec.model.AddServiceProject;
import com.jaldatec.model.GetByUserIdService;
import com.jaldatec.model.ShowProjectCount;
import com.jaldatec.model.UpdateProject;
import com.jaldatec.model.UpdateServiceStation;
import com.jaldatec.util.DialogFactory;
import com.jaldatec.util.RestAdapterGenerator;
import com.jaldatec.util.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 服务站编辑页。extra "service"：1 添加服务项目（getservice），2 修改服务站（getservice），
 * 3 修改/删除服务项目（showproject）。成功后 RESULT_OK 返回。
 */
public class OpenServiceActivity extends BaseActivity {

    /**
     * Values of the "service" extra; onCreate and save branch on these.
     */
    private static final int MODE_ADD_PROJECT = 1;
    private static final int MODE_EDIT_STATION = 2;
    private static final int MODE_EDIT_PROJECT = 3;

    /**
     * Read once in onCreate, defaulting to 0 when the extra is absent; 0 and any other unlisted
     * value take the add-project branch in both onCreate and save.
     */
    private int mode;
    /**
     * Used by add-project mode (station id) and edit-station mode (id, name, description,
     * districts); onCreate's guard guarantees it is non-null in those modes.
     */
    private GetByUserIdService getService;
    /**
     * The project being edited or deleted; the guard guarantees it is non-null in edit-project
     * mode.
     */
    private ShowProjectCount project;

    private EditText mName;
    private EditText mDescription;
    private EditText mPrice;
    private CheckBox mAvailable;
    /**
     * Created lazily by showWait and reused for every request; done and fail dismiss it.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_service);
        mode = getIntent().getIntExtra("service", 0);
        getService = (GetByUserIdService) getIntent().getSerializableExtra("getservice");
        project = (ShowProjectCount) getIntent().getSerializableExtra("showproject");
        // 缺少对应的数据时无法编辑
        if ((mode == MODE_EDIT_PROJECT && project == null)
                || ((mode == MODE_ADD_PROJECT || mode == MODE_EDIT_STATION) && getService == null)) {
            finish();
            return;
        }

        TextView title = (TextView) findViewById(R.id.open_service_title);
        mName = (EditText) findViewById(R.id.open_service_name);
        mDescription = (EditText) findViewById(R.id.open_service_description);
        mPrice = (EditText) findViewById(R.id.open_service_price);
        mAvailable = (CheckBox) findViewById(R.id.open_service_available);
        View delete = findViewById(R.id.open_service_delete);

        if (mode == MODE_EDIT_STATION) {
            title.setText("修改服务站");
            mName.setText(getService.getName());
            mDescription.setText(getService.getDescription());
            // A station has no price or availability, and only projects can be deleted, so these
            // controls are hidden here.
            mPrice.setVisibility(View.GONE);
            mAvailable.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
        } else if (mode == MODE_EDIT_PROJECT) {
            title.setText("修改服务项目");
            mName.setText(project.getName());
            mDescription.setText(project.getDescription());
            mPrice.setText(priceText(project.getPrice()));
            // Any non-zero availability flag checks the box; 0 leaves it unchecked.
            mAvailable.setChecked(project.getIsAcailable() != 0);
        } else {
            title.setText("添加服务项目");
            mAvailable.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
        }

        findViewById(R.id.open_service_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.open_service_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The deletion request is issued from the quxiaoDo callback, while querenDo is
                // empty and leaves the page as it is.
                new DialogShow(OpenServiceActivity.this, "确定删除该服务项目？", "取消", "删除") {
                    @Override
                    public void querenDo() {
                    }

                    @Override
                    public void quxiaoDo() {
                        delete();
                    }
                }.show();
            }
        });
    }

    /**
     * 12.0 显示为 "12"
     */
    private static String priceText(float price) {
        // 12.5f has a fractional part, so it fails the int comparison and is shown through
        // String.valueOf(float) as "12.5".
        return price == (int) price ? String.valueOf((int) price) : String.valueOf(price);
    }

    private void save() {
        String name = mName.getText().toString().trim();
        String description = mDescription.getText().toString().trim();
        // Name is checked before description, so only the first missing field is reported; the
        // toast wording depends on whether a station or a project is being edited.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast(mode == MODE_EDIT_STATION ? "请输入服务站的名称" : "请输入服务项目的名称");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            ToastUtil.showShortToast("请输入服务简介");
            return;
        }
        // Station editing returns before the price checks below, because its price field is
        // hidden.
        if (mode == MODE_EDIT_STATION) {
            showWait();
            // 覆盖小区不变
            RestAdapterGenerator.generate().create(UpdateServiceStationInterface.class).update("" + getService.getId(),
                    name, description, getService.getDistrictIDs(), new Callback<UpdateServiceStation>() {
                        @Override
                        public void success(UpdateServiceStation updateServiceStation, Response response) {
                            // A null body counts as a failure even though the HTTP call itself
                            // succeeded.
                            done(updateServiceStation != null, "修改成功", "修改失败");
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            fail(error, "修改失败");
                        }
                    });
            return;
        }

        // 价格为空按免费处理
        String price = mPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        try {
            // parseFloat accepts "12.5" but throws for "abc"; a negative such as "-3" is turned
            // into the same exception so both reach one toast. The string is sent as typed, so
            // "08" is sent as "08" and not reformatted.
            if (Float.parseFloat(price) < 0) {
                throw new NumberFormatException(price);
            }
        } catch (NumberFormatException e) {
            ToastUtil.showShortToast("请输入正确的价格");
            return;
        }
        // The wait dialog opens only after every check has passed, so the early returns never
        // leave it showing.
        showWait();
        if (mode == MODE_EDIT_PROJECT) {
            // Availability comes from the checkbox, which is shown only in this mode.
            RestAdapterGenerator.generate().create(UpdateProjectInterface.class).projects(project.getId(), name, description,
                    price, mAvailable.isChecked(), new Callback<UpdateProject>() {
                        @Override
                        public void success(UpdateProject updateProject, Response response) {
                            done(updateProject != null, "修改成功", "修改失败");
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            fail(error, "修改失败");
                        }
                    });
        } else {
            // A new project is attached to the station by its id, sent as a string.
            RestAdapterGenerator.generate().create(AddServiceProjectInterface.class).project(name, description, price,
                    "" + getService.getId(), new Callback<AddServiceProject>() {
                        @Override
                        public void success(AddServiceProject addServiceProject, Response response) {
                            done(addServiceProject != null, "添加成功", "添加失败");
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            fail(error, "添加失败");
                        }
                    });
        }
    }

    private void delete() {
        showWait();
        // Any successful response counts, whatever its body, so the null fail text passed to done
        // is never shown.
        RestAdapterGenerator.generate().create(DelectProjectService.class).delect(project.getId(), new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                done(true, "删除成功", null);
            }

            @Override
            public void failure(RetrofitError error) {
                fail(error, "删除失败");
            }
        });
    }

    /**
     * Creates the dialog on first use and reuses it after that.
     */
    private void showWait() {
        if (dialog == null) {
            dialog = DialogFactory.creatRequestDialog(this, getResources().getString(R.string.dialog_wait));
        }
        // Not cancelable, so the user cannot close it before the callback arrives and dismisses
        // it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * showWait must have run first, because dialog is dismissed here without a null check. On
     * failure the page stays open with the form intact so the user can retry.
     */
    private void done(boolean ok, String okText, String failText) {
        dialog.dismiss();
        if (ok) {
            ToastUtil.showShortToast(okText);
            // ShowProjectActivity 读取返回的 data，不能为 null
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtil.showShortToast(failText);
        }
    }

    /**
     * The error is only logged; the page stays open so the same action can be repeated.
     */
    private void fail(RetrofitError error, String text) {
        dialog.dismiss();
        Log.i("err", "" + error);
        ToastUtil.showShortToast(text);
    }
}
