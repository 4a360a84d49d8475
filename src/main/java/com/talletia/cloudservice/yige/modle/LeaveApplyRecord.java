/*
 * Extends StatusFlags with department, employee name, note, position, a priority, and checked and
 * completed flags, all held as plain fields.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class LeaveApplyRecord extends StatusFlags {

    /**
     * Department and position are free text; nothing here ties them to other records.
     */
    private String department;
    private String employeeName;
    private String note;
    private String position;
    /**
     * An int left at 0 until setPriority runs; no range or ordering is enforced here.
     */
    private int priority;
    /**
     * Checked and completed are stored independently, so a record can be completed yet unchecked;
     * both start false.
     */
    private boolean checked;
    private boolean completed;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
