/*
 * Converts organization-tree nodes and member records into view models that can sit in one mixed
 * list. convertOrgNode maps a TreeNode and convertMember maps a UserInfo3, field by field.
 * convertMembers walks a list of ToggleBase items and picks the converter from each item's checked
 * flag, so nodes and members share one StatusFlags list.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.ToggleBase;
import com.talletia.cloudservice.yige.data.model.TreeNode;
import com.talletia.cloudservice.yige.data.model.UserInfo3;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;
import com.talletia.cloudservice.yige.modle.StatusFlags;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrgConverter {
    @Inject
    public OrgConverter() {
    }

    /**
     * convert api model to view model
     *
     * @param serverModel server data
     */
    public LeaveApplyRecord convertOrgNode(TreeNode serverModel) {
        LeaveApplyRecord viewModel = new LeaveApplyRecord();
        viewModel.setEmployeeName(serverModel.id);
        // The node's leaf and expanded states travel with the row as its checked and completed
        // flags.
        viewModel.setChecked(serverModel.leaf);
        viewModel.setDepartment(serverModel.name);
        viewModel.setPosition(serverModel.parentId);
        viewModel.setCompleted(serverModel.expanded);
        viewModel.setPriority(serverModel.level);
        viewModel.setNote(String.valueOf(serverModel.index));
        // Nodes always come out unselected while members come out selected, so the selected flag
        // records which converter built an entry.
        viewModel.setSelected(false);
        return viewModel;
    }

    /**
     * convert api model to view model
     *
     * @param serverModel server data
     */
    public ApprovalDetail convertMember(UserInfo3 serverModel) {
        ApprovalDetail viewModel = new ApprovalDetail();
        viewModel.setStepName(serverModel.name);
        viewModel.setApproverId(serverModel.phone);
        viewModel.setStepId(serverModel.secondaryCode);
        viewModel.setApproverName(serverModel.headPic);
        viewModel.setOpinion(serverModel.userId);
        viewModel.setCreatedAt(serverModel.department);
        viewModel.setUpdatedAt(serverModel.code);
        viewModel.setResult(serverModel.role);
        viewModel.setNote(serverModel.commonUserId);
        viewModel.setSelected(true);
        return viewModel;
    }

    /**
     * convert api model to view model list
     *
     * @param serverModels server data
     */
    public List<LeaveApplyRecord> convertOrgNodes(List<TreeNode> serverModels) {
        List<LeaveApplyRecord> viewModels = new ArrayList<>();
        // No null guard: a null list throws NullPointerException, and the output keeps the input
        // order.
        for (TreeNode serverModel : serverModels) {
            viewModels.add(convertOrgNode(serverModel));
        }
        return viewModels;
    }

    /**
     * convert api model to view model list
     *
     * @param serverModels server data
     */
    public List<StatusFlags> convertMembers(List<ToggleBase> serverModels) {
        List<StatusFlags> viewModels = new ArrayList<>();
        for (ToggleBase serverModel : serverModels) {
            // The checked flag must match the runtime type: checked items must be UserInfo3 and
            // unchecked ones TreeNode, or the cast throws ClassCastException. Both result types
            // are added as StatusFlags, in input order.
            if (serverModel.checked) {
                viewModels.add(convertMember((UserInfo3) serverModel));
            } else {
                viewModels.add(convertOrgNode((TreeNode) serverModel));
            }
        }
        return viewModels;
    }
}
