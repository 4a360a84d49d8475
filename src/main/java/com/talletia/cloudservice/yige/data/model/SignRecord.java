/*
 * Gson-mapped sign-in entry: department, user name, address name, photo path from FILE_PATH, time
 * from SIGN_DT, remark, customer, the notified person from SEND_PERSON and a head picture string.
 * Every value, the time included, is kept as a string.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignRecord {

    @SerializedName("ID") @Expose
    public String id;
    @Expose@SerializedName("ORG_NAME")
    public String department;
    @Expose@SerializedName("USER_NAME")
    public String userName;
    @Expose@SerializedName("ADDRESS_NAME")
    public String address;
    @Expose@SerializedName("FILE_PATH")
    public String photo;
    @Expose@SerializedName("SIGN_DT")
    public String time;
    @Expose@SerializedName("REMARK")
    public String remark;
    @Expose@SerializedName("CUSTOMER")
    public String customer;
    @Expose@SerializedName("SEND_PERSON")
    public String notifyPerson;
    @Expose@SerializedName("HEAD_PIC")
    public String headUrl;

}
