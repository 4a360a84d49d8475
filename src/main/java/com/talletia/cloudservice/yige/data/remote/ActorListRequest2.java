/*
 * Requests a page from HrApi.getPositiveApplyPage and builds its result from the approver lists
 * and ids passed to buildResult, not from the JSON data.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.model.ApprovalBase;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.data.model.EmptyResult;

public class ActorListRequest2 extends BaseApprovalRequest {

    @Inject
    public ActorListRequest2(){}

    @Override
    ApprovalBase buildResult(JSONObject data, List approvers, List ids) {
        return parseActors(data, approvers, ids);
    }

    /**
     * The lists are stored by reference, so later changes to them show through the returned
     * EmptyResult; data is never read.
     */
    EmptyResult parseActors(JSONObject data, List<List<ApprovalNode>> approvers, List<String> ids) {
        EmptyResult result = new EmptyResult();
        result.actors = approvers;
        result.approverIds = ids;
        return result;

    }

    @Override
    rx.Observable<String> buildRequest(String... args) {
        // Takes no arguments; any passed in are ignored.
        return HrApi.getPositiveApplyPage();
    }
}
