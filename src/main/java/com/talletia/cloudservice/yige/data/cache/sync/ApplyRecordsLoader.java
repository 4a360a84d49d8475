/*
 * Reads the signed-in user's apply record entities from the database as an Rx map step; the
 * incoming Integer only triggers the query and does not change it.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.ApplyRecord;
import com.talletia.cloudservice.yige.data.cache.db.ApplyRecordDao;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;

import java.util.List;

import rx.functions.Func1;

/**
 * ApplyRecordsLoader
 */

class ApplyRecordsLoader implements Func1<Integer, List<ApplyRecord>> {
    final ApplyCacheMapper mapper;

    ApplyRecordsLoader(ApplyCacheMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public List<ApplyRecord> call(Integer integer) {
        // The user id is read on each call, so the same loader instance follows whichever user is
        // current when it runs.
        return DaoManager.getInstance().getApplyRecordDao()
                .queryBuilder().where(ApplyRecordDao.Properties.UserProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
                .build().list();
    }

}
