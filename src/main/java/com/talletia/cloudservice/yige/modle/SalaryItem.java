package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class SalaryItem {

    private String value;
    private String header;
    private String title;
    private boolean basicInfo;
    private String highlighted;
    private boolean inSection;
    private String name;
    private boolean selected;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(boolean basicInfo) {
        this.basicInfo = basicInfo;
    }

    public String getHighlighted() {
        return highlighted;
    }

    public void setHighlighted(String highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isInSection() {
        return inSection;
    }

    public void setInSection(boolean inSection) {
        this.inSection = inSection;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
