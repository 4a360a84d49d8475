/*
 * Converts one response string into a list of LeaveBalance through the owning LeaveTypeRequest:
 * parseResponse, then parseLeaveTypes. Its fixed-size Arrays.asList result is returned directly.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.LeaveBalance;

import java.util.List;

import org.json.JSONObject;

class LeaveTypeMapper implements rx.functions.Func1<String, List<LeaveBalance>> {
    final LeaveTypeRequest producer;

    LeaveTypeMapper(LeaveTypeRequest producer) {
        this.producer = producer;
    }

    @Override
    public List<LeaveBalance> call(String response) {
        JSONObject root = this.producer.parseResponse(response);
        return this.producer.parseLeaveTypes(root);
    }
}
