/*
 * Converts performance entries between the model ExportRecord and the cache.db Performance entity,
 * whose text1, text2 and text3 columns hold id, title and date. Clear, save and load are offered
 * as RxJava chains built from the Performance helper classes of this package. Each helper gets
 * this mapper as owner and calls back into the two converters for per-item work.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Performance;
import com.talletia.cloudservice.yige.data.model.ExportRecord;

import java.util.List;

import rx.Observable;

public class PerformanceCacheMapper {

  public PerformanceCacheMapper() {
  }

  /**
   * A null entity yields an empty ExportRecord. text1, text2 and text3 map to id, title and date.
   */
  public ExportRecord toPerformanceInfo(Performance performance) {
    ExportRecord performanceInfo = new ExportRecord();
    if (performance != null) {
      performanceInfo.id = performance.getText1();
      performanceInfo.title = performance.getText2();
      performanceInfo.date = performance.getText3();
    }
    return performanceInfo;
  }

  /**
   * A null record yields an empty entity without the user id. Otherwise the current user's id is
   * stored in value.
   */
  public Performance toPerformanceEntity(ExportRecord performanceInfo) {
    Performance performance = new Performance();
    if (performanceInfo != null) {
      performance.setText1(performanceInfo.id);
      performance.setText2(performanceInfo.title);
      performance.setText3(performanceInfo.date);
      performance.setValue(DaoManager.getInstance().loadCurrentUser().getId());
    }
    return performance;
  }

  /**
   * PerformanceDeleteAction's call runs synchronously inside subscribe(), before this method
   * returns.
   */
  public void clearPerformances() {
    Observable.create(new PerformanceDeleteAction(this)).subscribe();
  }

  public void savePerformances(List<ExportRecord> performanceInfoList) {
    Observable.just(performanceInfoList)
        .map(new PerformanceInfoListToEntityMapper(this))
        .subscribe(new PerformanceInsertSubscriber(this));
  }

  /**
   * The Observable is cold: PerformanceQueryFunc queries only when, and each time, the result is
   * subscribed to.
   */
  public Observable<List<ExportRecord>> loadPerformances() {
    return Observable.just(0)
        .map(new PerformanceQueryFunc(this))
        .map(new PerformanceEntityListToInfoMapper(this));
  }
}
