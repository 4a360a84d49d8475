/*
 * Keeps a local copy of the contact tree in the Contact table, scoped to the current user's
 * company code. Every query and every new entity here reads that code from DaoManager's
 * loadCurrentUser().getSalaryRecord(), so a current user must be loaded first. saveAll sends a
 * TreeNode list through ContactDataMapper, which calls back into toEntity, and then through
 * ContactInsertSubscriber, which clears this company's rows and inserts the new ones in one
 * transaction. No scheduler is set, so the RxJava chains in saveAll, save and clearAll run
 * synchronously on the calling thread.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.Contact;
import com.talletia.cloudservice.yige.data.cache.db.ContactDao;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.model.TreeNode;

import java.util.List;

import rx.Observable;

/**
 * contact cache
 */

public class ContactCache {

    public ContactCache() {
    }

    /**
     * To contact table entity
     *
     * @param model node
     * @return DB entity
     */
    public Contact toEntity(TreeNode model) {
        Contact entity = new Contact();
        // A null model gives back an empty Contact with no company code set either.
        if (model != null) {
            entity.setId(model.id);
            entity.setLeaf(model.leaf);
            entity.setDepartmentName(model.name);
            entity.setParentId(model.parentId);
            entity.setParentName(model.parentName);
            entity.setExpand(model.expanded);
            entity.setDepth(model.level);
            entity.setCount(model.index);
            // The company code is taken when the node is mapped, so nodes mapped after a user
            // switch are stored under the new company.
            entity.setCompanyCode(DaoManager.getInstance().loadCurrentUser().getSalaryRecord());
        }
        return entity;
    }

    /**
     * Load node by parent id
     *
     * @param parentId parent id
     * @return list of node
     */
    public List<Contact> listByKey(String parentId) {
        // Both conditions must hold, so only children of parentId inside the current company are
        // returned, in no requested order.
        return DaoManager.getInstance()
                .getContactDao()
                .queryBuilder()
                .where(ContactDao.Properties.companyCode
                                .eq(DaoManager.getInstance().loadCurrentUser().getSalaryRecord()),
                        ContactDao.Properties.parentId
                                .eq(parentId))
                .build()
                .list();
    }

    /**
     * Find node by key
     *
     * @param key key
     * @return node
     */
    public Contact findByKey(String key) {
        List<Contact> list = DaoManager.getInstance()
                .getContactDao()
                .queryBuilder()
                .where(ContactDao.Properties.companyCode
                                .eq(DaoManager.getInstance().loadCurrentUser().getSalaryRecord()),
                        ContactDao.Properties.id
                                .eq(key))
                .build()
                .list();
        // If several rows of this company share the id, the first row returned wins; no match
        // gives null.
        return !list.isEmpty() ? list.get(0) : null;
    }

    public void saveAll(List<TreeNode> list) {
        // The list is emitted once, mapped to entities and then written by
        // ContactInsertSubscriber, which replaces everything this company had cached. Errors in
        // mapping or writing reach that subscriber's empty onError, so they do not reach the
        // caller.
        Observable
                .just(list)
                .map(new ContactDataMapper(this))
                .subscribe(new ContactInsertSubscriber(this));
    }

    public void save(Contact contact) {
        // Unlike saveAll, this keeps the other rows and goes through insertOrReplace, so a contact
        // whose key already exists overwrites that row.
        Observable
                .just(contact)
                .subscribe(new ContactSaveSubscriber(this));
    }

    public void clearAll() {
        // The delete runs inside the OnSubscribe as soon as subscribe() is called, on this thread.
        Observable
                .create(new ContactClearSubscriber(this))
                .subscribe();
    }

    public List<Contact> listAll() {
        // Same company filter as the other queries, but with no parent condition.
        return DaoManager.getInstance()
                .getContactDao()
                .queryBuilder()
                .where(ContactDao.Properties.companyCode
                        .eq(DaoManager.getInstance()
                                .loadCurrentUser()
                                .getSalaryRecord()))
                .build()
                .list();
    }

}
