/*
 * Gson-mapped group entry with an id and a name, read from GROUP_ID and GROUP_NAME.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupItem {

    @Expose@SerializedName("GROUP_ID")
    public String groupId;
    @Expose@SerializedName("GROUP_NAME")
    public String groupName;
}
