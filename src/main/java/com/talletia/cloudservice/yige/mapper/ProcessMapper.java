/*
 * Maps ApplyListItem entries to ApprovalRecord models. toProcesses maps each item in order through
 * toProcess. toProcess copies the fields, substitutes the nothing string for an empty title or
 * subtitle and formats updateTime relative to now with formatTime. It then picks a result text
 * from the status code.
 */
package com.talletia.cloudservice.yige.mapper;

import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.model.ApplyListItem;
import com.talletia.cloudservice.yige.modle.ApprovalRecord;
import com.talletia.cloudservice.yige.transform.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class ProcessMapper {

    @Inject
    public ProcessMapper() {
    }

    /**
     * Turns the literal "0" into an empty string and returns unparseable input as is. Otherwise
     * the DateUtils.daysBetween count between the parsed time and now selects HH:mm for 0 and the
     * yesterday string for 1. Any other count up to 6 gives a weekday name, and larger counts give
     * yyyy-MM-dd.
     */
    private String formatTime(Context context, String time) {
        if(time.equals("0")) {
            time = "";
        } else {
            Calendar today = Calendar.getInstance();
            try {
                Calendar specific = DateUtils.parseCalendarInZone(time, "yyyy-MM-dd HH:mm", TimeZone.getDefault());
                Date specificDate = specific.getTime();
                int daysBetween = DateUtils.daysBetween(specific, today);
                // 当天
                if(daysBetween == 0) {
                    time = new SimpleDateFormat("HH:mm",Locale.CHINA).format(specificDate);
                }
                // 昨天
                else if(daysBetween == 1) {
                    time = context.getResources().getString(R.string.yesterday);
                }
                // 一周内
                else if(daysBetween <= 6) {
                    String[] weeks = context.getResources().getStringArray(R.array.week);
                    int w = specific.get(Calendar.DAY_OF_WEEK) - 1;
                    // DAY_OF_WEEK is 1 for Sunday, so w runs from 0 for Sunday to 6 for Saturday;
                    // the modulo guards a shorter array.
                    time = weeks[w % weeks.length];
                } else {
                    time = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).format(specificDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    public ApprovalRecord toProcess(Context context, ApplyListItem item) {
        ApprovalRecord record = new ApprovalRecord();
        record.setApplyName(item.applyName);
        record.setType(item.type);
        record.setCode(item.code);
        record.setDepartment(item.department);
        record.setPosition(item.position);
        record.setStatus(item.status);
        record.setBizId(item.bizId);
        record.setId(item.id);
        record.setTitle(TextUtils.isEmpty(item.title) ? context.getResources().getString(R.string.nothing) : item.title);
        record.setSubtitle(TextUtils.isEmpty(item.subtitle) ? context.getResources().getString(R.string.nothing) : item.subtitle);
        // With no fallback time, an updateTime of "0" leaves the record time empty.
        String time = formatTime(context, item.updateTime);

        record.setTime(time);

        // Only three status codes set a result text, each from a string resource; any other status
        // leaves the result text unset.
        switch (record.getStatus()) {
            case "Z001801":
                record.setResultText(context.getResources().getString(R.string.process_already_agreed));
                break;
            case "Z001802":
                record.setResultText(context.getResources().getString(R.string.process_already_rejected));
                break;
            case "Z001803":
                record.setResultText(context.getResources().getString(R.string.apply_result_revoked));
                break;
        }
        return record;
    }

    public List<ApprovalRecord> toProcesses(Context ctx, List<ApplyListItem> process) {
        List<ApprovalRecord> items = new ArrayList<>();
        for(ApplyListItem apply : process) {
            items.add(toProcess(ctx, apply));
        }
        return items;
    }
}
