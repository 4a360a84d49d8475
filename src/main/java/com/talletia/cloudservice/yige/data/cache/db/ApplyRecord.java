/*
 * Plain data holder for one cached apply record: the full constructor fills every column in
 * declaration order, and plain getters and setters expose them with no checks or conversion. The
 * two transient fields hold the session binding, which is set through setDaoSession or the
 * __setDaoSession hook and is skipped by Java serialization.
 */
package com.talletia.cloudservice.yige.data.cache.db;

/**
 * Cached apply record of one user; userProperty is that user's id.
 */
public class ApplyRecord {

    /**
     * Boxed, so a record can exist with no id.
     */
    private Long id;
    private String applyTypeId;
    /**
     * Boxed like currentStep and totalStep, so each can be absent rather than zero.
     */
    private Integer type;
    private String applyState;
    private Integer currentStep;
    /**
     * Times and dates in this class are plain strings with no format enforced.
     */
    private String updateTime;
    private Integer totalStep;
    private String name;
    private String applyTime;
    private String applyId;
    private String bizId;
    private String remark;
    private String entryDate;
    private String regularDate;
    private String transferDate;
    private String transferDepartment;
    private String transferPosition;
    private String quitDate;
    private String quitReason;
    private String contractSubject;
    private String contractYear;
    private String commonName;
    private String leaveDuration;
    private String leaveType;
    private String showInfo1;
    private String showInfo2;
    /**
     * Primitive long, so it is never null and defaults to 0 in the no-argument constructor.
     */
    private long userProperty;

    /**
     * transient keeps the session out of Java serialization; it is set only through setDaoSession.
     */
    private transient CacheDaoSession daoSession;
    /**
     * Derived from daoSession in setDaoSession, so the two always change together.
     */
    private transient ApplyRecordDao myDao;

    /**
     * Leaves every field at its default: boxed and string fields null, userProperty 0.
     */
    public ApplyRecord() {
    }

    /**
     * Argument order matches field order; swapping two string arguments still compiles but stores
     * them in the wrong columns.
     */
    public ApplyRecord(Long id, String applyTypeId, Integer type, String applyState, Integer currentStep, String updateTime, Integer totalStep, String name, String applyTime, String applyId, String bizId, String remark, String entryDate, String regularDate, String transferDate, String transferDepartment, String transferPosition, String quitDate, String quitReason, String contractSubject, String contractYear, String commonName, String leaveDuration, String leaveType, String showInfo1, String showInfo2, long userProperty) {
        // Assigns the arguments to fields one to one, without copies or defaults.
        this.id = id;
        this.applyTypeId = applyTypeId;
        this.type = type;
        this.applyState = applyState;
        this.currentStep = currentStep;
        this.updateTime = updateTime;
        this.totalStep = totalStep;
        this.name = name;
        this.applyTime = applyTime;
        this.applyId = applyId;
        this.bizId = bizId;
        this.remark = remark;
        this.entryDate = entryDate;
        this.regularDate = regularDate;
        this.transferDate = transferDate;
        this.transferDepartment = transferDepartment;
        this.transferPosition = transferPosition;
        this.quitDate = quitDate;
        this.quitReason = quitReason;
        this.contractSubject = contractSubject;
        this.contractYear = contractYear;
        this.commonName = commonName;
        this.leaveDuration = leaveDuration;
        this.leaveType = leaveType;
        this.showInfo1 = showInfo1;
        this.showInfo2 = showInfo2;
        this.userProperty = userProperty;
    }

    /** Binds this entity to the session and caches its DAO. */
    public void setDaoSession(CacheDaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears the DAO too, which detaches the entity.
        myDao = daoSession != null ? daoSession.getApplyRecordDao() : null;
    }

    public Long getId() {
        return id;
    }

    /**
     * No checks: any value, null included, replaces the current key.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getApplyTypeId() {
        return applyTypeId;
    }

    public void setApplyTypeId(String applyTypeId) {
        this.applyTypeId = applyTypeId;
    }

    /**
     * Returns the boxed value, so unboxing a missing type into an int throws NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    /**
     * Accepts null, unlike the primitive userProperty.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    /**
     * May be null like the other boxed counters; callers must check before doing arithmetic.
     */
    public Integer getCurrentStep() {
        return currentStep;
    }

    /**
     * Accepts null; nothing checks it against totalStep.
     */
    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Same null rule as currentStep.
     */
    public Integer getTotalStep() {
        return totalStep;
    }

    /**
     * Nothing checks that it is at least currentStep.
     */
    public void setTotalStep(Integer totalStep) {
        this.totalStep = totalStep;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyId() {
        return applyId;
    }

    /**
     * Any string, empty included, is kept as given.
     */
    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getRegularDate() {
        return regularDate;
    }

    public void setRegularDate(String regularDate) {
        this.regularDate = regularDate;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getTransferDepartment() {
        return transferDepartment;
    }

    public void setTransferDepartment(String transferDepartment) {
        this.transferDepartment = transferDepartment;
    }

    public String getTransferPosition() {
        return transferPosition;
    }

    public void setTransferPosition(String transferPosition) {
        this.transferPosition = transferPosition;
    }

    public String getQuitDate() {
        return quitDate;
    }

    public void setQuitDate(String quitDate) {
        this.quitDate = quitDate;
    }

    public String getQuitReason() {
        return quitReason;
    }

    public void setQuitReason(String quitReason) {
        this.quitReason = quitReason;
    }

    public String getContractSubject() {
        return contractSubject;
    }

    public void setContractSubject(String contractSubject) {
        this.contractSubject = contractSubject;
    }

    public String getContractYear() {
        return contractYear;
    }

    public void setContractYear(String contractYear) {
        this.contractYear = contractYear;
    }

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getLeaveDuration() {
        return leaveDuration;
    }

    public void setLeaveDuration(String leaveDuration) {
        this.leaveDuration = leaveDuration;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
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

    /**
     * Never null; 0 when unset.
     */
    public long getUserProperty() {
        return userProperty;
    }

    /**
     * Stores the raw id; nothing here checks that such a user exists.
     */
    public void setUserProperty(long userProperty) {
        this.userProperty = userProperty;
    }
    /** Called by the DAO when the entity is attached. */
    public void __setDaoSession(CacheDaoSession daoSession) {
        // Only delegates, so both entry points bind the session and DAO the same way.
        setDaoSession(daoSession);
    }
}
