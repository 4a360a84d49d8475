/*
 * Submits a regularisation with approvers and a remark, then checks the stored type, the two
 * approvers and that the remark is in the form JSON.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.RegularApplyActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** 张伟, on probation, applies for regularisation with a remark and approvers. */
public class RegularApplyTest extends ApplyTestCase {
    @Test
    public void regularisationIsApplied() {
        logIn("13800000003");
        RegularApplyActivity form = start(RegularApplyActivity.class);
        pickApprovers(form);
        // The remark is the only field typed; the check below looks for it verbatim in the stored
        // form.
        type(form, R.id.apply_remark, "试用期工作总结已提交");
        click(form, R.id.apply_submit);
        waitFor(form::isFinishing);

        List<Map<String, Object>> mine = server.applications(server.employeeId("13800000003", server.seedCompanyCode()));
        assertEquals(2, mine.get(0).get("type"));
        assertEquals(2, ((List<?>) mine.get(0).get("approvers")).size());
        assertTrue((String) mine.get(0).get("form"), ((String) mine.get(0).get("form")).contains("试用期工作总结已提交"));
    }
}
