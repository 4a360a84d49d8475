/*
 * Carries one payroll entry as strings (id, title, month and date) plus a notify flag, all set and
 * read without parsing.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class PayrollRecord {

    private String date;
    private String id;
    /**
     * Month and date are kept as text, so their format is whatever the caller supplied; nothing
     * here compares or sorts them.
     */
    private String month;
    private boolean notify;
    private String title;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public boolean isNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
