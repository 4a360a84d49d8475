/*
 * Maps the raw approval-detail string to a PickerData. It parses the string once and asks
 * ApprovalDataParser for the detail lines, the timeline, the approver flag and the status, then
 * copies bizInfo fields into generic PickerData slots.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONException;
import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.model.PickerData;

import rx.functions.Func1;

class ApprovalMapper2 implements Func1<String, PickerData> {
    final ApprovalDataParser parser;

    ApprovalMapper2(ApprovalDataParser parser) {
        this.parser = parser;
    }

    @Override
    public PickerData call(String target) {
        PickerData data = new PickerData();
        JSONObject response = this.parser.parseResponse(target);
        data.setNames(parser.getDetailItems(response));
        data.setItems(parser.buildApprovalRecords(response));
        data.setFlag(parser.isCurrentApprover(response));
        // Must come after setItems, because the status is worked out from the timeline items.
        data.setTitle(parser.resolveStatus(data.getItems()));

        boolean isLeaveBusiness = false;
        try {
            String businessTypeId = response.getJSONObject("applyInfo").getString("TYPE");
            // If applyInfo or TYPE is missing, the error is logged and the record is handled as
            // not Z001201.
            isLeaveBusiness = "Z001201".equals(businessTypeId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject bizInfo;
        try {
            bizInfo = response.getJSONObject("bizInfo");
            data.code = bizInfo.optString("USER_NAME");
            data.name = bizInfo.optString("ORG_NAME");
            data.subtitle = bizInfo.optString("HEAD_PIC");
            // Z001201 records put bizInfo's ID in url; every other type puts PER_ID there.
            if (isLeaveBusiness) {
                data.url = bizInfo.optString("ID");
            } else {
                data.url = bizInfo.optString("PER_ID");
            }
            // Generic PickerData fields carry file and attendance data here: content holds the
            // file path, timestamp the file length (-1 if absent), hint the file key, and the
            // fields below hold the rest.
            data.content = parser.getFilePath(bizInfo);
            data.timestamp = parser.getFileLength(bizInfo);
            data.hint = parser.getFileKey(bizInfo);
            data.iconUrl = parser.getId(bizInfo);
            data.label = parser.getAttendanceTypeId(bizInfo);
            data.key = parser.getType(bizInfo);
            data.valueText = parser.getBeginDate(bizInfo);
            data.unit = parser.getEndDate(bizInfo);
            data.note = parser.getCancelStatus(bizInfo);
        } catch (JSONException e) {
            // Without bizInfo these fields keep their defaults, and the applicant id below is
            // still filled in.
            e.printStackTrace();
        }

        data.setRemark(parser.getApplicantId(response));
        return data;
    }
}
