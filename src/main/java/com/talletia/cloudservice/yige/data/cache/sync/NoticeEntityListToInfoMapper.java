/*
 * Final map step of NoticeCacheMapper.loadNotices. It turns the queried entity list into model
 * Notices through owner.toNoticeInfo, one output per input, in query order. An empty list gives an
 * empty list.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.model.Notice;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class NoticeEntityListToInfoMapper  implements Func1<List<com.talletia.cloudservice.yige.data.cache.db.Notice>, List<Notice>> {
	
	final NoticeCacheMapper owner;
	
	NoticeEntityListToInfoMapper(NoticeCacheMapper owner){
		this.owner = owner;
	}

	@Override
	public List<Notice> call(List<com.talletia.cloudservice.yige.data.cache.db.Notice> notices) {
		List<Notice> list = new ArrayList<>();
		for(com.talletia.cloudservice.yige.data.cache.db.Notice notice : notices){
			list.add(owner.toNoticeInfo(notice));
		}
		return list;
	}

}
