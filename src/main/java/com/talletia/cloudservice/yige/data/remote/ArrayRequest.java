/*
 * Calls HrApi.getAddressSignPage and maps each emitted response string through an ArrayMapper.
 * That mapper calls back into parseResponse and then parseArray, which reads the "datas" key into
 * Location objects with Gson.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.data.model.Location;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ArrayRequest extends BaseApiRequest {
    @Inject
    public ArrayRequest() {

    }

    @Override
    public rx.Observable executeWithArgs(String... params) {
        return HrApi.getAddressSignPage()
                .map(createMapper());
    }

    private rx.functions.Func1<String, List<Location>> createMapper() {
        return new ArrayMapper(this);
    }

    List<Location> parseArray(JSONObject root) {
        // Starting from an empty array means a missing "datas" key, whose JSONException is caught
        // below, yields an empty list instead of an error.
        Location[] locations = new Location[]{};
        try {
            Gson gson = new Gson();
            locations = gson.fromJson(root.getString("datas"), Location[].class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Arrays.asList returns a fixed-size view of the array; ArrayMapper copies it before
        // passing it on.
        return Arrays.asList(locations);
    }
}
