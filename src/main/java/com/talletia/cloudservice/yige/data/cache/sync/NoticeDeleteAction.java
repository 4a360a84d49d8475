/*
 * Deletes, in one SQL delete, every cached notice row whose userProperty equals the current user's
 * id, and leaves other users' rows in place. NoticeCacheMapper.clearNotices runs it synchronously.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.NoticeDao;

import rx.Observable;
import rx.Subscriber;

class NoticeDeleteAction  implements Observable.OnSubscribe<Object> {
	
	final NoticeCacheMapper owner;
	
	NoticeDeleteAction(NoticeCacheMapper owner){
		this.owner = owner;		
	}
	

	@Override
	public void call(Subscriber<? super Object> subscriber) {
		// executeDeleteWithoutDetachingEntities removes the rows but leaves already-loaded
		// entities in greenDAO's identity scope.
		DaoManager.getInstance().getNoticeDao().queryBuilder()
		.where(NoticeDao.Properties.userProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
		.buildDelete().executeDeleteWithoutDetachingEntities();
	}

}
