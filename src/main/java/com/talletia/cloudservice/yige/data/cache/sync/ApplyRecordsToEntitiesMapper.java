/*
 * Converts model apply records into database entities for storage, the reverse of
 * ApplyEntitiesToRecordsMapper, with each item converted by the shared ApplyCacheMapper.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.model.ApplyRecord;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * ApplyRecordsToEntitiesMapper
 */

class ApplyRecordsToEntitiesMapper implements Func1<List<ApplyRecord>, List<com.talletia.cloudservice.yige.data.cache.db.ApplyRecord>> {
    final ApplyCacheMapper mapper;

    ApplyRecordsToEntitiesMapper(ApplyCacheMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public List<com.talletia.cloudservice.yige.data.cache.db.ApplyRecord> call(List<ApplyRecord> applyRecords) {
        List<com.talletia.cloudservice.yige.data.cache.db.ApplyRecord> entities = new ArrayList<>();
        // A new list is built in input order, leaving the caller's list untouched; a null list
        // throws NullPointerException at the loop.
        for (ApplyRecord record : applyRecords) {
            entities.add(mapper.toApplyEntity(record));
        }
        return entities;
    }

}
