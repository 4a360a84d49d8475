/*
 * Turns paged salary data into WorkRecord view models. convertMonth formats the keyword through
 * MoneyFormatter and builds a year-month caption. It then calls convertMonthItems, which converts
 * every entry to a SalaryItem and marks one contiguous run of entries as selected. convertMonths
 * applies convertMonth to each page, passing the same company code and user number to every one.
 */
package com.talletia.cloudservice.yige.mapper;

import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.model.PagedList;
import com.talletia.cloudservice.yige.data.model.SectionData;
import com.talletia.cloudservice.yige.data.util.CountdownTextHelper;
import com.talletia.cloudservice.yige.modle.SalaryItem;
import com.talletia.cloudservice.yige.modle.WorkRecord;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MonthConverter {
    @Inject
    public MonthConverter() {
    }

    private SalaryItem convertMonthItem(SectionData serverModel, boolean formal) {
        SalaryItem viewModel = new SalaryItem();
        viewModel.setName(serverModel.name);
        viewModel.setTitle(serverModel.title);
        viewModel.setValue(serverModel.value);
        viewModel.setHighlighted(serverModel.current);
        viewModel.setSelected(formal);
        return viewModel;
    }

    private List<SalaryItem> convertMonthItems(PagedList cachedSalaries) {
        List<SalaryItem> items = new ArrayList<>();
        List<SectionData> serverModels = cachedSalaries.entries;
        int length = serverModels.size();
        // Both bounds default to the list size. With no header entry, nothing is selected; with a
        // header but no later current entry, everything after the header is selected, e.g. a
        // header at index 1 of 5 selects indices 2, 3 and 4.
        int startIndex = length;
        int formalEndIndex = length;
        for (int i = 0; i < length; i++) {
            SectionData pointModel = serverModels.get(i);
            // Only entries with current set need a non-null name, since the && stops before equals
            // otherwise; a later match overwrites an earlier one.
            if (pointModel.current && pointModel.name.equals("基本信息")) {
                startIndex = i;
            }

            // Each later current entry overwrites formalEndIndex, so it ends on the last such
            // entry, not the next one: with the header at index 0 and current entries at 3 and 6
            // of 8, indices 1 to 5 are selected, including 3.
            if (pointModel.current && i > startIndex) {
                formalEndIndex = i;
            }
        }
        // items strictly between the two section headers are marked as selected
        for (int i = 0; i < length; i++) {
            if (i > startIndex && i < formalEndIndex) {
                items.add(convertMonthItem(serverModels.get(i), true));
            } else {
                items.add(convertMonthItem(serverModels.get(i), false));
            }
        }
        return items;
    }

    /**
     * convert api model to view model
     *
     * @param serverModel server data
     */
    public WorkRecord convertMonth(PagedList serverModel, Context context, String companyCode, String userNo) {
        WorkRecord viewModel = new WorkRecord();
        viewModel.setPageIndex(serverModel.pageIndex);

        viewModel.setCode(MoneyFormatter.format(serverModel.keyword));

        // pageIndex is shown first, then the year text, then pageSize, e.g. 2020, year text, 5.
        // The month text is appended only when isChinese allows it.
        String year = String.valueOf(serverModel.pageIndex) + context.getResources().getString(R.string.year)
                + String.valueOf(serverModel.pageSize);
        if (CountdownTextHelper.isChinese(context)) {
            year = year + context.getResources().getString(R.string.month);
        }
        viewModel.setName(year);

        viewModel.setItems(convertMonthItems(serverModel));
        viewModel.setTitle(companyCode);
        viewModel.setRemark(userNo);
        return viewModel;
    }

    /**
     * convert api model to view model list
     *
     * @param serverModels server data
     */
    public List<WorkRecord> convertMonths(List<PagedList> serverModels, Context context, String companyCode, String userNo) {
        List<WorkRecord> viewModels = new ArrayList<>();
        // A null list throws NullPointerException; output order matches input.
        for (PagedList serverModel : serverModels) {
            viewModels.add(convertMonth(serverModel, context, companyCode, userNo));
        }
        return viewModels;
    }
}
