/*
 * Holds the data behind a picker: descriptive text fields, a title, a flag, a list of names and a
 * list of PickerItem choices. The object owns both lists and starts them empty. Their setters copy
 * into these existing lists instead of replacing them.
 */
package com.talletia.cloudservice.yige.data.model;

import java.util.ArrayList;
import java.util.List;

public class PickerData {
    public String key;
    public String code;
    public String url;
    public String name;
    public String label;
    public String hint;
    public String valueText;
    public String subtitle;
    public String unit;
    public String iconUrl;
    public String content;
    public long timestamp;
    public String note;
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Clears first and then copies, so a null argument empties the list rather than storing null.
     * Later changes to the passed list do not reach this object.
     */
    public void setNames(List<String> namesValue) {
        names.clear();
        if (namesValue != null) {
            names.addAll(namesValue);
        }
    }

    public void setFlag(boolean flagValue) {
        this.flag = flagValue;
    }

    /**
     * Returns the internal list itself, so changes a caller makes alter this object's names;
     * getItems behaves the same way.
     */
    public List<String> getNames() {
        return names;
    }

    private List<String> names = new ArrayList<String>();
    private String title;
    private boolean flag;
    private List<PickerItem> items = new ArrayList<PickerItem>();

    public void setTitle(String str) {
        this.title = str;
    }

    public void setItems(List<PickerItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    public List<PickerItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * An inner, non-static class, so an instance can only be created through a PickerData object.
     */
    public class PickerItem {
        public String id;
        public int sortOrder;
        public String extra;
        public String value;
        public String label;
        public String hint;
        public String iconUrl;
        public String detail;
        public boolean selected;
        public String opinion;
    }
}
