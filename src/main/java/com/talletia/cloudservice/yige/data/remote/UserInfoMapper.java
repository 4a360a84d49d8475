/*
 * Builds an ApprovalDetail from a user-info response. The top-level name, company and picture
 * fields fill subtitle, status and title, and the "info" array becomes a list of steps. Each
 * object in "info" is split into its entries: an entry's key names a step, and its value, itself
 * JSON array text, supplies that step's key/value items. Any parsing failure ends in
 * ServiceException code 4.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalDetail;

class UserInfoMapper implements Func1<String, ApprovalDetail> {
    final UserInfoRequest request;

    UserInfoMapper(UserInfoRequest userInfoRequest) {
        this.request = userInfoRequest;
    }

    @Override
    public ApprovalDetail call(String str) {
        JSONObject parseResponse = this.request.parseResponse(str);
        ApprovalDetail approvalDetail = new ApprovalDetail();
        approvalDetail.steps = new ArrayList();
        // optString yields an empty string for absent fields, so these three lines do not throw on
        // a sparse response.
        approvalDetail.subtitle = parseResponse.optString("userName");
        approvalDetail.status = parseResponse.optString("companyName");
        approvalDetail.title = parseResponse.optString("headPic");
        try {
            // getJSONArray throws when "info" is missing, so a response without it fails with code
            // 4 instead of producing a detail with no steps.
            JSONArray infoArray = parseResponse.getJSONArray("info");
            for (int i = 0; i < infoArray.length(); i++) {
                for (Map.Entry<String, String> entry : this.request.parseMap(infoArray.getJSONObject(i)).entrySet()) {
                    String key = entry.getKey().toString();
                    String value = entry.getValue().toString();
                    ApprovalDetail.DetailStep detailStep = new ApprovalDetail.DetailStep();
                    detailStep.items = new ArrayList();
                    detailStep.stepName = key;
                    // parseMap returns each value as serialized JSON text, so it is parsed again
                    // here; a value that is not an array throws and ends in ServiceException.
                    JSONArray itemArray = new JSONArray(value);
                    for (int j = 0; j < itemArray.length(); j++) {
                        for (Map.Entry<String, String> itemEntry : this.request.parseMap(itemArray.getJSONObject(j)).entrySet()) {
                            ApprovalDetail.DetailItem detailItem = new ApprovalDetail.DetailItem();
                            detailItem.key = itemEntry.getKey().toString();
                            // Values are JSON text, so string values arrive quoted. Stripping
                            // every double quote turns "\"abc\"" into abc, and also removes any
                            // quotes inside the text.
                            detailItem.value = itemEntry.getValue().toString().replace("\"", "");
                            detailStep.items.add(detailItem);
                        }
                    }
                    approvalDetail.steps.add(detailStep);
                    // The raw response is written to the cache after each step is added, so once
                    // per step; a response whose info array yields no steps is never cached.
                    this.request.saveUserInfoJson(str);
                }
            }
            return approvalDetail;
        } catch (Exception e) {
            throw new ServiceException(4);
        }
    }
}
