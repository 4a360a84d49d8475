package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.CommonApplyActivity;
import com.talletia.cloudservice.yige.view.activity.ContractApplyActivity;
import com.talletia.cloudservice.yige.view.activity.TransferApplyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.GregorianCalendar;

/** The checks of the contract, transfer and general approval forms before they send anything. */
public class ApplyFormChecksTest extends ApplyTestCase {
    /** The form's warning dialog shows the text; it is closed as a person would ("got it"). */
    static void warns(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(text, ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.button).performClick();
    }

    private static void pickDate(ContractApplyActivity form, int layout, int month) {
        click(form, layout);
        TimePickerView p = picker(form);
        p.setTime(new GregorianCalendar(2027, month, 1).getTime());
        p.submit();
    }

    @Test
    public void formsWarnOfMissingOrWrongInput() {
        logIn("13800000003");
        ContractApplyActivity contract = start(ContractApplyActivity.class);
        pickApprovers(contract);
        click(contract, R.id.apply_submit);
        warns(contract.getString(R.string.contract_apply_subject_hint));
        pickDate(contract, R.id.end_date_layout, 0);
        pickDate(contract, R.id.start_date_layout, 5);
        warns(contract.getString(R.string.illegal_leave_duration));
        assertEquals("", text(contract.getWindow().getDecorView(), R.id.start_date));
        assertEquals("2027-01-01", text(contract.getWindow().getDecorView(), R.id.end_date));

        TransferApplyActivity transfer = start(TransferApplyActivity.class);
        pickApprovers(transfer);
        click(transfer, R.id.apply_submit);
        warns(transfer.getString(R.string.select_new_department));

        CommonApplyActivity common = start(CommonApplyActivity.class);
        type(common, R.id.apply_title, new String(new char[51]).replace('\0', '题'));
        warns(common.getString(R.string.input_count_limit).replace("*", "50"));
        assertEquals(50, text(common.getWindow().getDecorView(), R.id.apply_title).length());
        click(common, R.id.apply_btn);
        warns(common.getString(R.string.content_is_empty));
        type(common, R.id.apply_content, "内容");
        click(common, R.id.apply_btn);
        warns(common.getString(R.string.please_select_actor));
    }
}
