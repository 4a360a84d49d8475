package com.talletia.cloudservice.yige.account;

import android.content.Intent;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.JoinCompanyFailActivity;
import com.talletia.cloudservice.yige.view.activity.RegisterUserActivity;
import com.talletia.cloudservice.yige.view.activity.SelectActorActivity;

import org.junit.Test;

/** J05 employee role with no company yet; J07 retry joining shows "not joined". */
public class JoinCompanyTest extends ScreenCase {
    @Test
    public void employeeWithoutCompanyIsToldNotJoinedOnRetry() {
        String phone = "13900000021";
        RegisterUserActivity reg = start(RegisterUserActivity.class);
        type(reg, R.id.phone, phone);
        click(reg, R.id.get_verify_code);
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(reg, R.id.verify_code, server.lastSmsCode(phone));
        type(reg, R.id.pwd, "abc12345");
        click(reg, R.id.register);
        SelectActorActivity role = start(SelectActorActivity.class, waitForStart(reg, SelectActorActivity.class));
        click(role, R.id.next_step);
        waitForMessage(role, role.getString(R.string.please_select_a_actor));
        click(role, R.id.actor_employee);
        click(role, R.id.next_step);
        Intent fail = waitForStart(role, JoinCompanyFailActivity.class);
        JoinCompanyFailActivity retry = start(JoinCompanyFailActivity.class, fail);
        click(retry, R.id.retry);
        waitForMessage(retry, retry.getString(R.string.not_join_company));
    }
}
