package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.PerformanceEntity;
import com.talletia.cloudservice.yige.data.cache.db.Performance;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Maps cached entities back to items in query order; an empty query gives an empty list.
 */
class PerformanceEntityListToInfoMapper  implements Func1<List<PerformanceEntity>, List<Performance>> {
	
	final PerformanceCacheMapper owner;
	
	PerformanceEntityListToInfoMapper(PerformanceCacheMapper owner){
		this.owner = owner;
	}

	@Override
	public List<Performance> call(List<PerformanceEntity> performances) {
		List<Performance> performanceList = new ArrayList<>();
		for(PerformanceEntity performance : performances){
			performanceList.add(owner.toPerformanceInfo(performance));
		}
		return performanceList;
	}

}
