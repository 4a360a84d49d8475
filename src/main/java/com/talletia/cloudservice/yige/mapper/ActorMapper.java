/*
 * Turns an approval's nested actor lists into nested ApproverGroup lists for display. Each inner
 * input list gives exactly one output group, in the same order. Each node's name, role, position,
 * uuId and node type are copied, and a display name of the form name(position) is built. An inner
 * list with no nodes still yields one placeholder entry, so no group is ever dropped. The first
 * entry of every group is marked with setFirstInGroup(true). The Context is used only to read the
 * no_apply_actor string for placeholders.
 */
package com.talletia.cloudservice.yige.mapper;

import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.model.ApprovalBase;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.modle.ApproverGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActorMapper {
    @Inject
    public ActorMapper() {
    }

    public List<List<ApproverGroup>> toActorGroups(ApprovalBase approvalBase, Context context) {
        List<List<ApproverGroup>> groups = new ArrayList<>();

        for (int k = 0; k < approvalBase.actors.size(); k++) {
            List<ApproverGroup> group = new ArrayList<>();
            List<ApprovalNode> actorList = approvalBase.actors.get(k);
            for (ApprovalNode item : actorList) {
                ApproverGroup approver = new ApproverGroup();
                approver.setActorName(item.actorName);
                approver.setRoleId(item.roleId);
                approver.setPosition(item.position);
                approver.setUuId(item.uuId);
                approver.setNodeType(item.nodeType);
                // The actor name is joined as is, so actor X at position Lead shows as X(Lead).
                // Unlike the other overload, this one has no empty-name check.
                approver.setDisplayName(item.actorName + "(" + item.position + ")");
                group.add(approver);
            }
            if (group.isEmpty()) {
                ApproverGroup approver = new ApproverGroup();
                approver.setUuId("");
                // Placeholder text comes from approverIds at the same index k when that list is
                // long enough. With two approverIds, group index 2 falls through to the
                // no_apply_actor resource.
                if (approvalBase.approverIds != null && approvalBase.approverIds.size() > k) {
                    approver.setDisplayName(approvalBase.approverIds.get(k));
                } else {
                    approver.setDisplayName(context.getResources().getString(R.string.no_apply_actor));
                }
                group.add(approver);
            }
            if (group.size() > 0) {
                group.get(0).setFirstInGroup(true);
                groups.add(group);
            }
        }
        return groups;
    }

    public List<List<ApproverGroup>> toActorGroups(List<List<ApprovalNode>> nodes, Context context) {
        List<List<ApproverGroup>> groups = new ArrayList<>();

        for (int k = 0; k < nodes.size(); k++) {
            List<ApproverGroup> group = new ArrayList<>();
            List<ApprovalNode> actorList = nodes.get(k);
            for (ApprovalNode item : actorList) {
                ApproverGroup approver = new ApproverGroup();
                approver.setActorName(item.actorName);
                approver.setRoleId(item.roleId);
                approver.setNodeType(item.nodeType);
                approver.setPosition(item.position);
                approver.setUuId(item.uuId);
                // An empty or null actor name drops the name part, so position Lead shows as
                // (Lead).
                if (TextUtils.isEmpty(item.actorName)) {
                    approver.setDisplayName("(" + item.position + ")");
                } else {
                    approver.setDisplayName(item.actorName + "(" + item.position + ")");
                }

                group.add(approver);
            }
            if (group.isEmpty()) {
                ApproverGroup approver = new ApproverGroup();
                approver.setUuId("");
                approver.setDisplayName(context.getResources().getString(R.string.no_apply_actor));
                group.add(approver);
            }
            if (group.size() > 0) {
                group.get(0).setFirstInGroup(true);
                groups.add(group);
            }
        }
        return groups;
    }
}
