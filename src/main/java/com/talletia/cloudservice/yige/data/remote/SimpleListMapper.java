/*
 * Map step for SimpleListRequest. It parses the reply and lets parseItems read the items and
 * update the owner's total. It then copies the items into an ArrayList, because parseItems returns
 * a fixed-size Arrays.asList view.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.SignStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.functions.Func1;

class SimpleListMapper implements Func1<String, List<SignStatus>> {
    final SimpleListRequest owner;

    SimpleListMapper(SimpleListRequest owner) {
        this.owner = owner;
    }

    @Override
    public List<SignStatus> call(String s) {
        JSONObject jsonObject = owner.parseResponse(s);
        List<SignStatus> result = new ArrayList<>();
        result.addAll(owner.parseItems(jsonObject));
        return result;
    }
}
