/*
 * Maps a raw response string to a list of WifiInfo2 entries by parsing it with the request's
 * response parser and then its item parser.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.model.WifiInfo2;

class ItemListMapper implements Func1<String, List<WifiInfo2>> {
    final ItemListRequest request;

    ItemListMapper(ItemListRequest itemListRequest) {
        this.request = itemListRequest;
    }

    @Override
    public List<WifiInfo2> call(String str) {
        JSONObject parseResponse = this.request.parseResponse(str);
        // The result is copied into a new ArrayList because parseItems returns a fixed-size
        // Arrays.asList view, and the copy can be resized by callers.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.request.parseItems(parseResponse));
        return arrayList;
    }
}
