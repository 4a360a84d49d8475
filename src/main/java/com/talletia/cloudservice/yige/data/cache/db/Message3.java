/*
 * Data holder for rows handled by messageDao: an id, five texts, four Integer counts, one Boolean
 * and a primitive long value. It can be bound to a CacheDaoSession, which caches messageDao in a
 * transient field. Fields are set only through the all-args constructor or the setters, neither of
 * which does any checking.
 */
package com.talletia.cloudservice.yige.data.cache.db;

public class Message3 {

    /**
     * Every column except value is boxed and may be null; value is a primitive long, so the empty
     * constructor leaves it at 0 rather than null.
     */
    private Long id;
    private String text1;
    private String text2;
    private String text3;
    private Integer number1;
    private String text4;
    private String text5;
    private Integer number2;
    private Integer number3;
    private Integer number4;
    private Boolean flag1;
    private long value;

    /**
     * Marked transient so Java serialization skips the session and the DAO; a deserialized object
     * has both null until setDaoSession is called again.
     */
    private transient CacheDaoSession daoSession;
    private transient MessageDao messageDao;

    public Message3() {
    }

    /**
     * Parameter order does not follow the field types: number1 sits between text3 and text4, and
     * number2 to number4, flag1 and value come after text5.
     */
    public Message3(Long id, String text1, String text2, String text3, Integer number1, String text4, String text5, Integer number2, Integer number3, Integer number4, Boolean flag1, long value) {
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.number1 = number1;
        this.text4 = text4;
        this.text5 = text5;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.flag1 = flag1;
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
        // Passing null clears both fields together, so this method never leaves the session and
        // the cached DAO out of step.
        this.daoSession = daoSession;
        messageDao = daoSession != null ? daoSession.getMessageDao() : null;
    }

    public void setFlag1(Boolean flag1) {
        this.flag1 = flag1;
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

    public String getText1() {
        return text1;
    }

    public void setNumber2(Integer number2) {
        this.number2 = number2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText2() {
        return text2;
    }

    public void setNumber3(Integer number3) {
        this.number3 = number3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getText3() {
        return text3;
    }

    public void setNumber4(Integer number4) {
        this.number4 = number4;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public Integer getNumber1() {
        return number1;
    }

    public void setText5(String text5) {
        this.text5 = text5;
    }

    public String getText4() {
        return text4;
    }

    public String getText5() {
        return text5;
    }

    public Integer getNumber2() {
        return number2;
    }

    public Integer getNumber3() {
        return number3;
    }

    public Integer getNumber4() {
        return number4;
    }

    public Boolean getFlag1() {
        return flag1;
    }

    public long getValue() {
        return value;
    }

}
