/*
 * Base for approval requests. A subclass supplies the network call (buildRequest) and the result
 * builder (buildResult). executeWithArgs maps the response string through an ApprovalMapper, which
 * calls parseResponse, parseActors, parseApprovers and buildResult in that order. The remaining
 * helpers turn parsed JSON into lists or maps for subclasses.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.model.ApprovalBase;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;

public abstract class BaseApprovalRequest<T extends ApprovalBase> extends BaseApiRequest {

    List<String> parseApprovers(JSONObject jsonObject) {

        List<String> strings = new ArrayList<>();
        // optJSONArray returns null when the key is missing or not an array, so the method then
        // returns an empty list.
        JSONArray names = jsonObject.optJSONArray("approvalUserArr2");
        if (names != null) {
            for (int i = 0; i < names.length(); i++) {
                // optString gives an empty string when an element has no name, so the list keeps
                // one entry per array element.
                strings.add(names.optJSONObject(i).optString("name"));
            }
        }

        return strings;
    }

    abstract T buildResult(JSONObject jsonObject, List<List<ApprovalNode>> actors, List<String> approvers);

    protected List<List<ApprovalNode>> parseActors(JSONObject jsonObject) {
        // Deserializes the whole object as ApprovalBase with Gson and keeps only its actors list.
        return gson.fromJson(jsonObject.toString(), ApprovalBase.class).actors;
    }

    /**
     * The raw Observable comes from buildRequest; each emitted response string becomes a T through
     * createMapper.
     */
    @Override public Observable executeWithArgs(String... strings) {
        return buildRequest(strings)
                .map(createMapper());
    }

    protected Func1<String, T> createMapper() {
        return new ApprovalMapper<>(this);
    }

    protected Map<String, String> parseFormFields(JSONObject jsonObject) {

        Map<String, String> fields = new LinkedHashMap<>();
        // parse form json into map
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(jsonObject.toString());
        JsonObject jsonForm = null;
        // A non-object top-level element leaves jsonForm null, and an empty map is returned.
        if (element.isJsonObject()) {
            jsonForm = element.getAsJsonObject();
        }
        if (null != jsonForm) {
            for (Map.Entry<String, JsonElement> entry : jsonForm.entrySet()) {
                // Values keep their JSON text, so {"a":"x","b":2} yields a -> "\"x\"" and b ->
                // "2"; insertion order follows Gson's entry order.
                fields.put(entry.getKey(), entry.getValue().toString());
            }
        }

        return fields;
    }

    abstract Observable<String> buildRequest(String... params);
}
