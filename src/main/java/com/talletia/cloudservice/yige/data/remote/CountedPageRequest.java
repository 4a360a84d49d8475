package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.PayslipFile;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CountedPageRequest extends BaseApiRequest {
    @Inject
    public CountedPageRequest() {
    }

    @Override
    public rx.Observable executeWithArgs(String... params) {
        // params[0] must be present and parse as an int.
        int next = Integer.parseInt(params[0]);
        // Once a value above 0 reaches pageSize, an empty list is returned without calling HrApi;
        // with pageSize 10, value 10 gets nothing.
        return next > 0 && next >= pageSize ? rx.Observable.just(new ArrayList<>()) :
                HrApi.getSalaryRecords(next, 10)
                        .map(createMapper());
    }

    private rx.functions.Func1<String, List<PayslipFile>> createMapper() {
        return new CountedPageMapper(this);
    }

    /**
     * Replaced by CountedPageMapper with totalRecords after each response.
     */
    int pageSize = 10;
}
