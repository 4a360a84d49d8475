/*
 * Data holder for rows handled by unreadDao: two Integer counts and a required link to an
 * EmployeeEntity. setUserProperty stores the entity and copies its key into value and
 * userPropertyId under the object's lock, while the constructors and setValue set value alone.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import de.greenrobot.dao.DaoException;

public class Unread {

    private Long id;
    private Integer number1;
    private Integer number2;
    private long value;
    /**
     * Written only by setUserProperty, where it equals value; it stays null until that method is
     * called.
     */
    private Long userPropertyId;

    private EmployeeEntity userProperty;
    private transient CacheDaoSession daoSession;
    private transient UnreadDao unreadDao;

    public Unread() {
    }

    public Unread(Long id, Integer number1, Integer number2, long value) {
        this.id = id;
        this.number1 = number1;
        this.number2 = number2;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    /**
     * Changes the key without touching userProperty or userPropertyId, so they can disagree
     * afterwards.
     */
    public void setValue(long value) {
        this.value = value;
    }

    /** Binds this entity to the session and caches its DAO. */
    public void setDaoSession(CacheDaoSession daoSession) {
        this.daoSession = daoSession;
        unreadDao = daoSession != null ? daoSession.getUnreadDao() : null;
    }

    /** Sets the required to-one user property and copies its key. */
    public void setUserProperty(EmployeeEntity userProperty) {
        // Throws before locking, so a null argument leaves the old link in place.
        if (userProperty == null) {
            throw new DaoException("To-one property 'user_property' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.userProperty = userProperty;
            // For example, an entity whose getId gives 5 sets value to 5 and userPropertyId to 5L.
            value = userProperty.getId();
            userPropertyId = value;
        }
    }

    public void setNumber1(Integer number1) {
        this.number1 = number1;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getNumber1() {
        return number1;
    }

    public void setNumber2(Integer number2) {
        this.number2 = number2;
    }

    public Integer getNumber2() {
        return number2;
    }

    public long getValue() {
        return value;
    }

}
