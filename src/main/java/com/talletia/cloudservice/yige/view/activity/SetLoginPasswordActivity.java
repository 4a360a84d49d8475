/*
 * Lets the user set a new login password after phone verification. onCreate binds views, injects
 * PasswordPresenter and reads the password filter strings, the verification code and the phone
 * number from resources and the intent. Tapping complete runs checkPasswordValid, shows a loading
 * dialog and sends the password with the code and phone to the presenter. onPasswordSet then
 * starts a delayed task, and the checkbox toggles whether the password is shown.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.SetLoginPasswordComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.DataModule;
import com.talletia.cloudservice.yige.presenter.PasswordPresenter;
import com.talletia.cloudservice.yige.view.contract.LoadEmptyView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

public class SetLoginPasswordActivity extends BaseActivity implements LoadEmptyView {
    @Bind(R.id.new_password)
    EditText newPassword;
    @Bind(R.id.show_password)
    CheckBox showPassword;
    @Inject
    PasswordPresenter presenter;
    /**
     * Loaded in onCreate from a string array; checkPasswordValid reads indexes 0 to 4, so the
     * array is expected to hold five strings.
     */
    private String[] passwordFilters;
    private String identifyCode;
    private String phone;

    private void submitPassword(String password, String identifyCode, String mobile) {
        presenter.setPassword(password, identifyCode, mobile);
    }

    /**
     * Returns true only for passwords of length 8 to 14 whose characters all appear in filter 4
     * and that do not use filter 2 as their only class among filters 0 to 3. Every outcome,
     * including success, shows a message.
     */
    private boolean checkPasswordValid(String password) {
        boolean isValid = false;
        if (TextUtils.isEmpty(password)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.password_cannot_null));
        } else if (password.length() >= 8 && password.length() <= 14) {

            int count = 0;
            // flag[0..3] record whether any character of the password is found in that filter.
            // flag[4] records whether any character is missing from the allowed set.
            int[] flag = {0, 0, 0, 0, 0};
            // filters 0-3 mark character classes in use; filter 4 holds the allowed characters
            for (int index = 0; index < passwordFilters.length; index++) {

                String filter = passwordFilters[index];
                for (int j = 0; j < password.length(); j++) {
                    if (filter.contains(String.valueOf(password.charAt(j)))) {
                        if (index != 4)
                            flag[index] = 1;
                    } else {
                        if (index == 4)
                            flag[4] = 1;
                    }
                }
                // count is the number of filters among 0 to 3 with at least one match. For
                // example, a password matching only filter 2 gives count 1 with flag[2] set and is
                // rejected, while one matching filters 0 and 2 gives count 2 and passes.
                if (index != 4)
                    count += flag[index];
            }
            if (flag[4] == 1) {
                handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.password_char_limit));
            } else if (count == 1 && flag[2] == 1) {
                handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.password_could_not_number_total));
            } else {
                isValid = true;
                // The success message is shown before the password is sent, so it appears even if
                // the later request fails.
                handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED, getResources().getString(R.string.change_success));

            }
        } else {
            // Reached for lengths under 8 or over 14, such as 7 or 15 characters; the message is
            // built from the range bounds 8 and 14.
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.password_limit) +
                    "8" + getResources().getString(R.string.to) + "14" + getResources().getString(R.string.length_limit));
        }
        return isValid;
    }


    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @OnClick(R.id.complete)
    public void complete() {
        String pwd = newPassword.getText().toString();
        if (checkPasswordValid(pwd)) {
            // The loading dialog is shown only for a valid password, just before the request is
            // sent.
            DialogManager.getInstance().showLoading(this, null);
            submitPassword(pwd, identifyCode, phone);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_login_password;
    }

    @Override
    protected void initView() {
        SetLoginPasswordComponent.builder().initialize(getComponent()).activityModule(new ActivityModule(this)).dataModule(new DataModule()).build().inject(this);
        presenter.setView(this);
    }


    @Override
    public void onPasswordSet() {
        // new Handler() uses the looper of the calling thread; the task runs 500 ms later.
        new Handler().postDelayed(new StartSplashActivityTask(this), 500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.new_password)).apply();
        initView();
        // The filters and intent extras are read after injection; identifyCode and phone stay null
        // if the starting intent lacks them.
        passwordFilters = getResources().getStringArray(R.array.password_filter);
        identifyCode = getIntent().getStringExtra("identifyCode");
        phone = getIntent().getStringExtra("phone");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is injected in onCreate, so it is set by the time onDestroy runs.
        presenter.cancel();
        ButterKnife.unbind(this);
    }


    @OnCheckedChanged(R.id.show_password)
    public void showPassword(boolean isChecked) {
        // When checked, the text is shown as plain characters; when unchecked, it is masked.
        if (isChecked) {
            newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text, since swapping the transformation method
        // can reset the selection.
        newPassword.setSelection(newPassword.getText().length());

    }
}
