/*
 * Requests the leave types from HrApi, ignoring any arguments, and maps each response through
 * LeaveTypeMapper. That mapper relies on parseLeaveTypes to read the "leaveTypes" key into
 * LeaveBalance objects with the inherited gson field.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.LeaveBalance;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class LeaveTypeRequest extends BaseApiRequest {
    @Inject
    public LeaveTypeRequest() {

    }

    @Override
    public rx.Observable executeWithArgs(String... params) {
        return HrApi.getLeaveTypes()
                .map(createMapper());
    }

    private rx.functions.Func1<String, List<LeaveBalance>> createMapper() {
        return new LeaveTypeMapper(this);
    }

    List<LeaveBalance> parseLeaveTypes(JSONObject root) {
        // Catches every exception, Gson parse errors included, and rethrows it as
        // ServiceException(4), so a missing "leaveTypes" key fails rather than giving an empty
        // list.
        try {
            return Arrays.asList(gson.fromJson(
                    root.getString("leaveTypes"), LeaveBalance[].class));
        } catch (Exception e) {
            throw new ServiceException(4);
        }
    }
}
