/*
 * Holds a user's profile parsed from JSON with Gson: personal and contact details, employment and
 * department data, account numbers, company identity, an approval permission flag, a token, and a
 * separate value from RY_TOKEN. Every string field starts as the empty string. Because Gson builds
 * the object through its no-argument constructor, a key missing from the response leaves an empty
 * string rather than null.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: 用户信息
 */
public class UserInfo2 {
    @SerializedName("USER_NAME")
    @Expose
    public String userName = "";/////用户名
    @SerializedName("PER_CODE")
    @Expose
    public String userCode = "";////工号
    @SerializedName("SEX_TEXT")
    @Expose
    public String userSex = "";/////性别
    @SerializedName("EMAIL")
    @Expose
    public String eMail = "";//////邮件
    @SerializedName("MOBILE_NO")
    @Expose
    public String phoneNum = "";//////手机号
    @SerializedName("CARD_NO")
    @Expose
    public String cardNo = "";//////////身份证
    @SerializedName("BIRTHDAY_DATE")
    @Expose
    public String birthday = "";////////出生日期
    @SerializedName("NATIONALITY_TEXT")
    @Expose
    public String nationality = "";//////国籍
    @SerializedName("RESIDENCE_PLACE")
    @Expose
    public String residence = "";////////户籍
    @SerializedName("ORG_NAME")
    @Expose
    public String department = "";//////机构（部门）
    /**
     * ORG_ID fills departmentId, while ORG_CODE further down fills companyCodeOld, so the two ORG_
     * keys end up in fields with unrelated names.
     */
    @SerializedName("ORG_ID")
    @Expose
    public String departmentId = "";
    @SerializedName("POSITION_NAME")
    @Expose
    public String position = "";//////职位
    @SerializedName("ENTRY_DATE")
    @Expose
    public String entryDate = "";//////入职日期
    @SerializedName("PROBATION_TEXT")
    @Expose
    public String probation = "";///////试用期时长
    @SerializedName("FORMAL_DATE")
    @Expose
    public String regularDate = "";///////转正时间
    @SerializedName("PER_SOURCE_TEXT")
    @Expose
    public String source = "";////////来源
    @SerializedName("OFFICE_PLACE")
    @Expose
    public String officePlace = "";//////办区名
    @SerializedName("PER_STATUS_TEXT")
    @Expose
    public String employeeState = "";/////员工状态
    @SerializedName("S_S_NO")
    @Expose
    public String ssNo = "";//社保账号
    @SerializedName("H_F_NO")
    @Expose
    public String hfNo = "";////公积金账号
    @SerializedName("BANK_NAME")
    @Expose
    public String bankName = "";/////开户行
    @SerializedName("BANK_CARD_NO")
    @Expose
    public String bankNo = "";////银行账号
    @SerializedName("MARITAL_STATUS_TEXT")
    @Expose
    public String merryState = "";////婚姻状况
    @SerializedName("LINK_MAN")
    @Expose
    public String linkMan = "";/////紧急联系人
    @SerializedName("LINK_PHONE_NO")
    @Expose
    public String linkPhone = "";//////紧急联系人电话

    /**
     * Unlike the other keys, isPermissionsToApproval is camel case. The flag defaults to false, so
     * a response without the key reads as no approval permission.
     */
    @SerializedName("isPermissionsToApproval")
    @Expose
    public boolean hasApprovalPermission=false;////是否有审批权限 false:否 true:有

    @SerializedName("ORG_CODE")
    @Expose
    public String companyCodeOld = "";/////公司代码（旧）

    @SerializedName("COMPANY_CODE")
    @Expose
    public String companyCode = ""; ///////公司标识

    @SerializedName("COMPANY_NAME")
    @Expose
    public String companyName = "";///////公司名称

    @SerializedName("HEAD_PIC")
    @Expose
    public String headPic="";        //头像

    @SerializedName("token")
    @Expose
    public String token = "";  ///token

    /**
     * ok is read straight from the response and stays false when the key is missing.
     */
    @SerializedName("ok")
    @Expose
    public boolean ok = false;

    @SerializedName("ID")
    @Expose
    public String userId = ""; //////用户ID

    /**
     * The field is spelled othetPhone, and OTHER_MOBILE_NO is read into it under that name.
     */
    @SerializedName("OTHER_MOBILE_NO")
    @Expose
    public String othetPhone="";////////其他手机号码

    @SerializedName("TEL")
    @Expose
    public String telephone="";    //分机号

    /**
     * RY_TOKEN fills imToken, a value kept separate from the token field above.
     */
    @SerializedName("RY_TOKEN")
    @Expose
    public String imToken="";


}
