/*
 * Turns apply list items into approval entities ready for storage, as the map step of
 * RecordCache.save before ApprovalRecordsSaver inserts them.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.model.ApplyListItem;
import com.talletia.cloudservice.yige.data.cache.db.ApprovalRecord;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * ApplyListItemsToApprovalMapper
 */

class ApplyListItemsToApprovalMapper implements Func1<List<ApplyListItem>, List<ApprovalRecord>> {
    final RecordCache recordCache;

    ApplyListItemsToApprovalMapper(RecordCache recordCache) {
        this.recordCache = recordCache;
    }

    @Override
    public List<ApprovalRecord> call(List<ApplyListItem> applyLists) {
        List<ApprovalRecord> approvals = new ArrayList<>();
        for (ApplyListItem list : applyLists) {
            // RecordCache.toApprovalRecord stamps each entity with the current user, while a null
            // item becomes an empty entity with no user; order and count match the input.
            approvals.add(recordCache.toApprovalRecord(list));
        }
        return approvals;
    }

}
