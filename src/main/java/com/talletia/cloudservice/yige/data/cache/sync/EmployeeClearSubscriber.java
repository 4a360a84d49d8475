/*
 * Acts as the OnSubscribe behind EmployeeCache.clearAll and deletes every Employee row of the
 * current user's company in one SQL DELETE.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeDao;

import rx.Observable;
import rx.Subscriber;

/**
 * Deletes the cached employees of the current company.
 */

class EmployeeClearSubscriber
        implements Observable.OnSubscribe<Object> {

    private final EmployeeCache cache;

    EmployeeClearSubscriber(EmployeeCache cache) {
        this.cache = cache;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        // The rows are removed, but Employee objects already held in the DAO's identity scope are
        // not detached, so the DAO can still hand out instances of deleted rows.
        DaoManager.getInstance()
                .getEmployeeDao()
                .queryBuilder()
                .where(EmployeeDao.Properties.companyCode
                        .eq(DaoManager.getInstance().loadCurrentUser().getSalaryRecord()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

}
