/*
 * Loads the user-info page, optionally preceded by a cached copy, and maps each string to an
 * ApprovalDetail through UserInfoMapper. The mapper calls back into parseMap to split JSON objects
 * and into saveUserInfoJson to store the raw response. The cache is keyed by
 * AttendanceHelper.getCacheKey(). It is skipped entirely while that key is empty.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.model.ApprovalDetail;
import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.util.AttendanceHelper;

public class UserInfoRequest extends BaseApiRequest {
    /**
     * Injected through the constructor and used only to read and write the user-info cache.
     */
    private Context context;

    @Inject
    public UserInfoRequest(Context context) {
        this.context = context;
    }

    /**
     * Converts a JSON object into an ordered map from each key to the JSON text of its value.
     */
    Map<String, String> parseMap(JSONObject json) {
        JsonObject jsonObject;
        // LinkedHashMap keeps the JSON key order, which the mapper turns into the order of steps
        // and items.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonElement parse = new JsonParser().parse(json.toString());
        if (parse.isJsonObject()) {
            jsonObject = parse.getAsJsonObject();
        } else {
            jsonObject = null;
        }
        if (jsonObject != null) {
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                // JsonElement.toString gives JSON text, so string values keep their quotes and
                // nested arrays stay as text for the caller to parse again.
                linkedHashMap.put(entry.getKey(), entry.getValue().toString());
            }
        }
        return linkedHashMap;
    }

    private Func1<String, ApprovalDetail> createMapper() {
        return new UserInfoMapper(this);
    }

    private String loadUserInfoJson() {
        String key = AttendanceHelper.getCacheKey();
        // With no cache key there is nothing to read; returning an empty string makes
        // executeWithArgs skip the cached branch.
        if (!TextUtils.isEmpty(key)) {
            return AttendanceHelper.readCache(this.context, key);
        }
        return "";
    }

    final void saveUserInfoJson(String str) {
        String key = AttendanceHelper.getCacheKey();
        // Without a key the response is simply not cached.
        if (!TextUtils.isEmpty(key)) {
            AttendanceHelper.writeCache(this.context, key, str);
        }
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // With a stored copy, the cached page is combined with the remote one.
        if (!TextUtils.isEmpty(loadUserInfoJson())) {
            // concat emits the cached detail first and subscribes to the network call only after
            // it completes, so subscribers get two results when a copy exists. The cache is read
            // twice, once for the check and once for the value.
            return Observable.concat(Observable.just(loadUserInfoJson()).map(createMapper()), HrApi.getMyInfoPage().map(createMapper()));
        }
        return HrApi.getMyInfoPage().map(createMapper());
    }
}
