/*
 * Collects company and contact details for sign-up, requests a verification code for the phone
 * number, submits the form through the presenter, and records an analytics event with the outcome.
 * onCreate binds the views, sets the toolbar title and injects the presenter, attaching the
 * activity as its RegisterView. register checks that all seven inputs are non-empty, opens a
 * loading dialog and stamps the start time before it calls presenter.register; reportResult later
 * measures the elapsed time from that stamp. The code button calls sendIdentifyCode, and the
 * showCountdown and enable/disableSendButton callbacks drive the button's label and clickability.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.injector.component.RegisterComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.UserModule2;
import com.talletia.cloudservice.yige.presenter.RegisterPresenter;
import com.talletia.cloudservice.yige.transform.AnalyticsEvents;
import com.talletia.cloudservice.yige.view.iview.RegisterView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.HashMap;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterView {
    /**
     * Created on demand and set back to null on hide, so each show after a hide makes a new
     * dialog.
     */
    private LoadingDialog loadingDialog;
    @Inject
    RegisterPresenter presenter;
    @Bind(R.id.register_success)
    ScrollView registerSuccessLayout;
    @Bind(R.id.company_name)
    EditText companyName;
    @Bind(R.id.company_account)
    EditText companyAccount;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.email)
    EditText email;
    @Bind(R.id.identify_code)
    EditText identifyCode;
    @Bind(R.id.get_identify_code)
    TextView getIdentifyCode;
    @Bind(R.id.register)
    Button register;
    /**
     * Elapsed realtime in milliseconds, taken at the last submit; reportResult measures from it.
     */
    private long startTime;

    private boolean validateInputs() {
        // Checks the fields in a fixed order and stops at the first empty one, so each call shows
        // at most one warning. For example, if name and email are both blank, only the name
        // warning appears. TextUtils.isEmpty checks length only, so input made of spaces passes.
        boolean result = false;
        if (TextUtils.isEmpty(companyName.getText().toString())) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.register_alert5));
        } else if (TextUtils.isEmpty(companyAccount.getText().toString())) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.register_alert4));
        } else if (TextUtils.isEmpty(name.getText().toString())) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.register_alert9));
        } else if (TextUtils.isEmpty(code.getText().toString())) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.register_alert3));
        } else if (TextUtils.isEmpty(phone.getText().toString())) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.register_alert10));
        } else if (TextUtils.isEmpty(email.getText().toString())) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.register_alert7));
        } else if (TextUtils.isEmpty(identifyCode.getText().toString())) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.register_alert8));
        } else {
            result = true;
        }
        return result;
    }

    private void submitRegister() {
        // Without a presenter nothing is sent and startTime is not updated.
        if (presenter != null) {
            startTime = SystemClock.elapsedRealtime();
            presenter.register(
                    companyName.getText().toString(),
                    companyAccount.getText().toString(),
                    name.getText().toString(),
                    code.getText().toString(),
                    phone.getText().toString(),
                    email.getText().toString(),
                    identifyCode.getText().toString());
        }
    }

    @Override
    public void showCountdown(String countdown) {
        // The countdown value is put in front of the resource text.
        getIdentifyCode.setText(countdown + getResources().getString(R.string.register_alert1));
    }

    @Override
    public void reportResult(boolean result, String httpCode) {
        // Duration is reported in tenths of a second, at least one
        long duration = SystemClock.elapsedRealtime() - startTime;
        // Example: 2,345 ms gives "23", because integer division truncates; 40 ms is raised to 100
        // ms and gives "1".
        if (duration < 100L) {
            duration = 100L;
        }
        String durationString = String.valueOf(duration / 100L);
        // The event carries three keys: result as success or fail, the HTTP code as passed in, and
        // the duration string.
        HashMap<String, String> params = new HashMap<>();
        params.put("result", result ? "success" : "fail");
        params.put("http_code", httpCode);
        params.put("duration", durationString);
        AnalyticsEvents.trackRegister(this, params);
    }

    @Override
    public void showMessage(LoadingDialog.LoadingState state, String msg) {
        // Delegates to the inherited two-argument showLoading.
        showLoading(state, msg);
    }

    public void showLoadingDialog(String loadTips) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // An empty tip, as passed by register, leaves whatever message the dialog already has.
        if (!TextUtils.isEmpty(loadTips)) {
            loadingDialog.setMessage(loadTips);
        }
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved. The dialog's simple class name is its fragment tag.
        getSupportFragmentManager().beginTransaction()
                .add(loadingDialog, loadingDialog.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInjector() {
        // inject must run before attachView, because presenter stays null until the component
        // fills it.
        RegisterComponent.builder().applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .registerModule(new UserModule2())
                .build().inject(RegisterActivity.this);
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.register)).apply();
        initInjector();
    }

    @OnClick(R.id.get_identify_code)
    public void getIdentifyCode() {
        // Only checks that the phone number is non-empty before asking for a code; the rest of the
        // form is not checked here.
        String phoneString = phone.getText().toString();
        if (TextUtils.isEmpty(phoneString)) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.register_alert6));
        } else {
            presenter.sendIdentifyCode(phoneString);
        }
    }

    @Override
    public void disableSendButton() {
        // Shows the pressed colour and blocks further taps while a code request or countdown is in
        // progress.
        getIdentifyCode.setTextColor(getResources().getColor(R.color.reset_pwd_get_identify_code_pressed));
        getIdentifyCode.setClickable(false);
    }

    @Override
    public void enableSendButton() {
        // Restores the selector colours when the resource resolves, resets the label and makes the
        // button tappable again.
        ColorStateList btnColor = getResources().getColorStateList(R.drawable.btn_text_color);
        if (btnColor != null) {
            getIdentifyCode.setTextColor(btnColor);
        }
        getIdentifyCode.setText(getResources().getString(R.string.register_alert2));
        getIdentifyCode.setClickable(true);
    }

    @Override
    public void showRegisterSuccess() {
        registerSuccessLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.register)
    public void register() {
        // Invalid input only shows a warning; no dialog is opened and nothing is sent.
        if (validateInputs()) {
            showLoadingDialog("");
            submitRegister();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // The field is cleared whether or not a dialog existed, so the next showLoadingDialog
        // starts fresh.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = null;
    }

    @Override
    public void showSucceed() {
        // Shows the success message through the same inherited showLoading path as the warnings.
        showMessage(LoadingDialog.LoadingState.STATE_SUCCEED, getResources().getString(R.string.alert_send_succeed));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if injection never completed; detaching it stops callbacks to this
        // view before the fields are unbound.
        if (presenter != null) {
            presenter.detachView();
        }
        ButterKnife.unbind(this);
    }
}
