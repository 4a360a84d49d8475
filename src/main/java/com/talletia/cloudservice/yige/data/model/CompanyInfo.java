/*
 * Holds one company entry parsed with Gson: its id, name, code and logo address, plus the user
 * name returned alongside. Each field stays null when its key is missing.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: 公司信息
 */
public class CompanyInfo {

    @Expose
    @SerializedName("ID")
    public String id;

    @Expose
    @SerializedName("COMPANY_NAME")
    public String companyName;

    @Expose
    @SerializedName("COMPANY_CODE")
    public String companyCode;

    @Expose
    @SerializedName("COMPANY_LOGO_URL")
    public String companyLogo;

    @Expose
    @SerializedName("USER_NAME")
    public String userName;
}
