/*
 * Describes one scheduled session: subject, teacher, location and remark, with the start and the
 * end each split into a date string and a time string. All eight fields are plain text with no
 * parsing, so the format and order of the dates and times are not checked here.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class ScheduleInfo {

    private String location;
    /**
     * The end time pairs with endDate, which is declared last; a reader must join each date with
     * its own time to get a full moment.
     */
    private String endTime;
    private String remark;
    /**
     * Nothing ensures that the start comes before the end; a startDate later than endDate is
     * stored unchanged.
     */
    private String startDate;
    private String startTime;
    private String subject;
    private String teacher;
    private String endDate;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
