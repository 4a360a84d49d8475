/*
 * Carries one approval row as a mutable set of string fields plus an int type, where several
 * view-facing getters are aliases over the same backing fields. The id field backs getId,
 * getApplyId and getInstanceId. The userName field backs getUserName, getApplyType and getApplyer.
 * The title and subtitle fields back getContent1 and getContent2, bizId backs getRecordId, time
 * backs getUpdateTime and type backs getBusinessType. Setting one field therefore changes every
 * alias at once, and the alias names have no setters of their own.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mapper fills; the getters its views read return those fields.
 */
public class ApprovalItem {

    private String title;
    private String subtitle;
    /**
     * Left at 0 until setType runs; getType and getBusinessType both read it, so the two can never
     * disagree.
     */
    private int type;
    /**
     * Also returned by getRecordId, and null until setBizId is called.
     */
    private String bizId;
    private String contractSubject;
    private String department;
    private String displayName;
    private String employeeType;
    /**
     * The start and end dates are kept as plain strings, so nothing here parses them or checks
     * that one comes before the other.
     */
    private String endDate;
    /**
     * This is the only source for getId, getApplyId and getInstanceId, so changing what is stored
     * here changes all three results together.
     */
    private String id;
    private String newDepartment;
    private String newPosition;
    private String position;
    private String probation;
    private String startDate;
    /**
     * Stored as text that has already been formatted; getUpdateTime and getTime hand it back
     * unchanged, with no parsing or null handling.
     */
    private String time;
    /**
     * Returned by getApplyType, getApplyer and getUserName alike, so whatever string is set here
     * is what all three hand out.
     */
    private String userName;
    private String year;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The application id sent when approving from the list. */
    public String getApplyId() {
        return id;
    }

    /** The applicant's name, sent as the names of an approval. */
    public String getApplyType() {
        return userName;
    }

    /** The applicant's name, handed to the detail page. */
    public String getApplyer() {
        return userName;
    }

    /** The first value of the row (the form's title). */
    public String getContent1() {
        return title;
    }

    /** The second value of the row (the form's subtitle). */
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The last approval time as the mapper formats it. */
    public String getUpdateTime() {
        return time;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getContractSubject() {
        return contractSubject;
    }

    public void setContractSubject(String contractSubject) {
        this.contractSubject = contractSubject;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmployeeType() {
        return employeeType;
    }

    public void setEmployeeType(String employeeType) {
        this.employeeType = employeeType;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewDepartment() {
        return newDepartment;
    }

    public void setNewDepartment(String newDepartment) {
        this.newDepartment = newDepartment;
    }

    public String getNewPosition() {
        return newPosition;
    }

    public void setNewPosition(String newPosition) {
        this.newPosition = newPosition;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProbation() {
        return probation;
    }

    public void setProbation(String probation) {
        this.probation = probation;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /** The business type id of the application (kept in type). */
    public int getBusinessType() {
        return type;
    }
}
