/*
 * Deletes the signed-in user's cached approval rows when RecordCache.clear subscribes to an
 * Observable built on it; the delete runs synchronously inside call and no item is emitted.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.ApprovalRecordDao;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;

import rx.Observable;
import rx.Subscriber;

/**
 * ApprovalClearAction
 */

class ApprovalClearAction implements Observable.OnSubscribe<Object> {
    final RecordCache recordCache;

    ApprovalClearAction(RecordCache recordCache) {
        this.recordCache = recordCache;
    }

    @Override
    public void call(Subscriber<? super Object> i) {
        // Approval rows of other users remain because the delete matches only the current user's
        // id.
        DaoManager.getInstance().getApprovalRecordDao()
                .queryBuilder()
                .where(ApprovalRecordDao.Properties.UserProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
