/*
 * Holds a conversation target's id, name and phone. It is Serializable with the default form, so
 * all three string fields are written when it is serialized.
 */
package com.talletia.cloudservice.yige.modle;

import java.io.Serializable;

/**
 * The other side of a conversation: its target id (kept as email), name and phone.
 */
public class ContactInfo implements Serializable {

    /**
     * Backs both getEmail and getGroupId, so setting it changes both results.
     */
    private String email;
    private String name;
    private String phone;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    /** A group conversation's target id is the group id. */
    public String getGroupId() {
        return email;
    }
}
