/*
 * Loads the data for a clock repair-sign form from HrApi.getRepairSignPage. parseActors and
 * buildResult override BaseApprovalRequest hooks: parseActors reads the approval steps from
 * approvalUserArr, and buildResult packs them with the approver ids into a PersonListResult whose
 * options come from repairSignTypeList. A missing key or a wrong type in either part makes parsing
 * throw ServiceException(4).
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalBase;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.data.model.PersonListResult;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

public class ClockApplyInfoRepositoryImpl extends BaseApprovalRequest {
    @Inject
    public ClockApplyInfoRepositoryImpl() {
    }

    @Override
    ApprovalBase buildResult(JSONObject result, List nodes, List ids) {
        return assembleResult(result, nodes, ids);
    }

    @Override
    Observable<String> buildRequest(String... args) {
        // The arguments are ignored; the page request takes none.
        return HrApi.getRepairSignPage();
    }

    /**
     * Parses node approval list
     *
     * @param source Complete response
     * @return List of node approval list
     */
    @Override
    protected List<List<ApprovalNode>> parseActors(JSONObject source) {
        List<List<ApprovalNode>> result = new ArrayList<>();
        try {
            // approvalUserArr is an array of arrays: each inner array is one approval step, kept
            // in order, and each element's string form is parsed by gson into an ApprovalNode. For
            // example [[a,b],[c]] gives two lists of sizes 2 and 1.
            JSONArray data = source.getJSONArray("approvalUserArr");
            for (int i = 0; i < data.length(); i++) {
                JSONArray nodes = data.getJSONArray(i);
                List<ApprovalNode> list = new ArrayList<>();
                for (int j = 0; j < nodes.length(); j++) {
                    list.add(gson.fromJson(nodes.getString(j), ApprovalNode.class));
                }
                result.add(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return result;
    }

    /**
     * Reads repairSignTypeList into PersonItem options: ID is required, since getString throws
     * when it is absent and ends in ServiceException(4), while NAME falls back to an empty string
     * through optString.
     */
    private List<PersonItem> parseOptions(JSONObject source) {
        List<PersonItem> result = new ArrayList<>();
        try {
            JSONArray data = source.getJSONArray("repairSignTypeList");
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                PersonItem node = new PersonItem();
                node.id = item.getString("ID");
                node.name = item.optString("NAME");
                result.add(node);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return result;
    }

    /**
     * Package-private so buildResult can delegate to it; the raw List arguments of buildResult
     * arrive here unchecked and are stored as given.
     */
    PersonListResult assembleResult(JSONObject result, List<List<ApprovalNode>> l,
                                    List<String> ids) {
        PersonListResult out = new PersonListResult();
        out.actors = l;
        out.approverIds = ids;
        out.persons = parseOptions(result);
        return out;
    }
}
