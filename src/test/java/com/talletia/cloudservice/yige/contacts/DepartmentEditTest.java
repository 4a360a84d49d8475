/*
 * Takes the admin account through the department editor twice. In the first pass, deleting row 0,
 * a department that has people, only shows a dialog with the disable message; a department is then
 * added, named and saved, and the server must hold it beside the seeded departments. Handing the
 * main screen an OK result makes the Contact tab reload. In the second pass, the editor is
 * reopened, the new empty department is deleted with the dialog's confirm button and the change is
 * saved; the server must have dropped only that department.
 */
package com.talletia.cloudservice.yige.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.DepartmentEditActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.fragment.ContactFragment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The admin adds a department and saves (updateOrg); a department with people cannot be deleted;
 * an empty one deleted from the reloaded tree is gone from the server.
 */
public class DepartmentEditTest extends ContactsCase {
    @Test
    public void addedDepartmentIsSavedOneWithPeopleStaysAndADeletedOneIsGone() {
        logIn("13800000001");
        MainActivity main = start(MainActivity.class);
        openContactTab(main);
        View tab = fragment(main, ContactFragment.class).getView();
        waitFor(() -> rows((RecyclerView) tab.findViewById(R.id.contact)).contains("研发部"));
        tap(tab.findViewById(R.id.edit_department));
        // The captured intent is kept because the same one is passed back through receiveResult
        // below to stand for the editor returning.
        Intent first = waitForStart(main, DepartmentEditActivity.class);
        DepartmentEditActivity edit = start(DepartmentEditActivity.class, first);
        RecyclerView list = (RecyclerView) edit.findViewById(R.id.departments);
        waitFor(() -> list.getAdapter() != null && rows(list).contains("研发部"));
        // Row 0 holds people, so the delete must be refused with a dialog and the row must stay.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ic_delete));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(edit.getString(R.string.edit_department_delete_disable),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.content));
        ShadowDialog.getLatestDialog().dismiss();

        click(edit, R.id.edit_department_add);
        // The added department is the adapter's last item, so its name field is the one at
        // itemCount − 1.
        int last = list.getAdapter().getItemCount() - 1;
        type((EditText) row(list, last).findViewById(R.id.department_name), "市场部");
        click(edit, R.id.right_text);
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(server.departmentNames(server.seedCompanyCode()).containsAll(Arrays.asList("市场部", "研发部", "测试组")));

        // the Contact tab reloads the edited tree; the empty 市场部 is deleted there and stays deleted
        shadowOf(main).receiveResult(first, Activity.RESULT_OK, null);
        waitFor(() -> rows((RecyclerView) tab.findViewById(R.id.contact)).contains("市场部"));
        tap(tab.findViewById(R.id.edit_department));
        DepartmentEditActivity again = start(DepartmentEditActivity.class, waitForStart(main, DepartmentEditActivity.class));
        RecyclerView edited = (RecyclerView) again.findViewById(R.id.departments);
        waitFor(() -> edited.getAdapter() != null && rows(edited).contains("市场部"));
        // The row index is the number of '|' marks before the name. For example, the prefix "A |B
        // |" splits with limit -1 into "A ", "B " and "", which is length 3, so the index is 2.
        int row = rows(edited).substring(0, rows(edited).indexOf("市场部")).split("\\|", -1).length - 1;
        tap(edited.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ic_delete));
        // This time the dialog's positive button confirms, because an empty department can be
        // removed.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive));
        click(again, R.id.right_text);
        waitFor(again::isFinishing);
        assertFalse(server.departmentNames(server.seedCompanyCode()).contains("市场部"));
        // Only the added department is gone; the seeded ones, including one not touched in this
        // test, remain.
        assertTrue(server.departmentNames(server.seedCompanyCode()).containsAll(Arrays.asList("研发部", "测试组", "人事行政部")));
    }
}
