/*
 * Maps a raw response string to the accumulated list of monthly statistics by using the request's
 * response parser and then its year-stats parser.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.List;

import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.model.PagedList;

class YearStatsMapper implements Func1<String, List<PagedList>> {
    final YearStatsRequest request;

    YearStatsMapper(YearStatsRequest yearStatsRequest) {
        this.request = yearStatsRequest;
    }

    @Override
    public List<PagedList> call(String str) {
        return this.request.parseYearStats(this.request.parseResponse(str));
    }
}
