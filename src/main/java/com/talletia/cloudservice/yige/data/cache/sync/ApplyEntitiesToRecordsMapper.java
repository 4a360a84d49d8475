/*
 * Converts a list of stored apply record entities into model apply records for an Rx map step,
 * handing each conversion to the shared ApplyCacheMapper.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.model.ApplyRecord;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * ApplyEntitiesToRecordsMapper
 */

class ApplyEntitiesToRecordsMapper implements Func1<List<com.talletia.cloudservice.yige.data.cache.db.ApplyRecord>, List<ApplyRecord>> {
    final ApplyCacheMapper mapper;

    ApplyEntitiesToRecordsMapper(ApplyCacheMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public List<ApplyRecord> call(List<com.talletia.cloudservice.yige.data.cache.db.ApplyRecord> entities) {
        List<ApplyRecord> applyRecords = new ArrayList<>();
        // Output keeps input order and size; an empty list yields an empty list, and a null list
        // throws NullPointerException at the loop.
        for (com.talletia.cloudservice.yige.data.cache.db.ApplyRecord entity : entities) {
            applyRecords.add(mapper.toApplyRecord(entity));
        }
        return applyRecords;
    }

}
