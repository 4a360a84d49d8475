/*
 * Tests two password flows, each ending with a real login with the new password, which proves the
 * server accepted it. The reset flow requests an SMS code, reads it from the server, then tries
 * passwords that each break one rule and expects the matching message before one that passes.
 * After that the app returns to SplashActivity. The change flow logs in as a stored user, confirms
 * the old password, enters mismatched and then matching new passwords, and waits for the change
 * screen to finish.
 */
package com.talletia.cloudservice.yige.account;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.AccountSettingsActivity;
import com.talletia.cloudservice.yige.view.activity.ChangePasswordActivity;
import com.talletia.cloudservice.yige.view.activity.CheckPasswordActivity;
import com.talletia.cloudservice.yige.view.activity.ForgetLoginPasswordActivity;
import com.talletia.cloudservice.yige.view.activity.LoginActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.SetLoginPasswordActivity;
import com.talletia.cloudservice.yige.view.activity.SplashActivity;

import org.junit.Test;

/** Reset the login password by SMS code; change it from the account settings. */
public class PasswordTest extends ScreenCase {
    /**
     * Waits for MainActivity, so a password the server did not accept fails the test at this
     * point.
     */
    private void logInWith(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phone, phone);
        type(login, R.id.pwd, password);
        click(login, R.id.login);
        waitForStart(login, MainActivity.class);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeUnderThePasswordRules() {
        String phone = "13800000002";
        ForgetLoginPasswordActivity forget = start(ForgetLoginPasswordActivity.class);
        type(forget, R.id.phone_num, phone);
        click(forget, R.id.get_identify_code);
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(forget, R.id.identify_code, server.lastSmsCode(phone));
        click(forget, R.id.next_tep);
        SetLoginPasswordActivity set = start(SetLoginPasswordActivity.class, waitForStart(forget, SetLoginPasswordActivity.class));
        // All digits: refused with the not-only-numbers message even though eight is an allowed
        // length.
        type(set, R.id.new_password, "12345678");
        click(set, R.id.complete);
        waitForMessage(set, set.getString(R.string.password_could_not_number_total));
        // Letters and digits but only six characters, below the 8 to 14 range.
        type(set, R.id.new_password, "abc123");
        click(set, R.id.complete);
        // Built the way the screen builds it: the limit text, 8, the to text, 14, then the length
        // text, so a change to those resources or bounds must be made here too.
        waitForMessage(set, set.getString(R.string.password_limit) + "8" + set.getString(R.string.to) + "14"
                + set.getString(R.string.length_limit));
        type(set, R.id.new_password, "abc12345");
        click(set, R.id.complete);
        // Success returns the app to the launcher, not to the login screen.
        waitForStart(set, SplashActivity.class);
        logInWith(phone, "abc12345");
    }

    @Test
    public void passwordIsChangedAfterTheOldOneIsChecked() {
        logIn("13800000001");
        AccountSettingsActivity settings = start(AccountSettingsActivity.class);
        click(settings, R.id.change_pwd_layout);
        CheckPasswordActivity check = start(CheckPasswordActivity.class, waitForStart(settings, CheckPasswordActivity.class));
        // Typed as the old password of 13800000001, which the check screen must accept before the
        // change screen starts.
        type(check, R.id.old_password, "123456");
        click(check, R.id.right_text);
        ChangePasswordActivity change = start(ChangePasswordActivity.class, waitForStart(check, ChangePasswordActivity.class));
        type(change, R.id.password1, "xyz98765");
        // Differs only in the last digit, so only the mismatch check can stop it.
        type(change, R.id.password2, "xyz98764");
        click(change, R.id.right_text);
        waitForMessage(change, change.getString(R.string.twice_password_is_diff));
        type(change, R.id.password2, "xyz98765");
        click(change, R.id.right_text);
        // Finishing is the only sign of success the change screen gives here; the login after it
        // proves the server changed the password.
        waitFor(change::isFinishing);
        logInWith("13800000001", "xyz98765");
    }
}
