/*
 * Loads the contract-sign page and assembles it into an ApprovalPage. The base class passes the
 * actors and approver ids to buildResult. This class adds person options parsed from
 * "yearPeriodTypes" and a status token chosen by whether "cList" has entries. buildRequest ignores
 * its arguments.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalBase;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.data.model.ApprovalPage;
import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

public class ApprovalDetailRequest extends BaseApprovalRequest<ApprovalBase> {

    @Inject
    public ApprovalDetailRequest() {
    }

    /**
     * parseFormFields turns each object in "yearPeriodTypes" into a map. Every entry becomes one
     * PersonItem, with the key as name and the value, double quotes removed, as id; a value of
     * "\"A1\"" gives id A1. Any exception, including a missing array, becomes ServiceException
     * code 4.
     */
    private List<PersonItem> parseOptions(JSONObject response) {
        List<PersonItem> personItems = new ArrayList<>();
        JSONArray approvers;
        try {
            approvers = response.getJSONArray("yearPeriodTypes");
            for (int i = 0; i < approvers.length(); i++) {
                JSONObject o = approvers.getJSONObject(i);
                Map<String, String> map = parseFormFields(o);
                for (Map.Entry<String, String> itemMap : map.entrySet()) {
                    PersonItem personItem = new PersonItem();
                    personItem.name = itemMap.getKey().toString();
                    personItem.id = itemMap.getValue().toString().replace("\"", "");
                    personItems.add(personItem);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return personItems;
    }

    private String parseStatus(JSONObject response) {
        String status = "Z001205";
        try {
            JSONArray jsonArray = response.getJSONArray("cList");
            // Only a present, non-empty array switches the token; an empty array keeps the
            // default.
            if (jsonArray != null && jsonArray.length() != 0) {
                status = "Z001206";
            }
        } catch (Exception e) {
            // no "cList": the default status stays
        }
        return status;
    }

    @Override
    ApprovalBase buildResult(JSONObject response,List<List<ApprovalNode>> actors, List<String> approverIds) {
        return assemble(response,actors, approverIds);
    }

    /**
     * Actors and approverIds are stored by reference as given. Persons and the status token are
     * parsed from the same response.
     */
    ApprovalPage assemble(JSONObject response,List<List<ApprovalNode>> actors, List<String> approverIds) {
        ApprovalPage approvalPage = new ApprovalPage();
        approvalPage.actors  = actors;
        approvalPage.persons = parseOptions(response);
        approvalPage.approverIds = approverIds;
        approvalPage.nextToken = parseStatus(response);

        return approvalPage;
    }

    @Override
    Observable<String> buildRequest(String... s) {
        return HrApi.getContractSignPage();
    }
}
