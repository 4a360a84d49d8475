/*
 * Loads the page from HrApi.getTravelPage and builds a SummaryResult from the reply. The result
 * holds the actors and approverIds it is given, the travel type options, and three fields read
 * from pdAttendanceTypeInfo. buildResult is the overridden hook; it delegates to buildResult3 and
 * returns the SummaryResult as an ApprovalBase. The args given to buildRequest are not read.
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
import com.talletia.cloudservice.yige.data.model.SummaryResult;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;

public class TravelTypeRequest extends BaseApprovalRequest<ApprovalBase> {

    @Inject
    public TravelTypeRequest() {
    }

    /**
     * Each element of travelTypes is expanded with parseFormFields, and every map entry becomes
     * one PersonItem: the key is the name, and the value with double quotes stripped is the id. A
     * missing array or a non-object element throws ServiceException(4). An empty array gives an
     * empty list.
     */
    private List<PersonItem> parseOptions(JSONObject response) {
        List<PersonItem> typeList = new ArrayList<>();
        try {
            JSONArray array = response.getJSONArray("travelTypes");
            for (int i = 0; i < array.length(); i++) {
                JSONObject typeObj = array.getJSONObject(i);
                for (Map.Entry entry : parseFormFields(typeObj).entrySet()) {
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
        return buildResult3(source, actors, approverIds);
    }

    SummaryResult buildResult3(JSONObject response, List<List<ApprovalNode>> actors, List<String> approverIds) {
        SummaryResult result = new SummaryResult();
        result.actors = actors;
        result.approverIds = approverIds;
        // Options are parsed first, so a bad travelTypes array fails before pdAttendanceTypeInfo
        // is read.
        result.items = parseOptions(response);
        try {
            result.title = response.getJSONObject("pdAttendanceTypeInfo").getString("attendanceTypeId");
            // finished is true only for the exact string Y, so N or a lowercase y give false.
            result.finished = "Y".equals(response.getJSONObject("pdAttendanceTypeInfo").getString("isHalfDay"));
            result.content = response.getJSONObject("pdAttendanceTypeInfo").getString("unit");
        } catch (Exception e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return result;
    }

    @Override
    Observable<String> buildRequest(String... args) {
        return HrApi.getTravelPage();
    }
}
