/*
 * Deletes the signed-in user's cached apply records when an Observable created from it is
 * subscribed, running the delete on the subscribing thread and emitting no items.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.ApplyRecordDao;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;

import rx.Observable;
import rx.Subscriber;

/**
 * ApplyClearAction
 */

class ApplyClearAction implements Observable.OnSubscribe<Object> {
    final ApplyCacheMapper mapper;

    ApplyClearAction(ApplyCacheMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public void call(Subscriber<? super Object> i) {
        // Rows of other users are kept, since the delete matches only the current user's id.
        DaoManager.getInstance().getApplyRecordDao()
                .queryBuilder()
                .where(ApplyRecordDao.Properties.UserProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
