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
    public rx.Observable executeWithArgs(String... args) {
        // args[0] passes through unchanged; args[1] must be present and parse as an int, or this
        // throws.
        int next = Integer.parseInt(args[1]);
        // HrApi is called for 0 and while pageSize exceeds the requested value; otherwise an empty
        // list goes to rx.Observable.just.
        return next == 0 || pageSize > next ? HrApi.getSalaryRecordsByMonth(args[0], next, 10).map(createMapper())
                : rx.Observable.just(new ArrayList<>());
    }

    private rx.functions.Func1<String, List<SalaryRecord>> createMapper() {
        return new PagedListMapper(this);
    }

    /**
     * Starts at 10 and is replaced by PagedListMapper with totalRecords.
     */
    int pageSize = 10;
}
