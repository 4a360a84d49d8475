package com.talletia.cloudservice.yige.data.model;

/**
 * Profile of one employee as the server sends it; the one-letter fields are the further entries
 * the sync keeps as they come.
 */
public class DetailData {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String k;
    public String l;
    public String address;
    public String avatarUrl;
    public String birthday;
    public String company;
    public String education;
    public String email;
    public String gender;
    public String h;
    public String hometown;
    public String i;
    public String j;
    public String jobTitle;
    public String m;
    public String mobile;
    public String nickname;
    public String realName;
    public String signature;
}
