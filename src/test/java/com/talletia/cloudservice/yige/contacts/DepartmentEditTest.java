package com.talletia.cloudservice.yige.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.DepartmentEditActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J28: the admin adds a department and saves (updateOrg); a department with people cannot be deleted. */
public class DepartmentEditTest extends ContactsCase {
    @Test
    public void addedDepartmentIsSavedAndOneWithPeopleStays() {
        logIn("13800000001");
        DepartmentEditActivity edit = start(DepartmentEditActivity.class);
        RecyclerView list = (RecyclerView) edit.findViewById(R.id.departments);
        waitFor(() -> list.getAdapter() != null && rows(list).contains("研发部"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ic_delete).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(edit.getString(R.string.edit_department_delete_disable),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.content));
        ShadowDialog.getLatestDialog().dismiss();

        click(edit, R.id.edit_department_add);
        int last = list.getAdapter().getItemCount() - 1;
        rows(list);
        ((EditText) list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.department_name)).setText("市场部");
        click(edit, R.id.right_text);
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(server.departmentNames(server.seedCompanyCode()).containsAll(Arrays.asList("市场部", "研发部", "测试组")));
    }
}
