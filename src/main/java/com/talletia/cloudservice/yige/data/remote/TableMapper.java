/*
 * Turns one response string into a new list of LoginResult rows. The owning TableRequest parses
 * the response and flattens it through parseRows, and the rows are then copied into a resizable
 * list.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.LoginResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class TableMapper implements rx.functions.Func1<String, List<LoginResult>> {
    final TableRequest producer;

    TableMapper(TableRequest producer) {
        this.producer = producer;
    }

    @Override
    public List<LoginResult> call(String response) {
        JSONObject root = this.producer.parseResponse(response);
        List<LoginResult> fields = new ArrayList<>();
        fields.addAll(this.producer.parseRows(root));
        return fields;
    }
}
