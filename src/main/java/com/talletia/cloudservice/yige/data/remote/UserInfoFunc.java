/*
 * Parses the company-switch response, stores the user through
 * ChangeCompanyRepositoryImpl.parseAndSaveStatic and returns true; false is never returned, so any
 * failure reaches the stream as an exception.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class UserInfoFunc implements Func1<String, Boolean> {
    final ChangeCompanyRepositoryImpl owner;

    UserInfoFunc(ChangeCompanyRepositoryImpl owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String jsonStr) {
        JSONObject jsonObject = owner.parseResponse(jsonStr);
        ChangeCompanyRepositoryImpl.parseAndSaveStatic(owner, jsonObject);
        return true;
    }
}
