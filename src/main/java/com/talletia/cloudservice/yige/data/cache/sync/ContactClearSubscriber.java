/*
 * Acts as the OnSubscribe behind ContactCache.clearAll and runs a single DELETE of every Contact
 * row whose company code equals the current user's getSalaryRecord() value, leaving other
 * companies' rows untouched.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.ContactDao;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;

import rx.Observable;
import rx.Subscriber;

/**
 * Deletes the cached contacts of the current company.
 */

class ContactClearSubscriber
        implements Observable.OnSubscribe<Object> {

    private final ContactCache cache;

    ContactClearSubscriber(ContactCache cache) {
        this.cache = cache;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        // executeDeleteWithoutDetachingEntities removes the rows in SQL only, so Contact objects
        // already held in the DAO's identity scope stay there and can still be handed out.
        DaoManager.getInstance()
                .getContactDao()
                .queryBuilder()
                .where(ContactDao.Properties.companyCode
                        .eq(DaoManager.getInstance()
                                .loadCurrentUser()
                                .getSalaryRecord()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

}
