/*
 * Turns one response string into a new list of Location values by calling back into the
 * ArrayRequest that created it: parseResponse first, then parseArray on the resulting object.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.Location;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class ArrayMapper implements rx.functions.Func1<String, List<Location>> {
    final ArrayRequest producer;

    ArrayMapper(ArrayRequest producer) {
        this.producer = producer;
    }

    @Override
    public List<Location> call(String response) {
        JSONObject root = this.producer.parseResponse(response);
        // The copy gives callers a resizable list, because parseArray returns a fixed-size
        // Arrays.asList view.
        List<Location> vouchers = new ArrayList<>();
        vouchers.addAll(this.producer.parseArray(root));
        return vouchers;
    }
}
