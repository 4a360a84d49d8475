/*
 * Maps one page response into a list of ExportRecord and then updates the owning
 * CachedListRequest. It sets that request's pageSize from "totalRecords" and writes the page to
 * its cache. A missing "datas" or "totalRecords" key becomes ServiceException(4).
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ExportRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class CachedListMapper implements rx.functions.Func1<String, List<ExportRecord>> {
    final CachedListRequest producer;

    CachedListMapper(CachedListRequest producer) {
        this.producer = producer;
    }

    @Override
    public List<ExportRecord> call(String response) {
        JSONObject root = this.producer.parseResponse(response);
        List<ExportRecord> vouchers = new ArrayList<>();

        try {
            Gson gson = new Gson();
            vouchers.addAll(Arrays.asList(gson.fromJson(
                    root.getString("datas"), ExportRecord[].class)));
            // pageSize holds the total record count; CachedListRequest compares later page values
            // against it to decide whether to call HrApi at all.
            this.producer.pageSize = root.getInt("totalRecords");
            // Runs only after both keys were read, so a page that fails to parse is never cached.
            this.producer.saveToCache(vouchers);
            return vouchers;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }
}
