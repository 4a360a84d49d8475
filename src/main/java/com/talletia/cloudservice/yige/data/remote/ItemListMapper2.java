/*
 * Turns a raw reply into a list of RankingItem. The owning ItemListRequest2 parses the string,
 * then reads its "list" entry.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.RankingItem;

import java.util.List;

import org.json.JSONObject;

import rx.functions.Func1;

class ItemListMapper2 implements Func1<String, List<RankingItem>> {
    final ItemListRequest2 owner;

    ItemListMapper2(ItemListRequest2 itemListRequest2) {
        owner = itemListRequest2;
    }

    @Override
    public List<RankingItem> call(String s) {
        // parseResponse runs first because parseItems works on the parsed object, not the raw
        // string.
        JSONObject jsonObject = owner.parseResponse(s);
        return owner.parseItems(jsonObject);
    }
}
