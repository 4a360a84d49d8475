/*
 * Parses a ranking response through the loader and returns parseList's result, which is empty when
 * there is no "list" key.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.List;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.model.RankingItem;

import rx.functions.Func1;

class DataListMapper2 implements Func1<String, List<RankingItem>> {

    final DataListLoader loader;

    DataListMapper2(DataListLoader loader) {
        this.loader = loader;
    }

    @Override
    public List<RankingItem> call(String response) {
        JSONObject json = loader.parseResponse(response);
        return loader.parseList(json);
    }
}
