/*
 * Describes the common approval page request. buildRequest calls HrApi.getCommonApprovalPage and
 * ignores its arguments. createMapper supplies an ActorListParser bound to this instance, so the
 * response is checked by parseResponse and then turned into an ApprovalResult.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.ApprovalBase;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.data.model.ApprovalResult;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class ActorListRequest extends BaseApprovalRequest<ApprovalResult> {

    @Inject
    public ActorListRequest() {
    }

    @Override
    ApprovalResult buildResult(JSONObject response,List<List<ApprovalNode>> actors, List<String> approverIds) {
        return parseActors(response,actors, approverIds);
    }

    @Override
    protected Func1<String, ApprovalResult> createMapper() {
        // A new parser is made on each call; it holds this request so that it can reach
        // parseResponse.
        return new ActorListParser(this);
    }

    ApprovalResult parseActors(JSONObject response,List<List<ApprovalNode>> actors, List<String> approverIds) {
        return null;
    }

    @Override
    Observable<String> buildRequest(String... values) {
        return HrApi.getCommonApprovalPage();
    }

}
