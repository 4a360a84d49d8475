/*
 * Holds one approver's name, title and whether that approver approved, as plain mutable fields
 * read and written through matching getters and setters with no checks.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class ApprovalInfo {

    private String approverName;
    /**
     * Starts false until setApproved runs, so an instance that is never filled reads as not
     * approved.
     */
    private boolean approved;
    private String approverTitle;

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public String getApproverTitle() {
        return approverTitle;
    }

    public void setApproverTitle(String approverTitle) {
        this.approverTitle = approverTitle;
    }
}
