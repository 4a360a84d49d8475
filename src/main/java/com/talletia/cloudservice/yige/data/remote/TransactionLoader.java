/*
 * Loads one page of bonus transactions into a single ReportData that the loader keeps and reuses.
 * executeWithArgs takes the index as a decimal string and clears the report's rows. It then either
 * requests ten rows at that index or re-emits the report without asking the server.
 * TransactionMapFunc writes the response into the report and updates totalRecords, which decides
 * whether later indexes are fetched.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ReportData;
import com.talletia.cloudservice.yige.data.model.ReportData.ReportItem;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

public class TransactionLoader extends BaseApiRequest {
    ReportData report = new ReportData();
    /**
     * Starts at 10, so indexes 0 through 9 are requested before any response arrives. After that
     * it holds the server's totalRecords. Example: with 25, index 20 is requested and index 30 is
     * not.
     */
    int totalRecords = 10;

    List<ReportItem> parseRecords(JSONObject json) {
        List<ReportItem> records = new ArrayList();
        try {
            JSONArray rows = json.getJSONArray("datas");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // ReportItem is an inner class, so each item needs an enclosing instance. A
                // throwaway ReportData serves as that instance, separate from report.
                ReportItem reportItem = new ReportData().new ReportItem();
                reportItem.id = row.optString("ID");
                // optString gives an empty string for a missing key. The fields hold date, amount
                // and description under the names name, remark and code.
                reportItem.name = row.optString("OPERATION_DATE");
                reportItem.remark = row.optString("AMOUNT");
                reportItem.code = row.optString("DESCRIPT");
                // True only for the exact text IN. Any other or missing TYPE is false.
                reportItem.selected = "IN".equals(row.optString("TYPE"));
                records.add(reportItem);
            }
            return records;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // A non-numeric argument throws NumberFormatException, and a missing one throws
        // ArrayIndexOutOfBoundsException.
        int parseInt = Integer.parseInt(args[0]);
        // Clearing on every call means the report holds only the rows of the latest requested
        // page, not every page so far.
        this.report.list.clear();
        // Index 0 is always requested. Once a later index reaches totalRecords, the report is
        // emitted with its list just cleared, and no request is sent.
        return parseInt == 0 || parseInt < this.totalRecords ? HrApi.getBonusTradingPage(parseInt, 10).map(createMapper()) : Observable.just(this.report);
    }

    public Func1<String, ReportData> createMapper() {
        return new TransactionMapFunc(this);
    }

    @Inject
    public TransactionLoader() {
    }
}
