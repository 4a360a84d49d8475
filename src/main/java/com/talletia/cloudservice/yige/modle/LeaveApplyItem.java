/*
 * Holds one leave detail row as plain mutable fields with no checks between them. The fields are
 * start and end time, applicant, leave type, day count, status code, urgency, reason, remark,
 * approval note, comment and attachment link.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class LeaveApplyItem {

    private String approvalNote;
    /**
     * Kept as text, so nothing is parsed and endTime can come before startTime without any error
     * here.
     */
    private String endTime;
    private String remark;
    private String startTime;
    private String applicantName;
    /**
     * Stored independently of startTime and endTime; nothing here computes it from them or keeps
     * it in agreement with them, and it is zero until set.
     */
    private int dayCount;
    private String leaveType;
    private String reason;
    /**
     * An int code left at 0 until setStatus runs; this class gives no meaning to its values.
     */
    private int status;
    /**
     * Starts false, so rows that never call setUrgent read as not urgent.
     */
    private boolean urgent;
    private String attachmentUrl;
    private String comment;

    public String getApprovalNote() {
        return approvalNote;
    }

    public void setApprovalNote(String approvalNote) {
        this.approvalNote = approvalNote;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
