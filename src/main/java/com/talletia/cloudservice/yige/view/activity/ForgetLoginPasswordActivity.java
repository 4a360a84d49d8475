/*
 * First step of resetting a login password. The user enters a phone number, the number is
 * validated, and an identify-code use case is run with it. The user then types the code and moves
 * on to SetLoginPasswordActivity with the code and number. onDestroy unsubscribes the countdown
 * and the use case.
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
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.util.CountdownTextHelper;
import com.talletia.cloudservice.yige.di.activity.ForgetPasswordComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.UserModule2;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * desc  : 忘记登录密码
 */
public class ForgetLoginPasswordActivity extends BaseActivity {


    /**
     * Set from the phone field on every get-code tap, valid or not; nextStep passes this value on,
     * not the field's current text.
     */
    private String phoneNumber;
    private UseCase identifyPresenter;
    /**
     * Released in onDestroy if it is still subscribed.
     */
    rx.Subscription countdownSubscription;

    @Bind(R.id.phone_num)
    EditText phone;

    @Bind(R.id.identify_code)
    EditText identifyCode;

    @Bind(R.id.get_identify_code)
    TextView getIdentifyCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_login_password;
    }

    private void requestIdentifyCode(String phone) {
        // The use case gets the phone, the literal "forget" and an empty string as its three
        // parameters, with a BaseObserver and a ForgetLoginCountdownAction bound to this activity.
        identifyPresenter.execute(
                new BaseObserver(this),
                new ForgetLoginCountdownAction(this),
                new String[]{phone, "forget", ""});
    }

    /**
     * For retryCount "60", retry is "60" followed by the resend text, and back is the resend text
     * followed by " 60 seconds"; CountdownTextHelper receives both.
     */
    void startCountdown(String retryCount) {
        String retry = retryCount + this.getResources().getString(R.string.resend_seconds);
        String back = this.getResources().getString(R.string.resend_seconds) + " " + retryCount + " seconds";
        CountdownTextHelper.setText(getIdentifyCode, back, retry);
    }

    final void disableGetCodeButton() {
        getIdentifyCode.setTextColor(getResources().getColor(R.color.cl_gray_light_text));
        getIdentifyCode.setClickable(false);
    }

    final void enableGetCodeButton() {
        // The blue selector is set only if it resolves, and the label and clickability are
        // restored either way.
        ColorStateList textColors = ContextCompat.getColorStateList(this, R.drawable.selector_common_text_color_blue);
        if (textColors != null) {
            getIdentifyCode.setTextColor(textColors);
        }

        getIdentifyCode.setText(this.getResources().getString(R.string.get_identify_code));
        getIdentifyCode.setClickable(true);
    }

    public void showMessage(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @Override
    protected void initView() {
        // Only the identify-code use case is taken from the component; this activity is not
        // injected.
        identifyPresenter = ForgetPasswordComponent
                .builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .userModule2(new UserModule2())
                .build()
                .identifyCodeUseCase();
    }

    @OnClick(R.id.get_identify_code)
    public void getIdentifyCode() {
        phoneNumber = phone.getText().toString();
        // The checks go in order: empty shows a warning, an invalid number shows a different
        // warning, and only a valid number triggers the request.
        if (TextUtils.isEmpty(phoneNumber)) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING, this.getResources().getString(R.string.please_input_phone_no));
        } else {
            if (MoneyFormatter.isValidPhone(phoneNumber)) {
                this.requestIdentifyCode(phoneNumber);
            } else {
                showMessage(LoadingDialog.LoadingState.STATE_WARNING, this.getResources().getString(R.string.please_input_correct_phone_number));
            }
        }
    }

    @OnClick(R.id.next_tep)
    public void nextStep() {
        // With an empty code the warning depends on whether get-code was ever tapped: after a tap
        // even with a bad number, phoneNumber is set, so the second warning shows.
        if (TextUtils.isEmpty(identifyCode.getText().toString())) {
            if (TextUtils.isEmpty(phoneNumber)) {
                showMessage(LoadingDialog.LoadingState.STATE_WARNING, this.getResources().getString(R.string.please_get_identify_code));
            } else {
                showMessage(LoadingDialog.LoadingState.STATE_WARNING, this.getResources().getString(R.string.please_input_identify));
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(this, SetLoginPasswordActivity.class);
            intent.putExtra("identifyCode", identifyCode.getText().toString());
            intent.putExtra("phone", phoneNumber);
            startActivity(intent);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        BaseActivity.ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(super.getResources().getString(R.string.auth_phone))
                .apply();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both subscriptions are released before views are unbound; each guard allows for one that
        // was never set.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }

        if(identifyPresenter != null) {
            identifyPresenter.unsubscribe();
        }

        ButterKnife.unbind(this);
    }


}
