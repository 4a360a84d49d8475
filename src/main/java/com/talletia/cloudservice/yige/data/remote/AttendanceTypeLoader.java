/*
 * Fetches leave type information from HrApi for args[0] and maps the response string into one
 * ApprovalItem through AttendanceTypeMapper. It keeps no state of its own.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.model.ApprovalItem;

import rx.Observable;
import rx.functions.Func1;

public class AttendanceTypeLoader extends BaseApiRequest {

    @Inject
    public AttendanceTypeLoader() {
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.getLeaveTypeInfo(args[0])
                .map(createMapper());
    }

    public Func1<String, ApprovalItem> createMapper() {
        return new AttendanceTypeMapper(this);
    }
}
