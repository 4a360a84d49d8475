/*
 * Shows an admin menu whose rows open PayrollRecordActivity, ConsultEmployeeSalaryActivity and
 * AdminClockActivity when tapped. After binding, applyPermissions reads the current user's
 * Permission rows and hides each row whose flag is false. Nothing is injected into this screen.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Permission;
import com.talletia.cloudservice.yige.data.cache.db.PermissionDao;

import java.util.List;

public class AdminActivity extends BaseActivity {
    @Bind(R.id.payroll_record_layout)
    View payrollRecordLayout;
    @Bind(R.id.salary_consult_layout)
    View salaryConsultLayout;
    @Bind(R.id.add_wifi_layout)
    View addWifiLayout;

    // Shows only the admin entries the current user is permitted to use.
    private void applyPermissions() {
        try {
            PermissionDao permissionDao = DaoManager.getInstance().getPermissionDao();
            // Selects every Permission row whose userProperty equals the id of the user returned
            // by loadCurrentUser.
            List<Permission> permissions = permissionDao.queryBuilder().where(PermissionDao.Properties.userProperty.eq(DaoManager.getInstance().loadCurrentUser().getId())).build().list();
            // Visibility changes only when exactly one row matches; with zero or several rows the
            // layout's own visibility is kept. getFlag10 drives the payroll row, getFlag9 the
            // salary row and getFlag11 the add-wifi row.
            if (permissions.size() == 1) {
                payrollRecordLayout.setVisibility(permissions.get(0).getFlag10() ? View.VISIBLE : View.GONE);
                salaryConsultLayout.setVisibility(permissions.get(0).getFlag9() ? View.VISIBLE : View.GONE);
                addWifiLayout.setVisibility(permissions.get(0).getFlag11() ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            // Any failure in the lookup, such as loading the current user, is only printed, and
            // every row stays as laid out.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.payroll_record_layout)
    public void startPayrollRecordActivity() {
        startActivity(new Intent(this, PayrollRecordActivity.class));
    }

    @OnClick(R.id.salary_consult_layout)
    public void startSalaryConsultActivity() {
        startActivity(new Intent(this, ConsultEmployeeSalaryActivity.class));
    }

    @OnClick(R.id.add_wifi_layout)
    public void startAddWifiActivity() {
        startActivity(new Intent(this, AdminClockActivity.class));
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.admin)).apply();
        // Must follow ButterKnife.bind, since it sets visibility on the bound fields.
        applyPermissions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
