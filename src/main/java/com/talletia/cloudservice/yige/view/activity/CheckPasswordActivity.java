/*
 * Asks for the current password before a password change. Tapping the toolbar's next-step text
 * stores the entry and sends it to the presenter for checking. When the presenter calls
 * navigateToChangePassword, the stored value is passed to ChangePasswordActivity under "password"
 * and this screen finishes. onCreate binds the views, sets the toolbar, colours the next-step
 * text, and only then calls initView to inject the presenter and attach itself.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.component.DaggerCheckPasswordComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.module.CheckPasswordModule;
import com.talletia.cloudservice.yige.presenter.CheckPasswordPresenter;
import com.talletia.cloudservice.yige.view.contract.LogoutView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

public class CheckPasswordActivity extends BaseActivity implements LogoutView {

    /**
     * Holds the exact value that was checked, so navigation forwards the same string the presenter
     * verified.
     */
    private String oldPasswordValue;

    @Bind(R.id.old_password)
    EditText oldPassword;

    @Bind(R.id.right_text)
    TextView nextStep;

    @Inject
    public CheckPasswordPresenter presenter;

    @Override
    public void showMessage(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @OnClick(R.id.right_text)
    public void checkPassword() {
        oldPasswordValue = oldPassword.getText().toString();
        // An empty entry shows a warning and sends no request.
        if (TextUtils.isEmpty(oldPasswordValue)) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING,
                    getResources().getString(R.string.password_cannot_null));
            return;
        }
        // The request goes out before the loading dialog is shown.
        presenter.checkPassword(oldPasswordValue);
        DialogManager.getInstance().showLoading(this, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_password;
    }

    @Override
    protected void initView() {
        DaggerCheckPasswordComponent.builder().applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .checkPasswordModule(new CheckPasswordModule()).build().inject(this);
        presenter.setView(this);
    }

    @Override
    public void navigateToChangePassword() {
        Intent to = new Intent();
        // The key must match the one ChangePasswordActivity reads as the old password.
        to.putExtra("password", oldPasswordValue);
        to.setClass(this, ChangePasswordActivity.class);
        startActivity(to);
        // Finishing means going back from the change screen skips this one.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.check_pwd))
                .setRightText(getResources().getString(R.string.next_step)).apply();
        ColorStateList csl = ContextCompat.getColorStateList(this,
                R.drawable.selector_common_text_color_blue);
        if (csl != null) {
            nextStep.setTextColor(csl);
        }
        // Runs after binding, so the presenter is injected and attached before any click can reach
        // checkPassword.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels presenter work before the views are unbound.
        if (presenter != null) {
            presenter.cancel();
        }
        ButterKnife.unbind(this);
    }
}
