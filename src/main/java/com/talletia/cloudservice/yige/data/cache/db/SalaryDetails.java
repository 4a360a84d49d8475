/*
 * Data holder for rows handled by salaryDetailsDao, with a required link to a SalaryList.
 * setSalaryList stores the SalaryList object and copies its key into both value2 and salaryListId
 * under the object's lock; value1, the texts and flag1 are plain columns. SalaryList reads its
 * detail rows back through salaryDetailsDao.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import de.greenrobot.dao.DaoException;

public class SalaryDetails {

    private Long id;
    private String text1;
    private String text2;
    private Boolean flag1;
    private long value1;
    private long value2;
    /**
     * Boxed copy of value2, written only by setSalaryList; the constructors and setValue2 leave it
     * as it was.
     */
    private Long salaryListId;

    private SalaryList salaryList;
    private transient CacheDaoSession daoSession;
    private transient SalaryDetailsDao salaryDetailsDao;

    public SalaryDetails() {
    }

    /**
     * The to-one link is not set here: salaryList and salaryListId stay null while value2 holds
     * the key that is passed in.
     */
    public SalaryDetails(Long id, String text1, String text2, Boolean flag1, long value1, long value2) {
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
        this.flag1 = flag1;
        this.value1 = value1;
        this.value2 = value2;
    }

    public Long getId() {
        return id;
    }

    public void setValue1(long value1) {
        this.value1 = value1;
    }

    /** Binds this entity to the session and caches its DAO. */
    public void setDaoSession(CacheDaoSession daoSession) {
        this.daoSession = daoSession;
        salaryDetailsDao = daoSession != null ? daoSession.getSalaryDetailsDao() : null;
    }

    /** Sets the required to-one salary list and copies its key. */
    public void setSalaryList(SalaryList salaryList) {
        // Null is rejected before any field changes.
        if (salaryList == null) {
            throw new DaoException("To-one property 'salaryDetails' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.salaryList = salaryList;
            // For example, a SalaryList whose getId gives 7 leaves value2 at 7 and salaryListId at
            // 7L.
            value2 = salaryList.getId();
            salaryListId = value2;
        }
    }

    public void setFlag1(Boolean flag1) {
        this.flag1 = flag1;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText1() {
        return text1;
    }

    /**
     * Changes the key alone, so value2 can differ from salaryList and salaryListId after this
     * call.
     */
    public void setValue2(long value2) {
        this.value2 = value2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText2() {
        return text2;
    }

    public Boolean getFlag1() {
        return flag1;
    }

    public long getValue1() {
        return value1;
    }

    public long getValue2() {
        return value2;
    }

}
