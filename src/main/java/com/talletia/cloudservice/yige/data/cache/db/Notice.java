/*
 * Data holder for rows handled by noticeDao, with a required link to an EmployeeEntity. The link
 * is held in three places: the object in userProperty, its key in the primitive value, and the
 * same key boxed in userPropertyId. setUserProperty writes all three together under the object's
 * lock, while the constructors and setValue leave the object and userPropertyId unset.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import de.greenrobot.dao.DaoException;

public class Notice {

    private Long id;
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private long value;
    /**
     * Written only by setUserProperty, where it equals value; no getter exposes it here.
     */
    private Long userPropertyId;

    private EmployeeEntity userProperty;
    private transient CacheDaoSession daoSession;
    private transient NoticeDao noticeDao;

    public Notice() {
    }

    /**
     * Leaves userProperty and userPropertyId null; value holds whatever key the caller passes.
     */
    public Notice(Long id, String text1, String text2, String text3, String text4, String text5, long value) {
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    /**
     * Changes the key alone; userProperty and userPropertyId keep what setUserProperty last
     * stored, so the three can disagree afterwards.
     */
    public void setValue(long value) {
        this.value = value;
    }

    /** Binds this entity to the session and caches its DAO. */
    public void setDaoSession(CacheDaoSession daoSession) {
        this.daoSession = daoSession;
        noticeDao = daoSession != null ? daoSession.getNoticeDao() : null;
    }

    /** Sets the required to-one user property and copies its key. */
    public void setUserProperty(EmployeeEntity userProperty) {
        // The null check runs before the lock, so a rejected call changes nothing.
        if (userProperty == null) {
            throw new DaoException("To-one property 'user_property' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.userProperty = userProperty;
            // For example, an EmployeeEntity whose getId gives 42 sets value to 42 and
            // userPropertyId to 42L.
            value = userProperty.getId();
            userPropertyId = value;
        }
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

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText2() {
        return text2;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getText3() {
        return text3;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public String getText4() {
        return text4;
    }

    public void setText5(String text5) {
        this.text5 = text5;
    }

    public String getText5() {
        return text5;
    }

    public long getValue() {
        return value;
    }

}
