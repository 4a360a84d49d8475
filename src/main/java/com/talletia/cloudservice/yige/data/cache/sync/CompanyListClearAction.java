/*
 * Deletes all rows of the company list table, for every user, when DataCacheManager.clear
 * subscribes to an Observable built on it; nothing is emitted.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;

import rx.Observable;
import rx.Subscriber;

/**
 * CompanyListClearAction
 */

class CompanyListClearAction implements Observable.OnSubscribe<Object> {

    final DataCacheManager dataCacheManager;

    CompanyListClearAction(DataCacheManager dataCacheManager) {
        this.dataCacheManager = dataCacheManager;
    }

    @Override
    public void call(Subscriber<? super Object> i) {
        // No where clause is given, so the delete covers the whole table.
        DaoManager.getInstance().getCompanyListDao()
                .queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
