package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.ApplyRecordEntity;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.model.ApplyRecord;

import java.util.List;

import rx.Observable;

/**
 * Copies apply records between the model and the cached entity, and drives the clear, save and
 * load pipelines.
 */
public class ApplyCacheMapper {

  public ApplyCacheMapper() {
  }

  /**
   * A null entity yields an empty record rather than null. Each field pairing here must mirror
   * toApplyEntity exactly, so a record written and read back comes out unchanged.
   */
  public ApplyRecord toApplyRecord(ApplyRecordEntity apply) {
    ApplyRecord applyRecord = new ApplyRecord();
    if(apply != null){
      applyRecord.applyType = apply.getName();
      applyRecord.sequence = apply.getType();
      applyRecord.applyState = apply.getTitle();
      applyRecord.currentStep = apply.getState();
      applyRecord.updateTime = apply.getReason();
      applyRecord.totalStep = apply.getLevel();
      applyRecord.name = apply.getTime();
      applyRecord.applyTime = apply.getApplyTime();
      applyRecord.id = apply.getRecordId();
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
      applyRecord.leaveReason = apply.getLeaveReason();
      applyRecord.leaveType = apply.getLeaveType();
      applyRecord.statusText = apply.getStatusText();
      applyRecord.flowNote = apply.getFlowNote();
    }

    return applyRecord;
  }

  /**
   * A null record yields a blank entity with no version set, so only non-null records are tied to
   * a user.
   */
  public ApplyRecordEntity toApplyEntity(ApplyRecord applyRecords) {
    ApplyRecordEntity applyEntity = new ApplyRecordEntity();
    if (applyRecords != null) {
      applyEntity.setName(applyRecords.applyType);
      applyEntity.setType(applyRecords.sequence);
      applyEntity.setTitle(applyRecords.applyState);
      applyEntity.setState(applyRecords.currentStep);
      applyEntity.setReason(applyRecords.updateTime);
      applyEntity.setLevel(applyRecords.totalStep);
      applyEntity.setTime(applyRecords.name);
      applyEntity.setApplyTime(applyRecords.applyTime);
      applyEntity.setRecordId(applyRecords.id);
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
      applyEntity.setLeaveReason(applyRecords.leaveReason);
      applyEntity.setLeaveType(applyRecords.leaveType);
      applyEntity.setStatusText(applyRecords.statusText);
      applyEntity.setFlowNote(applyRecords.flowNote);

      // The version column holds the current user's id, which ties each cached row to that user.
      applyEntity.setVersion(DaoManager.getInstance().loadCurrentUser().getId());
    }
    return applyEntity;
  }

  /**
   * No scheduler is applied, so the delete runs on the calling thread before this method returns.
   */
  public void clearApplyCache() {
    Observable.create(new ApplyDeleteAction(this)).subscribe();
  }

  /**
   * Mapping and inserting both run on the calling thread when subscribe is called.
   */
  public void saveApplyRecords(List<ApplyRecord> applyRecords) {
    Observable.just(applyRecords)
        .map(new ApplyInfoToEntityListMapper(this))
        .subscribe(new ApplyInsertSubscriber(this));
  }

  /**
   * just(0) is only a trigger; the query is deferred until subscription and runs again for each
   * subscriber.
   */
  public Observable<List<ApplyRecord>> loadApplyRecords() {
    return Observable.just(0).map(new ApplyQueryFunc(this)).map(new ApplyEntityToInfoListMapper(this));
  }
}
