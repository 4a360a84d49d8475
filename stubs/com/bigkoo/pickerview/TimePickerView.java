// Stand-in for PickerView: picks a date/time with one wheel per field of its Type (year, month,
// day, then hour and minute for ALL, or AM/PM for YEAR_MONTH_HALF_DAY: hour 0 or 12).
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Each wheel here is an Android NumberPicker, not PickerView's own wheel view. A change of year or
 * month first moves the day to 1, then clamps the old day to the new month's length, so day 31
 * moved into a 30-day month becomes 30, and the day wheel's maximum is reset to match. The
 * delivered date has seconds and milliseconds cleared and day 1 for YEAR_MONTH. Types without hour
 * wheels get minute 0 and hour 0, or hour 12 when PM was picked.
 */
public class TimePickerView extends BasePickerView {
    public enum Type { ALL, YEAR_MONTH_DAY, YEAR_MONTH, YEAR_MONTH_HALF_DAY }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Type type;
    private final Calendar selected = Calendar.getInstance();
    private int startYear = 1900, endYear = 2100;
    private OnTimeSelectListener listener;
    private NumberPicker dayWheel;

    public TimePickerView(Context context, Type type) {
        super(context);
        this.type = type;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setTime(Date date) {
        selected.setTime(date == null ? new Date() : date);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int[] getIndex() {
        return new int[]{selected.get(Calendar.YEAR) - startYear, selected.get(Calendar.MONTH),
                selected.get(Calendar.DAY_OF_MONTH) - 1, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE)};
    }

    @Override
    protected void addWheels(LinearLayout wheels) {
        wheel(wheels, startYear, endYear, selected.get(Calendar.YEAR), null, set(Calendar.YEAR, 0));
        wheel(wheels, 1, 12, selected.get(Calendar.MONTH) + 1, null, set(Calendar.MONTH, -1));
        if (type == Type.YEAR_MONTH) {
            return;
        }
        dayWheel = wheel(wheels, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH), null, set(Calendar.DAY_OF_MONTH, 0));
        if (type == Type.ALL) {
            wheel(wheels, 0, 23, selected.get(Calendar.HOUR_OF_DAY), null, set(Calendar.HOUR_OF_DAY, 0));
            wheel(wheels, 0, 59, selected.get(Calendar.MINUTE), null, set(Calendar.MINUTE, 0));
        } else if (type == Type.YEAR_MONTH_HALF_DAY) {
            wheel(wheels, 0, 1, selected.get(Calendar.HOUR_OF_DAY) < 12 ? 0 : 1, new String[]{"AM", "PM"}, set(Calendar.HOUR_OF_DAY, 0, 12));
        }
    }

    private NumberPicker.OnValueChangeListener set(final int field, final int offset) {
        return set(field, offset, 1);
    }

    private NumberPicker.OnValueChangeListener set(final int field, final int offset, final int factor) {
        return new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int day = selected.get(Calendar.DAY_OF_MONTH);
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(field, newVal * factor + offset);
                if (field != Calendar.DAY_OF_MONTH) {
                    selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    if (dayWheel != null) {
                        dayWheel.setMaxValue(selected.getActualMaximum(Calendar.DAY_OF_MONTH));
                        dayWheel.setValue(selected.get(Calendar.DAY_OF_MONTH));
                    }
                }
            }
        };
    }

    @Override
    protected void deliver() {
        Calendar picked = (Calendar) selected.clone();
        if (type == Type.YEAR_MONTH) {
            picked.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (type != Type.ALL) {
            picked.set(Calendar.HOUR_OF_DAY, type == Type.YEAR_MONTH_HALF_DAY && selected.get(Calendar.HOUR_OF_DAY) >= 12 ? 12 : 0);
            picked.set(Calendar.MINUTE, 0);
        }
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        if (listener != null) {
            listener.onTimeSelect(picked.getTime());
        }
    }
}
