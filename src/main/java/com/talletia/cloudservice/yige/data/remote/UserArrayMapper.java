/*
 * Converts one response string into a list of MemberItem through the owning UserArrayRequest:
 * parseResponse, then parseUsers. That fixed-size list is returned without a copy.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.MemberItem;

import java.util.List;

import org.json.JSONObject;

class UserArrayMapper implements rx.functions.Func1<String, List<MemberItem>> {
    final UserArrayRequest producer;

    UserArrayMapper(UserArrayRequest producer) {
        this.producer = producer;
    }

    @Override
    public List<MemberItem> call(String response) {
        JSONObject root = this.producer.parseResponse(response);
        return this.producer.parseUsers(root);
    }
}
