/*
 * Converts one response string into a new list of SectionData using the owning NestedEntryLoader:
 * parseResponse first, then parseEntries on the response's "list" array.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.SectionData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class ListResponseMapper implements rx.functions.Func1<String, List<SectionData>> {
    final NestedEntryLoader producer;

    ListResponseMapper(NestedEntryLoader producer) {
        this.producer = producer;
    }

    @Override
    public List<SectionData> call(String response) {
        JSONObject root = this.producer.parseResponse(response);
        List<SectionData> vouchers = new ArrayList<>();
        // optJSONArray returns null when "list" is missing or not an array, and that null is
        // handed to parseEntries unchanged.
        vouchers.addAll(this.producer.parseEntries(root.optJSONArray("list")));
        return vouchers;
    }
}
