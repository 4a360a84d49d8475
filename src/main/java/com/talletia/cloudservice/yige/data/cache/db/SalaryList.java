/*
 * Data holder for rows handled by salaryListDao, owning a to-many list of SalaryDetails.
 * getSalaryDetailsList loads that list through the bound CacheDaoSession the first time it is
 * asked for and then keeps it, so setDaoSession must be called before that first call.
 * SalaryDetails.setSalaryList is the other side of the link and copies this object's id.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import de.greenrobot.dao.DaoException;

import java.util.List;

public class SalaryList {

    private Long id;
    private Integer number1;
    private Integer number2;
    private String text1;
    private Float number3;
    private String text2;
    private long value;

    /**
     * Null means the list is not loaded yet; once set, it is kept for the life of the object,
     * since no method here resets it.
     */
    private List<SalaryDetails> salaryDetailsList;
    private transient CacheDaoSession daoSession;
    private transient SalaryListDao salaryListDao;

    public SalaryList() {
    }

    public SalaryList(Long id, Integer number1, Integer number2, String text1, Float number3, String text2, long value) {
        this.id = id;
        this.number1 = number1;
        this.number2 = number2;
        this.text1 = text1;
        this.number3 = number3;
        this.text2 = text2;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public void setValue(long value) {
        this.value = value;
    }

    /** Binds this entity to the session and caches its DAO. */
    public void setDaoSession(CacheDaoSession daoSession) {
        this.daoSession = daoSession;
        salaryListDao = daoSession != null ? daoSession.getSalaryListDao() : null;
    }

    public void setNumber3(Float number3) {
        this.number3 = number3;
    }

    public void setNumber1(Integer number1) {
        this.number1 = number1;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public Integer getNumber1() {
        return number1;
    }

    public void setNumber2(Integer number2) {
        this.number2 = number2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public Integer getNumber2() {
        return number2;
    }

    public String getText1() {
        return text1;
    }

    public Float getNumber3() {
        return number3;
    }

    public String getText2() {
        return text2;
    }

    public long getValue() {
        return value;
    }

    /** To-many relationship, resolved on first access. */
    public List<SalaryDetails> getSalaryDetailsList() {
        if (salaryDetailsList == null) {
            // Checked only while the list is still unloaded; a list that is already loaded is
            // returned even after the session has been cleared.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads may both query. The synchronized
            // re-check keeps the first list stored, and both callers then return that same list.
            List<SalaryDetails> salaryDetailsListNew = daoSession.getSalaryDetailsDao().findBySalaryDetails(id);
            synchronized (this) {
                if(salaryDetailsList == null) {
                    salaryDetailsList = salaryDetailsListNew;
                }
            }
        }
        // Later calls return this cached list without querying again.
        return salaryDetailsList;
    }
}
