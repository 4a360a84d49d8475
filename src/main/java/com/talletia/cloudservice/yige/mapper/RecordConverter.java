/*
 * Builds attendance report models. convertItems copies name-value pairs into MonthReport rows.
 * convertRecords turns each abnormal attendance day into an AbnormalClockItem whose nested rows
 * come from the injected ClockItemConverter.
 */
package com.talletia.cloudservice.yige.mapper;

import android.content.Context;

import com.talletia.cloudservice.yige.data.model.AbnormalAttendance;
import com.talletia.cloudservice.yige.data.model.NameValue;
import com.talletia.cloudservice.yige.modle.AbnormalClockItem;
import com.talletia.cloudservice.yige.modle.MonthReport;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecordConverter {
    /**
     * Filled by RecordConverterMembersInjector; an instance made with new alone leaves this null,
     * and convertRecords then throws NullPointerException.
     */
    @Inject
    ClockItemConverter clockConverter;

    @Inject
    public RecordConverter() {
    }

    public List<MonthReport> convertItems(List<NameValue> nameValues) {
        List<MonthReport> items = new ArrayList<>();
        for (NameValue item : nameValues) {
            MonthReport model = new MonthReport();
            model.setName(item.name);
            model.setValue(item.value);
            items.add(model);
        }
        return items;
    }

    public List<AbnormalClockItem> convertRecords(List<AbnormalAttendance> serverModels, Context context) {
        List<AbnormalClockItem> viewModels = new ArrayList<>();
        for (AbnormalAttendance serverModel : serverModels) {
            AbnormalClockItem viewModel = new AbnormalClockItem();
            viewModel.setDate(serverModel.date);
            viewModel.setDisplayTime(serverModel.date + "  " + serverModel.timeNo);
            viewModel.setStatus(serverModel.status);
            // Filed is true only for the exact string Y; null, lowercase y or any other value
            // gives false.
            viewModel.setFiled(serverModel.isFiled != null && serverModel.isFiled.equals("Y"));
            // A null or empty abnormalList is tolerated here because convertClocks returns an
            // empty list for both.
            viewModel.setItems(clockConverter.convertClocks(serverModel.abnormalList, context));
            viewModels.add(viewModel);
        }
        return viewModels;
    }
}
