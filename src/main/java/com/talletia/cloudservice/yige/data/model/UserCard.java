/*
 * Holds a user's head picture, name and SIGN_DT time as parsed with Gson, all as plain strings.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: 用户名片
 */
public class UserCard {
    @SerializedName("HEAD_PIC")
    @Expose
    public String head;

    @SerializedName("USER_NAME")
    @Expose
    public String name;

    @SerializedName("SIGN_DT")
    @Expose
    public String time;

}
