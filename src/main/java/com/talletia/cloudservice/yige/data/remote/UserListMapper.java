/*
 * Converts one response string into a list of UserInfo3 through the owning UserListRequest:
 * parseResponse, then parseUsers. The list is returned without a copy.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.UserInfo3;

import java.util.List;

import org.json.JSONObject;

class UserListMapper implements rx.functions.Func1<String, List<UserInfo3>> {
    final UserListRequest producer;

    UserListMapper(UserListRequest producer) {
        this.producer = producer;
    }

    @Override
    public List<UserInfo3> call(String response) {
        JSONObject root = this.producer.parseResponse(response);
        return this.producer.parseUsers(root);
    }
}
