/*
 * Subscriber that replaces the cached apply records with the emitted list: each onNext first asks
 * the mapper to clear the cache, then inserts every entity one by one.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.ApplyRecord;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;

import java.util.List;

import rx.Subscriber;

/**
 * ApplyRecordsSaver
 */

class ApplyRecordsSaver extends Subscriber<List<ApplyRecord>> {
    final ApplyCacheMapper mapper;

    ApplyRecordsSaver(ApplyCacheMapper mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Errors raised upstream or by the inserts end here and are not passed on to the caller.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(List<ApplyRecord> applyRecords) {
        mapper.clearApplyCache();
        for (ApplyRecord record : applyRecords) {
            DaoManager.getInstance().getApplyRecordDao().insert(record);
        }
    }

}
