/*
 * Shows a selectable list of departments and hands the chosen one back to the caller. onCreate
 * binds the RecyclerView, injects the presenter through initView, shows the loading dialog and
 * asks for the list. The presenter answers through showDepartments and showState. A row click
 * arrives at onDepartmentClick, which ends the activity with the id and name as result extras.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.ActivityComponentBuilder;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GetUserInfoModule;
import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;
import com.talletia.cloudservice.yige.presenter.DepartmentPresenter;
import com.talletia.cloudservice.yige.view.adapter.DepartmentAdapter;
import com.talletia.cloudservice.yige.view.contract.FileView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class DepartmentListActivity extends BaseActivity
        implements FileView, DepartmentAdapter.OnDepartmentClickListener {

    @Bind(R.id.departments)
    RecyclerView departments;
    @Inject
    DepartmentPresenter presenter;
    private DepartmentAdapter adapter;

    @Override
    public void onDepartmentClick(String id,String departmentName) {
        Intent result = new Intent();
        result.putExtra("departmentId",id);
        result.putExtra("departmentName",departmentName);
        setResult(RESULT_OK,result);
        finish();
    }

    @Override
    public void showDepartments(List<LeaveApplyRecord> data) {
        // The first load builds the adapter and registers this activity as its click listener.
        // Later loads replace the rows in place, so the listener stays attached.
        if (adapter == null) {
            adapter = new DepartmentAdapter(data, this);
            adapter.setListener(this);
            departments.setAdapter(adapter);
        } else {

            adapter.replaceDepartments(data);
        }
    }

    @Override
    public void showState(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_list;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarBuilder.of(this).
                setBackVisible(true).
                setTitle(getResources().getString(R.string.select_department)).
                apply();
        ButterKnife.bind(this);
        departments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // presenter is filled by injection in initView, so loadDepartments has to come after it.
        initView();
        DialogManager.getInstance().showLoading(this,null);
        presenter.loadDepartments();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This guards against destruction before injection. Pending presenter requests are
        // cancelled before the views are unbound.
        if (presenter != null) {
            presenter.cancelRequests();
        }
        ButterKnife.unbind(this);
    }
}
