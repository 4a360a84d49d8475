/*
 * Gson-mapped approval flow node read from upper-case keys. position takes the NAME key and uuId
 * takes USER_UUID.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalNode {
    @Expose@SerializedName("NODE_TYPE")
    public String nodeType;
    @Expose@SerializedName("USER_NAME")
    public String actorName;
    @Expose@SerializedName("USER_UUID")
    public String uuId;
    @Expose@SerializedName("ROLE_ID")
    public String roleId;
    @Expose@SerializedName("NAME")
    public String position;

}
