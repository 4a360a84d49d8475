/*
 * Converts stored approval entities into apply list items as the last map step of
 * RecordCache.load, using RecordCache.toApplyListItem for each entity.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.ApprovalRecord;
import com.talletia.cloudservice.yige.data.model.ApplyListItem;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * ApprovalToApplyListItemsMapper
 */

class ApprovalToApplyListItemsMapper implements Func1<List<ApprovalRecord>, List<ApplyListItem>> {
    final RecordCache recordCache;

    ApprovalToApplyListItemsMapper(RecordCache recordCache) {
        this.recordCache = recordCache;
    }

    @Override
    public List<ApplyListItem> call(List<ApprovalRecord> entities) {
        List<ApplyListItem> applyRecords = new ArrayList<>();
        // Items keep the entity order of the query result; a null entity would yield an item with
        // every field left at its default.
        for (ApprovalRecord entity : entities) {
            applyRecords.add(recordCache.toApplyListItem(entity));
        }
        return applyRecords;
    }

}
