/*
 * Writes one Contact from ContactCache.save with insertOrReplace, so it adds a row or overwrites
 * the row with the same key, without touching the other cached contacts.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.Contact;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;

import rx.Subscriber;

class ContactSaveSubscriber
        extends Subscriber<Contact> {

    private final ContactCache cache;

    ContactSaveSubscriber(ContactCache cache) {
        super();
        this.cache = cache;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Contact contact) {
        DaoManager
                .getInstance()
                .getContactDao()
                .insertOrReplace(contact);
    }

    @Override
    public void onError(Throwable e) {

    }

}
