/*
 * Wraps one month's list of SalaryItem lines in a Serializable holder, set through setItems and
 * read back through getSalaryItems.
 */
package com.talletia.cloudservice.yige.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The salary lines of one month, carried to the details screen.
 */
public class SalaryDetails implements Serializable {

    private List<SalaryItem> items;

    public void setItems(List<SalaryItem> items) {
        this.items = items;
    }
    public List<SalaryItem> getSalaryItems() {
        return items;
    }
}
