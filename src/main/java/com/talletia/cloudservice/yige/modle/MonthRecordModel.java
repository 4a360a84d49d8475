/*
 * Bundles one month's record: the year and month as ints, a display text for the month, the amount
 * and total amount as preformatted strings, a float progress and the list of SalaryItem lines for
 * that month.
 */
package com.talletia.cloudservice.yige.modle;

import java.util.List;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class MonthRecordModel {

    private int month;
    /**
     * Amounts stay strings, so no arithmetic, rounding or parsing happens on them here.
     */
    private String amount;
    private String monthText;
    private float progress;
    /**
     * Stored by reference, so changes made to the list after setSections are visible through
     * getSections, and a null list is kept as null.
     */
    private List<SalaryItem> sections;
    private String totalAmount;
    private int year;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMonthText() {
        return monthText;
    }

    public void setMonthText(String monthText) {
        this.monthText = monthText;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public List<SalaryItem> getSections() {
        return sections;
    }

    public void setSections(List<SalaryItem> sections) {
        this.sections = sections;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
