/*
 * Keeps a local copy of employees in the Employee table, scoped to the current user's company code
 * from loadCurrentUser().getSalaryRecord(), in the same way as the contact cache. toEntity maps a
 * UserInfo3 to an Employee. saveAll and save pass their data through UserEntityListMapper or
 * UserInfoToEntityMapper and then an insert subscriber, and each of these is given this cache.
 * Both list queries sort by the pinyin column that toEntity fills in.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Employee;
import com.talletia.cloudservice.yige.data.cache.db.Employee2;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeDao;
import com.talletia.cloudservice.yige.data.model.UserInfo3;
import com.talletia.cloudservice.yige.data.util.NameUtils;

import java.util.List;

import rx.Observable;

public class EmployeeCache {

    public EmployeeCache() {
    }

    public Employee toEntity(UserInfo3 model) {
        Employee entity = new Employee();
        // A null model gives back an empty Employee with no company code and no pinyin.
        if (model != null) {
            entity.setUserId(model.userId);
            entity.setName(model.name);
            entity.setCode(model.code);
            entity.setPhone(model.phone);
            entity.setOtherPhone(model.otherPhone);
            entity.setTelephone(model.telephone);
            entity.setEmail(model.email);
            entity.setDepartment(model.department);
            entity.setDepartmentId(model.departmentId);
            entity.setHeadPic(model.headPic);
            entity.setCompanyCode(DaoManager.getInstance().loadCurrentUser().getSalaryRecord());
            entity.setPosition(model.position);
            entity.setRole(model.role);
            entity.setSex(model.sex);
            // The pinyin column is filled from NameUtils.toPinyin of the name and is the sort key
            // of listByKey and listAll. An entity whose name is changed later keeps the old value
            // unless the pinyin is set again.
            entity.setPinyin(NameUtils.toPinyin(model.name));
            entity.setCommonUserId(model.commonUserId);
        }
        return entity;
    }

    public List<Employee2> listByKey(String parentId) {
        // parentId is matched against departmentId, so this lists the employees of one department
        // within the current company, in ascending pinyin order.
        return DaoManager.getInstance()
                .getEmployeeDao()
                .queryBuilder()
                .where(EmployeeDao.Properties.companyCode
                                .eq(DaoManager.getInstance().loadCurrentUser().getSalaryRecord()),
                        EmployeeDao.Properties.departmentId.eq(parentId))
                .orderAsc(EmployeeDao.Properties.pinyin)
                .build()
                .list();
    }

    /**
     * Save list
     *
     * @param list list
     */
    public void saveAll(List<UserInfo3> list) {
        Observable
                .just(list)
                .map(new UserEntityListMapper(this))
                .subscribe(new UserBatchInsertSubscriber(this));
    }

    public void save(UserInfo3 model) {
        Observable
                .just(model)
                .map(new UserInfoToEntityMapper(this))
                .subscribe(new UserEntityInsertSubscriber(this));
    }

    public void clearAll() {
        // The delete runs at once on this thread when subscribe() is called, as in
        // ContactCache.clearAll.
        Observable
                .create(new EmployeeClearSubscriber(this))
                .subscribe();
    }

    public List<Employee2> listAll() {
        // Only the company filter applies here, so every cached employee of the current company
        // comes back, sorted by pinyin.
        return DaoManager.getInstance()
                .getEmployeeDao()
                .queryBuilder()
                .where(EmployeeDao.Properties.companyCode
                        .eq(DaoManager.getInstance().loadCurrentUser().getSalaryRecord()))
                .orderAsc(EmployeeDao.Properties.pinyin)
                .build()
                .list();
    }

}
