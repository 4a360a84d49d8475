/*
 * Loads a salary record through HrApi using three arguments and maps the response with
 * ListResponseMapper. parseEntries flattens an array of group objects into SectionData rows. Each
 * key of a group becomes a header row with an empty value and a true flag. A row with a false flag
 * follows for every field of every object in that key's array. Unlike Option, SectionData takes
 * the name, then the value, then the flag.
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
import com.talletia.cloudservice.yige.data.model.SectionData;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

public class NestedEntryLoader extends BaseApiRequest {
    /**
     * Example: [{"Base":[{"pay":"100"}]}] yields header Base, then pay with value 100. Any
     * JSONException, such as a row that is not an object, becomes ServiceException(4) and the rows
     * built so far are dropped.
     */
    List<SectionData> parseEntries(JSONArray dataArray) {
        List<SectionData> listItems = new ArrayList();
        try {
            for (int i = 0; i < dataArray.length(); i++) {
                for (Map.Entry entry : flattenObject(dataArray.getJSONObject(i)).entrySet()) {
                    String key = entry.getKey().toString();
                    String value = entry.getValue().toString();
                    listItems.add(new SectionData(key, "", true));
                    // The value is the JSON text of the key's entry, so reparsing it throws
                    // JSONException unless it is an array. A plain string or number value fails
                    // here.
                    JSONArray rows = new JSONArray(value);
                    for (int j = 0; j < rows.length(); j++) {
                        for (Map.Entry item : flattenObject(rows.getJSONObject(j)).entrySet()) {
                            String name = item.getKey().toString();
                            // Quotes from the JSON text are removed, including any quotes inside
                            // the string itself.
                            listItems.add(new SectionData(name, item.getValue().toString().replace("\"", ""), false));
                        }
                    }
                }
            }
            return listItems;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }

    /**
     * Keys map to their values' JSON text in the order of Gson's parsed entries. An element that
     * is not an object gives an empty map.
     */
    private Map<String, String> flattenObject(JSONObject json) {
        Map<String, String> flatMap = new LinkedHashMap();
        JsonElement element = new JsonParser().parse(json.toString());
        JsonObject jsonObject = element.isJsonObject() ? element.getAsJsonObject() : null;
        if (jsonObject != null) {
            for (Map.Entry entry : jsonObject.entrySet()) {
                flatMap.put((String) entry.getKey(), entry.getValue().toString());
            }
        }
        return flatMap;
    }

    private Func1<String, List<SectionData>> createMapper() {
        return new ListResponseMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // Requires at least three arguments, or an ArrayIndexOutOfBoundsException is thrown before
        // the request.
        return HrApi.getPerSalary(args[0], args[1], args[2]).map(createMapper());
    }

    @Inject
    public NestedEntryLoader() {
    }
}
