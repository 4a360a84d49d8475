/*
 * Converts notices between the model Notice and the cache.db Notice entity. The entity's generic
 * columns hold the title in text1, the notice id in text2, the date in text3, the outline in text4
 * and the publisher in text5. Clear, save and load are offered through RxJava. Save and load chain
 * the list mappers of this package, which call back into the two converters through their owner
 * field, while NoticeInsertSubscriber and NoticeQueryFunc do the DAO work.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.model.Notice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class NoticeCacheMapper {

  public NoticeCacheMapper() {
  }

  /**
   * A null entity yields an empty Notice rather than null.
   */
  public Notice toNoticeInfo(com.talletia.cloudservice.yige.data.cache.db.Notice notice) {
    Notice noticeInfo = new Notice();
    if(notice != null){
      noticeInfo.title = notice.getText1();
      noticeInfo.date = notice.getText3();
      noticeInfo.noticeId = notice.getText2();
      noticeInfo.outLine = notice.getText4();
      noticeInfo.publisher = notice.getText5();
    }

    return noticeInfo;
  }

  /**
   * Unlike toNoticeInfo there is no null check, so noticeInfo must be non-null.
   */
  public com.talletia.cloudservice.yige.data.cache.db.Notice toNoticeEntity(Notice noticeInfo) {
    com.talletia.cloudservice.yige.data.cache.db.Notice notice = new com.talletia.cloudservice.yige.data.cache.db.Notice();
    notice.setText1(noticeInfo.title);
    String date;
    // A date shaped like yyyy/MM/dd hh:mm is stored as yyyy-MM-dd, and the time is dropped. If
    // parsing throws, including for a null date, the raw string is stored unchanged.
    try {
      SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd hh:mm", Locale.US);
      SimpleDateFormat imagFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
      Date myDate = format.parse(noticeInfo.date);
      date = imagFormat.format(myDate);
    } catch (Exception e) {
      date = noticeInfo.date;
    }
    notice.setText3(date);
    notice.setText2(noticeInfo.noticeId);
    notice.setText4(noticeInfo.outLine);
    notice.setText5(noticeInfo.publisher);

    // Both the id (into value) and the user object itself are set, each fetched by its own
    // loadCurrentUser call.
    notice.setValue(DaoManager.getInstance().loadCurrentUser().getId());
    notice.setUserProperty(DaoManager.getInstance().loadCurrentUser());
    return notice;
  }

  public void clearNotices() {
    Observable.create(new NoticeDeleteAction(this)).subscribe();
  }

  public void saveNotices(List<Notice> noticeInfoList) {
    Observable.just(noticeInfoList)
        .map(new NoticeInfoListToEntityMapper(this))
        .subscribe(new NoticeInsertSubscriber(this));
  }

  public Observable<List<Notice>> loadNotices() {
    return Observable.just(0)
        .map(new NoticeQueryFunc(this))
        .map(new NoticeEntityListToInfoMapper(this));
  }
}
