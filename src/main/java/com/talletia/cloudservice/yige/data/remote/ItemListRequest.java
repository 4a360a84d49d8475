/*
 * Requests the office Wi-Fi page from HrApi and turns the "datas" field of each response into
 * WifiInfo2 objects through an ItemListMapper bound to this request.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.model.WifiInfo2;
import com.talletia.cloudservice.yige.data.api.HrApi;

public class ItemListRequest extends BaseApiRequest {
    @Inject
    public ItemListRequest() {
    }

    List<WifiInfo2> parseItems(JSONObject json) {
        // Starts as an empty array, so when "datas" is missing and getString throws, the caught
        // exception still leaves an empty list to return.
        WifiInfo2[] wifiInfo2Arr = new WifiInfo2[0];
        try {
            // Uses a new Gson instance here rather than the inherited one.
            wifiInfo2Arr = new Gson().fromJson(json.getString("datas"), WifiInfo2[].class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Arrays.asList(wifiInfo2Arr);
    }

    private Func1<String, List<WifiInfo2>> createMapper() {
        return new ItemListMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.getOfficeWiFiPage().map(createMapper());
    }
}
