/*
 * Holds one approval step record and also serves as a contact entry, reading three of the same
 * fields under other names. getName returns stepName, getPinyin returns stepId and getMobile
 * returns approverId. Every other field is a plain getter and setter with no checks, so unset
 * Strings read null and header reads false until set.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class ApprovalDetail extends StatusFlags {

    private String opinion;
    /**
     * Shared with getName(): for example, setStepName("Review") makes getName() return "Review".
     */
    private String stepName;
    private String updatedAt;
    /**
     * Shared with getPinyin(), so setting a step id also changes what contact readers see as the
     * spelt name.
     */
    private String stepId;
    private String nextStep;
    private String approverName;
    private String createdAt;
    private String telephone;
    /**
     * Shared with getMobile(); getApproverId() and getMobile() always return the same value.
     */
    private String approverId;
    private String note;
    private String result;
    /**
     * isHeader() returns this unchanged; it stays false unless setHeader(true) is called.
     */
    private boolean header;

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /** A person's mobile number: the contact mappers put it in approverId. */
    public String getMobile() {
        return approverId;
    }

    /** A person's name spelt out: the contact mappers put it in stepId. */
    public String getPinyin() {
        return stepId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getApproverId() {
        return approverId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    /** A person's name: the contact mappers put it in stepName. */
    public String getName() {
        return stepName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
