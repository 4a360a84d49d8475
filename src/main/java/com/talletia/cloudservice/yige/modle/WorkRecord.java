/*
 * Groups a record's code, name, title and remark with a page index and a list of SalaryItem lines.
 */
package com.talletia.cloudservice.yige.modle;

import java.util.List;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class WorkRecord {

    private String code;
    private String name;
    /**
     * Stored by reference, so later edits to the caller's list are visible through getItems, and a
     * null list is kept as null.
     */
    private List<SalaryItem> items;
    /**
     * Defaults to 0 when never set, and nothing here checks it against the size of the list.
     */
    private int pageIndex;
    private String remark;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SalaryItem> getItems() {
        return items;
    }

    public void setItems(List<SalaryItem> items) {
        this.items = items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
