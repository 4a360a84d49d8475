/*
 * Maps the monthly attendance response string to an AttendanceReport: the owning
 * CommonApplyRepositoryImpl parses the string into JSON, then its parseReport, reached through
 * parseReportStatic, builds the absences and month records.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class AttendanceReportFunc implements Func1<String, CommonApplyRepositoryImpl.AttendanceReport> {
    final CommonApplyRepositoryImpl owner;

    AttendanceReportFunc(CommonApplyRepositoryImpl owner) {
        this.owner = owner;
    }

    @Override
    public CommonApplyRepositoryImpl.AttendanceReport call(String jsonStr) {
        JSONObject json = owner.parseResponse(jsonStr);
        return CommonApplyRepositoryImpl.parseReportStatic(owner, json);
    }
}
