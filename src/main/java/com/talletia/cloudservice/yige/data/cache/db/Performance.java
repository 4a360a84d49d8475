/*
 * Data holder for rows handled by performanceDao: an id, three texts and a primitive long value,
 * with setters that store values without checks. setDaoSession binds it to a CacheDaoSession and
 * caches performanceDao in a transient field, or clears both when given null.
 */
package com.talletia.cloudservice.yige.data.cache.db;

public class Performance {

    private Long id;
    private String text1;
    private String text2;
    private String text3;
    /**
     * Primitive, so it is 0 after the empty constructor, while id and the texts are null.
     */
    private long value;

    private transient CacheDaoSession daoSession;
    /**
     * Transient, so serialization drops it along with the session; it must be set again through
     * setDaoSession.
     */
    private transient PerformanceDao performanceDao;

    public Performance() {
    }

    public Performance(Long id, String text1, String text2, String text3, long value) {
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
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
        performanceDao = daoSession != null ? daoSession.getPerformanceDao() : null;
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

    public long getValue() {
        return value;
    }

}
