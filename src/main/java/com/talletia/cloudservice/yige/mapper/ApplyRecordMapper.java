/*
 * Turns data-layer apply records into display ApplyRecord models, resolving text through the given
 * Context's resources. toApplies maps each input in order through toApply. toApply copies the
 * plain fields, picks a display time with formatTime, and fills an empty status text or flow note
 * with the nothing string. It then derives the state text from the apply state code. The mapper
 * keeps no state between calls.
 */
package com.talletia.cloudservice.yige.mapper;

import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.ApplyRecord;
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

public class ApplyRecordMapper {

    @Inject
    public ApplyRecordMapper() {
    }

    /**
     * Renders a "yyyy-MM-dd HH:mm" string relative to now. The literal "0" becomes empty, and a
     * parse failure returns the input unchanged. Otherwise the DateUtils.daysBetween count picks a
     * clock time, the yesterday string, a weekday name or a full date. Any count up to 6 other
     * than 0 or 1, negative ones included, takes the weekday branch.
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
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so w is 0 to 6 with
                    // Sunday first; the modulo keeps the index inside a week array shorter than
                    // seven.
                    int w = specific.get(Calendar.DAY_OF_WEEK) - 1;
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

    public ApplyRecord toApply(com.talletia.cloudservice.yige.data.model.ApplyRecord r, Context context) {
        String[] processSteps = context.getResources().getStringArray(R.array.apply_step);
        ApplyRecord record = new ApplyRecord();

        record.setId(r.id);
        record.setApplyState(r.applyState);
        record.setApplyType(r.applyType);
        record.setBizId(r.bizId);
        record.setName(r.name);
        record.setSequence(r.sequence);

        String time = formatTime(context, r.updateTime);
        // An updateTime of "0" formats to an empty string, so applyTime is formatted instead.
        if(TextUtils.isEmpty(time)) {
            time = formatTime(context, r.applyTime);
        }
        record.setTime(time);
        record.setStatusText(TextUtils.isEmpty(r.statusText) ? context.getResources().getString(R.string.nothing) : r.statusText);
        record.setFlowNote(TextUtils.isEmpty(r.flowNote) ? context.getResources().getString(R.string.nothing) : r.flowNote);
        switch (record.getApplyState()) {
            case "Z001701":
                record.setStateText(context.getResources().getString(R.string.apply_result_agreed));
                break;
            case "Z001702":
                record.setStateText(context.getResources().getString(R.string.apply_result_revoked));
                break;
            case "Z001703":
                record.setStateText(context.getResources().getString(R.string.apply_result_rejected));
                break;
            case "Z001704":
                // A step equal to the total shows the final-step text. Otherwise the step indexes
                // the apply_step array, and a step past its end falls back to the raw state code.
                // With four step names, currentStep 2 and totalStep 5, the text is the third name.
                if(r.currentStep == r.totalStep) {
                    record.setStateText(context.getResources().getString(R.string.final_apply_step));
                } else if(r.currentStep >= processSteps.length) {
                    record.setStateText(r.applyState);
                } else {
                    record.setStateText(processSteps[r.currentStep]);
                }

                break;
            // Unrecognised state codes are shown as the raw code.
            default:
                record.setStateText(record.getApplyState());
                break;
        }
        return record;
    }

    public List<ApplyRecord> toApplies(List<com.talletia.cloudservice.yige.data.model.ApplyRecord> records, Context context) {
        List<ApplyRecord> applies = new ArrayList<>();
        for(com.talletia.cloudservice.yige.data.model.ApplyRecord r : records) {
            applies.add(toApply(r, context));
        }
        return applies;
    }
}
