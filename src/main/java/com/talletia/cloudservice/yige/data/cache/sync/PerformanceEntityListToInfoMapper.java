/*
 * Last map step of PerformanceCacheMapper.loadPerformances. It turns each queried Performance into
 * an ExportRecord through owner.toPerformanceInfo, in query order. A null element becomes an empty
 * ExportRecord rather than failing.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.Performance;
import com.talletia.cloudservice.yige.data.model.ExportRecord;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class PerformanceEntityListToInfoMapper  implements Func1<List<Performance>, List<ExportRecord>> {
	
	final PerformanceCacheMapper owner;
	
	PerformanceEntityListToInfoMapper(PerformanceCacheMapper owner){
		this.owner = owner;
	}

	@Override
	public List<ExportRecord> call(List<Performance> performances) {
		List<ExportRecord> performanceList = new ArrayList<>();
		for(Performance performance : performances){
			performanceList.add(owner.toPerformanceInfo(performance));
		}
		return performanceList;
	}

}
