/*
 * Pushes each group's id and name to RongHelper.updateGroupInfo, running on the background thread
 * that GroupListSubscriber starts.
 */
package com.talletia.cloudservice.yige.presenter;

import com.talletia.cloudservice.yige.data.model.GroupItem;
import com.talletia.cloudservice.yige.im.RongHelper;

import java.util.List;

/**
 * 群组信息异步存储器
 */
class GroupSaveRunnable implements Runnable {
    final AppUpdatePresenter.GroupListSubscriber subscriber;
    /**
     * A raw List, cast in run; any element that is not a GroupItem throws ClassCastException
     * inside the loop.
     */
    final List groups;

    GroupSaveRunnable(AppUpdatePresenter.GroupListSubscriber subscriber, List groups) {
        this.subscriber = subscriber;
        this.groups = groups;
    }

    @Override
    public void run() {
        for(GroupItem item : (List<GroupItem>)groups) {
            RongHelper.updateGroupInfo(item.groupId, item.groupName);
        }
    }
}
