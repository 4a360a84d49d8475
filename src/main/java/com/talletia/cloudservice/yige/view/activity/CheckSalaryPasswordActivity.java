/*
 * Screen where the user enters the salary password before the salary list opens. onCreate binds
 * the views, sets the toolbar and injects the presenter through Dagger. Outside the
 * forgot-password flow it then asks the presenter for the password status; in that flow it keeps
 * the verify code from the intent. checkPassword sends the entered password together with that
 * code. The presenter answers through the RegisterView callbacks: success opens SalaryListActivity
 * and closes this screen, and failure shows a fail status.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.injector.component.DaggerSalaryPasswordComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.SalaryPasswordModule;
import com.talletia.cloudservice.yige.presenter.SalaryPasswordPresenter;
import com.talletia.cloudservice.yige.view.contract.RegisterView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.talletia.cloudservice.yige.view.widget.SetPasswordView;

import javax.inject.Inject;

public class CheckSalaryPasswordActivity extends BaseActivity implements RegisterView {

    @Inject
    SalaryPasswordPresenter salaryPresenter;

    @Bind(R.id.set_pwd_layout)
    SetPasswordView salaryPasswordView;
    /**
     * setPasswordInfo fills password and accountId from the presenter, and clearPassword empties
     * password.
     */
    String password;
    String accountId;
    String pendingPassword;
    /**
     * Passed with every setSalaryPassword call.
     */
    private String verifyCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_salary_password;
    }

    @Override
    protected void initView() {
        DaggerSalaryPasswordComponent
                .builder()
                .applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .salaryPasswordModule(new SalaryPasswordModule())
                .build()
                .inject(this);
        salaryPresenter.setView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bindListeners, because that method uses salaryPasswordView.
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.check_pwd))
                .apply();
        // Injection happens here, so the presenter exists before loadPasswordStatus and
        // checkPassword use it.
        initView();
        boolean isForgetPassword = getIntent().getBooleanExtra("forgetPassword", false);
        // Read before the branch. In the forgot-password flow this value is what checkPassword
        // later sends.
        verifyCode = getIntent().getStringExtra("verifyCode");
        // without the forgot-password flow no verify code is sent
        if (!isForgetPassword) {
            loadPasswordStatus();
            // Replaces the extra, which may be null, so setSalaryPassword receives an empty
            // string.
            verifyCode = "";
        }
        bindListeners();
    }

    void checkPassword(String password) {
        // The loading dialog stays up while the presenter works; openSalaryList dismisses it on
        // success.
        DialogManager.getInstance().showLoading(this, null);
        salaryPresenter.setSalaryPassword(password, verifyCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's work for this screen. The unbind call after it clears
        // salaryPasswordView.
        salaryPresenter.cancel();
        ButterKnife.unbind(this);
    }

    private void loadPasswordStatus() {
        salaryPresenter.getSalaryPassword();
    }

    private void bindListeners() {
        salaryPasswordView.setOnNumberClickedListener(new SalaryPasswordListener(this));
        salaryPasswordView.setOnForgetPwdClickedListener(new ForgetPasswordClickListener(this));
    }

    @Override
    public void setPasswordInfo(String password, String accountId) {
        this.password = password;
        this.accountId = accountId;
        // Only the title of the password view changes on screen; the two values are just stored.
        salaryPasswordView.setTitle(getResources().getString(R.string.check_salary_pwd));
    }

    @Override
    public void clearPassword() {
        password = "";
    }

    @Override
    public void onVerifySuccess() {
        openSalaryList();
    }

    @Override
    public void onVerifyFailed() {
        showSetPasswordFail();
    }

    @Override
    public void showStatus(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    public void openSalaryList() {
        DialogManager.getInstance().dismissLoading();
        Intent salaryListIntent = new Intent(CheckSalaryPasswordActivity.this, SalaryListActivity.class);
        startActivity(salaryListIntent);
        // finish removes this screen, so Back from the salary list does not return to password
        // entry.
        finish();
    }

    public void showSetPasswordFail() {
        showStatus(LoadingDialog.LoadingState.STATE_FAIL, getResources().getString(R.string.set_salary_password_fail));
    }
}
