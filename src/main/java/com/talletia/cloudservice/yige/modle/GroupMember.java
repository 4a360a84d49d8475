/*
 * Holds one group member: user id and name, group id and name, head picture and a creator flag. It
 * is Serializable with the default form, so every field is written when an instance is serialized,
 * for example inside GroupMemberList.
 */
package com.talletia.cloudservice.yige.modle;

import java.io.Serializable;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class GroupMember implements Serializable {

    private String userId;
    private String groupName;
    private String groupId;
    /**
     * Starts false; nothing here ensures that a group has exactly one creator.
     */
    private boolean creator;
    /**
     * Read through both getHeadPic and getHeadUrl.
     */
    private String headPic;
    /**
     * Backs getUserName, getName and getTitle, so all three always return the same string.
     */
    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /** The member's head picture: GroupMapper puts it in headPic. */
    public String getHeadUrl() {
        return headPic;
    }

    /** The member's name: GroupMapper puts it in userName. */
    public String getName() {
        return userName;
    }

    /** The member's profile title (the name). */
    public String getTitle() {
        return userName;
    }

    public boolean isCreator() {
        return creator;
    }

    public void setCreator(boolean creator) {
        this.creator = creator;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
