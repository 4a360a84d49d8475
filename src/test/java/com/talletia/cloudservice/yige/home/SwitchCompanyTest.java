/*
 * Logs in a seeded user, creates a second company for that user, picks the seeded company on the
 * company chooser at login, and then switches company through the Work tab's popup. The stored
 * current user's salary record is read before and after the switch. The check therefore runs
 * against the local database rather than the screen. The company must be created before
 * MainActivity opens, because the popup is expected to list exactly two companies.
 */
package com.talletia.cloudservice.yige.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.account.ScreenCase;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.view.activity.CreateCompanyActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.SelectLoginCompanyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A second company, choose the company at login, switch company from the Work tab. */
public class SwitchCompanyTest extends ScreenCase {
    @Test
    public void secondCompanyIsChosenAtLoginThenSwitchedBack() {
        String phone = "13800000003";
        logIn(phone);
        // The creation screen receives the logged-in phone and a password as intent extras.
        Intent extras = new Intent().putExtra("phone", phone).putExtra("password", "123456");
        CreateCompanyActivity create = start(CreateCompanyActivity.class, extras);
        type(create, R.id.company_name, "张伟工作室");
        type(create, R.id.create_name, "张伟");
        click(create, R.id.complete);
        SelectLoginCompanyActivity choose = start(SelectLoginCompanyActivity.class,
                waitForStart(create, SelectLoginCompanyActivity.class));
        // The name checked belongs to the seeded company, not the one just created, so the salary
        // record read after login is the baseline for the seeded company.
        assertEquals("示例科技有限公司", text(choose.getWindow().getDecorView(), R.id.company_name));
        click(choose, R.id.login);
        waitForStart(choose, MainActivity.class);
        String first = DaoManager.getInstance().loadCurrentUser().getSalaryRecord();

        MainActivity main = start(MainActivity.class);
        click(main, R.id.change_company);
        RecyclerView list = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.company_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the other of the two companies. A different salary record afterwards shows that
        // the current user was replaced.
        tap(row(list, 1));
        waitForMessage(main, main.getString(R.string.change_company_success));
        assertNotEquals(first, DaoManager.getInstance().loadCurrentUser().getSalaryRecord());
    }
}
