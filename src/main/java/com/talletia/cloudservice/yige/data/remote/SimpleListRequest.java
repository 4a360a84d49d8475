package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.data.model.SignStatus;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class SimpleListRequest extends BaseApiRequest {
    /**
     * Starts at 10 so the first page is requested. Every parsed reply replaces it with
     * totalRecords.
     */
    private int total = 10;

    @Inject
    public SimpleListRequest() {
    }

    private Func1<String, List<SignStatus>> itemMapper() {
        return new SimpleListMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        int offset = 0;
        try {
            offset = Integer.parseInt(args[0]);
        } catch (Exception ex) {
            // offset stays 0
        }

        // The first page is always requested. Once the offset reaches the last known total, an
        // empty list is returned and no request is sent.
        if (offset == 0 || total > offset) {
            return HrApi.getSentFieldRecords(offset, 10).map(itemMapper());
        } else {
            return Observable.just(new ArrayList<SignStatus>());
        }
    }

    List<SignStatus> parseItems(JSONObject jsonObject) {
        SignStatus[] items = new SignStatus[0];

        try {
            items = new Gson().fromJson(jsonObject.getString("datas"), SignStatus[].class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // optInt yields 0 when totalRecords is missing, and then every later page returns empty. A
        // missing "datas" only logs and gives an empty list; it doesn't throw.
        total = jsonObject.optInt("totalRecords");

        return Arrays.asList(items);
    }
}
