/*
 * Holds one event's title, description, location and organizer as strings, plus a selected flag,
 * with plain getters and setters and no checks.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class EventInfo {

    /**
     * Starts false; the class keeps no rule tying selection to other events, so toggling it
     * affects only this instance.
     */
    private boolean selected;
    /**
     * All string fields start null until they are set.
     */
    private String location;
    private String description;
    private String title;
    private String organizer;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }
}
