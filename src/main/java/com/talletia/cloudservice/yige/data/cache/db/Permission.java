/*
 * Data holder for rows handled by permissionDao: an id, fourteen Boolean flags, one text and a
 * primitive long value. The all-args constructor and the setters store values unchecked, and
 * setDaoSession ties the object to a CacheDaoSession by caching permissionDao in a transient
 * field. No method combines or derives flags; each one is read and written on its own.
 */
package com.talletia.cloudservice.yige.data.cache.db;

public class Permission {

    private Long id;
    /**
     * Boxed Booleans give each flag three states: true, false and null. A caller that unboxes a
     * getter result, as in if (p.getFlag1()), throws NullPointerException when the flag is null,
     * so check the value or supply a default first.
     */
    private Boolean flag1;
    private Boolean flag2;
    private Boolean flag3;
    private Boolean flag4;
    private Boolean flag5;
    private Boolean flag6;
    private Boolean flag7;
    private Boolean flag8;
    private Boolean flag9;
    private Boolean flag10;
    private Boolean flag11;
    private Boolean flag12;
    private Boolean flag13;
    private Boolean flag14;
    private String text1;
    /**
     * Primitive long, so it is 0 after the empty constructor rather than null.
     */
    private long value;

    /**
     * Transient, so serialization drops the session link; it must be set again after
     * deserialization.
     */
    private transient CacheDaoSession daoSession;
    private transient PermissionDao permissionDao;

    public Permission() {
    }

    /**
     * Arguments map in order: flag1 to flag14, then text1, then value. A misplaced Boolean
     * compiles without error and lands in the wrong flag.
     */
    public Permission(Long id, Boolean flag1, Boolean flag2, Boolean flag3, Boolean flag4, Boolean flag5, Boolean flag6, Boolean flag7, Boolean flag8, Boolean flag9, Boolean flag10, Boolean flag11, Boolean flag12, Boolean flag13, Boolean flag14, String text1, long value) {
        this.id = id;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.flag13 = flag13;
        this.flag14 = flag14;
        this.text1 = text1;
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
        // A null session also clears the cached DAO, so the two fields stay consistent.
        permissionDao = daoSession != null ? daoSession.getPermissionDao() : null;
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

    public Boolean getFlag1() {
        return flag1;
    }

    public void setFlag2(Boolean flag2) {
        this.flag2 = flag2;
    }

    public Boolean getFlag2() {
        return flag2;
    }

    public void setFlag3(Boolean flag3) {
        this.flag3 = flag3;
    }

    public Boolean getFlag3() {
        return flag3;
    }

    public void setFlag4(Boolean flag4) {
        this.flag4 = flag4;
    }

    public Boolean getFlag4() {
        return flag4;
    }

    public void setFlag5(Boolean flag5) {
        this.flag5 = flag5;
    }

    public Boolean getFlag5() {
        return flag5;
    }

    public void setFlag6(Boolean flag6) {
        this.flag6 = flag6;
    }

    public Boolean getFlag6() {
        return flag6;
    }

    public void setFlag7(Boolean flag7) {
        this.flag7 = flag7;
    }

    public Boolean getFlag7() {
        return flag7;
    }

    public void setFlag8(Boolean flag8) {
        this.flag8 = flag8;
    }

    public Boolean getFlag8() {
        return flag8;
    }

    public void setFlag9(Boolean flag9) {
        this.flag9 = flag9;
    }

    public Boolean getFlag9() {
        return flag9;
    }

    public void setFlag10(Boolean flag10) {
        this.flag10 = flag10;
    }

    public Boolean getFlag10() {
        return flag10;
    }

    public void setFlag11(Boolean flag11) {
        this.flag11 = flag11;
    }

    public Boolean getFlag11() {
        return flag11;
    }

    public void setFlag12(Boolean flag12) {
        this.flag12 = flag12;
    }

    public Boolean getFlag12() {
        return flag12;
    }

    public void setFlag13(Boolean flag13) {
        this.flag13 = flag13;
    }

    public Boolean getFlag13() {
        return flag13;
    }

    public void setFlag14(Boolean flag14) {
        this.flag14 = flag14;
    }

    public Boolean getFlag14() {
        return flag14;
    }

    public String getText1() {
        return text1;
    }

    public long getValue() {
        return value;
    }

}
