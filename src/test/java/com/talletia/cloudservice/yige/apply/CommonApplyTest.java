/*
 * Fills a general approval with title and content, then sets two approver steps, each through its
 * own option picker. The form is submitted and the stored type, approver order and JSON fields are
 * checked.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.CommonApplyActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** 张伟 asks for a general approval: title, content and two approver steps added one by one, each with another person. */
public class CommonApplyTest extends ApplyTestCase {
    @Test
    public void commonApprovalIsApplied() {
        logIn("13800000003");
        CommonApplyActivity form = start(CommonApplyActivity.class);
        type(form, R.id.apply_title, "采购申请");
        type(form, R.id.apply_content, "购买显示器一台");
        // The selector is clicked again on every poll until the actor adapter has entries to
        // offer.
        waitFor(() -> { click(form, R.id.select_actor); return form.actorAdapter.getItemCount() > 0; });
        click(form, R.id.select_actor);
        // each step offers 王芳 and 李明: the first step takes 王芳, the second 李明
        for (int i = 0; i < 2; i++) {
            // Tapping child 0 of row i opens that step's picker; setSelectOptions(i) picks option
            // i, so the two steps get different people.
            clickRow(form, R.id.approval_actors, i, 0);
            com.bigkoo.pickerview.OptionsPickerView p = picker(form);
            p.setSelectOptions(i);
            tapPickerOk();
        }
        click(form, R.id.apply_btn);
        waitFor(form::isFinishing);

        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        assertEquals(7, mine.get(0).get("type"));
        // Approvers are stored in step order, matching option 0 and then option 1 of the pickers.
        assertEquals(Arrays.asList(server.employeeId("13800000001", server.seedCompanyCode()),
                server.employeeId("13800000002", server.seedCompanyCode())), mine.get(0).get("approvers"));
        String json = (String) mine.get(0).get("form");
        assertTrue(json, json.contains("\"name\":\"采购申请\"") && json.contains("\"content\":\"购买显示器一台\""));
    }
}
