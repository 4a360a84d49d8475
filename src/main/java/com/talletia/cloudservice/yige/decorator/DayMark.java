/*
 * Plain mutable bean with no checks; every field starts null or 0 until set, and DayMarkItem reads
 * it when the calendar decorates.
 */
package com.talletia.cloudservice.yige.decorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * One marked day of the attendance calendar: the day, its class type, and the short label
 * ("异常", "假", "差", "补") drawn under the day in its colour.
 */
public class DayMark {
    private CalendarDay day;
    private String classType;
    private String label;
    /**
     * A colour int; DayMarkItem passes it unchanged to the paint that draws the label.
     */
    private int color;

    public CalendarDay getDay() {
        return day;
    }

    public void setDay(CalendarDay day) {
        this.day = day;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
