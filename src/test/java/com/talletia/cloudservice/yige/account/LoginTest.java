/*
 * Covers login and first-time setup against the test server. A seeded account with one company
 * reaches MainActivity, and a wrong password shows the server's message text. A new registration
 * moves through the role choice and company creation to MainActivity. The login helper fills and
 * submits the form and returns the activity, so each test waits for its own outcome. The last
 * check reads the current user stored through DaoManager.
 */
package com.talletia.cloudservice.yige.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.view.activity.CreateCompanyActivity;
import com.talletia.cloudservice.yige.view.activity.LoginActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.RegisterUserActivity;
import com.talletia.cloudservice.yige.view.activity.SelectActorActivity;
import com.talletia.cloudservice.yige.view.activity.SelectLoginCompanyActivity;

import org.junit.Test;

/** Log in, register with a code, choose a role, create a company, choose the company. */
public class LoginTest extends ScreenCase {
    /**
     * Returns without waiting, because callers expect different results: a started MainActivity or
     * an error dialog.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phone, phone);
        type(login, R.id.pwd, password);
        click(login, R.id.login);
        return login;
    }

    @Test
    public void oneCompanyOpensMainAndWrongPasswordShowsTheServersMessage() {
        waitForStart(login("13800000003", "123456"), MainActivity.class);
        LoginActivity wrong = login("13800000003", "654321");
        // The text is compared word for word, so it holds only while the server sends this exact
        // message for a bad password.
        waitForMessage(wrong, "手机号或密码错误");
    }

    @Test
    public void registerThenCreateCompanyStraightAway() {
        String phone = "13900000011";
        RegisterUserActivity reg = start(RegisterUserActivity.class);
        type(reg, R.id.phone, phone);
        click(reg, R.id.get_verify_code);
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(reg, R.id.verify_code, server.lastSmsCode(phone));
        type(reg, R.id.pwd, "abc12345");
        // Switching to another phone after the code was sent makes the app refuse the registration
        // with phone_error, because the code belongs to the first number.
        type(reg, R.id.phone, "13900000012");
        click(reg, R.id.register);
        waitForMessage(reg, reg.getString(R.string.phone_error));
        // Restoring the phone the code was sent to lets the second attempt register.
        type(reg, R.id.phone, phone);
        click(reg, R.id.register);
        Intent actor = waitForStart(reg, SelectActorActivity.class);

        // straight on, HR creates a company: saveCompany sends no token, the account is the one just registered
        SelectActorActivity role = start(SelectActorActivity.class, actor);
        click(role, R.id.actor_hr);
        click(role, R.id.next_step);
        CreateCompanyActivity create = start(CreateCompanyActivity.class, waitForStart(role, CreateCompanyActivity.class));
        type(create, R.id.company_name, "新公司");
        type(create, R.id.create_name, "赵六");
        click(create, R.id.complete);
        waitForStart(create, MainActivity.class);
        // After creation, the stored user's name holds the creator's name and getSalaryQuery holds
        // the company name, so both are joined into one string and compared at once.
        assertEquals("赵六 新公司", DaoManager.getInstance().loadCurrentUser().getName() + " "
                + DaoManager.getInstance().loadCurrentUser().getSalaryQuery());
    }
}
