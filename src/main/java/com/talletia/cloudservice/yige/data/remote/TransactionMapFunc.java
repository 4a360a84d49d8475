/*
 * Maps a transaction page response onto the owner's shared ReportData. Balance, title, flag and
 * rows are written onto that same object, and the owner's totalRecords is updated for the next
 * call. The same report instance is returned each time, so earlier subscribers see later pages
 * change it.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ReportData;

import rx.functions.Func1;

class TransactionMapFunc implements Func1<String, ReportData> {
    final TransactionLoader owner;

    TransactionMapFunc(TransactionLoader owner) {
        this.owner = owner;
    }

    @Override
    public ReportData call(String str) {
        JSONObject parseResponse = this.owner.parseResponse(str);
        try {
            // optDouble returns NaN when balance is missing or not numeric. That NaN is replaced
            // with 0.
            this.owner.report.total = (float) parseResponse.optDouble("balance");
            if (Float.isNaN(this.owner.report.total)) {
                this.owner.report.total = 0.0f;
            }
            // A missing totalRecords becomes 0. Later calls with any index above 0 then skip the
            // request.
            this.owner.totalRecords = parseResponse.optInt("totalRecords");
            this.owner.report.title = parseResponse.optString("operationType");
            // finished takes the isFirst value and is false when the key is missing.
            this.owner.report.finished = parseResponse.optBoolean("isFirst");
            this.owner.report.list.addAll(this.owner.parseRecords(parseResponse));
        } catch (Exception e) {
            e.printStackTrace();
            // Fields written before the failure stay changed on the shared report.
            throw new ServiceException(4);
        }
        return this.owner.report;
    }
}
