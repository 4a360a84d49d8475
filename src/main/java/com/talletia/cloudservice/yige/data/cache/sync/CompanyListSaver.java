/*
 * Subscriber behind DataCacheManager.save that replaces the stored company list with the emitted
 * one, clearing the table and then inserting one Employee row per company.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.model.CompanyInfo;

import java.util.List;

import rx.Subscriber;

/**
 * CompanyListSaver
 */

class CompanyListSaver extends Subscriber<List<CompanyInfo>> {

    final DataCacheManager dataCacheManager;

    CompanyListSaver(DataCacheManager dataCacheManager) {
        super();
        this.dataCacheManager = dataCacheManager;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(List<CompanyInfo> companyInfoList) {
        // DataCacheManager.clear subscribes without a scheduler, so the delete finishes before the
        // inserts begin and the new rows are not removed by it.
        dataCacheManager.clear();
        for (CompanyInfo companyInfo : companyInfoList) {
            DaoManager.getInstance().getCompanyListDao()
                    .insert(dataCacheManager.toEntity(companyInfo));
        }

    }

}
