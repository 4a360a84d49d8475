/*
 * Builds one ApprovalInfo per Option, carrying the selected flag over as the approved state along
 * with the option's value and label, in input order.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.Option;
import com.talletia.cloudservice.yige.modle.ApprovalInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailConverter {
    @Inject
    public DetailConverter() {
    }

    public List<ApprovalInfo> convertDetails(List<Option> serverModels) {
        List<ApprovalInfo> viewModels = new ArrayList<>();
        // There is no null guard, so a null list throws NullPointerException; an empty one yields
        // an empty list.
        for (Option serverModel : serverModels) {
            ApprovalInfo viewModel = new ApprovalInfo();
            viewModel.setApproved(serverModel.selected);
            viewModel.setApproverTitle(serverModel.value);
            viewModel.setApproverName(serverModel.label);
            viewModels.add(viewModel);
        }
        return viewModels;
    }
}
