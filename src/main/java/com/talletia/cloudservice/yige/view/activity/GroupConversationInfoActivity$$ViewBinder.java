/*
 * Binds the five view fields and four click handlers of GroupConversationInfoActivity. Each
 * listener is constructed with this binder and the target. unbind nulls the five fields but leaves
 * the listeners attached to their views.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class GroupConversationInfoActivity$$ViewBinder<T extends GroupConversationInfoActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent, and castView converts the view to the
        // field's declared type.
        target.groupList = finder.castView(finder.findRequiredView(source, R.id.group_list, "field 'groupList'"),
                R.id.group_list, "field 'groupList'");
        target.topSwitch = finder.castView(finder.findRequiredView(source, R.id.top_switch, "field 'topSwitch'"),
                R.id.top_switch, "field 'topSwitch'");
        target.messageNotify = finder.castView(
                finder.findRequiredView(source, R.id.message_notify, "field 'messageNotify'"),
                R.id.message_notify, "field 'messageNotify'");
        target.groupName = finder.castView(finder.findRequiredView(source, R.id.groupName, "field 'groupName'"),
                R.id.groupName, "field 'groupName'");
        // One lookup serves both the showAllMember field and its click handler, so the description
        // names both in case the id is missing.
        View view = finder.findRequiredView(source, R.id.show_all_group_member,
                "field 'showAllMember' and method 'showAllGroupMember'");
        target.showAllMember = finder.castView(view, R.id.show_all_group_member, "field 'showAllMember'");
        view.setOnClickListener(new GroupMembersClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.group_name_layout, "method 'setGroupName'")).setOnClickListener(new GroupNameClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.clear_message_history, "method 'clearMessageHistory'")).setOnClickListener(new GroupClearHistoryClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.quite, "method 'quitGroup'")).setOnClickListener(new GroupQuitClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        target.groupList = null;
        target.topSwitch = null;
        target.messageNotify = null;
        target.groupName = null;
        target.showAllMember = null;
    }
}
