/*
 * Gson model of one user record, in which SerializedName ties each field to its upper-case JSON
 * key. Expose matters only for a Gson built with excludeFieldsWithoutExposeAnnotation, which would
 * skip the two fields below that have no annotation.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo3 extends ToggleBase {
    @SerializedName("USER_NAME") @Expose public String name; // 人员姓名
    @SerializedName("PER_CODE") @Expose public String code; // 工号
    @SerializedName("COMMON_USER_ID") @Expose public String commonUserId;
    @SerializedName("PER_ID") @Expose public String userId; // 人员ID
    @SerializedName("TEL") @Expose public String telephone; // 电话
    @SerializedName("MOBILE_NO") @Expose public String phone; // 手机
    @SerializedName("OTHER_MOBILE_NO") @Expose public String otherPhone; // 备用手机
    @SerializedName("EMAIL") @Expose public String email;
    @SerializedName("SEX") @Expose public String sex;
    @SerializedName("ROLE_NAME") @Expose public String role; // 角色名称
    @SerializedName("POSITION_NAME") @Expose public String position; // 岗位
    @SerializedName("ORG_NAME") @Expose public String department; // 中心（部门）
    @SerializedName("ORG_ID") @Expose public String departmentId; // 中心（部门）ID
    @SerializedName("HEAD_PIC") @Expose public String headPic; // 头像
    /**
     * With no SerializedName, these two fields use their Java names as keys whenever Gson includes
     * them.
     */
    public String secondaryCode;
    public String secondaryName;
}
