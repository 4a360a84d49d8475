/*
 * Parses a response through the owning TokenRequest and returns its "token" string; optString
 * gives an empty string when the key is missing.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class TokenMapper implements rx.functions.Func1<String, String> {
    final TokenRequest producer;

    TokenMapper(TokenRequest producer) {
        this.producer = producer;
    }

    @Override
    public String call(String response) {
        JSONObject res = this.producer.parseResponse(response);
        return res.optString("token");
    }
}
