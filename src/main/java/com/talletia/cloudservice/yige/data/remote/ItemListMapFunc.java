/*
 * Maps a bonus response string to Options by calling the owner's parseResponse and then its
 * parseItems. The result is copied into a new ArrayList, so the caller receives a list separate
 * from the one parseItems built.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.model.Option;

import rx.functions.Func1;

class ItemListMapFunc implements Func1<String, List<Option>> {
    final ItemListLoader owner;

    ItemListMapFunc(ItemListLoader owner) {
        this.owner = owner;
    }

    @Override
    public List<Option> call(String str) {
        JSONObject parseResponse = this.owner.parseResponse(str);
        List<Option> items = new ArrayList();
        items.addAll(this.owner.parseItems(parseResponse));
        return items;
    }
}
