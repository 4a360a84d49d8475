package com.talletia.cloudservice.yige.transform;

import android.content.Context;

import com.bigkoo.pickerview.a_2;
import com.bigkoo.pickerview.c_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerHelper {

    /**
     * This differs from showCyclicOptionsPicker only in passing false instead of true to a(...).
     */
    public static a_2 showOptionsPicker(Context context, List<String> optionsItem, int mealRecord, a_2.a_3 listener) {
        a_2 pickerView = new a_2(context);
        pickerView.a(optionsItem, mealRecord);
        pickerView.a(false);
        pickerView.b(true);
        pickerView.a(listener);
        return pickerView;
    }

    public static c_2 createDatePicker(Context context, c_2.b splashActivity, c_2.a_2 dateRangeFilter) {
        final c_2 pvTime = new c_2(context, splashActivity);
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The year range is the current year minus 5 to plus 5, so for year N the picker spans N-5
        // to N+5.
        pvTime.a(selectedDate.get(Calendar.YEAR) - 5, selectedDate.get(Calendar.YEAR) + 5);
        pvTime.a(new Date());
        pvTime.a(true);
        pvTime.b(true);
        pvTime.a(dateRangeFilter);
        return pvTime;
    }

    public static c_2 createDatePickerWithDate(Context context, c_2.b splashActivity, Date date, c_2.a_2 dateRangeFilter) {
        // A null date falls back to now, matching createDatePicker.
        if (date == null) {
            date = new Date();
        }

        final c_2 pvTime = new c_2(context, splashActivity);
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        pvTime.a(selectedDate.get(Calendar.YEAR) - 5, selectedDate.get(Calendar.YEAR) + 5);
        pvTime.a(date);
        pvTime.a(true);
        pvTime.b(true);
        pvTime.a(dateRangeFilter);
        return pvTime;
    }

    public static String formatDate(Date date) {
        // A new formatter is created per call because SimpleDateFormat is not thread-safe. It uses
        // the default locale and time zone, and a null date throws.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    public static String formatDateWithPattern(Date d, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(d);
    }

    public static a_2 showCyclicOptionsPicker(Context context, List<String> departmentNameList, int defaultResult, a_2.a_3 listener) {
        a_2 pickerView = new a_2(context);
        pickerView.a(departmentNameList, defaultResult);
        pickerView.a(true);
        pickerView.b(true);
        pickerView.a(listener);
        return pickerView;
    }
}
