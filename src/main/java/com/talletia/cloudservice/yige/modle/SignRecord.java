/*
 * Stores a sign record's fields under the names userName, signTime, address and id, and hands them
 * to readers under other names: getName, getTime, getLocation and getSignDetails. Only read and
 * headUrl keep matching getter and setter names.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model of one field-sign record: MessageMapper2 fills it, the record list reads it (the
 * readers name the user name, sign time, address and id name, time, location and sign details).
 */
public class SignRecord {
    /**
     * False by default, so a newly filled record counts as unread until setRead(true) is called.
     */
    private boolean read;
    private String signTime;
    private String headUrl;
    private String address;
    private String id;
    private String userName;

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getLocation() {
        return address;
    }

    public String getName() {
        return userName;
    }

    /** The record id, by which the details page loads the record. */
    public String getSignDetails() {
        return id;
    }

    public String getTime() {
        return signTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
