/*
 * Builds a ToggleState from the local user table instead of the network. Both of its values are
 * true exactly when no stored user row has IsLogin set to true. The state is emitted as a
 * single-item Observable. The args are not read.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.content.Context;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.UserDao;
import com.talletia.cloudservice.yige.data.model.ToggleState;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import javax.inject.Inject;

import rx.Observable;

public class CheckBonusRequest implements ObservableFactory {

    private Context context;

    @Inject
    public CheckBonusRequest(Context context) {
        this.context = context;
    }

    /**
     * Loads the matching rows as a list and tests its size, so an empty table also gives true.
     */
    private boolean hasNoLoginUser() {
        return DaoManager.getInstance()
                .getUserDao()
                .queryBuilder()
                .where(UserDao.Properties.IsLogin.eq(true))
                .build()
                .list()
                .size() <= 0;
    }

    @Override
    public <T> Observable<ToggleState> create(T... args) {
        ToggleState state = new ToggleState();
        // The query runs once for each setter, so the two values come from two separate reads.
        state.setSecond(hasNoLoginUser());
        state.setFirst(hasNoLoginUser());
        return Observable.just(state);
    }
}
