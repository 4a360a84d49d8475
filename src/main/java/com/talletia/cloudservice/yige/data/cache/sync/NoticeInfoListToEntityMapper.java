/*
 * Middle step of NoticeCacheMapper.saveNotices. It builds one entity per model notice through
 * owner.toNoticeEntity, in input order. A null element makes toNoticeEntity throw, which stops the
 * whole list from being converted.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.model.Notice;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class NoticeInfoListToEntityMapper  implements Func1<List<Notice>, List<com.talletia.cloudservice.yige.data.cache.db.Notice>> {
	
	final NoticeCacheMapper owner;
	
	NoticeInfoListToEntityMapper(NoticeCacheMapper owner){
		this.owner = owner;
	}

	@Override
	public List<com.talletia.cloudservice.yige.data.cache.db.Notice> call(List<Notice> noticeInfoList) {
		List<com.talletia.cloudservice.yige.data.cache.db.Notice> notices = new ArrayList<>();
		for(Notice noticeInfo : noticeInfoList){
			notices.add(owner.toNoticeEntity(noticeInfo));
		}
		return notices;
	}

}
