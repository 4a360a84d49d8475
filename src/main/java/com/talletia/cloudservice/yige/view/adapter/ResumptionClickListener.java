/*
 * Builds a ResumptionApplyPreModel from a day's LeaveApplyInfo and opens one of two follow-up
 * screens, chosen by the item's getEndDate code.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.LeaveApplyInfo;
import com.talletia.cloudservice.yige.modle.ResumptionApplyPreModel;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.view.activity.CancelTripActivity;
import com.talletia.cloudservice.yige.view.activity.ResumptionApplyActivity;

class ResumptionClickListener implements View.OnClickListener {
    final DayStateAdapter adapter;
    final LeaveApplyInfo item;

    ResumptionClickListener(DayStateAdapter adapter, LeaveApplyInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ResumptionApplyPreModel resumption = new ResumptionApplyPreModel();
        // getReason and getRemark are parsed as "yyyy-MM-dd HH:mm" times into epoch milliseconds.
        // If a parse throws, the rest of the try block is skipped and the stack trace is printed,
        // but the id and start date below are still set.
        try {
            resumption.setStartTime(DateUtils.parseCalendar(item.getReason(),
                    "yyyy-MM-dd HH:mm").getTimeInMillis());
            resumption.setEndTime(DateUtils.parseCalendar(item.getRemark(),
                    "yyyy-MM-dd HH:mm").getTimeInMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        resumption.setBizId(item.getTitle());
        resumption.setStartDate(item.getStartDate());

        // One code opens ResumptionApplyActivity and the other opens CancelTripActivity. Any other
        // value, including null, opens nothing.
        if("Z001209".equals(item.getEndDate())) {
            ResumptionApplyActivity.start(adapter.context, resumption);
        } else if("Z001210".equals(item.getEndDate())) {
            CancelTripActivity.startCancelTrip(adapter.context, resumption);
        }
    }
}
