/*
 * Subscriber at the end of RecordCache.save that inserts each approval entity it receives, one
 * insert per entity.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.ApprovalRecord;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;

import java.util.List;

import rx.Subscriber;

/**
 * ApprovalRecordsSaver
 */

class ApprovalRecordsSaver extends Subscriber<List<ApprovalRecord>> {
    final RecordCache recordCache;

    ApprovalRecordsSaver(RecordCache recordCache) {
        super();
        this.recordCache = recordCache;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(List<ApprovalRecord> applyLists) {
        // No rows are removed here, so inserted entities add to whatever is already stored;
        // RecordCache.clear is the separate step that deletes the user's approvals.
        for (ApprovalRecord record : applyLists) {
            DaoManager.getInstance().getApprovalRecordDao().insert(record);
        }
    }

}
