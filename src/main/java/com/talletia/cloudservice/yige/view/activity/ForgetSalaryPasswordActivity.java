/*
 * Screen where the user types a verification code while resetting the salary password. onCreate
 * binds the views and sets the toolbar, then builds the use case through the Dagger component in
 * initView, then runs it once in sendVerifyCode. That order matters because sendVerifyCode uses
 * presenter, which initView assigns. Tapping next hands the typed code to
 * CheckSalaryPasswordActivity in forget-password mode and closes this screen, and onDestroy
 * unsubscribes the use case.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.di.component.DaggerForgetPasswordComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.UserModule2;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

public class ForgetSalaryPasswordActivity extends BaseActivity {

    @Bind(R.id.verify_code)
    EditText verifyCode;

    /**
     * Assigned only in initView, so it is null until then.
     */
    private UseCase presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_salary_password;
    }

    @Override
    protected void initView() {
        presenter = DaggerForgetPasswordComponent.builder().applicationComponent(getComponent()).activityModule(
                new ActivityModule(this)).userModule2(new UserModule2()).build().useCase();
    }

    @OnClick(R.id.next_tep)
    public void nextStep() {
        String verifyCodeSend = verifyCode.getText().toString();
        // Empty input only shows a warning dialog, and the screen stays open with nothing started.
        if (TextUtils.isEmpty(verifyCodeSend)) {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING,getResources().getString(R.string.please_input_identify));
        } else {
            // Calls AppManager to finish the CheckSalaryPasswordActivity instance before a new one
            // is started with the extras below.
            AppManager.getInstance().finishTopActivityOf(CheckSalaryPasswordActivity.class);
            Intent intent = new Intent();
            intent.setClass(this, CheckSalaryPasswordActivity.class);
            // The keys "forgetPassword" and "verifyCode" must match what
            // CheckSalaryPasswordActivity reads.
            intent.putExtra("forgetPassword", true);
            intent.putExtra("verifyCode", verifyCodeSend);
            startActivity(intent);
            // Removes this screen, so going back from the next screen does not land here again.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(
                getResources().getString(R.string.auth_phone)).apply();
        initView();
        // Must follow initView, because presenter is assigned there.
        sendVerifyCode();
    }

    private void sendVerifyCode() {
        // Runs the use case with a three-element array whose middle element is "salary", and a
        // BaseObserver tied to this activity receives the result.
        presenter.execute(new BaseObserver(this), new String[]{"", "salary", ""});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the use case's subscription, so a late result is not delivered to this
        // destroyed activity.
        presenter.unsubscribe();
        ButterKnife.unbind(this);
    }
}
