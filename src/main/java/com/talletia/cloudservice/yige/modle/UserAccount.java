/*
 * Holds an account's identity as seven strings: name, userName, userCode, userAlias, a userType
 * with its typeId, and leftTime. Every accessor stores or returns its field unchanged, and every
 * field is null until it is set.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class UserAccount {

    private String userType;
    /**
     * Kept as text, so it is never parsed or compared here.
     */
    private String leftTime;
    /**
     * name and userName are separate fields, so setting one leaves the other untouched.
     */
    private String name;
    private String typeId;
    private String userCode;
    private String userAlias;
    private String userName;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
