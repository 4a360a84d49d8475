/*
 * Loads ExportRecord pages of 10, either from a PerformanceCacheMapper or from HrApi. A page value
 * of -1 reads the cache and 0 always goes to the network. A positive value goes to the network
 * only while pageSize, set by CachedListMapper from the last response, is larger. Network results
 * are written back to the cache, which is cleared first when page 0 arrives.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.cache.sync.PerformanceCacheMapper;
import com.talletia.cloudservice.yige.data.model.ExportRecord;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CachedListRequest extends BaseApiRequest {
    @Inject
    public CachedListRequest() {
        this.cache = new PerformanceCacheMapper();
    }

    @Override
    public rx.Observable executeWithArgs(String... params) {

        try {
            // A missing or non-numeric first argument is caught below and treated as page 0.
            currentPage = Integer.parseInt(params[0]);
        } catch (Exception e) {
            currentPage = 0;
        }

        if (currentPage == -1) {
            return cache.loadPerformances();
        } else {
            // With pageSize 25 from the last response, page 20 calls HrApi while page 30 gets an
            // empty list without a request.
            return currentPage == 0 ? HrApi.getKpiPage(currentPage, 10)
                    .map(createMapper())
                    : pageSize > currentPage ? HrApi.getKpiPage(currentPage, 10)
                    .map(createMapper())
                    : rx.Observable.just(new ArrayList<>());
        }
    }

    public rx.functions.Func1<String, List<ExportRecord>> createMapper() {
        return new CachedListMapper(this);
    }

    void saveToCache(List<ExportRecord> strings) {
        // Reads the currentPage stored by the latest executeWithArgs call, so the cache is cleared
        // only when page 0 results arrive.
        if (currentPage == 0) {
            cache.clearPerformances();
        }
        cache.savePerformances(strings);
    }

    int pageSize = 10;
    private int currentPage;
    private PerformanceCacheMapper cache;
}
