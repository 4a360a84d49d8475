/*
 * Gson-mapped body that pairs a mobile number with a salary password, under the keys mobileNo and
 * salaryPwd.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordRequest {
    @Expose@SerializedName("mobileNo")
    public String phone;
    @Expose@SerializedName("salaryPwd")
    public String salaryPassword;
}
