package com.talletia.cloudservice.yige.modle;

import java.util.List;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class DetailModel {

    private String avatarUrl;
    private String company;
    private String name;
    private List<DetailEntryModel> entries;
    private String status;
    private String subtitle;
    private String title;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DetailEntryModel> getEntries() {
        return entries;
    }

    public void setEntries(List<DetailEntryModel> entries) {
        this.entries = entries;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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
