/*
 * Loads the page from HrApi.getTransferPage and builds a ReportResult from the reply. The result
 * holds the actors and approverIds it is given, plus the transfer reason options parsed from the
 * body. buildResult is the overridden hook; it delegates to buildResult2 and returns the
 * ReportResult as an ApprovalBase. The args given to buildRequest are not read.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalBase;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.data.model.ReportResult;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;

public class TransferReasonRequest extends BaseApprovalRequest<ApprovalBase> {

    @Inject
    public TransferReasonRequest() {
    }

    /**
     * Each element of transferReasonTypes is expanded with parseFormFields, and every map entry
     * becomes one PersonItem: the key is the name, and the value with its double quotes stripped
     * is the id, so a quoted 7 becomes 7. A missing array or a non-object element throws
     * ServiceException(4). An empty array gives an empty list.
     */
    private List<PersonItem> parseOptions(JSONObject response) {
        List<PersonItem> typeList = new ArrayList<>();
        try {
            JSONArray array = response.getJSONArray("transferReasonTypes");
            for (int i = 0; i < array.length(); i++) {
                JSONObject reasonObject = array.getJSONObject(i);
                for (Map.Entry entry : parseFormFields(reasonObject).entrySet()) {
                    PersonItem personItem = new PersonItem();
                    personItem.name = entry.getKey().toString();
                    personItem.id = entry.getValue().toString().replace("\"", "");
                    typeList.add(personItem);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ServiceException(4);
        }

        return typeList;
    }

    @Override
    ApprovalBase buildResult(JSONObject source, List<List<ApprovalNode>> actors, List<String> approverIds) {
        return buildResult2(source, actors, approverIds);
    }

    ReportResult buildResult2(JSONObject response, List<List<ApprovalNode>> actors, List<String> approverIds) {
        ReportResult result = new ReportResult();
        result.actors = actors;
        result.approverIds = approverIds;
        result.items = parseOptions(response);
        return result;
    }

    @Override
    Observable<String> buildRequest(String... args) {
        return HrApi.getTransferPage();
    }
}
