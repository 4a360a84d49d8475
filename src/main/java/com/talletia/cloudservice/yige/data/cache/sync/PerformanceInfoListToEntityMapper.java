/*
 * Middle step of savePerformances. It builds one Performance per ExportRecord through
 * owner.toPerformanceEntity, keeping input order. The entity built from each non-null record
 * carries the current user's id in value, and a null element gives an entity with no fields set.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.Performance;
import com.talletia.cloudservice.yige.data.model.ExportRecord;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class PerformanceInfoListToEntityMapper  implements Func1<List<ExportRecord>, List<Performance>> {
	
	final PerformanceCacheMapper owner;
	
	PerformanceInfoListToEntityMapper(PerformanceCacheMapper owner){
		this.owner = owner;
	}

	@Override
	public List<Performance> call(List<ExportRecord> performanceInfoList) {
		List<Performance> performances = new ArrayList<>();
		for(ExportRecord performanceInfo: performanceInfoList){
			performances.add(owner.toPerformanceEntity(performanceInfo));
		}
		return performances;
	}

}
