/*
 * Removes, with a single SQL delete, all cached performance rows whose userProperty equals the
 * current user's id, and leaves other users' rows alone. PerformanceCacheMapper.clearPerformances
 * runs it during subscribe(), and it never signals its subscriber.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.PerformanceDao;

import rx.Observable;
import rx.Subscriber;

class PerformanceDeleteAction implements Observable.OnSubscribe<Object> {

  final PerformanceCacheMapper owner;

  PerformanceDeleteAction(PerformanceCacheMapper owner) {
    this.owner = owner;
  }

  @Override public void call(Subscriber<? super Object> subscriber) {
    DaoManager.getInstance().getPerformanceDao().queryBuilder()
        .where(PerformanceDao.Properties.userProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
        .buildDelete().executeDeleteWithoutDetachingEntities();
  }
}
