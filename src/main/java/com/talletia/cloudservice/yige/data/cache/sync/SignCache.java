/*
 * Stores the signed-in user's sign count and unread approval count as a single Unread row: save
 * replaces the user's row, and load reads it back into an ApprovalCount.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Unread;
import com.talletia.cloudservice.yige.data.cache.db.UnreadDao;
import com.talletia.cloudservice.yige.data.model.ApprovalCount;

import java.util.List;

import javax.inject.Inject;

/**
 * SignCache
 */

public class SignCache {
    @Inject
    public SignCache() {
    }

    public void clear() {
        DaoManager.getInstance().getUnreadDao()
                .queryBuilder()
                .where(UnreadDao.Properties.UserProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void save(ApprovalCount user) {
        // Clearing first keeps one row per user for writes made through this class, which is why
        // load can take the first row.
        clear();
        Unread unread = new Unread();
        // number1 holds sign and number2 holds approvalUnread, matching the reads in load.
        unread.setNumber2(user.approvalUnread);
        unread.setNumber1(user.sign);
        unread.setUserProperty(DaoManager.getInstance().loadCurrentUser());
        DaoManager.getInstance().getUnreadDao().insert(unread);
    }

    public ApprovalCount load() {
        List<Unread> unreadList = DaoManager.getInstance().getUnreadDao().queryBuilder()
                .where(UnreadDao.Properties.UserProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
                .build().list();
        ApprovalCount userInfo = new ApprovalCount();
        // With no stored row, the returned ApprovalCount keeps its initial field values.
        if (!unreadList.isEmpty()) {
            Unread unread = unreadList.get(0);
            userInfo.sign = unread.getNumber1();
            userInfo.approvalUnread = unread.getNumber2();
        }
        return userInfo;
    }
}
