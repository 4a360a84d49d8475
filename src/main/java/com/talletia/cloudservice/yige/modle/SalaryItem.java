/*
 * Holds one salary line: name, title and value text plus five independent flags (header,
 * basicInfo, highlighted, inSection, selected), all false until set. It is Serializable, so lists
 * of it can be carried inside SalaryDetails.
 */
package com.talletia.cloudservice.yige.modle;

import java.io.Serializable;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class SalaryItem implements Serializable {

    private String value;
    /**
     * The flags are not tied to each other; an item can be a header and highlighted at once, so
     * readers decide which one takes precedence.
     */
    private boolean header;
    private String title;
    private boolean basicInfo;
    private boolean highlighted;
    private boolean inSection;
    /**
     * Kept separate from title; both can be set, and neither falls back to the other when empty.
     */
    private String name;
    private boolean selected;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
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

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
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
