package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

/**
 * Turns the create-group response body into its "groupId" string, using the parse helpers of the
 * owning GroupIdTask.
 */
class GroupIdMapper implements Func1<String, String> {
    final GroupIdTask task;

    GroupIdMapper(GroupIdTask task) {
        this.task = task;
    }

    @Override
    public String call(String str) {
        JSONObject jsonObject = task.parseResponse(str);
        return task.parseGroupId(jsonObject);
    }
}
