/*
 * Marks stored messages as read without any network call: it loads the current user, finds
 * messages whose rowId equals the first argument and whose user property is that user's id, sets
 * flag1 on each and writes it back.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.List;

import javax.inject.Inject;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.data.cache.db.Message3;
import com.talletia.cloudservice.yige.data.cache.db.MessageDao;

public class MarkReadRequest extends BaseApiRequest {

    @Inject
    public MarkReadRequest() {
    }

    @Override
    public rx.Observable executeWithArgs(String... args) {
        // The database work runs as soon as executeWithArgs is called, not on subscription,
        // because Observable.just takes an already computed value.
        return rx.Observable.just(Boolean.valueOf(markMessagesRead(args[0])));
    }

    private boolean markMessagesRead(String uuid) {
        EmployeeEntity emp = DaoManager.getInstance().loadCurrentUser();
        List<Message3> messages = DaoManager.getInstance().getMessageDao().queryBuilder()
                .where(MessageDao.Properties.rowId.eq(uuid),
                MessageDao.Properties.userProperty.eq(emp.getId()))
                .build().list();
        for (Message3 m : messages) {
            m.setFlag1(Boolean.valueOf(true));
            DaoManager.getInstance().getMessageDao().insertOrReplace(m);
        }
        // Returns true even when no message matched.
        return true;

    }
}
