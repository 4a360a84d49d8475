package com.talletia.cloudservice.yige.modle;

import java.util.List;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class AbnormalClockItem {

    private boolean dealt;
    private String id;
    private String range;
    private String type;
    private String date;
    private String displayTime;
    private boolean filed;
    private List<LeaveApplyItem> items;
    private String status;



    public boolean isDealt() {
        return dealt;
    }

    public void setDealt(boolean dealt) {
        this.dealt = dealt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public boolean isFiled() {
        return filed;
    }

    public void setFiled(boolean filed) {
        this.filed = filed;
    }

    public List<LeaveApplyItem> getItems() {
        return items;
    }

    public void setItems(List<LeaveApplyItem> items) {
        this.items = items;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** The abnormal clock records of the day (the items). */
    public List<LeaveApplyItem> getRecords() {
        return items;
    }
}
