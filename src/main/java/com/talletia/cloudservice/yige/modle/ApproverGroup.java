/*
 * Holds one approver choice for a picker: a display name, a user id, the chosen actor's name, a
 * selected flag, and group, node, position and role strings. Three getters alias stored fields:
 * getPositionName reads displayName, getName reads actorName and getUid reads uuId.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class ApproverGroup {

    private String displayName;
    private String uuId;
    /**
     * Starts false; the class itself keeps no rule that only one entry is selected at a time.
     */
    private boolean selected;
    private String actorName;
    /**
     * Starts false and is only stored; nothing here works it out from neighbouring entries.
     */
    private boolean firstInGroup;
    private String nodeType;
    private String position;
    private String roleId;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    /** The picker's label: the display name the mapper set. */
    public String getPositionName() {
        return displayName;
    }

    /** The chosen approver's name. */
    public String getName() {
        return actorName;
    }

    /** The approver's user id (uuId). */
    public String getUid() {
        return uuId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getActorName() {
        return actorName;
    }

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public boolean isFirstInGroup() {
        return firstInGroup;
    }

    public void setFirstInGroup(boolean firstInGroup) {
        this.firstInGroup = firstInGroup;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
