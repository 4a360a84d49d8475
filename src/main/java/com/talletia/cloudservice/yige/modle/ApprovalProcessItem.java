/*
 * Holds one timeline step as write-only fields that are read back through getters under other
 * names. The id field is read as getName, value as getUserId, hint as getOption and label as both
 * getStatusCode and getApprover. The extra field is read as getTime and detail as getHeadUrl.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * One step of an application's approval timeline: CommentMapper fills it from the detail's picker
 * items, ProcessAdapter and the detail presenter read it.
 */
public class ApprovalProcessItem {

    /**
     * Holds the step's person name, which is exposed as getName rather than getId.
     */
    private String id;
    private String sortOrder;
    /**
     * Backs two getters, so setting it changes the status code and the approver result together.
     */
    private String label;
    private boolean selected;
    private String hint;
    private String extra;
    private String detail;
    private String value;
    /**
     * The only field with a getter of the same name; it stays null until setRejectReason is
     * called.
     */
    private String rejectReason;

    /** The person of the step (the picker item's id holds the name). */
    public String getName() {
        return id;
    }

    public String getUserId() {
        return value;
    }

    /** What the person did, e.g. "… agreed". */
    public String getOption() {
        return hint;
    }

    public String getStatusCode() {
        return label;
    }

    /** The step's result code; empty while the step waits for its approver. */
    public String getApprover() {
        return label;
    }

    public String getTime() {
        return extra;
    }

    public String getHeadUrl() {
        return detail;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
