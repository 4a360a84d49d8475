/*
 * Turns the TreeNode list emitted by ContactCache.saveAll into Contact entities by calling the
 * cache's toEntity on each node, keeping the input order.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.Contact;
import com.talletia.cloudservice.yige.data.model.TreeNode;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Maps tree nodes to contact table entities.
 */

class ContactDataMapper
        implements Func1<List<TreeNode>, List<Contact>> {

    private final ContactCache cache;

    ContactDataMapper(ContactCache cache) {
        this.cache = cache;
    }

    @Override
    public List<Contact> call(List<TreeNode> list) {

        List<Contact> result = new ArrayList<>();
        // An empty list gives an empty result, which ContactInsertSubscriber still treats as a
        // full replacement, so the company's contacts end up cleared; a null element becomes an
        // empty Contact.
        for (TreeNode node : list) {
            Contact entity = this.cache.toEntity(node);
            result.add(entity);
        }

        return result;
    }

}
