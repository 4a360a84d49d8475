/*
 * Loads the overtime application page and builds the PageResult behind its form. The two overrides
 * are the hooks it fills in for BaseApprovalRequest: buildRequest names the getOvertimePage call,
 * and buildResult receives the parsed JSON with the approval nodes and approver ids. The
 * PageResult keeps the nodes as actors and the ids as approverIds. It puts the compensationTypes
 * options in first and the overtimeTypes options in second, each as PersonItem name and id pairs.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalBase;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.data.model.PageResult;
import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

public class OvertimeTypeRequest extends BaseApprovalRequest {
    @Inject
    public OvertimeTypeRequest() {

    }

    private List<PersonItem> parseOptions(JSONObject jsonObject) {
        List<PersonItem> result = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray("compensationTypes");
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                // Each array element can yield several items, one per map entry, in the map's
                // iteration order; an empty map yields none.
                Map<?, ?> values = parseFormFields(entry);
                for (Map.Entry<?, ?> value : values.entrySet()) {
                    PersonItem item = new PersonItem();
                    item.name = value.getKey().toString();
                    // All double quotes are stripped from the value text, so a value printing as
                    // "3" becomes the id 3.
                    item.id = value.getValue().toString().replace("\"", "");
                    result.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a missing compensationTypes array or a non-object element,
            // discards the partial list and becomes ServiceException(4).
            throw new ServiceException(4);
        }
        return result;
    }

    /**
     * Same mapping and failure rule as parseOptions, applied to the overtimeTypes array.
     */
    private List<PersonItem> parseOvertimeTypes(JSONObject jsonObject) {
        List<PersonItem> result = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray("overtimeTypes");
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                Map<?, ?> values = parseFormFields(entry);
                for (Map.Entry<?, ?> value : values.entrySet()) {
                    PersonItem item = new PersonItem();
                    item.name = value.getKey().toString();
                    item.id = value.getValue().toString().replace("\"", "");
                    result.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return result;
    }

    @Override
    Observable<String> buildRequest(String... args) {
        return HrApi.getOvertimePage();
    }

    @Override
    ApprovalBase buildResult(JSONObject approvalResult, List nodes, List employeeIds) {
        // The raw lists are passed unchecked into the typed parameters of buildOvertimeForm.
        return buildOvertimeForm(approvalResult, nodes, employeeIds);
    }

    PageResult buildOvertimeForm(JSONObject approvalResult, List<List<ApprovalNode>> nodes, List<String> employeeIds) {
        PageResult pageResult = new PageResult();
        pageResult.actors = nodes;
        pageResult.approverIds = employeeIds;
        pageResult.first = parseOptions(approvalResult);
        pageResult.second = parseOvertimeTypes(approvalResult);
        return pageResult;
    }
}
