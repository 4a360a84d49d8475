/*
 * Requests a page from HrApi.getLeaveCancelPage keyed by the first argument, and turns the JSON
 * data handed to buildResult into a LeaveRecord by binding it with the inherited gson.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalBase;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.data.model.LeaveRecord;

public class ActorListJsonRequest extends BaseApprovalRequest {

    @Inject
    public ActorListJsonRequest(){}

    @Override
    ApprovalBase buildResult(JSONObject data, List approvers, List ids) {
        return parseRecord(data, approvers, ids);
    }

    /**
     * Only data is read; approvers and ids are accepted to match buildResult. Any exception while
     * binding becomes ServiceException(4).
     */
    LeaveRecord parseRecord(JSONObject data, List<List<ApprovalNode>> approvers, List<String> ids) {
        try {
            return gson.fromJson(data.toString(), LeaveRecord.class);
        } catch (Exception exc) {
            throw new ServiceException(4);
        }
    }

    @Override
    rx.Observable<String> buildRequest(String... args) {
        // Needs at least one argument; with none an ArrayIndexOutOfBoundsException is thrown
        // before any request is made.
        return HrApi.getLeaveCancelPage(args[0]);
    }
}
