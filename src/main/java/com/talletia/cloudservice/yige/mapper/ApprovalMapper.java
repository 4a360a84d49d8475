/*
 * Copies ApprovalRecord fields into TaskInfo objects, one task per record, and maps whole lists in
 * their original order.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.ApprovalRecord;
import com.talletia.cloudservice.yige.modle.TaskInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApprovalMapper {
    @Inject
    public ApprovalMapper() {
    }

    public TaskInfo toApproval(ApprovalRecord data) {
        TaskInfo task = new TaskInfo();
        // Fields are paired by these calls, not by name: title goes to id, content to name, time
        // to description, id to start time and bizId to end time. Check both models before
        // changing a pair.
        task.setId(data.title);
        task.setName(data.content);
        task.setDescription(data.time);
        task.setPriority(data.type);
        task.setStartTime(data.id);
        task.setEndTime(data.bizId);
        task.setProgress(data.approvalType);
        task.setTotal(data.year);
        task.setCompletedCount(data.month);
        task.setFinished(data.selected);
        task.setTimestamp(data.timestamp);
        return task;
    }

    public List<TaskInfo> toApprovalList(List<ApprovalRecord> approvals) {
        List<TaskInfo> list = new ArrayList<>();
        for (ApprovalRecord item : approvals) {
            list.add(toApproval(item));
        }
        return list;
    }
}
