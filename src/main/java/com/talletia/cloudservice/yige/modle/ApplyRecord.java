/*
 * Carries one application row, with setters named after the source record and getters named after
 * what the list and detail page read. Several getters are aliases: getTypeName and getTaskId both
 * return applyType, getStatus, getProcessCode and getApplyState all return applyState, and
 * getBusinessType returns sequence. Each getter returns the stored value as is, so an unset String
 * reads null.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model of one of my applications: ApplyRecordMapper fills it from the goMyApply record, the
 * list rows and the record click read it.
 */
public class ApplyRecord {

    /**
     * Read back only through getProcess().
     */
    private String stateText;
    private String applyState;
    private String applyType;
    private String bizId;
    private String flowNote;
    private String id;
    private String name;
    /**
     * Read back only through getBusinessType(); it is 0 until setSequence is called.
     */
    private int sequence;
    /**
     * Read back as getItem1Content(); flowNote is read back as getItem2Content().
     */
    private String statusText;
    /**
     * Read back only through getUpdateTime().
     */
    private String time;

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public String getApplyState() {
        return applyState;
    }

    /**
     * One value feeds getApplyState(), getStatus() and getProcessCode(), so these three can never
     * disagree.
     */
    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    /**
     * Setting this changes both getTypeName() and getTaskId(), so the list title and the detail
     * page's name always match.
     */
    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setFlowNote(String flowNote) {
        this.flowNote = flowNote;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /** The title of the application type (the loader put it in place of the server's label). */
    public String getTypeName() {
        return applyType;
    }

    /** The state text: result, or the pending approval step. */
    public String getProcess() {
        return stateText;
    }

    /** The state code (CURR_FLOW_STATUS, Z00170x). */
    public String getProcessCode() {
        return applyState;
    }

    public String getStatus() {
        return applyState;
    }

    public String getUpdateTime() {
        return time;
    }

    /** The first display field of the type (e.g. the leave type). */
    public String getItem1Content() {
        return statusText;
    }

    /** The second display field of the type (e.g. the leave reason). */
    public String getItem2Content() {
        return flowNote;
    }

    /** The business record id, which the detail page takes as "bizId". */
    public String getApplyId() {
        return bizId;
    }

    /** The application id, which the detail page takes as "id". */
    public String getFlowId() {
        return id;
    }

    /** The type title, which the detail page takes as "name". */
    public String getTaskId() {
        return applyType;
    }

    /** The business type id of the application (kept in sequence). */
    public int getBusinessType() {
        return sequence;
    }
}
