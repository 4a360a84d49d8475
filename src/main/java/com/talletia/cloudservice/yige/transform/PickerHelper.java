/*
 * Factories for bigkoo picker views plus two date-format helpers. Every factory only builds,
 * configures and returns the view, so the caller must show it. The options pickers set a
 * single-column list with a start index. The date pickers limit years to five either side of the
 * current year, cycle their wheels and can be cancelled.
 */
package com.talletia.cloudservice.yige.transform;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerHelper {

    /**
     * This differs from showCyclicOptionsPicker only in passing false instead of true to setCyclic(...).
     */
    public static OptionsPickerView showOptionsPicker(Context context, List<String> optionsItem, int mealRecord, OptionsPickerView.OnOptionsSelectListener listener) {
        // mealRecord is the initially selected index in optionsItem.
        OptionsPickerView pickerView = new OptionsPickerView(context);
        pickerView.setPicker(optionsItem, mealRecord);
        pickerView.setCyclic(false);
        pickerView.setCancelable(true);
        pickerView.setOnoptionsSelectListener(listener);
        return pickerView;
    }

    /**
     * splashActivity is the picker's TimePickerView.Type. A current year of Y allows years Y-5
     * through Y+5, and the picker opens at the present moment.
     */
    public static TimePickerView createDatePicker(Context context, TimePickerView.Type splashActivity, TimePickerView.OnTimeSelectListener dateRangeFilter) {
        final TimePickerView pvTime = new TimePickerView(context, splashActivity);
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        pvTime.setRange(selectedDate.get(Calendar.YEAR) - 5, selectedDate.get(Calendar.YEAR) + 5);
        pvTime.setTime(new Date());
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(dateRangeFilter);
        return pvTime;
    }

    public static TimePickerView createDatePickerWithDate(Context context, TimePickerView.Type splashActivity, Date date, TimePickerView.OnTimeSelectListener dateRangeFilter) {
        // A null date falls back to now, so this behaves like createDatePicker when no date is
        // given.
        if (date == null) {
            date = new Date();
        }

        final TimePickerView pvTime = new TimePickerView(context, splashActivity);
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        pvTime.setRange(selectedDate.get(Calendar.YEAR) - 5, selectedDate.get(Calendar.YEAR) + 5);
        pvTime.setTime(date);
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(dateRangeFilter);
        return pvTime;
    }

    /**
     * Uses the default zone and locale, giving text like "yyyy-MM-dd" digits.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    public static String formatDateWithPattern(Date d, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(d);
    }

    /**
     * defaultResult is the starting index in departmentNameList. Wheels wrap from the last item
     * back to the first.
     */
    public static OptionsPickerView showCyclicOptionsPicker(Context context, List<String> departmentNameList, int defaultResult, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView pickerView = new OptionsPickerView(context);
        pickerView.setPicker(departmentNameList, defaultResult);
        pickerView.setCyclic(true);
        pickerView.setCancelable(true);
        pickerView.setOnoptionsSelectListener(listener);
        return pickerView;
    }
}
