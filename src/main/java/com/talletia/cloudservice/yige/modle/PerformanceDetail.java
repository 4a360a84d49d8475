/*
 * Holds one title and value pair of text together with a boolean flag named id.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class PerformanceDetail {

    /**
     * A boolean in spite of its name, read through isId and written through setId; it is false
     * until set.
     */
    private boolean id;
    private String title;
    private String value;

    public boolean isId() {
        return id;
    }

    public void setId(boolean id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
