/*
 * Maps one leave-type response into an ApprovalItem by reading four required string keys from the
 * parsed JSON. isHalfDay becomes the boolean selected, which is true only for the exact text "Y".
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalItem;

import rx.functions.Func1;

class AttendanceTypeMapper implements Func1<String, ApprovalItem> {

    final AttendanceTypeLoader loader;

    AttendanceTypeMapper(AttendanceTypeLoader loader) {
        this.loader = loader;
    }

    @Override
    public ApprovalItem call(String response) {
        JSONObject json = loader.parseResponse(response);
        ApprovalItem record = new ApprovalItem();
        // Any failure, including a missing key, is rethrown as ServiceException so subscribers
        // receive it through onError.
        try {
            record.itemName = json.getString("attendanceTypeId");
            record.selected = "Y".equals(json.getString("isHalfDay"));
            record.itemDesc = json.getString("unit");
            record.itemId = json.getString("description");


        } catch (Exception e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return record;
    }
}
