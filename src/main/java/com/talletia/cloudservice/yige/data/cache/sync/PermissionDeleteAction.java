/*
 * Deletes, with one SQL statement, every cached permission row whose userProperty equals the
 * current user's id. PermissionCacheManager.clearPermissions runs it synchronously during
 * subscribe(), and it never signals its subscriber.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.PermissionDao;

import rx.Observable;
import rx.Subscriber;

class PermissionDeleteAction implements Observable.OnSubscribe<Object> {

  final PermissionCacheManager owner;

  PermissionDeleteAction(PermissionCacheManager owner) {
    this.owner = owner;
  }

  @Override public void call(Subscriber<? super Object> subscriber) {
    DaoManager.getInstance().getPermissionDao().queryBuilder()
        .where(PermissionDao.Properties.userProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
        .buildDelete().executeDeleteWithoutDetachingEntities();
  }
}
