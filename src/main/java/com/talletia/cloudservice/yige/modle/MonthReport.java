/*
 * Holds one label and value pair as two strings; the setters use the names name and value, while
 * the getters expose the same fields as getItem and getContent.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * One line of the month report: RecordConverter fills it, MonthReportAdapter reads it.
 */
public class MonthReport {

    private String name;
    private String value;

    /** The line's label (its name). */
    public String getItem() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The line's figure (its value). */
    public String getContent() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
