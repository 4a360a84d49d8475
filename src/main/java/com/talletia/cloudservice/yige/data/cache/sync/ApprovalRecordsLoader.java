/*
 * Queries the signed-in user's approval entities as the first map step of RecordCache.load; the
 * Integer it receives only starts the chain.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.ApprovalRecord;
import com.talletia.cloudservice.yige.data.cache.db.ApprovalRecordDao;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;

import java.util.List;

import rx.functions.Func1;

/**
 * ApprovalRecordsLoader
 */

class ApprovalRecordsLoader implements Func1<Integer, List<ApprovalRecord>> {
    final RecordCache recordCache;

    ApprovalRecordsLoader(RecordCache recordCache) {
        this.recordCache = recordCache;
    }

    @Override
    public List<ApprovalRecord> call(Integer integer) {
        // The current user is looked up on every call, so each subscription to the load Observable
        // reads fresh rows for whoever is signed in at that moment.
        return DaoManager.getInstance().getApprovalRecordDao()
                .queryBuilder()
                .where(ApprovalRecordDao.Properties.UserProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
                .build().list();
    }

}
