/*
 * Carries one performance entry: an id, a title, a date and a separate displayDate, all as plain
 * strings.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class PerformanceItem {

    /**
     * Kept apart from date so that a formatted text can be shown while date keeps the value it was
     * set with; neither is derived from the other here.
     */
    private String displayDate;
    private String date;
    private String id;
    private String title;

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
