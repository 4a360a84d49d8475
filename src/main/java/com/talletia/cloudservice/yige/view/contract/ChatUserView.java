/*
 * Single callback that receives a group's members as Rong IM UserInfo objects.
 */
package com.talletia.cloudservice.yige.view.contract;

import java.util.List;

import io.rong.imlib.model.UserInfo;

public interface ChatUserView {

    void onGroupMembersLoaded(List<UserInfo> members);
}
