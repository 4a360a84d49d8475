/*
 * Exercises CheckSalaryPasswordActivity through its on-screen keypad. The first PIN asks for a
 * repeat, a mismatch changes the prompt, and a matching pair opens the payslips. A wrong PIN is
 * then refused and the right one unlocks. The second test resets a forgotten PIN with the SMS code
 * the test server recorded. enterPin and setPin also serve the other salary tests, and setPin
 * returns the intent that opened SalaryListActivity. The screen's state is read only from the
 * title inside set_pwd_layout.
 */
package com.talletia.cloudservice.yige.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.CheckSalaryPasswordActivity;
import com.talletia.cloudservice.yige.view.activity.ForgetSalaryPasswordActivity;
import com.talletia.cloudservice.yige.view.activity.SalaryListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The salary password is set on first use (entered twice) and then unlocks the payslips. */
public class SalaryPasswordTest extends HrTestCase {
    /**
     * The array is indexed by digit value, so KEYS[c - '0'] maps the character '7' to R.id.num7. A
     * character outside 0-9 indexes out of range.
     */
    private static final int[] KEYS = {R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4,
            R.id.num5, R.id.num6, R.id.num7, R.id.num8, R.id.num9};

    /** Taps the four digits on the keypad; the view calls back 200 ms after the last one. */
    static void enterPin(Activity activity, String pin) {
        for (char c : pin.toCharArray()) {
            click(activity, KEYS[c - '0']);
        }
        // The counter makes the condition false on its first three evaluations and true from the
        // fourth, so the wait spans several rounds instead of returning at once. This gives the
        // keypad's delayed callback time to run before the next digits are tapped.
        int[] rounds = {0};
        waitFor(() -> ++rounds[0] > 3);
    }

    static String title(Activity activity) {
        return text(activity.findViewById(R.id.set_pwd_layout), R.id.title);
    }

    /** Sets the PIN through the app's first-use flow and returns once the payslips opened. */
    static Intent setPin(String pin) {
        CheckSalaryPasswordActivity check = start(CheckSalaryPasswordActivity.class);
        enterPin(check, pin);
        enterPin(check, pin);
        return waitForStart(check, SalaryListActivity.class);
    }

    @Test
    public void pinIsSetTwiceOnFirstUseThenUnlocks() {
        logIn("13800000003");
        CheckSalaryPasswordActivity check = start(CheckSalaryPasswordActivity.class);
        enterPin(check, "1234");
        assertEquals(check.getString(R.string.input_salary_pwd_again), title(check));
        enterPin(check, "5678");
        assertEquals(check.getString(R.string.twice_salary_pwd_different), title(check));
        // No activity was started after the mismatch, so the flow stays on the PIN screen.
        assertNull(nextStarted(check));
        // After a mismatch the flow starts over: two equal entries are needed again, not one.
        enterPin(check, "1234");
        enterPin(check, "1234");
        waitForStart(check, SalaryListActivity.class);

        CheckSalaryPasswordActivity again = start(CheckSalaryPasswordActivity.class);
        // The check prompt is awaited, so digits are entered only once the screen shows it.
        waitFor(() -> again.getString(R.string.check_salary_pwd).equals(title(again)));
        enterPin(again, "9999");
        assertEquals(again.getString(R.string.input_wrong_salary_pwd), title(again));
        assertNull(nextStarted(again));
        enterPin(again, "1234");
        waitForStart(again, SalaryListActivity.class);
    }

    /** A forgotten PIN is replaced after the SMS code sent on opening the reset screen. */
    @Test
    public void forgottenPinIsResetBySms() {
        logIn("13800000002");
        setPin("1234");
        CheckSalaryPasswordActivity check = start(CheckSalaryPasswordActivity.class);
        waitFor(() -> check.getString(R.string.check_salary_pwd).equals(title(check)));
        click(check, R.id.forget_password);
        // The forget button opens a dialog. Its positive button must start the reset screen, which
        // the next line waits for.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive));
        ForgetSalaryPasswordActivity forget = start(ForgetSalaryPasswordActivity.class,
                waitForStart(check, ForgetSalaryPasswordActivity.class));
        // Waiting for the server's last SMS code keeps the test from typing null while the code is
        // still being sent.
        waitFor(() -> server.lastSmsCode("13800000002") != null);
        type(forget, R.id.verify_code, server.lastSmsCode("13800000002"));
        click(forget, R.id.next_tep);
        // The reset leads back to CheckSalaryPasswordActivity, where the new PIN is entered twice,
        // as on first use.
        CheckSalaryPasswordActivity reset = start(CheckSalaryPasswordActivity.class,
                waitForStart(forget, CheckSalaryPasswordActivity.class));
        enterPin(reset, "5555");
        enterPin(reset, "5555");
        waitForStart(reset, SalaryListActivity.class);

        CheckSalaryPasswordActivity again = start(CheckSalaryPasswordActivity.class);
        waitFor(() -> again.getString(R.string.check_salary_pwd).equals(title(again)));
        enterPin(again, "5555");
        waitForStart(again, SalaryListActivity.class);
    }
}
