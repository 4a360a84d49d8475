/*
 * Loads bonus details by id and flattens the nested response into a single list of Options for
 * display. The data array holds groups. Each key of a group becomes a header Option with a true
 * flag and an empty value. A plain Option follows for every field of every row object under that
 * key. flattenObject re-reads an org.json object with Gson so its keys and JSON-text values can be
 * walked in order.
 */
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
     * Example: data [{"A":[{"x":1,"y":"b"}]}] yields header A, then x with value 1 and y with
     * value b. A missing data key, a group value that is not an array, or a row that is not an
     * object raises ServiceException(4), and the items built so far are discarded.
     */
    List<Option> parseItems(JSONObject dataJson) {
        List<Option> items = new ArrayList();
        try {
            JSONArray groups = dataJson.getJSONArray("data");
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);
                // Only the keys of the flattened map are used here. The value is read again from
                // group as a JSONArray.
                for (Map.Entry<String, String> entry : flattenObject(group).entrySet()) {
                    String key = entry.getKey();
                    JSONArray rows = group.getJSONArray(key);
                    items.add(new Option(true, key, ""));
                    for (int j = 0; j < rows.length(); j++) {
                        for (Map.Entry<String, String> item : flattenObject(rows.getJSONObject(j)).entrySet()) {
                            String name = item.getKey();
                            // Values arrive as JSON text, so string quotes are stripped. Every
                            // double quote inside the value is removed as well, and nested objects
                            // or arrays keep their brackets.
                            items.add(new Option(false, name, item.getValue().toString().replace("\"", "")));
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
     * Returns each key with its value as JSON text. A non-object element yields an empty map.
     */
    private Map<String, String> flattenObject(JSONObject json) {
        Map<String, String> flatMap = new LinkedHashMap();
        // The object is serialized and reparsed so Gson's JsonObject supplies the entries in the
        // order of that text. Each value's toString is its JSON form, so strings keep their quotes
        // here.
        JsonElement element = new JsonParser().parse(json.toString());
        JsonObject jsonObject = element.isJsonObject() ? element.getAsJsonObject() : null;
        if (jsonObject != null) {
            for (Map.Entry entry : jsonObject.entrySet()) {
                flatMap.put((String) entry.getKey(), entry.getValue().toString());
            }
        }
        return flatMap;
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // Needs at least one argument, the id. A missing one throws before any request.
        return HrApi.getBonusById(args[0]).map(createItemsMapper());
    }

    public Func1<String, List<Option>> createItemsMapper() {
        return new ItemListMapFunc(this);
    }

    @Inject
    public ItemListLoader() {
    }
}
