/*
 * Gson-mapped group member: user id from ID, name, creator id from CREATED_USER_ID, group id and
 * name, and a head picture string from HEAD_PIC.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberItem {

    @Expose@SerializedName("ID")
    public String userId;
    @Expose@SerializedName("USER_NAME")
    public String userName;
    @Expose@SerializedName("CREATED_USER_ID")
    public String createUserId;
    @Expose@SerializedName("GROUP_ID")
    public String groupId;
    @Expose@SerializedName("HEAD_PIC")
    public String headPic;
    @Expose@SerializedName("GROUP_NAME")
    public String groupName;
}
