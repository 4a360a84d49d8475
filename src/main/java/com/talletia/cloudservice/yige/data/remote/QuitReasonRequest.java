/*
 * Loads the quit application page and builds a ListResult for its form. buildRequest names the
 * getQuitApplyPage call. buildResult receives the parsed JSON, the approval nodes and the approver
 * ids, which become actors and approverIds. quitReasonTypes becomes items, as PersonItem name and
 * id pairs.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalBase;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.data.model.ListResult;
import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

public class QuitReasonRequest extends BaseApprovalRequest {
    @Inject
    public QuitReasonRequest() {
    }

    @Override
    Observable<String> buildRequest(String... args) {
        return HrApi.getQuitApplyPage();
    }

    @Override
    ApprovalBase buildResult(JSONObject approvalResult, List nodes, List employeeIds) {
        return buildQuitReasonForm(approvalResult, nodes, employeeIds);
    }

    ListResult buildQuitReasonForm(JSONObject approvalResult, List<List<ApprovalNode>> nodes, List<String> employeeIds) {
        ListResult result = new ListResult();
        result.actors = nodes;
        result.approverIds = employeeIds;
        result.items = parseOptions(approvalResult);
        return result;
    }

    private List<PersonItem> parseOptions(JSONObject jsonObject) {
        List<PersonItem> result = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray("quitReasonTypes");
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                // parseFormFields turns each array element into a map, and every entry becomes one
                // item, with the key as its name.
                Map<?, ?> values = parseFormFields(entry);
                for (Map.Entry<?, ?> value : values.entrySet()) {
                    PersonItem item = new PersonItem();
                    item.name = value.getKey().toString();
                    // Quotes are removed anywhere in the value text, so a value printing as "7"
                    // gives the id 7.
                    item.id = value.getValue().toString().replace("\"", "");
                    result.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A missing quitReasonTypes array or any other failure discards the partial items and
            // becomes ServiceException(4).
            throw new ServiceException(4);
        }
        return result;
    }
}
