/*
 * Fetches an approval page for one id and turns its JSON into a TravelRequest, reusing the mapping
 * pipeline of the base approval request.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalBase;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.data.model.TravelRequest;

public class ApprovalRequest extends BaseApprovalRequest {
    @Inject
    public ApprovalRequest() {
    }

    @Override
    ApprovalBase buildResult(JSONObject jsonObject, List actors, List approvers) {
        // Delegates to parseResult, whose TravelRequest return type satisfies the raw ApprovalBase
        // return type.
        return parseResult(jsonObject, actors, approvers);
    }

    TravelRequest parseResult(JSONObject jsonObject, List<List<ApprovalNode>> actors, List<String> approvers) {
        try {

            // The actors and approvers arguments are not read here; every field comes from
            // deserializing the whole JSON object with the inherited Gson instance.
            TravelRequest result = gson.fromJson(jsonObject.toString(), TravelRequest.class);

            return result;
        } catch (Exception e) {
            // Any failure during deserialization is reported as ServiceException(4).
            throw new ServiceException(4);
        }
    }

    @Override
    Observable<String> buildRequest(String... params) {
        // Only the first argument is used, so at least one is required.
        return HrApi.getTravelCancelPage(params[0]);
    }
}
