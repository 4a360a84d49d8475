/*
 * Converts the raw pickBonus reply into a ScoreItem. passed comes from the required "ok" flag,
 * score from "balance" narrowed to float, and checked from "isFirst", which is false when absent.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ScoreItem;

import rx.functions.Func1;

class BalanceMapper implements Func1<String, ScoreItem> {

    final BalanceRequest request;

    BalanceMapper(BalanceRequest request) {
        this.request = request;
    }

    @Override
    public ScoreItem call(String response) {
        JSONObject json = request.parseResponse(response);
        try {
            ScoreItem item = new ScoreItem();
            // getBoolean throws when "ok" is missing or not boolean, and the catch turns that into
            // ServiceException(4).
            item.passed = json.getBoolean("ok");
            // A missing or non-numeric balance becomes -1.
            item.score = (float) json.optDouble("balance", -1d);
            item.checked = json.optBoolean("isFirst");
            return item;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ServiceException(4);
        }
    }
}
