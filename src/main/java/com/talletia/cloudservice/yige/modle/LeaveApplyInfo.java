/*
 * Holds one calendar day entry: identifying and status strings, approved and draft flags, dates,
 * title, contact and text fields. It also owns a list of LeaveApplyItem detail rows. The
 * single-value fields are plain mutable properties, while the item list is created once with the
 * instance and only grows through addItems.
 */
package com.talletia.cloudservice.yige.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * One leave, travel or abnormal-clock item of a calendar day.
 */
public class LeaveApplyInfo {

    private String leaveId;
    private String deptName;
    private String leaveStatus;
    private boolean approved;
    private boolean draft;
    private String startDate;
    private String endDate;
    private String title;
    private String phone;
    private String reason;
    private String remark;

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    /**
     * Final and created eagerly, so getItems never returns null and an entry with no items yields
     * an empty list. Because getItems hands out the live list, a caller that modifies it changes
     * this entry.
     */
    private final List<LeaveApplyItem> items = new ArrayList<>();

    public List<LeaveApplyItem> getItems() {
        return items;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list duplicates the rows; a
     * null list makes addAll throw NullPointerException.
     */
    public void addItems(List<LeaveApplyItem> list) {
        items.addAll(list);
    }
}
