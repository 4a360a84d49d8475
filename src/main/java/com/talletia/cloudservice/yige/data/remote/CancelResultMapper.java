package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class CancelResultMapper implements rx.functions.Func1<String, Boolean> {

    final CancelRequest owner;

    CancelResultMapper(CancelRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.isSuccess(jsonObject);
    }

}
