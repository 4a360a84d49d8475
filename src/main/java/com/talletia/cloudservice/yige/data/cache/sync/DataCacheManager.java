/*
 * Caches the company list as Employee rows: save runs CompanyListSaver, which clears through
 * CompanyListClearAction and inserts entities built by toEntity, while load reads the table
 * directly. Both Rx chains are subscribed without a scheduler, so clear and save finish before
 * they return.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Employee;
import com.talletia.cloudservice.yige.data.model.CompanyInfo;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * DataCacheManager
 */

public class DataCacheManager {
    @Inject
    public DataCacheManager() {
    }

    public Employee toEntity(CompanyInfo companyInfo) {
        Employee employee = new Employee();
        // A null company yields an empty Employee, which the saver still inserts.
        if (companyInfo != null) {
            employee.setCompanyCode(companyInfo.companyCode);
            employee.setId(companyInfo.id);
            employee.setCompanyLogo(companyInfo.companyLogo);
            employee.setCompanyName(companyInfo.companyName);
        }
        return employee;
    }

    public void clear() {
        Observable.create(new CompanyListClearAction(this)).subscribe();
    }

    public void save(List<CompanyInfo> list) {
        Observable.just(list).subscribe(new CompanyListSaver(this));
    }


    public List<Employee> load() {
        return DaoManager.getInstance().getCompanyListDao().queryBuilder().build().list();
    }
}
