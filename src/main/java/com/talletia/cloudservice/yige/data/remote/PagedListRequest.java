package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.SalaryRecord;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PagedListRequest extends BaseApiRequest {
    @Inject
    public PagedListRequest() {
    }

    @Override
    public rx.a_2 executeWithArgs(String... args) {
        // args[0] passes through unchanged; args[1] must be present and parse as an int, or this
        // throws.
        int next = Integer.parseInt(args[1]);
        // HrApi is called only while pageSize exceeds the requested value; otherwise an empty list
        // goes to rx.a_2.a.
        return pageSize > next ? HrApi.getSalaryRecordsByMonth(args[0], next, 10).b(createMapper())
                : rx.a_2.a((Object) new ArrayList<>());
    }

    private rx.c.d<String, List<SalaryRecord>> createMapper() {
        return new PagedListMapper(this);
    }

    /**
     * Starts at 10 and is replaced by PagedListMapper with totalRecords.
     */
    int pageSize = 10;
}
