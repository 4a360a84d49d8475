/*
 * Pulls the "signPhoto" string out of the photo upload response, so SignRecordFunc can pass it to
 * the sign-in call.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.error.ServiceException;

import org.json.JSONObject;

import rx.functions.Func1;

class SignPhotoParseFunc implements Func1<String, String> {
    final SignPhotoRequest owner;

    SignPhotoParseFunc(SignPhotoRequest owner) {
        this.owner = owner;
    }

    @Override
    public String call(String json) {
        try {
            // Parses the raw string directly rather than through the owner's parseResponse.
            return new JSONObject(json).getString("signPhoto");
        } catch (Exception e) {
            // Invalid JSON or a missing signPhoto key becomes ServiceException(4), the same code
            // the other parsers here throw.
            throw new ServiceException(4);
        }
    }
}
