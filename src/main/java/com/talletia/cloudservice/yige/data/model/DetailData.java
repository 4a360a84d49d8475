/*
 * Plain holder of one employee's profile, all public strings with no logic; whatever fills it
 * writes the fields directly, and a field that is never set stays null.
 */
package com.talletia.cloudservice.yige.data.model;

/**
 * Profile of one employee as the server sends it; the contact fields from name to yigeOrgId are
 * the stored columns the sync copies in.
 */
public class DetailData {
    public String name;
    public String phone;
    public String userCode;
    /**
     * headUrl and avatarUrl, emailAddress and email, gender and sex are separate fields; nothing
     * here copies one into the other, so a reader has to check the one its source fills.
     */
    public String headUrl;
    public String emailAddress;
    public String department;
    public String userId;
    public String otherPhone;
    public String telPhone;
    public String address;
    public String avatarUrl;
    public String birthday;
    public String company;
    public String education;
    public String email;
    public String gender;
    public String sex;
    public String hometown;
    public String role;
    public String position;
    public String jobTitle;
    public String yigeOrgId;
    public String mobile;
    public String nickname;
    public String realName;
    public String signature;
}
