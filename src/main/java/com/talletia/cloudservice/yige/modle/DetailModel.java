/*
 * Holds a profile as three strings and a list of named entries, each entry holding key–value
 * items, which makes a two-level grouped list. The header values are exposed under other names:
 * title through getAvatarUrl, status through getCompany and subtitle through getName. The entries
 * list is returned by both getEntries and getGroups. In the nested types, getTitle reads an
 * entry's name or an item's key, and getContent reads an item's value.
 */
package com.talletia.cloudservice.yige.modle;

import java.util.List;

/**
 * The user profile: DetailMapper2 fills it, UserInfoActivity reads it.
 */
public class DetailModel {

    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show
     * through getEntries and getGroups.
     */
    private List<DetailEntryModel> entries;
    private String status;
    private String subtitle;
    private String title;

    /** The profile's head picture: UserInfoMapper puts it in title. */
    public String getAvatarUrl() {
        return title;
    }

    /** The profile's company name: UserInfoMapper puts it in status. */
    public String getCompany() {
        return status;
    }

    /** The profile's user name: UserInfoMapper puts it in subtitle. */
    public String getName() {
        return subtitle;
    }

    public List<DetailEntryModel> getEntries() {
        return entries;
    }

    public void setEntries(List<DetailEntryModel> entries) {
        this.entries = entries;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One titled section of the profile; its name is read both as getName and as getTitle.
     */
    public static class DetailEntryModel {
        private List<DetailItemModel> items;
        private String name;

        public List<DetailItemModel> getItems() {
            return items;
        }

        public void setItems(List<DetailItemModel> items) {
            this.items = items;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /** The entry's heading, as the user info list shows it (its name). */
        public String getTitle() {
            return name;
        }
    }

    /**
     * One labelled row: the key serves as getKey and getTitle, and the value serves as getValue
     * and getContent.
     */
    public static class DetailItemModel {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /** The item's label, as the user info list shows it (its key). */
        public String getTitle() {
            return key;
        }

        /** The item's text, as the user info list shows it (its value). */
        public String getContent() {
            return value;
        }
    }

    /** The grouped entries shown on the user info screen. */
    public List<DetailEntryModel> getGroups() {
        return entries;
    }
}
