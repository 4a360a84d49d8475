/*
 * Builds MonthRecordModel objects from PagedList pages. toMonthRecord reads the year from
 * pageIndex and the month from pageSize. It formats the amount from keyword and the total from
 * message through MoneyFormatter, and adds the month label and progress. toSections converts each
 * entry into a SalaryItem, flagging a run of entries as basic info. toMonthRecords maps the pages
 * in order.
 */
package com.talletia.cloudservice.yige.mapper;

import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.util.CountdownTextHelper;
import com.talletia.cloudservice.yige.data.model.PagedList;
import com.talletia.cloudservice.yige.data.model.SectionData;
import com.talletia.cloudservice.yige.modle.MonthRecordModel;
import com.talletia.cloudservice.yige.modle.SalaryItem;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MonthRecordMapper {

    @Inject
    public MonthRecordMapper() {
    }

    private SalaryItem toSection(SectionData d, boolean isMy) {
        SalaryItem section = new SalaryItem();
        section.setTitle(d.title);
        section.setValue(d.value);
        section.setHeader(d.header);
        section.setBasicInfo(isMy);
        return section;
    }

    // Entries after the "基本信息" header and before the last header following it are flagged
    private List<SalaryItem> toSections(PagedList page) {
        List<SalaryItem> sections = new ArrayList<>();
        List<SectionData> data = page.entries;
        int size = data.size();
        int startIndex = size;
        int endIndex = size;
        // The scan keeps the last "基本信息" header as startIndex and records each later non-matching
        // header as endIndex. Both default to size, so without that header nothing is flagged, and
        // without a later header every entry after it is flagged.
        for(int i = 0; i < size; i++) {
            SectionData d = data.get(i);
            if(d.header) {
                if(d.title.equals("基本信息")) {
                    startIndex = i;
                } else {
                    if(i > startIndex) {
                        endIndex = i;
                    }
                }
            }
        }
        for(int i = 0; i < size; i++) {
            // Both bounds are exclusive, so the two bounding headers stay unflagged while headers
            // between them are flagged. Headers at 0 ("基本信息"), 3 and 6 in eight entries give start
            // 0 and end 6, flagging entries 1 to 5.
            if(i > startIndex && i < endIndex) {
                sections.add(toSection(data.get(i), true));
            } else {
                sections.add(toSection(data.get(i), false));
            }
        }
        return sections;
    }

    public MonthRecordModel toMonthRecord(PagedList page, Context context) {
        MonthRecordModel record = new MonthRecordModel();
        record.setYear(page.pageIndex);
        record.setMonth(page.pageSize);
        record.setAmount(MoneyFormatter.format(page.keyword));
        // The text is year, then the year resource, then month. The month resource is appended
        // only when isChinese is true for this context.
        String monthText = String.valueOf(page.pageIndex) + context.getResources().getString(R.string.year) + String.valueOf(page.pageSize);
        if(CountdownTextHelper.isChinese(context)) {
            monthText += context.getResources().getString(R.string.month);
        }
        record.setMonthText(monthText);
        record.setProgress(page.progress);
        record.setSections(toSections(page));
        record.setTotalAmount(MoneyFormatter.format(page.message));
        return record;
    }

    public List<MonthRecordModel> toMonthRecords(List<PagedList> pages, Context context) {
        List<MonthRecordModel> records = new ArrayList<>();
        for(PagedList page : pages) {
            records.add(toMonthRecord(page, context));
        }
        return records;
    }
}
