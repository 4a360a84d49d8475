/*
 * First map step of loadNotices. It ignores its Integer input and returns every cached notice row
 * whose userProperty equals the current user's id, as a list built by greenDAO's query builder.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.Notice;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.NoticeDao;

import java.util.List;

import rx.functions.Func1;

class NoticeQueryFunc implements Func1<Integer, List<Notice>> {
	
	final NoticeCacheMapper owner;
	
	NoticeQueryFunc(NoticeCacheMapper owner){
		this.owner = owner;
	}

	@Override
	public List<Notice> call(Integer integer) {
		List<Notice> notices = DaoManager.getInstance().getNoticeDao().queryBuilder()
		.where(NoticeDao.Properties.userProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
		.build().list();

		return notices;
	}

}
