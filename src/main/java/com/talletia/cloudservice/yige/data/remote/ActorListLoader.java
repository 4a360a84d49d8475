/*
 * Fetches a leave approval flow through HrApi and turns the raw response string into nested lists
 * of approval nodes. executeWithArgs starts the call. The mapper built here sends each emitted
 * string first through parseResponse and then through parseActors, which reads the actors field
 * with the inherited gson.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.model.ApprovalBase;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

public class ActorListLoader extends BaseApiRequest {
    protected List<List<ApprovalNode>> parseActors(JSONObject dataJson) {
        return this.gson.fromJson(dataJson.toString(), ApprovalBase.class).actors;
    }

    private Func1<String, List<List<ApprovalNode>>> createActorsMapper() {
        return new ActorListMapFunc(this);
    }

    @Inject
    public ActorListLoader() {
    }

    @Override
    public Observable executeWithArgs(String... requestCodes) {
        // At least three arguments are needed. With fewer, an ArrayIndexOutOfBoundsException is
        // thrown before any request is made.
        return HrApi.getLeaveFlow(requestCodes[0], requestCodes[1], requestCodes[2]).map(createActorsMapper());
    }
}
