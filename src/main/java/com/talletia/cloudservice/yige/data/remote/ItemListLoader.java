package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.Option;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

public class ItemListLoader extends BaseApiRequest {
    /**
     * Flattens "data" into a list. Each top-level key becomes a header Option(true, key, ""),
     * followed by one Option per key of the objects in that key's array.
     */
    List<Option> parseItems(JSONObject dataJson) {
        List<Option> items = new ArrayList();
        try {
            JSONArray jSONArray = dataJson.getJSONArray("data");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // Keys follow the order of the serialized text.
                for (Map.Entry<String, String> entry : flattenObject(jSONObject).entrySet()) {
                    String str = entry.getKey();
                    // Every top-level value must be an array of objects. Otherwise the
                    // JSONException becomes ServiceException code 4.
                    JSONArray jSONArray2 = jSONObject.getJSONArray(str);
                    items.add(new Option(true, str, ""));
                    for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                        for (Map.Entry<String, String> entry2 : flattenObject(jSONArray2.getJSONObject(i2)).entrySet()) {
                            String str2 = entry2.getKey();
                            // Values are JSON text, so all double quotes are removed. For example,
                            // "abc" becomes abc, and inner quotes are dropped too.
                            items.add(new Option(false, str2, entry2.getValue().toString().replace("\"", "")));
                        }
                    }
                }
            }
            return items;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }

    /**
     * Returns each key with its value as JSON text. A non-object parse yields an empty map.
     */
    private Map<String, String> flattenObject(JSONObject jSONObject) {
        Map<String, String> linkedHashMap = new LinkedHashMap();
        JsonElement parse = new JsonParser().parse(jSONObject.toString());
        JsonObject jsonObject = parse.isJsonObject() ? parse.getAsJsonObject() : null;
        if (jsonObject != null) {
            for (Map.Entry entry : jsonObject.entrySet()) {
                linkedHashMap.put((String) entry.getKey(), entry.getValue().toString());
            }
        }
        return linkedHashMap;
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.getBonusById(args[0]).map(createItemsMapper());
    }

    public Func1<String, List<Option>> createItemsMapper() {
        return new ItemListMapFunc(this);
    }

    @Inject
    public ItemListLoader() {
    }
}
