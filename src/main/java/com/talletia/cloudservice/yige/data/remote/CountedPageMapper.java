/*
 * Maps one response into a list of PayslipFile values and stores the "totalRecords" count on the
 * owning CountedPageRequest as its pageSize. That request checks pageSize before fetching later
 * values, so each parsed response limits the next one. A missing "datas" key becomes
 * ServiceException(4).
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.PayslipFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class CountedPageMapper implements rx.functions.Func1<String, List<PayslipFile>> {
    final CountedPageRequest producer;

    CountedPageMapper(CountedPageRequest producer) {
        this.producer = producer;
    }

    @Override
    public List<PayslipFile> call(String response) {
        JSONObject root = this.producer.parseResponse(response);
        List<PayslipFile> vouchers = new ArrayList<>();

        try {
            Gson gson = new Gson();
            vouchers.addAll(Arrays.asList(gson.fromJson(
                    root.getString("datas"), PayslipFile[].class)));
            // optInt yields 0 when totalRecords is missing, so every later positive value returns
            // an empty list.
            this.producer.pageSize = root.optInt("totalRecords");
            return vouchers;
        } catch (JSONException e) {
            // The JSONException itself is dropped; through RxJava's map, subscribers receive only
            // ServiceException(4) as the error.
            throw new ServiceException(4);
        }
    }
}
