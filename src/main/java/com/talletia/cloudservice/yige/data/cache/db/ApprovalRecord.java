/*
 * Plain data holder for one cached approval row: fields start at their defaults, setters fill
 * them, and the row is tied to a user either by a raw id or through setUserProperty. As in
 * ApplyRecord, the transient session and DAO fields are always bound together.
 */
package com.talletia.cloudservice.yige.data.cache.db;

/**
 * Cached approval list row of one user.
 */
public class ApprovalRecord {

    private Long id;
    private String applyId;
    private String applyName;
    private String approvalType;
    private String bizId;
    private String showInfo1;
    private String showInfo2;
    private String status;
    /**
     * Primitive int, so it defaults to 0 and cannot be null.
     */
    private int type;
    private String updateTime;
    /**
     * Holds the owning user's id; 0 until one of its setters runs.
     */
    private long userPropertyId;

    private transient CacheDaoSession daoSession;
    private transient ApprovalRecordDao myDao;

    /**
     * Leaves all strings and the id null, and both numbers at 0.
     */
    public ApprovalRecord() {
    }

    /** Binds this entity to the session and caches its DAO. */
    public void setDaoSession(CacheDaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears the DAO.
        myDao = daoSession != null ? daoSession.getApprovalRecordDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApprovalType() {
        return approvalType;
    }

    public void setApprovalType(String approvalType) {
        this.approvalType = approvalType;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getShowInfo1() {
        return showInfo1;
    }

    public void setShowInfo1(String showInfo1) {
        this.showInfo1 = showInfo1;
    }

    public String getShowInfo2() {
        return showInfo2;
    }

    public void setShowInfo2(String showInfo2) {
        this.showInfo2 = showInfo2;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted; no range is checked.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getUserPropertyId() {
        return userPropertyId;
    }

    /**
     * Sets the id directly, with no user lookup.
     */
    public void setUserPropertyId(long userPropertyId) {
        this.userPropertyId = userPropertyId;
    }
    /** Ties this row to the given user by its id. */
    public void setUserProperty(EmployeeEntity userProperty) {
        // A null user leaves the current id unchanged rather than resetting it.
        if (userProperty != null) {
            userPropertyId = userProperty.getId();
        }
    }
}
