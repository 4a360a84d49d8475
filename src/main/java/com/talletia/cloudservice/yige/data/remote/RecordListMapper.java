/*
 * Maps one page response into record items. Steps run in this order: parse the response, store the
 * total in the owner's pageSize, parse the records, then save them to the owner's cache.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.List;

import org.json.JSONObject;

import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.model.ApplyListItem;

class RecordListMapper implements Func1<String, List<ApplyListItem>> {
    final BusinessRecordListRequest owner;

    RecordListMapper(BusinessRecordListRequest owner) {
        this.owner = owner;
    }

    @Override
    public List<ApplyListItem> call(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        // The stored total is what the owner's executeWithArgs compares against the next page
        // index.
        owner.pageSize = owner.parseTotal(jsonObject);
        List<ApplyListItem> items = owner.parseRecords(jsonObject);
        // Saving happens before the items are emitted, so a page-0 response has already replaced
        // the cache by the time subscribers see it.
        owner.saveRecords(items);
        return items;
    }
}
