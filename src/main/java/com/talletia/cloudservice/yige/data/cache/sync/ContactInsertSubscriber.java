/*
 * Receives the mapped Contact list from ContactCache.saveAll and replaces the current company's
 * cached contacts with it.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.Contact;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;

import java.util.List;

import rx.Subscriber;

/**
 * Replaces the cached contacts with the given list in one transaction.
 */

class ContactInsertSubscriber
        extends Subscriber<List<Contact>> {

    private final ContactCache cache;

    ContactInsertSubscriber(ContactCache cache) {
        super();
        this.cache = cache;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(List<Contact> list) {
        // The delete done by clearAll and all the inserts share this one transaction. clearAll
        // runs synchronously on this thread, so its delete is part of the transaction. If any
        // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // everything, delete included, so the previous contacts stay.
        DaoManager.getInstance().getDatabase().beginTransaction();
        try {
            // Clearing must come before the inserts, otherwise the company filter of the delete
            // would also remove the rows just added.
            this.cache.clearAll();
            for (Contact contact : list) {
                DaoManager.getInstance()
                        .getContactDao()
                        .insert(contact);
            }
            DaoManager.getInstance().getDatabase().setTransactionSuccessful();
        } finally {
            DaoManager.getInstance().getDatabase().endTransaction();
        }
    }
}
