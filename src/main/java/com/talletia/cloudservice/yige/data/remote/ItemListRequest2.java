/*
 * Requests a ranking from HrApi.getMedalsRank with args[0] and args[1] and maps the reply into a
 * list of RankingItem through ItemListMapper2.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.RankingItem;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class ItemListRequest2 extends BaseApiRequest {
    @Inject
    public ItemListRequest2() {
    }

    List<RankingItem> parseItems(JSONObject jsonObject) {
        List<RankingItem> list = new ArrayList<>();

        // A reply without "list" yields an empty list, not an error.
        if (jsonObject.has("list")) {
            try {
                String data = jsonObject.getString("list");
                RankingItem[] items = gson.fromJson(data, RankingItem[].class);
                list.addAll(Arrays.asList(items));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    private Func1<String, List<RankingItem>> createItemListMapper() {
        return new ItemListMapper2(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // Both args must be present, since args[1] is read unconditionally. The third argument is
        // always passed as null.
        return HrApi.getMedalsRank(args[0], args[1], null)
                .map(createItemListMapper());
    }
}
