package com.talletia.cloudservice.yige.util;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.transform.PickerHelper;

import java.util.Date;
import java.util.List;

/**
 * Option and time pickers for the travel form, built as PickerHelper builds them.
 */
public class PickerUtils {

    private PickerUtils() {
    }

    public static OptionsPickerView createOptionsPicker(Context context, List<String> options, int selected,
                                                        OptionsPickerView.OnOptionsSelectListener listener) {
        return PickerHelper.showOptionsPicker(context, options, selected, listener);
    }

    public static TimePickerView createTimePicker(Context context, TimePickerView.Type type, Date date,
                                                  TimePickerView.OnTimeSelectListener listener) {
        return PickerHelper.createDatePickerWithDate(context, type, date, listener);
    }
}
