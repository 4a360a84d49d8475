/*
 * Requests the user's groups from HrApi and maps each response string to a list of GroupItem
 * objects through a DataListMapper bound to this request.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.model.GroupItem;
import com.talletia.cloudservice.yige.data.api.HrApi;

public class DataListRequest extends BaseApiRequest {
    @Inject
    public DataListRequest() {
    }

    List<GroupItem> parseDataList(JSONObject json) {
        // Deserializes the text of the "data" field with the inherited gson instance;
        // Arrays.asList wraps the array in a fixed-size list.
        return Arrays.asList((GroupItem[]) this.gson.fromJson(json.optString("data"), GroupItem[].class));
    }

    private Func1<String, List<GroupItem>> createMapper() {
        return new DataListMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.getUserGroups().map(createMapper());
    }
}
