/*
 * Drives a fresh registration through the role screen to the employee path. With no company yet,
 * choosing employee leads to JoinCompanyFailActivity, its retry shows the not-joined message, and
 * a later login goes back to the role choice. A second test starts RegisterActivity directly,
 * expects one check message on the empty form, then a different one once a company name is typed.
 * The SMS code is read from the server's record for the phone.
 */
package com.talletia.cloudservice.yige.account;

import android.content.Intent;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.JoinCompanyFailActivity;
import com.talletia.cloudservice.yige.view.activity.LoginActivity;
import com.talletia.cloudservice.yige.view.activity.RegisterActivity;
import com.talletia.cloudservice.yige.view.activity.RegisterUserActivity;
import com.talletia.cloudservice.yige.view.activity.SelectActorActivity;

import org.junit.Test;

/** Employee role with no company yet; retry joining shows "not joined"; login then leads to the role choice; legacy form. */
public class JoinCompanyTest extends ScreenCase {
    @Test
    public void employeeWithoutCompanyIsToldNotJoinedOnRetry() {
        // The same phone and password are used again for the login at the end.
        String phone = "13900000021";
        RegisterUserActivity reg = start(RegisterUserActivity.class);
        type(reg, R.id.phone, phone);
        click(reg, R.id.get_verify_code);
        // The code exists only after the server has handled the send request, so the test waits
        // for it before reading it.
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(reg, R.id.verify_code, server.lastSmsCode(phone));
        type(reg, R.id.pwd, "abc12345");
        click(reg, R.id.register);
        SelectActorActivity role = start(SelectActorActivity.class, waitForStart(reg, SelectActorActivity.class));
        // Pressing next before any role is chosen must give the please-select message, which tests
        // the screen's guard before a role is tapped.
        click(role, R.id.next_step);
        waitForMessage(role, role.getString(R.string.please_select_a_actor));
        click(role, R.id.actor_employee);
        click(role, R.id.next_step);
        Intent fail = waitForStart(role, JoinCompanyFailActivity.class);
        // The fail screen is started from the intent the role screen fired, so it gets the same
        // extras.
        JoinCompanyFailActivity retry = start(JoinCompanyFailActivity.class, fail);
        click(retry, R.id.retry);
        waitForMessage(retry, retry.getString(R.string.not_join_company));

        // With no company yet, logging in leads to the role choice
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phone, phone);
        type(login, R.id.pwd, "abc12345");
        click(login, R.id.login);
        // Only the start of the role screen is checked; this account has no company to enter.
        waitForStart(login, SelectActorActivity.class);
    }

    /** The legacy company form (never started by the app) runs and checks its fields in order. */
    @Test
    public void legacyRegisterFormChecksItsFieldsInOrder() {
        RegisterActivity form = start(RegisterActivity.class);
        click(form, R.id.register);
        waitForMessage(form, form.getString(R.string.register_alert5));
        // Once the company name is filled, a different message shows that the form's checks run
        // one field after another.
        type(form, R.id.company_name, "新公司");
        click(form, R.id.register);
        waitForMessage(form, form.getString(R.string.register_alert4));
    }
}
