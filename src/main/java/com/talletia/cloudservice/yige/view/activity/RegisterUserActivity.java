/*
 * Drives phone registration. The user requests a text or voice code, then submits phone, code and
 * password through RegisterPresenter. The phone used for the code request is kept in phoneNumber,
 * and registration is only sent when the typed phone still matches it. The presenter calls back
 * through StatefulView to show messages, run the resend countdown and toggle the code button.
 * Finally it opens SelectActorActivity with the phone and password.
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
import com.talletia.cloudservice.yige.data.util.CountdownTextHelper;
import com.talletia.cloudservice.yige.di.activity.RegisterUserComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.UserModule2;
import com.talletia.cloudservice.yige.presenter.RegisterPresenter;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;
import com.talletia.cloudservice.yige.view.contract.StatefulView;
import com.talletia.cloudservice.yige.view.widget.AgreementDialog;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

/**
 * 注册页面，设置登录密码
 */

public class RegisterUserActivity extends BaseActivity implements StatefulView {

    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.verify_code)
    EditText verifyCode;
    @Bind(R.id.pwd)
    EditText password;
    @Bind(R.id.get_verify_code)
    TextView getVerifyCode;

    @Inject
    RegisterPresenter registerPresenter;

    /**
     * Set on every code request, text or voice. It is forwarded to SelectActorActivity, and
     * registerUser compares the current input against it.
     */
    private String phoneNumber;
    /**
     * Filled by registerUser before validation, so openActorSelection forwards the last password
     * the user submitted.
     */
    private String registerPassword;

    private AgreementDialog agreementDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_user;
    }

    @Override
    protected void initView() {
        RegisterUserComponent.builder().appComponent(getComponent()).activityModule(new ActivityModule(this))
                .userModule2(new UserModule2()).build().inject(this);
        registerPresenter.setView(this);
    }

    @OnClick(R.id.agreement)
    public void showAgreement() {
        // Created on the first tap and reused afterwards.
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(RegisterUserActivity.this);
        }
        agreementDialog.show();
    }

    @OnClick(R.id.get_verify_code)
    public void getVerifyCode() {
        // Stored before validation, so even an empty or invalid entry replaces the number from an
        // earlier request.
        phoneNumber = phone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_phone_no));
        } else if (!MoneyFormatter.isValidPhone(phoneNumber)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_correct_phone_number));
        } else {
            requestVerifyCode(phoneNumber);
        }
    }

    @OnClick(R.id.voice_verify_code)
    public void getVoiceVerifyCode() {
        phoneNumber = phone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_phone_no));
        } else if (!MoneyFormatter.isValidPhone(phoneNumber)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_correct_phone_number));
        } else {
            requestVoiceVerifyCode(phoneNumber);
            // The hint is shown as soon as the request is handed to the presenter, without waiting
            // for its result.
            handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED, getResources().getString(R.string.please_wait_voice_verify_code));
        }
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @Override
    public void showCountdown(String seconds) {
        // seconds is the remaining countdown value. Both texts are rebuilt on every tick and
        // handed to CountdownTextHelper.
        String sendVerifyCode = seconds + getResources().getString(R.string.resend_seconds);
        String voiceCodeText = getResources().getString(R.string.resend_seconds) + " " + seconds + " seconds";
        CountdownTextHelper.setText(getVerifyCode, voiceCodeText, sendVerifyCode);
    }

    @Override
    public void enableCodeButton() {
        // ContextCompat.getColorStateList may return null; in that case the text keeps its current
        // color.
        ColorStateList colorStateList = ContextCompat.getColorStateList(this, R.drawable.selector_common_text_color_blue);
        if (colorStateList != null) {
            getVerifyCode.setTextColor(colorStateList);
        }
        getVerifyCode.setText(getResources().getString(R.string.get_identify_code));
        getVerifyCode.setClickable(true);
    }

    @Override
    public void disableCodeButton() {
        getVerifyCode.setTextColor(getResources().getColor(R.color.cl_gray_light_text));
        // Taps are ignored until enableCodeButton makes the button clickable again.
        getVerifyCode.setClickable(false);
    }

    @Override
    public void openActorSelection() {
        Intent intent = new Intent(RegisterUserActivity.this, SelectActorActivity.class);
        intent.putExtra("phone", phoneNumber);
        intent.putExtra("password", registerPassword);
        startActivity(intent);
        // finish removes this screen, so pressing back in actor selection does not return to
        // registration.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.register)).apply();
    }

    @OnClick(R.id.register)
    public void registerUser() {
        String phoneNo = phone.getText().toString();
        String verify = verifyCode.getText().toString();
        registerPassword = password.getText().toString();
        // Checks stop at the first failure, in this order: empty phone, bad format, a phone that
        // differs from the one a code was requested for, empty code, empty password. The third
        // check also fails when no code was requested, because phoneNumber is then null and equals
        // returns false.
        if (TextUtils.isEmpty(phoneNo)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_phone_no));
        } else if (!MoneyFormatter.isValidPhone(phoneNo)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_correct_phone_number));
        } else if (!phoneNo.equals(phoneNumber)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.phone_error));
        } else if (TextUtils.isEmpty(verify)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_identify));
        } else if (TextUtils.isEmpty(registerPassword)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_password));
        } else {
            DialogManager.getInstance().showLoading(this, null);
            submitRegistration(phoneNo, verify, registerPassword);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is cancelled before the views are unbound.
        registerPresenter.cancel();
        ButterKnife.unbind(this);
    }

    public void requestVerifyCode(String phone) {
        registerPresenter.getIdentifyCode(phone);
    }

    public void requestVoiceVerifyCode(String phone) {
        // Voice codes go through checkIdentifyCode with the "voice" argument instead of through
        // getIdentifyCode.
        registerPresenter.checkIdentifyCode(phone, "voice");
    }

    public void submitRegistration(String phone, String verifyCode, String password) {
        registerPresenter.registerUser(phone, verifyCode, password);
    }
}
