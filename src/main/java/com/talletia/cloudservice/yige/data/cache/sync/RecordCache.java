/*
 * Caches the signed-in user's approval list: save maps items to ApprovalRecord entities and
 * inserts them, clear deletes the user's rows, and load returns an Observable that queries and
 * converts them. No scheduler is set, so save and clear run to completion on the calling thread.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.ApprovalRecord;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.model.ApplyListItem;

import java.util.List;

import rx.Observable;

/**
 * Record缓存
 */

public class RecordCache {

    public RecordCache() {
    }


    /**
     * code, title, subtitle and id come from approvalType, showInfo1, showInfo2 and applyId,
     * mirroring toApprovalRecord; a null entity gives an empty item.
     */
    public ApplyListItem toApplyListItem(ApprovalRecord applyList) {
        ApplyListItem entity = new ApplyListItem();
        if (applyList != null) {
            entity.type = applyList.getType();
            entity.code = applyList.getApprovalType();
            entity.title = applyList.getShowInfo1();
            entity.subtitle = applyList.getShowInfo2();
            entity.status = applyList.getStatus();
            entity.bizId = applyList.getBizId();
            entity.id = applyList.getApplyId();
            entity.applyName = applyList.getApplyName();
            entity.updateTime = applyList.getUpdateTime();
        }
        return entity;
    }

    public void clear() {
        Observable.create(new ApprovalClearAction(this)).subscribe();
    }

    public void save(List<ApplyListItem> applyLists) {
        Observable.just(applyLists).map(new ApplyListItemsToApprovalMapper(this)).subscribe(new ApprovalRecordsSaver(this));
    }

    public Observable<List<ApplyListItem>> load() {
        // Nothing is read until subscription, and each subscription runs the query again for the
        // user current at that time.
        return Observable.just(0).map(new ApprovalRecordsLoader(this)).map(new ApprovalToApplyListItemsMapper(this));
    }

    public ApprovalRecord toApprovalRecord(ApplyListItem applyList) {
        ApprovalRecord entity = new ApprovalRecord();
        if (applyList != null) {
            entity.setType(applyList.type);
            entity.setApprovalType(applyList.code);
            entity.setShowInfo1(applyList.title);
            entity.setShowInfo2(applyList.subtitle);
            entity.setStatus(applyList.status);
            entity.setBizId(applyList.bizId);
            entity.setApplyId(applyList.id);
            entity.setApplyName(applyList.applyName);
            entity.setUpdateTime(applyList.updateTime);
            // Each non-null item is tied to the current user both by relation and by id, while a
            // null item becomes an entity with none of these fields set.
            entity.setUserProperty(DaoManager.getInstance().loadCurrentUser());
            entity.setUserPropertyId(DaoManager.getInstance().loadCurrentUser().getId());
        }

        return entity;
    }
}
