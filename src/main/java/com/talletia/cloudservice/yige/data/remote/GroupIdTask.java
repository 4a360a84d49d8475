/*
 * Creates a group from two arguments through HrApi.createGroup and emits the group id returned in
 * the reply.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class GroupIdTask extends BaseApiRequest {

    @Inject
    public GroupIdTask() {
    }

    String parseGroupId(JSONObject jsonObject) {
        // A missing "groupId" gives an empty string rather than an error.
        return jsonObject.optString("groupId");
    }

    private Func1<String, String> groupIdMapper() {
        return new GroupIdMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... arg) {
        return HrApi.createGroup(arg[0], arg[1]).map(groupIdMapper());
    }
}
