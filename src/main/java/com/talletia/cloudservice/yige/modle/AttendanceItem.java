/*
 * Holds one notice row's date, outline, title, publisher and id as plain strings.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class AttendanceItem {

    /**
     * Kept as text, so no date parsing or ordering happens here.
     */
    private String date;
    private String outline;
    private String title;
    /**
     * There is no setId, so setNoticeId is the only way to fill this field; if it is never called,
     * getId returns null.
     */
    private String id;
    private String publisher;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOutline() {
        return outline;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    /** The notice id the list mapper sets is the id the row opens (getId). */
    public void setNoticeId(String noticeId) {
        this.id = noticeId;
    }
}
