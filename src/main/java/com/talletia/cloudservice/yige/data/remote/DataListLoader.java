/*
 * Fetches the medals ranking from HrApi with args[0] and null for the other two parameters, then
 * maps the response through DataListMapper2 into a list of RankingItem.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.model.RankingItem;

import rx.Observable;
import rx.functions.Func1;

public class DataListLoader extends BaseApiRequest {

    @Inject
    public DataListLoader() {
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.getMedalsRank(args[0], null, null)
                .map(createMapper());
    }

    /**
     * Each call builds a new mapper bound to this loader.
     */
    private Func1<String, List<RankingItem>> createMapper() {
        return new DataListMapper2(this);
    }

    /**
     * Returns an empty list when "list" is absent. A JSONException is printed and swallowed, so a
     * failed read looks the same as an empty ranking.
     */
    List<RankingItem> parseList(JSONObject json) {
        List<RankingItem> pendingItems = new ArrayList<>();
        if (json.has("list")) {
            try {
                String objectData = json.getString("list");
                RankingItem[] events = gson.fromJson(objectData,
                        RankingItem[].class);
                pendingItems.addAll(Arrays.asList(events));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return pendingItems;
    }
}
