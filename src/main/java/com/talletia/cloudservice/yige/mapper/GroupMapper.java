/*
 * Maps member records to GroupMember models with the signed-in user placed first. toGroup copies
 * the fields and marks a member as creator when its createUserId equals its userId. toGroups maps
 * every item, then moves the current user's entry to the head.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.model.MemberItem;
import com.talletia.cloudservice.yige.modle.GroupMember;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupMapper {
    @Inject
    public GroupMapper() {
    }

    public GroupMember toGroup(MemberItem item) {
        GroupMember group = new GroupMember();
        group.setUserId(item.userId);
        group.setGroupId(item.groupId);
        group.setHeadPic(item.headPic);
        group.setGroupName(item.groupName);
        group.setUserName(item.userName);
        group.setCreator(item.createUserId.equals(item.userId));
        return group;
    }


    public List<GroupMember> toGroups(List<MemberItem> items) {
        List<GroupMember> groups = new ArrayList<>();
        for (MemberItem item : items) {
            groups.add(toGroup(item));
        }

        // Move the current user to the front of the list
        try {
            // Any exception raised here, including while loading the current user, is printed and
            // the list is returned in mapped order.
            String name = DaoManager.getInstance().loadCurrentUser().getUserId();
            int pos = -1;
            for (int i = 0, len = groups.size(); i < len; i++) {
                GroupMember m = groups.get(i);
                if (name.equals(m.getUserId())) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                // Only the first match moves, and the others keep their relative order: members A,
                // B, C with C current become C, A, B.
                groups.add(0, groups.remove(pos));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return groups;
    }
}
