/*
 * Caches the current user's paged lists in two related tables: each PagedList becomes one
 * SalaryList row and each of its entries one SalaryDetails row linked to it. save replaces the
 * user's rows in both tables, and loadAll rebuilds the lists through each row's details relation.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.SalaryDetails;
import com.talletia.cloudservice.yige.data.cache.db.SalaryDetailsDao;
import com.talletia.cloudservice.yige.data.cache.db.SalaryList;
import com.talletia.cloudservice.yige.data.cache.db.SalaryListDao;
import com.talletia.cloudservice.yige.data.model.PagedList;
import com.talletia.cloudservice.yige.data.model.SectionData;

import java.util.ArrayList;
import java.util.List;

/**
 * DataList缓存
 */

public class DataListCache {

    public DataListCache() {
    }

    public List<PagedList> loadAll() {
        List<PagedList> listItems = new ArrayList<>();
        // Only rows for the current user's id are read.
        List<SalaryList> entities = DaoManager.getInstance().getSalaryListDao().queryBuilder().where(SalaryListDao.Properties.UserProperty.eq(DaoManager.getInstance().loadCurrentUser().getId())).list();
        for (SalaryList entity : entities) {
            PagedList pagedList = new PagedList();
            // number1, number2, number3, text1 and text2 hold pageIndex, pageSize, progress,
            // keyword and message, matching the setters in save.
            pagedList.pageIndex = entity.getNumber1();
            pagedList.pageSize = entity.getNumber2();
            pagedList.keyword = entity.getText1();
            pagedList.message = entity.getText2();
            pagedList.progress = entity.getNumber3();
            List<SectionData> datas = new ArrayList<>();
            for (SalaryDetails details : entity.getSalaryDetailsList()) {
                // Detail text1, text2 and flag1 hold an entry's name, content and group, so they
                // are passed to SectionData in that order.
                datas.add(new SectionData(details.getText1(), details.getText2(), details.getFlag1()));
            }
            pagedList.entries.addAll(datas);
            listItems.add(pagedList);
        }

        return listItems;
    }

    public void save(List<PagedList> listItems) {
        List<PagedList> dataLists = new ArrayList<>();
        dataLists.addAll(listItems);
        SalaryListDao salaryListDao = DaoManager.getInstance().getSalaryListDao();
        SalaryDetailsDao salaryDetailsDao = DaoManager.getInstance().getSalaryDetailsDao();
        // Both tables are emptied for the current user before inserting, so a save replaces rather
        // than appends; an empty input leaves the user with no cached lists.
        DaoManager.getInstance().getSalaryListDao().queryBuilder()
                .where(SalaryListDao.Properties.UserProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        DaoManager.getInstance().getSalaryDetailsDao().queryBuilder()
                .where(SalaryDetailsDao.Properties.UserProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        for (PagedList pagedList : dataLists) {
            // Example: a list with pageIndex 2, pageSize 20 and three entries gives one SalaryList
            // row and three SalaryDetails rows, which loadAll turns back into one PagedList with
            // three entries.
            SalaryList entity = new SalaryList();
            entity.setNumber1(pagedList.pageIndex);
            entity.setNumber2(pagedList.pageSize);
            entity.setText1(pagedList.keyword);
            entity.setText2(pagedList.message);
            entity.setNumber3(pagedList.progress);
            entity.setValue(DaoManager.getInstance().loadCurrentUser().getId());
            // The parent is inserted before its details so that it is already stored when each
            // detail is linked to it through setSalaryList.
            salaryListDao.insert(entity);
            for (SectionData section : pagedList.entries) {
                SalaryDetails detail = new SalaryDetails();
                detail.setFlag1(section.group);
                detail.setText1(section.name);
                detail.setText2(section.content);
                detail.setValue1(DaoManager.getInstance().loadCurrentUser().getId());
                detail.setSalaryList(entity);
                salaryDetailsDao.insert(detail);
            }
        }

    }
}
