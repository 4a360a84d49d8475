/*
 * Converts UserInfo3 records into ApprovalDetail contact entries and collects them in a SortedList
 * built with ContactComparator. That comparator reads the first character of the step id, which
 * toContact fills from secondaryCode.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.UserInfo3;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.transform.SortedList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactMapper {
    @Inject
    public ContactMapper() {
    }

    public ApprovalDetail toContact(UserInfo3 data) {
        ApprovalDetail detail = new ApprovalDetail();
        detail.setStepName(data.name);
        detail.setApproverId(data.phone);
        detail.setStepId(data.secondaryCode);
        detail.setApproverName(data.headPic);
        detail.setOpinion(data.userId);
        detail.setUpdatedAt(data.code);
        detail.setCreatedAt(data.department);
        detail.setHeader(true);
        // The next-step value is the uppercased first letter of secondaryCode, so abc gives A. An
        // empty or null secondaryCode throws.
        detail.setNextStep(data.secondaryCode.substring(0,1).toUpperCase());
        return detail;
    }

    public List<ApprovalDetail> toContactList(List<UserInfo3> data) {
        List<ApprovalDetail> list = new SortedList(new ArrayList(), new ContactComparator(this));

        for (UserInfo3 item : data) {
            list.add(this.toContact(item));
        }
        return list;
    }
}
