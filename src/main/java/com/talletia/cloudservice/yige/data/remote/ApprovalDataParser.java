/*
 * Turns the approval-detail response into the parts of a PickerData: display lines for the
 * business form, an ordered approval timeline, whether the logged-in user is the current approver,
 * and an overall status code. executeWithArgs stores the business type in a field and maps the
 * HTTP result through ApprovalMapper2, which calls back into this class. getDetailItems reads that
 * field, so executeWithArgs must run first on the same instance. A missing required JSON section
 * ends parsing with ServiceException(4), while a missing optional field falls back to an empty
 * string or a default value.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.PickerData;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;
import yige.cloudservice.zte.com.data.R;

public class ApprovalDataParser extends BaseApiRequest {
    /**
     * Set from args[2] in executeWithArgs and read by getDetailItems to pick the builder; a later
     * call on the same instance overwrites it.
     */
    private int businessType;
    /**
     * Used only to look up string resources for labels and hints.
     */
    private Context context;

    @Inject
    public ApprovalDataParser(Context context) {
        this.context = context;
    }

    // The first rejected or revoked entry decides the status; otherwise the last entry does.
    String resolveStatus(List<PickerData.PickerItem> items) {
        // Items are scanned in list order, so whichever of Z001802 or Z001803 appears first in the
        // timeline decides, even if the other appears later.
        for (PickerData.PickerItem item : items) {
            if ("Z001802".equals(item.label)) {
                return "Z001802";
            } else if ("Z001803".equals(item.label)) {
                return "Z001803";
            }
        }

        // Expects a non-empty list; buildApprovalRecords always puts the applicant first, so its
        // output meets this. If the last item's label is anything but Z001801, such as a later
        // step that was never given a label, the result is the empty string.
        return "Z001801".equals(items.get(items.size() - 1).label) ? "Z001801" : "";
    }

    /**
     * Each call gives a new mapper bound to this parser, so the mapper reads the businessType set
     * by the same executeWithArgs call.
     */
    private Func1<String, PickerData> createMapper() {
        return new ApprovalMapper2(this);
    }

    /**
     * Returns an empty string when applyInfo is absent, after logging the exception, and also when
     * PER_ID is absent, because optString falls back to an empty string.
     */
    final String getApplicantId(JSONObject response) {
        String applicantId = "";
        try {
            applicantId = response.getJSONObject("applyInfo").optString("PER_ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return applicantId;
    }

    /**
     * These accessors read flat keys of whatever object is passed in; ApprovalMapper2 passes
     * bizInfo, not the whole response. A missing key gives an empty string.
     */
    final String getBeginDate(JSONObject response) {
        return response.optString("BEGIN_DT");
    }

    final String getEndDate(JSONObject response) {
        return response.optString("END_DT");
    }

    final String getAttendanceTypeId(JSONObject response) {
        return response.optString("ATTENDANCE_TYPE_ID");
    }

    final String getType(JSONObject response) {
        return response.optString("TYPE");
    }

    final String getId(JSONObject response) {
        return response.optString("ID");
    }

    /**
     * Returns -1 when FILE_LENGTH is missing or not a number, which keeps that case apart from a
     * real length of 0.
     */
    final long getFileLength(JSONObject response) {
        return response.optLong("FILE_LENGTH", -1);
    }

    final String getFileKey(JSONObject response) {
        return response.optString("FILE_KEY");
    }

    final String getFilePath(JSONObject response) {
        return response.optString("FILE_PATH");
    }

    final String getCancelStatus(JSONObject response) {
        return response.optString("CANCEL_STATUS");
    }

    /**
     * Finds the flowInfo entry whose FLOW_STEP_NO equals applyInfo's CURR_FLOW_STEP_NO and
     * compares its APPROVAL_USER_ID with the id of the cached current user.
     */
    final boolean isCurrentApprover(JSONObject response) {
        boolean success = false;
        try {
            int currentStepNumber = response.getJSONObject("applyInfo").getInt("CURR_FLOW_STEP_NO");
            JSONArray flows = response.getJSONArray("flowInfo");
            // Every flow entry is visited, and each one that matches overwrites success, so if
            // several entries share the current step number the last of them decides.
            for (int i = 0; i < flows.length(); i++) {
                JSONObject item = flows.getJSONObject(i);
                if (currentStepNumber == item.getInt("FLOW_STEP_NO")) {
                    try {
                        // Any failure here, such as no current user being loaded, counts as not
                        // being the approver instead of failing the whole parse.
                        String approverId = DaoManager.getInstance().loadCurrentUser().getUserId();
                        success = approverId.equals(item.optString("APPROVAL_USER_ID"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        success = false;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing applyInfo, CURR_FLOW_STEP_NO, flowInfo or FLOW_STEP_NO stops the mapping
            // with ServiceException(4).
            throw new ServiceException(4);
        }

        return success;
    }

    /**
     * Each detail builder returns a title line followed by lines made of a label, "_" and a value.
     * Only a missing bizInfo throws, and it becomes ServiceException(4); a missing field still
     * adds its line, with an empty value after the "_".
     */
    private List<String> buildRegularItems(JSONObject response) {
        List<String> items = new ArrayList<>();
        try {
            JSONObject bizInfo = response.getJSONObject("bizInfo");
            items.add(context.getResources().getString(R.string.approval_regular_title));
            items.add(context.getResources().getString(R.string.approval_entry_date) + "_" + bizInfo.optString("ENTRY_DATE"));
            items.add(context.getResources().getString(R.string.approval_probation) + "_" + bizInfo.optString("PROBATION"));
            items.add(context.getResources().getString(R.string.approval_regular_date) + "_" + bizInfo.optString("FORMAL_DATE"));
            items.add(context.getResources().getString(R.string.approval_remark) + "_" + bizInfo.optString("REMARK"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }

    private List<String> buildQuitItems(JSONObject response) {
        List<String> items = new ArrayList<>();
        try {
            JSONObject bizInfo = response.getJSONObject("bizInfo");
            items.add(context.getResources().getString(R.string.approval_quit_title));
            items.add(context.getResources().getString(R.string.approval_quit_date) + "_" + bizInfo.optString("QUIT_DATE"));
            items.add(context.getResources().getString(R.string.approval_quit_reason) + "_" + bizInfo.optString("QUIT_REASON"));
            items.add(context.getResources().getString(R.string.approval_remark) + "_" + bizInfo.optString("REMARK"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }

    private List<String> buildEntryItems(JSONObject response) {
        List<String> items = new ArrayList<>();
        try {
            JSONObject bizInfo = response.getJSONObject("bizInfo");
            items.add(context.getResources().getString(R.string.approval_entry_title));
            items.add(context.getResources().getString(R.string.approval_entry_date) + "_" + bizInfo.optString("ENTRY_DATE"));
            items.add(context.getResources().getString(R.string.approval_department) + "_" + bizInfo.optString("ORG_NAME"));
            items.add(context.getResources().getString(R.string.approval_code) + "_" + bizInfo.optString("PER_CODE"));
            items.add(context.getResources().getString(R.string.approval_remark) + "_" + bizInfo.optString("REMARK"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }

    private List<String> buildTransferItems(JSONObject response) {
        List<String> items = new ArrayList<>();
        try {
            JSONObject bizInfo = response.getJSONObject("bizInfo");
            items.add(context.getResources().getString(R.string.approval_transfer_title));
            items.add(context.getResources().getString(R.string.approval_transfer_new_department) + "_" + bizInfo.optString("NEW_DEPT_NAME"));
            items.add(context.getResources().getString(R.string.approval_transfer_new_position) + "_" + bizInfo.optString("NEW_POSITION_NAME"));
            items.add(context.getResources().getString(R.string.approval_transfer_reason) + "_" + bizInfo.optString("TRANSFER_REASON"));
            items.add(context.getResources().getString(R.string.approval_transfer_place) + "_" + bizInfo.optString("OFFICE_PLACE"));
            items.add(context.getResources().getString(R.string.approval_remark) + "_" + bizInfo.optString("REMARK"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }

    /**
     * Serves both the contract type and the contract-renewal type, so changing it changes both
     * screens.
     */
    private List<String> buildContractItems(JSONObject response) {
        List<String> items = new ArrayList<>();
        try {
            JSONObject bizInfo = response.getJSONObject("bizInfo");
            items.add(context.getResources().getString(R.string.approval_contract_title));
            items.add(context.getResources().getString(R.string.approval_contract_subject) + "_" + bizInfo.optString("CONTRACT_NAME"));
            items.add(context.getResources().getString(R.string.approval_contract_period) + "_" + bizInfo.optString("YEAR_PERIOD"));
            items.add(context.getResources().getString(R.string.approval_contract_begin_date) + "_" + bizInfo.optString("BEGIN_DATE"));
            items.add(context.getResources().getString(R.string.approval_contract_end_date) + "_" + bizInfo.optString("END_DATE"));
            items.add(context.getResources().getString(R.string.approval_contract_secrecy_level) + "_" + bizInfo.optString("SECRECY_GRADE"));
            items.add(context.getResources().getString(R.string.approval_contract_sign_date) + "_" + bizInfo.optString("SIGN_DATE"));
            items.add(context.getResources().getString(R.string.approval_contract_sign_times) + "_" + bizInfo.optString("SIGN_TIMES"));
            items.add(context.getResources().getString(R.string.approval_remark) + "_" + bizInfo.optString("REMARK"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }

    private List<String> buildCommonItems(JSONObject response) {
        List<String> items = new ArrayList<>();
        try {
            JSONObject bizInfo = response.getJSONObject("bizInfo");
            items.add(context.getResources().getString(R.string.approval_common_title));
            items.add(context.getResources().getString(R.string.approval_common_name) + "_" + bizInfo.optString("NAME"));
            items.add(context.getResources().getString(R.string.approval_common_content) + "_" + bizInfo.optString("CONTENT"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }

    private List<String> buildLeaveItems(JSONObject response) {
        List<String> items = new ArrayList<>();
        try {
            JSONObject bizInfo = response.getJSONObject("bizInfo");
            items.add(context.getResources().getString(R.string.approval_leave_title));
            items.add(context.getResources().getString(R.string.approval_leave_type) + "_" + bizInfo.optString("ATTENDANCE_TYPE_NAME"));
            items.add(context.getResources().getString(R.string.approval_leave_begin_date) + "_" + bizInfo.optString("BEGIN_DT_LEAVE"));
            items.add(context.getResources().getString(R.string.approval_leave_end_date) + "_" + bizInfo.optString("END_DT_LEAVE"));
            items.add(context.getResources().getString(R.string.approval_leave_reason) + "_" + bizInfo.optString("LEAVE_REASON"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }

    private List<String> buildPayrollItems(JSONObject response) {
        List<String> items = new ArrayList<>();
        try {
            JSONObject bizInfo = response.getJSONObject("bizInfo");
            items.add(context.getResources().getString(R.string.approval_payroll_title));
            items.add(context.getResources().getString(R.string.approval_payroll_pay_off_date) + "_" + bizInfo.optString("YEAR_MONTH"));
            items.add(context.getResources().getString(R.string.approval_payroll_pay_off_cycle) + "_" + bizInfo.optString("START_END"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }

    private List<String> buildTravelItems(JSONObject response) {
        List<String> items = new ArrayList<>();
        try {
            JSONObject bizInfo = response.getJSONObject("bizInfo");
            items.add(context.getResources().getString(R.string.approval_travel_title));
            // Reads the same BEGIN_DT_LEAVE and END_DT_LEAVE keys as the leave layout, under
            // travel labels.
            items.add(context.getResources().getString(R.string.approval_travel_begin_date) + "_" + bizInfo.optString("BEGIN_DT_LEAVE"));
            items.add(context.getResources().getString(R.string.approval_travel_end_date) + "_" + bizInfo.optString("END_DT_LEAVE"));
            items.add(context.getResources().getString(R.string.approval_travel_place) + "_" + bizInfo.optString("TRAVEL_PLACE"));
            items.add(context.getResources().getString(R.string.approval_travel_reason) + "_" + bizInfo.optString("TRAVEL_REASON"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }

    private List<String> buildOvertimeItems(JSONObject response) {
        List<String> items = new ArrayList<>();
        try {
            JSONObject bizInfo = response.getJSONObject("bizInfo");
            items.add(context.getResources().getString(R.string.approval_overtime_title));
            items.add(context.getResources().getString(R.string.approval_overtime_type) + "_" + bizInfo.optString("OVERTIME_TYPE"));
            items.add(context.getResources().getString(R.string.approval_overtime_begin_date) + "_" + bizInfo.optString("BEGIN_DT"));
            items.add(context.getResources().getString(R.string.approval_overtime_end_date) + "_" + bizInfo.optString("END_DT"));
            items.add(context.getResources().getString(R.string.approval_overtime_reason) + "_" + bizInfo.optString("OVERTIME_REASON"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }

    private List<String> buildClockItems(JSONObject response) {
        List<String> items = new ArrayList<>();
        try {
            JSONObject bizInfo = response.getJSONObject("bizInfo");
            items.add(context.getResources().getString(R.string.approval_clock_title));
            items.add(context.getResources().getString(R.string.approval_clock_type) + "_" + bizInfo.optString("REPAIR_SIGN_TYPE_TEXT"));
            // When LAST_SIGN_DT is non-empty, the record shows separate first and last times;
            // otherwise FIRST_SIGN_DT alone is shown under the single-time label. The list
            // therefore has five lines or four.
            String lastSignTime = bizInfo.optString("LAST_SIGN_DT");
            if (!TextUtils.isEmpty(lastSignTime)) {
                items.add(context.getResources().getString(R.string.approval_clock_first) + "_" + bizInfo.optString("FIRST_SIGN_DT"));
                items.add(context.getResources().getString(R.string.approval_clock_last) + "_" + lastSignTime);
            } else {
                items.add(context.getResources().getString(R.string.approval_clock_time) + "_" + bizInfo.optString("FIRST_SIGN_DT"));
            }
            items.add(context.getResources().getString(R.string.approval_clock_remark) + "_" + bizInfo.optString("REMARK"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }

    private List<String> buildResumptionItems(JSONObject response) {
        List<String> items = new ArrayList<>();
        try {
            JSONObject bizInfo = response.getJSONObject("bizInfo");
            items.add(context.getResources().getString(R.string.approval_resumption_title));
            // Reuses the leave labels for the type and the two dates; only the title and reason
            // labels differ, and the reason comes from CANCEL_LEAVE_REASON.
            items.add(context.getResources().getString(R.string.approval_leave_type) + "_" + bizInfo.optString("ATTENDANCE_TYPE_NAME"));
            items.add(context.getResources().getString(R.string.approval_leave_begin_date) + "_" + bizInfo.optString("BEGIN_DT_LEAVE"));
            items.add(context.getResources().getString(R.string.approval_leave_end_date) + "_" + bizInfo.optString("END_DT_LEAVE"));
            items.add(context.getResources().getString(R.string.approval_resumption_reason) + "_" + bizInfo.optString("CANCEL_LEAVE_REASON"));

        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }

    private List<String> buildCancelTripItems(JSONObject response) {
        List<String> items = new ArrayList<>();
        try {
            JSONObject bizInfo = response.getJSONObject("bizInfo");
            items.add(context.getResources().getString(R.string.approval_cancel_trip_title));
            // Same layout as the resumption lines, but read under trip labels, with the reason
            // taken from CANCEL_TRAVEL_REASON.
            items.add(context.getResources().getString(R.string.approval_travel_type) + "_" + bizInfo.optString("ATTENDANCE_TYPE_NAME"));
            items.add(context.getResources().getString(R.string.approval_cancel_trip_begin_time) + "_" + bizInfo.optString("BEGIN_DT_LEAVE"));
            items.add(context.getResources().getString(R.string.approval_cancel_trip_end_time) + "_" + bizInfo.optString("END_DT_LEAVE"));
            items.add(context.getResources().getString(R.string.approval_cancel_trip_reason) + "_" + bizInfo.optString("CANCEL_TRAVEL_REASON"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }

    public List<String> getDetailItems(JSONObject response) {
        // Dispatches on the businessType stored by executeWithArgs. If it matches none of the
        // listed types, an empty list comes back and bizInfo is never read.
        if (businessType == BusinessType.BUSINESS_ENTRY.getId()) {
            return buildEntryItems(response);
        } else if (businessType == BusinessType.BUSINESS_REGULAR.getId()) {
            return buildRegularItems(response);
        } else if (businessType == BusinessType.BUSINESS_TRANSFER.getId()) {
            return buildTransferItems(response);
        } else if (businessType == BusinessType.BUSINESS_QUIT.getId()) {
            return buildQuitItems(response);
        } else if (businessType == BusinessType.BUSINESS_CONTRACT.getId()) {
            return buildContractItems(response);
        } else if (businessType == BusinessType.BUSINESS_CONTRACT_RENEW.getId()) {
            return buildContractItems(response);
        } else if (businessType == BusinessType.BUSINESS_COMMON.getId()) {
            return buildCommonItems(response);
        } else if (businessType == BusinessType.BUSINESS_PAY_ROLL.getId()) {
            return buildPayrollItems(response);
        } else if (businessType == BusinessType.BUSINESS_LEAVE.getId()) {
            return buildLeaveItems(response);
        } else if (businessType == BusinessType.BUSINESS_TRAVEL.getId()) {
            return buildTravelItems(response);
        } else if (businessType == BusinessType.BUSINESS_OVERTIME.getId()) {
            return buildOvertimeItems(response);
        } else if (businessType == BusinessType.BUSINESS_CLOCK.getId()) {
            return buildClockItems(response);
        } else if (businessType == BusinessType.BUSINESS_RESUMPTION.getId()) {
            return buildResumptionItems(response);
        } else if (businessType == BusinessType.BUSINESS_CANCEL_TRIP.getId()) {
            return buildCancelTripItems(response);
        } else {
            return new ArrayList<String>();
        }
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // args[0] and args[1] go straight to HrApi.getApprovalDetail, and args[2] must parse as an
        // int or NumberFormatException is thrown before any request. Fewer than three arguments
        // throws ArrayIndexOutOfBoundsException.
        businessType = Integer.parseInt(args[2]);
        // The stored type is read later inside the mapper, so this assignment has to come before
        // the map is applied.
        return HrApi.getApprovalDetail(args[0], args[1], businessType).map(createMapper());
    }

    public List<PickerData.PickerItem> buildApprovalRecords(JSONObject response) {
        // Timeline order: index 0 is the applicant, then one entry per flowInfo step in array
        // order. Approval times are then attached by record index.
        List<PickerData.PickerItem> items = new ArrayList<>();
        try {
            PickerData.PickerItem myself = new PickerData().new PickerItem();
            JSONObject applyInfo = response.getJSONObject("applyInfo");
            // id holds the display name, and hint is that name plus the submitted-application
            // text; sortOrder 0 puts the applicant ahead of every flow step.
            myself.id = applyInfo.getString("APPLY_USER_NAME");
            myself.sortOrder = 0;
            myself.selected = true;
            myself.label = "Z001801";
            myself.value = applyInfo.optString("APPLY_USER_ID");
            myself.detail = applyInfo.optString("APPLY_HEAD_PIC");
            myself.hint = myself.id + context.getResources().getString(R.string.submit_apply);
            items.add(myself);


            JSONArray records = response.getJSONArray("approvlaRecord");
            // Only the last approval record sets the status of the pending step. An empty array
            // makes index -1 fail, and that becomes ServiceException(4).
            JSONObject result = records.getJSONObject(records.length() - 1);
            String flagCode = result.optString("APPROVAL_STATUS_CODE");
            String content = result.optString("APPROVAL_OPINION");
            int todoStepNumber = result.optInt("FLOW_STEP_NO");
            JSONArray flows = response.getJSONArray("flowInfo");
            for (int i = 0; i < flows.length(); i++) {
                JSONObject item = flows.getJSONObject(i);
                PickerData.PickerItem approver = new PickerData().new PickerItem();
                // Every approver gets the opinion from that last record, not from its own step.
                approver.opinion = content;
                approver.id = item.getString("USER_NAME");
                approver.sortOrder = item.getInt("FLOW_STEP_NO");
                approver.value = item.optString("APPROVAL_USER_ID");
                approver.detail = item.optString("HEAD_PIC");
                // Steps before the last record's step count as agreed; the equal step takes its
                // label from the last status; later steps stay unselected with no label set.
                // Example: last record at step 2 with Z001802 and flows 1, 2, 3 gives step 1
                // agreed with Z001801, step 2 rejected with Z001802, and step 3 not treated.
                if (todoStepNumber > approver.sortOrder) {
                    approver.selected = true;
                    approver.label = "Z001801";
                    approver.hint = approver.id + context.getResources().getString(R.string.agree_to_apply);
                } else if (todoStepNumber == approver.sortOrder) {
                    // With Z001803 the step itself is shown as not treated, and a separate revoke
                    // entry is added in the loop below.
                    if ("Z001803".equals(flagCode)) {
                        approver.hint = context.getResources().getString(R.string.not_treat);
                        approver.selected = false;
                    } else if ("Z001802".equals(flagCode)) {
                        approver.label = "Z001802";
                        approver.hint = approver.id + context.getResources().getString(R.string.reject_apply);
                        approver.selected = true;
                    } else {
                        approver.label = "Z001801";
                        approver.hint = approver.id + context.getResources().getString(R.string.agree_to_apply);
                        approver.selected = true;
                    }
                } else {
                    approver.hint = context.getResources().getString(R.string.not_treat);
                    approver.selected = false;
                }
                items.add(approver);
            }

            // Fill in the approval times; a revoked application gets its own entry at the last record's position.
            for (int i = 0; i < records.length(); i++) {
                JSONObject approvalRecord = records.getJSONObject(i);
                // Example: three records ending in Z001803, with items [applicant, step 1, step 2,
                // step 3], insert the revoke entry at index 2 and give [applicant, step 1, revoke,
                // step 2, step 3].
                if ("Z001803".equals(flagCode) && i == records.length() - 1) {
                    PickerData.PickerItem item = new PickerData().new PickerItem();
                    item.id = approvalRecord.getString("USER_NAME");
                    item.sortOrder = approvalRecord.getInt("FLOW_STEP_NO");
                    item.value = approvalRecord.optString("APPROVAL_USER_ID");
                    item.selected = true;
                    item.label = "Z001803";
                    item.hint = item.id + context.getResources().getString(R.string.revoke_apply);
                    item.extra = approvalRecord.optString("APPROVAL_DT");
                    item.detail = approvalRecord.optString("HEAD_PIC");
                    items.add(i, item);
                }
                // Record i's APPROVAL_DT goes to items[i], which relies on records and items
                // lining up from the applicant onward. The size check skips records past the end
                // of items, and for the inserted revoke entry it writes the same time a second
                // time.
                if (items.size() > i) {
                    items.get(i).extra = approvalRecord.optString("APPROVAL_DT");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return items;
    }
}
