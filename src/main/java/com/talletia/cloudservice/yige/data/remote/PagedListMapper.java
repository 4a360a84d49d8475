/*
 * Maps one response into a list of SalaryRecord values and records the "totalRecords" count on the
 * owning PagedListRequest as its pageSize. That request compares its next requested value against
 * pageSize before calling HrApi again. A missing "datas" key becomes ServiceException(4).
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.SalaryRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PagedListMapper implements rx.functions.Func1<String, List<SalaryRecord>> {
    final PagedListRequest producer;

    PagedListMapper(PagedListRequest producer) {
        this.producer = producer;
    }

    @Override
    public List<SalaryRecord> call(String response) {
        JSONObject root = this.producer.parseResponse(response);
        List<SalaryRecord> vouchers = new ArrayList<>();

        try {
            Gson gson = new Gson();
            vouchers.addAll(Arrays.asList(
                    gson.fromJson(root.getString("datas"), SalaryRecord[].class)));
            // optInt yields 0 when totalRecords is missing, after which any positive value returns
            // an empty list without a request.
            this.producer.pageSize = root.optInt("totalRecords");
            return vouchers;
        } catch (JSONException e) {
            // The original JSONException is dropped; subscribers see only ServiceException(4)
            // through RxJava's map.
            throw new ServiceException(4);
        }
    }
}
