package com.talletia.cloudservice.yige.data.model;

/**
 * @Description: 选项相关
 */
public class Option {
    /**
     * Takes selected first and then label and value, which is not the order the fields are
     * declared below.
     */
    public Option(boolean selected, String label, String value) {
        this.label = label;
        this.value = value;
        this.selected = selected;
    }

    public String label;
    public String value;
    public boolean selected;
}
