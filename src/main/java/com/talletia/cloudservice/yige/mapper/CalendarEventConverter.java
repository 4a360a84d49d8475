/*
 * Turns a ReportData response into a list of EventInfo view models, one per entry in its list.
 * Each entry's id, code, remark and selected flag are copied across, and its name field is parsed
 * into a localized date-time title; the converter keeps no fields, and its empty constructor
 * exists only for injection.
 */
package com.talletia.cloudservice.yige.mapper;

import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.model.ReportData;
import com.talletia.cloudservice.yige.modle.EventInfo;
import com.talletia.cloudservice.yige.transform.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class CalendarEventConverter {
    @Inject
    public CalendarEventConverter() {
    }

    /**
     * convert api model to view model
     *
     * @param apiModel server data
     * @param context  context
     */
    public List<EventInfo> convertEvents(ReportData apiModel, Context context) {
        // A null list yields an empty result rather than null.
        List<EventInfo> viewModels = new ArrayList<>();
        if (null != apiModel.list) {
            for (ReportData.ReportItem serverModel : apiModel.list) {
                EventInfo viewModel = new EventInfo();
                viewModel.setOrganizer(serverModel.id);
                viewModel.setDescription(serverModel.code);
                viewModel.setLocation(serverModel.remark);
                viewModel.setSelected(serverModel.selected);
                try {
                    // The name must match yyyy/MM/dd HH:mm in the device time zone; any exception
                    // thrown in this block sends control to the catch, where the raw name becomes
                    // the title instead.
                    Calendar calendar = DateUtils.parseCalendarInZone(serverModel.name, "yyyy/MM/dd HH:mm", TimeZone.getDefault());
                    // Calendar.MONTH is zero-based, hence the +1, and hour and minute are padded
                    // to two digits, so month 0, hour 7 and minute 5 read as 1 and 07:05, each
                    // date number followed by its localized unit text.
                    String display = String.valueOf(calendar.get(Calendar.YEAR)) + context.getResources().getString(R.string.year)
                            + (calendar.get(Calendar.MONTH) + 1) + context.getResources().getString(R.string.month)
                            + calendar.get(Calendar.DAY_OF_MONTH) + context.getResources().getString(R.string.day_of_month) + " "
                            + String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY))
                            + ":" + String.format("%02d", calendar.get(Calendar.MINUTE));
                    viewModel.setTitle(display);
                } catch (Exception e) {
                    viewModel.setTitle(serverModel.name);
                }
                viewModels.add(viewModel);
            }
        }
        return viewModels;
    }
}
