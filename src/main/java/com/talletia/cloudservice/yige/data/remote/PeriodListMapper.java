/*
 * Maps the salary-list response text to PagedList entries. It checks the text with parseResponse
 * and then hands the JSON to parsePeriods, so server errors surface as ServiceException before any
 * parsing.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.PagedList;

import java.util.List;

import org.json.JSONObject;

import rx.functions.Func1;

class PeriodListMapper implements Func1<String, List<PagedList>> {
    final PeriodListRequest owner;

    PeriodListMapper(PeriodListRequest owner) {
        this.owner = owner;
    }

    @Override
    public List<PagedList> call(String s) {
        JSONObject response = owner.parseResponse(s);
        return owner.parsePeriods(response);
    }
}
