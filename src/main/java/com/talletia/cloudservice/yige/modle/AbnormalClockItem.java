/*
 * Holds one day's abnormal clock data under two sets of names: setters use date, displayTime,
 * filed and status, while readers use getId, getRange, isDealt and getType over the same fields.
 * Nothing is checked or converted, so an unset String reads null and an unset day reads as not
 * dealt with.
 */
package com.talletia.cloudservice.yige.modle;

import java.util.List;

/**
 * One abnormal day of the month report: RecordConverter fills it, ClockAbnormalAdapter and the
 * report screen read it.
 */
public class AbnormalClockItem {

    private String date;
    private String displayTime;
    private boolean filed;
    private List<LeaveApplyItem> items;
    private String status;

    /** A day with a filed application counts as dealt with. */
    public boolean isDealt() {
        return filed;
    }

    /** The day ("yyyy-MM-dd"), which the apply picker opens on. */
    public String getId() {
        return date;
    }

    /** The day and its shift. */
    public String getRange() {
        return displayTime;
    }

    /** The day's status. */
    public String getType() {
        return status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setFiled(boolean filed) {
        this.filed = filed;
    }

    public List<LeaveApplyItem> getItems() {
        return items;
    }

    public void setItems(List<LeaveApplyItem> items) {
        this.items = items;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** The abnormal clock records of the day (the items). */
    public List<LeaveApplyItem> getRecords() {
        // Returns the same list reference as getItems(), not a copy, so changes show through both,
        // and it is null until setItems is called.
        return items;
    }
}
