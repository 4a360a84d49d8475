/*
 * Maps a raw response string to a PasswordRequest by parsing it with the request's response parser
 * and then its salary-info parser.
 */
package com.talletia.cloudservice.yige.data.remote;

import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.model.PasswordRequest;

class SalaryInfoMapper implements Func1<String, PasswordRequest> {
    final SalaryInfoRequest request;

    SalaryInfoMapper(SalaryInfoRequest salaryInfoRequest) {
        this.request = salaryInfoRequest;
    }

    @Override
    public PasswordRequest call(String str) {
        return this.request.parseSalaryInfo(this.request.parseResponse(str));
    }
}
