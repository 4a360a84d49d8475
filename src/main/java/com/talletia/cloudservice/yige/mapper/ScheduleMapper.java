/*
 * Converts export records into PerformanceItem entries, keeping the raw date and, when it parses,
 * a localized year-month-day display date. A null list gives an empty list.
 */
package com.talletia.cloudservice.yige.mapper;

import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.model.ExportRecord;
import com.talletia.cloudservice.yige.modle.PerformanceItem;
import com.talletia.cloudservice.yige.transform.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class ScheduleMapper {
    @Inject
    public ScheduleMapper() {
    }

    public List<PerformanceItem> toSchedules(List<ExportRecord> dataList, Context context) {
        List<PerformanceItem> list = new ArrayList<>();
        if (dataList != null) {
            for (ExportRecord item : dataList) {
                PerformanceItem schedule = new PerformanceItem();
                schedule.setId(item.id);
                schedule.setTitle(item.title);
                schedule.setDisplayDate(item.date);
                schedule.setDate(item.date);
                try {
                    // The date is read with pattern yyyy/MM/dd HH:mm in the default time zone, and
                    // only its date part is shown.
                    Calendar calendar = DateUtils.parseCalendarInZone(item.date,"yyyy/MM/dd HH:mm",TimeZone.getDefault());
                    // Calendar.MONTH counts from zero, hence the + 1, so month index 4 shows as 5.
                    // The day is not zero-padded.
                    schedule.setDisplayDate(String.valueOf(calendar.get(Calendar.YEAR))+context.getResources().getString(R.string.year)+
                            (calendar.get(Calendar.MONTH)+1)+context.getResources().getString(R.string.month)+calendar.get(Calendar.DAY_OF_MONTH)+context.getResources().getString(R.string.day_of_month));
                }catch (Exception e){
                    schedule.setDisplayDate(item.date);
                }

                list.add(schedule);
            }
        }
        return list;
    }
}
