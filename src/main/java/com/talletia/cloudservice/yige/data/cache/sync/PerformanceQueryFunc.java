/*
 * First map step of loadPerformances. The Integer from just(0) is ignored, and the result is every
 * cached Performance row whose userProperty equals the current user's id, listed through
 * greenDAO's query builder.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.PerformanceDao;
import com.talletia.cloudservice.yige.data.cache.db.Performance;

import java.util.List;

import rx.functions.Func1;

class PerformanceQueryFunc  implements Func1<Integer, List<Performance>> {
	
	final PerformanceCacheMapper owner;
	
	PerformanceQueryFunc(PerformanceCacheMapper owner){
		this.owner = owner;
	}

	@Override
	public List<Performance> call(Integer integer) {
		List<Performance> performances = DaoManager.getInstance().getPerformanceDao().queryBuilder()
		.where(PerformanceDao.Properties.userProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
		.build().list();
		return performances;
	}

}
