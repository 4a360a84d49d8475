/*
 * Maps a raw response string to an approval result by calling back into the owning request in a
 * fixed order: parse the response, read actors and approvers, then build the result from all
 * three.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.model.ApprovalBase;

class ApprovalMapper<T extends ApprovalBase> implements Func1<String, T> {
    final BaseApprovalRequest<T> owner;

    ApprovalMapper(BaseApprovalRequest<T> owner) {
        this.owner = owner;
    }

    @Override
    public T call(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.buildResult(jsonObject, owner.parseActors(jsonObject),
                                 owner.parseApprovers(jsonObject));
    }
}
