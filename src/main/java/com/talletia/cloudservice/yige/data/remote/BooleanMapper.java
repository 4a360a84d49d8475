/*
 * Turns one response string into a Boolean by letting the owning BooleanRequest parse it and then
 * read its "ok" flag through isOk.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class BooleanMapper implements rx.functions.Func1<String, Boolean> {
    final BooleanRequest producer;

    BooleanMapper(BooleanRequest producer) {
        this.producer = producer;
    }

    @Override
    public Boolean call(String response) {

        JSONObject res = this.producer.parseResponse(response);
        return this.producer.isOk(res);
    }
}
