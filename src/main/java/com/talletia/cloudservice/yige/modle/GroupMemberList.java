/*
 * Wraps one member list in a Serializable holder; the list is stored and returned exactly as
 * given, without copying.
 */
package com.talletia.cloudservice.yige.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The members of a group, carried between screens.
 */
public class GroupMemberList implements Serializable {

    private ArrayList<GroupMember> members;

    public ArrayList<GroupMember> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<GroupMember> members) {
        this.members = members;
    }
}
