/*
 * Sends one request to a given host, signed with a key whose suffix is that host's position in a
 * list. The sign data is the JSON text in signPath, reached through the owner mapper's own owner.
 * Only its key field is rewritten. params is passed as its JSON text as the third argument of
 * requestWithHost.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.List;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.api.HrApi;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

class IndexedRequestFunc implements Func1<String, Observable<String>> {
    final FeedbackSignMapper owner;
    final List indexList;
    final JSONObject params;

    IndexedRequestFunc(FeedbackSignMapper owner, List list, JSONObject params) {
        this.owner = owner;
        this.indexList = list;
        this.params = params;
    }

    @Override
    public Observable<String> call(String str) {
        try {
            // The signing key gets the 1-based position of the host in the list as suffix
            int indexOf = this.indexList.indexOf(str) + 1;
            // A fresh JSONObject is parsed from signPath on every call, so the shared signPath
            // text keeps its unsuffixed key.
            JSONObject signJson = new JSONObject(this.owner.owner.signPath);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(signJson.getString("key"));
            stringBuilder.append("-");
            stringBuilder.append(indexOf);
            // Example: with key "k" and the host at index 2, the key becomes "k-3". A host absent
            // from the list gives indexOf -1, so the suffix is "-0".
            signJson.put("key", stringBuilder.toString());
            return HrApi.requestWithHost(str, signJson.toString(), this.params.toString());
        } catch (JSONException exception) {
            // Unparseable signPath text or a missing key field ends the stream with
            // ServiceException(4), the same code the loaders in this package use for parse
            // failures.
            throw new ServiceException(4);
        }
    }
}
