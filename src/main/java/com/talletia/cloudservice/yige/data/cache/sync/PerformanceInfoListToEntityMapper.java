package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.PerformanceEntity;
import com.talletia.cloudservice.yige.data.cache.db.Performance;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Maps each item through toPerformanceEntity in input order; null items become blank entities.
 */
class PerformanceInfoListToEntityMapper  implements Func1<List<Performance>, List<PerformanceEntity>> {
	
	final PerformanceCacheMapper owner;
	
	PerformanceInfoListToEntityMapper(PerformanceCacheMapper owner){
		this.owner = owner;
	}

	@Override
	public List<PerformanceEntity> call(List<Performance> performanceInfoList) {
		List<PerformanceEntity> performances = new ArrayList<>();
		for(Performance performanceInfo: performanceInfoList){
			performances.add(owner.toPerformanceEntity(performanceInfo));
		}
		return performances;
	}

}
