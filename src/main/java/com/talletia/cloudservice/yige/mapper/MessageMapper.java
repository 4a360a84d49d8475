/*
 * Converts payslip records into PayrollRecord items, copying date, id and title and deriving a
 * month label and a notify flag.
 */
package com.talletia.cloudservice.yige.mapper;

import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.model.PayslipFile;
import com.talletia.cloudservice.yige.modle.PayrollRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageMapper {
    @Inject
    public MessageMapper() {
    }

    public PayrollRecord toMessage(Context context, PayslipFile data) {
        PayrollRecord item = new PayrollRecord();
        item.setDate(data.date);
        item.setId(data.id);
        // The label is the pay_month string followed directly by the month value, with no
        // separator in between.
        item.setMonth(context.getResources().getString(R.string.pay_month) + data.month);
        item.setTitle(data.title);
        // Only the exact string Y counts as true; y, N and null all give false without throwing.
        item.setNotify("Y".equals(data.notify));
        return item;
    }

    public List<PayrollRecord> toMessageList(Context context, List<PayslipFile> dataList) {
        List<PayrollRecord> list = new ArrayList<>();
        for (PayslipFile item : dataList) {
            list.add(toMessage(context, item));
        }
        return list;
    }
}
