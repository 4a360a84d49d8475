/*
 * Lets the user edit a company's departments. A user-info load returns records; the first becomes
 * the company header and the rest fill a RecyclerView. getDepartments rebuilds the list to save
 * from that header and the adapter's current rows. refreshDepartments asks the presenter to save,
 * and onSaveSuccess returns RESULT_OK and closes.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.ActivityComponentBuilder;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GetUserInfoModule;
import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;
import com.talletia.cloudservice.yige.presenter.UserInfoPresenter;
import com.talletia.cloudservice.yige.view.adapter.department.DepartmentAdapter;
import com.talletia.cloudservice.yige.view.contract.ReportView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DepartmentEditActivity extends BaseActivity implements ReportView {

    @Bind(R.id.departments)
    RecyclerView departments;
    @Bind(R.id.edit_department_add)
    View editAdd;
    @Inject
    UserInfoPresenter presenter;
    DepartmentAdapter adapter;
    @Bind(R.id.ll_info_company)
    View companyInfo;
    @Bind(R.id.tv_company_name)
    TextView companyName;
    @Bind(R.id.right_text)
    View confirm;
    /**
     * Company header record. It stays null until showDepartments receives a non-empty list, and
     * while it is null getDepartments returns an empty list.
     */
    private LeaveApplyRecord company;

    @Override
    public void showDepartments(List<LeaveApplyRecord> data) {
        // The first record is removed from the caller's own list, so the adapter gets only the
        // remaining rows. For [company, A, B], the header is company and the list shows A and B.
        // An empty list leaves any earlier header in place.
        if (data.size() != 0) {
            company = data.remove(0);
        }
        if (company != null) {
            companyName.setText(company.getDepartment());
            companyInfo.setVisibility(View.VISIBLE);
        }
        if (adapter == null) {
            // The adapter is built only once and gets the header's employee name, or an empty
            // string when there is no header. Later loads only swap the rows.
            adapter = new DepartmentAdapter(data, this,company != null ? company.getEmployeeName() : "");
            departments.setAdapter(adapter);
        } else {
            adapter.replaceItems(data);
        }
        editAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void showState(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_edit;
    }

    @Override
    protected void initView() {
        ActivityComponentBuilder.builder().
                appComponent(getComponent()).
                activityModule(new ActivityModule(this)).
                getUserInfoModule(new GetUserInfoModule()).
                build().
                inject(this);
        presenter.setView(this);
    }

    @Override
    public List<LeaveApplyRecord> getDepartments() {
        // The result is empty when there is no header or its employee name is null. Otherwise the
        // header comes first, followed by each adapter row whose department is not the empty
        // string; a row with a null department is kept. company is assigned only in
        // showDepartments, which creates the adapter in the same call.
        List<LeaveApplyRecord> result = new ArrayList<>();
        if (company != null&&company.getEmployeeName()!=null) {
            result.add(company);
            List<LeaveApplyRecord> c = adapter.getItems();
            for (int i = 0; i < c.size(); i++) {
                LeaveApplyRecord timeRecord = c.get(i);
                if(!"".equals(timeRecord.getDepartment())) {
                    result.add(timeRecord);
                }
            }
        }
        return result;
    }

    public void refreshDepartments() {
        DialogManager.getInstance().showLoading(this, null);
        presenter.saveDepartments();
    }

    @Override
    public void onSaveSuccess() {
        DialogManager.getInstance().dismissLoading();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void hideLoading() {
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarBuilder.of(this).
                setBackVisible(true).
                setTitle(getResources().getString(R.string.edit_department)).
                setRightText(getResources().getString(R.string.confirm)).
                apply();
        // Views must be bound before the listeners and the layout manager below use them.
        ButterKnife.bind(this);
        editAdd.setOnClickListener(new DepartmentEditSaveListener(this));
        confirm.setOnClickListener(new DepartmentEditDoneListener(this));
        departments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // initView fills presenter by injection, so it has to run before loadUserInfo. The loading
        // dialog is shown just before the request starts.
        initView();
        DialogManager.getInstance().showLoading(this, null);
        presenter.loadUserInfo();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if the activity is destroyed before initView ran.
        if (presenter != null) {
            presenter.cancelRequests();
        }
        ButterKnife.unbind(this);
    }
}
