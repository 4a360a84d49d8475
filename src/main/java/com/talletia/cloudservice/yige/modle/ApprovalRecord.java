/*
 * Carries one decided approval as a mutable set of fields, where view-facing getters alias the
 * stored ones. The applyName field backs getApplyer, title and subtitle back getContent1 and
 * getContent2, id backs getInstanceId and bizId backs getRecordId. The status field backs
 * getStatusCode, code backs getTypeName and time backs getUpdateTime. Each alias returns its field
 * unchanged, so one setter call updates both the plain getter and its alias. No getter derives or
 * checks anything, so a null field stays null until its setter runs.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mapper fills; the getters its views read return those fields.
 */
public class ApprovalRecord {

    /**
     * Zero until setType runs; no getter here turns it into a name.
     */
    private int type;
    /**
     * Kept apart from status, so the text shown and the code returned by getStatusCode are set
     * independently and can differ.
     */
    private String resultText;
    /**
     * Read by both getStatus and getStatusCode; this class does not map the code to any text.
     */
    private String status;
    private String applyName;
    private String bizId;
    /**
     * Read by getCode and getTypeName alike, so setting it changes both.
     */
    private String code;
    private String department;
    private String id;
    private String position;
    private String subtitle;
    private String time;
    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    /** The applicant's name. */
    public String getApplyer() {
        return applyName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** The first value of the row (the record's title). */
    public String getContent1() {
        return title;
    }

    /** The second value of the row (the record's subtitle). */
    public String getContent2() {
        return subtitle;
    }

    /** The application id the detail page loads. */
    public String getInstanceId() {
        return id;
    }

    /** The business record id the detail page loads. */
    public String getRecordId() {
        return bizId;
    }

    /** The decision code (Z001801 agreed, Z001802 rejected, Z001803 revoked). */
    public String getStatusCode() {
        return status;
    }

    /** The approval title of the record's type. */
    public String getTypeName() {
        return code;
    }

    /** The decision time as the mapper formats it. */
    public String getUpdateTime() {
        return time;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
