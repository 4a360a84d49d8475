/*
 * Runs the phone-and-password login screen. onCreate binds the views, injects LoginPresenter and
 * gives it this activity as its view, then adds text watchers and refills the phone field from the
 * value saved under LOGIN_PHONE. A login click saves the phone, keeps the typed phone and password
 * in fields and passes them to the presenter. The presenter answers through the NavigableListView
 * callbacks: moving on, listing companies, opening actor selection, shaking the form or changing
 * the login button. The presenter's onCreate and onDestroy follow onResume and onPause, and
 * release runs in onDestroy.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.util.AttendanceHelper;
import com.talletia.cloudservice.yige.di.activity.LoginComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.HomeIndexModule;
import com.talletia.cloudservice.yige.di.UserModule;
import com.talletia.cloudservice.yige.modle.ItemList;
import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.presenter.LoginPresenter;
import com.talletia.cloudservice.yige.view.contract.NavigableListView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements NavigableListView {
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.pwd)
    EditText password;
    @Bind(R.id.login)
    TextView login;

    @Bind(R.id.clear_phone)
    ImageView clearPhone;
    @Bind(R.id.clear_pwd)
    ImageView clearPwd;
    @Inject
    LoginPresenter loginPresenter;
    @Bind(R.id.login_layout)
    LinearLayout loginLayout;

    /**
     * Copies of the credentials from the last login click, forwarded as extras by showItems and
     * openActorSelection; both are null until login() has run.
     */
    private String savedPhone;
    private String savedPassword;

    private void addTextWatchers() {
        phone.addTextChangedListener(new PhoneTextWatcher(this));
        password.addTextChangedListener(new PasswordTextWatcher(this));
    }

    private void restoreSavedPhone() {
        // The local savedPhone shadows the field of the same name, so restoring leaves the field
        // untouched.
        String savedPhone = AttendanceHelper.getString(this, "LOGIN_PHONE");
        // setText fires the PhoneTextWatcher added just before in onCreate, so the watcher sees
        // the restored number.
        phone.setText(savedPhone);
    }

    private void savePhone() {
        AttendanceHelper.save(this, "LOGIN_PHONE", phone.getText().toString());
    }


    @Override
    public void navigateTo(Class<?> clazz) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        startActivity(intent);
        // Finishing removes the login screen from the back stack, so Back from the new screen does
        // not return here.
        finish();
    }

    @Override
    public void setLoginButtonText(String text) {
        login.setText(text);
    }

    @Override
    public void showItems(List<ListItem> items) {
        ItemList itemList = new ItemList();
        itemList.setItems(items);
        // The company list travels wrapped in an ItemList together with the credentials; unlike
        // navigateTo and openActorSelection this does not finish, so the login screen stays
        // underneath.
        Intent intent = new Intent(this, SelectLoginCompanyActivity.class);
        intent.putExtra("companyList", itemList);
        intent.putExtra("phone", savedPhone);
        intent.putExtra("password", savedPassword);

        startActivity(intent);
    }

    @Override
    public void setLoginEnabled(boolean enabled) {
        // Disabling only stops clicks and leaves the current text, such as one set by
        // setLoginButtonText; enabling also restores the standard login label.
        login.setClickable(enabled);
        if (enabled) {
            login.setText(getResources().getString(R.string.login));
        }
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @Override
    public void shakeLoginForm(String message) {
        // shake the login form
        ObjectAnimator anim = ObjectAnimator.ofFloat(loginLayout, "translationX",
                0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
        // The keyframes are horizontal offsets in pixels that narrow from 25 to 6 before returning
        // to 0, spread over 1500 ms and slowing toward the end.
        anim.setDuration(1500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
        // An empty or null message only shakes the form without showing a failure state.
        if (!TextUtils.isEmpty(message)) {
            handleLoading(LoadingDialog.LoadingState.STATE_FAIL, message);
        }
    }

    @OnClick(R.id.clear_phone)
    public void clearPhone() {
        phone.setText("");
    }

    @OnClick(R.id.clear_pwd)
    public void clearPwd() {
        password.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Injection must run before setView, since loginPresenter is null until the component
        // injects it.
        LoginComponent.builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .userModule(new UserModule())
                .homeIndexModule(new HomeIndexModule())
                .build()
                .inject(this);
        loginPresenter.setView(this);
    }

    /**
     * Hides the soft keyboard of the focused view once a login attempt ends.
     */
    @Override
    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void openActorSelection() {
        Intent intent = new Intent(this, SelectActorActivity.class);
        intent.putExtra("phone", savedPhone);
        intent.putExtra("password", savedPassword);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.login)
    void login() {
        // The phone is persisted before the request, so it is kept even if login fails. The fields
        // are captured for showItems() and openActorSelection().
        savePhone();
        savedPhone = phone.getText().toString();
        savedPassword = password.getText().toString();
        loginPresenter.login(savedPhone, savedPassword);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, the text watchers and the restored phone touch
        // them.
        ButterKnife.bind(this);

        ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.login))
                .apply();

        initView();
        addTextWatchers();
        restoreSavedPhone();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release is called before the views are unbound; the null check covers a presenter that
        // was never injected.
        if (loginPresenter != null) {
            loginPresenter.release();
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (loginPresenter != null) {
            // The presenter's onDestroy and onCreate hooks follow pause and resume, so they run on
            // every trip to the background, while release waits for onDestroy.
            loginPresenter.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loginPresenter != null) {
            loginPresenter.onCreate();
        }
    }

    @OnClick(R.id.forget_password)
    public void startForgetLoginPasswordActivity() {
        Intent intent = new Intent(this, ForgetLoginPasswordActivity.class);
        startActivity(intent);
    }
}
