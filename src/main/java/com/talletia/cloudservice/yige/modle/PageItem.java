/*
 * Describes one page entry: a type fixed at construction, plus a title, an icon resource value, a
 * count and a badge count that can all change afterwards.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class PageItem {

    private int count;
    private int iconRes;
    private String title;
    private int badgeCount;
    /**
     * Final and assigned only in the constructor, so an item never changes type; there is no
     * no-argument constructor.
     */
    private final int type;

    public PageItem(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public int getType() {
        return type;
    }
}
