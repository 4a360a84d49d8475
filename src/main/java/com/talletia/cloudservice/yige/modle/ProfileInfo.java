/*
 * Carries a user's profile as thirteen independent string fields: contact data (email, mobile,
 * address), identity (real name, nickname, gender, birthday, hometown), work and schooling
 * (company, job title, education), an avatar URL and a signature. Each field has a plain getter
 * and setter with no checks, so any value, null included, is stored exactly as given.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class ProfileInfo {

    private String email;
    private String address;
    /**
     * Only the text of the address is kept; nothing here loads, checks or caches the image it
     * points to.
     */
    private String avatarUrl;
    /**
     * Held as text, not as a date type, so no parsing or range check happens when it is set.
     */
    private String birthday;
    private String company;
    private String education;
    /**
     * Free text rather than an enum, so readers must match whatever values the caller used when
     * filling it.
     */
    private String gender;
    private String hometown;
    private String jobTitle;
    private String mobile;
    private String nickname;
    private String realName;
    private String signature;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
