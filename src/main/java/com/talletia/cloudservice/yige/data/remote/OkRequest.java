/*
 * Sends HrApi.inviteGroupMember for args[0] and maps the reply to a Boolean through OkMapper2.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class OkRequest extends BaseApiRequest {
    @Inject
    public OkRequest() {
    }

    Boolean parseOk(JSONObject jsonObject) {
        // The explicit false default means a reply with no "ok" key counts as failure.
        return jsonObject.optBoolean("ok", false);
    }

    private Func1<String, Boolean> createOkMapper() {
        return new OkMapper2(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.inviteGroupMember(args[0])
                .map(createOkMapper());
    }
}
