/*
 * Fetches a KPI by the id given as the first argument and flattens its nested JSON into one list
 * of LoginResult rows. "data" is an array of objects; each key of such an object names a group
 * whose value is an array of objects. Each key and value of those inner objects becomes its own
 * row. A group row, marked true with an empty value, comes right before its field rows, so list
 * order carries the grouping.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.LoginResult;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TableRequest extends BaseApiRequest {
    @Inject
    public TableRequest() {

    }

    @Override
    public rx.Observable executeWithArgs(String... p) {
        return HrApi.getKpiById(p[0])
                .map(createMapper());
    }

    public rx.functions.Func1<String, List<LoginResult>> createMapper() {
        return new TableMapper(this);
    }

    List<LoginResult> parseRows(JSONObject root) {
        List<LoginResult> fields = new ArrayList<>();
        try {
            JSONArray regions = root.getJSONArray("data");
            //总的ArrayList
            for (int i = 0; i < regions.length(); i++) {
                JSONObject region = regions.getJSONObject(i);
                // Only the keys of this map are used; each group is read again from region as a
                // JSONArray, so a group key whose value is not an array throws JSONException.
                Map<String, String> regionKeys = toMap(region);
                for (Map.Entry<String, String> regionField : regionKeys.entrySet()) {
                    String regionName = regionField.getKey();
                    JSONArray fieldTable = region.getJSONArray(regionName);
                    // Example: {"Basic":[{"Score":"90"}]} yields (true, "Basic", "") followed by
                    // (false, "Score", "90").
                    fields.add(new LoginResult(true, regionName, ""));
                    //二级的ArrayList
                    for (int j = 0; j < fieldTable.length(); j++) {
                        JSONObject row = fieldTable.getJSONObject(j);
                        Map<String, String> fieldMap = toMap(row);
                        //三级的ArrayList
                        for (Map.Entry<String, String> fieldMapValue : fieldMap.entrySet()) {
                            String fieldName = fieldMapValue.getKey();
                            String content = fieldMapValue.getValue().toString();
                            // toMap keeps values as JSON text, so string values arrive quoted:
                            // "\"90\"" becomes "90". Every double quote is removed, including any
                            // inside the value.
                            content = content.replace("\"", "");
                            fields.add(new LoginResult(false, fieldName, content));
                        }
                    }
                }
            }
            return fields;
        } catch (JSONException e) {
            e.printStackTrace();
            // Any structural mismatch in the nested data ends parsing with ServiceException(4),
            // and no partial list is returned.
            throw new ServiceException(4);
        }
    }

    /**
     * 解析Map
     */
    Map<String, String> toMap(JSONObject input) {
        // Re-parses the string form with Gson so that values come out as JSON text: a number 5
        // becomes "5" and a nested array stays as its JSON string.
        String jsonString = input.toString();
        Map<String, String> resultMap = new LinkedHashMap<>();
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement = jsonParser.parse(jsonString);
        JsonObject jsonObject = null;
        // Parsing a JSONObject's string form gives an object, but the check keeps the map empty if
        // it ever does not.
        if (jsonElement.isJsonObject()) {
            jsonObject = jsonElement.getAsJsonObject();
        }
        if (jsonObject != null) {
            for (Map.Entry<String, JsonElement> innerJsonElement : jsonObject.entrySet()) {
                // LinkedHashMap keeps entries in the order they appear in the string form, which
                // decides the order of rows in parseRows.
                resultMap.put(innerJsonElement.getKey(), innerJsonElement.getValue().toString());
            }
        }
        return resultMap;
    }
}
