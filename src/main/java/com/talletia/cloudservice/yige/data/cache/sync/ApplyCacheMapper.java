/*
 * Converts apply records between the model ApplyRecord and the cache.db entity of the same simple
 * name, and offers clear, save and load for that cache through RxJava chains. The two converters
 * copy the record field by field. Most fields keep matching names, and a few are paired across
 * different names. Each Rx helper receives this mapper as its owner. Save and clear start work in
 * their subscribe call. Load returns a cold Observable, so its database query runs again on every
 * subscription and never when loadApplyRecords itself is called.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.model.ApplyRecord;

import java.util.List;

import rx.Observable;

public class ApplyCacheMapper {

  public ApplyCacheMapper() {
  }

  /**
   * Always returns a fresh ApplyRecord, so callers never receive null. A null entity gives a
   * record with every field at its default. Most columns copy under matching names, but type fills
   * sequence, showInfo1 fills statusText and showInfo2 fills flowNote.
   */
  public ApplyRecord toApplyRecord(com.talletia.cloudservice.yige.data.cache.db.ApplyRecord apply) {
    ApplyRecord applyRecord = new ApplyRecord();
    if(apply != null){
      applyRecord.applyType = apply.getApplyTypeId();
      applyRecord.sequence = apply.getType();
      applyRecord.applyState = apply.getApplyState();
      applyRecord.currentStep = apply.getCurrentStep();
      applyRecord.updateTime = apply.getUpdateTime();
      applyRecord.totalStep = apply.getTotalStep();
      applyRecord.name = apply.getName();
      applyRecord.applyTime = apply.getApplyTime();
      applyRecord.id = apply.getApplyId();
      applyRecord.bizId = apply.getBizId();
      applyRecord.remark = apply.getRemark();
      applyRecord.entryDate = apply.getEntryDate();
      applyRecord.regularDate = apply.getRegularDate();
      applyRecord.transferDate = apply.getTransferDate();
      applyRecord.transferDepartment = apply.getTransferDepartment();
      applyRecord.transferPosition = apply.getTransferPosition();
      applyRecord.quitDate = apply.getQuitDate();
      applyRecord.quitReason = apply.getQuitReason();
      applyRecord.contractSubject = apply.getContractSubject();
      applyRecord.contractYear = apply.getContractYear();
      applyRecord.commonName = apply.getCommonName();
      // leaveReason is read from the leaveDuration column, and toApplyEntity writes it back to
      // that same column, so the pair round-trips.
      applyRecord.leaveReason = apply.getLeaveDuration();
      applyRecord.leaveType = apply.getLeaveType();
      applyRecord.statusText = apply.getShowInfo1();
      applyRecord.flowNote = apply.getShowInfo2();
    }

    return applyRecord;
  }

  /**
   * Uses the same column pairs as toApplyRecord, in the other direction. A null record yields a
   * bare entity with no user tag. A non-null record needs a current user in DaoManager, because
   * getId() is called on what loadCurrentUser returns.
   */
  public com.talletia.cloudservice.yige.data.cache.db.ApplyRecord toApplyEntity(ApplyRecord applyRecords) {
    com.talletia.cloudservice.yige.data.cache.db.ApplyRecord applyEntity = new com.talletia.cloudservice.yige.data.cache.db.ApplyRecord();
    if (applyRecords != null) {
      applyEntity.setApplyTypeId(applyRecords.applyType);
      applyEntity.setType(applyRecords.sequence);
      applyEntity.setApplyState(applyRecords.applyState);
      applyEntity.setCurrentStep(applyRecords.currentStep);
      applyEntity.setUpdateTime(applyRecords.updateTime);
      applyEntity.setTotalStep(applyRecords.totalStep);
      applyEntity.setName(applyRecords.name);
      applyEntity.setApplyTime(applyRecords.applyTime);
      applyEntity.setApplyId(applyRecords.id);
      applyEntity.setBizId(applyRecords.bizId);
      applyEntity.setRemark(applyRecords.remark);
      applyEntity.setEntryDate(applyRecords.entryDate);
      applyEntity.setRegularDate(applyRecords.regularDate);
      applyEntity.setTransferDate(applyRecords.transferDate);
      applyEntity.setTransferDepartment(applyRecords.transferDepartment);
      applyEntity.setTransferPosition(applyRecords.transferPosition);
      applyEntity.setQuitDate(applyRecords.quitDate);
      applyEntity.setQuitReason(applyRecords.quitReason);
      applyEntity.setContractSubject(applyRecords.contractSubject);
      applyEntity.setContractYear(applyRecords.contractYear);
      applyEntity.setCommonName(applyRecords.commonName);
      applyEntity.setLeaveDuration(applyRecords.leaveReason);
      applyEntity.setLeaveType(applyRecords.leaveType);
      applyEntity.setShowInfo1(applyRecords.statusText);
      applyEntity.setShowInfo2(applyRecords.flowNote);

      // The userProperty column holds the current user's id, which ties each cached row to that user.
      applyEntity.setUserProperty(DaoManager.getInstance().loadCurrentUser().getId());
    }
    return applyEntity;
  }

  /**
   * Observable.create(...).subscribe() invokes ApplyClearAction's call synchronously, on the
   * calling thread, before this method returns.
   */
  public void clearApplyCache() {
    Observable.create(new ApplyClearAction(this)).subscribe();
  }

  /**
   * The whole list travels as a single item. ApplyRecordsToEntitiesMapper turns it into entities,
   * and ApplyRecordsSaver receives the result, both triggered by this subscribe.
   */
  public void saveApplyRecords(List<ApplyRecord> applyRecords) {
    Observable.just(applyRecords)
        .map(new ApplyRecordsToEntitiesMapper(this))
        .subscribe(new ApplyRecordsSaver(this));
  }

  /**
   * The 0 from just only starts the chain. Nothing is queried until a caller subscribes, and each
   * subscription loads again.
   */
  public Observable<List<ApplyRecord>> loadApplyRecords() {
    return Observable.just(0).map(new ApplyRecordsLoader(this)).map(new ApplyEntitiesToRecordsMapper(this));
  }
}
