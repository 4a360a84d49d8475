/*
 * Maps ApplyForm records to ApprovalItem list models. toPersonnelChanges maps each form in order
 * through toPersonnelChange. toPersonnelChange copies the form fields, merges the date fields and
 * formats updateTime relative to now with formatTime. It also fills an empty title or subtitle
 * with the nothing string.
 */
package com.talletia.cloudservice.yige.mapper;

import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.ApprovalItem;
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

public class PersonnelChangeMapper {

    @Inject
    public PersonnelChangeMapper() {
    }

    /**
     * Turns the literal "0" into an empty string and returns unparseable input unchanged.
     * Otherwise the DateUtils.daysBetween count between the parsed time and now picks HH:mm for 0
     * and the yesterday string for 1. Any other count up to 6 gives a weekday name, and larger
     * counts give yyyy-MM-dd.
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
                    time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(specificDate);
                }
                // 昨天
                else if(daysBetween == 1) {
                    time = context.getResources().getString(R.string.yesterday);
                }
                // 一周内
                else if(daysBetween <= 6) {
                    String[] weeks = context.getResources().getStringArray(R.array.week);
                    // Sunday gives index 0 and Saturday 6; the modulo keeps the index inside a
                    // shorter week array.
                    int w = specific.get(Calendar.DAY_OF_WEEK) - 1;
                    time = weeks[w % weeks.length];
                } else {
                    time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(specificDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    public ApprovalItem toPersonnelChange(Context ctx, com.talletia.cloudservice.yige.data.model.ApplyForm apply) {

        ApprovalItem model = new ApprovalItem();
        model.setType(apply.type);
        model.setDisplayName(apply.code + "(" + apply.userName + ")");
        model.setUserName(apply.userName);
        model.setDepartment(apply.department);
        model.setPosition(apply.position);
        // String concatenation renders a null field as "null", which replace then strips: a null
        // startDate and an entryDate of X give "nullX", then "X". The end date merges three fields
        // the same way.
        model.setStartDate((apply.startDate + apply.entryDate).replace("null", ""));
        model.setEndDate((apply.endDate + apply.quitDate + apply.regularDate).replace("null", ""));
        model.setProbation(apply.probation);
        model.setNewDepartment(apply.newDepartment);
        model.setNewPosition(apply.newPosition);
        model.setContractSubject(apply.contractSubject);
        model.setYear(apply.year);
        model.setEmployeeType(apply.employeeType);
        model.setBizId(apply.bizId);
        model.setId(apply.id);
        // There is no fallback time here, so an updateTime of "0" leaves the time empty.
        model.setTime(formatTime(ctx, apply.updateTime));
        model.setTitle(apply.title);
        model.setSubtitle(apply.subtitle);
        if(TextUtils.isEmpty(model.getTitle())) {
            model.setTitle(ctx.getResources().getString(R.string.nothing));
        }
        if(TextUtils.isEmpty(model.getSubtitle())) {
            model.setSubtitle(ctx.getResources().getString(R.string.nothing));
        }
        return model;
    }

    public List<ApprovalItem> toPersonnelChanges(Context ctx, List<com.talletia.cloudservice.yige.data.model.ApplyForm> changes) {
        List<ApprovalItem> items = new ArrayList<>();
        for(com.talletia.cloudservice.yige.data.model.ApplyForm apply : changes) {
            items.add(toPersonnelChange(ctx, apply));
        }
        return items;
    }
}
