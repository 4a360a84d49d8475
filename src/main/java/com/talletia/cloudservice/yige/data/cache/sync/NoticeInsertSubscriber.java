/*
 * Last stage of saveNotices. It inserts each mapped entity one by one through the notice DAO, with
 * no surrounding transaction, so rows inserted before a failing insert stay in the table.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.Notice;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;

import java.util.List;

import rx.Subscriber;

class NoticeInsertSubscriber  extends Subscriber<List<Notice>> {
	
	final NoticeCacheMapper owner;
	
	NoticeInsertSubscriber(NoticeCacheMapper owner){
		this.owner = owner;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onNext(List<Notice> noticeList) {
		for(Notice notice : noticeList){
			DaoManager.getInstance().getNoticeDao().insert(notice);
		}
	}

}
