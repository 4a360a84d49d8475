/*
 * Holds one selectable list entry, such as a company card, with code, id, name, type, value and a
 * selected flag, plus optional company fields. Three getters fall back when their own field is
 * null: getCompanyId falls back to id, getCompanyName to code and getLogoUrl to name. It is
 * Serializable, so it can be held inside ItemList.
 */
package com.talletia.cloudservice.yige.modle;

import java.io.Serializable;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class ListItem implements Serializable {

    private String code;
    private String companyId;
    private String companyName;
    private String id;
    private String logoUrl;
    private boolean selected;
    private String name;
    private String type;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** A company card's code: the company mappers put it in id. */
    public String getCompanyId() {
        // An explicit companyId wins; if it is null, id is returned, so with companyId unset and
        // id "C1" the result is "C1".
        return companyId != null ? companyId : id;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /** A company card's name: the company mappers put it in code. */
    public String getCompanyName() {
        return companyName != null ? companyName : code;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /** A company card's name as the card heading shows it: the company mappers put it in code. */
    public String getDisplayName() {
        // Reads code directly with no fallback, so it can differ from getCompanyName once
        // setCompanyName has been called.
        return code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** A company card's logo: the company mappers put it in name. */
    public String getLogoUrl() {
        // An explicit logoUrl wins, otherwise name is returned; if both are null, the result is
        // null.
        return logoUrl != null ? logoUrl : name;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
