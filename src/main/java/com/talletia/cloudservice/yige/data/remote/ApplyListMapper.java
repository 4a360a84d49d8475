/*
 * Turns one page's response string into application records by delegating parsing to its
 * ApplyListLoader.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.model.ApplyRecord;

import rx.functions.Func1;

class ApplyListMapper implements Func1<String, List<ApplyRecord>> {

    final ApplyListLoader loader;

    ApplyListMapper(ApplyListLoader loader) {
        this.loader = loader;
    }

    @Override
    public List<ApplyRecord> call(String response) {
        JSONObject json = loader.parseResponse(response);
        List<ApplyRecord> items = new ArrayList<>();
        // The accumulated list is copied, so pages appended later do not change a list already
        // emitted.
        items.addAll(loader.parseApplyItems(json));
        // Set after parsing; a missing "iTotalRecords" gives 0, which stops requests for later
        // pages.
        loader.totalRecords = loader.parseTotalRecords(json);
        return items;
    }
}
