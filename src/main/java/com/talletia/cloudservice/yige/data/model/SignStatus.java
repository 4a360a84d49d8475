/*
 * Gson-mapped sign-in status row. It shares the ID, ORG_NAME, USER_NAME, ADDRESS_NAME, SIGN_DT and
 * HEAD_PIC keys with SignRecord and adds IS_READ, kept as a string rather than a boolean.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignStatus {

    @SerializedName("ID") @Expose
    public String id;
    @Expose@SerializedName("ORG_NAME")
    public String department;
    @Expose@SerializedName("USER_NAME")
    public String userName;
    @Expose@SerializedName("ADDRESS_NAME")
    public String address;
    @Expose@SerializedName("SIGN_DT")
    public String signTime;
    @Expose@SerializedName("HEAD_PIC")
    public String headUrl;
    @Expose@SerializedName("IS_READ")
    public String isRead;
}
