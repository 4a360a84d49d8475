/*
 * Collects a new employee's name, phone, code and department, checks them in a fixed order and
 * passes valid input to AddEmployeePresenter. onCreate binds the views, then initInjector injects
 * the presenter and registers this activity as its LoadView, so the presenter can report back
 * through handleLoading and onEmployeeAdded. The department comes from DepartmentListActivity:
 * selectDepartment starts it with request code 3, and onActivityResult stores the returned id and
 * shows the returned name. Until a pick succeeds, departmentId stays null and submission is
 * refused.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.EmployeeComponentBuilder;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.UseCaseBindingModule3;
import com.talletia.cloudservice.yige.overscroll.ScrollViewActivity;
import com.talletia.cloudservice.yige.presenter.AddEmployeePresenter;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;
import com.talletia.cloudservice.yige.view.contract.LoadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

public class AddEmployeeActivity extends ScrollViewActivity implements LoadView {
    @Bind(R.id.user_name)
    EditText userName;
    @Bind(R.id.user_phone)
    EditText userPhone;
    @Bind(R.id.user_code)
    EditText userCode;
    @Bind(R.id.department)
    TextView department;
    /**
     * Set only in onActivityResult; the department label shows the name, while this id is what
     * gets submitted.
     */
    private String departmentId;
    @Inject
    AddEmployeePresenter presenter;

    @Override
    public void handleLoading(LoadingDialog.LoadingState loadingState, String warning) {
        showLoading(loadingState, warning);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_employee;
    }

    @Override
    public void initInjector() {
        EmployeeComponentBuilder.builder().applicationComponent(getComponent()).activityModule(new ActivityModule(this))
                .useCaseBindingModule3(new UseCaseBindingModule3()).build().inject(this);
        // Registration follows inject because presenter is only assigned by it.
        presenter.setView(this);
    }

    @Override
    public ScrollView getScrollView() {
        return (ScrollView) findViewById(R.id.scroll);
    }

    @Override
    public void onEmployeeAdded() {
        // Runs AddEmployeeFinishRunnable with this activity 500 ms later on the decor view's
        // message queue instead of right away.
        getWindow().getDecorView().postDelayed(new AddEmployeeFinishRunnable(this), 500);
    }

    @OnClick(R.id.select_department_layout)
    public void selectDepartment() {
        Intent departmentIntent = new Intent();
        departmentIntent.setClass(this, DepartmentListActivity.class);
        // Request code 3 is the one case handled in onActivityResult.
        startActivityForResult(departmentIntent, 3);
    }

    @OnClick(R.id.right_text)
    public void submitAddEmployee() {
        String name = userName.getText().toString();
        String phone = userPhone.getText().toString();
        String code = userCode.getText().toString();
        // The checks stop at the first failure, so only one warning shows at a time; for example,
        // name "Ann" with an empty phone gets the phone-entry warning, and the code and department
        // are never checked.
        if (TextUtils.isEmpty(name)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_employee_name));
        } else if (TextUtils.isEmpty(phone)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_employee_phone));
        } else if (!MoneyFormatter.isValidPhone(phone)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_correct_phone_number));
        } else if (TextUtils.isEmpty(code)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_employee_code));
        } else if (TextUtils.isEmpty(departmentId)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_select_employee_department));
        } else {
            // The loading dialog opens with no message before the request; note that addEmployee
            // takes the code before the phone.
            DialogManager.getInstance().showLoading(this, null);
            presenter.addEmployee(name, code, phone, departmentId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 3:
                if (resultCode == RESULT_OK) {
                    // Both extras are read only when the result is OK; a cancelled pick keeps the
                    // previously chosen department.
                    departmentId = data.getStringExtra("departmentId");
                    String departmentName = data.getStringExtra("departmentName");
                    department.setText(departmentName);
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initInjector and the toolbar setup; each required view must be
        // found here or binding fails.
        ButterKnife.bind(this);
        initInjector();
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.add_employee)).
                setRightText(getResources().getString(R.string.dialog_ok)).apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // release is called only if injection assigned the presenter; unbind then nulls the
            // four bound fields.
            presenter.release();
        }
        ButterKnife.unbind(this);
    }
}
