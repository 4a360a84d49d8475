/*
 * Terminal subscriber of PerformanceCacheMapper.savePerformances. Its onNext receives the entity
 * list built by PerformanceInfoListToEntityMapper.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.Performance;

import java.util.List;

import rx.Subscriber;

class PerformanceInsertSubscriber extends Subscriber<List<Performance>> {
	
	final PerformanceCacheMapper owner;
	
	PerformanceInsertSubscriber(PerformanceCacheMapper owner){
		this.owner = owner;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onNext(List<Performance> performanceList) {
	}

}
