/*
 * Sets a new password after the old one has been checked. The old value arrives in the "password"
 * extra. Tapping the toolbar's complete text hides the keyboard, validates the two entries, shows
 * loading, records the start time and calls the presenter with the old and new passwords. The
 * presenter reports back through reportChangeResult, which logs the result and timing to
 * analytics, and onPasswordChanged, which closes the screen. passwordFilters is loaded in onCreate
 * before the presenter is set up.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.component.DaggerChangePasswordComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.module.ChangePasswordModule;
import com.talletia.cloudservice.yige.presenter.ChangePasswordPresenter;
import com.talletia.cloudservice.yige.transform.AnalyticsEvents;
import com.talletia.cloudservice.yige.view.contract.PasswordView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.HashMap;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseActivity implements PasswordView {

    /**
     * Loaded from a resource array. boolArr has five slots, so the array may hold at most five
     * filters, with index 4 being the set of allowed characters.
     */
    private String[] passwordFilters;

    @Inject
    ChangePasswordPresenter presenter;

    @Bind(R.id.password1)
    EditText password1;

    @Bind(R.id.password2)
    EditText getPassword2;

    @Bind(R.id.right_text)
    TextView complete;

    /**
     * Set just before the request so reportChangeResult can time it.
     */
    private long requestTime;

    private void requestChangePassword(String password) {
        requestTime = SystemClock.elapsedRealtime();
        // The old password comes from the extra that CheckPasswordActivity puts under "password".
        presenter.changePassword(getIntent().getStringExtra("password"), password);
    }

    /**
     * Checks run in this order: both fields filled, the two match, length from 8 to 14 inclusive,
     * allowed characters, then mix of classes. The first failure shows a warning and returns
     * false.
     */
    private boolean validatePasswords(String password1, String password2) {
        if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING,
                    getResources().getString(R.string.password_cannot_null));
            return false;
        }
        if (!password1.equals(password2)) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING,
                    getResources().getString(R.string.twice_password_is_diff));
            return false;
        }
        // password2 equals password1 at this point, so checking either one's length is the same.
        if (password2.length() < 8 || password2.length() > 14) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING, getResources()
                    .getString(R.string.password_limit) + "8" + getResources().getString(R.string.to)
                    + "14" + getResources().getString(R.string.length_limit));
            return false;
        }
        // Filters 0-3 are character classes; filter 4 lists every allowed character.
        int[] boolArr = new int[]{0, 0, 0, 0, 0};
        // Counts how many of classes 0 to 3 appear at least once.
        int count = 0;
        for(int i = 0; i< passwordFilters.length; i++) {
            String filter = passwordFilters[i];
            for (int j = 0; j < password1.length(); j++) {
                char c = password1.charAt(j);
                String temp = String.valueOf(c);
                // For filter 4, any character not in it marks the password as holding a disallowed
                // character. For filters 0 to 3, any character found in one marks that class as
                // present.
                if (!filter.contains(temp)) {
                    if (i == 4) {
                        boolArr[i] = 1;
                    }
                } else {
                    if (i != 4) {
                        boolArr[i] = 1;
                    }
                }
            }
            if (i != 4) {
                count += boolArr[i];
            }
        }
        if (boolArr[4] == 1) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING,
                    getResources().getString(R.string.password_char_limit));
            return false;
        }
        // A password whose only class present is class 2 is rejected. For example, if every
        // character is in filter 2, count is 1 and it fails. Add one class-0 character and count
        // is 2, so it passes.
        if (count == 1 && boolArr[2] == 1) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING,
                    getResources().getString(R.string.password_could_not_number_total));
            return false;
        }
        return true;
    }

    private void initPresenter() {
        // initView injects the presenter, so it must run before setView.
        initView();
        presenter.setView(this);
    }

    @Override
    public void reportChangeResult(boolean result, String httpCode) {
        // Request duration in tenths of a second, at least one
        long duration = SystemClock.elapsedRealtime() - requestTime;
        if (duration < 100) {
            duration = 100;
        }
        // For example, 2350 ms becomes "23" and 40 ms is raised to 100 and becomes "1".
        String segment = String.valueOf(duration / 100);
        HashMap<String, String> attrs = new HashMap<>();
        attrs.put("result", result ? "success" : "fail");
        // The HTTP code is passed to analytics as received.
        attrs.put("http_code", httpCode);
        attrs.put("duration", segment);
        AnalyticsEvents.trackChangePwd(this, attrs);
    }

    @Override
    public void showMessage(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changge_password;
    }

    @Override
    protected void initView() {
        DaggerChangePasswordComponent.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getComponent()).changePasswordModule(new ChangePasswordModule())
                .build().inject(this);
    }

    @Override
    public void onPasswordChanged() {
        finish();
    }

    public void hideKeyboard() {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.change_password))
                .setRightText(getResources().getString(R.string.complete)).apply();
        // The blue selector is applied only if the color resource resolves.
        ColorStateList csl = ContextCompat.getColorStateList(this, R.drawable.selector_common_text_color_blue);
        if (csl != null) {
            complete.setTextColor(csl);
        }
        // Must be loaded before any submit, since validatePasswords loops over it.
        passwordFilters = getResources().getStringArray(R.array.password_filter);
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.cancel();
        }
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.right_text)
    public void submitPassword() {
        // The keyboard is hidden before validation, so a warning is shown with the keyboard
        // already closed.
        hideKeyboard();
        String password = password1.getText().toString();
        String password2 = getPassword2.getText().toString();
        if (!validatePasswords(password, password2)) {
            return;
        }
        DialogManager.getInstance().showLoading(this, null);
        requestChangePassword(password);
    }
}
