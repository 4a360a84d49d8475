/*
 * Maps attendance ClockDetail records onto LeaveApplyItem rows, reusing that class's fields to
 * hold clock-in and clock-out time, type, status and address. convertClocks loops over a list and
 * defers to convertClock for each record. convertClock relies on three private helpers that catch
 * parse errors and return a fallback value instead of throwing.
 */
package com.talletia.cloudservice.yige.mapper;

import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.model.ClockDetail;
import com.talletia.cloudservice.yige.modle.LeaveApplyItem;
import com.talletia.cloudservice.yige.transform.DateUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClockItemConverter {
    @Inject
    public ClockItemConverter() {
    }

    private int parseIntOrDefault(String from) {
        // Returns -1 for any input Integer.parseInt rejects, such as null, empty, non-numeric or
        // out-of-int-range text.
        int value = -1;
        try {
            value = Integer.parseInt(from);
        } catch (Exception e) {
        }
        return value;
    }

    private String toTimeOnly(String original) {
        String value;
        try {
            String currentPattern = "yyyy-MM-dd HH:mm:ss";
            String targetPattern = "HH:mm:ss";
            value = DateUtils.convertDateFormat(original, currentPattern, targetPattern);
        } catch (Exception e) {
            // On a reformat failure the original text is kept, unlike toDateOnly, which falls back
            // to an empty string.
            value = original;
        }
        return value;
    }

    private String toDateOnly(String original) {
        String value = "";
        try {
            String currentPattern = "yyyy-MM-dd HH:mm:ss";
            String targetPattern = "yyyy-MM-dd";
            value = DateUtils.convertDateFormat(original, currentPattern, targetPattern);
        } catch (Exception e) {
        }
        return value;
    }

    public LeaveApplyItem convertClock(ClockDetail serverModel, Context context) {
        LeaveApplyItem viewModel = new LeaveApplyItem();
        // A null or empty timeNo means no schedule, so a localized placeholder replaces the name.
        if (TextUtils.isEmpty(serverModel.timeNo)) {
            viewModel.setApplicantName(context.getResources().getString(R.string.no_clock_schedule));
        } else {
            viewModel.setApplicantName(serverModel.timeNo + "  (" + serverModel.range + ")");
        }

        // Any timeStatus other than this one fixed literal, null included, marks the row urgent.
        viewModel.setUrgent(!("正常".equals(serverModel.timeStatus)));
        // clockIn feeds two fields: its time part here and its date part into the attachment URL
        // below.
        viewModel.setLeaveType(toTimeOnly(serverModel.clockIn));
        viewModel.setDayCount(parseIntOrDefault(serverModel.clockInType));
        viewModel.setStartTime(serverModel.clockInStatus);
        viewModel.setEndTime(serverModel.clockInAddress);

        viewModel.setReason(toTimeOnly(serverModel.clockOut));
        viewModel.setRemark(serverModel.clockOutAddress);
        viewModel.setApprovalNote(serverModel.clockOutStatus);
        viewModel.setStatus(parseIntOrDefault(serverModel.clockOutType));

        viewModel.setAttachmentUrl(toDateOnly(serverModel.clockIn));
        viewModel.setComment(serverModel.timeStatus);
        return viewModel;
    }

    public List<LeaveApplyItem> convertClocks(List<ClockDetail> serverModels, Context context) {
        List<LeaveApplyItem> viewModels = new ArrayList<>();
        // Null or empty input returns a fresh empty list, never null.
        if (null == serverModels || serverModels.isEmpty()) {
            return viewModels;
        }
        for (ClockDetail serverModel : serverModels) {
            viewModels.add(convertClock(serverModel, context));
        }
        return viewModels;
    }

}
